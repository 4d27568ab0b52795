/*
 * Wires a MyCompetitionAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up nine views by id in the source view and stores each in the matching holder field. unbind()
 * clears those fields and then the target, so the holder no longer keeps the views. Each lookup
 * fails if its id is missing or the view has another class, so the layout and the holder fields
 * must stay in step.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MyCompetitionAdapter$ViewHolder_ViewBinding<T extends MyCompetitionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. The constructor sets it once, and unbind() sets it to null, which is how
   * a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public MyCompetitionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is absent or has the
    // wrong class.
    target.my_competition_ll = Utils.findRequiredViewAsType(source, R.id.my_competition_ll, "field 'my_competition_ll'", LinearLayout.class);
    target.competition_name_tv = Utils.findRequiredViewAsType(source, R.id.competition_name_tv, "field 'competition_name_tv'", TextView.class);
    target.team_a_image_url_iv = Utils.findRequiredViewAsType(source, R.id.team_a_image_url_iv, "field 'team_a_image_url_iv'", ImageView.class);
    target.team_b_image_url_iv = Utils.findRequiredViewAsType(source, R.id.team_b_image_url_iv, "field 'team_b_image_url_iv'", ImageView.class);
    target.team_a_name_tv = Utils.findRequiredViewAsType(source, R.id.team_a_name_tv, "field 'team_a_name_tv'", TextView.class);
    target.team_b_name_tv = Utils.findRequiredViewAsType(source, R.id.team_b_name_tv, "field 'team_b_name_tv'", TextView.class);
    target.time_begin_start_tv = Utils.findRequiredViewAsType(source, R.id.time_begin_start_tv, "field 'time_begin_start_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_competition_ll = null;
    target.competition_name_tv = null;
    target.team_a_image_url_iv = null;
    target.team_b_image_url_iv = null;
    target.team_a_name_tv = null;
    target.team_b_name_tv = null;
    target.time_begin_start_tv = null;
    target.state_tv = null;
    target.text3 = null;

    this.target = null;
  }
}
