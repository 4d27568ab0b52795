/*
 * Binds the seven views of a RentPlayAdapter.ViewHolder to views in an inflated row: a
 * CircleImageView for the picture and six TextViews. The constructor stores the holder as target
 * and fills each field by id. unbind nulls every field and then the target, so the holder stops
 * referencing the row's views. A binding can be released once; calling unbind again throws.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class RentPlayAdapter$ViewHolder_ViewBinding<T extends RentPlayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RentPlayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class fails here
    // instead of on first use.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.task_desc_tv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'task_desc_tv'", TextView.class);
    target.receive_nick_name = Utils.findRequiredViewAsType(source, R.id.receive_nick_name, "field 'receive_nick_name'", TextView.class);
    target.money_total_tv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'money_total_tv'", TextView.class);
    target.time_start_work_tv = Utils.findRequiredViewAsType(source, R.id.time_start_work_tv, "field 'time_start_work_tv'", TextView.class);
    target.task_address = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'task_address'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that is already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.task_desc_tv = null;
    target.receive_nick_name = null;
    target.money_total_tv = null;
    target.time_start_work_tv = null;
    target.task_address = null;
    target.text1 = null;

    this.target = null;
  }
}
