/*
 * Binds ChangePhoneActivity's number and code EditText fields and its weTime TextView from the
 * inflated layout, and routes a debounced click on weTime to onViewClicked. unbind nulls those
 * three fields, detaches the listener through the stored view2131755233 reference and clears the
 * target. Any second unbind then throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View view2131755233;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.forgotPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgot_phone_et, "field 'forgotPhoneEt'", EditText.class);
    target.forgotCodeEt = Utils.findRequiredViewAsType(source, R.id.forgot_code_et, "field 'forgotCodeEt'", EditText.class);
    // weTime is looked up as a plain View first because that one object is both cast into the
    // field and kept for the listener; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.we_time, "field 'weTime' and method 'onViewClicked'");
    target.weTime = Utils.castView(view, R.id.we_time, "field 'weTime'", TextView.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgotPhoneEt = null;
    target.forgotCodeEt = null;
    target.weTime = null;

    view2131755233.setOnClickListener(null);
    view2131755233 = null;

    this.target = null;
  }
}
