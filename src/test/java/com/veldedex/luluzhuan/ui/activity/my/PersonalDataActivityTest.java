/*
 * Drives PersonalDataActivity, the profile screen, under Robolectric together with the editors its
 * rows start for a result. open taps a row, keeps the started intent in request and builds the
 * editor from it. save triggers the editor's save item and, once the editor finishes, hands its
 * result code and intent back to the profile through receiveResult, so save needs an earlier open
 * in the same test. Most tests then build a fresh profile to show that a change was stored, not
 * only displayed.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.data.ChangeEmailActivtiy;
import com.veldedex.luluzhuan.ui.activity.data.ChangePhoneActivity;
import com.veldedex.luluzhuan.ui.activity.data.NickNameActivtiy;
import com.veldedex.luluzhuan.ui.activity.data.XingQuActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;
import com.veldedex.testing.Session;
import com.veldedex.testing.Sms;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit my profile (个人资料, from the Me tab's head image). */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    /** The main screen that the login opened. */
    private Intent main;

    @Before
    public void logIn() throws Exception {
        // The reset runs before logging in so that the values asserted below, such as the nickname
        // 噜噜玩家 and mobile 13800000001, don't depend on what an earlier test saved.
        BackendStandIn.reset();
        main = Session.logIn();
    }

    /** 个人资料, once the profile is in. */
    static Activity profile() {
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        // setup() returns before the data has arrived, so callers get the screen only once the
        // nickname is non-empty, which these tests take as the sign that the profile has loaded.
        Wait.until(() -> text(profile, R.id.nickname_tv).length() > 0);
        return profile;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the profile asked for when it opened an editor: the editor's result goes back to it. */
    private Intent request;

    /** The editor that a profile row opens, started with what the row passes. */
    <T extends Activity> T open(Activity profile, int row, Class<T> editor) {
        // Taking the started intent also removes it from the shadow's queue, so a later open sees
        // only its own start.
        Tap.on(profile.findViewById(row));
        request = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(editor.getName(), request.getComponent().getClassName());
        // Building from the same intent gives the editor whatever the row put into it, such as the
        // current nickname.
        return Robolectric.buildActivity(editor, request).setup().get();
    }

    /** Taps the editor's 保存 and waits until it closes or says why not; hands its result to the profile. */
    void save(Activity editor, Activity profile) {
        // Counting only toasts shown after this point matters when save runs twice: in the email
        // test, the first save's 验证码错误 would otherwise end the second wait at once.
        int toasts = ShadowToast.shownToastCount();
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        Wait.until(() -> editor.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // A refused save leaves the editor open and hands nothing back, so the profile keeps its
        // old value.
        if (editor.isFinishing()) {
            shadowOf(profile).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
    }

    @Test
    public void theProfileShowsMyDataAndANewNicknameIsSavedFromItsEditor() {
        MeTab me = MeTab.open(main);
        Activity profile = me.follow(R.id.touxiang_iv, PersonalDataActivity.class);
        Wait.until(() -> text(profile, R.id.nickname_tv).length() > 0);
        assertEquals("噜噜玩家", text(profile, R.id.nickname_tv));
        assertEquals("13800000001", text(profile, R.id.mobile_tv));
        assertEquals("英雄联盟,王者荣耀", text(profile, R.id.xingqu_tv));
        NickNameActivtiy editor = open(profile, R.id.nickname_ll, NickNameActivtiy.class);
        assertEquals("噜噜玩家", text(editor, R.id.content_et));

        ((EditText) editor.findViewById(R.id.content_et)).setText("夜猫子");
        save(editor, profile);

        assertEquals("夜猫子", text(profile, R.id.nickname_tv));
        me.back();
        // Back on the Me tab, the name label catches up with the edit, and the test waits for
        // that.
        Wait.until(() -> me.text(R.id.user_name_tv).equals("夜猫子"));
    }

    @Test
    public void aBlankNicknameIsRefusedOnItsEditor() {
        Activity profile = profile();
        NickNameActivtiy editor = open(profile, R.id.nickname_ll, NickNameActivtiy.class);

        ((EditText) editor.findViewById(R.id.content_et)).setText("   ");
        // Spaces alone count as blank, so the editor shows the toast and stays open.
        save(editor, profile);

        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void theBirthdayPickedIsSavedAndShown() {
        Activity profile = profile();
        Tap.on(profile.findViewById(R.id.birthday_ll));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's custom view holds one group of wheels, and the first wheel in it is the
        // year.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);

        year.setValue(1999);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> text(profile, R.id.birthday_tv).startsWith("1999-"));

        // A freshly built profile loads the birthday again, so equal text shows that the date was
        // saved and not only displayed.
        assertEquals(text(profile, R.id.birthday_tv), text(profile(), R.id.birthday_tv));
    }

    @Test
    public void hobbiesAreToggledAndSavedInTheOrderOfTheButtons() {
        Activity profile = profile();
        XingQuActivity editor = open(profile, R.id.xingqu_ll, XingQuActivity.class);

        // Starting from the seeded 英雄联盟,王者荣耀, these three taps leave 英雄联盟 out and add 电影 and 绝地求生.
        Tap.on(editor.findViewById(R.id.lol));
        Tap.on(editor.findViewById(R.id.dy));
        Tap.on(editor.findViewById(R.id.jdqs));
        save(editor, profile);

        // The joined list follows the order of the buttons, not the order of the taps, with 王者荣耀
        // kept between the two added hobbies.
        assertEquals("绝地求生,王者荣耀,电影", text(profile, R.id.xingqu_tv));
        assertEquals("绝地求生,王者荣耀,电影", text(profile(), R.id.xingqu_tv));
    }

    @Test
    public void aNewEmailIsBoundOnlyWithTheCodeSentToIt() throws Exception {
        Activity profile = profile();
        ChangeEmailActivtiy editor = open(profile, R.id.email_ll, ChangeEmailActivtiy.class);
        ((EditText) editor.findViewById(R.id.forgot_phone_et)).setText("night@mail.example");
        Tap.on(editor.findViewById(R.id.we_time));
        // The code is read only after we_time has turned unclickable, so it is read after the
        // send.
        Wait.until(() -> !editor.findViewById(R.id.we_time).isClickable());
        String code = Sms.lastCodeTo("night@mail.example");

        ((EditText) editor.findViewById(R.id.forgot_code_et)).setText(code.equals("0000") ? "1111" : "0000");
        save(editor, profile);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.forgot_code_et)).setText(code);
        // The second save counts toasts afresh and reuses the same request, so the accepted result
        // still reaches the profile.
        save(editor, profile);

        assertEquals("night@mail.example", text(profile, R.id.email_tv));
        assertEquals("night@mail.example", text(profile(), R.id.email_tv));
    }

    @Test
    public void aPhoneNumberOfAnotherAccountIsRefused() {
        Activity profile = profile();
        ChangePhoneActivity editor = open(profile, R.id.phone_ll, ChangePhoneActivity.class);

        ((EditText) editor.findViewById(R.id.forgot_phone_et)).setText("13800000002");
        ((EditText) editor.findViewById(R.id.forgot_code_et)).setText("1234");
        save(editor, profile);

        assertEquals("该手机号已被其他账号绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", text(profile(), R.id.mobile_tv));
    }

    @Test
    public void aHeadImagePickedFromTheGalleryIsUploadedAndSavedAsMyHead() throws Exception {
        PersonalDataActivity profile = (PersonalDataActivity) profile();
        Tap.on(profile.findViewById(R.id.ll_detail));
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.choosePhoto));
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked photo is an 8×8 PNG written into the cache directory, and its bytes are
        // compared with the stored object at the end.
        File photo = new File(profile.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Wait.until(() -> profile.coverImageUrl != null);

        String key = profile.coverImageUrl.substring(profile.coverImageUrl.lastIndexOf('/') + 1);
        // A fresh profile reporting the same head_image_url shows that the URL was saved as the
        // head image.
        Wait.until(() -> profile.coverImageUrl.equals(((PersonalDataActivity) profile()).bean.getHead_image_url()));
        // Reading the object back from the media host by its key checks that the uploaded bytes
        // equal the file's bytes.
        try (InputStream stored = new URL("http://media.oss.example/" + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }
    }

    @Test
    public void aPhotoTakenWhileTheSystemRecreatedTheProfileIsStillUploaded() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity profile = controller.get();
        Wait.until(() -> text(profile, R.id.nickname_tv).length() > 0);
        Tap.on(profile.findViewById(R.id.ll_detail));
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.takePhoto));
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // No camera app runs here, so the test itself writes the PNG to profile.outputImage.
        try (OutputStream out = new FileOutputStream(profile.outputImage)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // recreate() destroys this instance and builds another, as the system may do while the
        // camera is in front.
        PersonalDataActivity again = controller.recreate().get();
        // The result carries null data, so the wait below passes only if the new instance can
        // still find where the photo was written.
        again.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);

        Wait.until(() -> again.coverImageUrl != null);
    }
}
