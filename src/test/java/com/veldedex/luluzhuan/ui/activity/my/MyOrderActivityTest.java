/*
 * Exercises MyOrderActivity, reached through the 我的订单 row of the Me screen that a Me helper holds,
 * and the H5 order page reached from a link on that screen. Each test resets the backend, builds a
 * fresh Me and closes it afterwards. Rows are found by a field id and its text through Me.row and
 * Me.find. A row's action is its text3 view, and some actions sit behind a confirm dialog that
 * Me.confirm answers. Screens started from a row are built from the last started intent with
 * me.next.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static com.veldedex.luluzhuan.ui.activity.my.Me.find;
import static com.veldedex.luluzhuan.ui.activity.my.Me.row;
import static com.veldedex.luluzhuan.ui.activity.my.Me.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.H5MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.H5ShoppingOrderActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchDetailsActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders of every kind, from the 我的 tab: its 我的订单 row (MyOrderActivity, the kinds in its 分类 drawer,
 * the cancel and pay actions of the rows, a food order's detail) and its page's userOrder link (H5MyOrderActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private Me me;

    @Before
    public void logIn() throws Exception {
        // The reset comes before Me is built, so everything Me loads reads the seeded data.
        BackendStandIn.reset();
        me = new Me();
    }

    @After
    public void close() {
        me.close();
    }

    @Test
    public void cancellingATaskAwaitingATakerTakesItOffMyTasks() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        assertEquals("我的发布", text(orders, R.id.title));
        ListView list = orders.findViewById(R.id.my_order_list);
        // row looks up the list row whose task_desc_tv holds that text; text1 shows the row's
        // state and text3 its action.
        View task = row(list, R.id.task_desc_tv, "英雄联盟陪玩");
        assertEquals("待接单", text(task, R.id.text1));
        assertEquals("撤销任务", text(task, R.id.text3));

        Tap.on(task.findViewById(R.id.text3));
        // Cancelling asks for confirmation first, and the row is removed only after it is
        // confirmed.
        Me.confirm();
        // find returns null once no row holds the text, so the wait ends when the list has
        // reloaded without the task.
        Wait.until(() -> find(list, R.id.task_desc_tv, "英雄联盟陪玩") == null);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The other task is still listed, which shows that only the cancelled one was removed.
        row(list, R.id.task_desc_tv, "绝地求生带飞");
    }

    @Test
    public void payingATaskNotYetPaidOffersThePayChannels() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        View task = row(orders.findViewById(R.id.my_order_list), R.id.task_desc_tv, "王者荣耀上分");
        assertEquals("待支付", text(task, R.id.text1));

        // For an unpaid task the text3 action is the payment, again behind a confirm dialog.
        Tap.on(task.findViewById(R.id.text3));
        Me.confirm();
        // A one-element array lets the lambda hand back the dialog content it found, since a
        // lambda cannot assign a local variable.
        View[] pay = new View[1];
        Wait.until(() -> (pay[0] = shown(R.id.text_view_styles)) != null);

        // The dialog shows the task's 30.00 price next to the user's 100.00 coin balance.
        assertEquals("待支付￥30.00", text(pay[0], R.id.text_view_styles));
        assertEquals("噜币余额：100.00", text(pay[0], R.id.text_lulubi));
    }

    @Test
    public void everyKindOfMyOrdersIsListedFromTheDrawer() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        ListView list = orders.findViewById(R.id.my_order_list);

        // Each entry holds a drawer button id, the title that button sets, a row field id, and a
        // text that a row must show for that kind.
        Object[][] kinds = {
                {R.id.my_order_bt, "我的接单", R.id.task_desc_tv, "和平精英陪练"},
                {R.id.jifen_exchange_bt, "积分兑换", R.id.mission_name_tv, "电竞耳机"},
                {R.id.my_competition_bt, "我的竞猜", R.id.competition_name_tv, "绝地求生城市赛 初赛"},
                {R.id.wangba_lulu_bt, "网吧噜噜赚", R.id.product_name_tv, "网吧包夜卡"},
                {R.id.pingtai_lulu_bt, "平台噜噜赚", R.id.product_name_tv, "游戏鼠标"},
                {R.id.renew_night_bt, "续费包夜", R.id.order_name_tv, "极速网咖 包夜"},
                {R.id.ludou_recharge_bt, "噜豆充值", R.id.order_name_tv, "噜豆100个"},
                {R.id.rent_play_bt, "租号玩", R.id.task_desc_tv, "英雄联盟"},
                {R.id.win_record_bt, "中奖纪录", R.id.order_name_tv, "网费10元"},
                {R.id.eat_shop_bt, "餐饮购物", R.id.product_name_tv, "红烧牛肉面"},
        };
        for (Object[] kind : kinds) {
            // The ids were boxed into the Object array, hence the Integer casts.
            Tap.on(orders.findViewById((Integer) kind[0]));
            assertEquals(kind[1], text(orders, R.id.title));
            // The returned row is dropped; the lookup itself is the check that the kind's seeded
            // order appears.
            row(list, (Integer) kind[2], (String) kind[3]);
        }

        // 已完成: only the finished shop order
        Tap.on(orders.findViewById(R.id.title3_ll));
        // Waits until the 餐饮购物 row 红烧牛肉面 is gone, because until then the list still shows the
        // previous filter's rows.
        Wait.until(() -> find(list, R.id.product_name_tv, "红烧牛肉面") == null);
        View food = row(list, R.id.product_name_tv, "可乐套餐");
        assertEquals("完成", text(food, R.id.state_deal_tv));

        // its detail: the goods of the order
        food.performClick();
        EatshopDetailActivity detail = me.next(orders, EatshopDetailActivity.class);
        assertEquals("可乐+薯片", text(detail, R.id.product_key_words_tv));
        // The detail's own list holds one row per item, and the 薯片 row carries that item's price.
        assertEquals("￥12.00", text(row(detail.findViewById(R.id.my_order_list), R.id.product_name_tv, "薯片"), R.id.child_money_tv));
    }

    @Test
    public void aTabWithNoOrdersAfterOneWithRowsSaysThereAreNone() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        ListView list = orders.findViewById(R.id.my_order_list);
        Tap.on(orders.findViewById(R.id.eat_shop_bt));
        row(list, R.id.product_name_tv, "红烧牛肉面");

        // 购买失败: none of my shop orders failed
        Tap.on(orders.findViewById(R.id.title4_ll));
        // Waits for the adapter to empty after the switch to the 购买失败 filter.
        Wait.until(() -> list.getAdapter().getCount() == 0);

        // With no orders the noreult view is shown in place of rows.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.noreult).getVisibility());
    }

    @Test
    public void aRunningTaskShownInTheRowOfAWaitingOneOffersNoCancel() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        ListView list = orders.findViewById(R.id.my_order_list);
        // 待接单: only 英雄联盟陪玩, whose 撤销任务 is its text3
        Tap.on(orders.findViewById(R.id.title2_ll));
        // Both conditions are needed, because a count of one alone could also come from another
        // filter's rows.
        Wait.until(() -> list.getChildCount() == 1 && "英雄联盟陪玩".equals(text(list.getChildAt(0), R.id.task_desc_tv)));

        // 进行中: the list reuses that row for 穿越火线代练
        Tap.on(orders.findViewById(R.id.title3_ll));
        Wait.until(() -> list.getChildCount() == 2);
        // getChildAt(0) is the reused view that held the waiting task, now bound to the running
        // one.
        View running = list.getChildAt(0);
        assertEquals("穿越火线代练", text(running, R.id.task_desc_tv));
        assertEquals("任务完成", text(running, R.id.text3));

        // On a running task text3 marks it complete, and the test requires that this raise no
        // confirm dialog, unlike the waiting task's cancel.
        Tap.on(running.findViewById(R.id.text3));

        // no confirm dialog (the waiting task's 是否要撤销本次任务？)
        View asked = shown(android.R.id.message);
        // shown returns the decor of a dialog that has a message view, or null. If such a dialog
        // is found, its text becomes the actual value, so the assertion fails and shows that text.
        assertNull(asked == null ? null : text(asked, android.R.id.message));
    }

    @Test
    public void theSeededExchangeQuizAndRoundOpenTheirDetails() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        ListView list = orders.findViewById(R.id.my_order_list);

        Tap.on(orders.findViewById(R.id.jifen_exchange_bt));
        // Each kind opens its detail from a different view of its row: watch_order_tv here,
        // my_competition_ll and detail_ll below.
        row(list, R.id.mission_name_tv, "电竞耳机").findViewById(R.id.watch_order_tv).performClick();
        JifenDetailsActivity exchange = me.next(orders, JifenDetailsActivity.class);
        // The exchange detail shows the seeded name and phone.
        assertEquals("噜噜玩家", text(exchange, R.id.real_name_tv));
        assertEquals("13800000001", text(exchange, R.id.phone_tv));

        Tap.on(orders.findViewById(R.id.my_competition_bt));
        row(list, R.id.competition_name_tv, "绝地求生城市赛 初赛").findViewById(R.id.my_competition_ll).performClick();
        MatchDetailsActivity quiz = me.next(orders, MatchDetailsActivity.class);
        // The match name appears only once the detail has loaded, so the test waits for it.
        Wait.until(() -> text(quiz, R.id.competition_name).equals("绝地求生城市赛 初赛"));

        Tap.on(orders.findViewById(R.id.pingtai_lulu_bt));
        row(list, R.id.product_name_tv, "游戏鼠标").findViewById(R.id.detail_ll).performClick();
        LuluearnDeatailsActivity round = me.next(orders, LuluearnDeatailsActivity.class);
        Wait.until(() -> text(round, R.id.luluearn_text_money).equals("￥1.00"));
        // The round detail shows the price per entry and the total number of entries the round
        // needs.
        assertEquals("总需噜次： 80", text(round, R.id.luluearn_text_total));
    }

    @Test
    public void cancellingAnOrderITookTakesItOffMyTakenOrders() {
        MyOrderActivity orders = me.tap(R.id.my_order_rl, MyOrderActivity.class);
        Tap.on(orders.findViewById(R.id.my_order_bt));
        ListView list = orders.findViewById(R.id.my_order_list);
        View taken = row(list, R.id.task_desc_tv, "和平精英陪练");
        assertEquals("取消接单", text(taken, R.id.text3));

        // Cancelling a taken order has no confirm step, so the row goes right after the tap.
        Tap.on(taken.findViewById(R.id.text3));
        Wait.until(() -> find(list, R.id.task_desc_tv, "和平精英陪练") == null);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Another taken order in a later state offers 投诉维权 in text3 instead.
        assertEquals("投诉维权", text(row(list, R.id.task_desc_tv, "英雄联盟教学"), R.id.text3));
    }

    @Test
    public void theOrderLinkOfTheMePageOpensTheOrderPagesAndItsLinksTheirScreens() {
        // me.main is the activity that hosts the Me page's WebView.
        WebView page = me.main.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        String link = "http://wap.service.example/wap/html/my_order.html?appFlag=userOrder&title=我的订单";
        // The userOrder link goes to the WebViewClient as if it were tapped, and it starts
        // H5MyOrderActivity titled with the link's title parameter.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);

        H5MyOrderActivity h5 = me.next(me.main, H5MyOrderActivity.class);
        assertEquals("我的订单", text(h5, R.id.toolbar_intenttitle));
        WebView orders = h5.findViewById(R.id.webview);
        // The order page loads the link with city_name added after it, and user_id and the cached
        // token at the end.
        assertTrue(shadowOf(orders).getLastLoadedUrl().startsWith(link + "&city_name="));
        assertTrue(shadowOf(orders).getLastLoadedUrl().endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        String food = "http://wap.service.example/wap/html/restaurant_order.html?appFlag=restaurant&title=订单详情&order_id=9001";
        // The restaurant flag opens H5ShoppingOrderActivity with the whole link as its url extra.
        shadowOf(orders).getWebViewClient().shouldOverrideUrlLoading(orders, food);
        Intent detail = shadowOf(h5).getNextStartedActivity();
        assertEquals(H5ShoppingOrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(food, detail.getStringExtra("url"));

        String quiz = "http://wap.service.example/wap/html/quiz_order.html?appFlag=quizdetails&order_id=8001";
        // The quizdetails flag instead opens the native MatchDetailsActivity, with order_id taken
        // from the link.
        shadowOf(orders).getWebViewClient().shouldOverrideUrlLoading(orders, quiz);
        Intent match = shadowOf(h5).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("8001", match.getStringExtra("order_id"));
        // No further activity is pending, so each link started exactly one screen.
        assertNull(shadowOf(h5).getNextStartedActivity());
    }

    /** The content of the shown dialog that holds the view id, or null. */
    private static View shown(int id) {
        // getShownDialogs also keeps dialogs that have since been dismissed, so isShowing is
        // checked too. The first match wins, and its decor view is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && content.findViewById(id) != null) {
                return content;
            }
        }
        return null;
    }
}
