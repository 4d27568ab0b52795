package com.veldedex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as its user starts it: the launcher activity from the manifest, and logging in there.
 */
public final class Session {

    /** A seeded account (stubs/backend/seed/accounts.json). */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    private Session() {
    }

    /** The permissions LoginActivity asks for, granted as a user would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The launcher activity, resolved from the manifest as a phone's launcher does, its permissions granted. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        grantPermissions();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** On the login screen: types the account and password, taps 登录, and waits for the screen opened next (null if none). */
    public static Intent submit(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        final Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || ShadowToast.shownToastCount() > 0);
        return next[0];
    }

    /** Starts the app and logs in with the seeded account: the user id and token are then cached as after a login. */
    public static Intent logIn() throws ClassNotFoundException {
        return submit(launch(), MOBILE, PASSWORD);
    }
}
