/*
 * Connects a MyOrderAdapter.ViewHolder to one inflated order row. The constructor looks up ten
 * views by id and casts each to its field's class, including a CircleImageView for the sender's
 * head image. unbind() nulls every field and then the target. Calling unbind() twice throws
 * IllegalStateException because the target is already gone.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class MyOrderAdapter$ViewHolder_ViewBinding<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() clears it last, so a null here marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw during construction, with the field
    // named in the message.
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", CircleImageView.class);
    target.task_desc_tv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'task_desc_tv'", TextView.class);
    target.receive_nick_name = Utils.findRequiredViewAsType(source, R.id.receive_nick_name, "field 'receive_nick_name'", TextView.class);
    target.money_total_tv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'money_total_tv'", TextView.class);
    target.time_start_work_tv = Utils.findRequiredViewAsType(source, R.id.time_start_work_tv, "field 'time_start_work_tv'", TextView.class);
    target.task_address = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'task_address'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.order_detail_ll = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'order_detail_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heade_civ = null;
    target.task_desc_tv = null;
    target.receive_nick_name = null;
    target.money_total_tv = null;
    target.time_start_work_tv = null;
    target.task_address = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.order_detail_ll = null;

    this.target = null;
  }
}
