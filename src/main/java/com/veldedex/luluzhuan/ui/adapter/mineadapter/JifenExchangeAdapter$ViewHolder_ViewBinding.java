/*
 * Finds the image and five text views of one points-exchange order row inside a root view and
 * stores them in the holder, and unbind clears them again. The constructor has to run before
 * unbind, and unbind works just once because a second call sees a null target and throws.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class JifenExchangeAdapter$ViewHolder_ViewBinding<T extends JifenExchangeAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are being bound; reset to null by unbind.
   */
  protected T target;

  /**
   * Any id missing from source, or a view of the wrong class, throws with the quoted field name,
   * so layout mismatches surface when the row is first bound.
   */
  @UiThread
  public JifenExchangeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mission_hall_iv = Utils.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", ImageView.class);
    target.mission_name_tv = Utils.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.bar_integral_actual_tv = Utils.findRequiredViewAsType(source, R.id.bar_integral_actual_tv, "field 'bar_integral_actual_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.state_deal_tv = Utils.findRequiredViewAsType(source, R.id.state_deal_tv, "field 'state_deal_tv'", TextView.class);
    target.watch_order_tv = Utils.findRequiredViewAsType(source, R.id.watch_order_tv, "field 'watch_order_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mission_hall_iv = null;
    target.mission_name_tv = null;
    target.bar_integral_actual_tv = null;
    target.create_time_tv = null;
    target.state_deal_tv = null;
    target.watch_order_tv = null;

    // Clearing the reference makes any later unbind throw through the check above.
    this.target = null;
  }
}
