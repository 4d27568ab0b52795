/*
 * Looks up the four views of one review row by resource id and stores them in the fields of a
 * ShoppingDetailsAdapter holder, then clears those fields again on unbind. The constructor does
 * every lookup at once, so the holder is fully filled before the adapter uses it.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.RatingBarView;

public class ShoppingDetailsAdapter$ViewHolder_ViewBinding<T extends ShoppingDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the row layout lacks that id or the
    // view has another type.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.comment_tv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    target.quality_rating_bar = Utils.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'quality_rating_bar'", RatingBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run only once per binding: the first call nulls target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civ = null;
    target.user_name = null;
    target.comment_tv = null;
    target.quality_rating_bar = null;

    this.target = null;
  }
}
