/*
 * Supplies ListView rows for LudouRechargeBean exchange records. Each row shows the product name,
 * actual money, a processing-state label and the creation time. Rows are reused through the
 * ViewHolder stored in the view tag; new rows come from item_ludou_exchange. The state label is
 * chosen by comparing the bean's state code against four fixed strings.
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
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 我的兑换记录adapter
 */

public class LudouExchangeAdapter extends BaseListViewAdapter<LudouRechargeBean> {
    private Context context;
    public LudouExchangeAdapter(Context context) {
        this.context = context;

    }
    /**
     * Holds the row's four text views, filled by ButterKnife.bind from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.order_name_tv)
        TextView order_name_tv;
        @BindView(R.id.money_actual_tv)
        TextView money_actual_tv;
        @BindView(R.id.state_deal_tv)
        TextView state_deal_tv;
        @BindView(R.id.create_time_tv)
        TextView create_time_tv;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in the tag, set when the row was first
        // inflated in the else branch.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_ludou_exchange,
                    null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        final LudouRechargeBean bean = dataSet.get(position);
        holder.order_name_tv.setText(bean.getProduct_name());
        // The state colour is set on every bind. Color.parseColor reads the "#RRGGBB" string as a
        // fully opaque colour.
        holder.state_deal_tv.setTextColor(Color.parseColor("#edb01f"));
        holder.money_actual_tv.setText(bean.getMoney_actual());
//        0待处理 1处理成功 2交易关闭 3退款
        if(bean.getState_deal().equals("0")){
            // The codes are compared as strings with equals. For example, a state of "2" fails the
            // "0" and "1" tests and sets the third label.
            holder.state_deal_tv.setText("待处理");
        }else if(bean.getState_deal().equals("1")){
            holder.state_deal_tv.setText("处理成功");
        }else if(bean.getState_deal().equals("2")){
            holder.state_deal_tv.setText("交易关闭");
        }else if(bean.getState_deal().equals("3")){
            holder.state_deal_tv.setText("退款");
        }
        holder.create_time_tv.setText(bean.getCreate_time());
        return view;
    }

}
