/*
 * Keeps the NIM SDK's display strings in step with the device language. A lazily created singleton
 * registers a receiver for locale-change broadcasts on the application, and each change passes a
 * new NimStrings object to NIMClient. Passing false to init unregisters that receiver instead.
 */
package com.veldedex.luluzhuan.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.veldedex.luluzhuan.MainApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;

/**
 * 云信通讯库初始化管理类
 */

public class NIMInitManager {
    private static final String TAG = NIMInitManager.class.getSimpleName();
    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once.
     */
    private static class InstanceHolder {
        static NIMInitManager receivers = new NIMInitManager();
    }

    private NIMInitManager() {
    };

    public static NIMInitManager getInstance() {
        return InstanceHolder.receivers;
    }

    // 初始化
    public void init(boolean mainProcess) {
        registerLocaleReceiver(mainProcess);
    }

    private void registerLocaleReceiver(boolean register) {
        if (register) {
            // Strings are pushed once at registration because the receiver only fires on later
            // locale changes.
            updateLocale();

            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);

            MainApplication.getInstance().registerReceiver(localeReceiver, filter);
        } else {
            MainApplication.getInstance().unregisterReceiver(localeReceiver);
        }
    }

    // 语言切换广播接收器
    private BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                updateLocale();
            }
        }
    };

    private void updateLocale() {
        MainApplication.getInstance();
        NimStrings strings = new NimStrings();

        NIMClient.updateStrings(strings);
    }
}
