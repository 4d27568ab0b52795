/*
 * Binds LuluearnOrderActivity's five TextViews and its confirm button from a source view, and
 * undoes that in unbind. The button's click goes through a debouncing listener to ViewOnClick. The
 * button is kept in a field so unbind can detach that listener.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LuluearnOrderActivity_ViewBinding<T extends LuluearnOrderActivity> implements Unbinder {
  protected T target;

  private View view2131755470;

  @UiThread
  public LuluearnOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.luluearn_qs = Utils.findRequiredViewAsType(source, R.id.luluearn_qs, "field 'luluearn_qs'", TextView.class);
    target.luluearn_name = Utils.findRequiredViewAsType(source, R.id.luluearn_name, "field 'luluearn_name'", TextView.class);
    target.text_shuci = Utils.findRequiredViewAsType(source, R.id.text_shuci, "field 'text_shuci'", TextView.class);
    target.text_luluearn_total = Utils.findRequiredViewAsType(source, R.id.text_luluearn_total, "field 'text_luluearn_total'", TextView.class);
    target.text_luluearn_paymoney = Utils.findRequiredViewAsType(source, R.id.text_luluearn_paymoney, "field 'text_luluearn_paymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_luluearn_confirmpay, "method 'ViewOnClick'");
    view2131755470 = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a quick double tap sends one order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.luluearn_qs = null;
    target.luluearn_name = null;
    target.text_shuci = null;
    target.text_luluearn_total = null;
    target.text_luluearn_paymoney = null;

    view2131755470.setOnClickListener(null);
    view2131755470 = null;

    this.target = null;
  }
}
