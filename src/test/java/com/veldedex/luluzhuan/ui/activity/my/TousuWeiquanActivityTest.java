package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * ORD-3: file a complaint or refund claim from an order's 投诉维权 button (MyPublishAdapter passes the order's total
 * and id), then follow it in 我的维权 (MineFragment's my_weiquan_ry, no extras) and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TousuWeiquanActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void aComplaintShowsInMyClaimsAndItsDetail() {
        TousuWeiquanActivity claim = open("5003");
        assertEquals("5003", text(claim, R.id.orderId_tv));
        assertEquals("80.00", text(claim, R.id.order_number_tv));

        file(claim, R.id.tousu_tv, "陪玩中途掉线");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isFinishing());

        MyWeiquanActivity mine = Robolectric.buildActivity(MyWeiquanActivity.class).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.my_order_list);
        Wait.until(() -> list.getAdapter().getCount() == 2);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("绝地求生带飞", text(newest, R.id.product_name_tv));
        assertEquals("投诉", text(newest, R.id.type_tv));
        assertEquals("待处理", text(newest, R.id.state_tv));

        newest.findViewById(R.id.mission_details_text).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(WeiquanDetailActivity.class.getName(), next.getComponent().getClassName());
        WeiquanDetailActivity detail = Robolectric.buildActivity(WeiquanDetailActivity.class, next).setup().get();
        Wait.until(() -> "已投诉".equals(text(detail, R.id.order_state_tv)));
        assertEquals("5003", text(detail, R.id.orderId_tv));
        assertEquals("陪玩中途掉线", text(detail, R.id.order_refund_tv));
        assertEquals("￥80.00", text(detail, R.id.order_number_tv));
    }

    @Test
    public void anOrderAlreadyUnderClaimTakesNoSecondClaim() {
        file(open("5003"), R.id.tuikuan_tv, "没有开始就结束了");
        TousuWeiquanActivity again = open("5003");

        file(again, R.id.tousu_tv, "再投诉一次");

        assertEquals("该订单已在维权中", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void anEmptyReasonIsRefusedBeforeAnyRequest() {
        TousuWeiquanActivity claim = open("5003");

        file(claim, R.id.tuikuan_tv, "   ");

        assertEquals("退款原因不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(claim.isFinishing());
    }

    private static TousuWeiquanActivity open(String orderId) {
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TousuWeiquanActivity.class)
                .putExtra("money", "80.00").putExtra("about_order_id", orderId);
        return Robolectric.buildActivity(TousuWeiquanActivity.class, intent).setup().get();
    }

    /** Types the reason, taps 投诉 or 申请退款 and waits for what the screen then says. */
    private static void file(TousuWeiquanActivity claim, int button, String reason) {
        ((EditText) claim.findViewById(R.id.tuikuan_et)).setText(reason);
        claim.findViewById(button).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
