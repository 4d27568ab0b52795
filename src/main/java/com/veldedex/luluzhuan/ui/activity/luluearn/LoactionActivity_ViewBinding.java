/*
 * Looks up LoactionActivity's recycler view, index bar, hint text, city label, search box and
 * cancel image in the source view. Clicks on the cancel image are forwarded to onViewClicked.
 * unbind() sets every bound field to null, removes the click listener and forgets the target, so a
 * second call throws.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.IndexBar;

public class LoactionActivity_ViewBinding<T extends LoactionActivity> implements Unbinder {
  protected T target;

  /**
   * The cancel view is kept so that unbind() can detach its listener.
   */
  private View cancelView;

  @UiThread
  public LoactionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.util_indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_SideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.text_city = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'text_city'", TextView.class);
    target.home_edittext_search = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'home_edittext_search'", EditText.class);
    View view;
    // One view serves as both the home_image_cancel field and the click source.
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'home_image_cancel' and method 'onViewClicked'");
    target.home_image_cancel = Utils.castView(view, R.id.image_cancel, "field 'home_image_cancel'", ImageView.class);
    cancelView = view;
    // Repeat clicks are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.text_city = null;
    target.home_edittext_search = null;
    target.home_image_cancel = null;

    // The listener is removed so that the view no longer holds a reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
