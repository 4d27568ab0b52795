/*
 * Drives the registration screen through Robolectric. Each test opens the screen the way the login
 * screen does, fills its four fields and taps register_btn. It then checks the toast, the next
 * started Activity or the cached user id. askCode requests a code and waits until the send view
 * stops being clickable, so Sms.lastCodeTo can read the code sent to that number before the form
 * is filled. Tests that expect an answer from the backend wait for a toast or a started Activity.
 * The password-mismatch test asserts right after the tap, so that refusal has to be shown
 * synchronously.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MatchRuleActivity;
import com.veldedex.testing.BackendStandIn;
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

/** Register a new account, from the login screen's 注册. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void reset() {
        // Resets the backend before each test, so a phone registered in one test, such as
        // 13900000001, is not already taken in the next.
        BackendStandIn.reset();
    }

    /** The register screen as the login screen's register_tv opens it. */
    private static Activity openRegister() throws Exception {
        Activity login = Session.launch();
        Tap.on(login.findViewById(R.id.register_tv));
        // Tapping register_tv only records the Intent on the login shadow. The register screen is
        // then built from that same Intent, so any extras it carries reach RegisterActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        // Checking the target class first makes a wrong route fail here, not later with a missing
        // view.
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * Sets all four fields every time, including the mobile that askCode may already have set, so
     * each test states the whole form.
     */
    private static void fill(Activity register, String mobile, String password, String repeat, String code) {
        ((EditText) register.findViewById(R.id.register_account)).setText(mobile);
        ((EditText) register.findViewById(R.id.register_pwd)).setText(password);
        ((EditText) register.findViewById(R.id.repeat_register_pwd)).setText(repeat);
        ((EditText) register.findViewById(R.id.register_yanzheng_et)).setText(code);
    }

    private static void askCode(Activity register, String mobile) {
        ((EditText) register.findViewById(R.id.register_account)).setText(mobile);
        // The send-code tap starts a request. we_time turning unclickable is taken as the point
        // where a code exists for Sms.lastCodeTo to read.
        Tap.on(register.findViewById(R.id.we_time));
        Wait.until(() -> !register.findViewById(R.id.we_time).isClickable());
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeSentToItAndCanLogInAfterwards() throws Exception {
        Activity register = openRegister();
        askCode(register, "13900000001");

        // The code must be read after askCode, because it comes from the request that askCode
        // waited on.
        fill(register, "13900000001", "newpass", "newpass", Sms.lastCodeTo("13900000001"));
        Tap.on(register.findViewById(R.id.register_btn));
        // Waits with peek rather than get, so the Intent is still there for the get on the next
        // line.
        Wait.until(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        String registered = UserBean.getInstance().getCacheUid();
        // A non-empty cached uid shows the registration logged the new user in.
        assertNotEquals("", registered);
        // After the cache is cleared, a fresh login with the same phone and password must land in
        // MainActivity and cache the same uid, which proves the account really exists.
        UserBean.getInstance().cleanUserCache();
        assertEquals(MainActivity.class.getName(),
                Session.submit(Session.launch(), "13900000001", "newpass").getComponent().getClassName());
        assertEquals(registered, UserBean.getInstance().getCacheUid());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        Activity register = openRegister();
        askCode(register, "13900000001");
        // Picks a code that cannot match: if the sent code is 1111 it uses 2222, otherwise 1111.
        String wrong = Sms.lastCodeTo("13900000001").equals("1111") ? "2222" : "1111";

        fill(register, "13900000001", "newpass", "newpass", wrong);
        Tap.on(register.findViewById(R.id.register_btn));
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the toast, no screen may have been started.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsRefused() throws Exception {
        Activity register = openRegister();

        // Session.MOBILE is the phone Session logs in with, so it already has an account. No code
        // is requested here.
        fill(register, Session.MOBILE, "newpass", "newpass", "1234");
        Tap.on(register.findViewById(R.id.register_btn));
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        Activity register = openRegister();

        fill(register, "13900000001", "newpass", "newpass2", "1234");
        // No Wait before the assertion: the mismatch toast must already be showing when the tap
        // returns.
        Tap.on(register.findViewById(R.id.register_btn));

        assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUserAgreementOpensItsPage() throws Exception {
        Activity register = openRegister();

        Tap.on(register.findViewById(R.id.user_agreement));

        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MatchRuleActivity.class.getName(), next.getComponent().getClassName());
        // The agreement link passes area_type APP10501 to MatchRuleActivity, which picks the page
        // to show.
        assertEquals("APP10501", next.getStringExtra("area_type"));
    }
}
