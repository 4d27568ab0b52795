/*
 * Connects a GetTaskAdapter.ViewHolder to the views of one row. The constructor looks up each
 * field by view id and expected type, and unbind clears those fields again. The instance keeps the
 * holder as target between the two calls, and unbind can succeed only once.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class GetTaskAdapter$ViewHolder_ViewBinding<T extends GetTaskAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GetTaskAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, and the quoted
    // field name appears in that error.
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.mission_hall_iv = Utils.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", CircleImageView.class);
    target.mission_name_tv = Utils.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.text_member_dj = Utils.findRequiredViewAsType(source, R.id.text_member_dj, "field 'text_member_dj'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.explain_tv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explain_tv'", TextView.class);
    target.jiedan_tv = Utils.findRequiredViewAsType(source, R.id.jiedan_tv, "field 'jiedan_tv'", TextView.class);
    target.judge_tv = Utils.findRequiredViewAsType(source, R.id.judge_tv, "field 'judge_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, so the holder no longer references the row's
    // views.
    target.select_cb = null;
    target.mission_hall_iv = null;
    target.mission_name_tv = null;
    target.text_member_dj = null;
    target.distance_tv = null;
    target.explain_tv = null;
    target.jiedan_tv = null;
    target.judge_tv = null;
    target.time_tv = null;

    // Clearing target marks this binding as used up and arms the check above.
    this.target = null;
  }
}
