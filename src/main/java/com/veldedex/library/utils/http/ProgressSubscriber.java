/*
 * Adapts an RxJava string stream to the HTTP callback: each value goes to onSuccess and an error
 * goes to onFailure.
 */
package com.veldedex.library.utils.http;

import rx.Subscriber;

/**
 * 说明：把请求结果交给回调：数据给onSuccess，错误信息给onFailure
 */
public class ProgressSubscriber extends Subscriber<String> {

    private final HttpUtils.IHttpCallBackListener listener;

    public ProgressSubscriber(HttpUtils.IHttpCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(String result) {
        listener.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        // If the error has no message, its toString is passed instead, so onFailure never gets
        // null.
        listener.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onCompleted() {
    }
}
