/*
 * Follows the arena-match path from the home page's WebView to the pay dialog. It checks that
 * paying with lulu coins either succeeds or is refused for lack of balance. follow hands a URL
 * straight to a screen's WebViewClient, as a tapped link would, and next takes the Intent it
 * started, from which the next Activity is built. payEntry drives the pay dialog and then the
 * pay-password dialog for a given amount. A 30.00 entry must bring the balance from 100.00 down to
 * 70.00. A 200.00 entry, more than the balance, must give a toast and no next screen.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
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

import java.net.URLEncoder;

/**
 * A cafe's arena matches (擂台赛), from the cafe page that the home tab links to; the entry is paid with
 * lulu coins (the seeded user holds 100.00) through the pay dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaMatchActivityTest {

    /**
     * Base of every page URL the tests feed to the web views.
     */
    private static final String PAGES = "http://wap.service.example/wap/html/";

    private Intent main;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // The Intent returned by the login is kept so each test can build MainActivity from it.
        main = Session.logIn();
    }

    @Test
    public void anArenaMatchEntryIsPaidFromTheCafesPageWithLuluCoins() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        WebView homePage = home.findViewById(R.id.webview_homepage);
        // The WebViewClient is set asynchronously, and follow calls it, so it must exist first.
        Wait.until(() -> shadowOf(homePage).getWebViewClient() != null);
        follow(homePage, PAGES + "netbar_details.html?appFlag=netbar_details&internet_bar_id=1");
        Activity cafe = Robolectric.buildActivity(InternetDetailActivity.class, next(home)).setup().get();
        follow(cafe.findViewById(R.id.webview), PAGES + "arena.html?appFlag=match");

        ArenaMatchActivity arena = Robolectric.buildActivity(ArenaMatchActivity.class, next(cafe)).setup().get();
        // The arena screen appends internet_bar_id=1, taken from the cafe link, and then further
        // parameters after another &.
        assertTrue(shadowOf((WebView) arena.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith(PAGES + "arena.html?appFlag=match&internet_bar_id=1&"));
        payEntry(arena, "30.00");
        Wait.until(() -> shadowOf(arena).peekNextStartedActivity() != null);
        assertEquals(ZhiFuSuccessActivity.class.getName(), next(arena).getComponent().getClassName());

        Tap.on(home.findViewById(R.id.tab_mine));
        // The Me tab shows the balance. 100.00 minus the 30.00 entry gives 70.00.
        Wait.until(() -> ((TextView) home.findViewById(R.id.lubi_tv)).getText().toString().equals("70.00"));
    }

    @Test
    public void anEntryTheBalanceCannotCoverIsRefusedOnTheMatchsDetail() throws Exception {
        // Builds the arena screen directly from its url and internet_bar_id extras, skipping the
        // home and cafe pages.
        Intent intent = new Intent().putExtra("url", PAGES + "arena.html?appFlag=match").putExtra("internet_bar_id", "1");
        ArenaMatchActivity arena = Robolectric.buildActivity(ArenaMatchActivity.class, intent).setup().get();
        // The title parameter of the detail link becomes the detail screen's toolbar title.
        follow(arena.findViewById(R.id.webview), PAGES + "arena_detail.html?id=401&appFlag=matchDetails&title=英雄联盟擂台赛");
        HEnsureZhifuActivity detail = Robolectric.buildActivity(HEnsureZhifuActivity.class, next(arena)).setup().get();
        assertEquals("英雄联盟擂台赛", ((TextView) detail.findViewById(R.id.toolbar_intenttitle)).getText().toString());

        payEntry(detail, "200.00");
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("噜币余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The page's pay link with the entry order it made, then the pay dialog: lulu coins and the pay password. */
    private static void payEntry(Activity screen, String money) throws Exception {
        // The order JSON the page would pass: order id, business type, the amount, and the pay
        // channels, including LLBZF with its balance remark. It is URL-encoded into the res
        // parameter of the goPay link.
        String order = "{\"result_code\":0,\"result_info\":{\"order_id\":\"7001\",\"business_type\":\"105\","
                + "\"money_total\":\"" + money + "\",\"pay_channel_list\":[{\"value\":\"ZFBZF\",\"remark\":\"支付宝\"},"
                + "{\"value\":\"LLBZF\",\"remark\":\"余额100.00\"}]}}";
        follow(screen.findViewById(R.id.webview), PAGES + "arena.html?appFlag=goPay&money=" + money + "&res=" + URLEncoder.encode(order, "UTF-8"));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog header is 待支付￥ followed by the money from the link, e.g. 待支付￥30.00.
        assertEquals("待支付￥" + money, ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        // lulubi_ry selects the coin channel. go_zhifu_btn then opens the pay-password dialog,
        // which becomes the latest dialog.
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        // confirm_tv submits the password typed into input_pwd, which sends the payment.
        password.findViewById(R.id.confirm_tv).performClick();
    }

    private static void follow(WebView page, String url) {
        // Invokes the client's link handling without loading anything, so only the app's reaction
        // to the URL is tested.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    private static Intent next(Activity activity) {
        // Consumes the recorded Intent. A second call returns the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
