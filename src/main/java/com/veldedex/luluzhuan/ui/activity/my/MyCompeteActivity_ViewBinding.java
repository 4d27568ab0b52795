/*
 * Binds five views of a MyCompeteActivity layout to the activity's fields: a list inside a
 * pull-to-refresh scroll view, plus the title, the toolbar and the noreult layout. unbind nulls
 * them all. No listeners are attached, so construction followed by a single unbind is the whole
 * life cycle.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;

public class MyCompeteActivity_ViewBinding<T extends MyCompeteActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyCompeteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookups run in this order, so when several ids are missing the exception names the
        // first one, myOrderList.
        target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
        target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myOrderList = null;
        target.myOrderScoll = null;
        target.title = null;
        target.toolbar = null;
        target.noreult = null;

        this.target = null;
    }
}
