/*
 * Connects an IntentDetailsActivity to the views under a layout root and sends taps on thirteen of
 * those views to its viewOnClik method, then undoes that wiring in unbind. The constructor looks
 * up each required view under source, casts it, and stores it in a target field. For each
 * clickable view it also installs a debouncing listener and keeps that view in one of the private
 * view fields. unbind clears the target fields, detaches every listener and drops the target. The
 * constructor runs once, and unbind may succeed only once after it.
 */
package com.veldedex.luluzhuan.ui.activity.account;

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
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * The type parameter lets a subclass of IntentDetailsActivity reuse this binding. The activity
 * fields are written directly from here, so they cannot be private in that class.
 */
public class IntentDetailsActivity_ViewBinding<T extends IntentDetailsActivity> implements Unbinder {
  /**
   * This holds the bound activity until unbind sets it to null, and unbind checks that null as its
   * "already cleared" signal.
   */
  protected T target;

  /**
   * These fields keep the clickable views only so unbind can remove their listeners later. The
   * names are used as they stand, and each holds exactly one view assigned in the constructor.
   */
  private View view2131755333;

  private View view2131755340;

  private View view2131755348;

  private View view2131755363;

  private View view2131755365;

  private View view2131755366;

  private View view2131755367;

  private View view2131755368;

  private View view2131755369;

  private View view2131755337;

  private View view2131755357;

  private View view2131755354;

  private View view2131755351;

  @UiThread
  public IntentDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent under source, so a
    // layout missing this view fails here. The quoted description only feeds that error message.
    view = Utils.findRequiredView(source, R.id.intent_image_back, "field 'intent_image_back' and method 'viewOnClik'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout means changing the field type too.
    target.intent_image_back = Utils.castView(view, R.id.intent_image_back, "field 'intent_image_back'", ImageView.class);
    view2131755333 = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run on the
    // main thread. In ButterKnife that gate is shared by all such listeners, so two quick taps on
    // different views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final target parameter, which is why the constructor
        // declares it final. Every listener here hands its view to this one method, so viewOnClik
        // has only the passed view to tell which of the thirteen was tapped.
        target.viewOnClik(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used where a view
    // gets a field but no click listener.
    target.intent_text_numphoto = Utils.findRequiredViewAsType(source, R.id.intent_text_numphoto, "field 'intent_text_numphoto'", TextView.class);
    target.intent_image_collection = Utils.findRequiredViewAsType(source, R.id.intent_image_collection, "field 'intent_image_collection'", ImageView.class);
    target.intent_text_nickname = Utils.findRequiredViewAsType(source, R.id.intent_text_nickname, "field 'intent_text_nickname'", TextView.class);
    target.intent_text_cafeprice = Utils.findRequiredViewAsType(source, R.id.intent_text_cafeprice, "field 'intent_text_cafeprice'", TextView.class);
    // This is the same find, cast, remember and listen sequence as the back image. Reordering
    // these statements is harmless, but dropping the assignment to the private field would leave
    // unbind calling setOnClickListener on null.
    view = Utils.findRequiredView(source, R.id.intent_linearlayout_wifepassword, "field 'intent_linearlayout_wifepassword' and method 'viewOnClik'");
    target.intent_linearlayout_wifepassword = Utils.castView(view, R.id.intent_linearlayout_wifepassword, "field 'intent_linearlayout_wifepassword'", LinearLayout.class);
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_text_moblie, "field 'intent_text_moblie' and method 'viewOnClik'");
    target.intent_text_moblie = Utils.castView(view, R.id.intent_text_moblie, "field 'intent_text_moblie'", TextView.class);
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    target.intent_text_location = Utils.findRequiredViewAsType(source, R.id.intent_text_location, "field 'intent_text_location'", TextView.class);
    target.intent_text_distance = Utils.findRequiredViewAsType(source, R.id.intent_text_distance, "field 'intent_text_distance'", TextView.class);
    target.intent_text_char = Utils.findRequiredViewAsType(source, R.id.intent_text_char, "field 'intent_text_char'", TextView.class);
    target.intent_text_introduction = Utils.findRequiredViewAsType(source, R.id.intent_text_introduction, "field 'intent_text_introduction'", TextView.class);
    target.intent_text_excluve = Utils.findRequiredViewAsType(source, R.id.intent_text_excluve, "field 'intent_text_excluve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intent_linea_luluearn, "field 'intent_linea_luluearn' and method 'viewOnClik'");
    target.intent_linea_luluearn = Utils.castView(view, R.id.intent_linea_luluearn, "field 'intent_linea_luluearn'", LinearLayout.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_shoppingmall, "field 'intent_linea_shoppingmall' and method 'viewOnClik'");
    target.intent_linea_shoppingmall = Utils.castView(view, R.id.intent_linea_shoppingmall, "field 'intent_linea_shoppingmall'", LinearLayout.class);
    view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_night, "field 'intent_linea_night' and method 'viewOnClik'");
    target.intent_linea_night = Utils.castView(view, R.id.intent_linea_night, "field 'intent_linea_night'", LinearLayout.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_clanmatch, "field 'intent_linea_clanmatch' and method 'viewOnClik'");
    target.intent_linea_clanmatch = Utils.castView(view, R.id.intent_linea_clanmatch, "field 'intent_linea_clanmatch'", LinearLayout.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_car, "field 'intent_linea_car' and method 'viewOnClik'");
    target.intent_linea_car = Utils.castView(view, R.id.intent_linea_car, "field 'intent_linea_car'", LinearLayout.class);
    view2131755368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_rent, "field 'intent_linea_rent' and method 'viewOnClik'");
    target.intent_linea_rent = Utils.castView(view, R.id.intent_linea_rent, "field 'intent_linea_rent'", LinearLayout.class);
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    // The field type is LinearLayout, whatever the name suggests, so the layout element must be a
    // LinearLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.intent_text_cafeprice_ll, "field 'intent_text_cafeprice_ll' and method 'viewOnClik'");
    target.intent_text_cafeprice_ll = Utils.castView(view, R.id.intent_text_cafeprice_ll, "field 'intent_text_cafeprice_ll'", LinearLayout.class);
    view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    // These seven image views are bound for display only, and no click handling is attached to
    // them.
    target.luIv = Utils.findRequiredViewAsType(source, R.id.lu_iv, "field 'luIv'", ImageView.class);
    target.zhuanIv = Utils.findRequiredViewAsType(source, R.id.zhuan_iv, "field 'zhuanIv'", ImageView.class);
    target.xuIv = Utils.findRequiredViewAsType(source, R.id.xu_iv, "field 'xuIv'", ImageView.class);
    target.sheIv = Utils.findRequiredViewAsType(source, R.id.she_iv, "field 'sheIv'", ImageView.class);
    target.haoIv = Utils.findRequiredViewAsType(source, R.id.hao_iv, "field 'haoIv'", ImageView.class);
    target.daiIv = Utils.findRequiredViewAsType(source, R.id.dai_iv, "field 'daiIv'", ImageView.class);
    target.canIv = Utils.findRequiredViewAsType(source, R.id.can_iv, "field 'canIv'", ImageView.class);
    target.intent_text_ts = Utils.findRequiredViewAsType(source, R.id.intent_text_ts, "field 'intent_text_ts'", TextView.class);
    target.intent_text_jj = Utils.findRequiredViewAsType(source, R.id.intent_text_jj, "field 'intent_text_jj'", TextView.class);
    target.intent_text_zs = Utils.findRequiredViewAsType(source, R.id.intent_text_zs, "field 'intent_text_zs'", TextView.class);
    target.intent_linea_tails = Utils.findRequiredViewAsType(source, R.id.intent_linea_tails, "field 'intent_linea_tails'", LinearLayout.class);
    target.intent_text_content = Utils.findRequiredViewAsType(source, R.id.intent_text_content, "field 'intent_text_content'", TextView.class);
    // The field name differs from the layout id it reads, and the quoted string names the field so
    // that a lookup error points to the right member.
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.intent_detail_pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    // The required type is MyListView, so a plain ListView under this id would fail the cast.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.intent_detail_morelist_view, "field 'list_view'", MyListView.class);
    // This view and the next two are bound only for clicks and get no activity field. They can be
    // reached through this binding solely via the private view fields.
    view = Utils.findRequiredView(source, R.id.intent_linea_game, "method 'viewOnClik'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linea_introduction, "method 'viewOnClik'");
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_line_char, "method 'viewOnClik'");
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClik(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, or the listeners and target reference
   * would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the null check and the field clearing work on the same reference.
    T target = this.target;
    // A second unbind, or an unbind after a failed constructor that never set target, throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity fields means code that touches these views after unbind gets a
    // NullPointerException rather than a stale view.
    target.intent_image_back = null;
    target.intent_text_numphoto = null;
    target.intent_image_collection = null;
    target.intent_text_nickname = null;
    target.intent_text_cafeprice = null;
    target.intent_linearlayout_wifepassword = null;
    target.intent_text_moblie = null;
    target.intent_text_location = null;
    target.intent_text_distance = null;
    target.intent_text_char = null;
    target.intent_text_introduction = null;
    target.intent_text_excluve = null;
    target.intent_linea_luluearn = null;
    target.intent_linea_shoppingmall = null;
    target.intent_linea_night = null;
    target.intent_linea_clanmatch = null;
    target.intent_linea_car = null;
    target.intent_linea_rent = null;
    target.intent_text_cafeprice_ll = null;
    target.luIv = null;
    target.zhuanIv = null;
    target.xuIv = null;
    target.sheIv = null;
    target.haoIv = null;
    target.daiIv = null;
    target.canIv = null;
    target.intent_text_ts = null;
    target.intent_text_jj = null;
    target.intent_text_zs = null;
    target.intent_linea_tails = null;
    target.intent_text_content = null;
    target.pullscrollview = null;
    target.list_view = null;

    // Each listener holds the activity through its captured target, so removing the listeners
    // breaks the link from the views back to the activity. Each view field is then nulled so the
    // binding itself stops holding the view.
    view2131755333.setOnClickListener(null);
    view2131755333 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755337.setOnClickListener(null);
    view2131755337 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;

    // This is cleared last, so if an earlier step throws, target stays set and a later unbind call
    // will not hit the "already cleared" error.
    this.target = null;
  }
}
