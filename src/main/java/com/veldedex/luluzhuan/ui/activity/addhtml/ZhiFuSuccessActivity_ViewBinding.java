/*
 * Connects ZhiFuSuccessActivity's annotated fields to the views of its inflated layout, and later
 * undoes that connection. The constructor, reached through ButterKnife.bind, looks up each view by
 * id under source, checks its type and assigns it to the target's field. It also attaches a click
 * listener to the text_result_back view that calls onViewClicked. unbind clears every field,
 * removes that listener and drops the target, so it can succeed only once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class ZhiFuSuccessActivity_ViewBinding<T extends ZhiFuSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * view2131755674 keeps the text_result_back view after the constructor ends, so that unbind can
   * remove its listener; the target's textResultBack field is already nulled by then and can't be
   * used for that.
   */
  private View view2131755674;

  @UiThread
  public ZhiFuSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing under source or
    // the view has another class. The quoted string names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.textResultLuluearn = Utils.findRequiredViewAsType(source, R.id.text_result_luluearn, "field 'textResultLuluearn'", TextView.class);
    // The back view is found and cast in two steps, not with findRequiredViewAsType, because the
    // same View object also needs the listener and the stored reference below.
    view = Utils.findRequiredView(source, R.id.text_result_back, "field 'textResultBack' and method 'onViewClicked'");
    target.textResultBack = Utils.castView(view, R.id.text_result_back, "field 'textResultBack'", TextView.class);
    view2131755674 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderIdTv'", TextView.class);
    target.jifenIv = Utils.findRequiredViewAsType(source, R.id.jifen_iv, "field 'jifenIv'", ImageView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.pingtaiIv = Utils.findRequiredViewAsType(source, R.id.pingtai_iv, "field 'pingtaiIv'", ImageView.class);
    target.logisticsNameTv = Utils.findRequiredViewAsType(source, R.id.logistics_name_tv, "field 'logisticsNameTv'", TextView.class);
    target.pingtaiTv = Utils.findRequiredViewAsType(source, R.id.pingtai_tv, "field 'pingtaiTv'", TextView.class);
    target.dengjiIv = Utils.findRequiredViewAsType(source, R.id.dengji_iv, "field 'dengjiIv'", ImageView.class);
    target.dengjiTv = Utils.findRequiredViewAsType(source, R.id.dengji_tv, "field 'dengjiTv'", TextView.class);
    target.daijinIv = Utils.findRequiredViewAsType(source, R.id.daijin_iv, "field 'daijinIv'", ImageView.class);
    target.daijinTv = Utils.findRequiredViewAsType(source, R.id.daijin_tv, "field 'daijinTv'", TextView.class);
    target.daijinNumTv = Utils.findRequiredViewAsType(source, R.id.daijin_num_tv, "field 'daijinNumTv'", TextView.class);
    target.luludouRl = Utils.findRequiredViewAsType(source, R.id.luludou_rl, "field 'luludouRl'", RelativeLayout.class);
    target.internetJifenRl = Utils.findRequiredViewAsType(source, R.id.internet_jifen_rl, "field 'internetJifenRl'", RelativeLayout.class);
    target.pingtaiRl = Utils.findRequiredViewAsType(source, R.id.pingtai_rl, "field 'pingtaiRl'", RelativeLayout.class);
    target.dengjiRl = Utils.findRequiredViewAsType(source, R.id.dengji_rl, "field 'dengjiRl'", RelativeLayout.class);
    target.daijinRl = Utils.findRequiredViewAsType(source, R.id.daijin_rl, "field 'daijinRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws here rather than
    // reaching the null view2131755674 reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views, and the context they hold, be garbage collected even
    // while the activity object is still reachable.
    target.title = null;
    target.toolbar = null;
    target.productTv = null;
    target.textResultLuluearn = null;
    target.textResultBack = null;
    target.orderIv = null;
    target.orderIdTv = null;
    target.jifenIv = null;
    target.jifenTv = null;
    target.pingtaiIv = null;
    target.logisticsNameTv = null;
    target.pingtaiTv = null;
    target.dengjiIv = null;
    target.dengjiTv = null;
    target.daijinIv = null;
    target.daijinTv = null;
    target.daijinNumTv = null;
    target.luludouRl = null;
    target.internetJifenRl = null;
    target.pingtaiRl = null;
    target.dengjiRl = null;
    target.daijinRl = null;

    view2131755674.setOnClickListener(null);
    view2131755674 = null;

    // Target is cleared last, so the null check at the top can detect a repeated unbind.
    this.target = null;
  }
}
