/*
 * Connects the views of H5NameProveActivity's layout to its fields and undoes that connection on
 * unbind. The constructor looks up each required view by id in source, casts it to the field's
 * type and wires back_ll clicks to the target's onViewClicked. unbind nulls those fields, removes
 * the click listener and drops the target; a second unbind finds the target gone and throws
 * IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.activity.my;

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

public class H5NameProveActivity_ViewBinding<T extends H5NameProveActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back_ll view so unbind can remove its click listener.
   */
  private View view2131755188;

  @UiThread
  public H5NameProveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131755188 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just handled, so a double tap calls onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.backLl = null;
    target.toolbarIntenttitle = null;
    target.intenImgTright = null;
    target.relaAtiveTop = null;
    target.webview = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into a
    // target that has been released.
    view2131755188.setOnClickListener(null);
    view2131755188 = null;

    this.target = null;
  }
}
