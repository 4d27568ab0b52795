/*
 * Exercises the login screen's two quick-login entries. Before Session.launch, a test sets two
 * system properties: an openid and a display name. These decide what the sign-in returns, and they
 * are cleared after each test. An openid already bound logs straight into MainActivity. An unknown
 * openid opens a bind dialog that needs a phone, an SMS code and a password. With no openid, the
 * quick login fails. nextScreen is the shared wait: it returns the Intent of the screen that was
 * started, or null when a toast showed instead.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Sms;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with QQ or WeChat (the Umeng sign-in stand-in answers from umeng.openid / umeng.name). */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @After
    public void signOut() {
        // System properties outlive the test. Left set, they would sign the next test in with this
        // account.
        System.clearProperty("umeng.openid");
        System.clearProperty("umeng.name");
    }

    private static Intent nextScreen(Activity activity) {
        // A one-element array lets the lambda store the Intent it pulls, since a lambda may only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the Intent, so it is kept here rather than fetched
        // again. A toast with no Intent ends the wait with null.
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || ShadowToast.shownToastCount() > 0);
        return next[0];
    }

    @Test
    public void aWeChatAccountBoundToAUserLogsStraightIn() throws Exception {
        // This openid is expected to be bound to user 10001, as the uid assertion checks.
        System.setProperty("umeng.openid", "wx-openid-10001");
        Activity login = Session.launch();

        Tap.on(login.findViewById(R.id.driver_weixin_rl));

        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertEquals("10001", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void aNewQqAccountRegistersAPhoneWithTheCodeSentToIt() throws Exception {
        System.setProperty("umeng.openid", "qq-openid-new");
        System.setProperty("umeng.name", "企鹅玩家");
        Activity login = Session.launch();
        Tap.on(login.findViewById(R.id.driver_qq_rl));
        // The bind dialog appears only after the sign-in answer, so the test waits for it before
        // reading it.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.phone)).setText("13900000009");
        Tap.on(bind.findViewById(R.id.receive_code));
        // As on the register screen, receive_code turning unclickable marks the code as sent, so
        // Sms.lastCodeTo can read it.
        Wait.until(() -> !bind.findViewById(R.id.receive_code).isClickable());

        ((EditText) bind.findViewById(R.id.code)).setText(Sms.lastCodeTo("13900000009"));
        ((EditText) bind.findViewById(R.id.pwd)).setText("qq1234");
        Tap.on(bind.findViewById(R.id.comfit));

        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // The nick name comes from the name property, so binding created the user from the sign-in
        // profile.
        assertEquals("企鹅玩家", UserBean.getInstance().getUser().getNick_name());
        // the open id is bound now: the next QQ sign-in logs in at once
        UserBean.getInstance().cleanUserCache();
        // A second launch with the same properties must skip the dialog. The user's mobile proves
        // the openid is now bound to the phone entered above.
        Activity again = Session.launch();
        Tap.on(again.findViewById(R.id.driver_qq_rl));
        assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertEquals("13900000009", UserBean.getInstance().getUser().getMobile());
    }

    @Test
    public void aWrongCodeInTheBindDialogIsRefusedAndNothingIsBound() throws Exception {
        System.setProperty("umeng.openid", "qq-openid-new");
        Activity login = Session.launch();
        Tap.on(login.findViewById(R.id.driver_qq_rl));
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.phone)).setText("13900000009");
        ((EditText) bind.findViewById(R.id.code)).setText("0000");
        ((EditText) bind.findViewById(R.id.pwd)).setText("qq1234");

        Tap.on(bind.findViewById(R.id.comfit));

        assertNull(nextScreen(login));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // An empty cached uid means nobody was logged in or bound.
        assertEquals("", UserBean.getInstance().getCacheUid());
    }

    @Test
    public void withNobodySignedInToTheSdkTheQuickLoginFails() throws Exception {
        // No properties are set, so the sign-in returns no openid.
        Activity login = Session.launch();

        Tap.on(login.findViewById(R.id.driver_weixin_rl));

        assertNull(nextScreen(login));
        assertEquals("快捷登录失败", ShadowToast.getTextOfLatestToast());
    }
}
