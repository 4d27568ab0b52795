/*
 * Connects LocationFragment's map view, location request button and radio group to the inflated
 * layout, looking each up by id under source and casting it to its field's type. unbind clears all
 * three fields and the target, and throws if called a second time.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.baidu.mapapi.map.MapView;

public class LocationFragment_ViewBinding<T extends LocationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LocationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id throws during binding rather than leaving the field null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.requestLocButton = Utils.findRequiredViewAsType(source, R.id.button1, "field 'requestLocButton'", Button.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.requestLocButton = null;
    target.group = null;

    this.target = null;
  }
}
