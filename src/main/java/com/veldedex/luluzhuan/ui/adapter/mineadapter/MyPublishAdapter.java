/*
 * Fills each row of the my-publish list from a MyPublishBean and wires up its buttons. getView
 * reuses a recycled row through the ViewHolder kept in the view's tag and writes the task fields.
 * It then picks a status label, plus up to two action buttons on text2 and text3, from the pair
 * state_pay/state_deal. The cancel and pay buttons confirm in a dialog and then post the bean on
 * the default EventBus, carrying a flag that tells the two actions apart. The review, complaint
 * and row taps open other activities, passing the order data as extras.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.HPublishDetailActivity;
import com.veldedex.luluzhuan.ui.activity.my.CommentActivity;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的--我的发布
 */
public class MyPublishAdapter extends BaseListViewAdapter<MyPublishBean> {

    /**
     * Used both to inflate rows and to start activities. The rows are inflated with this context,
     * and the dialogs cast a row view's context to Activity, so the buttons only work when this is
     * an Activity.
     */
    private Context context;

    public MyPublishAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A recycled row already carries its bound ViewHolder in its tag, so views are looked up
        // only when a row is first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_my_publish, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the reuse branch above recover it later.
            convertView.setTag(viewHolder);
        }
        final MyPublishBean myPublishBean = dataSet.get(position);
        viewHolder.task_desc_tv.setText(myPublishBean.getTask_name());
        // An empty nickname means nobody has taken the task yet, so the fixed not-yet-assigned
        // text follows the 接单人 prefix instead.
        if (myPublishBean.getReceive_nick_name().equals("")) {
            viewHolder.receive_nick_name.setText("接单人:" + "暂未指定");
        } else {
            viewHolder.receive_nick_name.setText("接单人:" + myPublishBean.getReceive_nick_name());
        }
        viewHolder.money_total_tv.setText(myPublishBean.getMoney_total());
        viewHolder.time_start_work_tv.setText("发布时间:" + myPublishBean.getCreate_time());
        // An empty internet-bar name is shown as 不限 in place of an address.
        if (myPublishBean.getInternet_bar_name().equals("")) {
            viewHolder.task_address.setText("不限");
        } else {
            viewHolder.task_address.setText(myPublishBean.getInternet_bar_name());
        }

        // The status comes from the pair (state_pay, state_deal). (0,0) awaits payment and gets
        // cancel and pay buttons. (1,0) awaits a taker and gets cancel only. (1,1) or (1,4) is in
        // progress, (1,5) is done with complaint and review, (3,3) has failed, and (3,2) has
        // closed sign-up with no buttons. For example, state_pay "1" with state_deal "4" fails the
        // first two tests and matches the third.
        if (myPublishBean.getState_pay().equals("0") && myPublishBean.getState_deal().equals("0")) {//待支付
            viewHolder.text1.setText("待支付");
            viewHolder.text2.setVisibility(View.VISIBLE);
            viewHolder.text3.setVisibility(View.VISIBLE);
            viewHolder.text2.setText("撤销任务");
            viewHolder.text3.setText("立即付款");
            // Here cancel sits on text2 and pay on text3. In the next branch cancel moves to
            // text3, which is why canceltask takes its target view as a parameter.
            canceltask(viewHolder, myPublishBean, viewHolder.text2);
            immediately(viewHolder, myPublishBean, viewHolder.text3);
        } else if (myPublishBean.getState_pay().equals("1") && myPublishBean.getState_deal().equals("0")) {//待接单
            viewHolder.text1.setText("待接单");
            viewHolder.text2.setVisibility(View.GONE);
            viewHolder.text3.setVisibility(View.VISIBLE);
            viewHolder.text3.setText("撤销任务");
            canceltask(viewHolder, myPublishBean, viewHolder.text3);
        } else if ((myPublishBean.getState_pay().equals("1")) && (myPublishBean.getState_deal().equals("1") ||
                (myPublishBean.getState_pay().equals("1") && myPublishBean.getState_deal().equals("4")))) {//进行中
            viewHolder.text1.setText("进行中");
            viewHolder.text2.setVisibility(View.GONE);
            viewHolder.text3.setVisibility(View.VISIBLE);
            viewHolder.text3.setText("任务完成");
            // Clears any pay, cancel or review listener this recycled row may carry from an
            // earlier item, so the button does nothing in this state.
            viewHolder.text3.setOnClickListener(null);
        } else if (myPublishBean.getState_pay().equals("1") && myPublishBean.getState_deal().equals("5")) {//已完成
            viewHolder.text1.setText("已完成");
            viewHolder.text2.setVisibility(View.VISIBLE);
            viewHolder.text3.setVisibility(View.VISIBLE);
            viewHolder.text2.setText("投诉维权");
            viewHolder.text3.setText("评价");
            // tousu always binds text2 and pingjia always binds text3, matching the labels set
            // just above.
            tousu(viewHolder, myPublishBean);
            pingjia(viewHolder, myPublishBean);
        } else if (myPublishBean.getState_pay().equals("3") && myPublishBean.getState_deal().equals("3")) {//任务失败
            viewHolder.text1.setText("任务失败");
            viewHolder.text2.setVisibility(View.GONE);
            viewHolder.text3.setVisibility(View.VISIBLE);
            viewHolder.text3.setText("评价");
            // As in the in-progress branch, this removes a listener left from an earlier item, so
            // the review label here takes no clicks.
            viewHolder.text3.setOnClickListener(null);
        } else if (myPublishBean.getState_pay().equals("3") && myPublishBean.getState_deal().equals("2")) {//截止报名
            viewHolder.text1.setText("截止报名");
            viewHolder.text2.setVisibility(View.GONE);
            viewHolder.text3.setVisibility(View.GONE);
        }

        // Set again on every bind so a tap always opens the detail for the item now shown. The
        // type extra is the constant "1".
        viewHolder.publish_detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HPublishDetailActivity.class);
                intent.putExtra("order_id", myPublishBean.getOrder_id());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Makes textView ask for payment confirmation. On yes it sets flag "2" on the bean, posts it
     * on the default EventBus and closes the dialog; on no it only closes the dialog. The
     * DialogUtil is built from textView's context cast to Activity.
     */
    public void immediately(ViewHolder viewHolder, final MyPublishBean myPublishBean, final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil dialogUtil = new DialogUtil((Activity) textView.getContext());
                dialogUtil.showConfirmDialog("", "是否要立即付款？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The flag is written on the same bean object that dataSet holds, so the
                        // item keeps it after the post.
                        myPublishBean.setFlag("2");
                        EventBus.getDefault().post(myPublishBean);
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Same flow as immediately, but it asks whether to cancel the task and marks the bean with
     * flag "1". The view to wire is passed in because cancel sits on text2 or text3 depending on
     * status.
     */
    public void canceltask(final ViewHolder viewHolder, final MyPublishBean myPublishBean, final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil dialogUtil = new DialogUtil((Activity) textView.getContext());
                dialogUtil.showConfirmDialog("", "是否要撤销本次任务？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Flag "1" marks cancel, while immediately uses "2". Apart from the flag,
                        // both posts send the same kind of object.
                        myPublishBean.setFlag("1");
                        EventBus.getDefault().post(myPublishBean);
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Makes text3 open CommentActivity for this order. It sends the receiver's user id under the
     * key "type", a constant flag "1", and the task description, taker nickname, total amount and
     * creation time.
     */
    public void pingjia(ViewHolder viewHolder, final MyPublishBean myPublishBean) {
        viewHolder.text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("type", myPublishBean.getRecevie_user_id());
                intent.putExtra("about_order_id", myPublishBean.getOrder_id());
                intent.putExtra("flag", "1");
                intent.putExtra("desc", myPublishBean.getTask_desc());
                intent.putExtra("receive_nick_name", myPublishBean.getReceive_nick_name());
                intent.putExtra("money", myPublishBean.getMoney_total());
                intent.putExtra("time", myPublishBean.getCreate_time());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Makes text2 open TousuWeiquanActivity with the order's total amount and its id.
     */
    public void tousu(ViewHolder viewHolder, final MyPublishBean myPublishBean) {
        viewHolder.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TousuWeiquanActivity.class);
                intent.putExtra("money", myPublishBean.getMoney_total());
                intent.putExtra("about_order_id", myPublishBean.getOrder_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind from the ids in the annotations. text1 is
     * the status label, and text2 and text3 are the action buttons whose text, visibility and
     * listeners change with each status.
     */
    static class ViewHolder {
        @BindView(R.id.publish_detail_ll)
        LinearLayout publish_detail_ll;//跳转到详情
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
