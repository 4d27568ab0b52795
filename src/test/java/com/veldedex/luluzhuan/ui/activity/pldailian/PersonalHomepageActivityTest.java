/*
 * Robolectric tests of PersonalHomepageActivity and the screens it leads to:
 * ServiceDetailActivity, the order screen its page starts, and ComplainActivity. Some tests reach
 * a homepage through the partner list as user 10001, others build it straight from a
 * "find_user_id" Intent. Page links are driven by calling the WebView's client directly, and popup
 * items are tapped through the application's latest popup window. Toasts confirm each answer that
 * arrives later, so checks wait for the expected toast text.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.next;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.open;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.rows;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.tap;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.addhtml.GoOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.ComplainActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.details.ServiceDetailActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A partner of the home tab's partner list opens their homepage (profile, the games they opened, their H5
 * page), where the seeded user 10001 sees a service, orders and complains, and 10002 adds 小白 as a friend and
 * blocks them.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomepageActivityTest {

    @Before
    public void reset() {
        // Each test starts from the same seeded data; the friend and block tests rely on 小白 not
        // yet being a friend or blocked.
        BackendStandIn.reset();
    }

    @Test
    public void aPartnerFromTheListShowsTheirServicesTheirPageAndTakesAComplaint() throws Exception {
        PLDaiLianActivity list = Play.fromHome(Session.logIn());
        // The switcher's second child is the partner tab; its list exists only once that tab is
        // shown.
        tap(((ViewGroup) list.findViewById(R.id.switcher_container)).getChildAt(1));
        Wait.until(() -> list.findViewById(R.id.pldailian_listview) != null
                && ((ListView) list.findViewById(R.id.pldailian_listview)).getCount() == 4);
        ListView partners = list.findViewById(R.id.pldailian_listview);
        // The first partner is 网吧老板, whose homepage shows a deposit of 100.00 and the cafe 极速网咖.
        tap(rows(partners.getAdapter(), partners).get(0));
        PersonalHomepageActivity home = open(next(list), PersonalHomepageActivity.class);
        Wait.until(() -> text(home, R.id.user_name_tv).equals("网吧老板"));
        assertEquals("100.00", text(home, R.id.money_margin_tv));
        assertEquals("极速网咖", text(home, R.id.internet_bar_name_tv));
        // title2_ll shows the games this partner has opened, two rows with 王者荣耀 second.
        tap(home, R.id.title2_ll);
        RecyclerView games = home.findViewById(R.id.rl);
        Wait.until(() -> games.getChildCount() == 2);
        assertEquals("王者荣耀", text(games.getChildAt(1).findViewById(R.id.game_name_tv)));

        tap(games.getChildAt(1).findViewById(R.id.game_open_ll));
        ServiceDetailActivity service = open(next(home), ServiceDetailActivity.class);
        ListView comments = service.findViewById(R.id.my_order_list);
        Wait.until(() -> comments.getAdapter().getCount() == 1);
        // On the service screen user_name_tv holds the price "30.00" and style_tv the kind "代练".
        assertEquals("30.00", text(service, R.id.user_name_tv));
        assertEquals("代练", text(service, R.id.style_tv));
        assertEquals("带飞很稳，下次还找他", text(comments.getAdapter().getView(0, null, comments).findViewById(R.id.comment_content_tv)));

        WebView page = home.findViewById(R.id.webview);
        // The client is set some time after the page starts loading; the test waits so that
        // shouldOverrideUrlLoading is not called on null.
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        // The page URL carries this partner's id as friend_id, here 10002.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&friend_id=10002&"));
        String order = "http://wap.service.example/wap/html/pre_order.html?appFlag=preOrder&title=下单";
        // Calling the client directly acts like a tap on the page link. A preOrder link starts
        // GoOrderActivity, and its "url" extra is the link unchanged.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, order);
        assertEquals(order, open(next(home), GoOrderActivity.class).getIntent().getStringExtra("url"));

        tap(home, R.id.tousu_tv);
        // tousu_tv opens a popup window; complain_tv in it starts the complaint form.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.complain_tv));
        ComplainActivity complaint = open(next(home), ComplainActivity.class);
        complain(complaint, "恶意拖延", "约好的时间一直不上线");
        Wait.until(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void aPartnerIsAddedAsFriendAndBlockedOnlyOnce() throws Exception {
        // Logs in as the second seeded account instead of Session.logIn.
        Session.submit(Session.launch(), "13800000002", "abcdef");
        // The homepage is built straight from the user id, without going through the partner list.
        PersonalHomepageActivity home = homepage("10005");
        Wait.until(() -> text(home, R.id.user_name_tv).equals("小白"));
        tap(home, R.id.add_friend_tv);
        Wait.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Adding the same partner again is refused with "你们已经是好友了".
        tap(home, R.id.add_friend_tv);
        Wait.until(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));

        // Blocking twice answers "屏蔽成功" and then "已屏蔽该用户", so the second block is refused.
        for (String answer : new String[]{"屏蔽成功", "已屏蔽该用户"}) {
            tap(home, R.id.tousu_tv);
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.expect_tv));
            Wait.until(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aClosedServiceIsReported() {
        // No service has business id 7999, so the screen reports "服务不存在" after its request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra("business_id", "7999");
        Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup();

        Wait.until(() -> "服务不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aComplaintWithoutATitleIsNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainActivity.class)
                .putExtra("about_user_id", "10002");
        ComplainActivity complaint = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
        // An empty title is refused before sending, even with content filled in.
        complain(complaint, "", "约好的时间一直不上线");

        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
    }

    /**
     * Builds the homepage for any user id without a login step in the test itself.
     */
    private static PersonalHomepageActivity homepage(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomepageActivity.class)
                .putExtra("find_user_id", userId);
        return Robolectric.buildActivity(PersonalHomepageActivity.class, intent).setup().get();
    }

    /** Fills the complaint form and taps its 提交. */
    private static void complain(ComplainActivity form, String title, String content) {
        ((EditText) form.findViewById(R.id.title_et)).setText(title);
        ((EditText) form.findViewById(R.id.content_et)).setText(content);
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
    }
}
