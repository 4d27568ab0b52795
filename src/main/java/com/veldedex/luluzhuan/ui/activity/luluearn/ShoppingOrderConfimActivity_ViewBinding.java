/*
 * Binds ShoppingOrderConfimActivity's view fields to views found by id under a source view and
 * routes confirm-pay button clicks to the activity's onClick; unbind reverses every binding.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class ShoppingOrderConfimActivity_ViewBinding<T extends ShoppingOrderConfimActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks the binder as
   * cleared.
   */
  protected T target;

  /**
   * Keeps the confirm-pay button so unbind can remove its click listener.
   */
  private View view2131755729;

  @UiThread
  public ShoppingOrderConfimActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type; the
    // quoted text names the field in that error.
    target.edittextLudo = Utils.findRequiredViewAsType(source, R.id.edittext_ludo, "field 'edittextLudo'", EditText.class);
    target.head_image_url = Utils.findRequiredViewAsType(source, R.id.head_image_url, "field 'head_image_url'", CircleImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.image_sex = Utils.findRequiredViewAsType(source, R.id.image_sex, "field 'image_sex'", ImageView.class);
    target.text_view_yl = Utils.findRequiredViewAsType(source, R.id.text_view_yl, "field 'text_view_yl'", TextView.class);
    target.text_view_shoppingname = Utils.findRequiredViewAsType(source, R.id.text_view_shoppingname, "field 'text_view_shoppingname'", TextView.class);
    target.text_view_time = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'text_view_time'", TextView.class);
    target.text_member_dj = Utils.findRequiredViewAsType(source, R.id.text_member_dj, "field 'text_member_dj'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", ListView.class);
    target.text_total_money = Utils.findRequiredViewAsType(source, R.id.text_total_money, "field 'text_total_money'", TextView.class);
    target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.butn_confirm_pay, "method 'onClick'");
    view2131755729 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edittextLudo = null;
    target.head_image_url = null;
    target.nick_name = null;
    target.image_sex = null;
    target.text_view_yl = null;
    target.text_view_shoppingname = null;
    target.text_view_time = null;
    target.text_member_dj = null;
    target.recycleview = null;
    target.text_total_money = null;
    target.text_save = null;

    view2131755729.setOnClickListener(null);
    view2131755729 = null;

    this.target = null;
  }
}
