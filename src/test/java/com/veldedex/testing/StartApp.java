package com.veldedex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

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
        Activity screen = Session.launch();
        write(screen, "1-" + screen.getClass().getSimpleName());

        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            Intent next = Session.submit(screen, account, System.getProperty("start.password", ""));
            if (next == null) {
                System.out.println("login refused: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            write(Robolectric.buildActivity(type, next).setup().get(), "2-" + type.getSimpleName());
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
