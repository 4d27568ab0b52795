/*
 * Builds one list row per ShopCarByShop entry, showing its quantity, its name and a price chosen
 * by the VIP flag. Each row's plus and minus icons carry the row position in their tag. On a click
 * the handler matches that cart entry's product id against productInfoList, and only on a match
 * calls the listener with the cart id and the formatted price. The listener must be set through
 * setOnMerchantStoreChangeListener before any matching click, since the handlers call it without a
 * null check. setdata swaps the backing list that getCount and getView read.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter {

    protected DisplayImageOptions.Builder builder;
    private Context context;
    private int choice = 1;
    /**
     * Set by the click handlers to record whether the clicked cart entry matched a product in
     * productInfoList.
     */
    private Boolean state = false;
    private int number;
    /**
     * Quantity computed on a click: the cart entry's count plus or minus one.
     */
    private int state_num = 0;
    private String state_id = "";
    private ShoppingContentAdapter.MerchantStoreChangeListener mChangeListener;
    private List<ShopCarByShop> shopCarByShopList;//shopCar的adapter
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList;
    private List<ShoppingBean.BarProListBean> dirOneListBeans;
    /**
     * 0 selects the regular price in getView; any other value selects the VIP price.
     */
    int flag;

    public ShoppingCartAdapter(Context context, List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList, List<ShoppingBean.BarProListBean> dirOneListBeans, List<ShopCarByShop> shopCarByShopList, int vip_flag) {
        this.shopCarByShopList = shopCarByShopList;
        this.context = context;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
        this.flag = vip_flag;

    }

    @Override
    public int getCount() {
        // getView indexes this same list by position, so both follow whatever list setdata last
        // stored.
        return shopCarByShopList.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only the reference changes here; the list view shows the new data when it next asks for
     * rows, for example after notifyDataSetChanged.
     */
    public void setdata(List<ShopCarByShop> shoplist) {
        this.shopCarByShopList = shoplist;
    }

    //        获取界面布局
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in its tag, so inflating and binding happen only for
        // new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_merchant_store_cart_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (shopCarByShopList != null) {
            holder.shopping_cart_number_tv.setText(String.valueOf(shopCarByShopList.get(position).getProduct_num()));
            // For example, flag 1 shows getProduct_vip_price_money prefixed with ¥.
            if (flag == 0) {
                holder.shopping_cart_money_tv.setText("¥" + BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_money()));
            } else {
                holder.shopping_cart_money_tv.setText("¥" + BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_vip_price_money()));
            }
            holder.shopping_cart_name_tv.setText(shopCarByShopList.get(position).getProduct_name());
            // The position goes into the tag because recycled rows get new positions; the handlers
            // read the tag at click time, and each getView call rewrites it.
            holder.shopping_cart_add_iv.setTag(position);
            holder.shopping_cart_iv.setTag(position);
            //        加的点击事件
            holder.shopping_cart_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = Integer.parseInt(v.getTag().toString());
                    state = false;
                    ShoppingBean.BarProListBean.BarProViewListBean product = null;
                    // The loop does not break, so if several products share the id, the last one
                    // supplies product.
                    for (ShoppingBean.BarProListBean.BarProViewListBean i : productInfoList) {
                        if (i.getProduct_id() != null && i.getProduct_id().equals(shopCarByShopList.get(position).getProduct_id())) {
                            // For example, a cart count of 3 gives state_num 4.
                            state_num = shopCarByShopList.get(position).getProduct_num() + 1;
                            state_id = shopCarByShopList.get(position).getCart_id();
                            state = true;
                            product = i;
                        }

                    }

                    if (state) {
                        // Sends the cart id, the new count as text, the formatted product price
                        // and the code 2.
                        mChangeListener.updateShopCar(
                                state_id,
                                String.valueOf(state_num),
                                BaseUtils.subZeroAndDot(product.getProduct_price_money())
                                , 2);
                    }
                }
            });

//        减的点击事件
            holder.shopping_cart_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = Integer.parseInt(v.getTag().toString());
                    state = false;
                    ShoppingBean.BarProListBean.BarProViewListBean product = null;
                    for (ShoppingBean.BarProListBean.BarProViewListBean i : productInfoList) {
                        if (i.getProduct_id() != null && i.getProduct_id().equals(shopCarByShopList.get(position).getProduct_id())) {
                            // For example, a cart count of 1 gives state_num 0, which selects the
                            // first branch below.
                            state_num = shopCarByShopList.get(position).getProduct_num() - 1;
                            state_id = shopCarByShopList.get(position).getCart_id();
                            state = true;
                            product = i;
                        }

                    }

                    if (state) {
                        // Both branches pass the cart id, the product's id, the formatted price
                        // and code 1; the decreased count itself is not passed.
                        if (state_num == 0) {
                            mChangeListener.updateShopCar(
                                    state_id,
                                    product.getProduct_id(),
                                    BaseUtils.subZeroAndDot(product.getProduct_price_money())
                                    , 1);
                        } else {
                            mChangeListener.updateShopCar(
                                    state_id,
                                    product.getProduct_id(),
                                    BaseUtils.subZeroAndDot(product.getProduct_price_money())
                                    , 1);
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * The stored listener is ShoppingContentAdapter's interface, which both click handlers call.
     */
    public void setOnMerchantStoreChangeListener(ShoppingContentAdapter.MerchantStoreChangeListener mDataChangeListener) {
        this.mChangeListener = mDataChangeListener;
    }

    /**
     * Callback pair in which updateShopCar takes an int price and addShopCar takes a String price.
     */
    public interface MerchantStoreChangeListener {
        public void updateShopCar(String product_id, String cart_num, int price, int state);

        public void addShopCar(String product_id, String cart_num, String price, int state);
    }

    /**
     * Holds one row's five views; ButterKnife fills them through
     * ShoppingCartAdapter$ViewHolder_ViewBinding.
     */
    static
    class ViewHolder {
        @BindView(R.id.shopping_cart_money_tv)
        TextView shopping_cart_money_tv;
        @BindView(R.id.shopping_cart_iv)
        ImageView shopping_cart_iv;
        @BindView(R.id.shopping_cart_add_iv)
        ImageView shopping_cart_add_iv;
        @BindView(R.id.shopping_cart_name_tv)
        TextView shopping_cart_name_tv;
        @BindView(R.id.shopping_cart_number_tv)
        TextView shopping_cart_number_tv;

        public ViewHolder(View view) {
            // The Unbinder that bind returns is not kept, so these fields are never cleared
            // through it.
            ButterKnife.bind(this, view);
        }
    }
}
