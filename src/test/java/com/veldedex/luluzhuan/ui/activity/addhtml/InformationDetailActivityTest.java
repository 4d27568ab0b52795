package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationDetailActivityTest {

    private static final String NEWS = "http://wap.service.example/wap/html/news_details.html?news_id=2";

    @Test
    public void aNewsPageOpensWithMyLocationAndItsShareLinkOffersTheSharePanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class)
                .putExtra("url", NEWS).putExtra("title", "网咖包夜特惠");
        InformationDetailActivity screen = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        assertEquals("网咖包夜特惠", ((TextView) screen.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(NEWS + "&city_name="));

        String share = NEWS + "&appFlag=share&title=网咖包夜特惠";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, share);

        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(panel.getListView()).performItemClick(0);
        shadowOf(getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrdinaryLinkStaysInThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class).putExtra("url", NEWS);
        InformationDetailActivity screen = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webview);

        String next = "http://wap.service.example/wap/html/news_details.html?news_id=1";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);

        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
