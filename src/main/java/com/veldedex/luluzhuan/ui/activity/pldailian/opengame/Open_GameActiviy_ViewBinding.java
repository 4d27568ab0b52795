/*
 * Binds Open_GameActiviy's four clickable views and four text views, and sends clicks on any
 * clickable view to the single onViewClicked(View) handler, which tells them apart by id. The
 * clickable views are also kept in fields of their own, so unbind can remove their listeners after
 * clearing the target's fields.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Open_GameActiviy_ViewBinding<T extends Open_GameActiviy> implements Unbinder {
  protected T target;

  /**
   * These references are kept apart from the target so their listeners can still be cleared after
   * the target fields are set to null.
   */
  private View styleRlView;
  private View explainRlView;
  private View videoLlView;
  private View xiadanBtnView;

  @UiThread
  public Open_GameActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its typed field, stored, then given a
    // listener; a missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.style_rl, "field 'styleRl' and method 'onViewClicked'");
    target.styleRl = Utils.castView(view, R.id.style_rl, "field 'styleRl'", RelativeLayout.class);
    styleRlView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_rl, "field 'explainRl' and method 'onViewClicked'");
    target.explainRl = Utils.castView(view, R.id.explain_rl, "field 'explainRl'", RelativeLayout.class);
    explainRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_ll, "field 'videoLl' and method 'onViewClicked'");
    target.videoLl = Utils.castView(view, R.id.video_ll, "field 'videoLl'", RelativeLayout.class);
    videoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiadan_btn, "field 'xiadanBtn' and method 'onViewClicked'");
    target.xiadanBtn = Utils.castView(view, R.id.xiadan_btn, "field 'xiadanBtn'", Button.class);
    xiadanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views take no clicks and are only cast into their fields.
    target.styleTv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'styleTv'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'videoTv'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.styleRl = null;
    target.explainRl = null;
    target.videoLl = null;
    target.xiadanBtn = null;
    target.styleTv = null;
    target.explainTv = null;
    target.videoTv = null;
    target.priceEt = null;

    // Listeners are removed so the views no longer hold the target through their anonymous click
    // classes.
    styleRlView.setOnClickListener(null);
    styleRlView = null;
    explainRlView.setOnClickListener(null);
    explainRlView = null;
    videoLlView.setOnClickListener(null);
    videoLlView = null;
    xiadanBtnView.setOnClickListener(null);
    xiadanBtnView = null;

    this.target = null;
  }
}
