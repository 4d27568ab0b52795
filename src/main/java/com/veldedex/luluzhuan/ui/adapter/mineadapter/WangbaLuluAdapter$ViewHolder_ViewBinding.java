/*
 * Binds the eight views of a WangbaLuluAdapter.ViewHolder, a LinearLayout, an ImageView, a
 * ProgressBar and five TextViews, to views in an inflated row. The constructor keeps the holder as
 * target and fills each field by id. unbind nulls each bound field and then the target. It does
 * not touch the holder's saved colour list, which is not a bound view. Releasing twice throws.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class WangbaLuluAdapter$ViewHolder_ViewBinding<T extends WangbaLuluAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WangbaLuluAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and checked against the field's type, so a layout without one of
    // these ids or with a different view class fails while the row is being created.
    target.detail_ll = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'detail_ll'", LinearLayout.class);
    target.product_image_url_iv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'product_image_url_iv'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.intentcafe_progress = Utils.findRequiredViewAsType(source, R.id.intentcafe_progress, "field 'intentcafe_progress'", ProgressBar.class);
    target.inventory_num_remain_tv = Utils.findRequiredViewAsType(source, R.id.inventory_num_remain_tv, "field 'inventory_num_remain_tv'", TextView.class);
    target.product_num = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'product_num'", TextView.class);
    target.flag_win_tv = Utils.findRequiredViewAsType(source, R.id.flag_win_tv, "field 'flag_win_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detail_ll = null;
    target.product_image_url_iv = null;
    target.product_name_tv = null;
    target.create_time_tv = null;
    target.intentcafe_progress = null;
    target.inventory_num_remain_tv = null;
    target.product_num = null;
    target.flag_win_tv = null;

    // Dropping the target makes a later unbind throw instead of nulling fields on a holder that
    // may be reused.
    this.target = null;
  }
}
