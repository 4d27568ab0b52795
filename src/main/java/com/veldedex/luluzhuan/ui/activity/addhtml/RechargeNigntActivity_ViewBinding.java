/*
 * Connects a RechargeNigntActivity to its layout by filling four view fields on the target: the
 * back icon, the WebView, a LinearLayout and a FrameLayout. No click handlers are bound here, so
 * unbind only nulls those fields and drops the target.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class RechargeNigntActivity_ViewBinding<T extends RechargeNigntActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a layout without any of the four ids fails in the constructor
     * rather than leaving a null field.
     */
    @UiThread
    public RechargeNigntActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
        target.switcher_container = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcher_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backIv = null;
        target.webview = null;
        target.fragmentContainer = null;
        target.switcher_container = null;

        this.target = null;
    }
}
