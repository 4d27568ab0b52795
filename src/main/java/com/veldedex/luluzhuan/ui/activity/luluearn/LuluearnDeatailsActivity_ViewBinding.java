/*
 * Connects LuluearnDeatailsActivity to its inflated layout. The constructor looks up each
 * annotated view in source and stores it in the matching field. It then attaches a click listener
 * to five views that forwards every click to viewOnClik. unbind reverses all of this and can
 * succeed only once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class LuluearnDeatailsActivity_ViewBinding<T extends LuluearnDeatailsActivity> implements Unbinder {
  /**
   * Kept so the click listeners and unbind can reach the activity; unbind sets it to null, which
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * The five clickable views are stored only so unbind can detach their listeners later.
   */
  private View zuixingLyView;

  private View jiageLyView;

  private View reduceView;

  private View addView;

  private View payconfirmView;

  @UiThread
  public LuluearnDeatailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or has a different view type, so the layout ids and these fields must stay in step.
    target.luluearn_progress_progress = Utils.findRequiredViewAsType(source, R.id.luluearn_progress_pro, "field 'luluearn_progress_progress'", ProgressBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.luluearn_text_total, "field 'total'", TextView.class);
    target.luluearn_text_surplus = Utils.findRequiredViewAsType(source, R.id.luluearn_text_surplus, "field 'luluearn_text_surplus'", TextView.class);
    target.luluearn_text_money = Utils.findRequiredViewAsType(source, R.id.luluearn_text_money, "field 'luluearn_text_money'", TextView.class);
    target.luluearn_num = Utils.findRequiredViewAsType(source, R.id.luluearn_num, "field 'luluearn_num'", TextView.class);
    target.luluearn_xiangq = Utils.findRequiredViewAsType(source, R.id.luluearn_xiangq, "field 'luluearn_xiangq'", TextView.class);
    target.luluearn_canyu = Utils.findRequiredViewAsType(source, R.id.luluearn_canyu, "field 'luluearn_canyu'", TextView.class);
    target.luluearn_text_pre = Utils.findRequiredViewAsType(source, R.id.luluearn_text_pre, "field 'luluearn_text_pre'", TextView.class);
    target.luluearn_text_shoppingdeatils = Utils.findRequiredViewAsType(source, R.id.luluearn_text_shoppingdeatils, "field 'luluearn_text_shoppingdeatils'", TextView.class);
    target.luluearn_text_canyu = Utils.findRequiredViewAsType(source, R.id.luluearn_text_canyu, "field 'luluearn_text_canyu'", TextView.class);
    target.linea_luluearn_details = Utils.findRequiredViewAsType(source, R.id.linea_luluearn_details, "field 'linea_luluearn_details'", LinearLayout.class);
    target.luluearn_text_content = Utils.findRequiredViewAsType(source, R.id.luluearn_text_content, "field 'luluearn_text_content'", TextView.class);
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.luluearn_main_pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.luluearn_main_myListView, "field 'myListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.zuixing_ly, "method 'viewOnClik'");
    zuixingLyView = view;
    // Each click is routed through a debouncing listener, so rapid repeat taps on these views are
    // suppressed rather than each calling viewOnClik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_ly, "method 'viewOnClik'");
    jiageLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luluearn_reduce, "method 'viewOnClik'");
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luluearn_add, "method 'viewOnClik'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luluearn_button_payconfirm, "method 'viewOnClik'");
    payconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.luluearn_progress_progress = null;
    target.total = null;
    target.luluearn_text_surplus = null;
    target.luluearn_text_money = null;
    target.luluearn_num = null;
    target.luluearn_xiangq = null;
    target.luluearn_canyu = null;
    target.luluearn_text_pre = null;
    target.luluearn_text_shoppingdeatils = null;
    target.luluearn_text_canyu = null;
    target.linea_luluearn_details = null;
    target.luluearn_text_content = null;
    target.pullscrollview = null;
    target.myListView = null;

    // Removing each listener stops the view from holding, through that listener, a reference back
    // to the activity.
    zuixingLyView.setOnClickListener(null);
    zuixingLyView = null;
    jiageLyView.setOnClickListener(null);
    jiageLyView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    payconfirmView.setOnClickListener(null);
    payconfirmView = null;

    this.target = null;
  }
}
