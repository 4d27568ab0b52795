/*
 * Hooks a single required view, intent_zhu_back, to the activity's onClick through a debouncing
 * listener, and keeps the view here so unbind can remove that listener.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class PlayActivity_ViewBinding<T extends PlayActivity> implements Unbinder {
    protected T target;

    private View viewIntentZhuBack;
    @UiThread
    public PlayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.intent_zhu_back, "method 'onClick'");
        viewIntentZhuBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the captured constructor argument, so it reaches the activity until unbind
                // removes the listener.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, since this.target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        viewIntentZhuBack.setOnClickListener(null);
        viewIntentZhuBack = null;

        this.target = null;
    }
}
