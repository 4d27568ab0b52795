/*
 * Finds the three text views of one order row by resource id and stores them in a
 * ShoppingOrderAdapter holder, then nulls them on unbind. Unbind must come after the constructor
 * and may run only once.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ShoppingOrderAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.intentcafe_name_text = Utils.findRequiredViewAsType(source, R.id.intentcafe_name_text, "field 'intentcafe_name_text'", TextView.class);
    target.intentcafe_number_money = Utils.findRequiredViewAsType(source, R.id.intentcafe_number_money, "field 'intentcafe_number_money'", TextView.class);
    // The field text_content_introduction is filled from the view with id text_content_desc; the
    // error string names the field, not the id.
    target.text_content_introduction = Utils.findRequiredViewAsType(source, R.id.text_content_desc, "field 'text_content_introduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.intentcafe_name_text = null;
    target.intentcafe_number_money = null;
    target.text_content_introduction = null;

    this.target = null;
  }
}
