/*
 * Wires nine fields of MyCompeteAdapter.ViewHolder to views in a competition row: seven TextViews
 * and two ImageViews for the two teams' images. The constructor must run before unbind(), which
 * clears every field and then target. unbind() may be called only once, since a cleared target
 * makes it throw.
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

public class MyCompeteAdapter$ViewHolder_ViewBinding<T extends MyCompeteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCompeteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A layout lacking any of these ids, or using a different view class
    // for one, throws here with the field named in the message.
    target.competition_name_tv = Utils.findRequiredViewAsType(source, R.id.competition_name_tv, "field 'competition_name_tv'", TextView.class);
    target.focus_num_tv = Utils.findRequiredViewAsType(source, R.id.focus_num_tv, "field 'focus_num_tv'", TextView.class);
    // The team image fields are cast to ImageView, so the layout may use any ImageView subclass
    // for them.
    target.team_a_image_url_iv = Utils.findRequiredViewAsType(source, R.id.team_a_image_url_iv, "field 'team_a_image_url_iv'", ImageView.class);
    target.team_b_image_url_iv = Utils.findRequiredViewAsType(source, R.id.team_b_image_url_iv, "field 'team_b_image_url_iv'", ImageView.class);
    target.team_a_name_tv = Utils.findRequiredViewAsType(source, R.id.team_a_name_tv, "field 'team_a_name_tv'", TextView.class);
    target.team_b_name_tv = Utils.findRequiredViewAsType(source, R.id.team_b_name_tv, "field 'team_b_name_tv'", TextView.class);
    target.time_end_sign_up_tv = Utils.findRequiredViewAsType(source, R.id.time_end_sign_up_tv, "field 'time_end_sign_up_tv'", TextView.class);
    target.time_begin_start_tv = Utils.findRequiredViewAsType(source, R.id.time_begin_start_tv, "field 'time_begin_start_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.competition_name_tv = null;
    target.focus_num_tv = null;
    target.team_a_image_url_iv = null;
    target.team_b_image_url_iv = null;
    target.team_a_name_tv = null;
    target.team_b_name_tv = null;
    target.time_end_sign_up_tv = null;
    target.time_begin_start_tv = null;
    target.state_tv = null;

    this.target = null;
  }
}
