/*
 * Binds SkillEditActivity to its layout: five views go straight into fields, and back_ll is also
 * given a debounced click listener. That listener calls target.onViewClicked() with no argument,
 * so only one view routes to it. unbind nulls the six fields and then detaches the listener
 * through viewBackLl, the one reference that survives clearing the fields.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class SkillEditActivity_ViewBinding<T extends SkillEditActivity> implements Unbinder {
    protected T target;

    /**
     * Same object as target.backLl, held here because unbind nulls target.backLl before it removes
     * the listener.
     */
    private View viewBackLl;
    @UiThread
    public SkillEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Fetched uncast so one lookup serves both the LinearLayout cast for the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        viewBackLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the handler takes no parameter.
                target.onViewClicked();
            }
        });
        target.toolbarIntenttitle = Utils.findRequiredViewAsType(source, R.id.toolbar_intenttitle, "field 'toolbarIntenttitle'", TextView.class);
        target.intenImgTright = Utils.findRequiredViewAsType(source, R.id.inten_img_tright, "field 'intenImgTright'", ImageView.class);
        target.relaAtiveTop = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'relaAtiveTop'", RelativeLayout.class);
        // If the view under webview is missing or is not a WebView, findRequiredViewAsType throws
        // IllegalStateException rather than returning null. Every field is therefore non-null once
        // construction finishes.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backIv = null;
        target.backLl = null;
        target.toolbarIntenttitle = null;
        target.intenImgTright = null;
        target.relaAtiveTop = null;
        target.webview = null;

        viewBackLl.setOnClickListener(null);
        viewBackLl = null;

        this.target = null;
    }
}
