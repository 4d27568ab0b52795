/*
 * Tests my favourites screen, reached from the 我的 tab: followed cafes in a swipe list and followed
 * matches in a second list. Setup logs in through Me, opens the screen and waits for both seeded
 * cafes; after each test Me closes every screen it opened. One test unfollows a cafe through its
 * swipe menu and confirm dialog. The other opens the pages of a cafe and of a match, unfollows the
 * match on its page, and shows that the match list is then empty.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static com.veldedex.luluzhuan.ui.activity.my.Me.row;
import static com.veldedex.luluzhuan.ui.activity.my.Me.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchDetailsActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My favourites, from the 我的 tab's 收藏关注 row (MyCareActivity): followed cafes (swipe to unfollow) and
 * followed matches, each opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCareActivityTest {

    private Me me;
    private MyCareActivity care;
    private SwipeMenuRecyclerView cafes;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        me = new Me();
        care = me.tap(R.id.my_care_rl, MyCareActivity.class);
        cafes = care.findViewById(R.id.swipe_recycler_view);
        // Two cafes are seeded: 星空电竞馆 at row 0 and 极速网咖 at row 1.
        Wait.until(() -> cafes.getAdapter() != null && cafes.getAdapter().getItemCount() == 2);
    }

    @After
    public void close() {
        me.close();
    }

    @Test
    public void unfollowingACafeFromItsSwipeMenuTakesItOffMyCafes() {
        assertEquals("收藏关注", text(care, R.id.title));
        assertEquals("极速网咖", text(cafe(1), R.id.internet_bar_name_tv));

        // Opens the right menu of row 1 at once (duration 0).
        cafes.smoothOpenRightMenu(1, 0);
        // the row's right menu (after its left menu and its content), its one button 删除
        View delete = ((SwipeMenuView) ((ViewGroup) cafe(1)).getChildAt(2)).getChildAt(0);
        ((View) delete.getParent().getParent()).computeScroll();
        delete.performClick();
        // Me.confirm taps the positive button of the last dialog shown, which is the one the
        // delete opened.
        Me.confirm();

        Wait.until(() -> cafes.getAdapter().getItemCount() == 1);
        // Only 星空电竞馆 is left, now at row 0.
        assertEquals("星空电竞馆", text(cafe(0), R.id.internet_bar_name_tv));
    }

    @Test
    public void aFollowedCafeAndAFollowedMatchOpenTheirPages() {
        // The row's internet_ll starts the cafe's page with cafe id 1.
        cafe(1).findViewById(R.id.internet_ll).performClick();
        Intent bar = shadowOf(care).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals("1", bar.getStringExtra("internet_bar_id"));

        // title2_ll switches the screen to the followed matches list.
        Tap.on(care.findViewById(R.id.title2_ll));
        ListView matches = care.findViewById(R.id.my_order_list);
        View match = row(matches, R.id.competition_name_tv, "王者荣耀冬季赛 半决赛");
        // Taps the match row at position 0, which starts its detail page.
        matches.performItemClick(match, 0, 0);
        MatchDetailsActivity detail = me.next(care, MatchDetailsActivity.class);
        // The page is started with the match's order id, 202.
        assertEquals("202", detail.getIntent().getStringExtra("order_id"));

        // The page has loaded once it shows the match's name.
        Wait.until(() -> text(detail, R.id.competition_name).equals("王者荣耀冬季赛 半决赛"));
        Tap.on(detail.findViewById(R.id.inten_img_tright));
        // The follow button's background becomes R.mipmap.guanzhu once the unfollow has been
        // answered.
        Wait.until(() -> shadowOf(detail.findViewById(R.id.inten_img_tright).getBackground()).getCreatedFromResId()
                == R.mipmap.guanzhu);
        Tap.on(care.findViewById(R.id.title2_ll));
        // Reloading the matches list shows it empty, since the only followed match was unfollowed.
        Wait.until(() -> matches.getAdapter().getCount() == 0);
    }

    /** The row of a followed cafe, laid out as on a phone's screen. */
    private View cafe(int position) {
        // Lays out the list at phone size, so the RecyclerView binds its rows; without that, the
        // view holder would be null.
        cafes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cafes.layout(0, 0, 1080, 1920);
        return cafes.findViewHolderForAdapterPosition(position).itemView;
    }
}
