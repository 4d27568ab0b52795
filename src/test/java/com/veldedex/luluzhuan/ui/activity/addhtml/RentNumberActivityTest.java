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
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/**
 * LLZ-6, renting a game account, as the cafe page (InternetDetailActivity, not built yet) opens it from its rent link:
 * the rental list, one account's detail, and paying its order from the lulu-coin balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RentNumberActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void anAccountsRentIsPaidFromTheBalance() throws Exception {
        Session.logIn();
        Intent rent = new Intent().putExtra("url", PAGES + "rent.html?appFlag=rent")
                .putExtra("internet_bar_id", "1").putExtra("title", "租号");
        RentNumberActivity list = Robolectric.buildActivity(RentNumberActivity.class, rent).setup().get();
        WebView page = list.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(PAGES + "rent.html?appFlag=rent&internet_bar_id=1&"));

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, PAGES + "rent_detail.html?id=6&appFlag=rentdetails&title=英雄联盟");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RentDetailActivity.class.getName(), next.getComponent().getClassName());
        RentDetailActivity detail = Robolectric.buildActivity(RentDetailActivity.class, next).setup().get();
        assertEquals("英雄联盟", ((TextView) detail.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        String order = "{\"result_code\":0,\"result_info\":{\"order_id\":\"9001\",\"business_type\":\"260\","
                + "\"money_total\":\"12.00\",\"pay_channel_list\":[{\"value\":\"ZFBZF\",\"remark\":\"支付宝\"},"
                + "{\"value\":\"WXZF\",\"remark\":\"微信\"},{\"value\":\"LLBZF\",\"remark\":\"余额100.00\"}]}}";
        WebView detailPage = detail.findViewById(R.id.webview);
        shadowOf(detailPage).getWebViewClient().shouldOverrideUrlLoading(detailPage,
                PAGES + "rent_detail.html?appFlag=goPay&money=12.00&res=" + URLEncoder.encode(order, "UTF-8"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥12.00", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();

        Wait.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ZhiFuSuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
