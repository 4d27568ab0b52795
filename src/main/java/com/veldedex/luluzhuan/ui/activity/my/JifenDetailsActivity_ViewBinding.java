/*
 * Connects JifenDetailsActivity to its layout: the constructor finds ten views under the given
 * root, checks each against its expected type and stores it in the matching activity field, and
 * unbind sets all ten back to null. The quoted field names describe a view in the error raised
 * when it is missing or of the wrong type.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class JifenDetailsActivity_ViewBinding<T extends JifenDetailsActivity> implements Unbinder {
  /**
   * Held so unbind can reach the activity; it becomes null once the bindings are cleared.
   */
  protected T target;

  @UiThread
  public JifenDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, so the layout must contain every id listed with the
    // matching view type.
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressIdTv = Utils.findRequiredViewAsType(source, R.id.address_id_tv, "field 'addressIdTv'", TextView.class);
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderIdTv'", TextView.class);
    target.barIntegralTotleTv = Utils.findRequiredViewAsType(source, R.id.bar_integral_totle_tv, "field 'barIntegralTotleTv'", TextView.class);
    target.logisticsNameTv = Utils.findRequiredViewAsType(source, R.id.logistics_name_tv, "field 'logisticsNameTv'", TextView.class);
    target.logisticsIdTv = Utils.findRequiredViewAsType(source, R.id.logistics_id_tv, "field 'logisticsIdTv'", TextView.class);
    target.stateDealTv = Utils.findRequiredViewAsType(source, R.id.state_deal_tv, "field 'stateDealTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realNameTv = null;
    target.phoneTv = null;
    target.addressIdTv = null;
    target.myOrderList = null;
    target.myOrderScoll = null;
    target.orderIdTv = null;
    target.barIntegralTotleTv = null;
    target.logisticsNameTv = null;
    target.logisticsIdTv = null;
    target.stateDealTv = null;

    this.target = null;
  }
}
