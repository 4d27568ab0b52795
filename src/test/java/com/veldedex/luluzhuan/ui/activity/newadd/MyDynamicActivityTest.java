/*
 * Robolectric tests that reach MyDynamicActivity by following a link on the Me tab's web page.
 * They check the URL its WebView loads, which screen each appFlag link starts, and that both the
 * back button and a back link finish it. Both tests start from openMyDynamics, so each one walks
 * the whole chain from the Me tab. Links.follow returns the Intent a link starts, or null when the
 * screen loads the link in its own WebView.
 */
package com.veldedex.luluzhuan.ui.activity.newadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.HEditSkillActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InformationDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MySkillActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Links;
import com.veldedex.testing.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * My dynamics as the Me page's myDynamic link opens them through JumpActivityUtil; and JumpActivityUtil's
 * routing of that page's links.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {

    /**
     * Common prefix of every page URL here. Loaded URLs are checked by prefix and suffix against
     * it, not compared whole.
     */
    private static final String PAGES = "http://wap.service.example/wap/html/";

    @Before
    public void reset() {
        // Runs before each test, so each test starts from the same seeded user and data as the
        // others.
        BackendStandIn.reset();
    }

    @Test
    public void theMePageOpensMyDynamicsForTheUserAndANewDynamicIsWrittenInItsOwnScreen() throws Exception {
        MyDynamicActivity dynamics = openMyDynamics();
        WebView page = dynamics.findViewById(R.id.webview);
        assertEquals("我的动态", ((TextView) dynamics.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        // Only the start and the end of the URL are asserted, so the city_name value between them
        // may be anything.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(PAGES + "my_dynamic.html?appFlag=myDynamic&title=我的动态&city_name="));
        // The token is read from UserBean when the assertion runs rather than written out, so the
        // check holds for whatever token the login cached.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&user_id=10001&token=" + UserBean.getInstance().getCacheToken()));

        // A newDynamic link is not loaded in place. It starts MySkillActivity and passes the
        // link's title through as the "title" extra.
        Intent write = Links.follow(dynamics, R.id.webview, PAGES + "new_dynamic.html?appFlag=newDynamic&title=发布动态");
        assertEquals(MySkillActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("发布动态", write.getStringExtra("title"));

        Tap.on(dynamics.findViewById(R.id.back_ll));
        assertTrue(dynamics.isFinishing());
    }

    @Test
    public void jumpActivityUtilSendsEachAppFlagToItsScreenLoadsOtherLinksAndGoesBack() throws Exception {
        MyDynamicActivity dynamics = openMyDynamics();
        // Map.of has no fixed iteration order, so each appFlag is checked on its own. The key is
        // the failure message, so a wrong route names its flag.
        Map<String, Class<?>> screens = Map.of("infodetails", InformationDetailActivity.class,
                "netbar_details", InternetDetailActivity.class, "quizdetails", H5OrderDetailsActivity.class,
                "editDynamic", MySkillActivity.class, "addressone", H5AddAddressActivity.class,
                "editaddress", H5EditAddressActivity.class, "addSkill", HEditSkillActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            // appFlag sits between other parameters, for example
            // "…/x.html?id=3&appFlag=addSkill&title=T". Routing must therefore read the query
            // parameter, not a suffix of the link.
            String link = PAGES + "x.html?id=3&appFlag=" + screen.getKey() + "&title=T";
            Intent next = Links.follow(dynamics, R.id.webview, link);
            assertEquals(screen.getKey(), screen.getValue().getName(), next.getComponent().getClassName());
            assertEquals("T", next.getStringExtra("title"));
            // The "url" extra is the followed link with "&city_name=" and a value appended, for
            // example "…&title=T&city_name=…".
            assertTrue(next.getStringExtra("url").startsWith(link + "&city_name="));
        }

        String other = PAGES + "dynamic_detail.html?id=12";
        // A link without appFlag starts nothing (null) and ends up as the WebView's last loaded
        // URL.
        assertNull(Links.follow(dynamics, R.id.webview, other));
        assertEquals(other, shadowOf((WebView) dynamics.findViewById(R.id.webview)).getLastLoadedUrl());
        // The Intent returned here is ignored; the appFlag=back link is checked only by its effect
        // of finishing the screen.
        Links.follow(dynamics, R.id.webview, PAGES + "x.html?appFlag=back");
        assertTrue(dynamics.isFinishing());
    }

    /** Logs in, opens the Me tab and follows its page's link to my dynamics. */
    private static MyDynamicActivity openMyDynamics() throws Exception {
        // The Me tab's WebView is the page whose link is followed; the result must be a
        // MyDynamicActivity.
        return Links.open(Links.tab(R.id.tab_mine, R.id.webview), R.id.webview,
                PAGES + "my_dynamic.html?appFlag=myDynamic&title=我的动态", MyDynamicActivity.class);
    }
}
