/*
 * Looks up DiYongQuan_CanBeActivity's list view and placeholder layout in the source view.
 * unbind() sets both fields back to null.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class DiYongQuan_CanBeActivity_ViewBinding<T extends DiYongQuan_CanBeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DiYongQuan_CanBeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail if the layout lacks the id.
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", ListView.class);
    target.intent_linear_bej = Utils.findRequiredViewAsType(source, R.id.intent_linear_bej, "field 'intent_linear_bej'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myOrderList = null;
    target.intent_linear_bej = null;

    this.target = null;
  }
}
