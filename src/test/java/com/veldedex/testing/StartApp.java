package com.veldedex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: runs the app as a phone would, from the launcher activity that the
 * manifest names, with the backend stand-in running, and writes each screen to target/screens/. Given
 * -Dstart.account and -Dstart.password it logs in and writes the screen it lands on too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        BackendStandIn.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(type, main).setup().get();
        write(screen, "1-" + type.getSimpleName());

        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            ((EditText) screen.findViewById(R.id.account)).setText(account);
            ((EditText) screen.findViewById(R.id.pwd)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.login_btn).performClick();
            final Activity login = screen;
            final Intent[] next = new Intent[1];
            Wait.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                    || org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
            if (next[0] == null) {
                System.out.println("login refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                return;
            }
            Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            write(Robolectric.buildActivity(nextType, next[0]).setup().get(), "2-" + nextType.getSimpleName());
        }
    }

    private static void write(Activity activity, String name) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
