/*
 * Follows the Me tab's 我的网卡 row to the card list, then to a card's detail and the screens that
 * detail opens. It also checks two failure replies on screens started with hand-built intents.
 * open takes the intent a screen started last and builds its target, so each tap is followed by
 * one open. Rows are built with the adapter's getView rather than read from the laid-out list.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDescActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * My membership cards, from the Me tab (我的网卡) of user 10001, who has cards of 极速网咖 and 星空电竞馆.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWangkaActivityTest {

    /**
     * Base of the page links that the cafe screens load; the asserted URLs start with it.
     */
    private static final String HTML = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCardShowsMyBalanceItsHistoryMyVouchersAndTheCafesPages() throws Exception {
        // The controller is kept so the main activity can be torn down at the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_mine));
        Tap.on(main.get().findViewById(R.id.my_wangka_rl));
        MyWangkaActivity cards = open(MyWangkaActivity.class, main.get());
        ListView list = cards.findViewById(R.id.my_order_list);
        // The adapter is set only after the cards load, so it is null-checked before the count is
        // read.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // getView with no recycled view builds a fresh row from the adapter, so the check does not
        // depend on layout; this same built row is tapped below.
        View nearest = list.getAdapter().getView(0, null, list);
        assertEquals("极速网咖", text(nearest, R.id.wangka_name));
        assertEquals("距离您1188m", text(nearest, R.id.mian_stop_distance));
        assertEquals("星空电竞馆", text(list.getAdapter().getView(1, null, list), R.id.wangka_name));

        Tap.on(nearest.findViewById(R.id.detail_ll));
        WangkaDetails card = open(WangkaDetails.class, cards);
        Wait.until(() -> text(card, R.id.intent_text_nickname_tv).equals("极速网咖"));
        assertEquals("网吧余额：￥58.50", text(card, R.id.wangka_yue_tv));
        assertEquals("我的积分：320", text(card, R.id.my_jifen_tv));

        Tap.on(card.findViewById(R.id.yue_tv));
        // The balance row and the points row both open YueChaxunActivtiy, and each open reads the
        // intent that the latest tap started.
        ListView history = open(YueChaxunActivtiy.class, card).findViewById(R.id.my_order_list);
        Wait.until(() -> history.getAdapter().getCount() == 2);
        View newest = history.getAdapter().getView(0, null, history);
        assertEquals("上网消费", text(newest, R.id.order_name_tv));
        // The newest entry comes first; it is spending, shown with a minus sign.
        assertEquals("-41.50", text(newest, R.id.money_actual_tv));
        assertEquals("2018-03-02 23:40", text(newest, R.id.create_time_tv));
        Tap.on(card.findViewById(R.id.jifen_tv));
        ListView points = open(YueChaxunActivtiy.class, card).findViewById(R.id.my_order_list);
        Wait.until(() -> points.getAdapter().getCount() == 2);
        assertEquals("签到", text(points.getAdapter().getView(0, null, points), R.id.order_name_tv));

        Tap.on(card.findViewById(R.id.wangka_diyongjuan_ll));
        ListView vouchers = open(IntentDiyongjuanActivity.class, card).findViewById(R.id.my_order_list);
        Wait.until(() -> vouchers.getAdapter().getCount() == 2);
        View voucher = vouchers.getAdapter().getView(0, null, vouchers);
        assertEquals("5元代金券", text(voucher, R.id.vouchers_amount1_tv));
        assertEquals("限极速网咖网吧使用", text(voucher, R.id.internet_bar_name_tv));
        assertEquals("满20使用", text(voucher, R.id.min_use_amount_tv));

        Tap.on(card.findViewById(R.id.wangka_fuwu_ll));
        InternetDescActivity services = open(InternetDescActivity.class, card);
        assertEquals("网吧服务", text(services, R.id.toolbar_intenttitle));
        // Only the prefix is checked, which carries the cafe id and the city.
        assertTrue(page(services).startsWith(HTML + "internet_bar_desc.html?page=desc&internet_bar_id=1&city_name=南京市"));
        Tap.on(card.findViewById(R.id.wangka_jieshao_ll));
        InternetDescActivity intro = open(InternetDescActivity.class, card);
        assertEquals("网吧介绍", text(intro, R.id.toolbar_intenttitle));
        assertTrue(page(intro).startsWith(HTML + "internet_bar_intro.html?page=intro&bar=1&internet_bar_id=1&city_name=南京市"));
        Tap.on(card.findViewById(R.id.wangka_jifen_ll));
        // The points shop is checked only by the class of the started screen.
        assertEquals(JifenShoppingActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        ((EditText) cards.findViewById(R.id.home_edittext_search)).setText("星空");
        Wait.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("星空电竞馆", text(list.getAdapter().getView(0, null, list), R.id.wangka_name));
        main.pause().stop().destroy();
    }

    @Test
    public void withoutALoginTheServerRefusesACardsHistory() {
        // Built without Session.logIn, so the history is requested with no logged-in user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YueChaxunActivtiy.class)
                .putExtra("internet_bar_id", "1").putExtra("type", "2");
        ListView list = Robolectric.buildActivity(YueChaxunActivtiy.class, intent).setup().get().findViewById(R.id.my_order_list);
        // Any toast ends the wait, and its text is checked afterwards.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The list stays empty after the refusal.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aCafeWithoutAnIntroductionShowsTheServersMessageAndNoPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternetDescActivity.class)
                .putExtra("title", "网吧介绍").putExtra("internet_bar_id", "99").putExtra("type", "2");
        // Cafe id 99 is refused with a message, so the page is expected to load nothing.
        WebView web = Robolectric.buildActivity(InternetDescActivity.class, intent).setup().get().findViewById(R.id.webview);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("网吧不存在", ShadowToast.getTextOfLatestToast());
        // No URL was ever loaded, so the WebView shadow reports null.
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String page(Activity screen) {
        WebView web = screen.findViewById(R.id.webview);
        // Waits until the WebView has loaded some URL, then returns it.
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String text(Object parent, int id) {
        // Accepts either an Activity or a View as the parent; any other object fails the View
        // cast.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
