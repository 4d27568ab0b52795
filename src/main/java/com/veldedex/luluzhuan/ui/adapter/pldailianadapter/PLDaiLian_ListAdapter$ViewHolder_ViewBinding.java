/*
 * Looks up the eight view fields of a PLDaiLian_ListAdapter.ViewHolder in one row view, checking
 * each id and type, and clears them again on unbind. The holder's adapter field is not touched
 * here; getView sets it.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.NoScrollGridView;

public class PLDaiLian_ListAdapter$ViewHolder_ViewBinding<T extends PLDaiLian_ListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PLDaiLian_ListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception naming the quoted field.
    target.pldailian_ll = Utils.findRequiredViewAsType(source, R.id.pldailian_ll, "field 'pldailian_ll'", LinearLayout.class);
    target.user_head_iv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", CircleImageView.class);
    target.pldailian_context_tv = Utils.findRequiredViewAsType(source, R.id.pldailian_context_tv, "field 'pldailian_context_tv'", TextView.class);
    target.pldailian_lv_tv = Utils.findRequiredViewAsType(source, R.id.pldailian_lv_tv, "field 'pldailian_lv_tv'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
    target.jiedan_tv = Utils.findRequiredViewAsType(source, R.id.jiedan_tv, "field 'jiedan_tv'", TextView.class);
    target.pingfeng_tv = Utils.findRequiredViewAsType(source, R.id.pingfeng_tv, "field 'pingfeng_tv'", TextView.class);
    // gv_tvs must be a NoScrollGridView in the row layout, or this lookup fails.
    target.gv_tvs = Utils.findRequiredViewAsType(source, R.id.gv_tvs, "field 'gv_tvs'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is one-shot: a second call throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the holder's references to the row's views, and the holder has no views until it is
    // bound again.
    target.pldailian_ll = null;
    target.user_head_iv = null;
    target.pldailian_context_tv = null;
    target.pldailian_lv_tv = null;
    target.sex_iv = null;
    target.jiedan_tv = null;
    target.pingfeng_tv = null;
    target.gv_tvs = null;

    this.target = null;
  }
}
