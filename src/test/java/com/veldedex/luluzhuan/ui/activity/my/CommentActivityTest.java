/*
 * Tests the comment screen reached from the 评价 button of a finished order in my orders. Each test
 * logs in through Me, which opens the main screen and my orders and, after the test, closes every
 * screen it opened. send() picks stars, types the text and submits through the toolbar menu, then
 * waits for a toast as the sign that the screen has answered. A finished task takes one comment
 * and a finished shop order one for each of its goods; afterwards the screen closes on success and
 * stays open when the comment is refused.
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
 * Comment on a finished order, from the 评价 buttons of my orders (我的 tab, 我的订单): a finished task I
 * published (MyPublishAdapter, one comment) and a finished shop order (EatShopAdapter, one comment for each of the
 * order's goods).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    private Me me;
    private MyOrderActivity orders;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        me = new Me();
        // Opens my orders on its default list, where the finished task 绝地求生带飞 appears.
        orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
    }

    @After
    public void close() {
        me.close();
    }

    @Test
    public void ratingAndCommentingAFinishedTaskClosesTheScreen() {
        CommentActivity screen = commentOnMyFinishedTask();
        assertEquals("接单人网吧老板", text(screen, R.id.receive_nick_name));
        // The total is shown with a yuan sign and two decimals: 80 becomes ￥80.00.
        assertEquals("￥80.00", text(screen, R.id.money_total_tv));

        send(screen, R.id.xing4_iv, "打得很好");

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTaskIsCommentedOnlyOnce() {
        send(commentOnMyFinishedTask(), R.id.xing5_iv, "打得很好");
        // The same row's 评价 button still opens the screen after the first comment; the refusal
        // comes only when the second one is sent.
        CommentActivity again = commentOnMyFinishedTask();

        send(again, R.id.xing3_iv, "再评一次");

        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aCommentWithoutStarsIsRefusedBeforeAnyRequest() {
        CommentActivity screen = commentOnMyFinishedTask();

        // Star 0 makes send() skip the star tap, so no rating is given at all.
        send(screen, 0, "打得很好");

        assertEquals("评分不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFinishedShopOrderIsCommentedForEachOfItsGoods() {
        // Switches my orders to the shop orders list before the row is searched for.
        Tap.on(orders.findViewById(R.id.eat_shop_bt));
        View order = row(orders.findViewById(R.id.my_order_list), R.id.product_name_tv, "可乐套餐");
        Tap.on(order.findViewById(R.id.comment_tv));
        CommentActivity screen = me.next(orders, CommentActivity.class);
        assertEquals("创建时间：2024-05-13 21:00:00", text(screen, R.id.time_start_work_tv));
        // The order has two goods, and the screen's list must hold both before sending, so that
        // one comment goes with each of them.
        Wait.until(() -> screen.list.size() == 2);

        send(screen, R.id.xing5_iv, "好吃");

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** Taps 评价 on my finished task 绝地求生带飞 in 我的发布. */
    private CommentActivity commentOnMyFinishedTask() {
        View task = row((ListView) orders.findViewById(R.id.my_order_list), R.id.task_desc_tv, "绝地求生带飞");
        // The button must read 评价 before it is tapped, so a row in any other state fails here
        // rather than later.
        assertEquals("评价", text(task, R.id.text3));
        Tap.on(task.findViewById(R.id.text3));
        return me.next(orders, CommentActivity.class);
    }

    /** Taps a star (none when 0), types the comment and taps 发表; waits for what the screen then says. */
    private static void send(CommentActivity screen, int star, String text) {
        // Clears earlier toasts, so the wait below ends only on a toast shown by this send.
        ShadowToast.reset();
        if (star != 0) {
            Tap.on(screen.findViewById(star));
        }
        ((EditText) screen.findViewById(R.id.content_et)).setText(text);
        // Sends through the toolbar's menu item, as tapping 发表 would.
        screen.toolbar.getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }
}
