/*
 * Shows the products of one internet bar's points shop as a flat list grouped under category
 * headers. It holds two lists: the products, each tagged with a category id, and the categories,
 * giving each id its name. For every row getView fills in the product's price, name, keywords,
 * sold count and image, and looks up its category name in the category list. It shows that header
 * only on the first row of a run of equal category ids. Tapping the exchange button opens
 * LijiExchangeActivity with the bar id and the product id. setDatas swaps both lists and refreshes
 * the list.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.ui.activity.my.LijiExchangeActivity;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class JifenShoppingContentAdapter extends BaseAdapter {

    private Context context;
    private int number;
    protected DisplayImageOptions.Builder builder;
    /**
     * Rows in display order; items of one category should be next to each other, or the header
     * logic shows the same title more than once.
     */
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList;
    /**
     * Category lookup table searched by one_dir_id for each bound row.
     */
    private List<ShoppingBean.BarProListBean> dirOneListBeans;
    /**
     * Sent unchanged with every exchange request started from this adapter.
     */
    String internet_bar_id;

    public JifenShoppingContentAdapter(Context context, List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList, List<ShoppingBean.BarProListBean> dirOneListBeans, String internet_bar_id) {
        this.context = context;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
        this.internet_bar_id = internet_bar_id;

    }

    /**
     * Replaces both lists together and asks the list view to redraw, so the header and name
     * lookups always use matching data.
     */
    public void setDatas(List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList, List<ShoppingBean.BarProListBean> dirOneListBeans) {
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
        this.notifyDataSetChanged();
    }

    /**
     * A null product list counts as empty, so the list shows no rows before data arrives.
     */
    @Override
    public int getCount() {
        return productInfoList != null ? productInfoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * position is final because the click listener below reads it when the button is tapped.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // New rows are inflated from item_jifen_right and tagged with a holder; recycled rows
        // reuse the tagged holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jifen_right, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        if (!productInfoList.equals("")) {
            // The price text goes through BaseUtils.subZeroAndDot before display.
            vh.commodity_Price_tv.setText(BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_vip_price_bar_integral()));
            vh.commodity_name_tv.setText(productInfoList.get(position).getProduct_name());
            vh.commodity_describe_tv.setText(productInfoList.get(position).getProduct_key_words());
            // A sold count of 12 shows as "已售12".
            vh.commodity_Sold_tv.setText("已售" + Integer.toString(productInfoList.get(position).getInventory_num_used()));
            ImageHelper.getInstance().displayDefinedImage(productInfoList.get(position).getProduct_image_url(), vh.commodity_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);


            // Scans every category and sets the title on each match, so if ids repeat the last
            // match wins. A product with a null category id never matches.
            for (ShoppingBean.BarProListBean dirOneListBean : dirOneListBeans) {
                if (productInfoList.get(position).getOne_dir_id() != null && productInfoList.get(position).getOne_dir_id().equals(dirOneListBean.getOne_dir_id())) {
                    vh.item_home_title.setText(dirOneListBean.getOne_dir_name());
                }
            }
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // row's target.
            vh.liji_duihuan_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, LijiExchangeActivity.class);
                    intent.putExtra("internet_bar_id", internet_bar_id);
                    // The product is looked up at tap time in the current productInfoList, so
                    // after setDatas the same position reads the new list.
                    intent.putExtra("product_id", productInfoList.get(position).getProduct_id());
                    context.startActivity(intent);

                }
            });

            // Headers mark category boundaries: for category ids [a, a, b] rows 0 and 2 show the
            // header and row 1 hides it. TextUtils.equals treats two nulls as equal, so adjacent
            // rows without an id share one header.
            if (position == 0) {
                vh.item_home_title.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.equals(productInfoList.get(position).getOne_dir_id(), productInfoList.get(position - 1).getOne_dir_id())) {
                    vh.item_home_title.setVisibility(View.VISIBLE);
                } else {
                    vh.item_home_title.setVisibility(View.GONE);
                }
            }


        }
        // Returns the bound row, or a recycled one left as it was if the block above is skipped.
        return convertView;
    }


    /**
     * Caches the seven row views so rebinding a recycled row does no view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.commodity_iv)
        ImageView commodity_iv;
        @BindView(R.id.commodity_name_tv)
        TextView commodity_name_tv;
        @BindView(R.id.commodity_Price_tv)
        TextView commodity_Price_tv;
        @BindView(R.id.item_home_title)
        TextView item_home_title;
        @BindView(R.id.commodity_describe_tv)
        TextView commodity_describe_tv;
        @BindView(R.id.commodity_Sold_tv)
        TextView commodity_Sold_tv;
        @BindView(R.id.liji_duihuan_tv)
        TextView liji_duihuan_tv;

        /**
         * Fills the annotated fields from the row view; any missing id makes binding throw.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
