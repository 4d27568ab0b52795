/*
 * Connects AddBankActivity's annotated fields to views found in the given source view, and routes
 * clicks on the bank row to onViewClicked; unbind reverses this exactly once.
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

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  protected T target;

  private View selectBankLlView;

  @UiThread
  public AddBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cardNameEt = Utils.findRequiredViewAsType(source, R.id.card_name_et, "field 'cardNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_bank_ll, "field 'selectBankLl' and method 'onViewClicked'");
    target.selectBankLl = Utils.castView(view, R.id.select_bank_ll, "field 'selectBankLl'", LinearLayout.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    selectBankLlView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one is
    // handled, so a quick double tap sends one bank-list request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zhihangTv = Utils.findRequiredViewAsType(source, R.id.zhihang_tv, "field 'zhihangTv'", EditText.class);
    target.bankNumEt = Utils.findRequiredViewAsType(source, R.id.bank_num_et, "field 'bankNumEt'", EditText.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardNameEt = null;
    target.selectBankLl = null;
    target.zhihangTv = null;
    target.bankNumEt = null;
    target.bankNameTv = null;

    selectBankLlView.setOnClickListener(null);
    selectBankLlView = null;

    this.target = null;
  }
}
