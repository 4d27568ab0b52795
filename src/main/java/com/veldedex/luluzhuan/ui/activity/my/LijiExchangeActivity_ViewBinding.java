/*
 * Binds LijiExchangeActivity's annotated fields to views from the given source view and routes
 * clicks on six views to its onViewClicked. The constructor looks up each view by id, casting it
 * to the field's type, and for clickable views keeps a reference and installs a debouncing click
 * listener. unbind reverses this: it nulls every bound field on the target, removes the six click
 * listeners and clears the target, so it can succeed only once.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class LijiExchangeActivity_ViewBinding<T extends LijiExchangeActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the target's own
   * fields have been nulled.
   */
  private View reduceBtView;

  private View addBtView;

  private View title1LlView;

  private View title2LlView;

  private View addressLlView;

  private View ensureBtView;

  @UiThread
  public LijiExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.headeCiv = Utils.findRequiredViewAsType(source, R.id.heade_civ, "field 'headeCiv'", CircleImageView.class);
    target.tyId = Utils.findRequiredViewAsType(source, R.id.ty_id, "field 'tyId'", LinearLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.dengjiBt = Utils.findRequiredViewAsType(source, R.id.dengji_bt, "field 'dengjiBt'", Button.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.overTimeTv = Utils.findRequiredViewAsType(source, R.id.over_time_tv, "field 'overTimeTv'", TextView.class);
    target.detailsRl = Utils.findRequiredViewAsType(source, R.id.details_rl, "field 'detailsRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.reduce_bt, "field 'reduceBt' and method 'onViewClicked'");
    target.reduceBt = Utils.castView(view, R.id.reduce_bt, "field 'reduceBt'", Button.class);
    reduceBtView = view;
    // DebouncingOnClickListener drops clicks arriving too soon after a previous one, then forwards
    // the clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bt, "field 'addBt' and method 'onViewClicked'");
    target.addBt = Utils.castView(view, R.id.add_bt, "field 'addBt'", Button.class);
    addBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kucunTv = Utils.findRequiredViewAsType(source, R.id.kucun_tv, "field 'kucunTv'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.shengyuJifenTv = Utils.findRequiredViewAsType(source, R.id.shengyu_jifen_tv, "field 'shengyuJifenTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.yellow1 = Utils.findRequiredViewAsType(source, R.id.yellow_1, "field 'yellow1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title1_ll, "field 'title1Ll' and method 'onViewClicked'");
    target.title1Ll = Utils.castView(view, R.id.title1_ll, "field 'title1Ll'", LinearLayout.class);
    title1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.yellow2 = Utils.findRequiredViewAsType(source, R.id.yellow_2, "field 'yellow2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title2_ll, "field 'title2Ll' and method 'onViewClicked'");
    target.title2Ll = Utils.castView(view, R.id.title2_ll, "field 'title2Ll'", LinearLayout.class);
    title2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onViewClicked'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifen1Tv = Utils.findRequiredViewAsType(source, R.id.jifen1_tv, "field 'jifen1Tv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // ensure_bt has no field on the activity, so it is found only to attach the listener and
    // remember it for unbind.
    view = Utils.findRequiredView(source, R.id.ensure_bt, "method 'onViewClicked'");
    ensureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headeCiv = null;
    target.tyId = null;
    target.shopNameTv = null;
    target.dengjiBt = null;
    target.accountTv = null;
    target.overTimeTv = null;
    target.detailsRl = null;
    target.nameTv = null;
    target.reduceBt = null;
    target.numEt = null;
    target.addBt = null;
    target.kucunTv = null;
    target.jifenTv = null;
    target.shengyuJifenTv = null;
    target.textView1 = null;
    target.yellow1 = null;
    target.title1Ll = null;
    target.textView2 = null;
    target.yellow2 = null;
    target.title2Ll = null;
    target.addressLl = null;
    target.jifen1Tv = null;
    target.addressTv = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    reduceBtView.setOnClickListener(null);
    reduceBtView = null;
    addBtView.setOnClickListener(null);
    addBtView = null;
    title1LlView.setOnClickListener(null);
    title1LlView = null;
    title2LlView.setOnClickListener(null);
    title2LlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    ensureBtView.setOnClickListener(null);
    ensureBtView = null;

    // Cleared last; this null is what marks the binding as released.
    this.target = null;
  }
}
