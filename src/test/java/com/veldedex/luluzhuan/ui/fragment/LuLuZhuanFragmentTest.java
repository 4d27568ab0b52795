/*
 * Tests the 噜噜赚 tab: its list of platform rounds, a round's detail with its buyers, and the tab's
 * web page, whose links open news, activity and share screens. Each test builds the main screen
 * through openTab(), which keeps the controller in main so that close() can take the screen down
 * after the test. Web links are fed straight to the page's WebViewClient, and the screens they
 * start are built from the started Intents.
 */
package com.veldedex.luluzhuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.activity.zixunaddhtml.ActivityActivity;
import com.veldedex.luluzhuan.ui.activity.zixunaddhtml.LuluActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuLuZhuanFragmentTest {

    /**
     * Set by openTab(); both tests call it, so close() always finds it set.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @After
    public void close() {
        // the tab's EventBus subscription ends with its screen
        main.pause().stop().destroy();
    }

    @Test
    public void theTabListsThePlatformRoundsAndARoundOpensItsDetailWithItsBuyers() throws Exception {
        MainActivity activity = openTab();
        ListView list = activity.findViewById(R.id.list_custom_view);
        // The wait is for exactly three rows; the first row and the third, an ended round, are
        // checked.
        Wait.until(() -> list.getChildCount() == 3);
        assertEquals("电竞机械键盘", text(list.getChildAt(0), R.id.intentcafe_name_tv));
        assertEquals("第12期", text(list.getChildAt(0), R.id.intentcafe_number_tv));
        assertEquals("剩余30次", text(list.getChildAt(0), R.id.intentcofe_surplus_tv));
        assertEquals("已结束", text(list.getChildAt(2), R.id.intentcofe_safe_tv));

        // A tap on the first row's status text starts the detail screen, which is built from that
        // Intent and so gets its extras.
        list.getChildAt(0).findViewById(R.id.intentcofe_safe_tv).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuluearnDeatailsActivity.class.getName(), open.getComponent().getClassName());
        LuluearnDeatailsActivity detail = Robolectric.buildActivity(LuluearnDeatailsActivity.class, open).setup().get();
        ListView buyers = detail.findViewById(R.id.luluearn_main_myListView);
        // Waits until the adapter holds both buyers and the price is shown before the header texts
        // are read.
        Wait.until(() -> buyers.getAdapter().getCount() == 2 && text(detail, R.id.luluearn_text_money).equals("￥1.00"));
        assertEquals("第12期", text(detail, R.id.title));
        assertEquals("25%", text(detail, R.id.luluearn_text_pre));
        assertEquals("剩余噜次： 30", text(detail, R.id.luluearn_text_surplus));

        detail.findViewById(R.id.jiage_ly).performClick();
        // The adapter already held two buyers, but rows are read as child views, so after the
        // jiage_ly tap the wait is for both rows to be laid out.
        Wait.until(() -> buyers.getChildCount() == 2);
        assertEquals("噜噜玩家", text(buyers.getChildAt(0), R.id.tv_jojin_name));
        assertEquals("已噜30次", text(buyers.getChildAt(0), R.id.luluearn_text_yilu));
    }

    @Test
    public void theNewsAndActivityPagesOpenFromTheTabsLinksAndAnArticleIsShared() throws Exception {
        MainActivity activity = openTab();
        WebView webview = activity.findViewById(R.id.webview);
        // A set WebViewClient marks the page as ready; its first URL carries the user id and the
        // token cached in UserBean.
        Wait.until(() -> shadowOf(webview).getWebViewClient() != null);
        assertEquals("http://wap.service.example/wap/html/information_lulu.html?user_id=10001&token="
                + UserBean.getInstance().getCacheToken(), shadowOf(webview).getLastLoadedUrl());

        String news = "http://wap.service.example/wap/html/information_detail.html?id=7&appFlag=infodetails";
        // An appFlag=infodetails link starts LuluActivity, which loads the same link with the city
        // appended.
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, news);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuluActivity.class.getName(), open.getComponent().getClassName());
        LuluActivity article = Robolectric.buildActivity(LuluActivity.class, open).setup().get();
        WebView page = article.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(news + "&city_name="));
        // An appFlag=share link opens a dialog of share targets; the first one is picked and, once
        // the main looper idles, a success toast must show.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://wap.service.example/wap/html/share.html?appFlag=share&title=%E5%99%9C%E5%99%9C%E8%B5%9A");
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信", panel.getListView().getAdapter().getItem(0));
        shadowOf(panel.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        String other = "http://wap.service.example/wap/html/information_detail.html?id=8";
        // A link with no appFlag loads in the article's own WebView.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, other);
        assertEquals(other, shadowOf(page).getLastLoadedUrl());
        Tap.on(article.findViewById(R.id.back_ll));
        assertTrue(article.isFinishing());

        // The activity sub-tab uses the same webview captured above; an infodetailsactivity link
        // starts ActivityActivity with the whole link as its url extra.
        activity.findViewById(R.id.btn_activity).performClick();
        String event = "http://wap.service.example/wap/html/activity_detail.html?id=3&appFlag=infodetailsactivity";
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, event);
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(event, open.getStringExtra("url"));
    }

    /** Logs in as the seeded user and opens the 噜噜赚 tab of the main screen the login leads to. */
    private MainActivity openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_llz));
        return main.get();
    }

    private static String text(Object parent, int id) {
        // Accepts an Activity or a View, so one helper serves whole screens and list rows; any
        // other object throws ClassCastException.
        TextView view = parent instanceof android.app.Activity
                ? ((android.app.Activity) parent).findViewById(id) : ((android.view.View) parent).findViewById(id);
        return view.getText().toString();
    }
}
