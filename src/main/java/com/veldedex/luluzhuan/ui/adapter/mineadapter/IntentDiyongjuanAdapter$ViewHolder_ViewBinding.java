/*
 * Looks up the five TextViews of one voucher row inside a root view and stores them in the
 * holder's fields, and unbind clears them again. The constructor must run before unbind, and
 * unbind works only once, because a second call finds target null and throws.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class IntentDiyongjuanAdapter$ViewHolder_ViewBinding<T extends IntentDiyongjuanAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled in; it stays set until unbind runs and is null afterwards.
   */
  protected T target;

  /**
   * Each lookup throws with the quoted field name in its message if the id is missing from source
   * or is not a TextView, so a layout change fails here instead of later as a null field.
   */
  @UiThread
  public IntentDiyongjuanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.vouchers_amount1_tv = Utils.findRequiredViewAsType(source, R.id.vouchers_amount1_tv, "field 'vouchers_amount1_tv'", TextView.class);
    target.time_end_tv = Utils.findRequiredViewAsType(source, R.id.time_end_tv, "field 'time_end_tv'", TextView.class);
    target.internet_bar_name_tv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internet_bar_name_tv'", TextView.class);
    target.vouchers_amount2_tv = Utils.findRequiredViewAsType(source, R.id.vouchers_amount2_tv, "field 'vouchers_amount2_tv'", TextView.class);
    target.min_use_amount_tv = Utils.findRequiredViewAsType(source, R.id.min_use_amount_tv, "field 'min_use_amount_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vouchers_amount1_tv = null;
    target.time_end_tv = null;
    target.internet_bar_name_tv = null;
    target.vouchers_amount2_tv = null;
    target.min_use_amount_tv = null;

    // Dropping the reference is what makes the guard above fire on any later call.
    this.target = null;
  }
}
