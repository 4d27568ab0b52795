package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PLAYH5-3: after paying for a partner, 呼叫 shows the call page (area App90200) for the paid order; its
 * goBackPlayList link closes it, other links stay in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class HuJiaoActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void theCallPageOpensForThePaidOrderAndGoesBackToTheHall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuJiaoActivity.class).putExtra("order_id", "5002");
        HuJiaoActivity call = Robolectric.buildActivity(HuJiaoActivity.class, intent).setup().get();
        WebView web = call.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "http://wap.service.example/wap/html/call_partner.html?page=call&order_id=5002&city_name="));

        String next = "http://wap.service.example/wap/html/call_partner.html?page=wait";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertEquals(next, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next + "&appFlag=goBackPlayList");
        assertTrue(call.isFinishing());
    }
}
