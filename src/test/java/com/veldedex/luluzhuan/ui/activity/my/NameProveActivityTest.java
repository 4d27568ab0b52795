/*
 * Drives real-name verification from the Me tab: the profile's row opens H5NameProveActivity,
 * whose nameProve link opens the NameProveActivity form. Robolectric does not route results
 * between these separately built activities, so the tests pass each result code and intent back by
 * hand with receiveResult, first form to page, then page to profile. fill supplies the form's
 * fields and photos. The other tests cover a form short of photos and an already verified account.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Verify my real name: the Me tab's badge opens 个人资料, whose real-name row opens the H5 page; the page's
 * link opens the native form, whose result goes back through the page to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class NameProveActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the form: name, gender picked from the picker (1 = 男), ID number and the ID card photos picked. */
    private static void fill(NameProveActivity form, int photos) throws Exception {
        ((EditText) form.findViewById(R.id.zhenshiname_tv)).setText("李四");
        // The gender row opens an AlertDialog whose custom view holds the picker.
        Tap.on(form.findViewById(R.id.sex_tv));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom frame wraps one content view, and the last child of that view is the
        // row of wheels.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(1);
        // The positive button applies the chosen gender to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.IDnumber_tv)).setText("32010219920303432X");
        for (int i = 0; i < photos; i++) {
            Tap.on(form.findViewById(R.id.addphone_iv));
            // Each tap starts a pick for a result, and its intent is needed to answer that pick.
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            // An 8 by 8 PNG in the cache directory serves as the chosen ID photo, and the index in
            // the name keeps each file apart.
            File photo = new File(form.getCacheDir(), "idcard" + i + ".png");
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Answers the pick with RESULT_OK and the file's Uri as the data.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // Waits until the form's images list holds one entry per photo.
        Wait.until(() -> form.images.size() == photos);
    }

    @Test
    public void aRealNameSentFromTheMeTabShowsOnTheProfileAndIsThenUnderReview() throws Exception {
        MeTab me = MeTab.open();
        Activity profile = me.follow(R.id.mine_renzheng_tv, PersonalDataActivity.class);
        // Once loaded, the profile shows 未认证 for this unverified user.
        Wait.until(() -> text(profile, R.id.realname_tv).equals("未认证"));
        Tap.on(profile.findViewById(R.id.realname_ll));
        // The profile starts the H5 page for a result, and that intent is kept so the page's
        // result can be handed back later.
        Intent toPage = shadowOf(profile).getNextStartedActivityForResult().intent;
        H5NameProveActivity page = Robolectric.buildActivity(H5NameProveActivity.class, toPage).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/name_prove.html?") && url.contains("user_id=10001"));

        // Passing the nameProve link to the WebViewClient opens the native form, again for a
        // result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.example/name_prove.html?appFlag=nameProve");
        Intent toForm = shadowOf(page).getNextStartedActivityForResult().intent;
        NameProveActivity form = Robolectric.buildActivity(NameProveActivity.class, toForm).setup().get();
        fill(form, 2);
        Tap.on(form.findViewById(R.id.name_commit_tv));
        // The form finishes itself after a successful submit.
        Wait.until(form::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // Hands the form's result to the page, which finishes once it receives it.
        shadowOf(page).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(page.isFinishing());
        // The page's result then goes to the profile, which fills its rows from it.
        shadowOf(profile).receiveResult(toPage, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        assertEquals("李四", text(profile, R.id.realname_tv));
        assertEquals("男", text(profile, R.id.person_sex_tv));
        assertEquals("32010219920303432X", text(profile, R.id.idcard_tv));
        // After going back, the Me tab shows 认证中 once it reloads, meaning the verification is
        // awaiting review.
        me.back();
        Wait.until(() -> me.text(R.id.mine_renzheng_tv).equals("认证中"));
    }

    @Test
    public void aFormWithoutBothIdCardPhotosIsRefusedBeforeAnyRequest() throws Exception {
        Session.logIn();
        // Built directly after login, without the Me tab or the page.
        NameProveActivity form = Robolectric.buildActivity(NameProveActivity.class).setup().get();
        fill(form, 1);

        Tap.on(form.findViewById(R.id.name_commit_tv));

        // The toast is read without waiting, because the refusal happens on the tap itself.
        assertEquals("需要身份证正反面！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aVerifiedUserIsShownSoOnTheTabAndTheRealNameRow() throws Exception {
        // Logs in as the second account, which is already verified.
        MeTab me = MeTab.open("13800000002", "abcdef");
        assertEquals("已认证", me.text(R.id.mine_renzheng_tv));
        Activity profile = me.follow(R.id.mine_renzheng_tv, PersonalDataActivity.class);
        // The profile shows that account's stored name and ID number once loaded.
        Wait.until(() -> text(profile, R.id.realname_tv).equals("张三"));
        assertEquals("110101199001011234", text(profile, R.id.idcard_tv));

        Tap.on(profile.findViewById(R.id.realname_ll));

        // For a verified user the real-name row shows a toast instead of opening the page.
        assertEquals("您已经实名认证通过", ShadowToast.getTextOfLatestToast());
    }
}
