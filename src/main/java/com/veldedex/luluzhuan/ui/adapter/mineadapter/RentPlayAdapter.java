/*
 * Fills list rows for RentPlayBean items with a game image, the game name, a publisher line, the
 * price and the creation time. It also sets one status text that depends on payment and processing
 * state. getView reuses the row and its tagged ViewHolder when the list supplies one, and
 * otherwise inflates item_rent_play and tags a new holder. The status comes from two codes.
 * state_pay selects unpaid, paid, failed or refunded. Only when the payment code is "1" does
 * state_deal pick the finer label.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * des:租玩游戏adapter
 */
public class RentPlayAdapter extends BaseListViewAdapter<RentPlayBean> {
    /**
     * Used only to inflate new rows.
     */
    private Context context;

    public RentPlayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_rent_play, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }

        RentPlayBean data = dataSet.get(position);
        // R.mipmap.head is passed for both fallback image arguments, so rows without a usable
        // image URL still show the default head picture.
        ImageHelper.getInstance().displayDefinedImage(data.getGame_img_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
        holder.task_desc_tv.setText(data.getGame_name());
        // The publisher line is built from the third_game_server field after the "发布人:" prefix.
        holder.receive_nick_name.setText("发布人:" + data.getThird_game_server());
        holder.money_total_tv.setText("￥"+data.getMoney_actual());
        holder.time_start_work_tv.setText("发布时间:"+data.getCreate_time()+"");
        // Example: state_pay "1" with state_deal "2" sets "下单失败", and state_pay "3" sets "退款"
        // whatever state_deal holds.
        if (data.getState_pay().equals("0")){
            holder.text1.setText("待支付");
        }else if (data.getState_pay().equals("1")){
            if (data.getState_deal().equals("0")){
                holder.text1.setText("待处理");
            }else if (data.getState_deal().equals("1")){
                holder.text1.setText("下单成功");
            }else if (data.getState_deal().equals("2")){
                holder.text1.setText("下单失败");
            }else if (data.getState_deal().equals("3")){
                holder.text1.setText("退款完成");
            }
        }else if (data.getState_pay().equals("2")){
            holder.text1.setText("支付失败");
        }else if (data.getState_pay().equals("3")){
            holder.text1.setText("退款");
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.heade_civ)
        CircleImageView heade_civ;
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
