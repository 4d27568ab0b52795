/*
 * Binds a MineFragment's view fields to views found in an inflated layout and sends clicks on
 * seventeen of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view by resource id under source, casts it to the field's declared type and assigns it to
 * the target. For the clickable views it also keeps the raw view in a private field of its own and
 * installs a debouncing listener. unbind reverses all of this: it nulls every field it set on the
 * target, detaches the listeners through the kept references, then clears target so a second call
 * throws.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;

/**
 * T is any MineFragment subtype, so each assignment below writes directly to the fragment's own
 * fields; the Unbinder interface is how the holder later releases them.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind treats null here as bindings
   * already cleared.
   */
  protected T target;

  /**
   * Each of these private fields holds one clickable view so unbind can still reach it to remove
   * its listener after the matching target field has been set to null.
   */
  private View fangkeTvView;

  private View touxiangIvView;

  private View lubiLlView;

  private View ludouLlView;

  private View dengjiView;

  private View diyongjuanLlView;

  private View myOrderRlView;

  private View myWangkaRlView;

  private View myMatchRyView;

  private View playDailianRyView;

  private View myCareRlView;

  private View shouhuoAddressRlView;

  private View myWeiquanRyView;

  private View aboutOutRlView;

  private View systemPreferencesTvView;

  private View exitLoginRlView;

  private View mineRenzhengTvView;

  /**
   * Runs on the main thread because it reads the view tree and attaches listeners. If any id is
   * absent from source, or a found view is not of the expected class, the lookup throws, using the
   * description string to name the field.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view: it is needed once for the cast and
    // again for the listener and the kept reference.
    View view;
    // Uses the untyped lookup, not findRequiredViewAsType, because the raw View must also be
    // stored and given a listener. The description names both the field and the method so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.fangke_tv, "field 'fangkeTv' and method 'onViewClicked'");
    target.fangkeTv = Utils.castView(view, R.id.fangke_tv, "field 'fangkeTv'", TextView.class);
    fangkeTvView = view;
    // With ButterKnife's debouncing listener, a click that arrives while another is still pending,
    // on this view or any other view using it, is dropped. A quick double tap therefore gives one
    // onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so the fragment has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv' and method 'onViewClicked'");
    target.touxiangIv = Utils.castView(view, R.id.touxiang_iv, "field 'touxiangIv'", CircleImageView.class);
    touxiangIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; no extra reference is kept
    // because unbind only needs to null the target field.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.personalizedSignatureTv = Utils.findRequiredViewAsType(source, R.id.personalized_signature_tv, "field 'personalizedSignatureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lubi_ll, "field 'lubiLl' and method 'onViewClicked'");
    target.lubiLl = Utils.castView(view, R.id.lubi_ll, "field 'lubiLl'", LinearLayout.class);
    lubiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ludou_ll, "field 'ludouLl' and method 'onViewClicked'");
    target.ludouLl = Utils.castView(view, R.id.ludou_ll, "field 'ludouLl'", LinearLayout.class);
    ludouLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dengji field is typed LinearLayout here, so the view with this id in the layout must be
    // a LinearLayout or a subclass, or the cast throws.
    view = Utils.findRequiredView(source, R.id.dengji, "field 'dengji' and method 'onViewClicked'");
    target.dengji = Utils.castView(view, R.id.dengji, "field 'dengji'", LinearLayout.class);
    dengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diyongjuan_ll, "field 'diyongjuanLl' and method 'onViewClicked'");
    target.diyongjuanLl = Utils.castView(view, R.id.diyongjuan_ll, "field 'diyongjuanLl'", LinearLayout.class);
    diyongjuanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renwuIv = Utils.findRequiredViewAsType(source, R.id.renwu_iv, "field 'renwuIv'", ImageView.class);
    target.renwuTv = Utils.findRequiredViewAsType(source, R.id.renwu_tv, "field 'renwuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_order_rl, "field 'myOrderRl' and method 'onViewClicked'");
    target.myOrderRl = Utils.castView(view, R.id.my_order_rl, "field 'myOrderRl'", RelativeLayout.class);
    myOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workpingjiaIv = Utils.findRequiredViewAsType(source, R.id.workpingjia_iv, "field 'workpingjiaIv'", ImageView.class);
    target.workpingjiaTv = Utils.findRequiredViewAsType(source, R.id.workpingjia_tv, "field 'workpingjiaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wangka_rl, "field 'myWangkaRl' and method 'onViewClicked'");
    target.myWangkaRl = Utils.castView(view, R.id.my_wangka_rl, "field 'myWangkaRl'", RelativeLayout.class);
    myWangkaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_match_ry, "field 'myMatchRy' and method 'onViewClicked'");
    target.myMatchRy = Utils.castView(view, R.id.my_match_ry, "field 'myMatchRy'", RelativeLayout.class);
    myMatchRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the icon is bound for this row; the row itself, play_dailian_ry, is the clickable view
    // bound next.
    target.shouhouIv = Utils.findRequiredViewAsType(source, R.id.shouhou_iv, "field 'shouhouIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_dailian_ry, "field 'playDailianRy' and method 'onViewClicked'");
    target.playDailianRy = Utils.castView(view, R.id.play_dailian_ry, "field 'playDailianRy'", RelativeLayout.class);
    playDailianRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucang_iv, "field 'shoucangIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_care_rl, "field 'myCareRl' and method 'onViewClicked'");
    target.myCareRl = Utils.castView(view, R.id.my_care_rl, "field 'myCareRl'", RelativeLayout.class);
    myCareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mybankIv = Utils.findRequiredViewAsType(source, R.id.mybank_iv, "field 'mybankIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shouhuo_address_rl, "field 'shouhuoAddressRl' and method 'onViewClicked'");
    target.shouhuoAddressRl = Utils.castView(view, R.id.shouhuo_address_rl, "field 'shouhuoAddressRl'", RelativeLayout.class);
    shouhuoAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityIv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'cityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_weiquan_ry, "field 'myWeiquanRy' and method 'onViewClicked'");
    target.myWeiquanRy = Utils.castView(view, R.id.my_weiquan_ry, "field 'myWeiquanRy'", RelativeLayout.class);
    myWeiquanRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fankuiIv = Utils.findRequiredViewAsType(source, R.id.fankui_iv, "field 'fankuiIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_out_rl, "field 'aboutOutRl' and method 'onViewClicked'");
    target.aboutOutRl = Utils.castView(view, R.id.about_out_rl, "field 'aboutOutRl'", RelativeLayout.class);
    aboutOutRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutIv = Utils.findRequiredViewAsType(source, R.id.about_iv, "field 'aboutIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.system_preferences_tv, "field 'systemPreferencesTv' and method 'onViewClicked'");
    // Although its name ends in Tv, this field is cast to RelativeLayout, so the layout must
    // declare a RelativeLayout or a subclass under this id.
    target.systemPreferencesTv = Utils.castView(view, R.id.system_preferences_tv, "field 'systemPreferencesTv'", RelativeLayout.class);
    systemPreferencesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login_rl, "field 'exitLoginRl' and method 'onViewClicked'");
    target.exitLoginRl = Utils.castView(view, R.id.exit_login_rl, "field 'exitLoginRl'", RelativeLayout.class);
    exitLoginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the layout to use the project's own MyNestedScrollView class at this id,
    // not a plain scroll view.
    target.myNestedScrollView = Utils.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
    target.lubiTv = Utils.findRequiredViewAsType(source, R.id.lubi_tv, "field 'lubiTv'", TextView.class);
    target.ludouTv = Utils.findRequiredViewAsType(source, R.id.ludou_tv, "field 'ludouTv'", TextView.class);
    target.dengjiTv = Utils.findRequiredViewAsType(source, R.id.dengji_tv, "field 'dengjiTv'", TextView.class);
    target.diyongjuanTv = Utils.findRequiredViewAsType(source, R.id.diyongjuan_tv, "field 'diyongjuanTv'", TextView.class);
    target.mineDengjiTv = Utils.findRequiredViewAsType(source, R.id.mine_dengji_tv, "field 'mineDengjiTv'", TextView.class);
    // The last clickable view; like the others it gets a kept reference and is detached in unbind.
    view = Utils.findRequiredView(source, R.id.mine_renzheng_tv, "field 'mineRenzhengTv' and method 'onViewClicked'");
    target.mineRenzhengTv = Utils.castView(view, R.id.mine_renzheng_tv, "field 'mineRenzhengTv'", TextView.class);
    mineRenzhengTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The WebView is bound like any other field; only the reference is stored here, and nothing
    // about its loading or lifetime is handled in this class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    target.renzhengFl = Utils.findRequiredViewAsType(source, R.id.renzheng_fl, "field 'renzhengFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the checks and assignments below work on one reference while
    // this.target is cleared at the end.
    T target = this.target;
    // A second call finds target already null and fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding the old views after unbinding, which
    // matters when the fragment object lives longer than its layout.
    target.fangkeTv = null;
    target.touxiangIv = null;
    target.userNameTv = null;
    target.personalizedSignatureTv = null;
    target.lubiLl = null;
    target.ludouLl = null;
    target.dengji = null;
    target.diyongjuanLl = null;
    target.renwuIv = null;
    target.renwuTv = null;
    target.myOrderRl = null;
    target.workpingjiaIv = null;
    target.workpingjiaTv = null;
    target.myWangkaRl = null;
    target.orderIv = null;
    target.orderTv = null;
    target.myMatchRy = null;
    target.shouhouIv = null;
    target.playDailianRy = null;
    target.shoucangIv = null;
    target.myCareRl = null;
    target.mybankIv = null;
    target.shouhuoAddressRl = null;
    target.cityIv = null;
    target.myWeiquanRy = null;
    target.fankuiIv = null;
    target.aboutOutRl = null;
    target.aboutIv = null;
    target.systemPreferencesTv = null;
    target.exitLoginRl = null;
    target.myNestedScrollView = null;
    target.lubiTv = null;
    target.ludouTv = null;
    target.dengjiTv = null;
    target.diyongjuanTv = null;
    target.mineDengjiTv = null;
    target.mineRenzhengTv = null;
    target.imageView = null;
    target.webview = null;
    target.userIdTv = null;
    target.renzhengFl = null;

    // The anonymous listeners capture target, so removing them breaks the view's reference back to
    // the fragment. This step goes through the kept references because the matching target fields
    // were already nulled above.
    fangkeTvView.setOnClickListener(null);
    // Once the listener is gone the view reference is dropped as well, so this binding object no
    // longer holds the view.
    fangkeTvView = null;
    touxiangIvView.setOnClickListener(null);
    touxiangIvView = null;
    lubiLlView.setOnClickListener(null);
    lubiLlView = null;
    ludouLlView.setOnClickListener(null);
    ludouLlView = null;
    dengjiView.setOnClickListener(null);
    dengjiView = null;
    diyongjuanLlView.setOnClickListener(null);
    diyongjuanLlView = null;
    myOrderRlView.setOnClickListener(null);
    myOrderRlView = null;
    myWangkaRlView.setOnClickListener(null);
    myWangkaRlView = null;
    myMatchRyView.setOnClickListener(null);
    myMatchRyView = null;
    playDailianRyView.setOnClickListener(null);
    playDailianRyView = null;
    myCareRlView.setOnClickListener(null);
    myCareRlView = null;
    shouhuoAddressRlView.setOnClickListener(null);
    shouhuoAddressRlView = null;
    myWeiquanRyView.setOnClickListener(null);
    myWeiquanRyView = null;
    aboutOutRlView.setOnClickListener(null);
    aboutOutRlView = null;
    systemPreferencesTvView.setOnClickListener(null);
    systemPreferencesTvView = null;
    exitLoginRlView.setOnClickListener(null);
    exitLoginRlView = null;
    // Same detach-then-null step for the last clickable view, finishing the seventeen set up in
    // the constructor.
    mineRenzhengTvView.setOnClickListener(null);
    mineRenzhengTvView = null;

    // Cleared last so every earlier step can still use the local target; from now on unbind throws
    // at the check above.
    this.target = null;
  }
}
