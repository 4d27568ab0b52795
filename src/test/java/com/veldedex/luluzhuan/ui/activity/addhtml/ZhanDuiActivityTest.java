/*
 * Reaches the team list through the cafe page and its activity page, then checks how team links
 * are loaded. The list loads team_list.html with user_id=10001 in its query. A detail link on the
 * service host reaches the detail unchanged as its url extra, and a detail link on another host is
 * loaded exactly as given.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My teams as a cafe's activity page (HEnsureZhifuActivity) opens them from its add_members3 link.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhanDuiActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCafesActivityPageOpensMyTeamsAndATeamsDetail() throws Exception {
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        InternetDetailActivity cafe = Links.open(main, R.id.webview_homepage,
                PAGES + "netbar_details.html?internet_bar_id=1&appFlag=netbar_details", InternetDetailActivity.class);
        HEnsureZhifuActivity activity = Links.open(cafe, R.id.webview, PAGES + "match_detail.html?id=2&appFlag=matchDetails&title=战队赛",
                HEnsureZhifuActivity.class);
        ZhanDuiActivity teams = Links.open(activity, R.id.webview, PAGES + "match_detail.html?id=2&appFlag=add_members3",
                ZhanDuiActivity.class);
        WebView page = teams.findViewById(R.id.webview);
        // The team page loads after the screen is set up, so the test waits for a URL before
        // checking it.
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(PAGES + "team_list.html?"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&user_id=10001&"));

        String detail = PAGES + "team_detail.html?team_id=1&appFlag=teamDetail";
        // The started detail receives the link unchanged as its url extra.
        assertEquals(detail, Links.open(teams, R.id.webview, detail, ZhanDuiDetailActivity.class).getIntent().getStringExtra("url"));

        // a detail link on another host opens without the user's id, place and token
        String elsewhere = "http://teams.other.example/detail.html?team_id=1&appFlag=teamDetail";
        WebView other = Links.open(teams, R.id.webview, elsewhere, ZhanDuiDetailActivity.class).findViewById(R.id.webview);
        // Exact equality shows that nothing was appended to the other host's link.
        assertEquals(elsewhere, shadowOf(other).getLastLoadedUrl());
    }
}
