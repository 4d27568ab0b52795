/*
 * Shows one prize-draw record per row: prize name, a win or no-win label, and the time. Rows are
 * recycled through a ViewHolder kept in the view's tag and filled from the shared data list.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 我的--中奖纪录：奖品、是否中奖、时间，沿用 item_ludou_exchange 的行布局
 */
public class WinRecordAdapter extends BaseListViewAdapter<WinRecordBean> {
    private Context context;

    public WinRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The holder's lookups use this layout's ids, so all three text views must exist in it
            // or setText fails.
            convertView = View.inflate(context, R.layout.item_ludou_exchange, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        WinRecordBean data = dataSet.get(position);
        holder.order_name_tv.setText(data.getProduct_name());
        // flag_win "1" 已中奖，其它为未中奖
        holder.state_deal_tv.setText("1".equals(data.getFlag_win()) ? "已中奖" : "未中奖");
        holder.create_time_tv.setText(data.getCreate_time());
        return convertView;
    }

    /**
     * Holds the three text views so that recycled rows skip the lookups.
     */
    static class ViewHolder {
        TextView order_name_tv;
        TextView state_deal_tv;
        TextView create_time_tv;

        ViewHolder(View view) {
            order_name_tv = (TextView) view.findViewById(R.id.order_name_tv);
            state_deal_tv = (TextView) view.findViewById(R.id.state_deal_tv);
            create_time_tv = (TextView) view.findViewById(R.id.create_time_tv);
        }
    }
}
