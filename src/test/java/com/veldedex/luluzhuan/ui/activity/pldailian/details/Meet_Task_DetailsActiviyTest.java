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
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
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
 * PLAYH5-1: a task row of the task hall (Task_ListAdapter passes the order id and total) opens 任务详情, where the
 * publisher gives the task to one applicant, starts it, and ends it as done or failed.
 * Seed: 5002 接单中 with two applicants, 5201 given to 网吧老板 (待开始), 5202 given to 阿杰 and running.
 */
@RunWith(RobolectricTestRunner.class)
public class Meet_Task_DetailsActiviyTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void theTaskGoesToTheChosenApplicantAndThenWaitsToStart() {
        Meet_Task_DetailsActiviy task = open("5002", "50.00");
        ListView applicants = task.findViewById(R.id.my_order_list);
        Wait.until(() -> applicants.getAdapter().getCount() == 2);
        assertEquals("接单中", text(task, R.id.detail_state_tv));
        assertEquals("￥50.00", text(task, R.id.money_tv));
        assertEquals("英雄联盟陪玩", text(task, R.id.xuqiu_name));
        View boss = applicants.getAdapter().getView(0, null, applicants);
        assertEquals("网吧老板", text(boss, R.id.mission_name_tv));
        assertEquals("接单：2", text(boss, R.id.jiedan_tv));
        assertEquals("好评率：100%", text(boss, R.id.judge_tv));

        applicants.getAdapter().getView(1, null, applicants).findViewById(R.id.select_cb).performClick();
        tap(task, R.id.put_task_bt);
        assertEquals("给予成功", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());

        Meet_Task_DetailsActiviy again = open("5002", "50.00");
        Wait.until(() -> "待开始".equals(text(again, R.id.detail_state_tv)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.start_task_bt).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.put_task_rl).getVisibility());
    }

    @Test
    public void aStartedTaskRunsUntilItIsDone() {
        Meet_Task_DetailsActiviy task = open("5201", "40.00");
        Wait.until(() -> "待开始".equals(text(task, R.id.detail_state_tv)));
        assertEquals("陪练", text(task, R.id.task_type_tv));
        tap(task, R.id.start_task_bt);
        assertEquals("开始任务成功", ShadowToast.getTextOfLatestToast());

        Meet_Task_DetailsActiviy running = open("5201", "40.00");
        Wait.until(() -> "进行中".equals(text(running, R.id.detail_state_tv)));
        assertEquals(View.VISIBLE, running.findViewById(R.id.task_carry_ll).getVisibility());
        tap(running, R.id.task_success_ll);
        assertEquals("任务成功", ShadowToast.getTextOfLatestToast());
        assertTrue(running.isFinishing());
    }

    @Test
    public void aRunningTaskCanFailOrBeComplainedAbout() {
        Meet_Task_DetailsActiviy task = open("5202", "60.00");
        Wait.until(() -> "进行中".equals(text(task, R.id.detail_state_tv)));
        assertEquals("代练", text(task, R.id.task_type_tv));

        Tap.on(task.findViewById(R.id.tousu_ll));
        Intent complaint = shadowOf(task).getNextStartedActivity();
        assertEquals(TousuWeiquanActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals("6202", complaint.getStringExtra("about_order_id"));

        tap(task, R.id.task_fail_ll);
        assertEquals("任务失败", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
    }

    @Test
    public void nothingIsGivenUntilAnApplicantIsChosen() {
        Meet_Task_DetailsActiviy task = open("5002", "50.00");
        ListView applicants = task.findViewById(R.id.my_order_list);
        Wait.until(() -> applicants.getAdapter().getCount() == 2);

        Tap.on(task.findViewById(R.id.put_task_bt));

        assertEquals("请选择一位用户", ShadowToast.getTextOfLatestToast());
        assertFalse(task.isFinishing());
    }

    @Test
    public void aTaskIsGivenOnlyOnce() {
        Meet_Task_DetailsActiviy first = open("5002", "50.00");
        Meet_Task_DetailsActiviy second = open("5002", "50.00");
        ListView one = first.findViewById(R.id.my_order_list);
        ListView two = second.findViewById(R.id.my_order_list);
        Wait.until(() -> one.getAdapter().getCount() == 2 && two.getAdapter().getCount() == 2);
        one.getAdapter().getView(1, null, one).findViewById(R.id.select_cb).performClick();
        two.getAdapter().getView(0, null, two).findViewById(R.id.select_cb).performClick();
        tap(first, R.id.put_task_bt);

        tap(second, R.id.put_task_bt);

        assertEquals("任务已给出", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    private static Meet_Task_DetailsActiviy open(String orderId, String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Meet_Task_DetailsActiviy.class)
                .putExtra("order_id", orderId).putExtra("money", money);
        return Robolectric.buildActivity(Meet_Task_DetailsActiviy.class, intent).setup().get();
    }

    /** Taps the button and waits for what the screen then says. */
    private static void tap(Activity screen, int id) {
        ShadowToast.reset();
        Tap.on(screen.findViewById(id));
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
