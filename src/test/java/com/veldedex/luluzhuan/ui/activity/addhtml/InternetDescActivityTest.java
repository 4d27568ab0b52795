package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InternetDescActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theServicesPageIsTheAppsServicesPageForThisCafe() {
        InternetDescActivity screen = open("网吧服务", "1", "1");
        WebView web = screen.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);

        assertEquals("网吧服务", ((TextView) screen.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "http://wap.service.example/wap/html/internet_bar_desc.html?page=desc&internet_bar_id=1&city_name="));
    }

    @Test
    public void theIntroductionIsTheCafesOwnPage() {
        WebView web = open("网吧介绍", "2", "2").findViewById(R.id.webview);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);

        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "http://wap.service.example/wap/html/internet_bar_intro.html?page=intro&bar=2&internet_bar_id=2&city_name="));
    }

    @Test
    public void anUnknownCafeShowsTheServersMessageAndNoPage() {
        WebView web = open("网吧介绍", "99", "2").findViewById(R.id.webview);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("网吧不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    /** As the card screen opens it: type 1 from 网吧服务, 2 from 网吧介绍. */
    private static InternetDescActivity open(String title, String barId, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternetDescActivity.class)
                .putExtra("title", title).putExtra("internet_bar_id", barId).putExtra("type", type);
        return Robolectric.buildActivity(InternetDescActivity.class, intent).setup().get();
    }
}
