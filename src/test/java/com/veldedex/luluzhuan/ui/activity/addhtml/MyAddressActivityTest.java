/*
 * Follows the address H5 pages across several screens and checks how a pick or a map choice
 * travels back. tap hands a URL to a screen's WebViewClient and returns the Intent it started.
 * open checks that Intent's target and builds the screen from it. A child screen returns its
 * choice by finishing, and the test passes its result code and Intent to the parent through
 * receiveResult. The parent's WebView must then reload the chosen URL with city_name appended. Two
 * tests start from MainActivity built from the login Intent, and the edit test starts from
 * openList.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.H5AddAddressActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.H5EditAddressActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery addresses as H5 pages: the list the debris exchange picks from, editing an address and picking
 * its place on the map; the add and edit pages that JumpActivityUtil opens from the Me tab's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    /**
     * Base of every page URL handed to the web views.
     */
    private static final String PAGES = "http://wap.service.example/wap/html/";

    /** The screen the login opened (the main screen). */
    private Intent loggedIn;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // The login Intent is taken fresh for each test, after the backend reset.
        loggedIn = Session.logIn();
    }

    @Test
    public void theDebrisExchangeTakesTheAddressPickedOnTheAddressPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        WebView home = main.findViewById(R.id.webview_homepage);
        // follow-up links go through this client, which is set asynchronously.
        Wait.until(() -> shadowOf(home).getWebViewClient() != null);
        // Each link's appFlag decides the screen: pt_choujian opens the platform draw, mybackpack
        // the backpack, and debris_exchange the exchange.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, PAGES + "platform_draw.html?appFlag=pt_choujian&title=平台抽奖");
        Activity draw = open(PlatformDrawActivity.class, shadowOf(main).getNextStartedActivity());
        Activity backpack = open(MybackpackActivity.class, tap(draw, PAGES + "backpack.html?appFlag=mybackpack&title=我的背包"));
        Activity debris = open(DebrisExchangeActivity.class, tap(backpack, PAGES + "debris.html?appFlag=debris_exchange&title=碎片兑换"));
        // pick is kept because receiveResult needs the request Intent that opened the list.
        Intent pick = tap(debris, PAGES + "my_address.html?appFlag=my_address&title=我的地址");
        MyAddressActivity list = open(MyAddressActivity.class, pick);
        assertEquals("我的地址", ((TextView) list.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        String listUrl = shadowOf((WebView) list.findViewById(R.id.webview)).getLastLoadedUrl();
        // The list page gets user_id=10001 and the cached token appended at its end.
        assertTrue(listUrl, listUrl.endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        String chosen = PAGES + "debris_exchange.html?appFlag=debris&address_id=5001";
        // A debris_exchange link on the list finishes the list with a result instead of starting a
        // screen.
        tap(list, chosen);

        assertTrue(list.isFinishing());
        // Robolectric does not deliver the result to the parent itself, so it is passed here by
        // hand.
        shadowOf(debris).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        String reloaded = shadowOf((WebView) debris.findViewById(R.id.webview)).getLastLoadedUrl();
        // The debris page reloads the chosen URL, address_id=5001 included, with &city_name= and
        // more appended.
        assertTrue(reloaded, reloaded.startsWith(chosen + "&city_name="));
    }

    /** The address list page as the debris exchange page opens it (the first test follows that link). */
    private static MyAddressActivity openList() {
        // The url and title extras are the ones the debris link sends.
        Intent intent = new Intent().putExtra("url", PAGES + "my_address.html?appFlag=my_address&title=我的地址")
                .putExtra("title", "我的地址");
        return Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails on the class check if the link opened another screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The page's link as the user taps it, handed to the screen's WebViewClient: the screen it opens, if any. */
    private static Intent tap(Activity screen, String url) {
        WebView webView = (WebView) screen.findViewById(R.id.webview);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        // Null when the link started no screen, for example when it finished this one.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void editingAnAddressOnTheMapReloadsTheEditPageWithThePickedPlace() {
        MyAddressActivity list = openList();
        EditaddressActivity editPage = open(EditaddressActivity.class,
                tap(list, PAGES + "edit_address.html?appFlag=editaddress&title=编辑地址&address_id=5001"));
        assertEquals("编辑地址", ((TextView) editPage.findViewById(R.id.toolbar_intenttitle)).getText().toString());

        Intent map = tap(editPage, PAGES + "map.html?appFlag=themap&title=地图选址");
        ThemapActivity mapPage = open(ThemapActivity.class, map);
        // goBackWithParam asks the map screen to finish and hand this URL, lng=113.33 included,
        // back to the edit page.
        String picked = PAGES + "edit_address.html?appFlag=goBackWithParam&title=编辑地址&address_id=5001&lng=113.33";
        tap(mapPage, picked);
        assertTrue(mapPage.isFinishing());

        shadowOf(editPage).receiveResult(map, shadowOf(mapPage).getResultCode(), shadowOf(mapPage).getResultIntent());
        String reloaded = shadowOf((WebView) editPage.findViewById(R.id.webview)).getLastLoadedUrl();
        // The edit page reloads the returned URL with &city_name= appended.
        assertTrue(reloaded, reloaded.startsWith(picked + "&city_name="));
    }

    @Test
    public void theMeTabsPageOpensTheAddAndEditAddressPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        Tap.on(main.findViewById(R.id.tab_mine));
        // After the Me tab is tapped, that tab's page is the view with id webview.
        WebView mine = main.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(mine).getWebViewClient() != null);
        // addressone opens H5AddAddressActivity, and the title parameter becomes its toolbar
        // title.
        shadowOf(mine).getWebViewClient().shouldOverrideUrlLoading(mine, PAGES + "add_address.html?appFlag=addressone&title=新增地址");
        H5AddAddressActivity add = open(H5AddAddressActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("新增地址", ((TextView) add.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        String page = shadowOf((WebView) add.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        H5EditAddressActivity edit = open(H5EditAddressActivity.class,
                tap(add, PAGES + "edit_address.html?appFlag=editaddress&title=编辑地址&address_id=5001"));
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        // The back flag finishes the edit screen without starting another one.
        tap(edit, PAGES + "edit_address.html?appFlag=back");
        assertTrue(edit.isFinishing());
    }
}
