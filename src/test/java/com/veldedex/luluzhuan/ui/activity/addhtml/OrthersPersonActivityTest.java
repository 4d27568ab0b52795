package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.chat.session.P2PMessageActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * PLAYH5-3: a partner's card in the 代玩 hall (PlayDLActivity's appFlag others) opens their page; its 联系TA link
 * (appFlag contract) opens the chat with them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrthersPersonActivityTest {

    private static final String PAGE = "http://wap.service.example/wap/html/others.html?appFlag=others&title=网吧老板";

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void theContactLinkOpensTheChatWithThePartner() {
        OrthersPersonActivity page = open();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("网吧老板", ((TextView) page.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PAGE + "&city_name="));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAGE + "&appFlag=contract&friendId=10002");

        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void aContactLinkWithoutAPartnerOpensNoChat() {
        OrthersPersonActivity page = open();
        WebView web = page.findViewById(R.id.webview);
        ShadowToast.reset();

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAGE + "&appFlag=contract&friendId=");

        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("聊天对象不存在", ShadowToast.getTextOfLatestToast());
    }

    private static OrthersPersonActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrthersPersonActivity.class)
                .putExtra("url", PAGE).putExtra("title", "网吧老板");
        return Robolectric.buildActivity(OrthersPersonActivity.class, intent).setup().get();
    }
}
