/*
 * Connects a PlayDLActivity to its layout. The constructor fills the title, right icon, top bar
 * and WebView fields, and gives inten_img_tleft a debounced listener that calls
 * target.onViewClicked(). unbind nulls those four fields, removes the listener and drops the
 * target, so a second unbind throws.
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

public class PlayDLActivity_ViewBinding<T extends PlayDLActivity> implements Unbinder {
    protected T target;

    /**
     * Here the click goes to inten_img_tleft rather than to a back_ll or back_iv view, and this
     * reference lets unbind detach it.
     */
    private View viewIntenImgTleft;
    @UiThread
    public PlayDLActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbarIntenttitle = Utils.findRequiredViewAsType(source, R.id.toolbar_intenttitle, "field 'toolbarIntenttitle'", TextView.class);
        target.intenImgTright = Utils.findRequiredViewAsType(source, R.id.inten_img_tright, "field 'intenImgTright'", ImageView.class);
        target.relaAtiveTop = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'relaAtiveTop'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // This view is not stored on the target; it is looked up only to receive the click, and
        // the lookup throws if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.inten_img_tleft, "method 'onViewClicked'");
        viewIntenImgTleft = view;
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

        target.toolbarIntenttitle = null;
        target.intenImgTright = null;
        target.relaAtiveTop = null;
        target.webview = null;

        viewIntenImgTleft.setOnClickListener(null);
        viewIntenImgTleft = null;

        this.target = null;
    }
}
