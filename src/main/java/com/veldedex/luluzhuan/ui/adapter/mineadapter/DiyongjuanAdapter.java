/*
 * Fills ListView rows for DiyongjuanBean vouchers from the inherited dataSet, reusing rows through
 * the holder stored in each view's tag. Each row shows the amount twice, the expiry date, the bar
 * the voucher is limited to and the minimum spend. The shiyong_bt button is then set in two
 * separate steps: the internet bar id sets its visibility and click target, and the flag sets its
 * label and clickability.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.DiyongjuanBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DiyongjuanAdapter extends BaseListViewAdapter<DiyongjuanBean> {
    private Context context;

    public DiyongjuanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_my_voucher, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final DiyongjuanBean item = dataSet.get(position);
        // Amount, expiry, bar and minimum are wrapped in fixed Chinese text: an amount of 5 gives
        // "5元代金券" here and "￥5" below, and a minimum of 50 gives "满50使用".
        holder.vouchers_amount1_tv.setText(item.getVouchers_amount() + "元代金券");
        holder.time_end_tv.setText(item.getTime_end() + "到期");
        holder.internet_bar_name_tv.setText("限" + item.getInternet_bar_name() + "使用");
        holder.vouchers_amount2_tv.setText("￥" + item.getVouchers_amount());
        holder.min_use_amount_tv.setText("满" + item.getMin_use_amount() + "使用");
        // An empty or null bar id hides the button with GONE. Otherwise a tap opens
        // InternetDetailActivity with the voucher url, a fixed type of "1" and the bar id.
        if (!TextUtils.isEmpty(item.getInternet_bar_id())) {
            holder.shiyong_bt.setVisibility(View.VISIBLE);
            holder.shiyong_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InternetDetailActivity.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("type", "1");
                    intent.putExtra("internet_bar_id", item.getInternet_bar_id());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.shiyong_bt.setVisibility(View.GONE);
        }

        // Runs whether or not the button is shown. Flag "0" marks the voucher as expired and turns
        // clicks off; setClickable(false) must come after setOnClickListener, because setting a
        // listener makes the view clickable. Any other flag labels the button for use and paints
        // it #FEBC57. getFlag must not return null, or equals throws.
        if (item.getFlag().equals("0")) {
            holder.shiyong_bt.setText("已失效");
            holder.shiyong_bt.setClickable(false);
        } else {
            holder.shiyong_bt.setText("立即使用");
            holder.shiyong_bt.setBackgroundColor(Color.parseColor("#FEBC57"));
        }
        return convertView;
    }

    /**
     * Formats a date as yyyy-MM-dd, with month and day padded to two digits; a null date gives an
     * empty string. A new formatter is created on each call, and getView does not call this
     * method.
     */
    public String formatData(Date dataDate) {
        String strTime = "";
        if (dataDate != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            strTime = formatter.format(dataDate);
        }
        return strTime;
    }

    /**
     * Static holder; ButterKnife.bind fills its fields through
     * DiyongjuanAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.vouchers_amount1_tv)
        TextView vouchers_amount1_tv;
        @BindView(R.id.time_end_tv)
        TextView time_end_tv;
        @BindView(R.id.internet_bar_name_tv)
        TextView internet_bar_name_tv;
        @BindView(R.id.vouchers_amount2_tv)
        TextView vouchers_amount2_tv;
        @BindView(R.id.min_use_amount_tv)
        TextView min_use_amount_tv;
        @BindView(R.id.shiyong_bt)
        Button shiyong_bt;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
