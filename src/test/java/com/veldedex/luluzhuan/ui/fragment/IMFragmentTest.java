/*
 * Drives the messaging tab of the main screen under Robolectric. Each test logs in, opens the tab,
 * and then works the friends list, a one-to-one chat, the trend and follow feeds, or the team
 * pages. Setup calls BackendStandIn.reset() before building MainActivity, so every test starts
 * from the same expected data (user 10001 logged in, friend 10003 first), even though one test
 * deletes a friend that another expects to see. Every helper reads views from the one main field:
 * friends() switches to the friends sub-tab and reads its rows, openChatWithFirstFriend() builds
 * the chat screen from the Intent the first row starts, and lastUrl() and texts() read what web
 * views and lists show.
 */
package com.veldedex.luluzhuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.chat.session.P2PMessageActivity;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.NewTeamActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.ZhanDuiDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.ZhanDuiInvitationActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMFragmentTest {

    /**
     * Built fresh before each test, so every helper works on the tab opened in that test's setup.
     */
    private MainActivity main;

    @Before
    public void logInAndOpenTheImTab() throws Exception {
        BackendStandIn.reset();
        // Session.logIn() supplies the Intent that MainActivity is built with; setup() takes the
        // activity through create, start and resume, so its views exist before the tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup().get();
        main.findViewById(R.id.tab_im).performClick();
        // The condition is a lambda, so the lookup is repeated until the tab's message list
        // exists; a single lookup right after the click could see null.
        Wait.until(() -> main.findViewById(R.id.message_list) != null);
    }

    @Test
    public void theFriendsTabListsFriendsByInitialWithTheHashGroupLast() {
        // The list must equal these four names in exactly this order, so any change to how
        // contacts are sorted or grouped fails here.
        assertEquals(List.of("阿杰", "Coco", "小白", "网吧老板"), friends());
    }

    @Test
    public void aMessageSentToAFriendShowsInTheSessionAndInTheRecentList() {
        P2PMessageActivity chat = openChatWithFirstFriend();
        ListView messages = chat.findViewById(R.id.message_list_view);
        // Counting rows before the send lets the wait and the new row's index work whatever the
        // chat already held: with 2 rows before, the sent message is read at position 2.
        int before = messages.getCount();
        ((EditText) chat.findViewById(R.id.edit_text_message)).setText("今晚开黑");
        chat.findViewById(R.id.button_send_message).performClick();
        Wait.until(() -> messages.getCount() > before);

        // The new row holds the typed text behind the prefix the chat puts on the user's own
        // messages, and the input box must be empty after a send.
        assertEquals("我：今晚开黑", messages.getItemAtPosition(before));
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_text_message)).getText().toString());
        // Back on the main screen, the recent-messages sub-tab must show the sent text and the
        // friend's account 10003, found by collecting the text of every TextView under the list.
        main.findViewById(R.id.btn_news_message).performClick();
        Wait.until(() -> texts(main.findViewById(R.id.message_list)).contains("今晚开黑"));
        assertTrue(texts(main.findViewById(R.id.message_list)).contains("10003"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        P2PMessageActivity chat = openChatWithFirstFriend();
        ListView messages = chat.findViewById(R.id.message_list_view);
        int before = messages.getCount();
        ((EditText) chat.findViewById(R.id.edit_text_message)).setText("  ");
        chat.findViewById(R.id.button_send_message).performClick();
        // Nothing is expected to change, so there is nothing to wait for; idling the main looper
        // runs whatever the click posted before the toast and the row count are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, messages.getCount());
    }

    @Test
    public void deletingAFriendFromTheChatRemovesThemAndASecondDeleteFindsNoFriend() {
        P2PMessageActivity chat = openChatWithFirstFriend();
        // The deletion is checked in the main screen's friends list, so the wait polls friends()
        // until only three names remain.
        chat.findViewById(R.id.delete_friend).performClick();
        Wait.until(() -> friends().size() == 3);

        assertEquals("删除好友成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Coco", "小白", "网吧老板"), friends());
        // A second delete on the same chat screen must be turned away; the test ends by waiting
        // for the toast shown when the account is no longer a friend.
        chat.findViewById(R.id.delete_friend).performClick();
        Wait.until(() -> "你们还不是好友！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTrendAndFollowTabsLoadTheirFeedsForTheUser() {
        main.findViewById(R.id.trends).performClick();
        // lastUrl returns null until the sub-tab's WebView exists and has loaded a page, so this
        // one wait covers both.
        Wait.until(() -> lastUrl(R.id.trends_webview) != null);
        assertTrue(lastUrl(R.id.trends_webview).contains("/dynamic.html?type=1&"));
        // type=1 and type=2 separate the trend feed from the follow feed, and the trend feed's URL
        // carries the logged-in user's id.
        assertTrue(lastUrl(R.id.trends_webview).contains("&user_id=10001&"));

        main.findViewById(R.id.follow).performClick();
        Wait.until(() -> lastUrl(R.id.follow_webview) != null);
        assertTrue(lastUrl(R.id.follow_webview).contains("/dynamic.html?type=2&"));
    }

    @Test
    public void theTeamTabOpensNewTeamAndTeamDetailAndInvitation() {
        main.findViewById(R.id.zhandui).performClick();
        Wait.until(() -> lastUrl(R.id.webview) != null);
        assertTrue(lastUrl(R.id.webview).contains("/team_list.html?"));
        WebView list = main.findViewById(R.id.webview);

        String add = "http://wap.service.example/wap/html/new_team.html?appFlag=addTeam";
        // The WebViewClient is called directly with the link, as if the page had followed it; an
        // appFlag=addTeam link must make the main screen start NewTeamActivity.
        shadowOf(list).getWebViewClient().shouldOverrideUrlLoading(list, add);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewTeamActivity.class.getName(), next.getComponent().getClassName());
        NewTeamActivity newTeam = Robolectric.buildActivity(NewTeamActivity.class, next).setup().get();
        WebView page = newTeam.findViewById(R.id.webview);
        // The new-team screen loads the same link with the city appended as a city_name parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(add + "&city_name="));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wap.service.example/x?appFlag=goBack_team_list");
        // A goBack_team_list link ends the new-team screen with result code 11.
        assertEquals(11, shadowOf(newTeam).getResultCode());
        assertTrue(newTeam.isFinishing());

        // An appFlag=teamDetail link opens the detail screen, whose add_member link in turn starts
        // the invitation screen.
        shadowOf(list).getWebViewClient().shouldOverrideUrlLoading(list, "http://wap.service.example/t?team_id=1&appFlag=teamDetail");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhanDuiDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ZhanDuiDetailActivity.class, next).setup().get();
        page = detail.findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wap.service.example/i?team_id=1&appFlag=add_member");
        assertEquals(ZhanDuiInvitationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    private P2PMessageActivity openChatWithFirstFriend() {
        // Switches to the friends sub-tab and waits for its rows, so the first child exists before
        // it is clicked.
        friends();
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The chat is built from the same Intent the row click started, so it receives the account
        // extra checked here.
        assertEquals("10003", next.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        return Robolectric.buildActivity(P2PMessageActivity.class, next).setup().get();
    }

    /** Opens the friends tab and waits for its list: the names shown, top to bottom. */
    private List<String> friends() {
        main.findViewById(R.id.btn_news_friends).performClick();
        // The RecyclerView is looked up again inside the condition, since it may not exist yet,
        // and the wait lasts until it shows at least one row.
        Wait.until(() -> main.findViewById(R.id.rv) != null && ((RecyclerView) main.findViewById(R.id.rv)).getChildCount() > 0);
        RecyclerView rv = main.findViewById(R.id.rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.contact_text_view)).getText().toString());
        }
        return names;
    }

    private String lastUrl(int webViewId) {
        WebView webView = main.findViewById(webViewId);
        // Returns null while the WebView is not in the hierarchy, so callers can wait on it
        // without a NullPointerException.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView in it, EditText
     * included; a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
