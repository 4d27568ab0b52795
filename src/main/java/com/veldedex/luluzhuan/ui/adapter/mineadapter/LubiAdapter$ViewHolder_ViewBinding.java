/*
 * Wires the five TextView fields of LubiAdapter.ViewHolder to views in a row. The constructor
 * finds each view in source by its resource id and casts it. unbind() sets every field back to
 * null so the holder stops referencing the row's views. Binding must happen before unbind, and
 * unbind may run only once.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LubiAdapter$ViewHolder_ViewBinding<T extends LubiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LubiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The message names the field, so a layout missing one of these ids fails here at
    // bind time.
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.oper_flag_tv = Utils.findRequiredViewAsType(source, R.id.oper_flag_tv, "field 'oper_flag_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() nulls target as its last step, so a second call reaches this check and throws. Each
    // binding can therefore be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_name_tv = null;
    target.oper_flag_tv = null;
    target.amount_tv = null;
    target.remark_tv = null;
    target.create_time_tv = null;

    this.target = null;
  }
}
