/*
 * Binds the seven row widgets of a LuluDetailsAdapter.ViewHolder by finding each id in the source
 * view and casting it to its declared widget type. unbind later nulls every one of them.
 * Construction must come before unbind, and unbind works only once, because it clears target and a
 * second call then throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LuluDetailsAdapter$ViewHolder_ViewBinding<T extends LuluDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LuluDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when the id is missing or the view has a
    // different type. A layout that loses or retypes any of these ids therefore fails when the row
    // is first bound.
    target.iv_jojin_head = Utils.findRequiredViewAsType(source, R.id.iv_jojin_head, "field 'iv_jojin_head'", ImageView.class);
    target.tv_jojin_name = Utils.findRequiredViewAsType(source, R.id.tv_jojin_name, "field 'tv_jojin_name'", TextView.class);
    target.image_jojin_sex = Utils.findRequiredViewAsType(source, R.id.image_jojin_sex, "field 'image_jojin_sex'", ImageView.class);
    target.text_member_dj = Utils.findRequiredViewAsType(source, R.id.text_member_dj, "field 'text_member_dj'", TextView.class);
    target.luluearn_text_yilu = Utils.findRequiredViewAsType(source, R.id.luluearn_text_yilu, "field 'luluearn_text_yilu'", TextView.class);
    target.luluearn_text_content = Utils.findRequiredViewAsType(source, R.id.luluearn_text_content, "field 'luluearn_text_content'", TextView.class);
    target.luluearn_text_time = Utils.findRequiredViewAsType(source, R.id.luluearn_text_time, "field 'luluearn_text_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so this check is what rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_jojin_head = null;
    target.tv_jojin_name = null;
    target.image_jojin_sex = null;
    target.text_member_dj = null;
    target.luluearn_text_yilu = null;
    target.luluearn_text_content = null;
    target.luluearn_text_time = null;

    this.target = null;
  }
}
