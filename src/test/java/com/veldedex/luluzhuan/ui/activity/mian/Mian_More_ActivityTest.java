/*
 * Tests the cafe list screen from its two entry points: the home tab's more row, where it only
 * shows cafes, and the partner application, where a row's choose button picks the cafe. Each test
 * builds the logged-in main screen, taps through to the list, and hands the started intent to
 * open(), which keeps the list's controller in the more field for close(). The second test
 * delivers the list's result to the application by hand, then builds a new application screen to
 * check that the choice is still shown there.
 */
package com.veldedex.luluzhuan.ui.activity.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Apply_PLDLActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The cafe list "更多": from the home tab to look through, and from the partner application (entered
 * through the home tab's 代练) to choose the cafe the partner enters. User 10001 has entered 极速网咖.
 */
@RunWith(RobolectricTestRunner.class)
public class Mian_More_ActivityTest {

    private ActivityController<MainActivity> main;
    /**
     * Set only by open(); close() destroys it after every test, so each test has to reach open().
     */
    private ActivityController<Mian_More_Activity> more;

    @Before
    public void openHome() throws Exception {
        // Runs before any screen is built, so the screens' first requests already see the reset
        // state.
        BackendStandIn.reset();
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
    }

    /** Closes the screens, which unregisters the list from the event bus that carries the choice. */
    @After
    public void close() {
        // The list, opened last, is destroyed first; main then goes through pause and stop, as a
        // running screen would.
        more.destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void theHomeTabsMoreListsTheCafesNearestFirstWithoutChoosing() {
        Tap.on(main.get().findViewById(R.id.more_ry));
        ListView list = open(shadowOf(main.get()).getNextStartedActivity());
        // The title lives outside the list, so it is found from the list's root view, which is the
        // activity's window.
        assertEquals("更多", ((TextView) list.getRootView().findViewById(R.id.title)).getText().toString());
        View nearest = row(list, 0);
        assertEquals("极速网咖", text(nearest, R.id.wangka_name));
        assertEquals("距离您1.2km", text(nearest, R.id.mian_stop_distance));
        assertEquals("南京一号网吧", text(row(list, 1), R.id.wangka_name));
        // Opened from the home tab, the row hides its choose button text3, so nothing can be
        // chosen here.
        assertEquals(View.GONE, nearest.findViewById(R.id.text3).getVisibility());
    }

    @Test
    public void aPartnerChoosesACafeNotYetEnteredAndTheApplicationKeepsIt() {
        Tap.on(main.get().findViewById(R.id.dailian_iv));
        Activity partners = Robolectric.buildActivity(PLDaiLianActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // The partner button is tapped only after this show/hide button.
        Tap.on(partners.findViewById(R.id.buttons_show_hide_button));
        Tap.on(partners.findViewById(R.id.peiliandailian_ib));
        Intent application = shadowOf(partners).getNextStartedActivity();
        Apply_PLDLActivity apply = Robolectric.buildActivity(Apply_PLDLActivity.class, application).setup().get();
        // The application starts by showing the cafe user 10001 has already entered.
        Wait.until(() -> text(apply.getWindow().getDecorView(), R.id.internet_bar_name_tv).equals("极速网咖"));
        Tap.on(apply.findViewById(R.id.internet_bar_name_tv));
        // The application starts the list for a result, so the request is read back together with
        // its intent.
        ShadowActivity.IntentForResult choose = shadowOf(apply).getNextStartedActivityForResult();
        ListView list = open(choose.intent);

        // Row 0 is the cafe already entered: the choice is refused with a toast and the list stays
        // open.
        Tap.on(row(list, 0).findViewById(R.id.text3));
        assertEquals("该网吧已入驻", ShadowToast.getTextOfLatestToast());
        assertFalse(more.get().isFinishing());

        Tap.on(row(list, 1).findViewById(R.id.text3));
        // Row 1 is accepted, and the list finishes once it has answered.
        Wait.until(more.get()::isFinishing);
        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        // Screens built one by one share no result path, so the list's result code and intent are
        // passed to the application here.
        shadowOf(apply).receiveResult(choose.intent, shadowOf(more.get()).getResultCode(), shadowOf(more.get()).getResultIntent());
        assertEquals("南京一号网吧", text(apply.getWindow().getDecorView(), R.id.internet_bar_name_tv));
        // A second application screen built from the same intent must load the new cafe as well,
        // which shows the choice was kept beyond the first screen.
        Activity again = Robolectric.buildActivity(Apply_PLDLActivity.class, application).setup().get();
        Wait.until(() -> text(again.getWindow().getDecorView(), R.id.internet_bar_name_tv).equals("南京一号网吧"));
    }

    /** Opens the list as started, and waits for its cafes. */
    private ListView open(Intent intent) {
        // Fails at once if the tap started any screen other than the cafe list.
        assertEquals(Mian_More_Activity.class.getName(), intent.getComponent().getClassName());
        more = Robolectric.buildActivity(Mian_More_Activity.class, intent).setup();
        ListView list = more.get().findViewById(R.id.morelist_view);
        // Three cafes are seeded; the list is read only after all three have arrived.
        Wait.until(() -> list.getAdapter().getCount() == 3);
        return list;
    }

    private static View row(ListView list, int position) {
        // Builds a new row view from the adapter with no view to reuse, so it shows the adapter's
        // data and carries the click listeners the adapter sets, even without layout.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
