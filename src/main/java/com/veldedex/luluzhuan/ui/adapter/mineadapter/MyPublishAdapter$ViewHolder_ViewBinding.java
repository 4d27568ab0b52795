/*
 * Binds and releases the views of one MyPublishAdapter.ViewHolder. The constructor finds nine
 * views in the row by id and stores each one in the matching holder field. unbind later sets those
 * fields, and this object's own reference, back to null. The constructor must run first, and
 * unbind may then be called only once.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MyPublishAdapter$ViewHolder_ViewBinding<T extends MyPublishAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyPublishAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.publish_detail_ll = Utils.findRequiredViewAsType(source, R.id.publish_detail_ll, "field 'publish_detail_ll'", LinearLayout.class);
    target.task_desc_tv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'task_desc_tv'", TextView.class);
    target.receive_nick_name = Utils.findRequiredViewAsType(source, R.id.receive_nick_name, "field 'receive_nick_name'", TextView.class);
    target.money_total_tv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'money_total_tv'", TextView.class);
    target.time_start_work_tv = Utils.findRequiredViewAsType(source, R.id.time_start_work_tv, "field 'time_start_work_tv'", TextView.class);
    target.task_address = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'task_address'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, so it throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publish_detail_ll = null;
    target.task_desc_tv = null;
    target.receive_nick_name = null;
    target.money_total_tv = null;
    target.time_start_work_tv = null;
    target.task_address = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Clearing the reference releases the holder and arms the already-cleared check above.
    this.target = null;
  }
}
