/*
 * Checks the 噜噜赚 round flow from the tab's list to payment and back, and the bounds of the times
 * counter. The first test picks the second round, raises the times to 2 and confirms to the order
 * screen. It then pays ￥5.0 from the balance through the password dialog and checks both the
 * round's buyer list and the platform orders in Me. The second test opens the detail directly with
 * extras and checks that the times stay between 1 and the remaining count. open() waits for the
 * price, so that no click happens before the detail has loaded its round.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining a round from the 噜噜赚 tab and paying from the balance (the round and my orders then show it); the
 * times a user can join (the detail as a rounds list opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class LuluearnDeatailsActivityTest {

    /**
     * Kept as a controller rather than the activity alone, so that close() can take the screen
     * through pause, stop and destroy after each test.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @After
    public void close() {
        // the tab's EventBus subscription ends with its screen
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void joiningTwoTimesIsPaidFromTheBalanceAndMakesMeABuyerOfTheRound() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_llz));
        ListView rounds = main.get().findViewById(R.id.list_custom_view);
        // The list is complete once it has three rows; the second row's button opens the round the
        // test joins.
        Wait.until(() -> rounds.getChildCount() == 3);
        rounds.getChildAt(1).findViewById(R.id.intentcofe_safe_tv).performClick();
        Intent round = shadowOf(main.get()).getNextStartedActivity();
        // round is kept so that the same detail can be opened again after paying, to see its
        // buyers.
        LuluearnDeatailsActivity detail = open(round);

        click(detail, R.id.luluearn_add);
        // One tap on add takes the times from 1 to 2, and ￥5.0 for 2 times means 2.5 each for this
        // round.
        assertEquals("2", text(detail, R.id.luluearn_num));
        assertEquals("￥5.0", text(detail, R.id.luluearn_text_money));
        click(detail, R.id.luluearn_button_payconfirm);

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LuluearnOrderActivity.class.getName(), next.getComponent().getClassName());
        LuluearnOrderActivity order = Robolectric.buildActivity(LuluearnOrderActivity.class, next).setup().get();
        // The order screen repeats what the detail passed: round 3, the product name, 2次 and the
        // same ￥5.0.
        assertEquals("第3期", text(order, R.id.luluearn_qs));
        assertEquals("电竞耳机", text(order, R.id.luluearn_name));
        assertEquals("2次", text(order, R.id.text_shuci));
        assertEquals("￥5.0", text(order, R.id.text_luluearn_paymoney));
        click(order, R.id.btn_luluearn_confirmpay);
        // The latest dialog can still be a loading one, so the test waits until one holding
        // text_view_styles is showing.
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_view_styles) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥5.0", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());

        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();
        // The payment finishes later; the toast is read only once the order screen has queued the
        // result screen.
        Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LuluearnResultActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // Opening the round again lists its buyers; one row means this user is now among them.
        ListView buyers = open(round).findViewById(R.id.luluearn_main_myListView);
        Wait.until(() -> buyers.getAdapter().getCount() == 1);

        Tap.on(main.get().findViewById(R.id.tab_mine));
        Tap.on(main.get().findViewById(R.id.my_order_rl));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main.get()).getNextStartedActivity())
                .setup().get();
        Tap.on(orders.findViewById(R.id.pingtai_lulu_bt));
        ListView mine = orders.findViewById(R.id.my_order_list);
        Wait.until(() -> mine.getChildCount() == 2);
        assertEquals("电竞耳机", ((TextView) mine.getChildAt(0).findViewById(R.id.product_name_tv)).getText().toString());
        // The order row shows the 2 times bought and 48 remaining.
        assertEquals("已噜2次", ((TextView) mine.getChildAt(0).findViewById(R.id.product_num)).getText().toString());
        assertEquals("剩余48次", ((TextView) mine.getChildAt(0).findViewById(R.id.inventory_num_remain_tv)).getText().toString());
    }

    @Test
    public void theTimesStayBetweenOneAndWhatRemains() {
        // Only the extras the detail reads are passed; inventory_num_remain of 5 is the upper
        // bound for the times.
        LuluearnDeatailsActivity detail = open(new Intent().putExtra("product_id", "511").putExtra("inventory_num_totle", "20")
                .putExtra("inventory_num_remain", "5").putExtra("create_time", "2").putExtra("shop_name", "网吧包夜卡"));

        // At 1 the reduce button refuses with 数量不能小于1 and the count stays at 1.
        click(detail, R.id.luluearn_reduce);
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast());
        // Four taps take the count from 1 to 5; the fifth is refused with 库存不足, so the count ends
        // at 5 and the price at ￥5.0, which is 1.0 each here.
        for (int i = 0; i < 5; i++) {
            click(detail, R.id.luluearn_add);
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(detail, R.id.luluearn_num));
        assertEquals("￥5.0", text(detail, R.id.luluearn_text_money));
    }

    /** The round's detail as a rounds list opens it, once its price is in. */
    private static LuluearnDeatailsActivity open(Intent intent) {
        LuluearnDeatailsActivity detail = Robolectric.buildActivity(LuluearnDeatailsActivity.class, intent).setup().get();
        // The price text stays empty until the round's data arrives, so a non-empty price marks
        // the detail as ready.
        Wait.until(() -> text(detail, R.id.luluearn_text_money).length() > 0);
        return detail;
    }

    private static void click(android.app.Activity activity, int id) {
        Tap.on(activity.findViewById(id));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
