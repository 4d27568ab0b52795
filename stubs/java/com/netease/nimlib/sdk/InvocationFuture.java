/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * A request's pending answer: the callback set here gets it on the main thread.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
