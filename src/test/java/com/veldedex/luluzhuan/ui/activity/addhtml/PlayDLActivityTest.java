/*
 * Exercises the 代玩 hall screen and the screens its page links open, with a session logged in
 * before each test. The first test goes from the home tab's link to a pay dialog and pays 30.00
 * from the lulu coins with the seeded pay password. It then follows the result screen to the call
 * page, whose goBackPlayList link closes it. The other tests open the hall directly through hall()
 * and use link() to feed URLs to a screen's WebViewClient. They cover the partner chat, the
 * release page's back link, an empty friendId and a cancelled skill editor.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.chat.session.P2PMessageActivity;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The 代玩 hall (the home tab's replacePlay link) pays for a partner with the lulu coins (seeded user 10001:
 * 100.00, pay password 654321) and then calls them; its links open a partner's page with its chat and the release page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDLActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";
    private static final String HALL = PAGES + "play_hall.html?appFlag=replacePlay&title=代玩";

    /**
     * The logged-in main Intent from Session.logIn; only the first test builds MainActivity from
     * it, while the others start the hall on their own.
     */
    private Intent main;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        main = Session.logIn();
    }

    @Test
    public void theHallFromTheHomeTabPaysForAPartnerWhoIsThenCalled() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        WebView homePage = home.findViewById(R.id.webview_homepage);
        // The home page's WebViewClient is not there right after setup, so the test waits for it
        // before handing it the hall link.
        Wait.until(() -> shadowOf(homePage).getWebViewClient() != null);
        shadowOf(homePage).getWebViewClient().shouldOverrideUrlLoading(homePage, HALL);
        // Play.open builds the screen from the Intent the home screen queued, so the link must
        // have been followed just before.
        PlayDLActivity hall = Play.open(shadowOf(home).getNextStartedActivity(), PlayDLActivity.class);
        assertEquals("代玩", text(hall, R.id.toolbar_intenttitle));

        // goPlayPay carries the order id, the amount the dialog shows (30.00 becomes 待支付￥30.00)
        // and the business type.
        link(hall, PAGES + "play_hall.html?appFlag=goPlayPay&order_id=201805200001&money=30.00&business_type=106");
        // The latest dialog can at first be a loading one; waiting for lulubi_ry makes sure the
        // pay dialog is the one read.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lulubi_ry) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥30.00", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        // lulubi_ry is tapped before go_zhifu_btn, and the password dialog that opens then becomes
        // the latest dialog read on the next line.
        Tap.on(pay.findViewById(R.id.lulubi_ry));
        Tap.on(pay.findViewById(R.id.go_zhifu_btn));
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        Tap.on(pwd.findViewById(R.id.confirm_tv));
        Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        // After the payment succeeds, the hall starts the result screen, and its hujiao_tv must be
        // visible for the test to go on to the call.
        LuluearnResultActivity paid = Play.open(shadowOf(hall).getNextStartedActivity(), LuluearnResultActivity.class);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.hujiao_tv).getVisibility());
        Tap.on(paid.findViewById(R.id.hujiao_tv));
        HuJiaoActivity call = Play.open(shadowOf(paid).getNextStartedActivity(), HuJiaoActivity.class);
        WebView callPage = call.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(callPage).getLastLoadedUrl() != null);
        // The call page is loaded with the paid order's id, so order 201805200001 from the pay
        // link must appear in its query.
        assertTrue(shadowOf(callPage).getLastLoadedUrl().startsWith(PAGES + "call_partner.html?page=call&order_id=201805200001&"));
        link(call, PAGES + "call_partner.html?page=wait&appFlag=goBackPlayList");
        assertTrue(call.isFinishing());
    }

    @Test
    public void theHallOpensAPartnersPageWithTheirChatAndTheReleasePageUntilItsBackLink() {
        PlayDLActivity hall = hall();
        link(hall, PAGES + "others.html?appFlag=others&title=网吧老板");
        OrthersPersonActivity partner = Play.open(shadowOf(hall).getNextStartedActivity(), OrthersPersonActivity.class);
        assertEquals("网吧老板", text(partner, R.id.toolbar_intenttitle));
        // The friendId in the contract link becomes the chat's EXTRA_ACCOUNT, here 10002.
        link(partner, PAGES + "others.html?appFlag=contract&friendId=10002");
        Intent chat = shadowOf(partner).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        String release = PAGES + "release_task.html?appFlag=releaseTask&title=发布任务";
        // The release link goes through the hall again after the partner screen, so its Intent is
        // the next one the hall queued.
        link(hall, release);
        HReleaseTaskActivity page = Play.open(shadowOf(hall).getNextStartedActivity(), HReleaseTaskActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(release + "&city_name="));
        // A link without an appFlag is loaded in place: the page's last URL becomes exactly that
        // link, with nothing appended.
        link(page, PAGES + "release_task.html?step=2");
        assertEquals(PAGES + "release_task.html?step=2", shadowOf(web).getLastLoadedUrl());
        // appFlag=back finishes the release screen, even from the step-2 page.
        link(page, PAGES + "release_task.html?step=2&appFlag=back");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aContactLinkWithoutAPartnerOpensNoChat() {
        PlayDLActivity hall = hall();
        link(hall, PAGES + "others.html?appFlag=others&title=网吧老板");
        OrthersPersonActivity partner = Play.open(shadowOf(hall).getNextStartedActivity(), OrthersPersonActivity.class);
        ShadowToast.reset();

        // An empty friendId starts no chat and shows a toast instead; toasts were reset above so
        // that the one read is this link's.
        link(partner, PAGES + "others.html?appFlag=contract&friendId=");

        assertNull(shadowOf(partner).getNextStartedActivity());
        assertEquals("聊天对象不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackFromTheSkillEditorWithoutAResultOpensNoPayDialog() {
        PlayDLActivity hall = hall();
        link(hall, PAGES + "play_hall.html?appFlag=editSkill&title=编辑技能");
        Intent editor = shadowOf(hall).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), editor.getComponent().getClassName());
        // Kept so that the assertion below can show that no newer dialog, such as the pay one,
        // appeared.
        Dialog shown = ShadowDialog.getLatestDialog(); // the page's loading one

        // RESULT_CANCELED with null data is what the hall gets when the editor is left by back;
        // idling runs anything onActivityResult posted before the check.
        shadowOf(hall).receiveResult(editor, Activity.RESULT_CANCELED, null); // the editor's back button
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /**
     * Starts the hall without the home screen, passing the url and title extras that the home link
     * passes.
     */
    private static PlayDLActivity hall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDLActivity.class)
                .putExtra("url", HALL).putExtra("title", "代玩");
        return Robolectric.buildActivity(PlayDLActivity.class, intent).setup().get();
    }

    /** The page of the screen follows a link (the screen's WebViewClient decides where it goes). */
    private static void link(Activity screen, String url) {
        WebView web = screen.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Idling the main looper runs any work the WebViewClient posted, such as starting a screen
        // or showing a dialog, before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
