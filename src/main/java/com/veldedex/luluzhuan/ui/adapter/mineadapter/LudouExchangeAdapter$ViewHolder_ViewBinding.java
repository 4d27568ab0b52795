/*
 * Wires the four TextView fields of LudouExchangeAdapter.ViewHolder to views in an exchange-record
 * row. unbind() clears them and then drops the holder reference. A second unbind() throws because
 * target is already null.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LudouExchangeAdapter$ViewHolder_ViewBinding<T extends LudouExchangeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LudouExchangeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws and names the field if its id is missing from source or the view is not a
    // TextView.
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.money_actual_tv = Utils.findRequiredViewAsType(source, R.id.money_actual_tv, "field 'money_actual_tv'", TextView.class);
    target.state_deal_tv = Utils.findRequiredViewAsType(source, R.id.state_deal_tv, "field 'state_deal_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_name_tv = null;
    target.money_actual_tv = null;
    target.state_deal_tv = null;
    target.create_time_tv = null;

    this.target = null;
  }
}
