/*
 * Wires six fields of MyCareAdapter.ItemViewHolder to views in a followed-bar row: a LinearLayout,
 * an ImageView and four TextViews. unbind() nulls each field and then the target. Calling unbind()
 * twice throws because target is already cleared.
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

public class MyCareAdapter$ItemViewHolder_ViewBinding<T extends MyCareAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCareAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the given class and throws, naming the field, if the id is missing or
    // the view has a different type. Every field must exist in the layout even if the adapter
    // never writes to it.
    target.internet_ll = Utils.findRequiredViewAsType(source, R.id.internet_ll, "field 'internet_ll'", LinearLayout.class);
    target.heade_civ = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'heade_civ'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.internet_bar_name_tv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internet_bar_name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.internet_ll = null;
    target.heade_civ = null;
    target.product_name_tv = null;
    target.create_time_tv = null;
    target.internet_bar_name_tv = null;
    target.address_tv = null;

    this.target = null;
  }
}
