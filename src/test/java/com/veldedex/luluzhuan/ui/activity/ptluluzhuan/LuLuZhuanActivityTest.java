/*
 * Opens the platform's round list the way the home page link with appFlag=platformLu does, and
 * checks its search. Typing in the search field narrows the three rounds to the one whose name
 * matches, and a button on that row opens its detail with the round's product id. Cancelling the
 * search brings all three rounds back. The screen's controller is kept so the screen can be taken
 * down at the end.
 */
package com.veldedex.luluzhuan.ui.activity.ptluluzhuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The platform's rounds as the home page's platformLu link opens them: searched by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LuLuZhuanActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theSearchTextFiltersThePlatformRoundsAndARoundOpensItsDetail() throws Exception {
        MainActivity main = Links.tab(R.id.tab_home, R.id.webview_homepage);
        // Links.follow returns the intent that the home page's WebView started for this URL. Only
        // its target class is checked before the screen is built from it.
        Intent open = Links.follow(main, R.id.webview_homepage, "http://wap.service.example/wap/html/homepage.html?appFlag=platformLu");
        assertEquals(LuLuZhuanActivity.class.getName(), open.getComponent().getClassName());
        // the round list's EventBus subscription ends with its screen
        ActivityController<LuLuZhuanActivity> screen = Robolectric.buildActivity(LuLuZhuanActivity.class, open).setup();
        LuLuZhuanActivity rounds = screen.get();
        ListView list = rounds.findViewById(R.id.list_custom_view);
        // Row views exist only after the list is laid out, so the count of children stands for the
        // number of rounds shown.
        Wait.until(() -> list.getChildCount() == 3);

        // The right-hand image is tapped before the search text is set.
        Tap.on(rounds.findViewById(R.id.inten_img_tright));
        ((EditText) rounds.findViewById(R.id.intent_aedittext_search)).setText("耳机");
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("电竞耳机", ((TextView) list.getChildAt(0).findViewById(R.id.intentcafe_name_tv)).getText().toString());

        // The click goes to the row's intentcofe_safe_tv view, not to the row itself. It opens the
        // detail with product_id "502" for 电竞耳机.
        list.getChildAt(0).findViewById(R.id.intentcofe_safe_tv).performClick();
        Intent detail = shadowOf(rounds).getNextStartedActivity();
        assertEquals(LuluearnDeatailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra("product_id"));

        Tap.on(rounds.findViewById(R.id.intent_aimage_cancel));
        // Cancel restores the unfiltered list of three rounds.
        Wait.until(() -> list.getChildCount() == 3);
        screen.pause().stop().destroy();
    }
}
