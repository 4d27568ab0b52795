/*
 * Walks the cafe shop flow under Robolectric against BackendStandIn, which is reset before each
 * test. The flow runs through the catalogue in ShoppingActivity, the product screen, order
 * confirmation, the pay and password dialogs, and the result and order-list screens. Each screen
 * is built from the intent the previous one started, taken with getNextStartedActivity. Cart
 * totals are read from the tv_total and tv_total_money labels, which several screens show for the
 * same cart. openShop waits until both the catalogue and the cart figures are in, and row()
 * inflates a catalogue row from the adapter so its add and reduce buttons can be pressed.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentDetailsActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering food and goods at a cafe (catalogue, cart, product detail, order confirmation, payment, result).
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingActivityTest {

    /**
     * Base address of the web pages whose links the WebView clients turn into native screens; the
     * tests append a page name and query to it.
     */
    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aMemberOrdersAtTheCafeAndPaysFromTheBalance() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup().get();
        WebView home = main.findViewById(R.id.webview_homepage);
        Wait.until(() -> shadowOf(home).getWebViewClient() != null);
        // Simulates the home page following a link to cafe 1's detail page, which makes the client
        // start InternetDetailActivity.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home,
                PAGES + "netbar_details.html?appFlag=netbar_details&internet_bar_id=1");
        Intent cafe = shadowOf(main).getNextStartedActivity();
        InternetDetailActivity page = Robolectric.buildActivity(InternetDetailActivity.class, cafe).setup().get();
        WebView cafeView = page.findViewById(R.id.webview);
        // The gouwu link on the cafe page opens that cafe's shop.
        shadowOf(cafeView).getWebViewClient().shouldOverrideUrlLoading(cafeView, PAGES + "netbar_details.html?appFlag=gouwu");
        ShoppingActivity shop = openShop(shadowOf(page).getNextStartedActivity());
        assertEquals("饮料", text(shop, R.id.tv_titile));
        // lv_menu holds the three categories, and the first, 饮料, is shown as the title.
        assertEquals(3, ((ListView) shop.findViewById(R.id.lv_menu)).getAdapter().getCount());

        // Adds one of the first product. The count and total arrive asynchronously, hence the
        // wait; one item at ¥4 gives 总计¥ 4.
        row(shop, 0).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total).equals("1"));
        assertEquals("总计¥ 4", text(shop, R.id.tv_total_money));

        ListView list = (ListView) shop.findViewById(R.id.lv_home);
        // Row 2 is 泡面. Its product screen opens showing the cart-wide count of 1, which is the
        // cola already added.
        list.performItemClick(row(shop, 2), 2, 2);
        Intent detail = shadowOf(shop).getNextStartedActivity();
        ShoppingDetailsActivity product = Robolectric.buildActivity(ShoppingDetailsActivity.class, detail).setup().get();
        Wait.until(() -> text(product, R.id.tv_title).equals("泡面") && text(product, R.id.tv_total).equals("1"));
        assertEquals("￥5.00(会员)", text(product, R.id.tv_rmb));
        // Adding the noodles makes two items: ¥4 for the cola plus the ¥5 member price gives 总计¥
        // 9.
        product.findViewById(R.id.tv_add_shopping).performClick();
        Wait.until(() -> text(product, R.id.tv_total).equals("2"));
        assertEquals("总计¥ 9", text(product, R.id.tv_total_money));

        product.findViewById(R.id.iv_settlement).performClick();
        Intent confirm = shadowOf(product).getNextStartedActivity();
        ShoppingOrderConfimActivity order = Robolectric.buildActivity(ShoppingOrderConfimActivity.class, confirm).setup().get();
        assertEquals("噜噜玩家", text(order, R.id.nick_name));
        assertEquals("￥9", text(order, R.id.text_total_money));
        // The confirmation screen repeats the ¥9 total and shows the saving given to members.
        assertEquals("会员已优惠￥2", text(order, R.id.text_save));
        ((EditText) order.findViewById(R.id.edittext_ludo)).setText("送到12号机");
        order.findViewById(R.id.butn_confirm_pay).performClick();
        // Waits for the pay dialog, recognised by its text_view_styles label, since another dialog
        // could be the latest one.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_styles) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥9", ((TextView) pay.findViewById(R.id.text_view_styles)).getText().toString());
        // The lulubi_ry option is chosen before go_zhifu_btn, which then opens the password
        // dialog.
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        pwd.findViewById(R.id.confirm_tv).performClick();

        // peek leaves the intent queued for the getNextStartedActivity call below.
        Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        ShoppingOrderResultActivity result = Robolectric.buildActivity(ShoppingOrderResultActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals("付款成功，订单已发至前台", text(result, R.id.conext_tv));
        // The figure shown here, 9, equals the ¥9 paid.
        assertEquals("9", text(result, R.id.extre_plat_integral));
        assertEquals(4, ((ListView) result.findViewById(R.id.lv_shopping)).getAdapter().getCount());

        // back on the main screen, the order is in 我的订单's 餐饮购物 list
        Tap.on(result.findViewById(R.id.text_result_back));
        // The back button starts MainActivity, which is built fresh here from that intent.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        Tap.on(main.findViewById(R.id.tab_mine));
        Tap.on(main.findViewById(R.id.my_order_rl));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // eat_shop_bt switches the order list to 餐饮购物.
        Tap.on(orders.findViewById(R.id.eat_shop_bt));
        ListView rows = orders.findViewById(R.id.my_order_list);
        Wait.until(() -> rows.getAdapter().getCount() == 3);
        // Row 0 is the newest order. A throwaway FrameLayout serves as the parent to inflate it.
        View newest = rows.getAdapter().getView(0, null, new FrameLayout(orders));
        assertEquals("极速网咖", text(newest, R.id.internet_bar_name_tv));
        assertEquals("可乐", text(newest, R.id.product_name_tv));
        assertEquals("X2", text(newest, R.id.product_num_tv));
        assertEquals("￥9.00", text(newest, R.id.money_actual_tv));
    }

    @Test
    public void aNonMemberFindsTheCafeOnTheCafeListAndPaysListPricesForItsProducts() throws Exception {
        // Logs in as the second account, which pays list prices in this test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Session.submit(Session.launch(), "13800000002", "abcdef")).setup().get();
        // wangka_iv opens the cafe list.
        Tap.on(main.findViewById(R.id.wangka_iv));
        IntentActivity cafes = Robolectric.buildActivity(IntentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView found = cafes.findViewById(R.id.intent_morelist_view);
        Wait.until(() -> found.getAdapter().getCount() == 3);
        int star = 0;
        // Finds 星空电竞馆 by name, reading each adapter item as InternetBarInfoList, so the test
        // doesn't depend on the list's order.
        while (!"星空电竞馆".equals(((InternetBarInfoList) found.getAdapter().getItem(star)).getInternet_bar_name())) {
            star++;
        }
        found.performItemClick(found, star, star);
        IntentDetailsActivity cafe = Robolectric.buildActivity(IntentDetailsActivity.class,
                shadowOf(cafes).getNextStartedActivity()).setup().get();
        ListView products = cafe.findViewById(R.id.intent_detail_morelist_view);
        // This cafe lists one product, 矿泉水.
        Wait.until(() -> products.getAdapter().getCount() == 1);
        assertEquals("矿泉水", text(products.getAdapter().getView(0, null, new FrameLayout(cafe)), R.id.intentcafe_name_text));
        products.performItemClick(products, 0, 0);
        ShoppingDetailsActivity water = Robolectric.buildActivity(ShoppingDetailsActivity.class,
                shadowOf(cafe).getNextStartedActivity()).setup().get();
        Wait.until(() -> text(water, R.id.tv_title).equals("矿泉水"));

        // Adds to the cart from the product screen rather than from the catalogue.
        water.findViewById(R.id.tv_add_shopping).performClick();

        Wait.until(() -> text(water, R.id.tv_total).equals("1"));
        // One water at the list price of ¥2.
        assertEquals("总计¥ 2", text(water, R.id.tv_total_money));
        // Opening the shop from the same cafe page shows the cart already holding that water, with
        // count 1 and ¥2. This shows the cart follows the user across screens.
        Tap.on(cafe.findViewById(R.id.intent_linea_shoppingmall));
        ShoppingActivity shop = openShop(shadowOf(cafe).getNextStartedActivity());
        assertEquals("1", text(shop, R.id.tv_total));
        assertEquals("总计¥ 2", text(shop, R.id.tv_total_money));
    }

    @Test
    public void theCartTakesNoMoreThanTheStock() throws Exception {
        Session.logIn();
        ShoppingActivity shop = openShop(cafeShop());
        // Row 3 costs ¥15 each: one gives 总计¥ 15 and two give 30.
        row(shop, 3).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total_money).equals("总计¥ 15"));
        row(shop, 3).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total_money).equals("总计¥ 30"));

        // A third add goes past the stock, so it brings a 库存不足 toast and the total stays at 30.
        row(shop, 3).findViewById(R.id.commodity_add_iv).performClick();

        // Waits for a toast, since no label changes when an add is refused.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("总计¥ 30", text(shop, R.id.tv_total_money));
    }

    @Test
    public void aProductTakenOutOfTheCartLeavesTheNextOneToBeAdded() throws Exception {
        Session.logIn();
        ShoppingActivity shop = openShop(cafeShop());
        // Adds and then removes the first product, leaving an empty cart with a count of 0.
        row(shop, 0).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total).equals("1"));
        row(shop, 0).findViewById(R.id.commodity_reduce_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total).equals("0"));

        row(shop, 1).findViewById(R.id.commodity_add_iv).performClick();

        // Stops waiting when either the count reaches 1 or a toast appears, so a refusal fails the
        // total check instead of stalling. Success shows 6.5, the price of one of the second
        // product.
        Wait.until(() -> text(shop, R.id.tv_total).equals("1") || ShadowToast.shownToastCount() > 0);
        assertEquals("总计¥ 6.5", text(shop, R.id.tv_total_money));
    }

    @Test
    public void aProductOpenedFromTheCartCanBeAddedAgainOnceTheCartIsEmptied() throws Exception {
        Session.logIn();
        ShoppingActivity shop = openShop(cafeShop());
        row(shop, 0).findViewById(R.id.commodity_add_iv).performClick();
        Wait.until(() -> text(shop, R.id.tv_total).equals("1"));
        ((ListView) shop.findViewById(R.id.lv_home)).performItemClick(row(shop, 0), 0, 0);
        ShoppingDetailsActivity cola = Robolectric.buildActivity(ShoppingDetailsActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        Wait.until(() -> text(cola, R.id.tv_add_shopping).equals("商品已加入"));
        // iv_go_shopping opens a popup window, and its tv_business_shopping_cart entry clears the
        // cart. The next wait confirms this by the button returning to 加入购物车 and the count to 0.
        cola.findViewById(R.id.iv_go_shopping).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_business_shopping_cart).performClick();
        Wait.until(() -> text(cola, R.id.tv_add_shopping).equals("加入购物车") && text(cola, R.id.tv_total).equals("0"));

        // Pressing the button again must add the cola back, bringing the count to 1.
        cola.findViewById(R.id.tv_add_shopping).performClick();

        Wait.until(() -> text(cola, R.id.tv_total).equals("1"));
    }

    @Test
    public void anEmptyCartCannotBeCheckedOut() throws Exception {
        Session.logIn();
        ShoppingActivity shop = openShop(cafeShop());

        // Tries to settle with nothing in the cart.
        shop.findViewById(R.id.iv_settlement).performClick();
        // Runs the main looper's queued tasks, so any toast or activity start posted by the click
        // happens before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("亲，请选择选择商品！", ShadowToast.getTextOfLatestToast());
        // No confirmation screen is started.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    /** Cafe 1's shop as its page's gouwu link opens it (the first test follows that link from the app's start). */
    private static Intent cafeShop() {
        return new Intent().putExtra("internet_bar_id", "1");
    }

    /** The shop the intent opens, once its catalogue and the user's cart are in. */
    private static ShoppingActivity openShop(Intent intent) {
        // setup takes the activity through create, start and resume, and the catalogue and cart
        // load after that.
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        // Rows in lv_home mean the catalogue has arrived, and a total starting with 总计 means the
        // cart figures have been drawn.
        Wait.until(() -> ((ListView) shop.findViewById(R.id.lv_home)).getAdapter().getCount() > 0
                && text(shop, R.id.tv_total_money).startsWith("总计"));
        return shop;
    }

    /** Row position of the catalogue, as the list draws it. */
    private static View row(ShoppingActivity shop, int position) {
        ListView list = (ListView) shop.findViewById(R.id.lv_home);
        // Inflates a new row for the position with no recycled view and a throwaway parent, so the
        // row is bound from the adapter whatever the list has drawn.
        return list.getAdapter().getView(position, null, new FrameLayout(shop));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a label inside an inflated row rather than inside an activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
