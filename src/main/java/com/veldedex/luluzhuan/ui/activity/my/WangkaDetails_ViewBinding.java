/*
 * Connects a WangkaDetails screen to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the matching field of the target. It also attaches a
 * debouncing click listener to nine of those views, and every one of them forwards to the single
 * target.onViewClicked(View), which has to tell them apart by view id. The clickable views are
 * also kept in private fields of this binder so unbind can later detach their listeners. Binding
 * happens on the UI thread once the layout exists, and unbind may run only once.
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

/**
 * The type parameter lets the same binder fill the fields of WangkaDetails or any subclass of it,
 * since it only touches fields and the onViewClicked method declared there.
 */
public class WangkaDetails_ViewBinding<T extends WangkaDetails> implements Unbinder {
  /**
   * Set by the constructor and cleared at the very end of unbind, so a null here is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Holds a clickable view only so unbind can remove its listener; the target's field for the same
   * view is nulled before the listeners are cleared.
   */
  private View intentImageBackView;

  private View intentLinearlayoutWifepasswordView;

  private View intentTextMoblieView;

  private View wangkaFuwuLlView;

  private View wangkaDiyongjuanLlView;

  private View wangkaJifenLlView;

  private View wangkaJieshaoLlView;

  private View yueTvView;

  private View jifenTvView;

  @UiThread
  public WangkaDetails_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the raw View from lookup through cast to listener
    // attachment.
    View view;
    view = Utils.findRequiredView(source, R.id.intent_image_back, "field 'intentImageBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field, so a type change in
    // the layout is caught here.
    target.intentImageBack = Utils.castView(view, R.id.intent_image_back, "field 'intentImageBack'", ImageView.class);
    intentImageBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener go through findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.intentTextNumphoto = Utils.findRequiredViewAsType(source, R.id.intent_text_numphoto, "field 'intentTextNumphoto'", TextView.class);
    target.intentTextNicknameTv = Utils.findRequiredViewAsType(source, R.id.intent_text_nickname_tv, "field 'intentTextNicknameTv'", TextView.class);
    target.intentTextCafeprice = Utils.findRequiredViewAsType(source, R.id.intent_text_cafeprice, "field 'intentTextCafeprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intent_linearlayout_wifepassword, "field 'intentLinearlayoutWifepassword' and method 'onViewClicked'");
    target.intentLinearlayoutWifepassword = Utils.castView(view, R.id.intent_linearlayout_wifepassword, "field 'intentLinearlayoutWifepassword'", LinearLayout.class);
    intentLinearlayoutWifepasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.luIv = Utils.findRequiredViewAsType(source, R.id.lu_iv, "field 'luIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.intent_text_moblie, "field 'intentTextMoblie' and method 'onViewClicked'");
    target.intentTextMoblie = Utils.castView(view, R.id.intent_text_moblie, "field 'intentTextMoblie'", TextView.class);
    intentTextMoblieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intentTextLocation = Utils.findRequiredViewAsType(source, R.id.intent_text_location, "field 'intentTextLocation'", TextView.class);
    target.intentTextDistance = Utils.findRequiredViewAsType(source, R.id.intent_text_distance, "field 'intentTextDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wangka_fuwu_ll, "field 'wangkaFuwuLl' and method 'onViewClicked'");
    target.wangkaFuwuLl = Utils.castView(view, R.id.wangka_fuwu_ll, "field 'wangkaFuwuLl'", LinearLayout.class);
    wangkaFuwuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wangka_diyongjuan_ll, "field 'wangkaDiyongjuanLl' and method 'onViewClicked'");
    target.wangkaDiyongjuanLl = Utils.castView(view, R.id.wangka_diyongjuan_ll, "field 'wangkaDiyongjuanLl'", LinearLayout.class);
    wangkaDiyongjuanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intentLineaShoppingmall = Utils.findRequiredViewAsType(source, R.id.intent_linea_shoppingmall, "field 'intentLineaShoppingmall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wangka_jifen_ll, "field 'wangkaJifenLl' and method 'onViewClicked'");
    target.wangkaJifenLl = Utils.castView(view, R.id.wangka_jifen_ll, "field 'wangkaJifenLl'", LinearLayout.class);
    wangkaJifenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intentLineaNight = Utils.findRequiredViewAsType(source, R.id.intent_linea_night, "field 'intentLineaNight'", LinearLayout.class);
    target.textIntentChar = Utils.findRequiredViewAsType(source, R.id.text_intent_char, "field 'textIntentChar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wangka_jieshao_ll, "field 'wangkaJieshaoLl' and method 'onViewClicked'");
    target.wangkaJieshaoLl = Utils.castView(view, R.id.wangka_jieshao_ll, "field 'wangkaJieshaoLl'", LinearLayout.class);
    wangkaJieshaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yueTv and jifenTv get click listeners, while wangkaYueTv and myJifenTv further down are only
    // bound as fields.
    view = Utils.findRequiredView(source, R.id.yue_tv, "field 'yueTv' and method 'onViewClicked'");
    target.yueTv = Utils.castView(view, R.id.yue_tv, "field 'yueTv'", TextView.class);
    yueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_tv, "field 'jifenTv' and method 'onViewClicked'");
    target.jifenTv = Utils.castView(view, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    jifenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wangkaYueTv = Utils.findRequiredViewAsType(source, R.id.wangka_yue_tv, "field 'wangkaYueTv'", TextView.class);
    target.myJifenTv = Utils.findRequiredViewAsType(source, R.id.my_jifen_tv, "field 'myJifenTv'", TextView.class);
    target.xuIv = Utils.findRequiredViewAsType(source, R.id.xu_iv, "field 'xuIv'", ImageView.class);
    target.sheIv = Utils.findRequiredViewAsType(source, R.id.she_iv, "field 'sheIv'", ImageView.class);
    target.zhuanIv = Utils.findRequiredViewAsType(source, R.id.zhuan_iv, "field 'zhuanIv'", ImageView.class);
    target.haoIv = Utils.findRequiredViewAsType(source, R.id.hao_iv, "field 'haoIv'", ImageView.class);
    target.daiIv = Utils.findRequiredViewAsType(source, R.id.dai_iv, "field 'daiIv'", ImageView.class);
    target.canIv = Utils.findRequiredViewAsType(source, R.id.can_iv, "field 'canIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of failing later on the nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field means the target no longer reaches the view tree after unbinding.
    target.intentImageBack = null;
    target.intentTextNumphoto = null;
    target.intentTextNicknameTv = null;
    target.intentTextCafeprice = null;
    target.intentLinearlayoutWifepassword = null;
    target.luIv = null;
    target.intentTextMoblie = null;
    target.intentTextLocation = null;
    target.intentTextDistance = null;
    target.wangkaFuwuLl = null;
    target.imageView2 = null;
    target.wangkaDiyongjuanLl = null;
    target.intentLineaShoppingmall = null;
    target.wangkaJifenLl = null;
    target.intentLineaNight = null;
    target.textIntentChar = null;
    target.wangkaJieshaoLl = null;
    target.yueTv = null;
    target.jifenTv = null;
    target.wangkaYueTv = null;
    target.myJifenTv = null;
    target.xuIv = null;
    target.sheIv = null;
    target.zhuanIv = null;
    target.haoIv = null;
    target.daiIv = null;
    target.canIv = null;

    // Removing each anonymous listener breaks the view's reference to the target that the listener
    // captured, and then the binder's own reference is dropped.
    intentImageBackView.setOnClickListener(null);
    intentImageBackView = null;
    intentLinearlayoutWifepasswordView.setOnClickListener(null);
    intentLinearlayoutWifepasswordView = null;
    intentTextMoblieView.setOnClickListener(null);
    intentTextMoblieView = null;
    wangkaFuwuLlView.setOnClickListener(null);
    wangkaFuwuLlView = null;
    wangkaDiyongjuanLlView.setOnClickListener(null);
    wangkaDiyongjuanLlView = null;
    wangkaJifenLlView.setOnClickListener(null);
    wangkaJifenLlView = null;
    wangkaJieshaoLlView.setOnClickListener(null);
    wangkaJieshaoLlView = null;
    yueTvView.setOnClickListener(null);
    yueTvView = null;
    jifenTvView.setOnClickListener(null);
    jifenTvView = null;

    // Done last so a failure earlier in unbind leaves the binder still marked as bound.
    this.target = null;
  }
}
