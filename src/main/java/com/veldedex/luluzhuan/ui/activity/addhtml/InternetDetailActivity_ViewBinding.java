/*
 * Binds only the web view of InternetDetailActivity. With no click listener to detach, unbind just
 * clears that field and target, and it throws if called twice.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class InternetDetailActivity_ViewBinding<T extends InternetDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public InternetDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no WebView with this id.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webview = null;

        this.target = null;
    }
}
