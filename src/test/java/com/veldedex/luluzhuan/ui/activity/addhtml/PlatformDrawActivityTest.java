package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LLZ-4, the platform's lucky draw as the home tab (HomePageFragment, not built yet) opens it from its pt_choujian
 * link: my backpack, the debris exchange, and the delivery address it takes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformDrawActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void fromTheDrawTheBackpackLeadsToTheDebrisExchangeWhichTakesAnAddress() throws Exception {
        Session.logIn();
        Intent draw = new Intent().putExtra("url", PAGES + "platform_draw.html?appFlag=pt_choujian").putExtra("title", "平台抽奖");
        PlatformDrawActivity platform = Robolectric.buildActivity(PlatformDrawActivity.class, draw).setup().get();
        assertEquals("平台抽奖", ((TextView) platform.findViewById(R.id.toolbar_intenttitle)).getText().toString());

        Intent backpack = follow(platform, PAGES + "backpack.html?appFlag=mybackpack&title=我的背包");
        assertEquals(MybackpackActivity.class.getName(), backpack.getComponent().getClassName());
        MybackpackActivity mine = Robolectric.buildActivity(MybackpackActivity.class, backpack).setup().get();
        assertEquals("我的背包", ((TextView) mine.findViewById(R.id.toolbar_intenttitle)).getText().toString());

        Intent exchange = follow(mine, PAGES + "debris.html?appFlag=debris_exchange&title=碎片兑换");
        assertEquals(DebrisExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        DebrisExchangeActivity debris = Robolectric.buildActivity(DebrisExchangeActivity.class, exchange).setup().get();

        Intent address = follow(debris, PAGES + "my_address.html?appFlag=my_address&title=收货地址");
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        String chosen = PAGES + "debris.html?address_id=3";
        shadowOf(debris).receiveResult(address, 1, new Intent().putExtra("url", chosen));
        assertTrue(shadowOf((WebView) debris.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(chosen + "&city_name="));
    }

    /** Taps a link of the screen's page: the screen it opens. */
    private static Intent follow(Activity screen, String link) {
        WebView webview = screen.findViewById(R.id.webview);
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, link);
        return shadowOf(screen).getNextStartedActivity();
    }
}
