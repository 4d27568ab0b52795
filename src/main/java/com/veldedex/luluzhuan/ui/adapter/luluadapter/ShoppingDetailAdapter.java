/*
 * Shows a shop's cart items as list rows, one per ShopCarByShop in the dataSet inherited from
 * BaseListViewAdapter, with an image, a name, a price chosen by the VIP flag and the quantity
 * prefixed with "*". Rows are reused through the ViewHolder kept in each view's tag.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class ShoppingDetailAdapter extends BaseListViewAdapter<ShopCarByShop> {
    private Context context;

    /**
     * The string "0" selects the regular price and any other value selects the VIP price. It must
     * not be null, because equals is called on it.
     */
    String flag;
    public ShoppingDetailAdapter( Context context,  String vip_fig) {
        this.context = context;
        this.flag=vip_fig;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups run only when
        // a new row is inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_detail_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ShopCarByShop item = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(item.getProduct_image_url(), holder.main_luluearn_img, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        holder.intentcafe_name_text.setText(item.getProduct_name());
        // Example: a flag of "0" with a regular price of 12 shows "￥12"; a flag of "1" shows the
        // VIP price instead.
        if(flag.equals("0")){
            holder.intentcafe_number_money.setText("￥" + item.getProduct_price_money());
        }else {
            holder.intentcafe_number_money.setText("￥" + item.getProduct_vip_price_money());
        }
        // A quantity of 2 is shown as "*2".
        holder.text_content_introduction.setText("*" + String.valueOf(item.getProduct_num()));
        return convertView;
    }

      static class ViewHolder {
        @BindView(R.id.main_luluearn_img)
        ImageView main_luluearn_img;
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
