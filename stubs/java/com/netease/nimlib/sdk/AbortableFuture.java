/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * A pending answer that can be called off: after abort() its callback is not called.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {

    boolean abort();
}
