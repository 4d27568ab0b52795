/*
 * Connects a TaskFragment to the views inside an inflated layout, and later disconnects it. The
 * constructor looks up each required view by resource id in the source view and stores it in the
 * matching field of the target. Twelve of those views also get a debounced click listener that
 * forwards to the target's viewOnClick. The constructor keeps eleven of those views in private
 * fields. The unbind call then nulls every field it set, detaches those eleven listeners and
 * clears its own target reference, so bind must come first and unbind may run only once.
 */
package com.veldedex.luluzhuan.ui.fragment.pldl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.ui.custom.CustomDrawerLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * The type parameter lets a subclass of TaskFragment be bound through the same code, because every
 * assignment goes through T.
 */
public class TaskFragment_ViewBinding<T extends TaskFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. The null check in unbind depends on this field
   * being cleared at the end of it.
   */
  protected T target;

  /**
   * Each of these view fields keeps a reference to a view that received a click listener in the
   * constructor, so unbind can later remove that listener without looking the view up again.
   */
  private View view2131625102;

  private View view2131625114;

  private View view2131625311;

  private View view2131625117;

  private View view2131625332;

  private View view2131625115;

  private View view2131624479;

  private View view2131625333;

  private View view2131625319;

  private View view2131625321;

  private View view2131625323;

  /**
   * Must run on the UI thread with a source view whose hierarchy contains every id referenced
   * below. If any id is absent, Utils throws at that lookup, and every field assigned before it
   * stays set on the target.
   */
  @UiThread
  public TaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both the field assignment and the
    // listener registration.
    View view;
    // Looks up the id and casts to the given class in one step. The quoted description only
    // appears in the exception message when the view is missing or has the wrong type.
    target.task_dl = Utils.findRequiredViewAsType(source, R.id.task_dl, "field 'task_dl'", CustomDrawerLayout.class);
    target.renwu_listview = Utils.findRequiredViewAsType(source, R.id.renwu_listview, "field 'renwu_listview'", MyListView.class);
    // Split into findRequiredView and castView because the uncast view is also kept in a private
    // field and gets a listener. The description mentions both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.shaixuan_iv, "field 'shaixuan_iv' and method 'viewOnClick'");
    target.shaixuan_iv = Utils.castView(view, R.id.shaixuan_iv, "field 'shaixuan_iv'", ImageView.class);
    view2131625102 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click has
    // not yet been released on the main thread. A rapid double tap therefore calls viewOnClick
    // once, and viewOnClick tells the sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final constructor parameter target, not this.target.
        // The listener therefore keeps the fragment reachable until unbind sets it to null.
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_show_hide_button, "field 'buttons_show_hide_button' and method 'viewOnClick'");
    target.buttons_show_hide_button = Utils.castView(view, R.id.buttons_show_hide_button, "field 'buttons_show_hide_button'", ImageView.class);
    view2131625114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.buttons_wrapper_layout = Utils.findRequiredViewAsType(source, R.id.buttons_wrapper_layout, "field 'buttons_wrapper_layout'", RelativeLayout.class);
    target.peiliandailian_ib = Utils.findRequiredViewAsType(source, R.id.peiliandailian_ib, "field 'peiliandailian_ib'", ImageButton.class);
    target.fabu_dl_ib = Utils.findRequiredViewAsType(source, R.id.fabu_dl_ib, "field 'fabu_dl_ib'", ImageButton.class);
    target.games_gridview = Utils.findRequiredViewAsType(source, R.id.games_gridview, "field 'games_gridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.sx_peilian_tv, "field 'sx_peilian_tv' and method 'viewOnClick'");
    target.sx_peilian_tv = Utils.castView(view, R.id.sx_peilian_tv, "field 'sx_peilian_tv'", TextView.class);
    view2131625311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_dailian_tv, "field 'sx_dailian_tv' and method 'viewOnClick'");
    target.sx_dailian_tv = Utils.castView(view, R.id.sx_dailian_tv, "field 'sx_dailian_tv'", TextView.class);
    view2131625117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_man_tv, "field 'sx_man_tv' and method 'viewOnClick'");
    target.sx_man_tv = Utils.castView(view, R.id.sx_man_tv, "field 'sx_man_tv'", TextView.class);
    view2131625332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_woman_tv, "field 'sx_woman_tv' and method 'viewOnClick'");
    target.sx_woman_tv = Utils.castView(view, R.id.sx_woman_tv, "field 'sx_woman_tv'", TextView.class);
    view2131625115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhi_tv' and method 'viewOnClick'");
    target.chongzhi_tv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhi_tv'", TextView.class);
    view2131624479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onsucces_tv, "field 'onsucces_tv' and method 'viewOnClick'");
    target.onsucces_tv = Utils.castView(view, R.id.onsucces_tv, "field 'onsucces_tv'", TextView.class);
    view2131625333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.di_price_et = Utils.findRequiredViewAsType(source, R.id.di_price_et, "field 'di_price_et'", EditText.class);
    target.gao_price_et = Utils.findRequiredViewAsType(source, R.id.gao_price_et, "field 'gao_price_et'", EditText.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.juli_tv = Utils.findRequiredViewAsType(source, R.id.juli_tv, "field 'juli_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.task_daojishi_tv = Utils.findRequiredViewAsType(source, R.id.task_daojishi_tv, "field 'task_daojishi_tv'", TextView.class);
    // The layout id is juli_ly while the fragment field is juli_lv. The description string names
    // the field, so an error message shows juli_lv.
    view = Utils.findRequiredView(source, R.id.juli_ly, "field 'juli_lv' and method 'viewOnClick'");
    target.juli_lv = Utils.castView(view, R.id.juli_ly, "field 'juli_lv'", LinearLayout.class);
    view2131625319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_lv, "field 'price_lv' and method 'viewOnClick'");
    target.price_lv = Utils.castView(view, R.id.price_lv, "field 'price_lv'", LinearLayout.class);
    view2131625321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_daojishi_lv, "field 'task_daojishi_lv' and method 'viewOnClick'");
    target.task_daojishi_lv = Utils.castView(view, R.id.task_daojishi_lv, "field 'task_daojishi_lv'", LinearLayout.class);
    view2131625323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.juli_iv = Utils.findRequiredViewAsType(source, R.id.juli_iv, "field 'juli_iv'", ImageView.class);
    target.price_iv = Utils.findRequiredViewAsType(source, R.id.price_iv, "field 'price_iv'", ImageView.class);
    target.daojishi_iv = Utils.findRequiredViewAsType(source, R.id.daojishi_iv, "field 'daojishi_iv'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * below stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one made after a failed clear, reaches this check with target
    // already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields stops the fragment from holding the old view hierarchy after its
    // view is destroyed. Code in the fragment that touches these fields after unbind will see
    // null.
    target.task_dl = null;
    target.renwu_listview = null;
    target.shaixuan_iv = null;
    target.buttons_show_hide_button = null;
    target.buttons_wrapper_layout = null;
    target.peiliandailian_ib = null;
    target.fabu_dl_ib = null;
    target.games_gridview = null;
    target.sx_peilian_tv = null;
    target.sx_dailian_tv = null;
    target.sx_man_tv = null;
    target.sx_woman_tv = null;
    target.pullscrollview = null;
    target.chongzhi_tv = null;
    target.onsucces_tv = null;
    target.di_price_et = null;
    target.gao_price_et = null;
    target.search_et = null;
    target.juli_tv = null;
    target.price_tv = null;
    target.task_daojishi_tv = null;
    target.juli_lv = null;
    target.price_lv = null;
    target.task_daojishi_lv = null;
    target.juli_iv = null;
    target.price_iv = null;
    target.daojishi_iv = null;

    // Clearing each listener removes the view's reference to the anonymous listener, and through
    // it to the fragment. The views must still be non-null here, which holds only because unbind
    // runs after a completed constructor.
    view2131625102.setOnClickListener(null);
    view2131625102 = null;
    view2131625114.setOnClickListener(null);
    view2131625114 = null;
    view2131625311.setOnClickListener(null);
    view2131625311 = null;
    view2131625117.setOnClickListener(null);
    view2131625117 = null;
    view2131625332.setOnClickListener(null);
    view2131625332 = null;
    view2131625115.setOnClickListener(null);
    view2131625115 = null;
    view2131624479.setOnClickListener(null);
    view2131624479 = null;
    view2131625333.setOnClickListener(null);
    view2131625333 = null;
    view2131625319.setOnClickListener(null);
    view2131625319 = null;
    view2131625321.setOnClickListener(null);
    view2131625321 = null;
    view2131625323.setOnClickListener(null);
    view2131625323 = null;

    // Cleared last, so the IllegalStateException check at the top guards against a repeat call.
    this.target = null;
  }
}
