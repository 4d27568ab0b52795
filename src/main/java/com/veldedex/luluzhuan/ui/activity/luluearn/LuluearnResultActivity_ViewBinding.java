/*
 * Wires LuluearnResultActivity's views for ButterKnife. The constructor looks up four required
 * TextViews and the hujiao_tv TextView in the source view and stores them on the target. It routes
 * hujiao_tv clicks through a debounced listener to onViewClicked. unbind is meant to run once
 * after construction: it nulls those five fields, detaches the click listener and clears target,
 * so a second call throws IllegalStateException.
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

public class LuluearnResultActivity_ViewBinding<T extends LuluearnResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View hujiaoTvView;

  @UiThread
  public LuluearnResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.text_luluearn_ludou = Utils.findRequiredViewAsType(source, R.id.text_luluearn_ludou, "field 'text_luluearn_ludou'", TextView.class);
    target.text_luluearn_intentintegral = Utils.findRequiredViewAsType(source, R.id.text_luluearn_intentintegral, "field 'text_luluearn_intentintegral'", TextView.class);
    target.text_luluearn_cash = Utils.findRequiredViewAsType(source, R.id.text_luluearn_cash, "field 'text_luluearn_cash'", TextView.class);
    target.conext_tv = Utils.findRequiredViewAsType(source, R.id.conext_tv, "field 'conext_tv'", TextView.class);
    // The lookup is required, so a layout without this id fails here at bind time, and the
    // description string names both the field and the click method in that error.
    View view = Utils.findRequiredView(source, R.id.hujiao_tv, "field 'hujiao_tv' and method 'onViewClicked'");
    target.hujiao_tv = Utils.castView(view, R.id.hujiao_tv, "field 'hujiao_tv'", TextView.class);
    hujiaoTvView = view;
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

    target.text_luluearn_ludou = null;
    target.text_luluearn_intentintegral = null;
    target.text_luluearn_cash = null;
    target.conext_tv = null;
    target.hujiao_tv = null;

    hujiaoTvView.setOnClickListener(null);
    hujiaoTvView = null;

    // Clearing target is what makes a repeated unbind hit the IllegalStateException check above.
    this.target = null;
  }
}
