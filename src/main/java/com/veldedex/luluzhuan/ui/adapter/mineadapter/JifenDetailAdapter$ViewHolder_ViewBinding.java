/*
 * Finds the image and five text views of one points-order detail row inside a root view and stores
 * them in the holder, and unbind clears them again. The constructor must run before unbind, and
 * unbind works only once: a second call finds target null and throws.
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

public class JifenDetailAdapter$ViewHolder_ViewBinding<T extends JifenDetailAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled in; null once unbind has run.
   */
  protected T target;

  /**
   * product_image_url_iv must be an ImageView and the rest TextViews; a wrong type or a missing id
   * throws with the quoted field name.
   */
  @UiThread
  public JifenDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.product_image_url_iv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'product_image_url_iv'", ImageView.class);
    target.mission_name_tv = Utils.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.bar_integral_actual_tv = Utils.findRequiredViewAsType(source, R.id.bar_integral_actual_tv, "field 'bar_integral_actual_tv'", TextView.class);
    target.product_key_words_tv = Utils.findRequiredViewAsType(source, R.id.product_key_words_tv, "field 'product_key_words_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_image_url_iv = null;
    target.mission_name_tv = null;
    target.bar_integral_actual_tv = null;
    target.product_key_words_tv = null;
    target.create_time_tv = null;
    target.state_tv = null;

    // Clearing the reference makes the check above fire on any later call.
    this.target = null;
  }
}
