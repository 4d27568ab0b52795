/*
 * Connects `TousuWeiquanActivity`'s annotated fields to views found by id under a source view.
 * Clicks on `tousu_tv` and `tuikuan_tv` are routed to `target.onViewClicked`. `unbind` clears
 * those fields, detaches the two click listeners and drops the target, so it can run only once.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class TousuWeiquanActivity_ViewBinding<T extends TousuWeiquanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so `unbind` can remove the click listener; the next field does the same for the second
   * button.
   */
  private View view2131755654;

  private View view2131755747;

  @UiThread
  public TousuWeiquanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups, so the layout must contain each id with a view of the stated type.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderIdTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.tuikuanEt = Utils.findRequiredViewAsType(source, R.id.tuikuan_et, "field 'tuikuanEt'", EditText.class);
    View view;
    // One view serves both as the `tousuTv` field and as the click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tousu_tv, "field 'tousuTv' and method 'onViewClicked'");
    target.tousuTv = Utils.castView(view, R.id.tousu_tv, "field 'tousuTv'", TextView.class);
    view2131755654 = view;
    // Debouncing listener filters rapid repeated clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan_tv, "field 'tuikuanTv' and method 'onViewClicked'");
    target.tuikuanTv = Utils.castView(view, R.id.tuikuan_tv, "field 'tuikuanTv'", TextView.class);
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // `target` is nulled at the end of this method, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderIdTv = null;
    target.orderNumberTv = null;
    target.tuikuanEt = null;
    target.tousuTv = null;
    target.tuikuanTv = null;
    target.dibuLl = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;

    this.target = null;
  }
}
