/*
 * Binds the four TextViews of a YueChaxunAdapter.ViewHolder to the views with matching ids in an
 * inflated row, and clears them again. The constructor stores the holder as target and assigns
 * each field. unbind nulls those fields and then the target, so a binding can be released once.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class YueChaxunAdapter$ViewHolder_ViewBinding<T extends YueChaxunAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YueChaxunAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A row layout missing any of these ids fails here, because each lookup is required.
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.money_actual_tv = Utils.findRequiredViewAsType(source, R.id.money_actual_tv, "field 'money_actual_tv'", TextView.class);
    target.state_deal_tv = Utils.findRequiredViewAsType(source, R.id.state_deal_tv, "field 'state_deal_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when called again after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_name_tv = null;
    target.money_actual_tv = null;
    target.state_deal_tv = null;
    target.create_time_tv = null;

    this.target = null;
  }
}
