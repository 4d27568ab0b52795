/*
 * Connects JifenShoppingActivity to its layout: the constructor finds the two list views and the
 * title view under the given root and stores them in the activity's fields, and unbind sets them
 * back to null.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class JifenShoppingActivity_ViewBinding<T extends JifenShoppingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JifenShoppingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", ListView.class);
    target.tv_titile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tv_titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_menu = null;
    target.lv_home = null;
    target.tv_titile = null;

    this.target = null;
  }
}
