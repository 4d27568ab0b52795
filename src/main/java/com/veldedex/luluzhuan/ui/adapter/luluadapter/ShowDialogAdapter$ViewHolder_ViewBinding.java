/*
 * Finds the two text views of a dialog row by id and stores them in a ShowDialogAdapter holder.
 * Unbind nulls them and may run only once; a second call throws.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ShowDialogAdapter$ViewHolder_ViewBinding<T extends ShowDialogAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShowDialogAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the quoted field name.
    target.text_item_name = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'text_item_name'", TextView.class);
    target.text_dialog_fit = Utils.findRequiredViewAsType(source, R.id.text_dialog_fit, "field 'text_dialog_fit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_item_name = null;
    target.text_dialog_fit = null;

    this.target = null;
  }
}
