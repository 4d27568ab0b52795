/*
 * Connects a TrendsActivity to its layout. trends_webview goes into target.webView, and
 * trends_back gets a debounced listener that calls target.back(), not onViewClicked. unbind
 * reverses both and clears target.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class TrendsActivity_ViewBinding<T extends TrendsActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the listener from trends_back, which has no target field.
     */
    private View viewTrendsBack;
    @UiThread
    public TrendsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.trends_webview, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.trends_back, "method 'back'");
        viewTrendsBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only once an earlier unbind ran, so this guards against a double cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        viewTrendsBack.setOnClickListener(null);
        viewTrendsBack = null;

        this.target = null;
    }
}
