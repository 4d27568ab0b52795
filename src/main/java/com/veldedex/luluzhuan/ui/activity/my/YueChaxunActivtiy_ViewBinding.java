/*
 * Binds the list and the scroll view of YueChaxunActivtiy to its fields by view id, and clears
 * them again. The constructor throws through findRequiredViewAsType if either id is missing or has
 * the wrong type. unbind nulls both fields and the target, and throws if it is called a second
 * time.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class YueChaxunActivtiy_ViewBinding<T extends YueChaxunActivtiy> implements Unbinder {
  protected T target;

  @UiThread
  public YueChaxunActivtiy_ViewBinding(T target, View source) {
    this.target = target;

    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myOrderList = null;
    target.myOrderScoll = null;

    this.target = null;
  }
}
