/*
 * Connects HomePageFragment's view fields and click handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each view by id in source, casts it to the field's
 * type and stores it on target. Six views also get a debounced click listener that calls
 * target.viewOnClick or target.onViewClicked, and those views are kept here. unbind nulls the
 * target's view fields, detaches those listeners and drops the target, and it may succeed only
 * once.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can detach their listeners. saishi has no field on the
   * target, so its view is held only here.
   */
  private View moreRyView;

  private View wangkaIvView;

  private View dailianIvView;

  private View homeTextCityView;

  private View homeImageCancelView;

  private View saishiView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not of the given class, and the description
    // string names the field in that error.
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MyListView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.more_ry, "field 'more_ry' and method 'viewOnClick'");
    target.more_ry = Utils.castView(view, R.id.more_ry, "field 'more_ry'", RelativeLayout.class);
    moreRyView = view;
    // A debounced listener ignores a click that arrives while an earlier debounced click is still
    // pending, so a rapid double tap calls viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangka_iv, "field 'wangka_iv' and method 'viewOnClick'");
    target.wangka_iv = Utils.castView(view, R.id.wangka_iv, "field 'wangka_iv'", ImageView.class);
    wangkaIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailian_iv, "field 'dailian_iv' and method 'viewOnClick'");
    target.dailian_iv = Utils.castView(view, R.id.dailian_iv, "field 'dailian_iv'", ImageView.class);
    dailianIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_text_city, "field 'home_text_city' and method 'viewOnClick'");
    target.home_text_city = Utils.castView(view, R.id.home_text_city, "field 'home_text_city'", TextView.class);
    homeTextCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.home_linea_top = Utils.findRequiredViewAsType(source, R.id.home_linea_top, "field 'home_linea_top'", LinearLayout.class);
    target.list_top_view = Utils.findRequiredViewAsType(source, R.id.list_top_view, "field 'list_top_view'", MyListView.class);
    // Unlike the other clickable views, the cancel image is routed to onViewClicked rather than
    // viewOnClick.
    view = Utils.findRequiredView(source, R.id.home_image_cancel, "field 'home_image_cancel' and method 'onViewClicked'");
    target.home_image_cancel = Utils.castView(view, R.id.home_image_cancel, "field 'home_image_cancel'", ImageView.class);
    homeImageCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_edittext_search = Utils.findRequiredViewAsType(source, R.id.home_edittext_search, "field 'home_edittext_search'", EditText.class);
    target.home_linea_content = Utils.findRequiredViewAsType(source, R.id.home_linea_content, "field 'home_linea_content'", LinearLayout.class);
    target.webview_homepage = Utils.findRequiredViewAsType(source, R.id.webview_homepage, "field 'webview_homepage'", WebView.class);
    // saishi is looked up only to attach its click handler and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.saishi, "method 'viewOnClick'");
    saishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullscrollview = null;
    target.list_view = null;
    target.more_ry = null;
    target.wangka_iv = null;
    target.dailian_iv = null;
    target.home_text_city = null;
    target.home_linea_top = null;
    target.list_top_view = null;
    target.home_image_cancel = null;
    target.home_edittext_search = null;
    target.home_linea_content = null;
    target.webview_homepage = null;

    // Detaching each listener drops the anonymous class that holds target, so the views no longer
    // reference the fragment.
    moreRyView.setOnClickListener(null);
    moreRyView = null;
    wangkaIvView.setOnClickListener(null);
    wangkaIvView = null;
    dailianIvView.setOnClickListener(null);
    dailianIvView = null;
    homeTextCityView.setOnClickListener(null);
    homeTextCityView = null;
    homeImageCancelView.setOnClickListener(null);
    homeImageCancelView = null;
    saishiView.setOnClickListener(null);
    saishiView = null;

    // Nulling target marks this binding as cleared for the check above.
    this.target = null;
  }
}
