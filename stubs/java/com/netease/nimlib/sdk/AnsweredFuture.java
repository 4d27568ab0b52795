/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * The stand-in's services answer at once: this future holds the answer and hands it to the callback
 * on the main thread, as the app's callbacks (toasts, screen changes) expect.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AnsweredFuture<T> implements AbortableFuture<T> {

    private final boolean success;
    private final T value;
    private final int code;
    private volatile boolean aborted;

    private AnsweredFuture(boolean success, T value, int code) {
        this.success = success;
        this.value = value;
        this.code = code;
    }

    public static <T> AnsweredFuture<T> success(T value) {
        return new AnsweredFuture<>(true, value, 200);
    }

    public static <T> AnsweredFuture<T> failed(int code) {
        return new AnsweredFuture<>(false, null, code);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (aborted) {
                    return;
                }
                if (success) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
