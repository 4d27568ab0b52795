/*
 * Binds the six view fields of DiyongjuanAdapter.ViewHolder, five TextViews and the shiyong_bt
 * Button, to their ids in a voucher row, and nulls them on unbind. A second unbind throws because
 * target is already null.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class DiyongjuanAdapter$ViewHolder_ViewBinding<T extends DiyongjuanAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiyongjuanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has a different
    // class, so the layout must hold all six ids with these types.
    target.vouchers_amount1_tv = Utils.findRequiredViewAsType(source, R.id.vouchers_amount1_tv, "field 'vouchers_amount1_tv'", TextView.class);
    target.time_end_tv = Utils.findRequiredViewAsType(source, R.id.time_end_tv, "field 'time_end_tv'", TextView.class);
    target.internet_bar_name_tv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internet_bar_name_tv'", TextView.class);
    target.vouchers_amount2_tv = Utils.findRequiredViewAsType(source, R.id.vouchers_amount2_tv, "field 'vouchers_amount2_tv'", TextView.class);
    target.min_use_amount_tv = Utils.findRequiredViewAsType(source, R.id.min_use_amount_tv, "field 'min_use_amount_tv'", TextView.class);
    // Cast to Button, so the shiyong_bt view must be a Button or a subclass of it.
    target.shiyong_bt = Utils.findRequiredViewAsType(source, R.id.shiyong_bt, "field 'shiyong_bt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vouchers_amount1_tv = null;
    target.time_end_tv = null;
    target.internet_bar_name_tv = null;
    target.vouchers_amount2_tv = null;
    target.min_use_amount_tv = null;
    target.shiyong_bt = null;

    // After this, the binding holds no holder, and all the holder fields are null as well.
    this.target = null;
  }
}
