/*
 * Connects a PlDaiLianFragment to the views of its layout. The constructor looks up each required
 * view under the source view and stores it in the fragment's fields. For eleven of those views it
 * also installs a click listener that forwards to the fragment's viewOnClick. The same eleven
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind is meant to run once after the constructor: it nulls every fragment field set here,
 * removes the listeners and drops the target reference.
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
 * Implements Unbinder so the fragment can release its bindings through a single unbind call; the
 * type parameter lets the same binding serve the fragment or any subclass of it.
 */
public class PlDaiLianFragment_ViewBinding<T extends PlDaiLianFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind, and
   * unbind treats a null here as a sign that it has already run.
   */
  protected T target;

  /**
   * Holds the view that receives the shaixuan_iv click listener so unbind can remove it; each view
   * field below does the same for one clickable view, in the order the constructor binds them.
   */
  private View view2131755761;

  private View view2131756928;

  private View view2131756972;

  private View view2131756973;

  private View view2131756228;

  private View view2131756229;

  private View view2131755587;

  private View view2131756230;

  private View view2131756917;

  private View view2131756920;

  private View view2131756922;

  @UiThread
  public PlDaiLianFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Views that need no click handler are looked up and cast in one call.
    target.pldailian_listview = Utils.findRequiredViewAsType(source, R.id.pldailian_listview, "field 'pldailian_listview'", MyListView.class);
    // Reused for each clickable view: the view is found untyped first, so the same reference can
    // be cast into the fragment field, saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.shaixuan_iv, "field 'shaixuan_iv' and method 'viewOnClick'");
    target.shaixuan_iv = Utils.castView(view, R.id.shaixuan_iv, "field 'shaixuan_iv'", ImageView.class);
    view2131755761 = view;
    // Every click goes to the single viewOnClick method, which must tell the views apart by the
    // View it receives; the debouncing base class drops rapid repeat clicks, so a quick double tap
    // yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter rather than this.target; the listener remains in
        // place only until unbind replaces it with null.
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_show_hide_button, "field 'buttons_show_hide_button' and method 'viewOnClick'");
    target.buttons_show_hide_button = Utils.castView(view, R.id.buttons_show_hide_button, "field 'buttons_show_hide_button'", ImageView.class);
    view2131756928 = view;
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
    view2131756972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_dailian_tv, "field 'sx_dailian_tv' and method 'viewOnClick'");
    target.sx_dailian_tv = Utils.castView(view, R.id.sx_dailian_tv, "field 'sx_dailian_tv'", TextView.class);
    view2131756973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_man_tv, "field 'sx_man_tv' and method 'viewOnClick'");
    target.sx_man_tv = Utils.castView(view, R.id.sx_man_tv, "field 'sx_man_tv'", TextView.class);
    view2131756228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sx_woman_tv, "field 'sx_woman_tv' and method 'viewOnClick'");
    target.sx_woman_tv = Utils.castView(view, R.id.sx_woman_tv, "field 'sx_woman_tv'", TextView.class);
    view2131756229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhi_tv' and method 'viewOnClick'");
    target.chongzhi_tv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhi_tv'", TextView.class);
    view2131755587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onsucces_tv, "field 'onsucces_tv' and method 'viewOnClick'");
    target.onsucces_tv = Utils.castView(view, R.id.onsucces_tv, "field 'onsucces_tv'", TextView.class);
    view2131756230 = view;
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
    // The view found under the juli_ly id is stored in the fragment's juli_lv field; the names
    // differ, so a search for one will not find the other.
    view = Utils.findRequiredView(source, R.id.juli_ly, "field 'juli_lv' and method 'viewOnClick'");
    target.juli_lv = Utils.castView(view, R.id.juli_ly, "field 'juli_lv'", LinearLayout.class);
    view2131756917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_lv, "field 'price_lv' and method 'viewOnClick'");
    target.price_lv = Utils.castView(view, R.id.price_lv, "field 'price_lv'", LinearLayout.class);
    view2131756920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_daojishi_lv, "field 'task_daojishi_lv' and method 'viewOnClick'");
    target.task_daojishi_lv = Utils.castView(view, R.id.task_daojishi_lv, "field 'task_daojishi_lv'", LinearLayout.class);
    view2131756922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.juli_iv = Utils.findRequiredViewAsType(source, R.id.juli_iv, "field 'juli_iv'", ImageView.class);
    target.price_iv = Utils.findRequiredViewAsType(source, R.id.price_iv, "field 'price_iv'", ImageView.class);
    target.daojishi_iv = Utils.findRequiredViewAsType(source, R.id.daojishi_iv, "field 'daojishi_iv'", ImageView.class);
    // The drawer is bound last, so a lookup above that throws leaves this field and any other
    // later field unset.
    target.task_dl = Utils.findRequiredViewAsType(source, R.id.task_dl, "field 'task_dl'", CustomDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Example: a second unbind sees the null stored at the end of the first call and throws here,
    // before it touches any view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields releases its references to the views while the fragment
    // object itself lives on.
    target.pldailian_listview = null;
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
    target.task_dl = null;

    // Each saved clickable view has its listener replaced with null before its field is cleared;
    // the listeners capture the fragment, so this breaks the link from the views back to it.
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
    view2131756928.setOnClickListener(null);
    view2131756928 = null;
    view2131756972.setOnClickListener(null);
    view2131756972 = null;
    view2131756973.setOnClickListener(null);
    view2131756973 = null;
    view2131756228.setOnClickListener(null);
    view2131756228 = null;
    view2131756229.setOnClickListener(null);
    view2131756229 = null;
    view2131755587.setOnClickListener(null);
    view2131755587 = null;
    view2131756230.setOnClickListener(null);
    view2131756230 = null;
    view2131756917.setOnClickListener(null);
    view2131756917 = null;
    view2131756920.setOnClickListener(null);
    view2131756920 = null;
    view2131756922.setOnClickListener(null);
    view2131756922 = null;

    // Cleared last, after every use of target above; this null is what marks the bindings as
    // released.
    this.target = null;
  }
}
