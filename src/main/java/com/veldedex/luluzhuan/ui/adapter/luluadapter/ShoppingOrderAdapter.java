/*
 * Lists the products of one order, one row per ShopCarByShop entry in the list given at
 * construction, with name, price and quantity. The string flag chooses the price: "0" shows the
 * normal price, any other value the member price. getView reuses rows through a holder kept in the
 * view tag. The adapter keeps the caller's list itself, so count and rows follow whatever that
 * list holds when the view next asks.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShopCarByShop;

import java.util.List;

public class ShoppingOrderAdapter extends BaseAdapter {
    private Context context;
    String flag;
    List<ShopCarByShop> shopCarList;

    public ShoppingOrderAdapter(Context mContext, String vip_fig, List<ShopCarByShop> list) {
        this.context = mContext;
        flag = vip_fig;
        shopCarList = list;

    }

    @Override
    public int getCount() {
        return shopCarList.size();

    }

    @Override
    public Object getItem(int position) {
        return shopCarList.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null != convertView) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_detail_shoporder, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.intentcafe_name_text.setText(shopCarList.get(position).getProduct_name());
        // Only the normal price is checked for null, even when the member price is the one shown.
        if (shopCarList.get(position).getProduct_price_money() != null) {
            // E.g. flag "0" and price 12 give "￥12"; flag "1" shows the member price with the same
            // prefix.
            if (flag.equals("0")) {
                viewHolder.intentcafe_number_money.setText("￥" + shopCarList.get(position).getProduct_price_money());
            } else {
                viewHolder.intentcafe_number_money.setText("￥" + shopCarList.get(position).getProduct_vip_price_money());
            }
        } else {
            viewHolder.intentcafe_number_money.setText("");
        }
        // A quantity of 3 shows "*3"; 0 shows an empty string.
        if (shopCarList.get(position).getProduct_num() != 0) {
            viewHolder.text_content_introduction.setText("*" + String.valueOf(shopCarList.get(position).getProduct_num()));
        } else {
            viewHolder.text_content_introduction.setText(String.valueOf(""));
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.intentcafe_name_text)
        TextView intentcafe_name_text;
        @BindView(R.id.intentcafe_number_money)
        TextView intentcafe_number_money;
        @BindView(R.id.text_content_desc)
        TextView text_content_introduction;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
