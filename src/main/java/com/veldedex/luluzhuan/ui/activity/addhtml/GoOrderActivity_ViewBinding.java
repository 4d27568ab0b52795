/*
 * Connects GoOrderActivity's title, WebView and back-layout fields to views found in source, and
 * routes clicks on back_ll_normal to target.onClick. unbind reverses this by clearing the three
 * fields, detaching the click listener and dropping the target reference. The constructor is
 * marked to run on the UI thread.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class GoOrderActivity_ViewBinding<T extends GoOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can detach its listener after the target's field has been
     * cleared.
     */
    private View view2131755291;

    @UiThread
    public GoOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_normal, "field 'mTv_title'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content_normal, "field 'mWebView'", WebView.class);
        View view;
        // The findRequired helpers throw when the id is missing from source. The description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_ll_normal, "field 'backLlNormal' and method 'onClick'");
        target.backLlNormal = Utils.castView(view, R.id.back_ll_normal, "field 'backLlNormal'", LinearLayout.class);
        view2131755291 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the last step below sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTv_title = null;
        target.mWebView = null;
        target.backLlNormal = null;

        view2131755291.setOnClickListener(null);
        view2131755291 = null;

        this.target = null;
    }
}
