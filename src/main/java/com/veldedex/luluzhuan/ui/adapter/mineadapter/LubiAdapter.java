/*
 * Supplies rows for a ListView of LuUserDetail records. Each row shows order name, operation flag,
 * amount, remark and creation time as plain text. getView reuses the row the list hands back when
 * there is one and reads its ViewHolder from the view tag. Otherwise it inflates item_my_number,
 * binds a new holder and stores it in the tag. Items are read by position from the inherited
 * dataSet.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LuUserDetail;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 我的乐币adapter
 */

public class LubiAdapter extends BaseListViewAdapter<LuUserDetail> {
    private Context context;
    public LubiAdapter(Context context) {
        this.context = context;

    }
    /**
     * Caches the row's five text views so a reused row needs no fresh lookups. ButterKnife.bind
     * fills the annotated fields from convertView.
     */
    static class ViewHolder {
        @BindView(R.id.order_name_tv)
        TextView order_name_tv;
        @BindView(R.id.oper_flag_tv)
        TextView oper_flag_tv;
        @BindView(R.id.amount_tv)
        TextView amount_tv;
        @BindView(R.id.remark_tv)
        TextView remark_tv;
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
        // A non-null convertView is a row this adapter inflated earlier, so its tag is expected to
        // hold the ViewHolder stored in the else branch below.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_number,
                    null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // All five views get a value on every call, so a reused row shows only the current item's
        // text.
        final LuUserDetail bean = dataSet.get(position);
        holder.order_name_tv.setText(bean.getOrder_name());
        holder.oper_flag_tv.setText(bean.getOper_flag());
        holder.amount_tv.setText(bean.getAmount());
        holder.remark_tv.setText(bean.getRemark());
        holder.create_time_tv.setText(bean.getCreate_time());
        return view;
    }

}
