/*
 * Binds a MyWangkaActivity to its layout with ButterKnife. The constructor finds nine views and
 * assigns them to the target's fields. The exit row, search icon and cancel icon also get a
 * debouncing listener that calls onViewClicked(View). unbind() nulls those fields, detaches the
 * three listeners and clears target; it may run once, and a second call throws
 * IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyWangkaActivity_ViewBinding<T extends MyWangkaActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the three clickable views so unbind can remove their listeners.
   */
  private View view2131755607;

  private View view2131755608;

  private View view2131755297;

  /**
   * source must contain every id below, each with the class named in its lookup; noreult, for
   * example, is cast to RelativeLayout, so the layout must use that class for it.
   */
  @UiThread
  public MyWangkaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_ll, "field 'exitLl' and method 'onViewClicked'");
    target.exitLl = Utils.castView(view, R.id.exit_ll, "field 'exitLl'", LinearLayout.class);
    view2131755607 = view;
    // All three listeners forward to the one onViewClicked, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    view2131755608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
    target.homeEdittextSearch = Utils.findRequiredViewAsType(source, R.id.home_edittext_search, "field 'homeEdittextSearch'", EditText.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_image_cancel, "field 'homeImageCancel' and method 'onViewClicked'");
    target.homeImageCancel = Utils.castView(view, R.id.home_image_cancel, "field 'homeImageCancel'", ImageView.class);
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
  }

  /**
   * Fields are cleared first, then listeners, then target; the null check on target is what
   * rejects a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exitLl = null;
    target.searchIv = null;
    target.myOrderList = null;
    target.myOrderScoll = null;
    target.homeEdittextSearch = null;
    target.searchLl = null;
    target.titleLl = null;
    target.homeImageCancel = null;
    target.noreult = null;

    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755608.setOnClickListener(null);
    view2131755608 = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;

    this.target = null;
  }
}
