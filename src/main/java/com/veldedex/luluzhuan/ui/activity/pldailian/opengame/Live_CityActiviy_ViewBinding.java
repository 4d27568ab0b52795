/*
 * Binds Live_CityActiviy's text field and save button, and routes button clicks to onViewClicked
 * through a listener that drops rapid repeated clicks.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Live_CityActiviy_ViewBinding<T extends Live_CityActiviy> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener even after the target's keepBt field has been
   * cleared.
   */
  private View keepBtView;

  @UiThread
  public Live_CityActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.expainEt = Utils.findRequiredViewAsType(source, R.id.expain_et, "field 'expainEt'", EditText.class);
    // The button is fetched once as a plain View, and that same reference serves the cast field,
    // the listener and keepBtView.
    view = Utils.findRequiredView(source, R.id.keep_bt, "field 'keepBt' and method 'onViewClicked'");
    target.keepBt = Utils.castView(view, R.id.keep_bt, "field 'keepBt'", Button.class);
    keepBtView = view;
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
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expainEt = null;
    target.keepBt = null;

    keepBtView.setOnClickListener(null);
    keepBtView = null;

    this.target = null;
  }
}
