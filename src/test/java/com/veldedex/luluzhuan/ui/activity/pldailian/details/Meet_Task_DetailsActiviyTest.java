/*
 * Drives the task detail screen under Robolectric and checks each step by the toast it shows, or
 * by the state label of a newly built screen. The screen is reached from the hall and also opened
 * directly by order id. The first test follows one task through giving, starting and success,
 * ending at its 已完成 row in 我的发布. The second checks the complaint link and then ends a running task
 * as failed. The last two check that giving needs a chosen applicant and can happen only once. The
 * private helpers share ShadowToast's global record, which tap clears before each tap.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Play;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A task row of the task hall (Task_ListAdapter passes the order id and total) opens 任务详情, where the
 * publisher gives the task to one applicant, starts it, and ends it as done or failed; 我的发布 then shows how it ended.
 * Seed: 网吧老板's listed task 201802010003 with two applicants; 噜噜玩家's 5002 接单中 with two applicants and 5202
 * given to 阿杰 and running.
 */
@RunWith(RobolectricTestRunner.class)
public class Meet_Task_DetailsActiviyTest {

    /**
     * Runs before each test, because the tests change the seeded tasks: 5002 is given and 5202
     * ends, so each test needs them back as seeded.
     */
    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aListedTaskGoesToTheChosenApplicantWhoCarriesItOut() throws Exception {
        // The returned intent is kept so that MainActivity can be built again at the end as the
        // same signed-in user.
        Intent main = Session.submit(Session.launch(), "13800000002", "abcdef");
        PLDaiLianActivity hall = Play.fromHome(main);
        ListView tasks = hall.findViewById(R.id.renwu_listview);
        // The hall's adapter is set only once its list arrives, so the wait checks for null before
        // it counts the three rows. Row 0 is the task shown as 王者荣耀代练上星耀 below.
        Wait.until(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 3);
        Tap.on(tasks.getAdapter().getView(0, null, tasks));
        // getNextStartedActivity removes the intent from Robolectric's queue. The same intent is
        // reused later to build a new screen after each step.
        Intent detail = shadowOf(hall).getNextStartedActivity();
        Meet_Task_DetailsActiviy task = Play.open(detail, Meet_Task_DetailsActiviy.class);
        ListView applicants = task.findViewById(R.id.my_order_list);
        Wait.until(() -> applicants.getAdapter().getCount() == 2);
        assertEquals("接单中", text(task, R.id.detail_state_tv));
        assertEquals("￥50.00", text(task, R.id.money_tv));
        assertEquals("王者荣耀代练上星耀", text(task, R.id.xuqiu_name));
        assertEquals("代练", text(task, R.id.task_type_tv));
        // The row is built by getView with no convert view, not taken from the screen. Clicking
        // its checkbox must still reach the screen's choice, because the row at the end names 阿杰
        // as 接单人.
        View ajie = applicants.getAdapter().getView(0, null, applicants);
        assertEquals("阿杰", text(ajie, R.id.mission_name_tv));
        assertEquals("小白", text(applicants.getAdapter().getView(1, null, applicants), R.id.mission_name_tv));

        ajie.findViewById(R.id.select_cb).performClick();
        tap(task, R.id.put_task_bt);
        assertEquals("给予成功", ShadowToast.getTextOfLatestToast());
        // A new screen built from the same intent reloads the task, so its state label shows what
        // the last step left. The acted-on screen's label is never read.
        Meet_Task_DetailsActiviy given = Play.open(detail, Meet_Task_DetailsActiviy.class);
        Wait.until(() -> "待开始".equals(text(given, R.id.detail_state_tv)));
        // Once the task has an applicant, the give area is hidden.
        assertEquals(View.GONE, given.findViewById(R.id.put_task_rl).getVisibility());
        tap(given, R.id.start_task_bt);
        assertEquals("开始任务成功", ShadowToast.getTextOfLatestToast());
        Meet_Task_DetailsActiviy running = Play.open(detail, Meet_Task_DetailsActiviy.class);
        Wait.until(() -> "进行中".equals(text(running, R.id.detail_state_tv)));
        tap(running, R.id.task_success_ll);
        assertEquals("任务成功", ShadowToast.getTextOfLatestToast());

        // MainActivity is built from the saved login intent. The tab_mine tap and then the
        // my_order_rl tap lead to the orders screen, where the task is found by its name.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Tap.on(home.findViewById(R.id.tab_mine));
        Tap.on(home.findViewById(R.id.my_order_rl));
        View row = published(Play.open(shadowOf(home).getNextStartedActivity(), MyOrderActivity.class), "王者荣耀代练上星耀");
        assertEquals("已完成", text(row, R.id.text1));
        assertEquals("接单人:阿杰", text(row, R.id.receive_nick_name));
    }

    @Test
    public void aRunningTaskCanBeComplainedAboutOrFail() throws Exception {
        // 5002 and 5202 are opened by order id through the open helper, not through the hall.
        Session.logIn();
        Meet_Task_DetailsActiviy task = open("5202", "60.00");
        Wait.until(() -> "进行中".equals(text(task, R.id.detail_state_tv)));
        assertEquals("代练", text(task, R.id.task_type_tv));

        Tap.on(task.findViewById(R.id.tousu_ll));
        Intent complaint = shadowOf(task).getNextStartedActivity();
        assertEquals(TousuWeiquanActivity.class.getName(), complaint.getComponent().getClassName());
        // The complaint is about order 6202, while this screen was opened with order_id 5202. So
        // the about_order_id extra does not come from the screen's own order_id extra.
        assertEquals("6202", complaint.getStringExtra("about_order_id"));

        tap(task, R.id.task_fail_ll);
        assertEquals("任务失败", ShadowToast.getTextOfLatestToast());
        // A failed task closes its screen, unlike a refused give in the last two tests.
        assertTrue(task.isFinishing());
        // Builds the orders screen directly, with the flag extra set to "1", and reads the failed
        // task's row from it.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("flag", "1");
        View row = published(Robolectric.buildActivity(MyOrderActivity.class, mine).setup().get(), "穿越火线代练");
        assertEquals("任务失败", text(row, R.id.text1));
    }

    @Test
    public void nothingIsGivenUntilAnApplicantIsChosen() throws Exception {
        Session.logIn();
        Meet_Task_DetailsActiviy task = open("5002", "50.00");
        ListView applicants = task.findViewById(R.id.my_order_list);
        Wait.until(() -> applicants.getAdapter().getCount() == 2);

        // No checkbox is clicked first. Tap.on is used here instead of the tap helper, and the
        // toast is read straight afterwards with no Wait.
        Tap.on(task.findViewById(R.id.put_task_bt));

        assertEquals("请选择一位用户", ShadowToast.getTextOfLatestToast());
        // A missing choice leaves the screen open so an applicant can still be picked.
        assertFalse(task.isFinishing());
    }

    @Test
    public void aTaskIsGivenOnlyOnce() throws Exception {
        Session.logIn();
        // Both screens load 5002 while it is still 接单中 with its two applicants. Each screen then
        // checks a different one: row 1 on the first screen, row 0 on the second.
        Meet_Task_DetailsActiviy first = open("5002", "50.00");
        Meet_Task_DetailsActiviy second = open("5002", "50.00");
        ListView one = first.findViewById(R.id.my_order_list);
        ListView two = second.findViewById(R.id.my_order_list);
        Wait.until(() -> one.getAdapter().getCount() == 2 && two.getAdapter().getCount() == 2);
        one.getAdapter().getView(1, null, one).findViewById(R.id.select_cb).performClick();
        two.getAdapter().getView(0, null, two).findViewById(R.id.select_cb).performClick();
        tap(first, R.id.put_task_bt);

        // The second give comes from a screen that still shows the task as open, so the 任务已给出
        // refusal can only come from the answer to this give.
        tap(second, R.id.put_task_bt);

        assertEquals("任务已给出", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    /**
     * Supplies the two extras that a hall row passes: the order id, and the total without the ￥
     * sign (for example "50.00").
     */
    private static Meet_Task_DetailsActiviy open(String orderId, String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Meet_Task_DetailsActiviy.class)
                .putExtra("order_id", orderId).putExtra("money", money);
        return Robolectric.buildActivity(Meet_Task_DetailsActiviy.class, intent).setup().get();
    }

    /** The row of 我的发布 that shows the task, once the list holds it. */
    private static View published(MyOrderActivity orders, String taskName) {
        ListView list = orders.findViewById(R.id.my_order_list);
        // A one-slot array lets the lambda store the found row, because a lambda can only capture
        // effectively final locals. Play.published keeps returning null until the list holds the
        // named task.
        View[] row = new View[1];
        Wait.until(() -> (row[0] = Play.published(list, taskName)) != null);
        return row[0];
    }

    /** Taps the button and waits for what the screen then says. */
    private static void tap(Activity screen, int id) {
        // Without this reset, shownToastCount would already be above zero from an earlier step,
        // and the wait would end before this tap's reply.
        ShadowToast.reset();
        Tap.on(screen.findViewById(id));
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }

    private static String text(Activity screen, int id) {
        // The cast throws ClassCastException if the id is not a TextView inside the screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        // Same as the Activity overload, but it looks up the id inside a list row that the adapter
        // built.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
