/*
 * Connects RechargeActivity's grid, price label and confirm button to the inflated layout, and
 * undoes this in unbind. The constructor looks each view up by id and fails if a view is missing
 * or has the wrong type. Confirm clicks go through a debouncing listener to target.OnClick. unbind
 * clears the same fields and the listener, and a second call throws because target is already
 * null.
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
import com.veldedex.luluzhuan.customview.NoScrollGridView;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131755671;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recharge_gridview = Utils.findRequiredViewAsType(source, R.id.recharge_gridview, "field 'recharge_gridview'", NoScrollGridView.class);
    target.renewnightTextMoney = Utils.findRequiredViewAsType(source, R.id.renewnight_text_money, "field 'renewnightTextMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_confirm_pay, "method 'OnClick'");
    view2131755671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recharge_gridview = null;
    target.renewnightTextMoney = null;

    view2131755671.setOnClickListener(null);
    view2131755671 = null;

    this.target = null;
  }
}
