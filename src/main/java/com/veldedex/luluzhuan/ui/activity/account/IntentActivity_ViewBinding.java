/*
 * Wires an IntentActivity's view fields and click handling to a layout. The constructor looks up
 * each required view in the source hierarchy, casts it into one of the target's fields, and gives
 * seven views a debouncing click listener that forwards to the target's viewOnClick. Those seven
 * clicked views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after the target's fields have been nulled. The constructor must run before unbind,
 * and unbind works only once; a second call throws.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class IntentActivity_ViewBinding<T extends IntentActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, which unbind checks.
   */
  protected T target;

  /**
   * Each view field in this group keeps one clicked view so its listener can be removed in unbind;
   * views bound only as target fields are not stored here.
   */
  private View view2131755309;

  private View view2131755191;

  private View view2131755315;

  private View view2131755317;

  private View view2131755311;

  private View view2131755312;

  private View view2131755314;

  @UiThread
  public IntentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is missing from source, so
    // every listed id must exist in the layout; castView then checks that the view really is an
    // ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.intent_img_back, "field 'Imgback' and method 'viewOnClick'");
    target.Imgback = Utils.castView(view, R.id.intent_img_back, "field 'Imgback'", ImageView.class);
    view2131755309 = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so rapid
    // taps reach viewOnClick once. Every listener here routes to the same method, which must tell
    // the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inten_img_tright, "field 'ImgSearch' and method 'viewOnClick'");
    target.ImgSearch = Utils.castView(view, R.id.inten_img_tright, "field 'ImgSearch'", ImageView.class);
    view2131755191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views without click handling are found and cast in one step with findRequiredViewAsType and
    // need no stored reference.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.intent_img_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intent_linear_nearby, "field 'mIntentNearby' and method 'viewOnClick'");
    target.mIntentNearby = Utils.castView(view, R.id.intent_linear_nearby, "field 'mIntentNearby'", LinearLayout.class);
    view2131755315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_linear_map, "field 'mIntentMap' and method 'viewOnClick'");
    target.mIntentMap = Utils.castView(view, R.id.intent_linear_map, "field 'mIntentMap'", LinearLayout.class);
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.intent_pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.intent_morelist_view, "field 'list_view'", MyListView.class);
    target.intent_linear_changes = Utils.findRequiredViewAsType(source, R.id.intent_linear_changes, "field 'intent_linear_changes'", LinearLayout.class);
    target.linear_mapright = Utils.findRequiredViewAsType(source, R.id.linear_mapright, "field 'linear_mapright'", LinearLayout.class);
    target.intent_text_nearby = Utils.findRequiredViewAsType(source, R.id.intent_text_nearby, "field 'intent_text_nearby'", TextView.class);
    target.intent_text_map = Utils.findRequiredViewAsType(source, R.id.intent_text_map, "field 'intent_text_map'", TextView.class);
    target.rela_tive_top = Utils.findRequiredViewAsType(source, R.id.rela_tive_top, "field 'rela_tive_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_tive, "field 'rela_tive' and method 'viewOnClick'");
    target.rela_tive = Utils.castView(view, R.id.rela_tive, "field 'rela_tive'", RelativeLayout.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.intent_edittext_search = Utils.findRequiredViewAsType(source, R.id.intent_edittext_search, "field 'intent_edittext_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.intent_image_cancel, "field 'intent_image_cancel' and method 'viewOnClick'");
    target.intent_image_cancel = Utils.castView(view, R.id.intent_image_cancel, "field 'intent_image_cancel'", ImageView.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.intent_linear_bej = Utils.findRequiredViewAsType(source, R.id.intent_linear_bej, "field 'intent_linear_bej'", LinearLayout.class);
    // linea_intent_left is bound only for clicks, so no target field is set and this stored
    // reference is the only handle on it.
    view = Utils.findRequiredView(source, R.id.linea_intent_left, "method 'viewOnClick'");
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the click
    // views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields lets the activity drop its references to the layout's views.
    target.Imgback = null;
    target.ImgSearch = null;
    target.mTitle = null;
    target.mIntentNearby = null;
    target.mIntentMap = null;
    target.pullscrollview = null;
    target.list_view = null;
    target.intent_linear_changes = null;
    target.linear_mapright = null;
    target.intent_text_nearby = null;
    target.intent_text_map = null;
    target.rela_tive_top = null;
    target.rela_tive = null;
    target.intent_edittext_search = null;
    target.intent_image_cancel = null;
    target.intent_linear_bej = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures target.
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755191.setOnClickListener(null);
    view2131755191 = null;
    view2131755315.setOnClickListener(null);
    view2131755315 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;

    // Nulling target last is what makes a repeat call hit the guard above.
    this.target = null;
  }
}
