/*
 * Assigns the four view fields of a WarActivity from views looked up by id under a source view,
 * and sets them back to null on unbind. Each lookup is required and typed, so a missing view or a
 * view of another class makes the constructor fail.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class WarActivity_ViewBinding<T extends WarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.pldailian_listview = Utils.findRequiredViewAsType(source, R.id.pldailian_listview, "field 'pldailian_listview'", MyListView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.games_gridview = Utils.findRequiredViewAsType(source, R.id.games_gridview, "field 'games_gridview'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding is one-shot: the first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullscrollview = null;
    target.pldailian_listview = null;
    target.search_et = null;
    target.games_gridview = null;

    // Dropping the activity reference lets the activity be collected and marks this binder as used
    // up.
    this.target = null;
  }
}
