/*
 * Connects BattleWarActivity's scroll view, list view and send button to the inflated views. It
 * routes clicks on the send button to onClickView, and unbind() clears all of this once.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class BattleWarActivity_ViewBinding<T extends BattleWarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can detach the click listener.
   */
  private View sendButtonView;

  @UiThread
  public BattleWarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.renwu_listview = Utils.findRequiredViewAsType(source, R.id.renwu_listview, "field 'renwu_listview'", MyListView.class);
    View view;
    // The lookup fails if the layout has no luluearn_button_send view.
    view = Utils.findRequiredView(source, R.id.luluearn_button_send, "field 'luluearn_button_send' and method 'onClickView'");
    target.luluearn_button_send = Utils.castView(view, R.id.luluearn_button_send, "field 'luluearn_button_send'", Button.class);
    sendButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any call to unbind() after the first throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullscrollview = null;
    target.renwu_listview = null;
    target.luluearn_button_send = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    this.target = null;
  }
}
