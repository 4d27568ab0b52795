/*
 * Checks the cafe tab's web page. After login and a tap on the tab, the page must load the cafe
 * list for the user's city, location and id. The test then hands the tab's WebViewClient two
 * links: an ordinary one must load in place, while one with appFlag=netbar_details must start
 * InternetDetailActivity, which loads the link with the cafe id, a type and the city appended.
 */
package com.veldedex.luluzhuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The cafe tab (网吧): the cafe list page of my city, whose cafes open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetCafesFragmentTest {

    /**
     * The list page's base URL; the loaded URL must start with it, followed by city, latitude,
     * longitude and user id in that order.
     */
    private static final String LIST = "http://wap.service.example/wap/html/internet_bar_list.html?page=bar";

    @Test
    public void theCafeTabShowsTheCafesOfMyCityAndACafeOpensItsPage() throws Exception {
        BackendStandIn.reset();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_bar));
        WebView page = main.get().findViewById(R.id.webview_internetcafe);
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(LIST + "&city_name=南京市&latitude=32.03111&longitude=118.893014&user_id=10001"));

        String next = LIST + "&pageNo=2";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);
        // The string before the values is the assertion's failure message.
        assertEquals("an ordinary link stays in the tab", next, shadowOf(page).getLastLoadedUrl());

        String cafe = "http://wap.service.example/wap/html/netbar_details.html?internet_bar_id=2&appFlag=netbar_details";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, cafe);
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), open.getComponent().getClassName());
        WebView detail = Robolectric.buildActivity(InternetDetailActivity.class, open).setup().get().findViewById(R.id.webview);
        // internet_bar_id=2 appears twice: once from the link itself and once as a parameter the
        // detail screen appends.
        assertTrue(shadowOf(detail).getLastLoadedUrl().startsWith(cafe + "&internet_bar_id=2&type=1&city_name=南京市"));
        // The controller is local to this test, so the main screen is paused, stopped and
        // destroyed here rather than in an @After method.
        main.pause().stop().destroy();
    }
}
