/*
 * Robolectric tests of SystemActivity, the settings screen opened from the Me tab. Each test
 * starts from a reset state with the settings open, taps a row, and checks the screen the row
 * starts, the toast it shows or the state it leaves. Feedback goes through UserFankuiActivity, and
 * logout is tried both here and on the Me tab itself.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.account.LoginActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings (系统设置) that the Me tab opens: feedback, about, clearing the cache, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SystemActivityTest {

    /**
     * Kept so that the last logout test can use the Me tab's own exit row.
     */
    private MeTab me;
    private Activity settings;

    @Before
    public void openSettings() throws Exception {
        BackendStandIn.reset();
        me = MeTab.open();
        settings = me.follow(R.id.system_preferences_tv, SystemActivity.class);
    }

    private <T extends Activity> T follow(int row, Class<T> expected) {
        Tap.on(settings.findViewById(row));
        // Rows here start plain activities, not activities for a result, so the next started
        // intent is taken and the named class is built from it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void sendFeedback(Activity feedback, String title, String content) {
        ((EditText) feedback.findViewById(R.id.title_et)).setText(title);
        ((EditText) feedback.findViewById(R.id.content_et)).setText(content);
        ((Toolbar) feedback.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        // Any toast ends the wait, whether success or refusal, so the caller must not have shown
        // one earlier in the same test.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void feedbackIsSentFromTheSettings() {
        UserFankuiActivity feedback = follow(R.id.fankui_ll, UserFankuiActivity.class);

        sendFeedback(feedback, "闪退", "打开个人资料时闪退");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutATitleIsRefusedBeforeAnyRequest() {
        UserFankuiActivity feedback = follow(R.id.fankui_ll, UserFankuiActivity.class);

        sendFeedback(feedback, "", "打开个人资料时闪退");

        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void feedbackAfterTheSessionEndedIsRefused() {
        UserFankuiActivity feedback = follow(R.id.fankui_ll, UserFankuiActivity.class);
        // Ending the session after the screen has opened leads to the refusal toast below instead
        // of 提交成功.
        UserBean.getInstance().cleanUserCache();

        sendFeedback(feedback, "闪退", "打开个人资料时闪退");

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsTheAboutPage() {
        AboutOurActivity about = follow(R.id.about_our_ll, AboutOurActivity.class);

        assertEquals("关于我们", ((TextView) about.findViewById(R.id.toolbar_intenttitle)).getText().toString());
        String url = shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded page is checked by its path, its appFlag and the logged-in user's id; the
        // city name is not pinned.
        assertTrue(url, url.contains("/about_us.html?appFlag=aboutUs&city_name=") && url.contains("user_id=10001"));
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        File cached = new File(settings.getCacheDir(), "images/head.png");
        // mkdirs and createNewFile both return true only when they created something, so the file
        // is known to be new.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());

        Tap.on(settings.findViewById(R.id.clean_ll));

        // The check runs straight after the tap with no wait, so the deletion has to finish within
        // the click.
        assertFalse(cached.exists());
    }

    @Test
    public void loggingOutAfterConfirmingForgetsTheUserAndOpensTheLoginScreen() {
        Tap.on(settings.findViewById(R.id.exit_login_rl));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();

        Tap.on(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // An empty cached uid is what marks the user as forgotten.
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void loggingOutOnTheMeTabAfterConfirmingOpensTheLoginScreen() {
        // The Me tab has its own exit_login_rl row, and it shows the same confirm dialog.
        Tap.on(me.main.get().findViewById(R.id.exit_login_rl));

        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(LoginActivity.class.getName(), shadowOf(me.main.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void theRowsKeepTheIdsTheScreenNamesByNumber() {
        // Fails whenever the generated values of these two ids change.
        assertEquals(2131755731, R.id.forgot_pwd_ll);
        assertEquals(2131755738, R.id.exit_login_rl);
    }
}
