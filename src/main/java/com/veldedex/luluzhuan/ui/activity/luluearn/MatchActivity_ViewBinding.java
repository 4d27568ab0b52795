/*
 * Wires MatchActivity's views for ButterKnife. The constructor finds the scroll view, list,
 * empty-result layout, search box and filter icon in the source view and assigns them to the
 * target. Debounced clicks on the icon go to target.OnClick. unbind nulls those fields, removes
 * the icon's listener and clears target, so calling it a second time throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MatchActivity_ViewBinding<T extends MatchActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View mactivityRecharegsView;

  @UiThread
  public MatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.renwu_listview = Utils.findRequiredViewAsType(source, R.id.renwu_listview, "field 'renwu_listview'", MyListView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", LinearLayout.class);
    // The click handler is attached to the found view before the cast, and the same view is kept
    // for unbinding.
    View view = Utils.findRequiredView(source, R.id.mactivity_recharegs, "field 'mactivity_recharegs' and method 'OnClick'");
    target.mactivity_recharegs = Utils.castView(view, R.id.mactivity_recharegs, "field 'mactivity_recharegs'", ImageView.class);
    mactivityRecharegsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullscrollview = null;
    target.renwu_listview = null;
    target.noResult = null;
    target.mactivity_recharegs = null;
    target.search_et = null;

    mactivityRecharegsView.setOnClickListener(null);
    mactivityRecharegsView = null;

    this.target = null;
  }
}
