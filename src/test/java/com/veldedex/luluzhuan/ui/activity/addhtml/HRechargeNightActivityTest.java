package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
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
 * LLZ-5, an overnight package at a cafe, as the cafe page (InternetDetailActivity) opens it from its baoye link (type
 * 1, the page's own url) and as the home tab's scan opens it (type 2, the page configured under page_area_id); both
 * not built yet.
 */
@RunWith(RobolectricTestRunner.class)
public class HRechargeNightActivityTest {

    private static final String NIGHT = "http://wap.service.example/wap/html/night_package.html";

    @Before
    public void reset() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void theCafesOvernightPackageIsPaidFromTheBalance() throws Exception {
        HRechargeNightActivity night = open("1", NIGHT + "?appFlag=baoye", "");
        WebView page = night.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(NIGHT + "?appFlag=baoye&internet_bar_id=1&"));

        String order = "{\"result_code\":0,\"result_info\":{\"order_id\":\"9101\",\"business_type\":\"108\","
                + "\"money_total\":\"20.00\",\"pay_channel_list\":[{\"value\":\"ZFBZF\",\"remark\":\"支付宝\"},"
                + "{\"value\":\"WXZF\",\"remark\":\"微信\"},{\"value\":\"LLBZF\",\"remark\":\"余额100.00\"}]}}";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                NIGHT + "?appFlag=goPay&money=20.00&res=" + URLEncoder.encode(order, "UTF-8"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥20.00", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();

        Wait.until(() -> shadowOf(night).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ZhiFuSuccessActivity.class.getName(), shadowOf(night).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeOpensThePageConfiguredUnderItsPageAreaId() {
        HRechargeNightActivity night = open("2", "", "201100001");
        WebView page = night.findViewById(R.id.webview);

        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(NIGHT + "&internet_bar_id=1&"));
    }

    private static HRechargeNightActivity open(String type, String url, String pageAreaId) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "充值包夜").putExtra("type", type)
                .putExtra("internet_bar_id", "1").putExtra("page_area_id", pageAreaId);
        return Robolectric.buildActivity(HRechargeNightActivity.class, intent).setup().get();
    }
}
