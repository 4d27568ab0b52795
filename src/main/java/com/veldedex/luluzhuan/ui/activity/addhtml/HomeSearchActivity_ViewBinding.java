/*
 * Binds HomeSearchActivity's view fields to views found in source and routes clicks on the clear
 * icon to onViewClicked; unbind undoes both. The constructor must run after the layout is
 * inflated, since every lookup is required. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clear icon's view so unbind can remove the click listener attached to it.
   */
  private View view2131755297;

  @UiThread
  public HomeSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // named class; the quoted text names the field in that message.
    target.homeTextCity = Utils.findRequiredViewAsType(source, R.id.home_text_city, "field 'homeTextCity'", TextView.class);
    target.lineaLeft = Utils.findRequiredViewAsType(source, R.id.linea_left, "field 'lineaLeft'", LinearLayout.class);
    target.home_edittext_search = Utils.findRequiredViewAsType(source, R.id.home_edittext_search, "field 'home_edittext_search'", EditText.class);
    // The clear icon is first fetched as a plain View so the same reference can be stored and
    // given a listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.home_image_cancel, "field 'home_image_cancel' and method 'onViewClicked'");
    target.home_image_cancel = Utils.castView(view, R.id.home_image_cancel, "field 'home_image_cancel'", ImageView.class);
    view2131755297 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous tap's reset has run,
    // then passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list_top_view = Utils.findRequiredViewAsType(source, R.id.list_top_view, "field 'list_top_view'", MyListView.class);
    target.home_linea_top = Utils.findRequiredViewAsType(source, R.id.home_linea_top, "field 'home_linea_top'", LinearLayout.class);
    target.wangkaIv = Utils.findRequiredViewAsType(source, R.id.wangka_iv, "field 'wangkaIv'", ImageView.class);
    target.dailianIv = Utils.findRequiredViewAsType(source, R.id.dailian_iv, "field 'dailianIv'", ImageView.class);
    target.saishi = Utils.findRequiredViewAsType(source, R.id.saishi, "field 'saishi'", ImageView.class);
    target.moreRy = Utils.findRequiredViewAsType(source, R.id.more_ry, "field 'moreRy'", RelativeLayout.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MyListView.class);
    target.home_linea_content = Utils.findRequiredViewAsType(source, R.id.home_linea_content, "field 'home_linea_content'", LinearLayout.class);
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeTextCity = null;
    target.lineaLeft = null;
    target.home_edittext_search = null;
    target.home_image_cancel = null;
    target.list_top_view = null;
    target.home_linea_top = null;
    target.wangkaIv = null;
    target.dailianIv = null;
    target.saishi = null;
    target.moreRy = null;
    target.list_view = null;
    target.home_linea_content = null;
    target.pullscrollview = null;

    // The listener captures target, so it is detached before the stored view reference is dropped.
    view2131755297.setOnClickListener(null);
    view2131755297 = null;

    this.target = null;
  }
}
