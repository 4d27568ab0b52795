package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LLZ-4, the cafe's lucky draw, opened as the cafe page (InternetDetailActivity, not built yet) opens its
 * wb_choujian link: the draw page for that cafe and the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetDrawActivityTest {

    private static final String DRAW = "http://wap.service.example/wap/html/lucky_draw.html?appFlag=wb_choujian";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theCafesDrawPageOpensForTheCafeAndTheUserAndItsLinksStayInThePage() throws Exception {
        Session.logIn();
        Intent intent = new Intent().putExtra("url", DRAW).putExtra("internet_bar_id", "1");
        InternetDrawActivity draw = Robolectric.buildActivity(InternetDrawActivity.class, intent).setup().get();
        WebView webview = draw.findViewById(R.id.webview);

        String page = shadowOf(webview).getLastLoadedUrl();
        assertTrue(page.startsWith(DRAW + "&internet_bar_id=1&city_name="));
        assertTrue(page.endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        String prizes = "http://wap.service.example/wap/html/lucky_draw_prizes.html?internet_bar_id=1";
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, prizes);
        assertEquals(prizes, shadowOf(webview).getLastLoadedUrl());

        Tap.on(draw.findViewById(R.id.back_ll));
        assertTrue(draw.isFinishing());
    }
}
