package com.veldedex.luluzhuan.ui.activity.zixunaddhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuluActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    private static final String PAGE = "http://wap.service.example/wap/html/information_detail.html?id=7&appFlag=infodetails";

    @Test
    public void aShareLinkOpensTheSharePanelOtherLinksLoadInThePageAndBackCloses() {
        LuluActivity activity = Robolectric.buildActivity(LuluActivity.class,
                new Intent().putExtra("url", PAGE)).setup().get();
        WebView webview = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(webview).getLastLoadedUrl().startsWith(PAGE + "&city_name="));

        String share = "http://wap.service.example/wap/html/share.html?appFlag=share&title=%E5%99%9C%E5%99%9C%E8%B5%9A";
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, share);
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信", panel.getListView().getAdapter().getItem(0));
        shadowOf(panel.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        String other = "http://wap.service.example/wap/html/information_detail.html?id=8";
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, other);
        assertEquals(other, shadowOf(webview).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Tap.on(activity.findViewById(R.id.back_ll));
        assertTrue(activity.isFinishing());
    }
}
