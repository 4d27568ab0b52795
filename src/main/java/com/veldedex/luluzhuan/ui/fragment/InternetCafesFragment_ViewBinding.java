/*
 * Binds the fragment's single WebView from the webview_internetcafe id and releases it on unbind,
 * which can run only once.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class InternetCafesFragment_ViewBinding<T extends InternetCafesFragment> implements Unbinder {
    protected T target;

    @UiThread
    public InternetCafesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The layout id and the field name differ; the lookup fails unless the fragment's layout
        // contains webview_internetcafe.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview_internetcafe, "field 'webview'", WebView.class);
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
