/*
 * Exercises the cafe list screen from end to end. openCafes logs in, taps the home tab's cafe
 * button, builds the activity that tap started and waits until the list holds three cafes. The
 * tests then follow a search into a cafe's detail screen and its service rows, load a cafe's next
 * products, and tap the map's locate button with and without a location city system property.
 * close clears that property and tears down the main screen, so neither carries into the next
 * test.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The cafes screen that the home tab's 网吧 button opens: the nearby cafes and their search, a cafe's
 * own screen with its services, my city from the map's location.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentActivityTest {

    /**
     * Kept as a controller so that close can run it through its lifecycle and the map test can
     * pause and resume it.
     */
    private ActivityController<MainActivity> main;
    private IntentActivity cafes;

    @Before
    public void openCafes() throws Exception {
        BackendStandIn.reset();
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.wangka_iv));
        // Robolectric does not launch started activities, so the intent MainActivity issued is
        // taken from its shadow and built here.
        cafes = Robolectric.buildActivity(IntentActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ListView list = cafes.findViewById(R.id.intent_morelist_view);
        // The list fills asynchronously; three cafes must be present before any test runs.
        Wait.until(() -> list.getAdapter().getCount() == 3);
    }

    @After
    public void close() {
        System.clearProperty("baidu.location.city");
        main.pause().stop().destroy();
    }

    @Test
    public void aCafeFoundByNameShowsItsDetailsAndServices() {
        ListView list = cafes.findViewById(R.id.intent_morelist_view);
        assertEquals("网吧", text(cafes.findViewById(R.id.intent_img_title)));
        assertEquals("极速网咖", text(list.getAdapter().getView(0, null, list).findViewById(R.id.wangka_name)));

        // The top-right button opens the search field, and typing a name narrows the list to the
        // single matching cafe.
        Tap.on(cafes.findViewById(R.id.inten_img_tright));
        ((EditText) cafes.findViewById(R.id.intent_edittext_search)).setText("星空");
        Wait.until(() -> list.getAdapter().getCount() == 1);
        // Clicking row 0 starts the detail screen, whose intent is then taken from the shadow and
        // built.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        IntentDetailsActivity cafe = Robolectric.buildActivity(IntentDetailsActivity.class,
                shadowOf(cafes).getNextStartedActivity()).setup().get();
        Wait.until(() -> text(cafe.findViewById(R.id.intent_text_nickname)).equals("星空电竞馆"));
        assertEquals("6元/小时起", text(cafe.findViewById(R.id.intent_text_cafeprice)));
        assertEquals("江苏省南京市鼓楼区湖南路20号", text(cafe.findViewById(R.id.intent_text_location)));
        assertEquals("025-84000002", text(cafe.findViewById(R.id.intent_text_moblie)));
        assertEquals("no overnight renewal here", View.GONE, cafe.findViewById(R.id.xu_iv).getVisibility());
        assertEquals(View.VISIBLE, cafe.findViewById(R.id.lu_iv).getVisibility());
        ListView products = cafe.findViewById(R.id.intent_detail_morelist_view);
        assertEquals(1, products.getAdapter().getCount());
        // The banner is the first child of the cycle fragment's root view.
        ViewPager banner = (ViewPager) ((ViewGroup) cafe.getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content).getView()).getChildAt(0);
        int pages = banner.getAdapter().getCount();
        TextView name = cafe.findViewById(R.id.intent_text_nickname);
        // Blanking the name lets the wait below see that the refresh really reloaded the details.
        name.setText("");
        cafe.pullDownToRefresh(1);
        Wait.until(() -> text(name).equals("星空电竞馆") && products.getAdapter().getCount() == 1);
        assertEquals("a refresh keeps the banner's pages", pages, banner.getAdapter().getCount());
        Tap.on(cafe.findViewById(R.id.intent_linea_introduction));
        TextView content = cafe.findViewById(R.id.intent_text_content);
        // The introduction loads asynchronously; a Spanned text shows that the loaded content has
        // been set.
        Wait.until(() -> content.getText() instanceof Spanned);
        assertEquals("星空电竞馆位于鼓楼区湖南路20号，环境舒适，配置高端。", text(content));

        // Each pair maps a service row to the activity it must start, named relative to the
        // ui.activity package; every one must carry this cafe's id "2".
        Object[][] services = {{R.id.intent_linea_luluearn, "luluearn.LuluearnIntentActivity"},
                {R.id.intent_linea_shoppingmall, "luluearn.ShoppingActivity"}, {R.id.intent_linea_night, "luluearn.RenewNightActivity"},
                {R.id.intent_linea_clanmatch, "luluearn.WarActivity"}, {R.id.intent_linea_rent, "luluearn.PlayActivity"}};
        for (Object[] service : services) {
            Tap.on(cafe.findViewById((Integer) service[0]));
            Intent open = shadowOf(cafe).getNextStartedActivity();
            assertEquals("com.veldedex.luluzhuan.ui.activity." + service[1], open.getComponent().getClassName());
            assertEquals("2", open.getStringExtra("internet_bar_id"));
        }
    }

    @Test
    public void pullingUpAddsTheCafesNextProductsAndEachRowOpensItsOwnProduct() {
        IntentDetailsActivity cafe = Robolectric.buildActivity(IntentDetailsActivity.class,
                new Intent().putExtra("internet_bar_id", "4")).setup().get();
        ListView products = cafe.findViewById(R.id.intent_detail_morelist_view);
        // The first load shows ten products.
        Wait.until(() -> products.getAdapter().getCount() == 10);

        // Page 2 adds to the list rather than replacing it, so the count goes from 10 to 11.
        cafe.pullUpToRefresh(2);

        Wait.until(() -> products.getAdapter().getCount() == 11);
        // Row 0 still opens product 3401 after the next page is added, so the earlier rows keep
        // their positions.
        products.performItemClick(products, 0, 0);
        assertEquals("3401", shadowOf(cafe).getNextStartedActivity().getStringExtra("product_id"));
    }

    @Test
    public void theMapTakesMyCityFromTheLocationWhenThereIsAFix() {
        Tap.on(cafes.findViewById(R.id.intent_linear_map));
        View locate = cafes.findViewById(R.id.button1);
        // Without the city property the locate button reports failure; once the property is set,
        // the toast names the city.
        Tap.on(locate);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());

        System.setProperty("baidu.location.city", "苏州市");
        Tap.on(locate);
        assertEquals("当前位置：苏州市", ShadowToast.getTextOfLatestToast());
        // After a pause and resume, the home screen's city label shows the located city.
        main.pause().resume();
        assertEquals("苏州市", text(main.get().findViewById(R.id.home_text_city)));
    }

    private static String text(View view) {
        // Casts without a check; every view passed here is a TextView.
        return ((TextView) view).getText().toString();
    }
}
