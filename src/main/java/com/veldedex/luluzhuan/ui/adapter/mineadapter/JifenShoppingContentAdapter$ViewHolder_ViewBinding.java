/*
 * Finds the image and six text views of one points-shop product row inside a root view and stores
 * them in the holder, and unbind clears them again. The constructor has to run before unbind, and
 * unbind only works once, since a second call finds target null and throws.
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

public class JifenShoppingContentAdapter$ViewHolder_ViewBinding<T extends JifenShoppingContentAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder receiving the views; null after unbind.
   */
  protected T target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view is not the
   * expected class, so item_jifen_right must hold all seven ids, including the category header
   * item_home_title.
   */
  @UiThread
  public JifenShoppingContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.commodity_iv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodity_iv'", ImageView.class);
    target.commodity_name_tv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodity_name_tv'", TextView.class);
    target.commodity_Price_tv = Utils.findRequiredViewAsType(source, R.id.commodity_Price_tv, "field 'commodity_Price_tv'", TextView.class);
    target.item_home_title = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field 'item_home_title'", TextView.class);
    target.commodity_describe_tv = Utils.findRequiredViewAsType(source, R.id.commodity_describe_tv, "field 'commodity_describe_tv'", TextView.class);
    target.commodity_Sold_tv = Utils.findRequiredViewAsType(source, R.id.commodity_Sold_tv, "field 'commodity_Sold_tv'", TextView.class);
    target.liji_duihuan_tv = Utils.findRequiredViewAsType(source, R.id.liji_duihuan_tv, "field 'liji_duihuan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commodity_iv = null;
    target.commodity_name_tv = null;
    target.commodity_Price_tv = null;
    target.item_home_title = null;
    target.commodity_describe_tv = null;
    target.commodity_Sold_tv = null;
    target.liji_duihuan_tv = null;

    // Clearing target is what arms the check above for any further call.
    this.target = null;
  }
}
