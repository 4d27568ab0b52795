/*
 * Tests exchanging a cafe card's points in that cafe's points mall, where the card holds 320
 * points at cafe 1. The first test goes the whole way: the home page's cafe link, the cafe page's
 * points link, the mall, the exchange screen, the address pick, the success screen, the points
 * orders and the order detail. The other tests open the mall directly with cafeMall(), and
 * exchange() builds it, waits for its three products and opens the exchange screen of one row. The
 * worked numbers: a mouse pad costs 100 of the 320 points, which leaves 220.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.RechargeSuccessActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Exchanging the points of the user's card at a cafe (320 at cafe 1) in that cafe's points mall.
 */
@RunWith(RobolectricTestRunner.class)
public class JifenShoppingActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aMemberExchangesPointsForAProductSentToAnAddress() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup().get();
        WebView home = main.findViewById(R.id.webview_homepage);
        // The home page's web client is set only once the page has loaded, so the test waits for
        // it before using it.
        Wait.until(() -> shadowOf(home).getWebViewClient() != null);
        // Calls the client as the page's link to cafe 1's details would, and that starts the cafe
        // page.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home,
                "http://wap.service.example/wap/html/netbar_details.html?appFlag=netbar_details&internet_bar_id=1");
        InternetDetailActivity cafe = Robolectric.buildActivity(InternetDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView page = cafe.findViewById(R.id.webview);
        // The cafe page's points link then starts the mall.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://wap.service.example/wap/html/netbar_details.html?appFlag=jifen");
        LijiExchangeActivity screen = exchange(shadowOf(cafe).getNextStartedActivity(), 0);
        assertEquals("鼠标垫", text(screen, R.id.shop_name_tv));
        // Stock 5, price 100 points, and the card's 320 points left before the exchange.
        assertEquals("库存（5)", text(screen, R.id.kucun_tv));
        assertEquals("100", text(screen, R.id.jifen_tv));
        assertEquals("320", text(screen, R.id.shengyu_jifen_tv));

        // Starts the address list; its result is delivered by hand below.
        Tap.on(screen.findViewById(R.id.address_ll));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        SwipeMenuRecyclerView list = addresses.findViewById(R.id.swipe_recycler_view);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View root = addresses.getWindow().getDecorView();
        // Gives the window a phone-sized layout, so the RecyclerView creates its rows; without
        // that, the view holder below would be null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Tapping the one address sets the list's result.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // Shows region and detail address joined by one space.
        assertEquals("广东省广州市天河区 体育西路1号", text(screen, R.id.address_tv));
        Tap.on(screen.findViewById(R.id.ensure_bt));

        // Peeks instead of taking, so the started intent is still there for the next line.
        Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        RechargeSuccessActivity success = Robolectric.buildActivity(RechargeSuccessActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("您已成功兑换：鼠标垫", text(success, R.id.product_tv));
        // 320 points less the mouse pad's 100 leaves 220.
        assertEquals("剩余积分：220", text(success, R.id.jifen_tv));

        // 查看订单: the exchange waits in the points orders
        Tap.on(success.findViewById(R.id.text_result_back));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        ListView rows = orders.findViewById(R.id.my_order_list);
        // Two points orders: the new exchange, shown first, and one other.
        Wait.until(() -> rows.getAdapter().getCount() == 2);
        View newest = rows.getAdapter().getView(0, null, new FrameLayout(orders));
        assertEquals("鼠标垫", ((TextView) newest.findViewById(R.id.mission_name_tv)).getText().toString());
        assertEquals("100", ((TextView) newest.findViewById(R.id.bar_integral_actual_tv)).getText().toString());
        assertEquals("待处理", ((TextView) newest.findViewById(R.id.state_deal_tv)).getText().toString());
        // 查看订单 on the new order opens its detail.
        newest.findViewById(R.id.watch_order_tv).performClick();
        JifenDetailsActivity detail = Robolectric.buildActivity(JifenDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // The detail shows the name and phone of the address picked above.
        assertEquals("李雷", text(detail, R.id.real_name_tv));
        assertEquals("13800000001", text(detail, R.id.phone_tv));
    }

    @Test
    public void anExchangeCostingMorePointsThanTheCardHoldsIsRefused() throws Exception {
        // Called for its login; the intent it returns is not needed, because the mall is opened
        // directly.
        Session.logIn();
        // Row 1 is the mechanical keyboard, which costs more than the card's 320 points.
        LijiExchangeActivity screen = exchange(cafeMall(), 1);
        assertEquals("机械键盘", text(screen, R.id.shop_name_tv));
        // title2_ll is tapped before confirming; the next test, which does not tap it, is refused
        // for the missing address instead.
        Tap.on(screen.findViewById(R.id.title2_ll));

        Tap.on(screen.findViewById(R.id.ensure_bt));

        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // No success screen is started after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anExchangeSentByPostNeedsAnAddress() throws Exception {
        Session.logIn();
        LijiExchangeActivity screen = exchange(cafeMall(), 0);

        // Clicks directly and then runs the main looper once, because the check happens on the
        // screen without waiting for any answer.
        screen.findViewById(R.id.ensure_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("地址不能为空，请选择地址！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aCategoryOfTheMenuShowsItsFirstProduct() throws Exception {
        Session.logIn();
        JifenShoppingActivity mall = Robolectric.buildActivity(JifenShoppingActivity.class, cafeMall()).setup().get();
        ListView products = (ListView) mall.findViewById(R.id.lv_home);
        Wait.until(() -> products.getAdapter().getCount() == 3);
        ListView menu = (ListView) mall.findViewById(R.id.lv_menu);
        // Two categories, in the order of the product rows: 周边 with two products, then 上网时长 with
        // one.
        assertEquals("周边 (鼠标垫, 机械键盘) and 上网时长 (网费1小时)", 2, menu.getAdapter().getCount());

        // Taps the second category, at position 1.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);

        assertEquals("上网时长", text(mall, R.id.tv_titile));
        // The category's first product is selected: rows 0 and 1 belong to 周边, so 网费1小时 is at row
        // 2.
        assertEquals("网费1小时, the row after 周边's two", 2, products.getSelectedItemPosition());
    }

    /** Cafe 1's mall as its page's jifen link opens it (the first test follows that link from the app's start). */
    private static Intent cafeMall() {
        // Only the cafe id is needed; buildActivity sets the target screen itself.
        return new Intent().putExtra("internet_bar_id", "1");
    }

    /** The exchange screen of the mall's product at this row, as its 立即兑换 opens it. */
    private static LijiExchangeActivity exchange(Intent mallIntent, int position) {
        JifenShoppingActivity mall = Robolectric.buildActivity(JifenShoppingActivity.class, mallIntent).setup().get();
        ListView list = (ListView) mall.findViewById(R.id.lv_home);
        Wait.until(() -> list.getAdapter().getCount() == 3);
        // Builds the row's view with a throwaway parent and taps its 立即兑换, which starts the
        // exchange screen.
        list.getAdapter().getView(position, null, new FrameLayout(mall)).findViewById(R.id.liji_duihuan_tv).performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        LijiExchangeActivity screen = Robolectric.buildActivity(LijiExchangeActivity.class, next).setup().get();
        // The remaining points appear only once the exchange screen has loaded, so that is what
        // marks it as ready.
        Wait.until(() -> !text(screen, R.id.shengyu_jifen_tv).isEmpty());
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
