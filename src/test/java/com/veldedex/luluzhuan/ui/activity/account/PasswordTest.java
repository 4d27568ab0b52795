/*
 * Covers password changes and resets from end to end. A form is reached by tapping rows from the
 * settings or the login screen; a code is requested and read back from Sms; the form is submitted.
 * The outcome is read from the latest toast and from logging in again. follow, submit, askCode and
 * idAfterLogin carry these steps, and settings opens 系统设置 from the Me tab. idAfterLogin clears the
 * cached user and the toasts first, so each login reflects only its own result.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.my.SystemActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Session;
import com.veldedex.testing.Sms;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the login or pay password with a code sent to the phone (settings, from the Me tab), or reset it with
 * one sent to the phone or by e-mail (from the login screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    /** The screen that the row opens, started as the row starts it. */
    private static Activity follow(Activity from, int row, Class<? extends Activity> expected) {
        Tap.on(from.findViewById(row));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is checked before the screen is built, so a row that opens the wrong screen
        // fails here.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Fills the form (account, code, password twice) and confirms; waits for the answer. */
    private static void submit(Activity form, String account, String code, String password) {
        ((EditText) form.findViewById(R.id.forgot_phone_et)).setText(account);
        ((EditText) form.findViewById(R.id.forgot_code_et)).setText(code);
        ((EditText) form.findViewById(R.id.forgot_pwd_et)).setText(password);
        ((EditText) form.findViewById(R.id.repeat_pwd_et)).setText(password);
        // Counting the toasts before the tap lets the wait end on the reply's toast, even when its
        // text matches an earlier toast.
        int toasts = ShadowToast.shownToastCount();
        Tap.on(form.findViewById(R.id.repeat_pwd_bt));
        // Every outcome ends in a toast, whether it is a success, a refusal from the server, or a
        // check made before any request.
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
    }

    private static String askCode(Activity form, String account) throws Exception {
        ((EditText) form.findViewById(R.id.forgot_phone_et)).setText(account);
        Tap.on(form.findViewById(R.id.we_time));
        // The send button turns unclickable once the send is under way, which ends the wait.
        Wait.until(() -> !form.findViewById(R.id.we_time).isClickable());
        // Sms keeps the last code sent to each account, whether a phone number or an e-mail
        // address.
        return Sms.lastCodeTo(account);
    }

    /** 系统设置, opened from the Me tab of the seeded user. */
    private static Activity settings() throws Exception {
        return MeTab.open().follow(R.id.system_preferences_tv, SystemActivity.class);
    }

    @Test
    public void theLoginPasswordChangedInTheSettingsIsTheOneThatLogsIn() throws Exception {
        Activity form = follow(settings(), R.id.forgot_pwd_ll, ForgetPwdActivity.class);

        // The code was sent to the same account it is submitted for, so the change succeeds.
        submit(form, Session.MOBILE, askCode(form, Session.MOBILE), "654321a");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        UserBean.getInstance().cleanUserCache();
        ShadowToast.reset();
        // After the change the old password is refused.
        assertNull(Session.submit(Session.launch(), Session.MOBILE, Session.PASSWORD));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", idAfterLogin(Session.MOBILE, "654321a"));
    }

    @Test
    public void aPayPasswordSetInTheSettingsShowsAtTheNextLogin() throws Exception {
        Activity form = follow(settings(), R.id.zhifu_pwd_ll, ForgetPwdActivity.class);

        submit(form, "13800000002", askCode(form, "13800000002"), "112233");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in as the second account refreshes the cache, whose pay-password flag must then
        // be "1".
        idAfterLogin("13800000002", "abcdef");
        assertEquals("1", UserBean.getInstance().getZhifuPassword());
    }

    @Test
    public void aForgottenPasswordIsResetByPhoneFromTheLoginScreen() throws Exception {
        Activity form = follow(Session.launch(), R.id.forgot_pwd_tv, ForgetPwdActivity.class);

        submit(form, "13800000002", askCode(form, "13800000002"), "phone777");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // An empty id shows that the old password no longer logs in.
        assertEquals("", idAfterLogin("13800000002", "abcdef"));
        assertEquals("10002", idAfterLogin("13800000002", "phone777"));
    }

    @Test
    public void aForgottenPasswordIsResetByEmailFromTheLoginScreen() throws Exception {
        Activity byPhone = follow(Session.launch(), R.id.forgot_pwd_tv, ForgetPwdActivity.class);
        // The login screen opens the form with result "3", and that form's phone_tv row leads to
        // the e-mail form.
        assertEquals("3", byPhone.getIntent().getStringExtra("result"));
        Activity byEmail = follow(byPhone, R.id.phone_tv, EmailChangeActivity.class);

        // The code goes to the e-mail address, yet the password that changes is the one for
        // Session.MOBILE, as the login below shows.
        submit(byEmail, "player@mail.example", askCode(byEmail, "player@mail.example"), "mail666");

        // The e-mail form has its own success text.
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", idAfterLogin(Session.MOBILE, "mail666"));
    }

    @Test
    public void aCodeSentToAnotherPhoneIsRefused() throws Exception {
        Activity form = follow(settings(), R.id.forgot_pwd_ll, ForgetPwdActivity.class);
        // The code is sent to the second phone but submitted for Session.MOBILE, so the form must
        // refuse it and stay open.
        String code = askCode(form, "13800000002");

        submit(form, Session.MOBILE, code, "654321a");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void anEmailBoundToNoAccountIsRefused() throws Exception {
        // Built directly rather than followed from a screen, because only the server's answer
        // matters here.
        Activity form = Robolectric.buildActivity(EmailChangeActivity.class).setup().get();

        submit(form, "nobody@mail.example", askCode(form, "nobody@mail.example"), "mail666");

        assertEquals("该邮箱未绑定账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCodeIsRefusedBeforeAnyRequest() throws Exception {
        Activity form = follow(settings(), R.id.forgot_pwd_ll, ForgetPwdActivity.class);

        // The empty code is caught in the form before any request, and its toast still ends
        // submit's wait.
        submit(form, Session.MOBILE, "", "654321a");

        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
    }

    private static String idAfterLogin(String mobile, String password) throws Exception {
        // Clearing the cache first means an empty id can only come from a failed login, never from
        // a user left over from before.
        UserBean.getInstance().cleanUserCache();
        ShadowToast.reset();
        Session.submit(Session.launch(), mobile, password);
        return UserBean.getInstance().getCacheUid();
    }
}
