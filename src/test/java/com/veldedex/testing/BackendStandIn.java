package com.veldedex.testing;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The backend stand-in (stubs/backend) that the build starts before the tests: each test starts from its seed.
 */
public final class BackendStandIn {

    private BackendStandIn() {
    }

    /**
     * Waits until the stand-in answers, then reloads its seed; and lets ButterKnife's clicks through (Tap.ready()).
     */
    public static void reset() {
        Tap.ready();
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
