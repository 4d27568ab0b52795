/*
 * Robolectric tests that drive the QR scan screen through its album button rather than the camera.
 * image() turns a ZXing bit matrix into a PNG in the app cache, and pick() returns that file's Uri
 * as the picker's result. The first test follows the whole path: a home page link with
 * appFlag=QRCode starts the scanner, the scanner's result goes back to MainActivity, and
 * MainActivity opens the overnight package screen. The second test checks that a picture with no
 * code gives a toast and leaves the scanner open.
 */
package com.veldedex.luluzhuan.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HRechargeNightActivity;
import com.veldedex.luluzhuan.zxing.bean.ZxingConfig;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /**
     * A scan URL whose redirect_uri is itself a URL; the test expects the text after redirect_uri=
     * as the url extra, and its internet_bar_id and page_area_id query values as separate extras.
     */
    private static final String NIGHT = "http://wap.service.example/scan?redirect_uri="
            + "http://wap.service.example/wap/html/night_package.html?appFlag=baoye&internet_bar_id=1&page_area_id=201100001";

    @Test
    public void aScannedOvernightCodeFromTheHomePageOpensTheCafesOvernightPackages() throws Exception {
        BackendStandIn.reset();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        WebView page = main.get().findViewById(R.id.webview_homepage);
        // Runs the main looper until the home page has a WebViewClient, since the next line hands
        // the link straight to that client.
        Wait.until(() -> shadowOf(page).getWebViewClient() != null);
        // Calling shouldOverrideUrlLoading directly stands in for the page following the link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://wap.service.example/wap/html/homepage.html?appFlag=QRCode");
        ShadowActivity.IntentForResult scan = shadowOf(main.get()).getNextStartedActivityForResult();
        ZxingConfig config = (ZxingConfig) scan.intent.getSerializableExtra("zxingConfig");
        assertTrue(config.isPlayBeep() && config.isShake());
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();

        pick(screen, image(new QRCodeWriter().encode(NIGHT, BarcodeFormat.QR_CODE, 300, 300)));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result is handed back by hand with the same request Intent, so MainActivity gets the
        // request code it started the scan with.
        shadowOf(main.get()).receiveResult(scan.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        Intent night = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HRechargeNightActivity.class.getName(), night.getComponent().getClassName());
        assertEquals(NIGHT.split("redirect_uri=")[1], night.getStringExtra("url"));
        assertEquals("充值包夜", night.getStringExtra("title"));
        assertEquals("1", night.getStringExtra("internet_bar_id"));
        assertEquals("201100001", night.getStringExtra("page_area_id"));
        // Takes the main screen through its teardown before the test ends.
        main.pause().stop().destroy();
    }

    @Test
    public void aPictureWithoutACodeIsReportedAndTheScreenStays() throws Exception {
        CaptureActivity screen = open();

        // A new BitMatrix has no cell set, so this is a plain white 300×300 picture.
        pick(screen, image(new BitMatrix(300, 300)));

        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** As the home page opens it (tested above): with a beep and a shake. */
    private static CaptureActivity open() {
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("zxingConfig", config);
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    /** Taps the album button and picks the image in the picker. */
    private static void pick(CaptureActivity screen, Uri image) {
        screen.findViewById(R.id.capture_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // RESULT_OK with the image Uri as data, the shape of a picker's answer.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /**
     * Each matrix cell becomes one pixel, black if set and white if not, so a 300×300 matrix gives
     * a 300×300 bitmap.
     */
    private static Uri image(BitMatrix code) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // A fresh temp file in the app's cache directory, so each call gets its own file.
        File file = File.createTempFile("scan", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the modules stay sharp enough for the scanner to decode.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
