package com.veldedex.luluzhuan.ui.activity.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The orders tests as the user goes: log in, the 我的 tab of the main screen, the screens its rows open, the rows
 * and buttons of their lists. close() ends the screens (MyOrderActivity's EventBus subscription ends with it).
 */
final class Me {

    private final List<ActivityController<?>> opened = new ArrayList<>();
    final MainActivity main;

    /** Logs in as the seeded user and opens the 我的 tab. */
    Me() throws Exception {
        main = keep(Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup());
        Tap.on(main.findViewById(R.id.tab_mine));
    }

    /** Taps a row of the 我的 tab and opens the screen it starts. */
    <A extends Activity> A tap(int row, Class<A> type) {
        Tap.on(main.findViewById(row));
        return next(main, type);
    }

    /** Opens the screen that from started last, checked to be of type. */
    <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return keep(Robolectric.buildActivity(type, intent).setup());
    }

    private <A extends Activity> A keep(ActivityController<A> controller) {
        opened.add(controller);
        return controller.get();
    }

    void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /** The row of a list whose text view id shows text, once the list holds it (made as the list makes it). */
    static View row(ListView list, int id, String text) {
        Wait.until(() -> find(list, id, text) != null);
        return find(list, id, text);
    }

    /** The row of a list whose text view id shows text, or null. */
    static View find(ListView list, int id, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        return null;
    }

    /** Taps 确认 in the confirm dialog shown last. */
    static void confirm() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        AlertDialog dialog = (AlertDialog) dialogs.get(dialogs.size() - 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
