/*
 * Connects a ThemapActivity to its layout. back_iv is stored on the target as an ImageView and
 * given a debounced listener that calls target.onViewClicked(). The title, right icon, top bar and
 * WebView fields are filled after it. unbind nulls all five fields, removes the listener and
 * clears target, so it runs only once.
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

public class ThemapActivity_ViewBinding<T extends ThemapActivity> implements Unbinder {
    protected T target;

    /**
     * Separate from target.backIv so unbind can detach the listener after that field is cleared.
     */
    private View viewBackIv;
    @UiThread
    public ThemapActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the ImageView field and the click; the cast throws if back_iv is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarIntenttitle = Utils.findRequiredViewAsType(source, R.id.toolbar_intenttitle, "field 'toolbarIntenttitle'", TextView.class);
        target.intenImgTright = Utils.findRequiredViewAsType(source, R.id.inten_img_tright, "field 'intenImgTright'", ImageView.class);
        target.relaAtiveTop = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'relaAtiveTop'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached only by a repeat unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backIv = null;
        target.toolbarIntenttitle = null;
        target.intenImgTright = null;
        target.relaAtiveTop = null;
        target.webview = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;

        this.target = null;
    }
}
