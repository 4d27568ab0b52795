/*
 * Binds the nine widgets of a MatchAdapter.ViewHolder by finding each id in the source view and
 * casting it to the widget type its field declares. unbind then sets each field back to null.
 * unbind must follow construction and may be called once, since it clears target and a later call
 * throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MatchAdapter$ViewHolder_ViewBinding<T extends MatchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view's
    // type differs. Renaming or retyping any of these ids in the layout therefore breaks binding
    // as soon as a holder is built.
    target.competition_name_tv = Utils.findRequiredViewAsType(source, R.id.competition_name_tv, "field 'competition_name_tv'", TextView.class);
    target.focus_num_tv = Utils.findRequiredViewAsType(source, R.id.focus_num_tv, "field 'focus_num_tv'", TextView.class);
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
    // Because this.target is cleared at the end of this method, a repeated unbind lands here and
    // throws.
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
