/*
 * Looks up the two views PlayerDetailActivity uses, the page WebView and the title TextView, by id
 * in source and stores them on the target. unbind nulls both fields again.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class PlayerDetailActivity_ViewBinding<T extends PlayerDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlayerDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mWv_content = Utils.findRequiredViewAsType(source, R.id.wv_content_normal, "field 'mWv_content'", WebView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_normal, "field 'mTv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWv_content = null;
    target.mTv_title = null;

    this.target = null;
  }
}
