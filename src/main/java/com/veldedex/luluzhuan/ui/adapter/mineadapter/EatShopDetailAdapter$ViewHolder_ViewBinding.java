/*
 * Binds the image view and three text views of EatShopDetailAdapter.ViewHolder to their ids in a
 * product row, and nulls them on unbind. A missing id or a wrong view type makes the constructor
 * throw IllegalStateException. A second unbind also throws, since target is already null.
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

public class EatShopDetailAdapter$ViewHolder_ViewBinding<T extends EatShopDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EatShopDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field and id are spelled product_image_ur_iv, without the final l, and must stay matched
    // with the layout and the holder.
    target.product_image_ur_iv = Utils.findRequiredViewAsType(source, R.id.product_image_ur_iv, "field 'product_image_ur_iv'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.child_money_tv = Utils.findRequiredViewAsType(source, R.id.child_money_tv, "field 'child_money_tv'", TextView.class);
    target.product_num_tv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'product_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_image_ur_iv = null;
    target.product_name_tv = null;
    target.child_money_tv = null;
    target.product_num_tv = null;

    this.target = null;
  }
}
