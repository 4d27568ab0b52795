/*
 * Binds FollowActivity's web view and hooks a back text view to the activity's back method through
 * ButterKnife. The back view is not a field on the activity. It is held here only so unbind can
 * remove its listener.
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

public class FollowActivity_ViewBinding<T extends FollowActivity> implements Unbinder {
    protected T target;

    private View viewTvBackFollow;
    @UiThread
    public FollowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.follow_webview, "field 'webView'", WebView.class);
        // The lookup throws, with a message naming method 'back', if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_back_follow, "method 'back'");
        viewTvBackFollow = view;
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
        // A second unbind finds target already null and throws instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        viewTvBackFollow.setOnClickListener(null);
        viewTvBackFollow = null;

        this.target = null;
    }
}
