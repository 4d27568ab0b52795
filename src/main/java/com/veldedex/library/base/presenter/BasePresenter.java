/*
 * Base presenter that holds its context and view. Error messages go straight to the view's
 * showError, and destroy does nothing unless overridden.
 */
package com.veldedex.library.base.presenter;

import android.content.Context;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;

/**
 * 说明：基类Presenter，持有V对象
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected Context context;
    private V view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void showError(String msg) {
        // The view must be non-null; it is set once in the constructor and never replaced.
        view.showError(msg);
    }
}
