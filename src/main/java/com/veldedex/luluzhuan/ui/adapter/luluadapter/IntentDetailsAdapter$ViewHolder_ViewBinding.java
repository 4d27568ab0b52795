/*
 * Binds the five product-row views of IntentDetailsAdapter.ViewHolder from an inflated row and
 * releases them again in unbind, which may be called only once.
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

public class IntentDetailsAdapter$ViewHolder_ViewBinding<T extends IntentDetailsAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  @UiThread
  public IntentDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.main_luluearn_img = Utils.findRequiredViewAsType(source, R.id.main_luluearn_img, "field 'main_luluearn_img'", ImageView.class);
    target.intentcafe_name_text = Utils.findRequiredViewAsType(source, R.id.intentcafe_name_text, "field 'intentcafe_name_text'", TextView.class);
    target.intentcafe_number_money = Utils.findRequiredViewAsType(source, R.id.intentcafe_number_money, "field 'intentcafe_number_money'", TextView.class);
    // The field text_content_introduction is filled from the view with ID text_content_desc. A
    // rename must keep the ID in line with the layout, whatever the field is called.
    target.text_content_introduction = Utils.findRequiredViewAsType(source, R.id.text_content_desc, "field 'text_content_introduction'", TextView.class);
    target.text_sold_price = Utils.findRequiredViewAsType(source, R.id.text_sold_price, "field 'text_sold_price'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Reached on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_luluearn_img = null;
    target.intentcafe_name_text = null;
    target.intentcafe_number_money = null;
    target.text_content_introduction = null;
    target.text_sold_price = null;

    this.target = null;
  }
}
