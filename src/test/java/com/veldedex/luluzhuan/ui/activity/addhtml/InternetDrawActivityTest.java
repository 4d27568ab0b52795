/*
 * Opens the lucky-draw screen through the home page and cafe page links. It checks the URL the
 * screen loads, that a link inside the page reloads the same WebView instead of starting a screen,
 * and that back_ll finishes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cafe's lucky draw: the home page's link to a cafe, and the cafe page's wb_choujian link.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetDrawActivityTest {

    /**
     * The draw link as the cafe page sends it. The screen appends parameters after it with &.
     */
    private static final String DRAW = "http://wap.service.example/wap/html/lucky_draw.html?appFlag=wb_choujian";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theCafesDrawPageOpensForTheCafeAndTheUserAndItsLinksStayInThePage() throws Exception {
        // Links.tab gives MainActivity on the home tab, and each Links.open builds the screen the
        // link started.
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        InternetDetailActivity cafe = Links.open(main, R.id.webview_homepage,
                "http://wap.service.example/wap/html/netbar_details.html?internet_bar_id=1&appFlag=netbar_details",
                InternetDetailActivity.class);
        InternetDrawActivity draw = Links.open(cafe, R.id.webview, DRAW, InternetDrawActivity.class);
        WebView webview = draw.findViewById(R.id.webview);

        String page = shadowOf(webview).getLastLoadedUrl();
        // The URL is the link plus internet_bar_id=1 and city_name, whose value is not checked. It
        // ends with user_id=10001 and the cached token.
        assertTrue(page.startsWith(DRAW + "&internet_bar_id=1&city_name="));
        assertTrue(page.endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        String prizes = "http://wap.service.example/wap/html/lucky_draw_prizes.html?internet_bar_id=1";
        // A link inside the draw page is loaded in the same view, unchanged, with no parameters
        // appended.
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, prizes);
        assertEquals(prizes, shadowOf(webview).getLastLoadedUrl());

        Tap.on(draw.findViewById(R.id.back_ll));
        // back_ll finishes the screen rather than navigating inside the page.
        assertTrue(draw.isFinishing());
    }
}
