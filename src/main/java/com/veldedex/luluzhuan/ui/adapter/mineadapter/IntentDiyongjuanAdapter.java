/*
 * Fills the rows of a voucher list from IntentDiyongjuanBean entries kept in the base adapter's
 * dataSet. getView reuses a recycled row when it gets one and otherwise inflates a new row and
 * attaches a ViewHolder to it as its tag. Each call then writes the entry's amount, expiry, bar
 * name and minimum spend into the row's five TextViews, wrapped in fixed Chinese captions.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.IntentDiyongjuanBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class IntentDiyongjuanAdapter extends BaseListViewAdapter<IntentDiyongjuanBean> {
    /**
     * Used only to inflate rows, so it must be able to inflate item_my_voucher.
     */
    private Context context;

    public IntentDiyongjuanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A recycled view always carries the holder set below, so the lookups are done only once
        // per row.
        if (view != null) {
            vh = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_my_voucher, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }

        IntentDiyongjuanBean entity = dataSet.get(i);
        // The amount is shown twice: with a voucher caption here and with a currency sign in
        // vouchers_amount2_tv, so an amount of 10 gives "10元代金券" and "￥10".
        vh.vouchers_amount1_tv.setText(entity.getVouchers_amount() + "元代金券");
        vh.time_end_tv.setText(entity.getTime_end() + "到期");
        vh.internet_bar_name_tv.setText("限" + entity.getInternet_bar_name() + "网吧使用");
        vh.vouchers_amount2_tv.setText("￥" + entity.getVouchers_amount());
        // A minimum of 50 gives "满50使用"; a null value is concatenated as the text "null".
        vh.min_use_amount_tv.setText("满" + entity.getMin_use_amount() + "使用");
        return view;
    }

    /**
     * Holds the row's views so getView can skip repeated findViewById calls on recycled rows.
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


        /**
         * Fills the annotated fields from view; the ids must exist in item_my_voucher or binding
         * throws.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
