/*
 * Attaches click listeners to two required views, text_result_luluearn and text_result_back, both
 * forwarding to the target's OnClick. Neither view is stored on the activity, so the private
 * references here are the only handles unbind uses to detach them.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MatchSuccessActivity_ViewBinding<T extends MatchSuccessActivity> implements Unbinder {
    protected T target;

    private View viewTextResultLuluearn;
    private View viewTextResultBack;
    @UiThread
    public MatchSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException whose message carries this description string.
        view = Utils.findRequiredView(source, R.id.text_result_luluearn, "method 'OnClick'");
        viewTextResultLuluearn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_result_back, "method 'OnClick'");
        viewTextResultBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // With no target fields to clear, unbind only removes the two listeners; the guard still
        // makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        viewTextResultLuluearn.setOnClickListener(null);
        viewTextResultLuluearn = null;
        viewTextResultBack.setOnClickListener(null);
        viewTextResultBack = null;

        this.target = null;
    }
}
