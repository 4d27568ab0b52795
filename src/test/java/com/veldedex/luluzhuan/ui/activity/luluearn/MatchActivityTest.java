/*
 * Drives the match screens through Robolectric against BackendStandIn, which is reset before every
 * test so the balances each test asserts start from the same values. Tests start from a logged-in
 * MainActivity or build MatchDetailsActivity, RechargeActivity and MyCareActivity directly. They
 * move between screens by taking the intent the previous activity started, with next(), and
 * building the named activity from it. Dialogs are reached as the latest one shown, the text and
 * row helpers read labels by view id, and Wait polls until the asynchronous screen state arrives.
 * The stored login intent lets followedMatches rebuild the home screen for the same session.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCareActivity;
import com.veldedex.luluzhuan.ui.activity.my.SetPaypwdActivtiy;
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

/**
 * Match quizzes and bets, and the ludou exchange, from the home tab's 赛事 button.
 * The seeded user holds 1000 ludou and 100.00 lulu coins.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    /**
     * Login intent from Session.logIn, set at the start of the tests that need it. followedMatches
     * rebuilds MainActivity from it, so it must be set before that helper runs.
     */
    private Intent main;

    @Before
    public void reset() {
        // Runs before every test, so bets, follows and exchanges made by one test don't change the
        // balances and lists the next test asserts.
        BackendStandIn.reset();
    }

    @Test
    public void aBetFromTheHomeTabsMatchListIsTakenFromTheLudouAndCountedForItsTeam() throws Exception {
        main = Session.logIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        WebView page = home.findViewById(R.id.webview_homepage);
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        // Feeds the home page's WebView client a link with appFlag=guess, as if the page had
        // followed it. The client starts MatchActivity, and next() takes that intent here, so the
        // one started by the 赛事 tap below is the next in the queue.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wap.service.example/wap/html/index.html?appFlag=guess");
        assertEquals(MatchActivity.class.getName(), next(home).getComponent().getClassName());

        Tap.on(home.findViewById(R.id.saishi));
        MatchActivity matches = Robolectric.buildActivity(MatchActivity.class, next(home)).setup().get();
        AdapterView<?> list = matches.findViewById(R.id.renwu_listview);
        // The list fills asynchronously, so the test polls until all four matches are in before
        // reading row 0.
        Wait.until(() -> list.getAdapter().getCount() == 4);
        assertEquals("绝地求生城市赛 决赛", rowText(list, 0, R.id.competition_name_tv));
        assertEquals("竞猜中", rowText(list, 0, R.id.state_tv));

        list.performItemClick(null, 0, 0);
        // Tapping row 0 starts the detail screen. It is built from that intent and read once its
        // name is filled in.
        MatchDetailsActivity detail = Robolectric.buildActivity(MatchDetailsActivity.class, next(matches)).setup().get();
        Wait.until(() -> text(detail, R.id.competition_name).equals("绝地求生城市赛 决赛"));
        // Side 1's staked total starts at 0, so the 200 below is the whole of this bet.
        assertEquals("0", text(detail, R.id.play1_num));
        Dialog bet = betOn(detail, R.id.iv_play1);
        assertEquals("猛虎队", text(bet, R.id.dialog_name));
        assertEquals("赔率  1:1.5", text(bet, R.id.dialog_per));
        ((EditText) bet.findViewById(R.id.et_money)).setText("200");
        bet.findViewById(R.id.btn_tz_tz).performClick();

        // The bet is counted for its side: play1_num goes from 0 to 200.
        Wait.until(() -> text(detail, R.id.play1_num).equals("200"));
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
        // Reopening the bet dialog shows what is left: the 1000 ludou minus the 200 just staked
        // gives the 剩余噜豆800 hint.
        assertEquals("剩余噜豆800", ((EditText) betOn(detail, R.id.iv_play1).findViewById(R.id.et_money)).getHint().toString());
    }

    @Test
    public void theBetDialogTakesOnlyWholeHundredsThatTheLudouCover() throws Exception {
        main = Session.logIn();
        MatchDetailsActivity detail = openMatch("202");
        Dialog bet = betOn(detail, R.id.iv_play2);
        assertEquals("平局", text(bet, R.id.dialog_name));
        EditText money = bet.findViewById(R.id.et_money);
        // Each pair is a stake and the toast it must produce: empty, then 50 (below the minimum),
        // then 150 (not a multiple of 100), then 2000 (more than the 1000 ludou held).
        String[][] refused = {{"", "投注金额必须 为整数"}, {"50", "投注金额必须大于最小投注金额"},
                {"150", "投注金额只能是100的整数倍"}, {"2000", "投注金额不能超过最大投注金额!"}};
        // All four stakes are tried in the same open dialog, one after another, and the latest
        // toast is checked after each press.
        for (String[] stake : refused) {
            money.setText(stake[0]);
            bet.findViewById(R.id.btn_tz_tz).performClick();
            assertEquals(stake[1], ShadowToast.getTextOfLatestToast());
        }
        // A refused stake leaves the dialog open for another try.
        assertTrue(bet.isShowing());
    }

    @Test
    public void anEndedMatchShowsItsWinnerAndTakesNoBets() throws Exception {
        main = Session.logIn();
        MatchDetailsActivity detail = openMatch("204");
        // Match 204 reads 已结束 in its flag once its data has loaded.
        Wait.until(() -> text(detail, R.id.flag).equals("已结束"));
        // An ended match hides the row of bet buttons and the second side's button. Its send
        // button becomes a notice that only shows a toast when tapped.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_tz_buttons).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_play2).getVisibility());
        assertEquals("比赛结束", text(detail, R.id.match_button_send));
        Tap.on(detail.findViewById(R.id.match_button_send));
        assertEquals("比赛已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFollowedMatchIsListedUnderTheMeTabsFavouritesUntilUnfollowed() throws Exception {
        main = Session.logIn();
        MatchDetailsActivity detail = openMatch("201");
        // Tapping inten_img_tright toggles following, and followed() tells the state from the
        // button's background image.
        Tap.on(detail.findViewById(R.id.inten_img_tright));
        Wait.until(() -> followed(detail));
        assertEquals("绝地求生城市赛 决赛", rowText(followedMatches(), 0, R.id.competition_name_tv));

        // The second tap unfollows. Another followed match remains, so the list keeps one row and
        // followedMatches still has a row to wait for.
        Tap.on(detail.findViewById(R.id.inten_img_tright));
        Wait.until(() -> !followed(detail));
        AdapterView<?> list = followedMatches();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("王者荣耀冬季赛 半决赛", rowText(list, 0, R.id.competition_name_tv));
    }

    @Test
    public void ludouBoughtFromTheBetDialogArePaidWithLuluCoins() throws Exception {
        main = Session.logIn();
        MatchDetailsActivity detail = openMatch("201");
        // The bet dialog's tv_to_change link leads to RechargeActivity.
        betOn(detail, R.id.iv_play1).findViewById(R.id.tv_to_change).performClick();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next(detail)).setup().get();
        AdapterView<?> products = recharge.findViewById(R.id.recharge_gridview);
        // Three products load, and the first is selected from the start at 1.00噜币.
        Wait.until(() -> products.getAdapter() != null && products.getAdapter().getCount() == 3);
        assertEquals("1.00噜币", text(recharge, R.id.renewnight_text_money));
        // Choosing the second product changes the price to 5.00.
        products.performItemClick(null, 1, 1);
        assertEquals("5.00噜币", text(recharge, R.id.renewnight_text_money));

        Tap.on(recharge.findViewById(R.id.recharge_confirm_pay));
        // Polls for the pay dialog, which is told apart from any other latest dialog by its
        // go_zhifu_btn.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.go_zhifu_btn) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥5.00", text(pay, R.id.text_view_styles));
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        // Pressing pay opens the password dialog, which is now the latest one. 654321 is the pay
        // password the test expects this account to accept.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();
        // peek leaves the started intent in the queue, so next() can take it on the following
        // line.
        Wait.until(() -> shadowOf(recharge).peekNextStartedActivity() != null);

        Activity done = Robolectric.buildActivity(RechargeSuccessActivity.class, next(recharge)).setup().get();
        assertEquals("您已成功兑换500噜豆！", text(done, R.id.num_tv));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Tap.on(home.findViewById(R.id.tab_mine));
        // The Me tab shows the lulu coins left: 100.00 minus the 5.00 paid is 95.00.
        Wait.until(() -> text(home, R.id.lubi_tv).equals("95.00"));
    }

    @Test
    public void exchangingLudouWithoutAPayPasswordAsksToSetOneFirst() throws Exception {
        // Logs in as a second account instead of Session.logIn. The test expects this account to
        // be sent to SetPaypwdActivtiy when it confirms.
        Session.submit(Session.launch(), "13800000002", "abcdef");
        // Built without an intent. The test only waits for the grid's adapter before confirming.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Wait.until(() -> ((AdapterView<?>) recharge.findViewById(R.id.recharge_gridview)).getAdapter() != null);
        Tap.on(recharge.findViewById(R.id.recharge_confirm_pay));
        Wait.until(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertEquals(SetPaypwdActivtiy.class.getName(), next(recharge).getComponent().getClassName());
    }

    /** A match's detail screen as the list opens it. */
    private static MatchDetailsActivity openMatch(String orderId) {
        // The match is passed as the order_id extra, as the list would pass it, so the list screen
        // is skipped.
        Intent intent = new Intent().putExtra("order_id", orderId);
        MatchDetailsActivity detail = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
        // competition_name stays empty until the match's data arrives, so this waits for it.
        Wait.until(() -> !text(detail, R.id.competition_name).isEmpty());
        return detail;
    }

    /** Taps a side's bet button and returns the bet dialog. */
    private static Dialog betOn(MatchDetailsActivity detail, int side) {
        Tap.on(detail.findViewById(side));
        // Returns whatever dialog was shown last, so the tap must have opened the bet dialog by
        // the time this runs.
        return ShadowDialog.getLatestDialog();
    }

    private static boolean followed(MatchDetailsActivity detail) {
        // A match counts as followed only when the button's background was created from
        // R.mipmap.guanzhu_y. Any other image counts as not followed.
        return shadowOf(detail.findViewById(R.id.inten_img_tright).getBackground()).getCreatedFromResId() == R.mipmap.guanzhu_y;
    }

    /** The Me tab's 收藏关注, 赛事竞猜 tab. */
    private AdapterView<?> followedMatches() {
        // Reads the instance field main, which is why this helper is not static and works only
        // after the test has logged in.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Tap.on(home.findViewById(R.id.tab_mine));
        Tap.on(home.findViewById(R.id.my_care_rl));
        MyCareActivity care = Robolectric.buildActivity(MyCareActivity.class, next(home)).setup().get();
        // title2_ll switches the favourites screen to its matches tab.
        Tap.on(care.findViewById(R.id.title2_ll));
        AdapterView<?> list = care.findViewById(R.id.my_order_list);
        // Waits for at least one row, so this helper only returns once the list is not empty.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be taken only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String rowText(AdapterView<?> list, int position, int id) {
        // Builds the row from the adapter with no recycled view. The text is read from the data
        // bound to that position, whether or not the list has laid the row out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
