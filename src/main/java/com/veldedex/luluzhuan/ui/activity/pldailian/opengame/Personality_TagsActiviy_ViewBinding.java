/*
 * Connects Personality_TagsActiviy's fields and clicks to views found in a source view, and undoes
 * that in unbind. The constructor looks up each of the fifteen views by id and type through Utils,
 * which fails if one is missing, and gives the confirm button and both check boxes a click
 * listener that forwards to onViewClicked. Those three views are also held in their own fields so
 * unbind can clear their listeners after nulling every target field.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Personality_TagsActiviy_ViewBinding<T extends Personality_TagsActiviy> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * The confirm button, kept so unbind can remove its listener.
   */
  private View view2131755230;

  /**
   * The first check box, kept so unbind can remove its listener.
   */
  private View view2131756884;

  /**
   * The second check box, kept so unbind can remove its listener.
   */
  private View view2131756890;

  @UiThread
  public Personality_TagsActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
    target.chackIv = Utils.findRequiredViewAsType(source, R.id.chack_iv, "field 'chackIv'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.sign1Rl = Utils.findRequiredViewAsType(source, R.id.sign1_rl, "field 'sign1Rl'", RelativeLayout.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageview2'", ImageView.class);
    target.youshouChackIv = Utils.findRequiredViewAsType(source, R.id.youshou_chack_iv, "field 'youshouChackIv'", ImageView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.sign2Rl = Utils.findRequiredViewAsType(source, R.id.sign2_rl, "field 'sign2Rl'", RelativeLayout.class);
    target.dayNumEt = Utils.findRequiredViewAsType(source, R.id.day_num_et, "field 'dayNumEt'", EditText.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    // Clickable views are found as plain View first, since the same object is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.ensure_bt, "field 'ensureBt' and method 'onViewClicked'");
    target.ensureBt = Utils.castView(view, R.id.ensure_bt, "field 'ensureBt'", Button.class);
    view2131755230 = view;
    // The debouncing listener drops further taps until the first one has been handled, so one
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.text1_tv, "field 'text1Tv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select1_cb, "field 'select1Cb' and method 'onViewClicked'");
    target.select1Cb = Utils.castView(view, R.id.select1_cb, "field 'select1Cb'", CheckBox.class);
    view2131756884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2_cb, "field 'select2Cb' and method 'onViewClicked'");
    target.select2Cb = Utils.castView(view, R.id.select2_cb, "field 'select2Cb'", CheckBox.class);
    view2131756890 = view;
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
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageview1 = null;
    target.chackIv = null;
    target.price1 = null;
    target.sign1Rl = null;
    target.imageview2 = null;
    target.youshouChackIv = null;
    target.price2 = null;
    target.sign2Rl = null;
    target.dayNumEt = null;
    target.rl = null;
    target.ensureBt = null;
    target.text1Tv = null;
    target.text2Tv = null;
    target.select1Cb = null;
    target.select2Cb = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131756884.setOnClickListener(null);
    view2131756884 = null;
    view2131756890.setOnClickListener(null);
    view2131756890 = null;

    this.target = null;
  }
}
