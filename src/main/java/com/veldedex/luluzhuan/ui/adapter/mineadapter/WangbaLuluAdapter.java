/*
 * Renders list rows for WangbaLuluBean items: a product image, name and creation time, a progress
 * bar and two status texts. Row actions depend on the state. getView reuses or inflates the row.
 * It then resets the text colour and row click left by an earlier item and branches on state.
 * State "1" shows the remaining count and progress, and when draws remain it adds a re-join button
 * that posts the bean on EventBus. State "2" hides the progress bar, shows win or loss, and makes
 * the row open LuluearnDeatailsActivity with product fields in a Bundle.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * des:网吧路路adapter
 */
public class WangbaLuluAdapter extends BaseListViewAdapter<WangbaLuluBean> {
    /**
     * Used to inflate rows, read colours and start the details screen.
     */
    private Context context;

    public WangbaLuluAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = View.inflate(context, R.layout.item_wangba_lulu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final WangbaLuluBean data = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(data.getProduct_image_url(), holder.product_image_url_iv, R.mipmap.head, R.mipmap.head);
        holder.product_name_tv.setText(data.getProduct_name());
        holder.create_time_tv.setText(data.getCreate_time());
        // Integer.valueOf parses the total as text, so a non-numeric value throws
        // NumberFormatException while the row is bound.
        holder.intentcafe_progress.setMax(Integer.valueOf(data.getInventory_num_totle()));
        // Restores the layout's own colour, because the won branch turns this text red and the row
        // may be recycled.
        holder.product_num.setTextColor(holder.product_num_colors);
        // Clears any details click from an ended item this row showed before; only ended items set
        // one again below.
        holder.detail_ll.setOnClickListener(null);
        if (data.getState().equals("1")) { //进行中
            // With nothing left, progress is set to the total, so the bar shows full. For example,
            // a total of 10 gives max 10 and progress 10.
            if (data.getInventory_num_remain().equals("0")) {
                holder.inventory_num_remain_tv.setText("剩余0次");
                // No draws remain, so the re-join button is hidden.
                holder.flag_win_tv.setVisibility(View.GONE);
                holder.product_num.setText("将于" + data.getEnd_time() + "开奖");
                holder.intentcafe_progress.setVisibility(View.VISIBLE);
                holder.intentcafe_progress.setProgress(Integer.valueOf(data.getInventory_num_totle()));
            } else {
                holder.inventory_num_remain_tv.setText("剩余" + data.getInventory_num_remain() + "次");
                holder.flag_win_tv.setVisibility(View.VISIBLE);
                holder.product_num.setText("已噜" + data.getProduct_num() + "次");
                holder.intentcafe_progress.setVisibility(View.VISIBLE);
                // Progress counts uses so far against the total. For example, a total of 10 with
                // product_num 4 fills four tenths of the bar.
                holder.intentcafe_progress.setProgress(Integer.valueOf(data.getProduct_num()));
                againjoin(holder, context, data);
            }
        } else if (data.getState().equals("2")) {  //已结束
            if (data.getFlag_win().equals("0")) { // 未中奖
                holder.intentcafe_progress.setVisibility(View.GONE);
                holder.inventory_num_remain_tv.setText("截止" + data.getEnd_time() + "已噜" + data.getProduct_num() + "次");
                holder.flag_win_tv.setVisibility(View.GONE);
                holder.product_num.setText("未中奖");
            } else { //中奖
                holder.intentcafe_progress.setVisibility(View.GONE);
                holder.inventory_num_remain_tv.setText("截止" + data.getEnd_time() + "已噜" + data.getProduct_num() + "次");
                holder.flag_win_tv.setVisibility(View.GONE);
                holder.product_num.setText("已中奖");
                holder.product_num.setTextColor(context.getResources().getColor(R.color.sky_color_da4932));
            }
            // Only ended items get a row click that opens details.
            detail(holder, context, data);
        }

        return convertView;
    }

    //详情
    void detail(final ViewHolder holder, final Context context, final WangbaLuluBean data) {
        // The data is captured as final, so the click opens the item bound when the listener was
        // set.
        holder.detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LuluearnDeatailsActivity.class);
                Bundle bundle1 = new Bundle();
                // The product name travels under the "shop_name" key; the details screen must read
                // these same keys.
                bundle1.putString("product_id", data.getProduct_id());
                bundle1.putString("inventory_num_totle", data.getInventory_num_totle());
                bundle1.putString("inventory_num_remain", data.getInventory_num_remain());
                bundle1.putString("create_time", data.getCreate_time());
                bundle1.putString("shop_name", data.getProduct_name());
                intent.putExtras(bundle1);
                context.startActivity(intent);
            }
        });
    }

    //再次参与
    void againjoin(final ViewHolder holder, final Context context, final WangbaLuluBean data) {
        // Posts the bean itself, so an EventBus subscriber taking a WangbaLuluBean receives the
        // item to join again.
        holder.flag_win_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(data);
            }
        });
    }


    static class ViewHolder {
        @BindView(R.id.product_image_url_iv)
        ImageView product_image_url_iv;
        @BindView(R.id.product_name_tv)
        TextView product_name_tv;
        @BindView(R.id.create_time_tv)
        TextView create_time_tv;
        @BindView(R.id.intentcafe_progress)
        ProgressBar intentcafe_progress;
        @BindView(R.id.inventory_num_remain_tv)
        TextView inventory_num_remain_tv;
        @BindView(R.id.product_num)
        TextView product_num;
        @BindView(R.id.flag_win_tv)
        TextView flag_win_tv;
        @BindView(R.id.detail_ll)
        LinearLayout detail_ll;
        /**
         * The original text colours of product_num, taken when the holder is created and restored
         * on each bind.
         */
        ColorStateList product_num_colors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read after binding, so it holds the layout's colours before any bind has turned the
            // text red.
            product_num_colors = product_num.getTextColors();
        }
    }
}
