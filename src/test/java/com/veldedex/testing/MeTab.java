package com.veldedex.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The Me tab (我的) of the main screen that logging in leads to, as its user reaches it. */
public final class MeTab {

    public final ActivityController<MainActivity> main;

    private MeTab(ActivityController<MainActivity> main) {
        this.main = main;
    }

    /** Logs in as the seeded user and opens 我的; returns once the personal centre is shown. */
    public static MeTab open() throws Exception {
        return open(Session.logIn());
    }

    public static MeTab open(String account, String password) throws Exception {
        return open(Session.submit(Session.launch(), account, password));
    }

    /** Opens 我的 on the main screen that a login started (the Intent it started). */
    public static MeTab open(Intent afterLogin) {
        MeTab me = new MeTab(Robolectric.buildActivity(MainActivity.class, afterLogin).setup());
        Tap.on(me.main.get().findViewById(R.id.tab_mine));
        Wait.until(() -> me.text(R.id.user_name_tv).length() > 0);
        return me;
    }

    public String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    /** Taps a row of the tab: the screen it opens, started with the Intent the tab passes. */
    public <T extends Activity> T follow(int row, Class<T> expected) {
        Tap.on(main.get().findViewById(row));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Back on the tab from a screen it opened (the tab asks for the personal centre again when it shows). */
    public void back() {
        main.pause().stop().restart().start().resume();
    }
}
