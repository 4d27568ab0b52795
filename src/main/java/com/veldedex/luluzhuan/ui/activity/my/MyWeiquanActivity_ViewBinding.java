/*
 * Connects MyWeiquanActivity's three bound view fields to views found by id under a source view,
 * and clears them again on unbind. The constructor fails if any id is missing or has the wrong
 * type. unbind may run only once, because target is nulled at its end.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyWeiquanActivity_ViewBinding<T extends MyWeiquanActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyWeiquanActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
        target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
        target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myOrderList = null;
        target.myOrderScoll = null;
        target.noreult = null;

        this.target = null;
    }
}
