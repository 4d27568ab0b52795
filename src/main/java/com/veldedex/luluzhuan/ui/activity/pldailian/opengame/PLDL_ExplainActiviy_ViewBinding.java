/*
 * Wires the layout's views into the activity's fields and routes clicks on the add-image view and
 * the save button to onViewClicked, which tells them apart by view id. The constructor does the
 * binding and unbind undoes it; unbind may run only once.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class PLDL_ExplainActiviy_ViewBinding<T extends PLDL_ExplainActiviy> implements Unbinder {
  protected T target;

  private View addImage01View;

  private View keepBtView;

  @UiThread
  public PLDL_ExplainActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent from the layout, and the quoted field
    // name appears in the message.
    target.writeExplainEt = Utils.findRequiredViewAsType(source, R.id.write_explain_et, "field 'writeExplainEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_image_01, "field 'fabu_image_01' and method 'onViewClicked'");
    target.fabu_image_01 = Utils.castView(view, R.id.add_image_01, "field 'fabu_image_01'", ImageView.class);
    // The raw view is kept so that unbind can detach its listener.
    addImage01View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens one picker or saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameproveRl = Utils.findRequiredViewAsType(source, R.id.nameprove_rl, "field 'nameproveRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.keep_bt, "field 'keepBt' and method 'onViewClicked'");
    target.keepBt = Utils.castView(view, R.id.keep_bt, "field 'keepBt'", Button.class);
    keepBtView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.writeExplainEt = null;
    target.fabu_image_01 = null;
    target.nameproveRl = null;
    target.keepBt = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    addImage01View.setOnClickListener(null);
    addImage01View = null;
    keepBtView.setOnClickListener(null);
    keepBtView = null;

    // Clearing target is what makes a repeated unbind fail.
    this.target = null;
  }
}
