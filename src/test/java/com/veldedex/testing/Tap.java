package com.veldedex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * A tap as a user makes it: the click, then the main looper runs.
 * ButterKnife's bound clicks are debounced: a click shuts them until a post on the main looper opens them again.
 * A test that ends before that post runs leaves them shut for the next test in the same Robolectric sandbox (the
 * looper is reset between tests), which would drop its first click: ready() opens them as a fresh app has them.
 */
public final class Tap {

    private Tap() {
    }

    public static void ready() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void on(View view) {
        ready();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
