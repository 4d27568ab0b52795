/*
 * Runs the home tab of MainActivity after Session.logIn, as user 10001 in 南京市. It covers the
 * WebView's start URL, the news banner, the cafe list and the local search, the city picker, a
 * cafe's detail page, and the appFlag links. Each test builds MainActivity through a controller
 * that @After takes down. Links are followed by calling the WebView's client with a URL, as the
 * page would. The started intent is then popped from Robolectric's queue with next() and checked
 * by its class name or extras. Screens reached this way are built from those intents when their
 * own pages or links are checked.
 */
package com.veldedex.luluzhuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HomeSearchActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InformationDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetBarActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LoactionActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab as the app opens it after a login (user 10001, whose city is 南京市): its page and news banner,
 * the city, finding a cafe, a cafe's page and its links, the news.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    /**
     * Prefix of every page URL the app loads or handles in these tests. The tests compare URLs
     * against it with startsWith or equality.
     */
    private static final String HTML = "http://wap.service.example/wap/html/";

    /**
     * Kept as a controller so that close() can pause, stop and destroy it, and the city test can
     * pause and resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void reset() throws Exception {
        BackendStandIn.reset();
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
    }

    @After
    public void close() {
        main.pause().stop().destroy();
    }

    @Test
    public void theHomeTabShowsItsPageTheNewsBannerAndTheCafesOfMyCity() {
        WebView page = home().findViewById(R.id.webview_homepage);
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("南京市", text(home(), R.id.home_text_city));
        // The token is read from UserBean instead of being written out, so the check follows
        // whatever token the login cached.
        assertEquals(HTML + "homepage.html?city_name=南京市&latitude=32.03111&longitude=118.893014&user_id=10001&token="
                + UserBean.getInstance().getCacheToken(), shadowOf(page).getLastLoadedUrl());

        // The banner lives in a framework fragment, found through getFragmentManager. The home tab
        // is found through getSupportFragmentManager. The ViewPager is the first child of that
        // fragment's root view.
        ViewPager banner = (ViewPager) ((ViewGroup) main.get().getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content).getView()).getChildAt(0);
        Wait.until(() -> banner.getAdapter() != null);
        assertEquals("two news and a copy of each for the cycle", 4, banner.getAdapter().getCount());
        // Clicks the page whose left edge equals the pager's scroll, which is the page on screen.
        // With a scrollX of 1080 and pages 1080 wide, that is the child whose left is 1080.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        assertEquals("position-->噜噜赚新赛季开启", ShadowToast.getTextOfLatestToast());

        ListView cafes = home().findViewById(R.id.list_view);
        Wait.until(() -> cafes.getAdapter().getCount() == 3);
        View nearest = cafes.getAdapter().getView(0, null, cafes);
        assertEquals("极速网咖", text(nearest, R.id.wangka_name));
        assertEquals("距离您1.2km", text(nearest, R.id.mian_stop_distance));
        // Index 2 is the last of the three cafes. getView builds the row from adapter data,
        // without needing it on screen.
        assertEquals("星空电竞馆", text(cafes.getAdapter().getView(2, null, cafes), R.id.wangka_name));

        ((EditText) home().findViewById(R.id.home_edittext_search)).setText("网");
        ListView found = home().findViewById(R.id.list_top_view);
        Wait.until(() -> found.getAdapter().getCount() == 2);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.GONE, home().findViewById(R.id.home_linea_content).getVisibility());
        assertEquals("南京一号网吧", text(found.getAdapter().getView(1, null, found), R.id.wangka_name));
        Tap.on(home().findViewById(R.id.home_image_cancel));
        assertEquals(View.VISIBLE, page.getVisibility());
        // Cancel also clears the search text, not only the result list.
        assertEquals("", text(home(), R.id.home_edittext_search));
    }

    @Test
    public void aCafeOfTheHomeListOpensItsPageWhoseLinksReachItsServices() {
        ListView cafes = home().findViewById(R.id.list_view);
        Wait.until(() -> cafes.getAdapter().getCount() == 3);
        // Position 0 is the cafe with internet_bar_id 1, as the page URL below shows.
        cafes.performItemClick(cafes.getAdapter().getView(0, null, cafes), 0, 0);
        InternetDetailActivity cafe = Robolectric.buildActivity(InternetDetailActivity.class, next()).setup().get();
        WebView page = cafe.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL itself is the failure message, so a wrong prefix shows what was loaded.
        assertTrue(url, url.startsWith(HTML + "netbar_details.html?internet_bar_id=1&internet_bar_id=1&type=1&city_name=南京市"));
        // Each pair is an appFlag and its activity's class below
        // com.veldedex.luluzhuan.ui.activity. Every one of these must also carry internet_bar_id
        // "1" from the cafe.
        String[][] links = {{"baoye", "addhtml.HRechargeNightActivity"}, {"gouwu", "luluearn.ShoppingActivity"},
                {"luluzhuan", "luluearn.LuluearnIntentActivity"}, {"jifen", "my.JifenShoppingActivity"},
                {"wb_choujian", "addhtml.InternetDrawActivity"}, {"match", "addhtml.ArenaMatchActivity"},
                {"rent", "addhtml.RentNumberActivity"}, {"zhuanshu", "addhtml.InterntZhuanshuActivity"}};
        for (String[] link : links) {
            // The flag is appended to the cafe's own URL, so each link also carries the cafe's
            // parameters.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url + "&appFlag=" + link[0]);
            Intent open = shadowOf(cafe).getNextStartedActivity();
            assertEquals(link[0], "com.veldedex.luluzhuan.ui.activity." + link[1], open.getComponent().getClassName());
            assertEquals(link[0], "1", open.getExtras().getString("internet_bar_id"));
        }
        // For these flags only the target class is checked, not the extras.
        String[][] others = {{"replacePlay", "addhtml.PlayDLActivity"}, {"msg_details", "addhtml.InterntZhuanshuActivity"},
                {"msgDetail", "addhtml.InformationDetailActivity"}, {"matchDetails", "addhtml.HEnsureZhifuActivity"},
                {"guess", "luluearn.MatchActivity"}};
        for (String[] link : others) {
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url + "&appFlag=" + link[0]);
            assertEquals(link[0], "com.veldedex.luluzhuan.ui.activity." + link[1],
                    shadowOf(cafe).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url + "&appFlag=call&contact_phone=025-84000001");
        // The call flag starts an intent whose data is the tel: URI built from contact_phone, not
        // an app screen.
        assertEquals("tel:025-84000001", shadowOf(cafe).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCafeOfTheHomeListOpensItselfAfterACancelledSearch() {
        ListView cafes = home().findViewById(R.id.list_view);
        Wait.until(() -> cafes.getAdapter().getCount() == 3);
        ((EditText) home().findViewById(R.id.home_edittext_search)).setText("电竞");
        ListView found = home().findViewById(R.id.list_top_view);
        Wait.until(() -> found.getAdapter().getCount() == 1);
        Tap.on(home().findViewById(R.id.home_image_cancel));

        // the third cafe of the home list, though the search found only one
        View third = cafes.getAdapter().getView(2, null, cafes);
        assertEquals("星空电竞馆", text(third, R.id.wangka_name));
        // Position 2 must give id "2" from the home list's own data, even though the cancelled
        // search's only result sat at position 0.
        cafes.performItemClick(third, 2, 0);
        Intent open = next();
        assertEquals(InternetDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("internet_bar_id"));
    }

    @Test
    public void aCityChosenFromTheHomeTabIsWhereItsSearchLooks() {
        Tap.on(home().findViewById(R.id.home_text_city));
        ActivityController<LoactionActivity> cities = Robolectric.buildActivity(LoactionActivity.class, next());
        LoactionActivity screen = cities.setup().get();
        RecyclerView groups = screen.findViewById(R.id.rv_recycler);
        Wait.until(() -> groups.getAdapter() != null);
        assertEquals("南京市", text(screen.getWindow().getDecorView(), R.id.text_city));
        // The city screen shows seven groups before any search is typed.
        assertEquals(7, groups.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.edittext_search)).setText("上海");
        // getChildAt(0) needs a laid-out row, so the wait checks the child count as well as the
        // adapter count.
        Wait.until(() -> groups.getAdapter().getItemCount() == 1 && groups.getChildCount() == 1);
        RecyclerView found = groups.getChildAt(0).findViewById(R.id.rl);
        Wait.until(() -> found.getChildCount() == 1);
        assertEquals("上海市", text(found.getChildAt(0), R.id.contact_text_view));
        found.getChildAt(0).performClick();
        // Picking a city closes the picker.
        assertTrue(screen.isFinishing());
        cities.pause().stop().destroy();

        // The home tab shows 上海市 only after main is paused and resumed, which is how the return
        // from the picker is replayed here.
        main.pause().resume();
        assertEquals("上海市", text(home(), R.id.home_text_city));
        ((EditText) home().findViewById(R.id.home_edittext_search)).setText("网");
        ListView cafes = home().findViewById(R.id.list_top_view);
        Wait.until(() -> cafes.getAdapter().getCount() == 1);
        // The same 网 search that found two cafes in 南京市 finds one in 上海市, so the search follows
        // the chosen city.
        assertEquals("外滩网咖", text(cafes.getAdapter().getView(0, null, cafes), R.id.wangka_name));
    }

    @Test
    public void thePagesLinksOpenTheSearchTheNearbyCafesTheCitiesAndTheNews() {
        WebView page = home().findViewById(R.id.webview_homepage);
        // The client is set asynchronously, and link() would fail on a null client.
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);

        link(page, HTML + "homepage.html?appFlag=search");
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, next()).setup().get();
        ListView all = search.findViewById(R.id.list_view);
        Wait.until(() -> all.getAdapter().getCount() == 3);
        ((EditText) search.findViewById(R.id.home_edittext_search)).setText("电竞");
        ListView found = search.findViewById(R.id.list_top_view);
        Wait.until(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        WebView cafe = Robolectric.buildActivity(InternetDetailActivity.class, open).setup().get().findViewById(R.id.webview);
        Wait.until(() -> shadowOf(cafe).getLastLoadedUrl() != null);
        // A cafe opened from the search page gets page=detail and type=2, unlike the home list's
        // type=1 URL.
        assertTrue(shadowOf(cafe).getLastLoadedUrl().startsWith(HTML + "netbar_details.html?page=detail&internet_bar_id=2&type=2"));

        link(page, HTML + "nearby.html?appFlag=nearby&title=附近网咖");
        InternetBarActivity nearby = Robolectric.buildActivity(InternetBarActivity.class, next()).setup().get();
        WebView list = nearby.findViewById(R.id.wv_content_normal);
        // The title parameter of the nearby link becomes the screen's title, and the WebView loads
        // the link with city_name added.
        assertEquals("附近网咖", text(nearby.getWindow().getDecorView(), R.id.tv_title_normal));
        assertTrue(shadowOf(list).getLastLoadedUrl().startsWith(HTML + "nearby.html?appFlag=nearby&title=附近网咖&city_name=南京市"));
        shadowOf(list).getWebViewClient().shouldOverrideUrlLoading(list, HTML + "netbar_details.html?internet_bar_id=3&appFlag=netbar_details");
        open = shadowOf(nearby).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("internet_bar_id"));

        // Both location and cityList lead to the city picker.
        String[][] links = {{"location", "luluearn.LoactionActivity"}, {"cityList", "luluearn.LoactionActivity"},
                {"ad", "addhtml.InformationDetailActivity"}, {"rent", "addhtml.RentNumberActivity"},
                {"guess", "luluearn.MatchActivity"}, {"replacePlay", "addhtml.PlayDLActivity"},
                {"platformLu", "ptluluzhuan.LuLuZhuanActivity"}, {"pt_choujian", "addhtml.PlatformDrawActivity"}};
        // Each flag starts exactly one activity, so each link is paired with one next(), which
        // removes the intent it returns.
        for (String[] flag : links) {
            link(page, HTML + "homepage.html?appFlag=" + flag[0]);
            assertEquals(flag[0], "com.veldedex.luluzhuan.ui.activity." + flag[1], next().getComponent().getClassName());
        }

        String news = HTML + "news_details.html?news_id=2&appFlag=msgDetail&title=网咖包夜特惠";
        link(page, news);
        InformationDetailActivity reading = Robolectric.buildActivity(InformationDetailActivity.class, next()).setup().get();
        WebView text = reading.findViewById(R.id.webview);
        assertEquals("网咖包夜特惠", text(reading.getWindow().getDecorView(), R.id.toolbar_intenttitle));
        // The news title goes to the toolbar, and the loaded URL adds city_name to the link.
        assertTrue(shadowOf(text).getLastLoadedUrl().startsWith(news + "&city_name=南京市"));
        String other = HTML + "news_details.html?news_id=1";
        shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, other);
        // A link with no appFlag loads in the same WebView instead of starting a screen.
        assertEquals("an ordinary link stays in the page", other, shadowOf(text).getLastLoadedUrl());
        shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, news + "&appFlag=share");
        // The share flag shows an AlertDialog list. Item 0 is picked, and its result toast comes
        // later, hence the wait.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    private View home() {
        // The home tab's fragment is tagged with its tab id turned into a string.
        return main.get().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_home)).getView();
    }

    private static void link(WebView page, String url) {
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    private Intent next() {
        // Pops main's next started activity, so a second call returns the one after it.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
