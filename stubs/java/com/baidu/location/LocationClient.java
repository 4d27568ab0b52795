/*
 * Stand-in for the Baidu location SDK (a location device), which cannot be had here.
 * The location comes from settings (Java system properties) baidu.latitude, baidu.longitude and
 * baidu.city, read when the client starts. Without baidu.latitude and baidu.longitude there is no fix.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    private boolean started;
    private BDLocation lastLocation;

    public LocationClient(Context context) {
    }

    public synchronized void start() {
        started = true;
        String latitude = System.getProperty("baidu.latitude");
        String longitude = System.getProperty("baidu.longitude");
        if (latitude != null && longitude != null) {
            lastLocation = new BDLocation(Double.parseDouble(latitude), Double.parseDouble(longitude),
                    System.getProperty("baidu.city", ""));
        }
    }

    public synchronized void stop() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** The fix read at the last start, or null if there is none. */
    public synchronized BDLocation getLastKnownLocation() {
        return lastLocation;
    }
}
