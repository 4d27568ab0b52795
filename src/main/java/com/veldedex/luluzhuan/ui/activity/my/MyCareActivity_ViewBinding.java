/*
 * Connects MyCareActivity's annotated fields to views looked up by id in a source view, and routes
 * clicks on the three tab headers to onViewClicked. The constructor does every lookup and attaches
 * listeners. unbind undoes this by nulling the fields and detaching the listeners, and can run
 * only once.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCareActivity_ViewBinding<T extends MyCareActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null once unbinding is done.
   */
  protected T target;

  /**
   * The header views are kept so unbind can remove their click listeners.
   */
  private View title1View;

  private View title2View;

  private View title3View;

  @UiThread
  public MyCareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.yellow1 = Utils.findRequiredViewAsType(source, R.id.yellow_1, "field 'yellow1'", TextView.class);
    // Looked up as a plain View first because the same view becomes both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.title1_ll, "field 'title1Ll' and method 'onViewClicked'");
    target.title1Ll = Utils.castView(view, R.id.title1_ll, "field 'title1Ll'", LinearLayout.class);
    title1View = view;
    // Debouncing ignores rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yellow2 = Utils.findRequiredViewAsType(source, R.id.yellow_2, "field 'yellow2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title2_ll, "field 'title2Ll' and method 'onViewClicked'");
    target.title2Ll = Utils.castView(view, R.id.title2_ll, "field 'title2Ll'", LinearLayout.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yellow3 = Utils.findRequiredViewAsType(source, R.id.yellow_3, "field 'yellow3'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.title4Ll = Utils.findRequiredViewAsType(source, R.id.title4_ll, "field 'title4Ll'", LinearLayout.class);
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
    target.shopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shopLl'", LinearLayout.class);
    target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title3_ll, "field 'title3Ll' and method 'onViewClicked'");
    target.title3Ll = Utils.castView(view, R.id.title3_ll, "field 'title3Ll'", LinearLayout.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.yellow4 = Utils.findRequiredViewAsType(source, R.id.yellow_4, "field 'yellow4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer references the views.
    target.yellow1 = null;
    target.title1Ll = null;
    target.yellow2 = null;
    target.title2Ll = null;
    target.yellow3 = null;
    target.swipeRecyclerView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.title4Ll = null;
    target.myOrderList = null;
    target.myOrderScoll = null;
    target.shopLl = null;
    target.noreult = null;
    target.title3Ll = null;
    target.textView4 = null;
    target.yellow4 = null;

    // Removing the listeners stops the header views from holding the target through the anonymous
    // listeners.
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;

    this.target = null;
  }
}
