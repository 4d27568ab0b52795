/*
 * Robolectric tests of claims filed with TousuWeiquanActivity on the finished task 绝地求生带飞 from
 * MyOrderActivity's list. They check the toast, whether the claim screen closes, and where the
 * claim then shows in MyWeiquanActivity and WeiquanDetailActivity. The orders screen is opened
 * before each test, and each claim screen is reached by tapping the task's 投诉维权 button.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static com.veldedex.luluzhuan.ui.activity.my.Me.row;
import static com.veldedex.luluzhuan.ui.activity.my.Me.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * File a complaint or refund claim from the 投诉维权 button of a finished task in my orders (我的 tab, 我的订单),
 * then follow it in the tab's 我的维权 and the claim's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TousuWeiquanActivityTest {

    private Me me;
    private MyOrderActivity orders;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        me = new Me();
        orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
    }

    @After
    public void close() {
        me.close();
    }

    @Test
    public void aComplaintShowsInMyClaimsAndItsDetail() {
        TousuWeiquanActivity claim = claimOnMyFinishedTask();
        // The claim screen carries the task's order id 5003 and its amount 80.00.
        assertEquals("5003", text(claim, R.id.orderId_tv));
        assertEquals("80.00", text(claim, R.id.order_number_tv));

        file(claim, R.id.tousu_tv, "陪玩中途掉线");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isFinishing());

        MyWeiquanActivity mine = me.tap(R.id.my_weiquan_ry, MyWeiquanActivity.class);
        ListView list = mine.findViewById(R.id.my_order_list);
        // Two entries mean one claim existed before this one, and the new claim is expected first.
        Wait.until(() -> list.getAdapter().getCount() == 2);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("绝地求生带飞", text(newest, R.id.product_name_tv));
        assertEquals("投诉", text(newest, R.id.type_tv));
        assertEquals("待处理", text(newest, R.id.state_tv));

        newest.findViewById(R.id.mission_details_text).performClick();
        WeiquanDetailActivity detail = me.next(mine, WeiquanDetailActivity.class);
        Wait.until(() -> "已投诉".equals(text(detail, R.id.order_state_tv)));
        assertEquals("5003", text(detail, R.id.orderId_tv));
        assertEquals("陪玩中途掉线", text(detail, R.id.order_refund_tv));
        // The detail shows the same amount with a ￥ sign.
        assertEquals("￥80.00", text(detail, R.id.order_number_tv));
    }

    @Test
    public void anOrderAlreadyUnderClaimTakesNoSecondClaim() {
        // A refund claim is filed first, so the order is already under claim when the complaint
        // comes.
        file(claimOnMyFinishedTask(), R.id.tuikuan_tv, "没有开始就结束了");
        // The task still offers 投诉维权 after a claim, and the refusal comes only when filing.
        TousuWeiquanActivity again = claimOnMyFinishedTask();

        file(again, R.id.tousu_tv, "再投诉一次");

        assertEquals("该订单已在维权中", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void anEmptyReasonIsRefusedBeforeAnyRequest() {
        TousuWeiquanActivity claim = claimOnMyFinishedTask();

        // Spaces alone count as empty, and the toast names the refund reason because 申请退款 was
        // tapped.
        file(claim, R.id.tuikuan_tv, "   ");

        assertEquals("退款原因不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(claim.isFinishing());
    }

    /** Taps 投诉维权 on my finished task 绝地求生带飞 in 我的发布. */
    private TousuWeiquanActivity claimOnMyFinishedTask() {
        View task = row((ListView) orders.findViewById(R.id.my_order_list), R.id.task_desc_tv, "绝地求生带飞");
        assertEquals("投诉维权", text(task, R.id.text2));
        Tap.on(task.findViewById(R.id.text2));
        return me.next(orders, TousuWeiquanActivity.class);
    }

    /** Types the reason, taps 投诉 or 申请退款 and waits for what the screen then says. */
    private static void file(TousuWeiquanActivity claim, int button, String reason) {
        // Resetting makes the wait count only this call's toast; without it, the 申请成功 from an
        // earlier file call would end the wait at once.
        ShadowToast.reset();
        ((EditText) claim.findViewById(R.id.tuikuan_et)).setText(reason);
        Tap.on(claim.findViewById(button));
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }
}
