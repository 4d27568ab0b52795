/*
 * Fills a shop's product list with one row per entry in productInfoList, showing the price, name,
 * keywords, sold count, image, category heading and how many of the product the cart holds.
 * getView reuses rows through the ViewHolder kept in the view's tag. It finds the product in the
 * cart list by product id and in the category list by one_dir_id, and shows the heading only on
 * the first row of each run of equal category ids. The plus and minus icons store the row position
 * as their tag. Their handlers scan the cart into the shared state fields and pass the change to
 * the MerchantStoreChangeListener, which must be set before any click.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ShoppingContentAdapter extends BaseAdapter{

    /**
     * A value of 0 shows the VIP price with the regular price crossed out and the icon beside it;
     * any other value shows only the regular price.
     */
    int flag;
    private int choice=1;
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList;
    private List<ShoppingBean.BarProListBean> dirOneListBeans;
    private Context context;
    /**
     * state, state_num and state_id are shared by the click handlers of every row as scratch
     * values carried from the cart scan to the listener call.
     */
    private Boolean state=false;
    private int number;
    private int state_num=0;
    private String state_id="";

    /**
     * Cart entries for this shop, matched to products by product id in getView and in both click
     * handlers.
     */
    private List<ShopCarByShop> shopCarByShopList;


    /**
     * The lists are kept as given. vip_flag is fixed here, and setDatas does not change it.
     */
    public ShoppingContentAdapter( Context context, List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList,
                                  List<ShoppingBean.BarProListBean> dirOneListBeans,List<ShopCarByShop> liststrg,int vip_flag) {
        this.flag=vip_flag;
        this.shopCarByShopList = liststrg;
        this.context = context;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
    }

    public void setDatas(List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList,
                                  List<ShoppingBean.BarProListBean> dirOneListBeans,List<ShopCarByShop> liststrg){
        this.shopCarByShopList = liststrg;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
        // The rows are rebuilt from the new lists on the next layout pass.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per product, so productInfoList must not be null.
        return productInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected DisplayImageOptions.Builder builder;
    /**
     * Replaces only the cart list and does not call notifyDataSetChanged, so the shown counts
     * change only when the list is next redrawn.
     */
    public void setdata(List<ShopCarByShop> shoplist){
        this.shopCarByShopList=shoplist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
            // A new row is inflated only when no recycled view is given. Keeping the holder in the
            // tag lets later calls skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.activity_shoppingcar_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Example: with flag 0 the main price view shows "¥" plus the VIP price, and
            // memeber_Price_tv shows the regular price struck through. With flag 1 only "¥" plus
            // the regular price is shown.
            if (flag!=0){
                holder.commodity_Price_tv.setText("¥" + BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()));
                holder.memeber_Price_tv.setVisibility(View.GONE);
                holder.commodity_icons.setVisibility(View.GONE);
            }else {
                holder.commodity_Price_tv.setText("¥" + BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_vip_price_money()));
                holder.memeber_Price_tv.setVisibility(View.VISIBLE);
                holder.commodity_icons.setVisibility(View.VISIBLE);
                setLineAtCenterText(holder.memeber_Price_tv,BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()));
            }
            holder.commodity_name_tv.setText(productInfoList.get(position).getProduct_name());
            holder.commodity_describe_tv.setText(productInfoList.get(position).getProduct_key_words());
            holder.commodity_Sold_tv.setText("已售" + Integer.toString(productInfoList.get(position).getInventory_num_used()));
            ImageHelper.getInstance().displayDefinedImage(productInfoList.get(position).getProduct_image_url(), holder.commodity_iv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);

            // The count and the minus icon are hidden first because the row may be recycled from a
            // product that was in the cart; only a match below shows them again.
            holder.commodity_number_tv.setText("0");
            holder.commodity_number_tv.setVisibility(View.GONE);
            holder.commodity_reduce_iv.setVisibility(View.GONE);
            // A product with a null id never matches. If several cart entries share the id, the
            // last one's count is the one shown.
            for (ShopCarByShop shopCarByShop : shopCarByShopList) {
                if (productInfoList.get(position).getProduct_id() != null &&
                        productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                    holder.commodity_reduce_iv.setVisibility(View.VISIBLE);
                    holder.commodity_number_tv.setVisibility(View.VISIBLE);
                    holder.commodity_reduce_iv.setVisibility(View.VISIBLE);
                    holder.commodity_number_tv.setText(Integer.toString(shopCarByShop.getProduct_num()));
                }
            }

            // The heading text comes from the last category whose id equals the product's.
            // getOne_dir_id must not be null here, because equals is called on it.
            for (ShoppingBean.BarProListBean dirOneListBean : dirOneListBeans) {
                if (productInfoList.get(position).getOne_dir_id().equals(dirOneListBean.getOne_dir_id())) {
                    holder.item_home_title.setText(dirOneListBean.getOne_dir_name());
                }
            }
            // The handler reads the position back from this tag with Integer.parseInt instead of
            // using the captured parameter.
            holder.commodity_reduce_iv.setTag(position);
            holder.commodity_reduce_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    //先跑一边，判断该商品状态
                    for (ShopCarByShop shopCarByShop : shopCarByShopList) {
                        if (productInfoList.get(position).getProduct_id() != null &&
                                productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                            state = true;
                            state_num = shopCarByShop.getProduct_num() - 1;
                            state_id = shopCarByShop.getCart_id();
                        }
                    }
                    // Both branches call updateShopCar with the cart id, the product id, the price
                    // and mode 1; only the else branch also clears state_id and state_num.
                    if (state) {
                        if (state_num == 0) {
                            mChangeListener.updateShopCar(state_id,
                                    productInfoList.get(position).getProduct_id(),
                                    BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()), 1);
                            state = false;
                        } else {
                            mChangeListener.updateShopCar(state_id,
                                    productInfoList.get(position).getProduct_id(),
                                    BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()), 1);
                            state = false;
                            state_id = "";
                            state_num = 0;
                        }
                    } else {
                        // When the product is not in the cart, the minus icon falls back to
                        // addShopCar with the cached user id, the product id and the product's own
                        // cart id.
                        mChangeListener.addShopCar(UserBean.getInstance().getCacheUid(),
                                productInfoList.get(position).getProduct_id(),
                                productInfoList.get(position).getCart_id(),
                                BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()));
                    }
                }
            });
            holder.commodity_add_iv.setTag(position);
            holder.commodity_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    //先跑一边，判断该商品状态
                    for (ShopCarByShop shopCarByShop : shopCarByShopList) {
                        if (productInfoList.get(position).getProduct_id() != null &&
                                productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                            state = true;
                            state_num = shopCarByShop.getProduct_num() + 1;
                            state_id = shopCarByShop.getCart_id();
                        }
                    }
                    if (state) {
                        // The new count is passed as a string in the count argument, for example
                        // "4", with mode 2.
                        mChangeListener.updateShopCar(state_id,
                                String.valueOf(state_num),
                                BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()), 2);
                        state = false;
                        state_id = "";
                        state_num = 0;
                    } else {
                        mChangeListener.addShopCar(UserBean.getInstance().getCacheUid(),
                                productInfoList.get(position).getProduct_id(),
                                productInfoList.get(position).getCart_id(),
                                BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_money()));
                    }
                }
            });
            // The heading is shown on row 0 and wherever one_dir_id differs from the row above,
            // and TextUtils.equals treats two nulls as equal. For example, ids A, A, B show
            // headings on rows 0 and 2.
            if (position == 0) {
                holder.item_home_title.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.equals(productInfoList.get(position).getOne_dir_id(),
                        productInfoList.get(position - 1).getOne_dir_id())) {
                    holder.item_home_title.setVisibility(View.VISIBLE);
                } else {
                    holder.item_home_title.setVisibility(View.GONE);
                }
            }
        return convertView;
    }


    /**
     * Sets the text with a strikethrough span covering the whole string; empty content gives a
     * zero-length span.
     */
    private void setLineAtCenterText(TextView memeber_price_tv, String content){
        Spannable spanStrikethrough = new SpannableString(content);
        //删除线
        StrikethroughSpan stSpan = new StrikethroughSpan();
        spanStrikethrough.setSpan(stSpan, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        memeber_price_tv.setText(spanStrikethrough);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class and are read on
     * every getView call.
     */
    static class ViewHolder {
        @BindView(R.id.commodity_iv)
        ImageView commodity_iv;
        @BindView(R.id.commodity_name_tv)
        TextView commodity_name_tv;
        @BindView(R.id.commodity_reduce_iv)
        ImageView commodity_reduce_iv;
        @BindView(R.id.commodity_add_iv)
        ImageView commodity_add_iv;
        @BindView(R.id.commodity_Price_tv)
        TextView commodity_Price_tv;
        @BindView(R.id.item_home_title)
        TextView item_home_title;
        @BindView(R.id.commodity_describe_tv)
        TextView commodity_describe_tv;
        @BindView(R.id.commodity_Sold_tv)
        TextView commodity_Sold_tv;
        @BindView(R.id.commodity_number_tv)
        TextView commodity_number_tv;
        @BindView(R.id.memeber_Price_tv)//现金价格
                TextView memeber_Price_tv;
        @BindView(R.id.commodity_icons)//现金icons
        ImageView commodity_icons;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOnMerchantStoreChangeListener is called, so a plus or minus click before
     * then throws NullPointerException.
     */
    private MerchantStoreChangeListener mChangeListener;

    /**
     * updateShopCar receives mode 1 from the minus icon and mode 2 from the plus icon. addShopCar
     * is called when the clicked product has no cart entry.
     */
    public interface MerchantStoreChangeListener {
        void updateShopCar(String cart_id, String count, String productMoney, int rend);

        void addShopCar(String cacheUid, String product_id, String cart_id, String product_price_money);
    }

    public void setOnMerchantStoreChangeListener(MerchantStoreChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }
}
