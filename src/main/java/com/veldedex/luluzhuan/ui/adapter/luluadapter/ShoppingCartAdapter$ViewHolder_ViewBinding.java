/*
 * Binds the five views of a shopping cart list row onto a ViewHolder and later releases them. The
 * constructor looks up each view by id in the inflated row, casts it to its widget type and stores
 * it on the target. unbind nulls those same fields and drops the target reference, so it works
 * once: a second call finds no target and throws IllegalStateException.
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

public class ShoppingCartAdapter$ViewHolder_ViewBinding<T extends ShoppingCartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type; the
    // quoted text names the field in that error.
    target.shopping_cart_money_tv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_money_tv, "field 'shopping_cart_money_tv'", TextView.class);
    target.shopping_cart_iv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_iv, "field 'shopping_cart_iv'", ImageView.class);
    target.shopping_cart_add_iv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_add_iv, "field 'shopping_cart_add_iv'", ImageView.class);
    target.shopping_cart_name_tv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_name_tv, "field 'shopping_cart_name_tv'", TextView.class);
    target.shopping_cart_number_tv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_number_tv, "field 'shopping_cart_number_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, because only unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopping_cart_money_tv = null;
    target.shopping_cart_iv = null;
    target.shopping_cart_add_iv = null;
    target.shopping_cart_name_tv = null;
    target.shopping_cart_number_tv = null;

    // Clearing the target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
