/*
 * Binds the six row widgets of a LuLuEarnPlatformAdapter.ViewHolder by looking each id up in the
 * source view and casting it to the widget type its field declares. unbind then nulls them all.
 * The constructor has to run before unbind, and unbind may run once: a second call finds target
 * already cleared and throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LuLuEarnPlatformAdapter$ViewHolder_ViewBinding<T extends LuLuEarnPlatformAdapter.ViewHolder>
  implements Unbinder {
  protected T target;

  @UiThread
  public LuLuEarnPlatformAdapter$ViewHolder_ViewBinding(T target  , View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // source view or the view has another type. So a layout edit that drops or retypes any of
    // these ids fails here, at binding time.
    target.main_luluearn_iv = Utils.findRequiredViewAsType(source, R.id.main_luluearn_iv, "field 'main_luluearn_iv'", ImageView.class);
    target.intentcafe_name_tv = Utils.findRequiredViewAsType(source, R.id.intentcafe_name_tv, "field 'intentcafe_name_tv'", TextView.class);
    target.intentcafe_number_tv = Utils.findRequiredViewAsType(source, R.id.intentcafe_number_tv, "field 'intentcafe_number_tv'", TextView.class);
    target.intentcofe_surplus_tv = Utils.findRequiredViewAsType(source, R.id.intentcofe_surplus_tv, "field 'intentcofe_surplus_tv'", TextView.class);
    target.intentcofe_safe_tv = Utils.findRequiredViewAsType(source, R.id.intentcofe_safe_tv, "field 'intentcofe_safe_tv'", Button.class);
    target.intentcafe_progress = Utils.findRequiredViewAsType(source, R.id.intentcafe_progress, "field 'intentcafe_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target at the end of the method is what makes this check catch a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_luluearn_iv = null;
    target.intentcafe_name_tv = null;
    target.intentcafe_number_tv = null;
    target.intentcofe_surplus_tv = null;
    target.intentcofe_safe_tv = null;
    target.intentcafe_progress = null;

    this.target = null;
  }
}
