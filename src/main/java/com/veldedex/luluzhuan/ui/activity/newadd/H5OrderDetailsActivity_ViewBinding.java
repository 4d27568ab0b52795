/*
 * Connects H5OrderDetailsActivity's six view fields to views found by id, and sends clicks on the
 * back area to onViewClicked. unbind reverses every binding. Each lookup throws if its id is
 * missing or the view is of the wrong type.
 */
package com.veldedex.luluzhuan.ui.activity.newadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class H5OrderDetailsActivity_ViewBinding<T extends H5OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  @UiThread
  public H5OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The back area is found once as a plain View, cast for its field, and held in backLlView so
    // that unbind can take its listener off again.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarIntenttitle = Utils.findRequiredViewAsType(source, R.id.toolbar_intenttitle, "field 'toolbarIntenttitle'", TextView.class);
    target.intenImgTright = Utils.findRequiredViewAsType(source, R.id.inten_img_tright, "field 'intenImgTright'", ImageView.class);
    target.relaAtiveTop = Utils.findRequiredViewAsType(source, R.id.rela_ative_top, "field 'relaAtiveTop'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.backLl = null;
    target.toolbarIntenttitle = null;
    target.intenImgTright = null;
    target.relaAtiveTop = null;
    target.webview = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
