/*
 * Binds the seven view fields of a HomePageStopAdapter.ViewHolder to child views of an inflated
 * row, and later clears them. The constructor looks up each id under the source view and casts it
 * to the field's widget type, and ButterKnife's required lookup throws if a view is missing.
 * unbind nulls the same fields and can run only once per binding object.
 */
package com.veldedex.luluzhuan.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class HomePageStopAdapter$ViewHolder_ViewBinding<T extends HomePageStopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy of the row.
   */
  @UiThread
  public HomePageStopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.main_stop_iv = Utils.findRequiredViewAsType(source, R.id.main_stop_iv, "field 'main_stop_iv'", ImageView.class);
    target.wangka_name = Utils.findRequiredViewAsType(source, R.id.wangka_name, "field 'wangka_name'", TextView.class);
    target.mian_stop_content = Utils.findRequiredViewAsType(source, R.id.mian_stop_content, "field 'mian_stop_content'", TextView.class);
    target.mian_stop_city = Utils.findRequiredViewAsType(source, R.id.mian_stop_city, "field 'mian_stop_city'", TextView.class);
    target.mian_stop_distance = Utils.findRequiredViewAsType(source, R.id.mian_stop_distance, "field 'mian_stop_distance'", TextView.class);
    target.mian_stop_price = Utils.findRequiredViewAsType(source, R.id.mian_stop_price, "field 'mian_stop_price'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding object is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_stop_iv = null;
    target.wangka_name = null;
    target.mian_stop_content = null;
    target.mian_stop_city = null;
    target.mian_stop_distance = null;
    target.mian_stop_price = null;
    target.text3 = null;

    // Dropping the reference lets the holder be collected and marks this binding as spent for the
    // check above.
    this.target = null;
  }
}
