/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * The callback through which the stand-in's services answer a request.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
