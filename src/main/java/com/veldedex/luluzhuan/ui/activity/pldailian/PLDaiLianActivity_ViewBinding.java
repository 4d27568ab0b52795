/*
 * Connects a PLDaiLianActivity to its views. The constructor looks up switcher_container and
 * back_iv under source, stores them in the activity's fields, and makes back_iv clicks call
 * getclick through a debouncing listener. unbind reverses this by clearing both fields and the
 * listener, and may run only once.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class PLDaiLianActivity_ViewBinding<T extends PLDaiLianActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131755189;

  @UiThread
  public PLDaiLianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.switcher_container = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcher_container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'getclick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131755189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switcher_container = null;
    target.back_iv = null;

    view2131755189.setOnClickListener(null);
    view2131755189 = null;

    this.target = null;
  }
}
