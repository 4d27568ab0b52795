package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.veldedex.library.utils.SPUtil;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    /** The launcher activity, resolved from the manifest as a phone's launcher does, its permissions granted. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        grantPermissions();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aCachedUserGoesStraightFromTheLauncherToTheMainScreen() throws Exception {
        SPUtil.put("app_cache_user_info", "user_id", "10001");

        Activity login = launch();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("flag"));
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void loggingInWithASeededAccountCachesTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = launch();

        Intent next = submit(login, "13800000001", "123456");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", UserBean.getInstance().getCacheUid());
        assertEquals(32, UserBean.getInstance().getCacheToken().length());
        assertEquals("1", UserBean.getInstance().getZhifuPassword());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() throws Exception {
        Activity login = launch();

        Intent next = submit(login, "13800000001", "1234567");

        assertNull(next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void anEmptyAccountIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.account)).setText("");

        login.findViewById(R.id.login_btn).performClick();

        assertEquals("账号不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void closingTheScreenDropsTheAnswerOfItsPendingRequest() throws Exception {
        grantPermissions();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwd)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();

        controller.pause().stop().destroy();
        long until = System.currentTimeMillis() + 2000;
        Wait.until(() -> System.currentTimeMillis() > until);

        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    /** Types the account and password, taps 登录, and waits for the answer: the screen opened next, or null. */
    private static Intent submit(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        final Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || ShadowToast.shownToastCount() > 0);
        return next[0];
    }
}
