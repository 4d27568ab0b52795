/*
 * Checks the launcher and login screens through the Session helpers. A cached user id skips the
 * form. A right password caches the user and opens MainActivity. A wrong password or an empty
 * account keeps the user on the form, and closing the screen mid-request drops the answer. Results
 * are read from the started intent, the latest toast and the UserBean cache.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.veldedex.library.utils.SPUtil;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCachedUserGoesStraightFromTheLauncherToTheMainScreen() throws Exception {
        // Only a user id is cached, and that is enough for the launcher to skip the login form.
        SPUtil.put("app_cache_user_info", "user_id", "10001");

        Activity login = Session.launch();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("flag"));
        // Building the main screen from that intent shows it can start with nothing but a cached
        // id.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void loggingInWithASeededAccountCachesTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = Session.launch();

        // Session.submit returns the intent that the login started, or null when none was started,
        // which the wrong-password test relies on.
        Intent next = Session.submit(login, "13800000001", "123456");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", UserBean.getInstance().getCacheUid());
        // The token differs from login to login, so only its 32-character length is checked.
        assertEquals(32, UserBean.getInstance().getCacheToken().length());
        // Besides the id and the token, login caches this account's pay-password flag and its
        // city.
        assertEquals("1", UserBean.getInstance().getZhifuPassword());
        assertEquals("南京市", UserBean.getInstance().getCacheCity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() throws Exception {
        Activity login = Session.launch();

        Intent next = Session.submit(login, "13800000001", "1234567");

        // No screen is started and the cached id stays empty, so a failed login leaves no user
        // behind.
        assertNull(next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void anEmptyAccountIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = Session.launch();
        ((EditText) login.findViewById(R.id.account)).setText("");

        login.findViewById(R.id.login_btn).performClick();
        // ButterKnife's click debouncer is static: it takes taps again only once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("账号不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // ButterKnife takes clicks again only once the main looper runs: later tests click too
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closingTheScreenDropsTheAnswerOfItsPendingRequest() throws Exception {
        Session.grantPermissions();
        // Built with its own controller so the test can destroy it while the request is still
        // pending; the permissions are granted first.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwd)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();

        // Destroyed right after the click, before the reply can arrive.
        controller.pause().stop().destroy();
        long until = System.currentTimeMillis() + 2000;
        // Waits two seconds of wall time, enough for a pending reply to come back, before checking
        // that nothing acted on it.
        Wait.until(() -> System.currentTimeMillis() > until);

        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

}
