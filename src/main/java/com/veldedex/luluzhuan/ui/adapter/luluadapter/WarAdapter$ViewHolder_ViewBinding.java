/*
 * Looks up the seven views of one match row by resource id and stores them in a WarAdapter holder;
 * unbind nulls the same seven fields. The constructor runs all lookups at once, so the holder is
 * complete before the adapter uses it. Unbind works only once: it nulls target, and a second call
 * throws.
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

public class WarAdapter$ViewHolder_ViewBinding<T extends WarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row layout or
    // the view has another type.
    target.product_image_url_iv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'product_image_url_iv'", ImageView.class);
    target.match_game_tv = Utils.findRequiredViewAsType(source, R.id.match_game_tv, "field 'match_game_tv'", TextView.class);
    target.enroll_money = Utils.findRequiredViewAsType(source, R.id.enroll_money, "field 'enroll_money'", TextView.class);
    target.clan_match_model_tv = Utils.findRequiredViewAsType(source, R.id.clan_match_model_tv, "field 'clan_match_model_tv'", TextView.class);
    target.count_down_tv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'count_down_tv'", TextView.class);
    target.time_begin_start_tv = Utils.findRequiredViewAsType(source, R.id.time_begin_start_tv, "field 'time_begin_start_tv'", TextView.class);
    target.textView_name_tv = Utils.findRequiredViewAsType(source, R.id.textView_name_tv, "field 'textView_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check is what makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_image_url_iv = null;
    target.match_game_tv = null;
    target.enroll_money = null;
    target.clan_match_model_tv = null;
    target.count_down_tv = null;
    target.time_begin_start_tv = null;
    target.textView_name_tv = null;

    this.target = null;
  }
}
