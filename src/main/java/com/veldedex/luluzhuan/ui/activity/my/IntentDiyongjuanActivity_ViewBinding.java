/*
 * Connects IntentDiyongjuanActivity to its layout: the constructor looks up the list and the
 * pull-to-refresh scroll view under the given root and stores them in the activity's fields, and
 * unbind clears them again.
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

public class IntentDiyongjuanActivity_ViewBinding<T extends IntentDiyongjuanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntentDiyongjuanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myOrderList = null;
    target.myOrderScoll = null;

    this.target = null;
  }
}
