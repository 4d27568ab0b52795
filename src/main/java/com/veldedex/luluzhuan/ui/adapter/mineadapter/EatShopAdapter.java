/*
 * Binds one shopping order per row: image, bar name, product, quantity, paid amount, time and a
 * status label. The status string is mapped to text, and the comment link shows only for state
 * "5". The comment link opens CommentActivity with order fields as extras, while a tap on the row
 * opens EatshopDetailActivity with the whole bean. Both listeners are set on every bind, so a
 * recycled row always acts on its current item.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.ui.activity.my.CommentActivity;
import com.veldedex.luluzhuan.ui.activity.my.EatshopDetailActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

/**
 * 我的--餐饮购物订单：点击一行进入订单详情，已完成的订单可以评价（按子订单批量评论）
 */
public class EatShopAdapter extends BaseListViewAdapter<EatShopBean> {
    private Context context;

    public EatShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_eat_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Declared final so that the anonymous click listeners below can capture it.
        final EatShopBean data = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(data.getProduct_image_url(), holder.product_image_url_iv, R.mipmap.head, R.mipmap.head);
        holder.internet_bar_name_tv.setText(data.getInternet_bar_name());
        holder.product_name_tv.setText(data.getProduct_name());
        // A quantity of 3 shows as "X3", and an amount of 12.5 shows as "￥12.5".
        holder.product_num_tv.setText("X" + data.getProduct_num());
        holder.money_actual_tv.setText("￥" + data.getMoney_actual());
        holder.create_time_tv.setText(data.getCreate_time());
        // 状态与订单详情页（EatshopDetailActivity）一致：0待处理 1已处理 2订单关闭 3失败退款 4已发货 5完成
        String state = data.getState_deal() == null ? "" : data.getState_deal();
        switch (state) {
            case "0":
                holder.state_deal_tv.setText("待处理");
                break;
            case "1":
                holder.state_deal_tv.setText("已处理");
                break;
            case "2":
                holder.state_deal_tv.setText("订单关闭");
                break;
            case "3":
                holder.state_deal_tv.setText("失败退款");
                break;
            case "4":
                holder.state_deal_tv.setText("已发货");
                break;
            case "5":
                holder.state_deal_tv.setText("完成");
                break;
            default:
                holder.state_deal_tv.setText("");
                break;
        }
        // Calling equals on the literal stays null-safe, so a missing state hides the link.
        holder.comment_tv.setVisibility("5".equals(data.getState_deal()) ? View.VISIBLE : View.GONE);
        // Replacing the listener on each bind keeps a reused view from opening the comment page
        // for an earlier order.
        holder.comment_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("about_order_id", data.getOrder_id());
                // The key names and the flag value "2" have to match what CommentActivity reads
                // from the intent.
                intent.putExtra("flag", "2");
                intent.putExtra("desc", data.getProduct_name());
                intent.putExtra("money", data.getMoney_actual());
                intent.putExtra("time", data.getCreate_time());
                context.startActivity(intent);
            }
        });
        // A tap elsewhere on the row opens the detail page; the comment link has its own listener,
        // so its taps are handled there instead.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EatshopDetailActivity.class);
                // putExtra has no Object overload, so the bean travels as a Serializable or
                // Parcelable extra.
                intent.putExtra("item", data);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the eight row views found once, when the row is inflated.
     */
    static class ViewHolder {
        ImageView product_image_url_iv;
        TextView internet_bar_name_tv;
        TextView product_name_tv;
        TextView product_num_tv;
        TextView money_actual_tv;
        TextView state_deal_tv;
        TextView create_time_tv;
        TextView comment_tv;

        ViewHolder(View view) {
            product_image_url_iv = (ImageView) view.findViewById(R.id.product_image_url_iv);
            internet_bar_name_tv = (TextView) view.findViewById(R.id.internet_bar_name_tv);
            product_name_tv = (TextView) view.findViewById(R.id.product_name_tv);
            product_num_tv = (TextView) view.findViewById(R.id.product_num_tv);
            money_actual_tv = (TextView) view.findViewById(R.id.money_actual_tv);
            state_deal_tv = (TextView) view.findViewById(R.id.state_deal_tv);
            create_time_tv = (TextView) view.findViewById(R.id.create_time_tv);
            comment_tv = (TextView) view.findViewById(R.id.comment_tv);
        }
    }
}
