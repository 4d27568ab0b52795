/*
 * Connects a PlayDLOrderActivity to its layout. The constructor fills the top bar, right icon,
 * title and WebView fields and gives back_iv a debounced listener that calls
 * target.onViewClicked(). unbind reverses this and drops the target, so it works once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class PlayDLOrderActivity_ViewBinding<T extends PlayDLOrderActivity> implements Unbinder {
    protected T target;

    /**
     * back_iv gets a listener but no field on the target, so unbind reaches it only through this
     * reference.
     */
    private View viewBackIv;
    @UiThread
    public PlayDLOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.relaAtiveTop = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'relaAtiveTop'", RelativeLayout.class);
        target.intenImgTright = Utils.findRequiredViewAsType(source, R.id.inten_img_tright, "field 'intenImgTright'", ImageView.class);
        target.toolbarIntenttitle = Utils.findRequiredViewAsType(source, R.id.toolbar_intenttitle, "field 'toolbarIntenttitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // The lookup by id throws if back_iv is not in the layout, and a quick second tap is
        // dropped by the debouncing listener rather than calling onViewClicked twice.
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
        // Thrown when unbind runs a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.relaAtiveTop = null;
        target.intenImgTright = null;
        target.toolbarIntenttitle = null;
        target.webview = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;

        this.target = null;
    }
}
