/*
 * Binds the seven view fields of a Task_ListAdapter.ViewHolder to one row view by id and expected
 * type, and nulls them again on unbind. The target is held between those calls, and after unbind
 * the instance cannot be used again.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class Task_ListAdapter$ViewHolder_ViewBinding<T extends Task_ListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Task_ListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws if the row lacks the id or the view is not of the given class, naming the
    // quoted field.
    target.task_details_ll = Utils.findRequiredViewAsType(source, R.id.task_details_ll, "field 'task_details_ll'", LinearLayout.class);
    target.user_head_iv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", CircleImageView.class);
    target.task_context_tv = Utils.findRequiredViewAsType(source, R.id.task_context_tv, "field 'task_context_tv'", TextView.class);
    target.fabu_user_tv = Utils.findRequiredViewAsType(source, R.id.fabu_user_tv, "field 'fabu_user_tv'", TextView.class);
    target.city_task_tv = Utils.findRequiredViewAsType(source, R.id.city_task_tv, "field 'city_task_tv'", TextView.class);
    target.task_price_tv = Utils.findRequiredViewAsType(source, R.id.task_price_tv, "field 'task_price_tv'", TextView.class);
    target.daojishi_tv = Utils.findRequiredViewAsType(source, R.id.daojishi_tv, "field 'daojishi_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which finds target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the holder's references to all the row's views.
    target.task_details_ll = null;
    target.user_head_iv = null;
    target.task_context_tv = null;
    target.fabu_user_tv = null;
    target.city_task_tv = null;
    target.task_price_tv = null;
    target.daojishi_tv = null;

    this.target = null;
  }
}
