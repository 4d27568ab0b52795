package com.veldedex.luluzhuan.ui.activity.pldailian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the play-partner tests do as the user: open a screen, tap, pick in a picker, pick a photo, read a list.
 */
public final class Play {

    private Play() {
    }

    /** On the main screen the login opened (its home tab shown), taps 陪练代练 and opens the partner screen. */
    public static PLDaiLianActivity fromHome(Intent main) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        tap(home, R.id.dailian_iv);
        return open(next(home), PLDaiLianActivity.class);
    }

    /** Starts the screen next is meant for (checked by its class). */
    public static <T extends Activity> T open(Intent next, Class<T> type) {
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void tap(View view) {
        Tap.on(view);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Once a picker dialog is open (its options may come from a request), turns its wheels to values and confirms. */
    public static void pick(int... values) {
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Answers the screen's gallery request (its last started activity) with a small photo. */
    public static void pickPhoto(Activity activity) throws IOException {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The rows of a list as the adapter draws them. */
    public static List<View> rows(Adapter adapter, ViewGroup parent) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, parent));
        }
        return rows;
    }

    /** The row of 我的发布 (MyOrderActivity's list) that shows the task, or null while there is none. */
    public static View published(ListView list, String taskName) {
        for (View row : list.getAdapter() == null ? List.<View>of() : rows(list.getAdapter(), list)) {
            if (taskName.equals(text(row.findViewById(R.id.task_desc_tv)))) {
                return row;
            }
        }
        return null;
    }
}
