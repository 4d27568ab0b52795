/*
 * Connects the activity's annotated fields and its click handler to views under a given root. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, and
 * for four clickable ids installs a listener that forwards to onViewClick. Views that get
 * listeners are also kept privately so unbind can detach them. unbind nulls the target's fields
 * and listeners, and calling it a second time throws.
 */
package com.veldedex.luluzhuan.ui.activity.ptluluzhuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class LuLuZhuanActivity_ViewBinding<T extends LuLuZhuanActivity> implements Unbinder {
  protected T target;

  /**
   * The four view fields exist only so unbind can remove the click listeners it installed.
   */
  private View intentImageCancelView;

  private View fanhuiIvView;

  private View intenImgTrightView;

  private View lineaAintentLeftView;

  @UiThread
  public LuLuZhuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout or the view has another type.
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview_custom, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_custom_view, "field 'list_view'", MyListView.class);
    target.rela_tive_top = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'rela_tive_top'", RelativeLayout.class);
    target.rela_luluearn_tive = Utils.findRequiredViewAsType(source, R.id.rela_aluluearn_tive, "field 'rela_luluearn_tive'", RelativeLayout.class);
    target.intent_edittext_search = Utils.findRequiredViewAsType(source, R.id.intent_aedittext_search, "field 'intent_edittext_search'", EditText.class);
    // This view is both a bound field and a click source, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.intent_aimage_cancel, "field 'intent_image_cancel' and method 'onViewClick'");
    target.intent_image_cancel = Utils.castView(view, R.id.intent_aimage_cancel, "field 'intent_image_cancel'", ImageView.class);
    intentImageCancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui_iv, "field 'fanhui_iv' and method 'onViewClick'");
    target.fanhui_iv = Utils.castView(view, R.id.fanhui_iv, "field 'fanhui_iv'", ImageView.class);
    fanhuiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This id has no field on the activity, so it is only looked up to attach the click listener.
    view = Utils.findRequiredView(source, R.id.inten_img_tright, "method 'onViewClick'");
    intenImgTrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_aintent_left, "method 'onViewClick'");
    lineaAintentLeftView = view;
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
    // A null target means unbind already ran, so a repeated call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullscrollview = null;
    target.list_view = null;
    target.rela_tive_top = null;
    target.rela_luluearn_tive = null;
    target.intent_edittext_search = null;
    target.intent_image_cancel = null;
    target.fanhui_iv = null;

    // Removing each listener drops the view's reference back to the activity before the view
    // fields are cleared.
    intentImageCancelView.setOnClickListener(null);
    intentImageCancelView = null;
    fanhuiIvView.setOnClickListener(null);
    fanhuiIvView = null;
    intenImgTrightView.setOnClickListener(null);
    intenImgTrightView = null;
    lineaAintentLeftView.setOnClickListener(null);
    lineaAintentLeftView = null;

    // Clearing target last arms the check at the top of unbind for any later call.
    this.target = null;
  }
}
