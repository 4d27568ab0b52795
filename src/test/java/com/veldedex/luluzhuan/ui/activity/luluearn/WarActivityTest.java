/*
 * Runs the clan-war screens under Robolectric, with each test starting from a reset BackendStandIn
 * and a fresh login. WarActivity lists a cafe's matches, and tapping one shows a detail dialog.
 * The dialog's buttons lead to sign-up, to BattleWarActivity for invitations, or to
 * BattleSettingActivity for a team's settings, whose result is handed back through receiveResult.
 * openWar builds WarActivity for cafe 1 and waits for its three matches, openMatch opens a match's
 * dialog, and the list and text helpers read views by id from activities, dialogs and adapter
 * rows. openMatch clicks in the screen held in the war field, so openWar or a direct assignment
 * must come first.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentDetailsActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCompeteActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A cafe's clan wars (网吧战队赛), from the home tab's 网吧 button, a cafe's page and its clan-match button;
 * the matches signed up for are listed under the Me tab's 我的擂台赛.
 */
@RunWith(RobolectricTestRunner.class)
public class WarActivityTest {

    /**
     * Login intent used to build MainActivity in the first test.
     */
    private Intent main;
    /**
     * The screen openMatch works on. It is set by openWar, or in the first test by following the
     * links from the cafe page.
     */
    private WarActivity war;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // Every test runs as the user logged in here.
        main = Session.logIn();
    }

    @After
    public void letButterKnifeTakeClicksAgain() {
        // Runs whatever tasks are still queued on the main looper once a test has ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTeamSignedUpForFromTheCafesPageIsListedUnderTheMeTabsMatches() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Tap.on(home.findViewById(R.id.wangka_iv));
        Activity cafes = Robolectric.buildActivity(IntentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AdapterView<?> bars = list(cafes, R.id.intent_morelist_view);
        Wait.until(() -> bars.getAdapter().getCount() > 0);
        int bar = 0;
        // Finds 极速网咖 by its row text rather than by a fixed position.
        while (!"极速网咖".equals(rowText(bars, bar, R.id.wangka_name))) {
            bar++;
        }
        bars.performItemClick(null, bar, bar);
        Activity cafe = Robolectric.buildActivity(IntentDetailsActivity.class, shadowOf(cafes).getNextStartedActivity()).setup().get();
        // intent_linea_clanmatch starts WarActivity for that cafe.
        Tap.on(cafe.findViewById(R.id.intent_linea_clanmatch));
        war = Robolectric.buildActivity(WarActivity.class, shadowOf(cafe).getNextStartedActivity()).setup().get();
        Wait.until(() -> list(war, R.id.pldailian_listview).getAdapter().getCount() == 3);
        assertEquals("英雄联盟", rowText(list(war, R.id.pldailian_listview), 0, R.id.match_game_tv));
        // The first match is still open to challengers and is labelled 报名挑战.
        assertEquals("报名挑战", rowText(list(war, R.id.pldailian_listview), 0, R.id.textView_name_tv));
        Dialog dialog = openMatch(0);
        // The dialog sets the cafe's own team, 网吧老板队, against an empty challenging side shown as
        // 暂无报名.
        assertEquals("网吧老板队", text(dialog, R.id.textview_bwardui));
        assertEquals("网吧老板", rowText(list(dialog, R.id.games_bgridview), 0, R.id.item_name_toptree));
        assertEquals("暂无报名", rowText(list(dialog, R.id.games_gridview), 0, R.id.item_name_toptree));

        // Picking the empty slot and pressing war_baom signs up. The reply starts SignupActivity
        // asynchronously, hence the wait using peek.
        list(dialog, R.id.games_gridview).performItemClick(null, 0, 0);
        dialog.findViewById(R.id.war_baom).performClick();
        Wait.until(() -> shadowOf(war).peekNextStartedActivity() != null);

        Intent next = shadowOf(war).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        Activity signup = Robolectric.buildActivity(SignupActivity.class, next).setup().get();
        assertEquals("报名成功", ((TextView) signup.findViewById(R.id.title)).getText().toString());

        // Signing up again from the same dialog is refused with a toast.
        dialog.findViewById(R.id.war_baom).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("您已报名该比赛", ShadowToast.getTextOfLatestToast());

        // The home screen built at the start is still live, so its Me tab is used for the check.
        Tap.on(home.findViewById(R.id.tab_mine));
        Tap.on(home.findViewById(R.id.my_match_ry));
        Activity mine = Robolectric.buildActivity(MyCompeteActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AdapterView<?> matches = list(mine, R.id.my_order_list);
        // Only the match just joined is listed.
        Wait.until(() -> matches.getAdapter().getCount() == 1);
        assertEquals("英雄联盟", rowText(matches, 0, R.id.match_game_tv));
    }

    @Test
    public void typingAGameShowsOnlyItsMatches() {
        openWar();
        ((EditText) war.findViewById(R.id.search_et)).setText("绝地");

        // Typing 绝地 narrows the three matches to the one for that game. The wait covers filtering
        // that happens after the text changes.
        Wait.until(() -> list(war, R.id.pldailian_listview).getAdapter().getCount() == 1);
        assertEquals("绝地求生", rowText(list(war, R.id.pldailian_listview), 0, R.id.match_game_tv));
    }

    @Test
    public void invitingFriendsNeedsOneTickedAndThenSendsTheInvitation() {
        openWar();
        Dialog dialog = openMatch(0);
        dialog.findViewById(R.id.war_yaoq).performClick();
        // war_yaoq starts BattleWarActivity carrying the match's order_id, which is 401 for the
        // first match.
        Intent next = shadowOf(war).getNextStartedActivity();
        assertEquals("401", next.getStringExtra("order_id"));
        BattleWarActivity invite = Robolectric.buildActivity(BattleWarActivity.class, next).setup().get();
        AdapterView<?> friends = list(invite, R.id.renwu_listview);
        Wait.until(() -> friends.getAdapter().getCount() == 4);
        int boss = 0;
        // Finds 网吧老板 by name among the four friends.
        while (!"网吧老板".equals(rowText(friends, boss, R.id.tv_jojin_name))) {
            boss++;
        }
        // Each friend row shows a distance, 10.9km for this one.
        assertEquals("10.9km", rowText(friends, boss, R.id.luluearn_textjs));

        // Sending with nobody ticked only shows a toast.
        invite.findViewById(R.id.luluearn_button_send).performClick();
        assertEquals("请点击邀请好友!", ShadowToast.getTextOfLatestToast());

        // Ticks the friend through a row inflated from the adapter. The looper is idled so the
        // work queued by the click runs before sending.
        friends.getAdapter().getView(boss, null, friends).findViewById(R.id.select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.luluearn_button_send).performClick();
        // A successful send finishes the screen and shows the toast 邀请成功！.
        Wait.until(invite::isFinishing);
        assertEquals("邀请成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingAPasswordProtectedTeamNameRenamesTheTeamInTheMatch() {
        openWar();
        Dialog dialog = openMatch(0);
        dialog.findViewById(R.id.textview_wardui).performClick();
        // The team name label starts BattleSettingActivity for a result. The IntentForResult keeps
        // the request intent that receiveResult needs later.
        ShadowActivity.IntentForResult forResult = shadowOf(war).getNextStartedActivityForResult();
        BattleSettingActivity setting = Robolectric.buildActivity(BattleSettingActivity.class, forResult.intent).setup().get();
        ((EditText) setting.findViewById(R.id.warsetting_account)).setText("夜猫子战队");
        // war_checkbox turns the password on, so saving with an empty password field is refused.
        setting.findViewById(R.id.war_checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        setting.findViewById(R.id.setting_btn).performClick();
        assertEquals("战队密码不为空", ShadowToast.getTextOfLatestToast());

        ((EditText) setting.findViewById(R.id.war_passwrod)).setText("8888");
        // Idles after typing so any queued work from the text change runs before the press.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.setting_btn).performClick();
        Wait.until(setting::isFinishing);

        // The result carries the password as the pwd extra.
        Intent result = shadowOf(setting).getResultIntent();
        assertEquals("8888", result.getStringExtra("pwd"));
        // Hands the result back to WarActivity as if the setting screen had returned, after which
        // the dialog shows the new team name.
        shadowOf(war).receiveResult(forResult.intent, shadowOf(setting).getResultCode(), result);
        assertEquals("夜猫子战队", text(dialog, R.id.textview_wardui));
    }

    @Test
    public void onlyTheCaptainMaySetUpATeam() {
        openWar();
        Dialog dialog = openMatch(0);
        // textview_bwardui holds the cafe team's name, and its setting screen opens with 网吧老板队
        // filled in.
        dialog.findViewById(R.id.textview_bwardui).performClick();
        Intent intent = shadowOf(war).getNextStartedActivityForResult().intent;
        BattleSettingActivity setting = Robolectric.buildActivity(BattleSettingActivity.class, intent).setup().get();
        assertEquals("网吧老板队", ((EditText) setting.findViewById(R.id.warsetting_account)).getText().toString());

        // Saving here brings a refusal toast and leaves the screen open.
        setting.findViewById(R.id.setting_btn).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("只有队长可以设置战队", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
    }

    /** The cafe's clan wars as its page opens them (the first test goes there). */
    private void openWar() {
        Intent intent = new Intent().putExtra("internet_bar_id", "1");
        war = Robolectric.buildActivity(WarActivity.class, intent).setup().get();
        // All three matches must be loaded before openMatch can click one by position.
        Wait.until(() -> list(war, R.id.pldailian_listview).getAdapter().getCount() == 3);
    }

    /** Taps a match of the list and waits for its detail dialog. */
    private Dialog openMatch(int position) {
        list(war, R.id.pldailian_listview).performItemClick(null, position, position);
        // The match dialog is told apart from any other latest dialog by its textview_game_name
        // view.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textview_game_name) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static AdapterView<?> list(Activity activity, int id) {
        return (AdapterView<?>) activity.findViewById(id);
    }

    private static AdapterView<?> list(Dialog dialog, int id) {
        return (AdapterView<?>) dialog.findViewById(id);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String rowText(AdapterView<?> list, int position, int id) {
        // Inflates the row fresh from the adapter, with no recycled view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
