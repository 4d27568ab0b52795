/*
 * Binds the RecyclerView with id Fangke_rv to a MyFangkeActivity's FangkeRv field and nulls it in
 * unbind. Calling unbind again after the target is cleared throws.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MyFangkeActivity_ViewBinding<T extends MyFangkeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyFangkeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails at once with IllegalStateException if Fangke_rv is missing or is not a
        // RecyclerView.
        target.FangkeRv = Utils.findRequiredViewAsType(source, R.id.Fangke_rv, "field 'FangkeRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.FangkeRv = null;

        this.target = null;
    }
}
