/*
 * Covers the two ways into a cafe's rounds. One goes through the web cafe page reached from a home
 * link, whose luluzhuan link opens the rounds list. The other goes through the native cafe list
 * and detail reached from the home tab's wangka_iv. The native detail's three buttons are checked
 * in turn, each reading the Intent the detail queued before the next tap.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentActivity;
import com.veldedex.luluzhuan.ui.activity.account.IntentDetailsActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A cafe's rounds: the home page's link to a cafe, and the cafe page's luluzhuan link; and the native cafe detail
 * (the home page's cafe list) with its buttons to the rounds, the overnight renewal and rent-play.
 */
@RunWith(RobolectricTestRunner.class)
public class LuluearnIntentActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCafesPageListsTheCafesRounds() throws Exception {
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        InternetDetailActivity cafe = Links.open(main, R.id.webview_homepage,
                "http://wap.service.example/wap/html/netbar_details.html?internet_bar_id=1&appFlag=netbar_details",
                InternetDetailActivity.class);
        LuluearnIntentActivity rounds = Links.open(cafe, R.id.webview,
                "http://wap.service.example/wap/html/netbar_details.html?appFlag=luluzhuan", LuluearnIntentActivity.class);
        // The rounds list for this cafe holds one row: 网吧包夜卡 with 5 times left.
        ListView list = rounds.findViewById(R.id.list_intent_view);

        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("网吧包夜卡", ((TextView) list.getChildAt(0).findViewById(R.id.intentcafe_name_tv)).getText().toString());
        assertEquals("剩余5次", ((TextView) list.getChildAt(0).findViewById(R.id.intentcofe_surplus_tv)).getText().toString());

        // intent_img_back finishes the rounds screen.
        Tap.on(rounds.findViewById(R.id.intent_img_back));
        assertTrue(rounds.isFinishing());
    }

    @Test
    public void theNativeCafeDetailOpensItsRoundsItsOvernightRenewalAndRentPlay() throws Exception {
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        Tap.on(main.findViewById(R.id.wangka_iv));
        IntentActivity cafes = Robolectric.buildActivity(IntentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = cafes.findViewById(R.id.intent_morelist_view);
        // Any row is enough, since the first cafe in the list is the one opened.
        Wait.until(() -> list.getChildCount() > 0);
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(cafes).getNextStartedActivity();
        IntentDetailsActivity cafe = Robolectric.buildActivity(IntentDetailsActivity.class, next).setup().get();

        Tap.on(cafe.findViewById(R.id.intent_linea_luluearn));
        // The rounds button passes on the same internet_bar_id that the detail received from the
        // list.
        assertEquals(next.getStringExtra("internet_bar_id"), shadowOf(cafe).getNextStartedActivity().getStringExtra("internet_bar_id"));
        Tap.on(cafe.findViewById(R.id.intent_linea_night));
        // Each button's screen is built from the queued Intent and checked by its title text.
        assertEquals("续费包夜", title(Robolectric.buildActivity(RenewNightActivity.class, shadowOf(cafe).getNextStartedActivity()).setup().get()));
        Tap.on(cafe.findViewById(R.id.intent_linea_rent));
        assertEquals("租号玩", title(Robolectric.buildActivity(PlayActivity.class, shadowOf(cafe).getNextStartedActivity()).setup().get()));
    }

    /**
     * Reads R.id.title, the title these native screens show, unlike the toolbar_intenttitle used
     * by the web screens.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }
}
