/*
 * Wires a MyLubiActivity to its layout with ButterKnife. The constructor looks up each view the
 * activity uses, casts it to the field's type and stores it on the target. Seven of these views
 * also get a debouncing click listener that forwards the click to the target's single
 * onViewClicked(View). unbind() reverses this: it nulls the bound fields, removes the seven
 * listeners and drops the target, so it must run once, after the constructor, and a second call
 * throws.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.utils.StepArcView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Generic over T so a subclass of MyLubiActivity can reuse the same bindings; target is the only
 * link to the activity and is null once unbind has run.
 */
public class MyLubiActivity_ViewBinding<T extends MyLubiActivity> implements Unbinder {
  protected T target;

  /**
   * Each view2131… field keeps one clickable view so unbind can take its listener off again; all
   * seven are set in the constructor and must be non-null when unbind runs.
   */
  private View view2131755567;

  private View view2131755569;

  private View view2131755571;

  private View view2131755573;

  private View view2131755587;

  private View view2131755588;

  private View view2131755576;

  /**
   * Must run on the UI thread with source being the inflated root that contains every id below. A
   * missing id, or a view of another class, makes the lookup throw with the quoted field
   * description in its message, so the layout and the activity's fields have to change together.
   */
  @UiThread
  public MyLubiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is fetched untyped, cast for the field, kept in
    // its own field, then given a listener.
    View view;
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
    target.lubiTv = Utils.findRequiredViewAsType(source, R.id.lubi_tv, "field 'lubiTv'", TextView.class);
    target.yueTv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yueTv'", TextView.class);
    target.lubiLl = Utils.findRequiredViewAsType(source, R.id.lubi_ll, "field 'lubiLl'", LinearLayout.class);
    target.dengji1Iv = Utils.findRequiredViewAsType(source, R.id.dengji1_iv, "field 'dengji1Iv'", CircleImageView.class);
    target.dengji2Iv = Utils.findRequiredViewAsType(source, R.id.dengji2_iv, "field 'dengji2Iv'", CircleImageView.class);
    target.dengji3Iv = Utils.findRequiredViewAsType(source, R.id.dengji3_iv, "field 'dengji3Iv'", CircleImageView.class);
    target.dengji4Iv = Utils.findRequiredViewAsType(source, R.id.dengji4_iv, "field 'dengji4Iv'", CircleImageView.class);
    target.dengji5Iv = Utils.findRequiredViewAsType(source, R.id.dengji5_iv, "field 'dengji5Iv'", CircleImageView.class);
    target.dengji6Iv = Utils.findRequiredViewAsType(source, R.id.dengji6_iv, "field 'dengji6Iv'", CircleImageView.class);
    target.all1 = Utils.findRequiredViewAsType(source, R.id.all_1, "field 'all1'", TextView.class);
    // allLy is both a bound field and a click source, so the same view object ends up in
    // target.allLy and in view2131755567.
    view = Utils.findRequiredView(source, R.id.all_ly, "field 'allLy' and method 'onViewClicked'");
    target.allLy = Utils.castView(view, R.id.all_ly, "field 'allLy'", LinearLayout.class);
    view2131755567 = view;
    // The listener captures the final target, so clicks keep reaching onViewClicked until unbind
    // removes the listener; the activity tells the seven sources apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baomingIng2 = Utils.findRequiredViewAsType(source, R.id.baoming_ing_2, "field 'baomingIng2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baoming_ing_ly, "field 'baomingIngLy' and method 'onViewClicked'");
    target.baomingIngLy = Utils.castView(view, R.id.baoming_ing_ly, "field 'baomingIngLy'", LinearLayout.class);
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inProgress3 = Utils.findRequiredViewAsType(source, R.id.in_progress_3, "field 'inProgress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_progress_ly, "field 'inProgressLy' and method 'onViewClicked'");
    target.inProgressLy = Utils.castView(view, R.id.in_progress_ly, "field 'inProgressLy'", LinearLayout.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.completed4 = Utils.findRequiredViewAsType(source, R.id.completed_4, "field 'completed4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.completed_ly, "field 'completedLy' and method 'onViewClicked'");
    target.completedLy = Utils.castView(view, R.id.completed_ly, "field 'completedLy'", LinearLayout.class);
    view2131755573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.experienceTv = Utils.findRequiredViewAsType(source, R.id.experience_tv, "field 'experienceTv'", TextView.class);
    target.dengji1Bt = Utils.findRequiredViewAsType(source, R.id.dengji1_bt, "field 'dengji1Bt'", Button.class);
    target.lubiSa = Utils.findRequiredViewAsType(source, R.id.lubi_sa, "field 'lubiSa'", StepArcView.class);
    target.dengji2Bt = Utils.findRequiredViewAsType(source, R.id.dengji2_bt, "field 'dengji2Bt'", Button.class);
    // chongzhiTv and tixianTv are text views, yet they are clickable and route to the same
    // onViewClicked as the layouts above.
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhiTv' and method 'onViewClicked'");
    target.chongzhiTv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhiTv'", TextView.class);
    view2131755587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_tv, "field 'tixianTv' and method 'onViewClicked'");
    target.tixianTv = Utils.castView(view, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
    view2131755588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dengjill = Utils.findRequiredViewAsType(source, R.id.dengji_ll, "field 'dengjill'", LinearLayout.class);
    target.ludou2Ll = Utils.findRequiredViewAsType(source, R.id.ludou2_ll, "field 'ludou2Ll'", LinearLayout.class);
    target.dengjiRl = Utils.findRequiredViewAsType(source, R.id.dengji_rl, "field 'dengjiRl'", RelativeLayout.class);
    target.dengjiFl = Utils.findRequiredViewAsType(source, R.id.dengji_fl, "field 'dengjiFl'", FrameLayout.class);
    target.zhangTv = Utils.findRequiredViewAsType(source, R.id.zhang_tv, "field 'zhangTv'", TextView.class);
    target.jingyanLl = Utils.findRequiredViewAsType(source, R.id.jingyan_ll, "field 'jingyanLl'", LinearLayout.class);
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.saishi_jincai_btn, "field 'saishi_jincai_btn' and method 'onViewClicked'");
    target.saishi_jincai_btn = Utils.castView(view, R.id.saishi_jincai_btn, "field 'saishi_jincai_btn'", Button.class);
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lubi_flag is the last lookup; any view bound in this constructor must also be nulled in
    // unbind, or the activity keeps holding it.
    target.lubi_flag = Utils.findRequiredViewAsType(source, R.id.lubi_flag, "field 'lubi_flag'", TextView.class);
  }

  /**
   * Reading target into a local first lets the guard detect a second call: after the first run
   * this.target is null and IllegalStateException is thrown instead of touching cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here so the activity stops holding views after
    // unbinding; a field bound above but missing here would keep its view.
    target.photoIv = null;
    target.no = null;
    target.lubiTv = null;
    target.yueTv = null;
    target.lubiLl = null;
    target.dengji1Iv = null;
    target.dengji2Iv = null;
    target.dengji3Iv = null;
    target.dengji4Iv = null;
    target.dengji5Iv = null;
    target.dengji6Iv = null;
    target.all1 = null;
    target.allLy = null;
    target.baomingIng2 = null;
    target.baomingIngLy = null;
    target.inProgress3 = null;
    target.inProgressLy = null;
    target.completed4 = null;
    target.completedLy = null;
    target.experienceTv = null;
    target.dengji1Bt = null;
    target.lubiSa = null;
    target.dengji2Bt = null;
    target.chongzhiTv = null;
    target.tixianTv = null;
    target.dengjill = null;
    target.ludou2Ll = null;
    target.dengjiRl = null;
    target.dengjiFl = null;
    target.zhangTv = null;
    target.jingyanLl = null;
    target.dibuLl = null;
    target.textView = null;
    target.myOrderList = null;
    target.myOrderScoll = null;
    target.title = null;
    target.toolbar = null;
    target.noreult = null;
    target.saishi_jincai_btn = null;
    target.lubi_flag = null;

    // Listeners are removed before the view references are dropped, because
    // setOnClickListener(null) needs the stored view; this also detaches the anonymous listeners,
    // which hold target.
    view2131755567.setOnClickListener(null);
    view2131755567 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
    view2131755573.setOnClickListener(null);
    view2131755573 = null;
    view2131755587.setOnClickListener(null);
    view2131755587 = null;
    view2131755588.setOnClickListener(null);
    view2131755588 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;

    // Clearing target last arms the null check at the top for any later call.
    this.target = null;
  }
}
