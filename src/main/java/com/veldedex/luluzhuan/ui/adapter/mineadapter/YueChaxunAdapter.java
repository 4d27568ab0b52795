/*
 * Fills balance-record rows for YueChaxunBean items, reusing the item_ludou_exchange row layout.
 * getView recycles a row and its tagged ViewHolder when one is given, and otherwise inflates a new
 * row and tags a new holder. Every bind writes all four texts, so a recycled row keeps nothing
 * from its previous item.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * des:余额查询
 */
public class YueChaxunAdapter extends BaseListViewAdapter<YueChaxunBean> {
    private Context context;

    public YueChaxunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The tag set when the row was first inflated holds its holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = View.inflate(context, R.layout.item_ludou_exchange, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        YueChaxunBean data = dataSet.get(position);
        holder.order_name_tv.setText(data.getOrder_name());
        holder.create_time_tv.setText(data.getCreate_time());
        holder.money_actual_tv.setText(data.getAmount());
        // The remark, not a state code, fills the state text view in this layout.
        holder.state_deal_tv.setText(data.getRemark());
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
