package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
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
 * ORD-2: comment on a finished order, from the 评价 buttons of my published tasks (MyPublishAdapter, one comment)
 * and of my finished shop orders (EatShopAdapter, one comment for each of the order's goods).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void ratingAndCommentingAFinishedTaskClosesTheScreen() {
        CommentActivity screen = open(task("5003"));
        assertEquals("接单人网吧老板", ((TextView) screen.findViewById(R.id.receive_nick_name)).getText().toString());

        send(screen, R.id.xing4_iv, "打得很好");

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTaskIsCommentedOnlyOnce() {
        send(open(task("5003")), R.id.xing5_iv, "打得很好");
        CommentActivity again = open(task("5003"));

        send(again, R.id.xing3_iv, "再评一次");

        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aCommentWithoutStarsIsRefusedBeforeAnyRequest() {
        CommentActivity screen = open(task("5003"));

        send(screen, 0, "打得很好");

        assertEquals("评分不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFinishedShopOrderIsCommentedForEachOfItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("about_order_id", "9001").putExtra("flag", "2").putExtra("desc", "可乐套餐")
                .putExtra("money", "18.00").putExtra("time", "2024-05-13 21:00:00");
        CommentActivity screen = open(intent);
        assertEquals("创建时间：2024-05-13 21:00:00", ((TextView) screen.findViewById(R.id.time_start_work_tv)).getText().toString());
        Wait.until(() -> screen.list.size() == 2);

        send(screen, R.id.xing5_iv, "好吃");

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** What MyPublishAdapter's 评价 button passes for one of my finished tasks. */
    private static Intent task(String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("type", "10002").putExtra("about_order_id", orderId).putExtra("flag", "1")
                .putExtra("desc", "四排吃鸡两把").putExtra("receive_nick_name", "网吧老板")
                .putExtra("money", "80.00").putExtra("time", "2024-05-09 08:00:00");
    }

    private static CommentActivity open(Intent intent) {
        ShadowToast.reset();
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    /** Taps a star (none when 0), types the comment and taps 发表; waits for the answer if one is sent. */
    private static void send(CommentActivity screen, int star, String text) {
        if (star != 0) {
            screen.findViewById(star).performClick();
        }
        ((EditText) screen.findViewById(R.id.content_et)).setText(text);
        screen.toolbar.getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }
}
