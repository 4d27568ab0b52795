/*
 * Walks from MainActivity's Me tab to the partner work home screen and the screens its page links
 * open. It also goes from the my-orders list to a published task's H5 detail. Each test starts
 * logged in, with the Me tab already tapped. go hands a work-home link to the page's WebViewClient
 * and returns the started Intent after checking its target class. Play.open builds a screen from
 * an Intent. The last test builds the detail screen directly with type 2 to check its title.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import static org.junit.Assert.assertEquals;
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
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.SkillEditActivity;
import com.veldedex.luluzhuan.ui.activity.my.TiXianActivity;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PersonalHomepageActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Play;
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

/**
 * The partner work home (the Me tab's myWorkHome link) leads to my homepage, my skills, an order's detail
 * and withdrawing my lulu coins (seeded user 10001: 100.00); a task of 我的发布 (the Me tab's 我的订单) opens its
 * H5 detail (area APP90100), whose rights link opens 投诉维权 for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreVisterActivityTest {

    private static final String PAGES = "http://wap.service.example/wap/html/";

    private MainActivity home;

    @Before
    public void logInAndOpenTheMeTab() throws Exception {
        BackendStandIn.reset();
        // Tapping the Me tab here lets both tests rely on its fragment and views.
        home = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup().get();
        Tap.on(home.findViewById(R.id.tab_mine));
    }

    @Test
    public void theWorkHomeLeadsToMyHomepageSkillsOrdersAndWithdrawal() {
        // The Me fragment is found by a tag equal to the tab's id as a string. Its view holds that
        // tab's WebView and balance text.
        View me = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_mine)).getView();
        WebView mePage = me.findViewById(R.id.webview);
        // Waits for both the client and the 100.00 balance, so the page and the user data are
        // loaded before a link is followed.
        Wait.until(() -> shadowOf(mePage).getWebViewClient() != null && "100.00".equals(text(me, R.id.lubi_tv)));
        shadowOf(mePage).getWebViewClient().shouldOverrideUrlLoading(mePage, PAGES + "work_home.html?appFlag=myWorkHome&title=工作台");
        // The title parameter 工作台 becomes the toolbar title, read through the window's decor view.
        MoreVisterActivity work = Play.open(shadowOf(home).getNextStartedActivity(), MoreVisterActivity.class);
        assertEquals("工作台", text(work.getWindow().getDecorView(), R.id.toolbar_intenttitle));

        // The user_id of the link reaches PersonalHomepageActivity as find_user_id.
        assertEquals("10001", go(work, "work_home.html?appFlag=userHome&user_id=10001", PersonalHomepageActivity.class)
                .getStringExtra("find_user_id"));
        assertEquals("我的技能", go(work, "skill.html?appFlag=skillEdit&title=我的技能", SkillEditActivity.class)
                .getStringExtra("title"));
        // For the order detail, only the target class is checked.
        go(work, "order.html?appFlag=orderDetails&title=订单详情&order_id=5003", OrderDetailsActivity.class);
        Intent withdraw = go(work, "out_pay.html?appFlag=outPay&title=提现&diction=1", TiXianActivity.class);
        TiXianActivity out = Robolectric.buildActivity(TiXianActivity.class, withdraw).setup().get();
        // The withdraw field's hint shows the withdrawable balance, 100.00.
        assertEquals("可提现噜币(100.00)", ((EditText) out.findViewById(R.id.money_et)).getHint().toString());
    }

    @Test
    public void aPublishedTaskOpensItsDetailWhoseRightsLinkOpensAComplaint() {
        Tap.on(home.findViewById(R.id.my_order_rl));
        MyOrderActivity orders = Play.open(shadowOf(home).getNextStartedActivity(), MyOrderActivity.class);
        ListView published = orders.findViewById(R.id.my_order_list);
        // A one-element array lets the lambda keep the row it found.
        View[] row = new View[1];
        // The list fills asynchronously, so the wait repeats until Play.published finds the row
        // with that title.
        Wait.until(() -> (row[0] = Play.published(published, "绝地求生带飞")) != null);
        Tap.on(row[0].findViewById(R.id.publish_detail_ll));
        HPublishDetailActivity detail = Play.open(shadowOf(orders).getNextStartedActivity(), HPublishDetailActivity.class);
        WebView web = detail.findViewById(R.id.webview);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("发布详情", text(detail.getWindow().getDecorView(), R.id.toolbar_intenttitle));
        // The detail loads publish_details.html with page=publish and the task's order_id 5003,
        // followed by further parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PAGES + "publish_details.html?page=publish&order_id=5003&"));

        // The rights link carries money and order_id. The complaint screen receives them as money
        // and about_order_id.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAGES + "publish_details.html?appFlag=rights&money=80.00&order_id=5003");
        Intent claim = shadowOf(detail).getNextStartedActivity();
        assertEquals(TousuWeiquanActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("80.00", claim.getStringExtra("money"));
        assertEquals("5003", claim.getStringExtra("about_order_id"));
    }

    @Test
    public void aTakenTaskIsTitledAsTaken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HPublishDetailActivity.class)
                .putExtra("order_id", "5003").putExtra("type", "2");
        Activity detail = Robolectric.buildActivity(HPublishDetailActivity.class, intent).setup().get();

        assertEquals("接单详情", text(detail.getWindow().getDecorView(), R.id.toolbar_intenttitle));
    }

    /** The work home's page follows a link to a screen of the type given; returns the Intent that starts it. */
    private static Intent go(MoreVisterActivity work, String page, Class<? extends Activity> type) {
        WebView web = work.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAGES + page);
        // Consumes the started Intent. The class check fails if the link opened another screen.
        Intent next = shadowOf(work).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(View parent, int id) {
        // The view must be a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
