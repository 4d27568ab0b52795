/*
 * Drives the Me tab's visitor row in Robolectric and checks the rows of MyFangkeActivity's
 * RecyclerView. One test reads the single seeded visit. The other logs in as a second account,
 * opens the homepage of user 10001 through an intercepted page link, then reopens the Me tab and
 * expects that visit on top with today's date. Each test resets the backend first, and the count
 * of one in the first test relies on that.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.pldailian.PersonalHomepageActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Wait;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who visited my profile: the Me tab's 访客 hands the personal centre's visitors to 我的访客. */
@RunWith(RobolectricTestRunner.class)
public class MyFangkeActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    /**
     * Casts the found view to TextView, so an id that names any other kind of view fails with a
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theVisitorsOfThePersonalCentreAreListed() throws Exception {
        MyFangkeActivity visitors = MeTab.open().follow(R.id.fangke_tv, MyFangkeActivity.class);

        RecyclerView list = visitors.findViewById(R.id.Fangke_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        // getChildAt reads laid-out rows, so index 0 is the first row on screen rather than an
        // adapter position.
        View row = list.getChildAt(0);
        assertEquals("网吧老板", text(row, R.id.tv_name));
        assertEquals("Lv2", text(row, R.id.fangke_dnegji_tv));
        assertEquals("2018-01-05 20:30", text(row, R.id.fangke_time_tv));
    }

    @Test
    public void aVisitToMyHomepageIsListedFirst() throws Exception {
        MeTab visitor = MeTab.open("13800000002", "abcdef");
        WebView page = visitor.main.get().findViewById(R.id.webview);
        // The page's WebViewClient is installed some time after the Me tab opens, and calling it
        // before then would hit null.
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        // Calling shouldOverrideUrlLoading by hand acts as a tap on the page link; the
        // appFlag=userHome link makes the main activity start PersonalHomepageActivity for user_id
        // 10001.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://wap.service.example/wap/html/work_home.html?appFlag=userHome&user_id=10001");
        PersonalHomepageActivity home = Robolectric.buildActivity(PersonalHomepageActivity.class,
                shadowOf(visitor.main.get()).getNextStartedActivity()).setup().get();
        // The visitor list is read only after the owner's name shows, which means the homepage has
        // loaded.
        Wait.until(() -> ((TextView) home.findViewById(R.id.user_name_tv)).getText().toString().equals("噜噜玩家"));
        // Clears the second account's cached user before the Me tab is opened again.
        UserBean.getInstance().cleanUserCache();

        RecyclerView list = MeTab.open().follow(R.id.fangke_tv, MyFangkeActivity.class).findViewById(R.id.Fangke_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("网吧老板", text(list.getChildAt(0), R.id.tv_name));
        String time = text(list.getChildAt(0), R.id.fangke_time_tv);
        // Only the date part is compared because the time of day depends on when the test runs;
        // the full text is the failure message.
        assertTrue(time, time.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }
}
