/*
 * Connects a RechargeSuccessActivity to its layout. The constructor fills the toolbar and five
 * TextView fields. Two of those TextViews, text_result_luluearn and text_result_back, also get
 * debounced listeners that both call target.onViewClicked with the tapped view. unbind nulls all
 * six fields, removes both listeners and drops the target.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class RechargeSuccessActivity_ViewBinding<T extends RechargeSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * These two references let unbind remove the listeners even after the matching target fields
     * are nulled.
     */
    private View viewTextResultLuluearn;
    private View viewTextResultBack;
    @UiThread
    public RechargeSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
        target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
        // The same local view is reused for both clickable TextViews; each is stored on the
        // target, cast to TextView, and kept here before its listener is set.
        view = Utils.findRequiredView(source, R.id.text_result_luluearn, "field 'textResultLuluearn' and method 'onViewClicked'");
        target.textResultLuluearn = Utils.castView(view, R.id.text_result_luluearn, "field 'textResultLuluearn'", TextView.class);
        viewTextResultLuluearn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One onViewClicked receives both clicks, with p0 being whichever of the two views
                // was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_result_back, "field 'textResultBack' and method 'onViewClicked'");
        target.textResultBack = Utils.castView(view, R.id.text_result_back, "field 'textResultBack'", TextView.class);
        viewTextResultBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Thrown on a repeat unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.title = null;
        target.productTv = null;
        target.jifenTv = null;
        target.textResultLuluearn = null;
        target.textResultBack = null;

        viewTextResultLuluearn.setOnClickListener(null);
        viewTextResultLuluearn = null;
        viewTextResultBack.setOnClickListener(null);
        viewTextResultBack = null;

        this.target = null;
    }
}
