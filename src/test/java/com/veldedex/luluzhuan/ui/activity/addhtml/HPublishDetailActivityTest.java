package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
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
 * PLAYH5-4: a published task in 我的发布 (MyPublishAdapter, type 1) or a taken one in 我的接单 (MyOrderAdapter) opens
 * its H5 detail (area APP90100) for the order; the page's rights link opens 投诉维权 for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HPublishDetailActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void thePublishedTaskPageLeadsToItsComplaint() {
        HPublishDetailActivity detail = open("1");
        WebView web = detail.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("发布详情", ((TextView) detail.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "http://wap.service.example/wap/html/publish_details.html?page=publish&order_id=5003&city_name="));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://wap.service.example/wap/html/publish_details.html?appFlag=rights&money=80.00&order_id=5003");

        Intent claim = shadowOf(detail).getNextStartedActivity();
        assertEquals(TousuWeiquanActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("80.00", claim.getStringExtra("money"));
        assertEquals("5003", claim.getStringExtra("about_order_id"));
    }

    @Test
    public void aTakenTaskIsTitledAsTaken() {
        HPublishDetailActivity detail = open("2");

        assertEquals("接单详情", ((TextView) detail.findViewById(R.id.toolbar_intenttitle)).getText().toString());
    }

    private static HPublishDetailActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HPublishDetailActivity.class)
                .putExtra("order_id", "5003").putExtra("type", type);
        return Robolectric.buildActivity(HPublishDetailActivity.class, intent).setup().get();
    }
}
