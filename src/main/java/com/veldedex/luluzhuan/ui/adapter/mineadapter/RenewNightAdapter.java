/*
 * Fills list rows for RenewNightBean items using the shared item_ludou_exchange layout. Each row
 * shows the remark as its name, the actual money, a label for the deal state and the creation
 * time. getView reuses a row the list hands back and takes its ViewHolder from the view tag.
 * Otherwise it inflates a new row and stores a new holder in the tag. The items come from dataSet,
 * which the base adapter holds.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class RenewNightAdapter extends BaseListViewAdapter<RenewNightBean> {
    private Context context;

    public RenewNightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the views are not looked up
        // again.
        if (convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_ludou_exchange, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        RenewNightBean data = dataSet.get(position);
        if (!data.equals("")) {
            holder.order_name_tv.setText(data.getRemark());
            // The colour is set on every bind, so a recycled row always gets the same state
            // colour.
            holder.state_deal_tv.setTextColor(Color.parseColor("#edb01f"));
            holder.money_actual_tv.setText(data.getMoney_actual());
            // Codes "0" to "3" map to fixed labels. Any other code clears the label, so a recycled
            // row never shows the state of the item it showed before.
            if (data.getState_deal().equals("0")) {
                holder.state_deal_tv.setText("待处理");
            } else if (data.getState_deal().equals("1")) {
                holder.state_deal_tv.setText("处理成功");
            } else if (data.getState_deal().equals("2")) {
                holder.state_deal_tv.setText("交易关闭");
            } else if (data.getState_deal().equals("3")) {
                holder.state_deal_tv.setText("退款");
            } else {
                holder.state_deal_tv.setText("");
            }
            holder.create_time_tv.setText(data.getCreate_time());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.order_name_tv)
        TextView order_name_tv;
        @BindView(R.id.money_actual_tv)
        TextView money_actual_tv;
        @BindView(R.id.state_deal_tv)
        TextView state_deal_tv;
        @BindView(R.id.create_time_tv)
        TextView create_time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
