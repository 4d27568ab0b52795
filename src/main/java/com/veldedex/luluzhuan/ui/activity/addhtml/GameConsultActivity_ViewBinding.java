/*
 * Binds GameConsultActivity's web view and sends taps on the back icon to onViewClicked through
 * ButterKnife's debouncing listener. unbind clears the web view field, then the listener, then
 * target.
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

public class GameConsultActivity_ViewBinding<T extends GameConsultActivity> implements Unbinder {
    protected T target;

    private View viewBackIv;
    @UiThread
    public GameConsultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // Here the back icon is only a click source, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webview = null;

        // Removing the listener lets the view outlive this binding without calling into an
        // activity whose bindings are cleared.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;

        this.target = null;
    }
}
