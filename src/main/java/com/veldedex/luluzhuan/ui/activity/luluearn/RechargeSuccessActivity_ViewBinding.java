/*
 * Binds five views onto the activity. text_result_luluearn and text_result_back are stored as
 * TextViews and also forward clicks to the target's OnClick. title, the MyToolbar at toolbar and
 * num_tv are stored without listeners. unbind nulls all five fields, detaches the two listeners
 * through the private references, then drops the target.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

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

    private View viewTextResultLuluearn;
    private View viewTextResultBack;
    @UiThread
    public RechargeSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // These are the same two ids that MatchSuccessActivity's binding only listens on. Here
        // they are also cast and stored, so a layout where either one is not a TextView throws.
        view = Utils.findRequiredView(source, R.id.text_result_luluearn, "field 'textResultLuluearn' and method 'OnClick'");
        target.textResultLuluearn = Utils.castView(view, R.id.text_result_luluearn, "field 'textResultLuluearn'", TextView.class);
        viewTextResultLuluearn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_result_back, "field 'textResultBack' and method 'OnClick'");
        target.textResultBack = Utils.castView(view, R.id.text_result_back, "field 'textResultBack'", TextView.class);
        viewTextResultBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Plain lookups run after the clickable ones, so if title is missing, the two listeners
        // above are already attached when the constructor throws.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeat unbind throws here instead of failing on the null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textResultLuluearn = null;
        target.textResultBack = null;
        target.title = null;
        target.toolbar = null;
        target.numTv = null;

        viewTextResultLuluearn.setOnClickListener(null);
        viewTextResultLuluearn = null;
        viewTextResultBack.setOnClickListener(null);
        viewTextResultBack = null;

        this.target = null;
    }
}
