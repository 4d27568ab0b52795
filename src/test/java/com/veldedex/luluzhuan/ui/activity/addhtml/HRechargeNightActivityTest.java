/*
 * Checks the two ways to reach the overnight-package screen, and the balance payment there. Links
 * opens the home tab, follows page links and builds the screens they start. The first test goes
 * from the home page to the cafe page and on to the package page. There it feeds a goPay link
 * carrying a URL-encoded order, picks lulu coins and enters the pay password. The second test
 * returns a scanned code to MainActivity as the CaptureActivity result. It then checks which URL
 * the package screen loads.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.zxing.android.CaptureActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/**
 * An overnight package at a cafe: from the cafe page's baoye link (the page's own url), and from a code scanned
 * on the home page (the page configured under the code's page_area_id).
 */
@RunWith(RobolectricTestRunner.class)
public class HRechargeNightActivityTest {

    /**
     * The package page without a query. Each test adds its own parameters.
     */
    private static final String NIGHT = "http://wap.service.example/wap/html/night_package.html";

    private MainActivity main;

    @Before
    public void reset() throws Exception {
        BackendStandIn.reset();
        // MainActivity on the home tab, shared by both tests.
        main = Links.tab(R.id.tab_home, R.id.webview_homepage);
    }

    @Test
    public void theCafesOvernightPackageIsPaidFromTheBalance() throws Exception {
        InternetDetailActivity cafe = Links.open(main, R.id.webview_homepage,
                "http://wap.service.example/wap/html/netbar_details.html?internet_bar_id=1&appFlag=netbar_details",
                InternetDetailActivity.class);
        HRechargeNightActivity night = Links.open(cafe, R.id.webview, NIGHT + "?appFlag=baoye&title=充值包夜",
                HRechargeNightActivity.class);
        assertEquals("充值包夜", ((TextView) night.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        WebView page = night.findViewById(R.id.webview);
        // The loaded URL is the link itself plus internet_bar_id=1 from the cafe page, followed by
        // more parameters.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(NIGHT + "?appFlag=baoye&title=充值包夜&internet_bar_id=1&"));

        // the order the page made (seeded unpaid: stubs/backend/seed/llz.json)
        String order = "{\"result_code\":0,\"result_info\":{\"order_id\":\"3102\",\"business_type\":\"108\","
                + "\"money_total\":\"20.00\",\"pay_channel_list\":[{\"value\":\"ZFBZF\",\"remark\":\"支付宝\"},"
                + "{\"value\":\"WXZF\",\"remark\":\"微信\"},{\"value\":\"LLBZF\",\"remark\":\"余额100.00\"}]}}";
        // The goPay link carries the amount shown in the dialog and, in res, the encoded order.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                NIGHT + "?appFlag=goPay&money=20.00&res=" + URLEncoder.encode(order, "UTF-8"));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The header is 待支付￥ plus the money parameter, here 20.00.
        assertEquals("待支付￥20.00", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();

        // Waits with peek so that getNextStartedActivity can still consume the Intent after the
        // toast check.
        Wait.until(() -> shadowOf(night).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ZhiFuSuccessActivity.class.getName(), shadowOf(night).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeOpensThePageConfiguredUnderItsPageAreaId() throws Exception {
        // The QRCode link starts CaptureActivity. The returned Intent is the request that the
        // result must answer.
        Intent scan = Links.follow(main, R.id.webview_homepage, "http://wap.service.example/wap/html/homepage.html?appFlag=QRCode");
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text holds a redirect_uri whose package URL carries the bar id and
        // page_area_id 201100001.
        String code = "http://wap.service.example/scan?redirect_uri="
                + NIGHT + "?appFlag=baoye&internet_bar_id=1&page_area_id=201100001";
        // Delivers the scan as if CaptureActivity had finished with the text in codedContent.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HRechargeNightActivity.class.getName(), next.getComponent().getClassName());
        HRechargeNightActivity night = Robolectric.buildActivity(HRechargeNightActivity.class, next).setup().get();
        WebView page = night.findViewById(R.id.webview);
        // The URL is loaded only after the page for that area id is fetched, hence the wait.
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The loaded URL starts with NIGHT directly followed by &internet_bar_id=1&. So the query
        // from the scanned code is not reused as it stands. Only the bar id carries over, appended
        // with &.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(NIGHT + "&internet_bar_id=1&"));
    }
}
