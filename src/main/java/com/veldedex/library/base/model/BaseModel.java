/*
 * Base model that keeps its context and presenter and collects RxJava subscriptions. Subclasses
 * register each request with addSubscription, and destroy cancels them all together.
 */
package com.veldedex.library.base.model;

import android.content.Context;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 说明：基类Model，持有P对象并管理网络请求的订阅
 */
public abstract class BaseModel<T extends IBasePresenter> implements IBaseModel {

    protected Context context;
    private T presenter;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseModel(Context context, T presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public T getPresenter() {
        return presenter;
    }

    /**
     * 记录请求，destroy时取消
     */
    public void addSubscription(Subscription subscription) {
        // Every subscription added here stays held until destroy, so requests should be registered
        // as they start.
        subscriptions.add(subscription);
    }

    @Override
    public void destroy() {
        // clear unsubscribes every collected request and empties the composite, which stays usable
        // for later additions.
        subscriptions.clear();
    }
}
