/*
 * Attaches one debounced click handler to each of seven rows in SystemActivity's layout,
 * forwarding the clicked row to target.onViewClicked. No view is stored in the activity's fields.
 * The rows are kept in views, in the order of ids, so unbind can detach every listener and then
 * drop the array.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

/**
 * SystemActivity's @OnClick names its rows by number (2131755731...); res/values/acc.xml gives the rows those
 * numbers, so R.id.forgot_pwd_ll == 2131755731 and so on. 2131755737 names no row the screen handles.
 */
public class SystemActivity_ViewBinding<T extends SystemActivity> implements Unbinder {
    protected T target;

    /**
     * Parallel to the local ids array: views[i] is the row found for ids[i]. It becomes null after
     * unbind.
     */
    private View[] views;

    @UiThread
    public SystemActivity_ViewBinding(final T target, View source) {
        this.target = target;

        int[] ids = {R.id.forgot_pwd_ll, R.id.zhifu_pwd_ll, R.id.clean_ll, R.id.about_our_ll, R.id.lianxi_ll,
                R.id.fankui_ll, R.id.exit_login_rl};
        views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A missing id makes findRequiredView throw partway through, leaving the earlier rows
            // already wired.
            View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            views[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Each row passes itself; for example, tapping the exit_login_rl row hands
                    // onViewClicked that row's view.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        for (View view : views) {
            view.setOnClickListener(null);
        }
        views = null;

        this.target = null;
    }
}
