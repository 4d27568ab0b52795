/*
 * Lists vouchers against a given order price and lets the user pick one. Each row shows amount,
 * expiry, the internet café it is limited to, and the minimum spend. A voucher whose minimum is
 * below the price gets an active button, which returns it to DiYongQuan_CanBeActivity as the
 * activity result and closes that screen. Every other voucher gets a gray button that only shows a
 * toast.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.ui.activity.luluearn.DiYongQuan_CanBeActivity;

import java.util.List;

/**
 * 可抵用券列表适配器
 */

public class Diyongjuan_CanBeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Order price as text. It is parsed with Double.valueOf on every getView, so it must be
     * numeric or drawing a row throws NumberFormatException.
     */
    private String price;
    /**
     * Backing list held by reference; getCount, getItem and the click handler all read it
     * directly.
     */
    List<VouchersListBean> bean;

    public Diyongjuan_CanBeAdapter(Context context, String price, List<VouchersListBean> bean) {
        this.context = context;
        this.price = price;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled row brings its holder in the tag, so the view lookups happen only when a row
        // is first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_my_voucher, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        final VouchersListBean bean1 = bean.get(position);

        // The comparison is strict. With price "50", a voucher whose minimum is "50" falls into
        // the unusable branch, while one with minimum "30" is selectable. Both values must parse
        // as numbers.
        if (Double.valueOf(price) > Double.valueOf(bean1.getMin_use_amount())) {
            viewHolder.vouchers_amount1_tv.setText(bean1.getVouchers_amount() + "元代金券");
            viewHolder.time_end_tv.setText(bean1.getTime_end() + "到期");
            viewHolder.internet_bar_name_tv.setText("限" + bean1.getInternet_bar_name() + "网吧使用");
            viewHolder.vouchers_amount2_tv.setText("￥" + bean1.getVouchers_amount());
            viewHolder.min_use_amount_tv.setText("满" + bean1.getMin_use_amount() + "使用");
            // Both branches set the background and a fresh listener on every call because the
            // button is recycled. Skipping either would leave the previous row's look or
            // behaviour.
            viewHolder.shiyong_bt.setBackgroundResource(R.drawable.dengji);
            viewHolder.shiyong_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent1 = new Intent();
                    // The voucher goes back under the key "bean" with result code 0. The context
                    // given to the constructor must be a DiYongQuan_CanBeActivity, or the casts
                    // throw on click.
                    intent1.putExtra("bean", bean.get(position));
                    ((DiYongQuan_CanBeActivity) context).setResult(0, intent1);
                    ((DiYongQuan_CanBeActivity) context).finish();
                }
            });

        } else {
            viewHolder.vouchers_amount1_tv.setText(bean1.getVouchers_amount() + "元代金券");
            viewHolder.time_end_tv.setText(bean1.getTime_end() + "到期");
            viewHolder.internet_bar_name_tv.setText("限" + bean1.getInternet_bar_name() + "网吧使用");
            viewHolder.vouchers_amount2_tv.setText("￥" + bean1.getVouchers_amount());
            viewHolder.min_use_amount_tv.setText("满" + bean1.getMin_use_amount() + "使用");
            // Same texts as the usable branch; only the button's background and click behaviour
            // differ.
            viewHolder.shiyong_bt.setBackgroundResource(R.drawable.gray_wenben);
            viewHolder.shiyong_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.showShort(context, "不可使用该抵用券");
                }
            });


        }

        return convertView;
    }


    /**
     * Bound by ButterKnife from the annotated IDs in item_my_voucher.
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

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
