/*
 * Stand-in for the Baidu location SDK (a location device), which cannot be had here.
 * The located city comes from the setting (Java system property) baidu.location.city (e.g. 南京市). start() answers
 * the registered listeners once on the main thread: with that city (loc type TypeNetWorkLocation), or, when the
 * setting is absent, with none (loc type TypeServerError). stop() drops an answer not yet delivered.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        String city = System.getProperty("baidu.location.city", "").trim();
        final BDLocation location = city.isEmpty() ? new BDLocation(BDLocation.TypeServerError, null)
                : new BDLocation(BDLocation.TypeNetWorkLocation, city);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
