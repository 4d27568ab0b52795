/*
 * Connects IMFragment's view fields to the inflated layout and later clears them. The constructor
 * looks up each id under source, casting to LinearLayout or Button where the field needs it.
 * unbind nulls every field and drops the target, so the fragment keeps no references to its old
 * views.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class IMFragment_ViewBinding<T extends IMFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IMFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout, so a binding that
    // completes leaves no field null.
    target.switcher_container = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcher_container'", LinearLayout.class);
    target.zhandui = Utils.findRequiredViewAsType(source, R.id.zhandui, "field 'zhandui'", Button.class);
    target.trends = Utils.findRequiredViewAsType(source, R.id.trends, "field 'trends'", Button.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", Button.class);
    target.btn_news_message = Utils.findRequiredViewAsType(source, R.id.btn_news_message, "field 'btn_news_message'", Button.class);
    target.btn_news_friends = Utils.findRequiredViewAsType(source, R.id.btn_news_friends, "field 'btn_news_friends'", Button.class);
    target.v_dt_message = Utils.findRequiredView(source, R.id.v_dt_message, "field 'v_dt_message'");
    target.v_dt_friend = Utils.findRequiredView(source, R.id.v_dt_friend, "field 'v_dt_friend'");
    target.v_dt_zhandui = Utils.findRequiredView(source, R.id.v_dt_zhandui, "field 'v_dt_zhandui'");
    target.v_dt_trends = Utils.findRequiredView(source, R.id.v_dt_trends, "field 'v_dt_trends'");
    target.v_dt_follow = Utils.findRequiredView(source, R.id.v_dt_follow, "field 'v_dt_follow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switcher_container = null;
    target.zhandui = null;
    target.trends = null;
    target.follow = null;
    target.btn_news_message = null;
    target.btn_news_friends = null;
    target.v_dt_message = null;
    target.v_dt_friend = null;
    target.v_dt_zhandui = null;
    target.v_dt_trends = null;
    target.v_dt_follow = null;

    this.target = null;
  }
}
