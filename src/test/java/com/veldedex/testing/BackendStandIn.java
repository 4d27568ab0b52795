package com.veldedex.testing;

import butterknife.internal.DebouncingOnClickListener;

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
     * Waits until the stand-in answers, then reloads its seed. Also lets clicks through again: ButterKnife's click
     * debouncer re-enables clicks from a main-looper task, which is dropped when a test ends before running it.
     */
    public static void reset() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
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
