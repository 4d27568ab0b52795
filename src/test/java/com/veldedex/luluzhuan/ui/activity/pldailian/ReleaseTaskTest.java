/*
 * Robolectric tests of Release_TaskActivity, opened from the partner screen after login, and of
 * the pay screen ZhiFu_TaskActivity it leads to. The @Before method seeds the cafe list, logs in
 * and opens the publish screen. Each test then fills the form through fill and taps next_btn. A
 * good form leads to payment with lulu coins, after which the task appears both in the partner
 * screen's list and under the Me tab's orders. Invalid forms are refused with a toast and start no
 * screen.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.next;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.open;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.pick;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.pickPhoto;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.tap;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.details.Meet_Task_DetailsActiviy;
import com.veldedex.luluzhuan.bean.IntentMessageBean;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a task from the home tab's partner screen and paying it with the lulu coins, as the seeded user
 * 10001 (100.00 lulu coins, pay password 654321), after the home search has listed the cafe 极速网咖.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTaskTest {

    /**
     * Reused to rebuild MainActivity when checking the Me tab.
     */
    private Intent main;
    /**
     * The publish screen that fill and the tests operate on.
     */
    private Release_TaskActivity release;

    @Before
    public void logInAndOpenThePublishScreen() throws Exception {
        BackendStandIn.reset();
        main = Session.logIn();
        // Seeds the list stored under "intentMessageBeen" with 极速网咖, which then appears as the
        // task address once fill picks option 0 for the place.
        IntentMessageBean cafe = new IntentMessageBean();
        cafe.setIntentname("极速网咖");
        cafe.setInternet_bar_id("1");
        cafe.setLatitude("39.90");
        cafe.setLongitude("116.40");
        SpUtil1.putList(RuntimeEnvironment.getApplication(), "intentMessageBeen", List.of(cafe));
        PLDaiLianActivity list = Play.fromHome(main);
        tap(list, R.id.buttons_show_hide_button);
        tap(list, R.id.fabu_dl_ib);
        release = open(next(list), Release_TaskActivity.class);
    }

    @Test
    public void aPublishedTaskIsPaidFromTheLuluCoinsThenListedAndAmongMyPublishedTasks() throws Exception {
        // A deadline in 2031 lies in the future, so the date check passes.
        fill("周末开黑上分", 2031);
        tap(release, R.id.next_btn);
        // A one-slot array lets the lambda keep the Intent. next consumes the started Intent, so
        // it is captured on the first poll that finds one.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = next(release)) != null);

        Activity pay = open(next[0], ZhiFu_TaskActivity.class);
        // Both kinds were chosen in fill, so the pay screen shows "陪练和代练".
        assertEquals("陪练和代练", text(pay, R.id.task_type));
        assertEquals("王者荣耀", text(pay, R.id.game));
        assertEquals("60.00", text(pay, R.id.money));
        assertEquals("极速网咖", text(pay, R.id.task_address));
        tap(pay, R.id.qr_task_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount due here is written with two decimals, "待支付￥60.00".
        assertEquals("待支付￥60.00", text(dialog.findViewById(R.id.text_view_styles)));
        tap(dialog.findViewById(R.id.lulubi_ry));
        tap(dialog.findViewById(R.id.go_zhifu_btn));
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        // 654321 is the seeded user's pay password.
        tap(pwd.findViewById(R.id.confirm_tv));
        Wait.until(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LuluearnResultActivity.class.getName(), next(pay).getComponent().getClassName());

        Activity again = Robolectric.buildActivity(PLDaiLianActivity.class).setup().get();
        ListView tasks = again.findViewById(R.id.renwu_listview);
        // The new task joins the three seeded ones and is listed first (index 0), with 噜噜玩家 as
        // publisher.
        Wait.until(() -> tasks.getAdapter().getCount() == 4);
        View first = tasks.getAdapter().getView(0, null, tasks);
        assertEquals("周末开黑上分", text(first.findViewById(R.id.task_context_tv)));
        assertEquals("发布人：噜噜玩家", text(first.findViewById(R.id.fabu_user_tv)));
        tap(first);
        Meet_Task_DetailsActiviy detail = open(next(again), Meet_Task_DetailsActiviy.class);
        // The detail state loads after the screen opens.
        Wait.until(() -> "接单中".equals(text(detail, R.id.detail_state_tv)));
        assertEquals("陪练和代练", text(detail, R.id.task_type_tv));

        // A new MainActivity from the same login Intent leads to the Me tab.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        tap(home, R.id.tab_mine);
        tap(home, R.id.my_order_rl);
        ListView published = open(next(home), MyOrderActivity.class).findViewById(R.id.my_order_list);
        View[] mine = new View[1];
        // Play.published returns null until the row appears, so the wait captures the row once it
        // is there.
        Wait.until(() -> (mine[0] = Play.published(published, "周末开黑上分")) != null);
        // The new task is waiting to be taken ("待接单") at the amount 60.00.
        assertEquals("待接单", text(mine[0].findViewById(R.id.text1)));
        assertEquals("60.00", text(mine[0].findViewById(R.id.money_total_tv)));
    }

    @Test
    public void aTaskForPlayPartnersOnlyIsShownAsSuchOnThePayScreen() throws Exception {
        fill("陪我练英雄", 2031);
        // fill has already chosen both kinds; tapping rel_dailian_tv again leaves only 陪练.
        tap(release, R.id.rel_dailian_tv);
        tap(release, R.id.next_btn);
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = next(release)) != null);

        assertEquals("陪练", text(open(next[0], ZhiFu_TaskActivity.class), R.id.task_type));
    }

    @Test
    public void aSignUpDeadlineInThePastIsRefusedBeforeSending() throws Exception {
        // A deadline on 1 January 2020 lies in the past; the refusal comes before any request, and
        // no screen starts.
        fill("周末开黑上分", 2020);
        tap(release, R.id.next_btn);

        assertEquals("截止时间不能低于当前时间", ShadowToast.getTextOfLatestToast());
        assertNull(next(release));
    }

    @Test
    public void aTaskWithoutANameIsRefusedBeforeSending() {
        // The form is empty, and the name is the check that refuses it here.
        tap(release, R.id.next_btn);

        assertEquals("任务名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(next(release));
    }

    /** Everything: both kinds, 王者荣耀, 60, the times on 1 January of year, the cafe, a description and a photo (uploaded). */
    private void fill(String name, int year) throws Exception {
        ((EditText) release.findViewById(R.id.task_name_et)).setText(name);
        // Both kinds are tapped in turn so that the task is of both kinds.
        tap(release, R.id.rel_dailian_tv);
        tap(release, R.id.rel_peilian_tv);
        tap(release, R.id.select_game_tv);
        // Wheel value 2 picks 王者荣耀.
        pick(2);
        ((EditText) release.findViewById(R.id.money_et)).setText("60");
        tap(release, R.id.jeizhi_text);
        // The six wheels take year, month, day, hour, minute and second. This gives the deadline
        // 10:00, the start 12:00 and the end 14:00, all on 1 January.
        pick(year, 1, 1, 10, 0, 0);
        tap(release, R.id.start_time);
        pick(year, 1, 1, 12, 0, 0);
        tap(release, R.id.end_time_tv);
        pick(year, 1, 1, 14, 0, 0);
        tap(release, R.id.work_city_et);
        // Option 0 is the seeded cafe 极速网咖.
        pick(0);
        ((EditText) release.findViewById(R.id.task_desc_et)).setText("晚上开黑，带我上分");
        tap(release, R.id.fabu_image_01);
        pickPhoto(release);
        // The photo uploads after the picker returns; the wait ends once images holds it.
        Wait.until(() -> !release.images.isEmpty());
    }
}
