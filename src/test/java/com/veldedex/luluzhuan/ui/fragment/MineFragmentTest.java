/*
 * Covers the Me tab, reached through MeTab.open(): the summary texts, the screen and extras that
 * each row opens, and the links that the tab's web page turns into screens. tap() joins these
 * checks: it clicks a view on the main screen, takes the next started Intent off the queue and
 * checks its class, so each row check reads only what its own click started. BackendStandIn is
 * reset before each test, so the same summary values hold in both.
 */
package com.veldedex.luluzhuan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.addhtml.HAboutOurActivity;
import com.veldedex.luluzhuan.ui.activity.my.AboutOurActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyAddressActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCareActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCompeteActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyFangkeActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyLubiActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyWangkaActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyWeiquanActivity;
import com.veldedex.luluzhuan.ui.activity.my.PersonalDataActivity;
import com.veldedex.luluzhuan.ui.activity.my.SystemActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab (我的): my summary from the personal centre, its rows and its page's links. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    /** The screen that a tap on the tab opens (its Intent). */
    private static Intent tap(MeTab me, int id, Class<? extends Activity> expected) {
        // Tap.on is used for the click, and the Intent is taken off the main screen's queue right
        // away, so the next call does not read this one.
        Tap.on(me.main.get().findViewById(id));
        Intent next = shadowOf(me.main.get()).getNextStartedActivity();
        // Fails with both class names when the tap opened another screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theTabShowsMySummaryAndItsRowsOpenTheirScreens() throws Exception {
        MeTab me = MeTab.open();
        assertEquals("噜噜玩家", me.text(R.id.user_name_tv));
        assertEquals("ID:10001", me.text(R.id.user_id_tv));
        assertEquals("一起开黑", me.text(R.id.personalized_signature_tv));
        assertEquals("未认证", me.text(R.id.mine_renzheng_tv));
        assertEquals("100.00", me.text(R.id.lubi_tv));
        assertEquals("1000", me.text(R.id.ludou_tv));
        assertEquals("1张", me.text(R.id.diyongjuan_tv));

        tap(me, R.id.touxiang_iv, PersonalDataActivity.class);
        // Both the avatar and the certification text lead to the personal data screen.
        tap(me, R.id.mine_renzheng_tv, PersonalDataActivity.class);
        int[] balances = {R.id.lubi_ll, R.id.ludou_ll, R.id.dengji, R.id.diyongjuan_ll};
        for (int i = 0; i < balances.length; i++) {
            Intent wallet = tap(me, balances[i], MyLubiActivity.class);
            // The four balance entries all open MyLubiActivity and differ only in the LB extra,
            // which runs from 2 to 5 in array order: lubi_ll at index 0 expects "2" and
            // diyongjuan_ll at index 3 expects "5"; each also carries the balance 100.00.
            assertEquals(String.valueOf(i + 2), wallet.getStringExtra("LB"));
            assertEquals("100.00", wallet.getStringExtra("lulu_coin"));
        }
        // The orders row passes flag "1".
        assertEquals("1", tap(me, R.id.my_order_rl, MyOrderActivity.class).getStringExtra("flag"));
        tap(me, R.id.my_wangka_rl, MyWangkaActivity.class);
        tap(me, R.id.my_match_ry, MyCompeteActivity.class);
        tap(me, R.id.play_dailian_ry, PLDaiLianActivity.class);
        tap(me, R.id.my_care_rl, MyCareActivity.class);
        tap(me, R.id.shouhuo_address_rl, MyAddressActivity.class);
        tap(me, R.id.my_weiquan_ry, MyWeiquanActivity.class);
        tap(me, R.id.about_out_rl, AboutOurActivity.class);
        tap(me, R.id.system_preferences_tv, SystemActivity.class);
        // The visitors row passes its list as a parcelable extra, which holds one entry for this
        // user.
        assertEquals(1, tap(me, R.id.fangke_tv, MyFangkeActivity.class).getParcelableArrayListExtra("minebean").size());
    }

    @Test
    public void thePagesLinksOpenMyDataTheSettingsAndTheAboutPage() throws Exception {
        MeTab me = MeTab.open();
        WebView page = me.main.get().findViewById(R.id.webview);
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL itself is the failure message, so a failure shows what was loaded.
        assertTrue(url, url.contains("/person_center.html?") && url.contains("user_id=10001"));

        // appFlag=myDate and appFlag=setUp links start the personal data and settings screens,
        // each checked by popping the next started Intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://h5.example/me.html?appFlag=myDate");
        assertEquals(PersonalDataActivity.class.getName(),
                shadowOf(me.main.get()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://h5.example/me.html?appFlag=setUp");
        assertEquals(SystemActivity.class.getName(),
                shadowOf(me.main.get()).getNextStartedActivity().getComponent().getClassName());
        String about = "http://h5.example/about_us.html?appFlag=aboutUs&title=关于我们";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, about);
        Intent next = shadowOf(me.main.get()).getNextStartedActivity();
        // The about link carries its title as a parameter; the about screen shows it in its
        // toolbar and loads a URL that begins with the link.
        Activity aboutPage = Robolectric.buildActivity(HAboutOurActivity.class, next).setup().get();
        assertEquals("关于我们", ((TextView) aboutPage.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        assertTrue(shadowOf((WebView) aboutPage.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(about));
    }
}
