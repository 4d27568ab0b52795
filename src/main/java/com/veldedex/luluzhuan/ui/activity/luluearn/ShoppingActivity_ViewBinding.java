/*
 * Connects ShoppingActivity's annotated view fields to views found in the source view, and routes
 * clicks on the two cart bar buttons to the activity's click method. It keeps both button views so
 * that unbind can remove their listeners. unbind sets every bound field to null and can succeed
 * only once.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ShoppingActivity_ViewBinding<T extends ShoppingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener; the same holds for settlementView.
   */
  private View goShoppingView;

  private View settlementView;

  @UiThread
  public ShoppingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so
    // layout changes fail at binding time.
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", ListView.class);
    target.tv_titile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tv_titile'", TextView.class);
    target.shopping_carts_rl = Utils.findRequiredViewAsType(source, R.id.shopping_carts_rl, "field 'shopping_carts_rl'", RelativeLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_shopping, "field 'iv_go_shopping' and method 'click'");
    target.iv_go_shopping = Utils.castView(view, R.id.iv_go_shopping, "field 'iv_go_shopping'", ImageView.class);
    goShoppingView = view;
    // The debouncing listener drops clicks that come too soon after the previous one, so quick
    // taps do not start settlement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_settlement, "field 'iv_settlement' and method 'click'");
    target.iv_settlement = Utils.castView(view, R.id.iv_settlement, "field 'iv_settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_menu = null;
    target.lv_home = null;
    target.tv_titile = null;
    target.shopping_carts_rl = null;
    target.tv_total = null;
    target.iv_go_shopping = null;
    target.tv_total_money = null;
    target.iv_settlement = null;

    goShoppingView.setOnClickListener(null);
    goShoppingView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;

    this.target = null;
  }
}
