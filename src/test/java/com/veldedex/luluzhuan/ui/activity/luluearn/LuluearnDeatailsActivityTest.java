package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuluearnDeatailsActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void joiningTwoTimesIsPaidFromTheBalanceAndMakesMeABuyerOfTheRound() throws Exception {
        Session.logIn();
        LuluearnDeatailsActivity detail = open("502", "50", "50", "3", "电竞耳机");

        click(detail, R.id.luluearn_add);
        assertEquals("2", text(detail, R.id.luluearn_num));
        assertEquals("￥5.0", text(detail, R.id.luluearn_text_money));
        click(detail, R.id.luluearn_button_payconfirm);

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LuluearnOrderActivity.class.getName(), next.getComponent().getClassName());
        LuluearnOrderActivity order = Robolectric.buildActivity(LuluearnOrderActivity.class, next).setup().get();
        assertEquals("第3期", text(order, R.id.luluearn_qs));
        assertEquals("电竞耳机", text(order, R.id.luluearn_name));
        assertEquals("2次", text(order, R.id.text_shuci));
        assertEquals("￥5.0", text(order, R.id.text_luluearn_paymoney));
        click(order, R.id.btn_luluearn_confirmpay);
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_view_styles) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥5.0", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());

        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LuluearnResultActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        LuluearnDeatailsActivity again = open("502", "50", "48", "3", "电竞耳机");
        ListView buyers = again.findViewById(R.id.luluearn_main_myListView);
        Wait.until(() -> buyers.getAdapter().getCount() == 1);
    }

    @Test
    public void theTimesStayBetweenOneAndWhatRemains() {
        LuluearnDeatailsActivity detail = open("511", "20", "5", "2", "网吧包夜卡");

        click(detail, R.id.luluearn_reduce);
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) {
            click(detail, R.id.luluearn_add);
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(detail, R.id.luluearn_num));
        assertEquals("￥5.0", text(detail, R.id.luluearn_text_money));
    }

    /** The round's detail as a rounds list opens it, once its price is in. */
    private static LuluearnDeatailsActivity open(String productId, String total, String remain, String period, String name) {
        Intent intent = new Intent().putExtra("product_id", productId).putExtra("inventory_num_totle", total)
                .putExtra("inventory_num_remain", remain).putExtra("create_time", period).putExtra("shop_name", name);
        LuluearnDeatailsActivity detail = Robolectric.buildActivity(LuluearnDeatailsActivity.class, intent).setup().get();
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
