/*
 * Wires BattleSettingActivity's views: it finds four fields in the source view and routes clicks
 * on the checkbox and the settings button to Onclick through debouncing listeners. unbind undoes
 * this by clearing the fields and the listeners, and it throws if called again.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class BattleSettingActivity_ViewBinding<T extends BattleSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewWarCheckbox;

  private View viewSettingBtn;

  @UiThread
  public BattleSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.warsetting_account = Utils.findRequiredViewAsType(source, R.id.warsetting_account, "field 'warsetting_account'", EditText.class);
    // The checkbox is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.war_checkbox, "field 'war_checkbox' and method 'Onclick'");
    target.war_checkbox = Utils.castView(view, R.id.war_checkbox, "field 'war_checkbox'", CheckBox.class);
    viewWarCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    target.war_passwrod = Utils.findRequiredViewAsType(source, R.id.war_passwrod, "field 'war_passwrod'", EditText.class);
    target.linea_battle = Utils.findRequiredViewAsType(source, R.id.linea_battle, "field 'linea_battle'", LinearLayout.class);
    // setting_btn gets only a listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'Onclick'");
    viewSettingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.warsetting_account = null;
    target.war_checkbox = null;
    target.war_passwrod = null;
    target.linea_battle = null;

    viewWarCheckbox.setOnClickListener(null);
    viewWarCheckbox = null;
    viewSettingBtn.setOnClickListener(null);
    viewSettingBtn = null;

    this.target = null;
  }
}
