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
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * SHOP-4: the delivery addresses as H5 pages (the list, editing an address, picking its place on the map).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    /** The address list page as the debris exchange page opens it. */
    private static MyAddressActivity openList() {
        Intent intent = new Intent().putExtra("url", PAGES + "my_address.html?appFlag=my_address&title=我的地址")
                .putExtra("title", "我的地址");
        return Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
    }

    /** The page's link as the user taps it: handed to the screen's WebViewClient. */
    private static void tap(Activity screen, String url) {
        WebView webView = (WebView) screen.findViewById(R.id.webview);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void editingAnAddressOnTheMapReloadsTheEditPageWithThePickedPlace() {
        MyAddressActivity list = openList();
        assertEquals("我的地址", ((TextView) list.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        String listUrl = shadowOf((WebView) list.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(listUrl, listUrl.endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        tap(list, PAGES + "edit_address.html?appFlag=editaddress&title=编辑地址&address_id=5001");
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EditaddressActivity.class.getName(), edit.getComponent().getClassName());
        EditaddressActivity editPage = Robolectric.buildActivity(EditaddressActivity.class, edit).setup().get();
        assertEquals("编辑地址", ((TextView) editPage.findViewById(R.id.toolbar_intenttitle)).getText().toString());

        tap(editPage, PAGES + "map.html?appFlag=themap&title=地图选址");
        ShadowActivity.IntentForResult map = shadowOf(editPage).getNextStartedActivityForResult();
        assertEquals(ThemapActivity.class.getName(), map.intent.getComponent().getClassName());
        ThemapActivity mapPage = Robolectric.buildActivity(ThemapActivity.class, map.intent).setup().get();
        String picked = PAGES + "edit_address.html?appFlag=goBackWithParam&title=编辑地址&address_id=5001&lng=113.33";
        tap(mapPage, picked);
        assertTrue(mapPage.isFinishing());

        shadowOf(editPage).receiveResult(map.intent, shadowOf(mapPage).getResultCode(), shadowOf(mapPage).getResultIntent());
        String reloaded = shadowOf((WebView) editPage.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(reloaded, reloaded.startsWith(picked + "&city_name="));
    }

    @Test
    public void pickingAnAddressForTheDebrisExchangeHandsItBack() {
        MyAddressActivity list = openList();
        String chosen = PAGES + "debris_exchange.html?appFlag=debris&address_id=5001";

        tap(list, chosen);

        assertTrue(list.isFinishing());
        assertEquals(1, shadowOf(list).getResultCode());
        assertEquals(chosen, shadowOf(list).getResultIntent().getStringExtra("url"));
    }
}
