/*
 * Binds WeiquanDetailActivity's annotated fields to views in its layout by resource id. It also
 * wires shensuTv and lixianTv to the activity's onViewClicked through debouncing click listeners,
 * and keeps those two views so unbind can detach the listeners. unbind reverses the binding: it
 * nulls all sixteen view fields on the activity, removes both listeners and drops the activity
 * reference. It throws if called a second time.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;

public class WeiquanDetailActivity_ViewBinding<T extends WeiquanDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, and null afterwards, which is what the
   * second-unbind check relies on.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's listener after the activity's shensuTv field has
   * been nulled.
   */
  private View shensuTvView;

  private View lixianTvView;

  @UiThread
  public WeiquanDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.productImageUrlIv = Utils.findRequiredViewAsType(source, R.id.product_image_url_iv, "field 'productImageUrlIv'", ImageView.class);
    target.tyId = Utils.findRequiredViewAsType(source, R.id.ty_id, "field 'tyId'", LinearLayout.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productKeyWordsTv = Utils.findRequiredViewAsType(source, R.id.product_key_words_tv, "field 'productKeyWordsTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderIdTv'", TextView.class);
    target.orderTuikuangTypeTv = Utils.findRequiredViewAsType(source, R.id.order_tuikuang_type_tv, "field 'orderTuikuangTypeTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.orderRefundTv = Utils.findRequiredViewAsType(source, R.id.order_refund_tv, "field 'orderRefundTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    // The cast succeeds only if the layout's view with this id is a MyNestedScrollView or a
    // subclass of it.
    target.myNestedScrollView = Utils.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.shensu_tv, "field 'shensuTv' and method 'onViewClicked'");
    target.shensuTv = Utils.castView(view, R.id.shensu_tv, "field 'shensuTv'", TextView.class);
    shensuTvView = view;
    // Both clickable views route to the same onViewClicked, which tells them apart by view id, and
    // the debouncing drops repeat taps until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lixian_tv, "field 'lixianTv' and method 'onViewClicked'");
    target.lixianTv = Utils.castView(view, R.id.lixian_tv, "field 'lixianTv'", TextView.class);
    lixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.internetBarNameTv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internetBarNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise fail on the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImageUrlIv = null;
    target.tyId = null;
    target.productNameTv = null;
    target.productKeyWordsTv = null;
    target.moneyTv = null;
    target.numTv = null;
    target.orderIdTv = null;
    target.orderTuikuangTypeTv = null;
    target.orderNumberTv = null;
    target.orderRefundTv = null;
    target.orderStateTv = null;
    target.myNestedScrollView = null;
    target.shensuTv = null;
    target.lixianTv = null;
    target.stateTv = null;
    target.internetBarNameTv = null;

    // Clearing the listeners removes the views' references to the activity captured by the
    // anonymous listeners.
    shensuTvView.setOnClickListener(null);
    shensuTvView = null;
    lixianTvView.setOnClickListener(null);
    lixianTvView = null;

    // Set last, after every field and listener has been cleared.
    this.target = null;
  }
}
