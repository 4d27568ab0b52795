/*
 * Drives the draw and backpack screens through the links their web pages follow. Each Links.open
 * call hands a URL to one screen's page and returns the screen of the given class that the link
 * started. That screen then becomes the source of the next link. The first test walks from home to
 * the draw, the backpack, the exchange detail and the debris exchange, then hands an address back
 * to the debris screen and checks that its page reloads with it. The second test starts from the
 * Me tab, where the same mybackpack link opens MyDynamicActivity instead.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.ImmediateChangeActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.MyDynamicActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.RecordOfExchangeActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lucky draws, the backpack and the debris exchange: the platform's draw from the home page's pt_choujian link,
 * and the backpack that the Me page's mybackpack link opens through JumpActivityUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformDrawActivityTest {

    /**
     * Every page URL here is built on this prefix, so a startsWith check on a reloaded page covers
     * the whole path and query up to what the screen appends.
     */
    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void fromTheDrawTheBackpackLeadsToTheDebrisExchangeWhichTakesAnAddress() throws Exception {
        // The home tab's page view is webview_homepage, not webview, which is why the first link
        // names that id while the later screens use webview.
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        PlatformDrawActivity platform = Links.open(main, R.id.webview_homepage,
                PAGES + "platform_draw.html?appFlag=pt_choujian&title=平台抽奖", PlatformDrawActivity.class);
        assertEquals("平台抽奖", title(platform));

        // The backpack screen is the source of both the exchange detail link and the debris
        // exchange link, so mine is reused for both rather than reopened.
        MybackpackActivity mine = Links.open(platform, R.id.webview, PAGES + "backpack.html?appFlag=mybackpack&title=我的背包",
                MybackpackActivity.class);
        assertEquals("我的背包", title(mine));
        assertEquals("兑换详情", title(Links.open(mine, R.id.webview,
                PAGES + "exchange_detail.html?id=2&appFlag=exchangedetailsOne&title=兑换详情", ExchangeDetailsOneActivity.class)));

        DebrisExchangeActivity debris = Links.open(mine, R.id.webview, PAGES + "debris.html?appFlag=debris_exchange&title=碎片兑换",
                DebrisExchangeActivity.class);
        // follow returns the Intent the debris page's link started without building that screen,
        // so a result can be delivered back to debris as if the address screen had finished.
        Intent address = Links.follow(debris, R.id.webview, PAGES + "my_address.html?appFlag=my_address&title=收货地址");
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        String chosen = PAGES + "debris.html?address_id=3";
        // The result carries request code 1 and a url extra; the debris page then loads that url
        // with more appended, so the check below fixes only the prefix up to &city_name=.
        shadowOf(debris).receiveResult(address, 1, new Intent().putExtra("url", chosen));
        assertTrue(shadowOf((WebView) debris.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(chosen + "&city_name="));
    }

    @Test
    public void theMePagesBackpackLeadsToTheExchangeAndItsRecordThroughJumpActivityUtil() throws Exception {
        MainActivity main = Links.tab(R.id.tab_mine, R.id.webview);
        MyDynamicActivity backpack = Links.open(main, R.id.webview, PAGES + "backpack.html?appFlag=mybackpack&title=我的背包",
                MyDynamicActivity.class);
        // The Me tab's backpack screen loads the link's url with &city_name= and further
        // parameters appended after the given query.
        assertTrue(shadowOf((WebView) backpack.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith(PAGES + "backpack.html?appFlag=mybackpack&title=我的背包&city_name="));

        ImmediateChangeActivity exchange = Links.open(backpack, R.id.webview,
                PAGES + "debris.html?id=4&appFlag=debris_exchange&title=立即兑换", ImmediateChangeActivity.class);
        assertEquals("立即兑换", title(exchange));
        RecordOfExchangeActivity record = Links.open(exchange, R.id.webview,
                PAGES + "exchange_record.html?id=4&appFlag=exchangedetailsOne&title=兑换记录", RecordOfExchangeActivity.class);
        assertEquals("兑换记录", title(record));
        WebView page = record.findViewById(R.id.webview);
        String shown = shadowOf(page).getLastLoadedUrl();
        assertTrue(shown.startsWith(PAGES + "exchange_record.html?id=4&appFlag=exchangedetailsOne&title=兑换记录&city_name="));

        // A link with no appFlag starts no screen, so follow gives null; the next line checks that
        // the record page did not reload either.
        assertNull(Links.follow(record, R.id.webview, PAGES + "exchange_record.html?id=5"));
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());
    }

    private static String title(Activity screen) {
        return ((android.widget.TextView) screen.findViewById(R.id.toolbar_intenttitle)).getText().toString();
    }
}
