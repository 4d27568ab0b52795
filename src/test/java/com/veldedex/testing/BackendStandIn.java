package com.veldedex.testing;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The backend stand-in (stubs/backend) that the build starts before the tests: each test starts from its seed.
 */
public final class BackendStandIn {

    private BackendStandIn() {
    }

    /**
     * Waits until the stand-in answers, then reloads its seed; and starts the test as a fresh app process would:
     * ButterKnife's clicks let through (Tap.ready()), and no screen of an earlier test left subscribed to the
     * app's EventBus (a second MyOrderActivity would act on the same posted list actions).
     */
    public static void reset() {
        Tap.ready();
        try {
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                URL reset = new URL("http://" + System.getProperty("backend.address", "127.0.0.1") + "/reset");
                HttpURLConnection connection = (HttpURLConnection) reset.openConnection();
                connection.setRequestMethod("POST");
                if (connection.getResponseCode() == 200) {
                    return;
                }
            } catch (IOException notYetUp) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("backend stand-in not running", notYetUp);
                }
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
