/*
 * Looks up the seven row views of BattleWarAdapter.ViewHolder inside an inflated row and stores
 * them on the holder's fields, then clears them again in unbind. The constructor runs on the UI
 * thread against a view that must contain every listed ID. unbind releases the holder and may be
 * called only once.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class BattleWarAdapter$ViewHolder_ViewBinding<T extends BattleWarAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public BattleWarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the ID is absent or the view has
    // a different type, so a layout change shows up here rather than as a later null field.
    target.iv_jojin_head = Utils.findRequiredViewAsType(source, R.id.iv_jojin_head, "field 'iv_jojin_head'", ImageView.class);
    target.tv_jojin_name = Utils.findRequiredViewAsType(source, R.id.tv_jojin_name, "field 'tv_jojin_name'", TextView.class);
    target.image_jojin_sex = Utils.findRequiredViewAsType(source, R.id.image_jojin_sex, "field 'image_jojin_sex'", ImageView.class);
    target.text_member_dj = Utils.findRequiredViewAsType(source, R.id.text_member_dj, "field 'text_member_dj'", TextView.class);
    target.luluearn_text_content = Utils.findRequiredViewAsType(source, R.id.luluearn_text_content, "field 'luluearn_text_content'", TextView.class);
    target.luluearn_textjs = Utils.findRequiredViewAsType(source, R.id.luluearn_textjs, "field 'luluearn_textjs'", TextView.class);
    target.select_all = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", CheckBox.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_jojin_head = null;
    target.tv_jojin_name = null;
    target.image_jojin_sex = null;
    target.text_member_dj = null;
    target.luluearn_text_content = null;
    target.luluearn_textjs = null;
    target.select_all = null;

    this.target = null;
  }
}
