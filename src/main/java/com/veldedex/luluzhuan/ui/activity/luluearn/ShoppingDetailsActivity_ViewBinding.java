/*
 * Binds ShoppingDetailsActivity's annotated fields to views found in a root view and routes clicks
 * on four of those views to the activity's click method. The constructor does the lookups and
 * wiring. unbind reverses it by nulling the fields and removing the listeners, and it can run only
 * once.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ShoppingDetailsActivity_ViewBinding<T extends ShoppingDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the views that got click listeners, so unbind can remove them. The one
   * for retren_iv has no matching activity field.
   */
  private View view2131756117;

  private View view2131756977;

  private View view2131756975;

  private View view2131756111;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, and
   * the quoted string names the field in the error message.
   */
  @UiThread
  public ShoppingDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bg_framely = Utils.findRequiredViewAsType(source, R.id.bg_framely, "field 'bg_framely'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_mb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tv_mb'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ListView_view = Utils.findRequiredViewAsType(source, R.id.ListView_view, "field 'ListView_view'", MyListView.class);
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview_custom, "field 'pullscrollview'", PullToRefreshScrollView.class);
    // The same view is stored in the activity field and then given a listener, and it is kept so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_add_shopping, "field 'tv_add_shopping' and method 'click'");
    target.tv_add_shopping = Utils.castView(view, R.id.tv_add_shopping, "field 'tv_add_shopping'", TextView.class);
    view2131756117 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so a
    // fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_shopping, "field 'iv_go_shopping' and method 'click'");
    target.iv_go_shopping = Utils.castView(view, R.id.iv_go_shopping, "field 'iv_go_shopping'", ImageView.class);
    view2131756977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_settlement, "field 'iv_settlement' and method 'click'");
    target.iv_settlement = Utils.castView(view, R.id.iv_settlement, "field 'iv_settlement'", TextView.class);
    view2131756975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // retren_iv only gets a listener; it is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.retren_iv, "method 'click'");
    view2131756111 = view;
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
    // A second unbind throws, because the last step below clears target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bg_framely = null;
    target.tv_title = null;
    target.tv_count = null;
    target.tv_inventory = null;
    target.tv_rmb = null;
    target.tv_mb = null;
    target.tv_desc = null;
    target.ListView_view = null;
    target.pullscrollview = null;
    target.tv_add_shopping = null;
    target.tv_total = null;
    target.iv_go_shopping = null;
    target.tv_total_money = null;
    target.iv_settlement = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131756117.setOnClickListener(null);
    view2131756117 = null;
    view2131756977.setOnClickListener(null);
    view2131756977 = null;
    view2131756975.setOnClickListener(null);
    view2131756975 = null;
    view2131756111.setOnClickListener(null);
    view2131756111 = null;

    this.target = null;
  }
}
