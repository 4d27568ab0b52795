/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views of its layout.
 * The constructor looks up each id in source and stores the view in the matching field of target.
 * For the five clickable ids it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those five views are kept in private fields so unbind can detach their listeners.
 * unbind then nulls every field it set, both in target and here, and a second call fails because
 * target is already null.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;

/**
 * T extends the activity, so the same binding code also accepts any subclass of it.
 */
public class Meet_Task_DetailsActiviy_ViewBinding<T extends Meet_Task_DetailsActiviy> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View put_task_bt;

  private View tousu_ll;

  private View task_success_ll;

  private View task_fail_ll;

  private View start_task_bt;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type; the quoted text names the field in that error.
   */
  @UiThread
  public Meet_Task_DetailsActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.detailStateTv = Utils.findRequiredViewAsType(source, R.id.detail_state_tv, "field 'detailStateTv'", TextView.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'titleLy'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.userLy = Utils.findRequiredViewAsType(source, R.id.user_ly, "field 'userLy'", LinearLayout.class);
    target.xuqiuName = Utils.findRequiredViewAsType(source, R.id.xuqiu_name, "field 'xuqiuName'", TextView.class);
    target.taskTypeTv = Utils.findRequiredViewAsType(source, R.id.task_type_tv, "field 'taskTypeTv'", TextView.class);
    target.taskGameTv = Utils.findRequiredViewAsType(source, R.id.task_game_tv, "field 'taskGameTv'", TextView.class);
    target.taskAddressTv = Utils.findRequiredViewAsType(source, R.id.task_address_tv, "field 'taskAddressTv'", TextView.class);
    target.taskTimeTv = Utils.findRequiredViewAsType(source, R.id.task_time_tv, "field 'taskTimeTv'", TextView.class);
    target.taskExplainTv = Utils.findRequiredViewAsType(source, R.id.task_explain_tv, "field 'taskExplainTv'", TextView.class);
    target.taskDl = Utils.findRequiredViewAsType(source, R.id.task_dl, "field 'taskDl'", RelativeLayout.class);
    target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
    target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", ScrollView.class);
    // The lookup and the cast are split so the raw View can also receive the listener; the same
    // pattern repeats for each clickable id.
    view = Utils.findRequiredView(source, R.id.put_task_bt, "field 'putTaskBt' and method 'onViewClicked'");
    target.putTaskBt = Utils.castView(view, R.id.put_task_bt, "field 'putTaskBt'", Button.class);
    put_task_bt = view;
    // The debouncing wrapper filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.putTaskRl = Utils.findRequiredViewAsType(source, R.id.put_task_rl, "field 'putTaskRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tousu_ll, "field 'tousuLl' and method 'onViewClicked'");
    target.tousuLl = Utils.castView(view, R.id.tousu_ll, "field 'tousuLl'", LinearLayout.class);
    tousu_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_success_ll, "field 'taskSuccessLl' and method 'onViewClicked'");
    target.taskSuccessLl = Utils.castView(view, R.id.task_success_ll, "field 'taskSuccessLl'", LinearLayout.class);
    task_success_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_fail_ll, "field 'taskFailLl' and method 'onViewClicked'");
    target.taskFailLl = Utils.castView(view, R.id.task_fail_ll, "field 'taskFailLl'", LinearLayout.class);
    task_fail_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskCarryLl = Utils.findRequiredViewAsType(source, R.id.task_carry_ll, "field 'taskCarryLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_task_bt, "field 'startTaskBt' and method 'onViewClicked'");
    target.startTaskBt = Utils.castView(view, R.id.start_task_bt, "field 'startTaskBt'", Button.class);
    start_task_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskPhoneIv = Utils.findRequiredViewAsType(source, R.id.task_phone_iv, "field 'taskPhoneIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailStateTv = null;
    target.titleLy = null;
    target.moneyTv = null;
    target.userLy = null;
    target.xuqiuName = null;
    target.taskTypeTv = null;
    target.taskGameTv = null;
    target.taskAddressTv = null;
    target.taskTimeTv = null;
    target.taskExplainTv = null;
    target.taskDl = null;
    target.myOrderList = null;
    target.myOrderScoll = null;
    target.putTaskBt = null;
    target.putTaskRl = null;
    target.tousuLl = null;
    target.taskSuccessLl = null;
    target.taskFailLl = null;
    target.taskCarryLl = null;
    target.startTaskBt = null;
    target.taskPhoneIv = null;
    target.userNameTv = null;

    // Each listener is removed before its view reference is dropped, because every listener
    // captures target.
    put_task_bt.setOnClickListener(null);
    put_task_bt = null;
    tousu_ll.setOnClickListener(null);
    tousu_ll = null;
    task_success_ll.setOnClickListener(null);
    task_success_ll = null;
    task_fail_ll.setOnClickListener(null);
    task_fail_ll = null;
    start_task_bt.setOnClickListener(null);
    start_task_bt = null;

    this.target = null;
  }
}
