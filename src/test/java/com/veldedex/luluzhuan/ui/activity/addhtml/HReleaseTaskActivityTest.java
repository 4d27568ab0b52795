package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PLAYH5-3 / PLAYH5-4: 发布任务 in the 代玩 hall (appFlag releaseTask) and 陪练接单 on the work home (appFlag peilian)
 * open the release page with the link and its title; the page's back link closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HReleaseTaskActivityTest {

    private static final String PAGE = "http://wap.service.example/wap/html/release_task.html?appFlag=releaseTask&title=发布任务";

    @Test
    public void theReleasePageStaysUntilItsBackLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HReleaseTaskActivity.class)
                .putExtra("url", PAGE).putExtra("title", "发布任务");
        HReleaseTaskActivity release = Robolectric.buildActivity(HReleaseTaskActivity.class, intent).setup().get();
        WebView web = release.findViewById(R.id.webview);
        assertEquals("发布任务", ((TextView) release.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PAGE + "&city_name="));

        String step = "http://wap.service.example/wap/html/release_task.html?step=2";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, step);
        assertEquals(step, shadowOf(web).getLastLoadedUrl());
        assertFalse(release.isFinishing());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, step + "&appFlag=back");
        assertTrue(release.isFinishing());
    }
}
