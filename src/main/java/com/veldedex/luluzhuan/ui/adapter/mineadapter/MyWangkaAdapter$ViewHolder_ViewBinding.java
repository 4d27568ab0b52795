/*
 * Binds and releases the views of one MyWangkaAdapter.ViewHolder. The constructor looks up seven
 * views by id in the row and stores them in the holder's fields. unbind sets every one of those
 * fields, and this object's reference, back to null. It must follow the constructor and may run
 * once.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MyWangkaAdapter$ViewHolder_ViewBinding<T extends MyWangkaAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyWangkaAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class. The quoted name
    // only labels that error.
    target.main_stop_iv = Utils.findRequiredViewAsType(source, R.id.main_stop_iv, "field 'main_stop_iv'", ImageView.class);
    target.wangka_name = Utils.findRequiredViewAsType(source, R.id.wangka_name, "field 'wangka_name'", TextView.class);
    target.mian_stop_content = Utils.findRequiredViewAsType(source, R.id.mian_stop_content, "field 'mian_stop_content'", TextView.class);
    target.mian_stop_city = Utils.findRequiredViewAsType(source, R.id.mian_stop_city, "field 'mian_stop_city'", TextView.class);
    target.mian_stop_distance = Utils.findRequiredViewAsType(source, R.id.mian_stop_distance, "field 'mian_stop_distance'", TextView.class);
    target.mian_stop_price = Utils.findRequiredViewAsType(source, R.id.mian_stop_price, "field 'mian_stop_price'", TextView.class);
    target.detail_ll = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'detail_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees the null target and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_stop_iv = null;
    target.wangka_name = null;
    target.mian_stop_content = null;
    target.mian_stop_city = null;
    target.mian_stop_distance = null;
    target.mian_stop_price = null;
    target.detail_ll = null;

    // Nulling the reference lets go of the holder and makes any later unbind fail the check above.
    this.target = null;
  }
}
