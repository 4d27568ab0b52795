/*
 * Binds a MyLuluAdapter.ViewHolder to one inflated row. The constructor finds six views by id in
 * the source and assigns them to the holder's fields, and unbind() sets each field and the stored
 * target to null. The requested classes must match the layout; intentcofe_safe_tv, for example, is
 * looked up as a Button.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MyLuluAdapter$ViewHolder_ViewBinding<T extends MyLuluAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats a null here as a second call and
   * rejects it.
   */
  protected T target;

  @UiThread
  public MyLuluAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.main_luluearn_iv = Utils.findRequiredViewAsType(source, R.id.main_luluearn_iv, "field 'main_luluearn_iv'", ImageView.class);
    target.intentcafe_name_tv = Utils.findRequiredViewAsType(source, R.id.intentcafe_name_tv, "field 'intentcafe_name_tv'", TextView.class);
    target.intentcafe_number_tv = Utils.findRequiredViewAsType(source, R.id.intentcafe_number_tv, "field 'intentcafe_number_tv'", TextView.class);
    target.intentcafe_progress = Utils.findRequiredViewAsType(source, R.id.intentcafe_progress, "field 'intentcafe_progress'", ProgressBar.class);
    target.intentcofe_surplus_tv = Utils.findRequiredViewAsType(source, R.id.intentcofe_surplus_tv, "field 'intentcofe_surplus_tv'", TextView.class);
    // Must be assigned before the holder's constructor reads its text colors; ButterKnife.bind
    // runs this constructor before returning, which ensures that.
    target.intentcofe_safe_tv = Utils.findRequiredViewAsType(source, R.id.intentcofe_safe_tv, "field 'intentcofe_safe_tv'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_luluearn_iv = null;
    target.intentcafe_name_tv = null;
    target.intentcafe_number_tv = null;
    target.intentcafe_progress = null;
    target.intentcofe_surplus_tv = null;
    target.intentcofe_safe_tv = null;

    this.target = null;
  }
}
