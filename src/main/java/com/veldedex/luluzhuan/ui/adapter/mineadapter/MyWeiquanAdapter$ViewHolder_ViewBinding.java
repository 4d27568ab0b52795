/*
 * Binds and releases the views of one MyWeiquanAdapter.ViewHolder. The constructor finds ten views
 * by id in the row and assigns them to the holder's fields, including two ImageViews. unbind then
 * sets all of them, and the stored target, to null. The constructor comes first, and unbind may
 * run only once.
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

public class MyWeiquanAdapter$ViewHolder_ViewBinding<T extends MyWeiquanAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyWeiquanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is absent from source or the view is not
    // of the stated class. The quoted field name appears only in the exception text.
    target.product_image_url_iv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'product_image_url_iv'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.product_key_words_tv = Utils.findRequiredViewAsType(source, R.id.product_key_words_tv, "field 'product_key_words_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    // tou_tv is looked up as an ImageView, so the view with this id must be an ImageView or the
    // lookup throws.
    target.tou_tv = Utils.findRequiredViewAsType(source, R.id.tou_tv, "field 'tou_tv'", ImageView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.internet_bar_name_tv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internet_bar_name_tv'", TextView.class);
    target.mission_details_text = Utils.findRequiredViewAsType(source, R.id.mission_details_text, "field 'mission_details_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_image_url_iv = null;
    target.product_name_tv = null;
    target.product_key_words_tv = null;
    target.money_tv = null;
    target.num_tv = null;
    target.type_tv = null;
    target.tou_tv = null;
    target.state_tv = null;
    target.internet_bar_name_tv = null;
    target.mission_details_text = null;

    // Dropping the reference releases the holder and marks these bindings as cleared.
    this.target = null;
  }
}
