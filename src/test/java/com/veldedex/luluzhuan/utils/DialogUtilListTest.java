/*
 * Exercises the shared pay dialogs from the screens that open them: a round's order screen,
 * reached from the tab or built straight from an Intent by open(), a pending task in my orders,
 * and a cafe shop's order confirmation. confirm() and payTask5001() tap the opening button and
 * wait until ShadowDialog's latest dialog changes; chooseBalance() selects balance payment and
 * returns the password dialog that replaces the pay dialog; payByBalance() then types a password
 * and confirms. Screens built through next() are recorded in opened, and main holds the main
 * screen when a test builds one, so close() can take them down. Several tests check state carried
 * across steps: the balance after a payment, a voucher used up, and a pay password set midway
 * through.
 */
package com.veldedex.luluzhuan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.DiYongQuan_CanBeActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnOrderActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.ShoppingActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.ShoppingOrderConfimActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.SetPaypwdActivtiy;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared pay dialogs as a LuluZhuan round's order screen (the 噜噜赚 tab → a round → 立即参与 → 确认支付)
 * and my orders (the Me tab → 我的订单 → 立即付款) open them; user 10001 has 100.00 lulu coins, pay password 654321
 * and voucher 5001 (5.00 off above 20.00). The round's order screen shows a refusal as a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilListTest {

    /**
     * Stays null in tests that build an order screen directly, which is why close() checks it.
     */
    private ActivityController<MainActivity> main;
    /**
     * Filled by next(); screens built by open() are not added.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Resets before each test, since payments change the balance and the voucher that other
        // tests read.
        BackendStandIn.reset();
    }

    @After
    public void close() {
        // the EventBus subscriptions (the 噜噜赚 tab, my orders) end with their screens
        opened.forEach(screen -> screen.pause().stop().destroy());
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void aRoundJoinedFromTheTabIsPaidFromTheBalanceAndTheMeTabShowsWhatIsLeft() throws Exception {
        LuluearnOrderActivity order = orderFromTheTab(0); // 电竞机械键盘, 1.00 a time

        Dialog pay = confirm(order);
        // Before payment the dialog shows the amount due and the full balance.
        assertEquals("待支付￥1.00", text(pay.findViewById(R.id.text_view_styles)));
        assertEquals("余额100.00", text(pay.findViewById(R.id.text_lulubi)));
        payByBalance(pay, "654321");
        // peek leaves the started Intent on the queue so the assertion below can take it.
        Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LuluearnResultActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        Tap.on(main.get().findViewById(R.id.tab_mine));
        // The Me tab's balance must drop by the amount paid: 100.00 - 1.00 = 99.00.
        Wait.until(() -> text(main.get().findViewById(R.id.lubi_tv)).equals("99.00"));
    }

    @Test
    public void aVoucherPickedFromThePayDialogIsTakenOffAndUsedUp() throws Exception {
        // Logs in the seeded user; the returned Intent is not needed because open() builds the
        // order screen directly.
        Session.logIn();
        LuluearnOrderActivity order = open("10", "25.0"); // 电竞耳机 2.50 a time
        Dialog pay = confirm(order);
        Tap.on(pay.findViewById(R.id.rela_layout_voucher));
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(DiYongQuan_CanBeActivity.class.getName(), pick.intent.getComponent().getClassName());
        DiYongQuan_CanBeActivity picker = Robolectric.buildActivity(DiYongQuan_CanBeActivity.class, pick.intent).setup().get();
        ListView vouchers = picker.findViewById(R.id.my_order_list);
        // The first voucher row is made straight from the adapter, so its use button can be
        // clicked without the list being laid out.
        vouchers.getAdapter().getView(0, null, vouchers).findViewById(R.id.shiyong_bt).performClick();
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's result code and Intent to the order screen, which
        // reopens the pay dialog with the voucher applied.
        shadowOf(order).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Dialog discounted = ShadowDialog.getLatestDialog();
        assertEquals("抵用￥5.00", text(discounted.findViewById(R.id.text_voucher)));
        // Voucher 5001 takes 5.00 off the 25.0 total, which is above 20.00, leaving 20.0 due,
        // shown in the same one-decimal form as the total passed in.
        assertEquals("待支付￥20.0", text(discounted.findViewById(R.id.text_view_styles)));
        payByBalance(discounted, "654321");
        Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);

        Dialog again = confirm(open("10", "25.0"));
        // A second order sees 100.00 - 20.00 = 80.00, and with voucher 5001 used the voucher row
        // is hidden.
        assertEquals("余额80.00", text(again.findViewById(R.id.text_lulubi)));
        assertEquals(View.GONE, again.findViewById(R.id.rela_layout_voucher).getVisibility());
    }

    @Test
    public void anOrderSentToAlipayOrWeChatStaysUnpaid() throws Exception {
        Session.logIn();
        LuluearnOrderActivity order = open("1", "2.50");
        Tap.on(confirm(order).findViewById(R.id.go_zhifu_btn)); // Alipay is preselected
        // Alipay ends in a failure toast.
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        Dialog pay = confirm(order);
        Tap.on(pay.findViewById(R.id.wechat_ry));
        Tap.on(pay.findViewById(R.id.go_zhifu_btn));
        Dialog again = confirm(order);

        // After both Alipay and WeChat, a third pay dialog still shows the full 100.00, and the
        // order screen started no result screen.
        assertEquals("余额100.00", text(again.findViewById(R.id.text_lulubi)));
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aTaskAwaitingPaymentInMyOrdersTakesNoEmptyOrWrongPasswordAndIsThenPaid() throws Exception {
        // Kept in main so close() destroys it.
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_mine));
        Tap.on(main.get().findViewById(R.id.my_order_rl));
        MyOrderActivity orders = next(main.get(), MyOrderActivity.class); // 我的发布: task 5001 (30.00) is 待支付

        Dialog pwd = chooseBalance(payTask5001(orders));
        // With the password box empty the toast is read straight after the click, while the wrong
        // password's toast below has to be waited for.
        pwd.findViewById(R.id.confirm_tv).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("111111");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // payTask5001 is called again to open a new pay dialog for the correct password.
        payByBalance(payTask5001(orders), "654321");
        Wait.until(orders::isFinishing);
        assertEquals(LuluearnResultActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        Tap.on(main.get().findViewById(R.id.my_order_rl));
        // Reopened after payment, my orders shows task 5001 with its status moved on from awaiting
        // payment.
        assertEquals("待接单", text(task5001(next(main.get(), MyOrderActivity.class)).findViewById(R.id.text1)));
    }

    @Test
    public void withoutAPayPasswordTheBalanceRowLeadsToSettingOneWhichItThenAsksFor() throws Exception {
        // Session.submit on a fresh launch logs in as a different user from the seeded one.
        Session.submit(Session.launch(), "13800000002", "abcdef"); // user 10002: no pay password, no coins
        LuluearnOrderActivity order = open("1", "2.50");
        Dialog pay = confirm(order);
        Tap.on(pay.findViewById(R.id.lulubi_ry));
        // Balance payment without a pay password starts SetPaypwdActivtiy instead of opening the
        // password dialog.
        Tap.on(pay.findViewById(R.id.go_zhifu_btn));

        SetPaypwdActivtiy set = next(order, SetPaypwdActivtiy.class);
        // Saving is a toolbar menu item, so onMenuItemClick is called with that item directly.
        android.view.MenuItem save = set.toolbar.getMenu().findItem(R.id.lb_user_center);
        ((EditText) set.findViewById(R.id.content_et)).setText("1122");
        set.onMenuItemClick(save);
        // A four-digit password is refused by the six-character minimum; the six-digit one that
        // follows is saved and the screen finishes.
        assertEquals("密码不能小于六位", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.content_et)).setText("112233");
        set.onMenuItemClick(save);
        Wait.until(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        Dialog pwd = chooseBalance(pay); // the pay dialog stayed open: now it asks for the password
        assertTrue(pwd.findViewById(R.id.input_pwd).isShown());
    }

    @Test
    public void anEndedRoundJoinedFromTheTabShowsWhyItIsRefused() throws Exception {
        LuluearnOrderActivity order = orderFromTheTab(2); // 游戏鼠标, 已结束

        Tap.on(order.findViewById(R.id.btn_luluearn_confirmpay));

        // The refusal is waited for because the test ends once that exact text is the latest
        // toast.
        Wait.until(() -> "本期噜噜赚已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theVoucherRowOfACafeOrdersPayDialogKeepsTheOrderOpenForThePicker() throws Exception {
        Session.logIn();
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class,
                new Intent().putExtra("internet_bar_id", "1")).setup().get(); // cafe 1's shop, as its page's gouwu link opens it
        ListView catalogue = shop.findViewById(R.id.lv_home);
        // Waits for the catalogue and the total line, so the add tap below acts on a loaded shop.
        Wait.until(() -> catalogue.getAdapter().getCount() > 0 && text(shop.findViewById(R.id.tv_total_money)).startsWith("总计"));
        // The first row is made by the adapter with a new FrameLayout as parent, and its add
        // button raises the cart count to 1.
        catalogue.getAdapter().getView(0, null, new FrameLayout(shop)).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop.findViewById(R.id.tv_total)).equals("1"));
        Tap.on(shop.findViewById(R.id.iv_settlement));
        ShoppingOrderConfimActivity order = next(shop, ShoppingOrderConfimActivity.class);
        Tap.on(order.findViewById(R.id.butn_confirm_pay));
        // The latest dialog must exist and must be the pay dialog, recognised by its voucher row.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rela_layout_voucher) != null);

        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.rela_layout_voucher));

        assertFalse(order.isFinishing()); // still there for the picked voucher to come back to
        assertEquals(DiYongQuan_CanBeActivity.class.getName(),
                shadowOf(order).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The order screen of the 噜噜赚 tab's round in the given row, as its detail's 立即参与 opens it. */
    private LuluearnOrderActivity orderFromTheTab(int row) throws Exception {
        // Kept in main so close() destroys it.
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_llz));
        ListView rounds = main.get().findViewById(R.id.list_custom_view);
        Wait.until(() -> rounds.getChildCount() == 3);
        // A tap on the row's status text starts the round's detail screen.
        rounds.getChildAt(row).findViewById(R.id.intentcofe_safe_tv).performClick();
        LuluearnDeatailsActivity detail = next(main.get(), LuluearnDeatailsActivity.class);
        // The detail's price must have loaded before 立即参与 is tapped.
        Wait.until(() -> text(detail.findViewById(R.id.luluearn_text_money)).equals("￥1.00"));
        Tap.on(detail.findViewById(R.id.luluearn_button_payconfirm));
        return next(detail, LuluearnOrderActivity.class);
    }

    /** The order screen of round 502 (电竞耳机) as its detail screen opens it for times at total. */
    private static LuluearnOrderActivity open(String times, String total) {
        // These extras are what the order screen is built from: round 502, its name, the number of
        // times and the total, plus create_time "3".
        Intent intent = new Intent().putExtra("product_id", "502").putExtra("shop_name", "电竞耳机")
                .putExtra("luluearn_num_totle", times).putExtra("luluearn_total_money", total).putExtra("create_time", "3");
        return Robolectric.buildActivity(LuluearnOrderActivity.class, intent).setup().get();
    }

    /** On 我的发布, taps 立即付款 on task 5001 and confirms: the pay dialog opens. */
    private static Dialog payTask5001(MyOrderActivity orders) {
        // text3 asks for confirmation first; its positive button opens the pay dialog, which is
        // detected as a change of the latest dialog.
        task5001(orders).findViewById(R.id.text3).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        ((AlertDialog) before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The row of task 5001 (the only one of 30.00) on 我的发布, once the list is in. */
    private static View task5001(MyOrderActivity orders) {
        ListView tasks = orders.findViewById(R.id.my_order_list);
        Wait.until(() -> tasks.getChildCount() > 0);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            // Rows are matched by their 30.00 total rather than their position; if no row matches,
            // the AssertionError below fails the test.
            if (text(tasks.getChildAt(i).findViewById(R.id.money_total_tv)).equals("30.00")) {
                return tasks.getChildAt(i);
            }
        }
        throw new AssertionError("task 5001 not listed");
    }

    /** Taps 确认支付: the order is made and the pay dialog opens. */
    private static Dialog confirm(LuluearnOrderActivity order) {
        // Remembering the latest dialog before the tap lets the wait tell the new pay dialog from
        // one left over from an earlier call.
        Dialog before = ShadowDialog.getLatestDialog();
        Tap.on(order.findViewById(R.id.btn_luluearn_confirmpay));
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks 噜币 and taps pay: the pay password dialog opens in place of the pay dialog. */
    private static Dialog chooseBalance(Dialog pay) {
        Tap.on(pay.findViewById(R.id.lulubi_ry));
        Tap.on(pay.findViewById(R.id.go_zhifu_btn));
        // The pay dialog must be dismissed, so the latest dialog read next is the password dialog.
        assertFalse(pay.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void payByBalance(Dialog pay, String password) {
        Dialog pwd = chooseBalance(pay);
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText(password);
        pwd.findViewById(R.id.confirm_tv).performClick();
    }

    private <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the started screen and records its controller in opened so close() destroys it.
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static String text(View view) {
        // Casts to TextView, so a view of another type throws ClassCastException and a missing
        // view throws NullPointerException.
        return ((TextView) view).getText().toString();
    }
}
