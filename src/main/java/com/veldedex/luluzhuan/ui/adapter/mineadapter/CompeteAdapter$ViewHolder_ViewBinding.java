/*
 * Binds the seven view fields of CompeteAdapter.ViewHolder to the matching ids inside a row view,
 * and clears them again on unbind. The constructor must run once per holder before any field is
 * read. unbind may be called only once, since a second call finds target null and throws.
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

public class CompeteAdapter$ViewHolder_ViewBinding<T extends CompeteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompeteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field through the
    // description string, when the id is absent from source or the view is not of the given class.
    // A layout lacking any of these ids therefore fails at bind time.
    target.compete_ll = Utils.findRequiredViewAsType(source, R.id.compete_ll, "field 'compete_ll'", LinearLayout.class);
    target.product_image_url_iv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'product_image_url_iv'", ImageView.class);
    target.match_game_tv = Utils.findRequiredViewAsType(source, R.id.match_game_tv, "field 'match_game_tv'", TextView.class);
    target.enroll_money = Utils.findRequiredViewAsType(source, R.id.enroll_money, "field 'enroll_money'", TextView.class);
    target.clan_match_model_tv = Utils.findRequiredViewAsType(source, R.id.clan_match_model_tv, "field 'clan_match_model_tv'", TextView.class);
    target.count_down_tv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'count_down_tv'", TextView.class);
    target.time_begin_start_tv = Utils.findRequiredViewAsType(source, R.id.time_begin_start_tv, "field 'time_begin_start_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compete_ll = null;
    target.product_image_url_iv = null;
    target.match_game_tv = null;
    target.enroll_money = null;
    target.clan_match_model_tv = null;
    target.count_down_tv = null;
    target.time_begin_start_tv = null;

    // A null target marks the binding as cleared, and the check above turns a repeat call into an
    // exception.
    this.target = null;
  }
}
