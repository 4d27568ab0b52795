package com.veldedex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * H5 pages as the user follows them: the app's start on a tab's page, and a tap on a page's link.
 */
public final class Links {

    private Links() {
    }

    /** Logs in, taps the tab (the home tab is shown first) and waits until its page (the WebView with the id) is in. */
    public static MainActivity tab(int tabId, int webViewId) throws ClassNotFoundException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup().get();
        if (tabId != R.id.tab_home) {
            Tap.on(main.findViewById(tabId));
        }
        Wait.until(() -> main.findViewById(webViewId) != null
                && shadowOf((WebView) main.findViewById(webViewId)).getLastLoadedUrl() != null);
        return main;
    }

    /** Taps a link of the screen's page (the WebView with the id): the screen it opens, or null. */
    public static Intent follow(Activity screen, int webViewId, String link) {
        WebView page = screen.findViewById(webViewId);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a link of the screen's page (the WebView with the id) and starts the screen it opens, of the given type. */
    public static <T extends Activity> T open(Activity screen, int webViewId, String link, Class<T> type) {
        Intent next = follow(screen, webViewId, link);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the link " + link + " opened " + next + ", not " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
