/*
 * Follows one rental from end to end. The home page's rent link opens the rental list, and one of
 * its links opens an account's detail. The detail's goPay link carries the order as URL-encoded
 * JSON, and paying it from the coin balance leads to the success screen. The test then reaches my
 * orders through the Me tab and checks that the rental list there shows the account as 待处理. The
 * pay and password dialogs are read one after the other from ShadowDialog, so each must be open
 * before the next is looked up.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/**
 * Renting a game account from the home page's rent link: the rental list of the user's city, one account's
 * detail, and paying its order from the lulu-coin balance: my orders then show it paid.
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
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        RentNumberActivity list = Links.open(main, R.id.webview_homepage, PAGES + "rent.html?appFlag=rent&title=租号",
                RentNumberActivity.class);
        WebView page = list.findViewById(R.id.webview);
        // The list's page gets &city_name= and more appended to the link's query, so only the
        // prefix is fixed.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(PAGES + "rent.html?appFlag=rent&title=租号&city_name="));

        RentDetailActivity detail = Links.open(list, R.id.webview, PAGES + "rent_detail.html?id=6&appFlag=rentdetails&title=王者荣耀",
                RentDetailActivity.class);
        assertEquals("王者荣耀", ((TextView) detail.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        // The detail page's URL ends with the user id 10001 and the token cached in UserBean.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        // the order the detail page made (seeded unpaid: stubs/backend/seed/llz.json)
        String order = "{\"result_code\":0,\"result_info\":{\"order_id\":\"3302\",\"business_type\":\"260\","
                + "\"money_total\":\"15.00\",\"pay_channel_list\":[{\"value\":\"ZFBZF\",\"remark\":\"支付宝\"},"
                + "{\"value\":\"WXZF\",\"remark\":\"微信\"},{\"value\":\"LLBZF\",\"remark\":\"余额100.00\"}]}}";
        WebView detailPage = detail.findViewById(R.id.webview);
        // res is the order JSON, URL-encoded as UTF-8 so that its quotes and braces survive in the
        // query; money=15.00 is what the dialog shows as 待支付￥15.00.
        shadowOf(detailPage).getWebViewClient().shouldOverrideUrlLoading(detailPage,
                PAGES + "rent_detail.html?appFlag=goPay&money=15.00&res=" + URLEncoder.encode(order, "UTF-8"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥15.00", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_pwd)).setText("654321");
        password.findViewById(R.id.confirm_tv).performClick();

        // The payment completes later, so the test waits until the detail has queued a screen and
        // then checks that it is ZhiFuSuccessActivity.
        Wait.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ZhiFuSuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Tap.on(main.findViewById(R.id.tab_mine));
        Tap.on(main.findViewById(R.id.my_order_rl));
        // My orders is built from the Intent the Me tab's my_order_rl queued.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(orders.findViewById(R.id.rent_play_bt));
        ListView rentals = orders.findViewById(R.id.my_order_list);
        // Under rent_play_bt the list is complete at two rows; the first one is the account just
        // paid for, shown as 待处理.
        Wait.until(() -> rentals.getChildCount() == 2);
        assertEquals("王者荣耀", ((TextView) rentals.getChildAt(0).findViewById(R.id.task_desc_tv)).getText().toString());
        assertEquals("待处理", ((TextView) rentals.getChildAt(0).findViewById(R.id.text1)).getText().toString());
    }
}
