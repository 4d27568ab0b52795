/*
 * Binds the swipe-menu recycler view of a MyAddressActivity layout to its swipeRecyclerView field.
 * There are no click listeners here, so unbind only nulls that field and the target.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeRecyclerView = null;

        this.target = null;
    }
}
