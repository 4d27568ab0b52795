/*
 * Fills the user's order list from MyOrderBean.PlayTrainingChildListBean items. getView reuses or
 * inflates an item_my_order row and shows the sender, task, amount, time and location. It then
 * picks a status label and an action for text3 from the state code. tousu and cancelorder attach
 * that action's click handler: tousu opens the complaint screen, and cancelorder posts the child
 * order id on the default EventBus for any registered subscriber. Tapping the detail area opens
 * HPublishDetailActivity for the order.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.HPublishDetailActivity;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends BaseListViewAdapter<MyOrderBean.PlayTrainingChildListBean> {
  private Context context;


  public MyOrderAdapter(Context context) {
    this.context = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      convertView = View.inflate(context, R.layout.item_my_order, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
    final MyOrderBean.PlayTrainingChildListBean item = dataSet.get(position);
    ImageHelper.getInstance().displayDefinedImage(item.getSend_user_head_image_url(),holder.heade_civ,R.mipmap.head,R.mipmap.head);
    holder.task_desc_tv.setText(item.getTask_name());
    holder.receive_nick_name.setText("发布人:" + item.getSend_nick_name());
    holder.money_total_tv.setText(item.getChild_money_totel());
    holder.time_start_work_tv.setText("发布时间:" + item.getCreate_time());
    // Only an empty name counts as no location and shows the unrestricted label. The name must not
    // be null, since equals is called on it.
    if (item.getInternet_bar_name().equals("")){
      holder.task_address.setText("不限");
    }else {
      holder.task_address.setText(item.getInternet_bar_name());
    }

    // Each branch sets text2 and text3 visibility itself because rows are recycled; all five
    // branches hide text2. A code outside 0, 1, 2, 3 and 5 changes none of these views, and text3
    // keeps the listener the row last had.
    if (item.getState().equals("0")){
      holder.text1.setText("接单中");
      holder.text2.setVisibility(View.GONE);
      holder.text3.setVisibility(View.VISIBLE);
      holder.text3.setText("取消接单");
      cancelorder(holder,item);
    }else if (item.getState().equals("1")){
      holder.text1.setText("进行中");
      holder.text2.setVisibility(View.GONE);
      holder.text3.setVisibility(View.VISIBLE);
      holder.text3.setText("申请完成");
      // Removes a listener left by a recycled row of state 0, 2 or 5. setClickable(false) must
      // come after, because setOnClickListener makes the view clickable even when passed null.
      holder.text3.setOnClickListener(null);
      holder.text3.setClickable(false);
    }else if (item.getState().equals("5")){
      holder.text1.setText("已完成");
      holder.text2.setVisibility(View.GONE);
      holder.text3.setVisibility(View.VISIBLE);
      holder.text3.setText("投诉维权");
      tousu(holder,item);
    }else if (item.getState().equals("2")){
      holder.text1.setText("任务失败");
      holder.text2.setVisibility(View.GONE);
      holder.text3.setVisibility(View.VISIBLE);
      holder.text3.setText("投诉维权");
      tousu(holder,item);
    }else if (item.getState().equals("3")){
      holder.text1.setText("已经退款");
      holder.text2.setVisibility(View.GONE);
      // State 3 hides the action entirely, so the text set next is not shown.
      holder.text3.setVisibility(View.GONE);
      holder.text3.setText("无");
    }

    // Rebound on every call, so the listener always captures the current item rather than the one
    // the recycled row showed before.
    holder.order_detail_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context, HPublishDetailActivity.class);
        intent.putExtra("order_id",item.getOrder_id());
        // Passed as the string "2", not a number, under the key "type".
        intent.putExtra("type","2");
        context.startActivity(intent);
      }
    });
    return convertView;
  }
  /**
   * Replaces text3's click handler with one that opens TousuWeiquanActivity. It passes the item's
   * child total amount as "money" and its order id as "about_order_id". getView uses it for states
   * 5 and 2.
   */
  public void tousu(ViewHolder holder,final MyOrderBean.PlayTrainingChildListBean item ){
    holder.text3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent=new Intent(context, TousuWeiquanActivity.class);
        intent.putExtra("money",item.getChild_money_totel());
        intent.putExtra("about_order_id",item.getOrder_id());
        context.startActivity(intent);
      }
    });
  }

  /**
   * Makes text3 post the item's child order id as an event; this id is a separate value from the
   * order id used for details. The adapter itself does nothing further, so the cancel depends on
   * whatever subscribes to that event.
   */
  public void cancelorder(ViewHolder holder,final MyOrderBean.PlayTrainingChildListBean item ){
    holder.text3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault().post(item.getChild_order_id());
      }
    });
  }

  /**
   * Row views found through ButterKnife.bind. Stored as the row's tag and reused for as long as
   * the row is recycled.
   */
  static class ViewHolder {
    @BindView(R.id.heade_civ)
    CircleImageView heade_civ;
    @BindView(R.id.task_desc_tv)
    TextView task_desc_tv;
    @BindView(R.id.receive_nick_name)
    TextView receive_nick_name;
    @BindView(R.id.money_total_tv)
    TextView money_total_tv;
    @BindView(R.id.time_start_work_tv)
    TextView time_start_work_tv;
    @BindView(R.id.task_address)
    TextView task_address;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.order_detail_ll)
    LinearLayout order_detail_ll;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
