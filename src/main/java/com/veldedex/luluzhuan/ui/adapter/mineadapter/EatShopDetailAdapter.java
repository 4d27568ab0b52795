/*
 * Fills ListView rows for EatShopDetailBean entries from the inherited dataSet with a product
 * image, name, price and quantity; the rows have no click handling. A new row is inflated and
 * tagged with its ViewHolder only when no convertView is passed in; otherwise the tagged holder is
 * reused.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class EatShopDetailAdapter extends BaseListViewAdapter<EatShopDetailBean> {
    private Context context;

    public EatShopDetailAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_eatshop_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        EatShopDetailBean item = dataSet.get(position);
        // The head mipmap is passed for both drawable arguments of displayDefinedImage.
        ImageHelper.getInstance().displayDefinedImage(item.getProduct_image_url(), holder.product_image_ur_iv, R.mipmap.head, R.mipmap.head);
        holder.product_name_tv.setText(item.getProduct_name());
        // Money gets a "￥" prefix and quantity a "*" prefix, so a price of 12 and a count of 3
        // read "￥12" and "*3".
        holder.child_money_tv.setText("￥" + item.getChild_money());
        holder.product_num_tv.setText("*" + item.getProduct_num());
        return convertView;
    }

    /**
     * Static holder whose fields ButterKnife.bind fills through
     * EatShopDetailAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.product_image_ur_iv)
        ImageView product_image_ur_iv;
        @BindView(R.id.product_name_tv)
        TextView product_name_tv;
        @BindView(R.id.child_money_tv)
        TextView child_money_tv;
        @BindView(R.id.product_num_tv)
        TextView product_num_tv;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
