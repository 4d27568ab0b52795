/*
 * Wires the fragment's annotated view fields and click handlers to the views in the inflated root.
 * The constructor looks up each required view by id, and the lookup fails if the layout lacks one.
 * Three clickable views are wrapped in debouncing listeners that forward to onViewClick and are
 * kept in fields so unbind can clear their listeners. unbind nulls every bound field and can run
 * only once.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class LuLuZhuanFragment_ViewBinding<T extends LuLuZhuanFragment> implements Unbinder {
  protected T target;

  private View intentImageCancelView;
  private View tightView;
  private View leftView;

  @UiThread
  public LuLuZhuanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The error text passed with each lookup names the field, so a missing or mistyped view in the
    // layout is reported against the field it was meant for.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview_custom, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_custom_view, "field 'list_view'", MyListView.class);
    target.rela_tive_top = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'rela_tive_top'", LinearLayout.class);
    target.rela_luluearn_tive = Utils.findRequiredViewAsType(source, R.id.rela_aluluearn_tive, "field 'rela_luluearn_tive'", RelativeLayout.class);
    target.intent_edittext_search = Utils.findRequiredViewAsType(source, R.id.intent_aedittext_search, "field 'intent_edittext_search'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast. The same
    // view object is reused for the click listener.
    view = Utils.findRequiredView(source, R.id.intent_aimage_cancel, "field 'intent_image_cancel' and method 'onViewClick'");
    target.intent_image_cancel = Utils.castView(view, R.id.intent_aimage_cancel, "field 'intent_image_cancel'", ImageView.class);
    intentImageCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the cancel icon runs
    // clearSearchInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The tab buttons and underlines get no listener here; the fragment's initOnclick sets their
    // click handling itself.
    target.btn_lulu = Utils.findRequiredViewAsType(source, R.id.btn_lulu, "field 'btn_lulu'", Button.class);
    target.btn_activity = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'btn_activity'", Button.class);
    target.v_lulu_under = Utils.findRequiredView(source, R.id.v_lulu_underline, "field 'v_lulu_under'");
    target.v_activity_under = Utils.findRequiredView(source, R.id.v_activity_underline, "field 'v_activity_under'");
    view = Utils.findRequiredView(source, R.id.inten_img_tright, "method 'onViewClick'");
    tightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_aintent_left, "method 'onViewClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Setting target to null at the end marks the bindings as released, so a second unbind throws
    // here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.pullscrollview = null;
    target.list_view = null;
    target.rela_tive_top = null;
    target.rela_luluearn_tive = null;
    target.intent_edittext_search = null;
    target.intent_image_cancel = null;
    target.btn_lulu = null;
    target.btn_activity = null;
    target.v_lulu_under = null;
    target.v_activity_under = null;

    // Removing the listeners drops their references to target, so the detached views no longer
    // point at the fragment.
    intentImageCancelView.setOnClickListener(null);
    intentImageCancelView = null;
    tightView.setOnClickListener(null);
    tightView = null;
    leftView.setOnClickListener(null);
    leftView = null;

    this.target = null;
  }
}
