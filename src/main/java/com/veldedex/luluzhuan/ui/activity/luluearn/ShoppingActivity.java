/*
 * Shows a two-pane shop screen: categories on the left (lv_menu), every category's products as one
 * flat list on the right (lv_home), and a cart bar with entry count and total. onResume asks the
 * presenter for both the product list and the cart. Success flattens the categories into
 * productInfoList and records each category's first row in showTitle, which links left clicks and
 * right scrolling. SuccessCar recomputes the regular and VIP totals from the server's cart list.
 * Each add, subtract or clear request answers by reloading the cart, so totals always come from
 * the server.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ShoppingContract;
import com.veldedex.luluzhuan.presenter.ShoppingPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingAdapter;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingCartAdapter;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingContentAdapter;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.veldedex.luluzhuan.utils.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 餐饮购物：商品列表与购物车
 */
public class ShoppingActivity extends PullToRefreshBaseActivity implements ShoppingContract.IView {

    /**
     * Left pane, one row per category; its highlight follows clicks here and scrolling in lv_home.
     */
    @BindView(R.id.lv_menu)
    ListView lv_menu;
    /**
     * Right pane; row positions are indexes into productInfoList, and onItemClick relies on that.
     */
    @BindView(R.id.lv_home)
    ListView lv_home;
    @BindView(R.id.tv_titile)
    TextView tv_titile;
    @BindView(R.id.shopping_carts_rl)
    RelativeLayout shopping_carts_rl;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_go_shopping)
    ImageView iv_go_shopping;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.iv_settlement)
    TextView iv_settlement;
    /**
     * Categories from the latest non-empty product response; Success replaces the list object
     * itself rather than only its contents.
     */
    private List<ShoppingBean.BarProListBean> dirOneListBeans = new ArrayList<>();
    /**
     * Products of all categories in category order; a category's rows start at its showTitle
     * entry.
     */
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList = new ArrayList<>();
    /**
     * Cart entries from the latest cart response; SuccessCar replaces this reference, so adapters
     * built earlier keep the old list until given the new one.
     */
    private List<ShopCarByShop> shopCarList = new ArrayList<>();
    ShoppingAdapter madaterLeft;
    ShoppingContentAdapter mHomeadapter;
    ShoppingPresenter presenter;
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // packet is set at declaration, so MenuAdapter can read its VIP flag before any cart
        // response has arrived.
        MenuLeftAdapter();
        MenuAdapter();

        // Keeps the left highlight and the title on the category whose first row is at the top of
        // lv_home.
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                stop_position = lv_home.getFirstVisiblePosition();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only reacts while a scroll is under way; in the idle state nothing changes.
                if (scrollState != SCROLL_STATE_IDLE) {
                    Log.d("ShoppingScroll", "onScroll  firstVisibleItem" + firstVisibleItem
                            + "  visibleItemCount" + visibleItemCount + "  totalItemCount" + totalItemCount);
                    // indexOf matches only a category's first row. With showTitle [0,3,7],
                    // firstVisibleItem 3 gives 1 and 5 gives -1, so the highlight holds until the
                    // next category's first row reaches the top; with repeated starts the first
                    // matching category wins.
                    int current = showTitle.indexOf(firstVisibleItem);
                    System.out.println(current + "dd" + firstVisibleItem);
                    if (currentItem != current && current >= 0) {
                        currentItem = current;
                        tv_titile.setText(dirOneListBeans.get(current).getOne_dir_name());
                        madaterLeft.setSelectItem(currentItem);
                        madaterLeft.notifyDataSetInvalidated();
                    }
                }
            }
        });
    }

    private void MenuLeftAdapter() {
        madaterLeft = new ShoppingAdapter(this);
        lv_menu.setAdapter(madaterLeft);
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clears every category's flag so that only the clicked one stays marked.
                for (int i = 0; i < dirOneListBeans.size(); i++) {
                    dirOneListBeans.get(i).setIs_Selected(0);
                }
                dirOneListBeans.get(position).setIs_Selected(1);
                madaterLeft.notifyDataSetInvalidated();
                // Jumps the right list to the clicked category's first row; with showTitle
                // [0,2,2], clicking category 2 moves to row 2.
                lv_home.setSelection(showTitle.get(position));
                tv_titile.setText(dirOneListBeans.get(position).getOne_dir_name());
            }
        });

    }

    private void MenuAdapter() {
        // Called at setup and after each product or cart response; the adapter is built once, and
        // later calls hand it the current lists because the fields may point at new objects. The
        // VIP flag is passed only at construction.
        if (mHomeadapter == null) {
            mHomeadapter = new ShoppingContentAdapter(ShoppingActivity.this, productInfoList, dirOneListBeans, shopCarList, packet.getVipFlag());
            lv_home.setAdapter(mHomeadapter);
        } else {
            mHomeadapter.setDatas(productInfoList, dirOneListBeans, shopCarList);
        }

        mHomeadapter.setOnMerchantStoreChangeListener(new ShoppingContentAdapter.MerchantStoreChangeListener() {
            @Override
            public void addShopCar(String user_id, String product_id, String cart_id, String price) {
                // addShopCar always adds one unit, sent as type "1"; an empty cart_id is sent as
                // "".
                mPrice = Double.valueOf(price);
                getUpdateRequest(product_id, cart_id, type_add, 1);
            }

            @Override
            public void updateShopCar(String cart_id, String product_id, String price, int addAndSubtract) {
                // addAndSubtract 1 means take one unit off (type "0"); any other value adds one.
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    Price = false;
                    getUpdateRequest(product_id, cart_id, type_sub, 1);
                } else {
                    Price = true;
                    mProduct_num = 1;
                    getUpdateRequest(product_id, cart_id, type_add, 1);
                }
            }
        });
        lv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes productInfoList directly, because lv_home has no header rows.
                Intent intent = new Intent(context, ShoppingDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passes cart_id and product_num only when the product is already in the cart; if
                // several entries match, the last one wins.
                for (ShopCarByShop shopCarByShop : shopCarList) {
                    if (productInfoList.get(position).getProduct_id() != null && productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                        intent.putExtra("cart_id", shopCarByShop.getCart_id());
                        intent.putExtra("product_num", "" + shopCarByShop.getProduct_num());
                    }
                }
                bundle.putString("product_id", productInfoList.get(position).getProduct_id());
                bundle.putString("internet_bar_id", internet_bar_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    ShoppingCartAdapter cartadapter;
    private String internet_bar_id;
    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // Without the extra, internet_bar_id stays null and every request sends null for it.
        if (bundle != null && bundle.containsKey("internet_bar_id")) {
            internet_bar_id = bundle.getString("internet_bar_id");
        }
        presenter = new ShoppingPresenter(this, this);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Values of the "type" parameter in save_shop_cart: "1" adds one unit and "0" removes one.
     */
    private static final String type_add = "1", type_sub = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcar);
        ButterKnife.bind(this);
        setTitleText("餐饮购物");
        setDefBackBtn();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reloaded every time the activity returns to the foreground, not only on
        // first launch.
        getrequest();
        getShoppingrequest();
    }

    /**
     * 查询商品列表
     */
    private void getrequest() {
        // TreeMap keeps the request keys in sorted order.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "bar_shop_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("type", "1");

        presenter.getShopData(mapParam);
    }

    /**
     * 查询购物车中商品列表
     */
    private void getShoppingrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "shop_cart_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // Unlike the product query, this request adds the token and goes through
        // HttpUtils.getFullMap.
        mapParam.put("token", UserBean.getInstance().getToken());
        mapParam.put("internet_bar_id", internet_bar_id);
        presenter.getShopcarData(HttpUtils.getFullMap(mapParam));
    }

    private double mStrSave;
    private double mPrice;

    /**
     * 更新购物车商品
     */
    void getUpdateRequest(String product_id, String cart_id, String type, int isbean) {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "save_shop_cart");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("product_id", product_id);
        // Both null and empty cart_id become "".
        mapParam.put("cart_id", TextUtils.isEmpty(cart_id) ? "" : cart_id);
        mapParam.put("type", type);
        presenter.getShopContData(mapParam, isbean);
    }

    /**
     * 清空购物车
     */
    void getUpdateRequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "clean_shop_cart");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        presenter.getShopCleanData(mapParam);
    }

    /**
     * 提交订单
     */
    void getCommitRequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "save_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        presenter.getShopCleanData(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Category index last highlighted by scrolling; starts at 0.
     */
    private int currentItem;

    /**
     * Start row in productInfoList for each category, index-aligned with dirOneListBeans; null
     * until the first Success.
     */
    private ArrayList<Integer> showTitle;


    private int mProduct_num = 0;

    private Boolean Price = true;

    int stop_position;


    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void Success(ShoppingBean list) {
        // A response with no categories leaves the previous lists in place; the adapters below are
        // still refreshed with them.
        if (!CollectionUtil.isEmpty(list.getBarProList())) {
            // clear() empties the old list objects before the field is pointed at the response's
            // list.
            dirOneListBeans.clear();
            productInfoList.clear();
            dirOneListBeans = list.getBarProList();
            // Categories with an empty product list add no rows. Their showTitle entry is the
            // start of the rows that follow, so positions in showTitle line up with positions in
            // dirOneListBeans.
            for (int i = 0; i < dirOneListBeans.size(); i++) {
                if (!CollectionUtil.isEmpty(dirOneListBeans.get(i).getBarProViewList()))
                    productInfoList.addAll(dirOneListBeans.get(i).getBarProViewList());
            }
            // Worked example: categories holding 2, 0 and 3 products give productInfoList 5 rows
            // and showTitle [0, 2, 2].
            showTitle = new ArrayList<Integer>();
            int start = 0;
            for (int i = 0; i < dirOneListBeans.size(); i++) {
                showTitle.add(start);
                if (!CollectionUtil.isEmpty(dirOneListBeans.get(i).getBarProViewList()))
                    start += dirOneListBeans.get(i).getBarProViewList().size();
            }

            if (!CollectionUtil.isEmpty(dirOneListBeans)) {
                for (int i = 0; i < dirOneListBeans.size(); i++) {
                    dirOneListBeans.get(i).setIs_Selected(0);
                }
                // Each product load resets the highlight and the title to the first category.
                dirOneListBeans.get(0).setIs_Selected(1);
                tv_titile.setText(dirOneListBeans.get(0).getOne_dir_name());
            }
        }
        // Builds the left adapter if it does not exist yet; otherwise gives it the new category
        // list.
        if (dirOneListBeans.size() > 0) {
            if (madaterLeft == null) {
                MenuLeftAdapter();
            } else {
                madaterLeft.refreshAdapter(dirOneListBeans);
            }
        }
        if (productInfoList.size() > 0) {
            MenuAdapter();
        }

    }

    /**
     * Line subtotal at the price the user pays: the regular price when vipFlag is 0, otherwise the
     * VIP price.
     */
    double jiazongjia;
    /**
     * Line subtotal at the regular price.
     */
    double jiazongjiacha;
    /**
     * Cart total at the price the user pays; shown in tv_total_money and passed on as "total".
     */
    double zongji = 0;
    /**
     * Cart total at the regular price; compared with zongji to get mStrSave.
     */
    double zongjicha = 0;
    /**
     * Latest cart response; supplies the VIP flag, the user and the vouchers used at settlement.
     */
    private PacketBean packet = new PacketBean();


    @Override
    public void SuccessCar(PacketBean list) {
        Log.e("list===", String.valueOf(list));
        // A null response leaves the cart, totals and bar unchanged.
        if (list != null) {
            packet = list;
            shopCarList.clear();
            shopCarList = list.getShopCartList();
            // The settlement button takes the active colour only when the cart has at least one
            // entry.
            if (shopCarList.size() > 0) {
                iv_settlement.setBackgroundResource(R.color.bask_shop);
            } else {
                iv_settlement.setBackgroundResource(R.color.bask_shop_null);
            }
            // Shows the number of cart entries, not the sum of their quantities.
            tv_total.setText(String.valueOf(shopCarList.size()));
            // Totals are reset on each response so that they are never added to the previous
            // cart's figures.
            zongji = 0;
            zongjicha = 0;
            mStrSave = 0;
            for (int i = 0; i < shopCarList.size(); i++) {
                jiazongjiacha = Double.valueOf(shopCarList.get(i).getProduct_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num());
                zongjicha += jiazongjiacha;
            }
            // Worked example, VIP user: entries at 5 (VIP 4) ×3 and 2 (VIP 2) ×1 give zongjicha 17
            // and zongji 14.
            for (int i = 0; i < shopCarList.size(); i++) {
                if (packet.getVipFlag() == 0) {
                    jiazongjia = Double.valueOf(shopCarList.get(i).getProduct_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num());
                } else {
                    jiazongjia = Double.valueOf(shopCarList.get(i).getProduct_vip_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num());
                }
                zongji += jiazongjia;
            }
            // In the example mStrSave becomes 3; when the two totals are equal it stays at the 0
            // set above.
            if (zongjicha != zongji) {
                mStrSave = zongjicha - zongji;
            }
            tv_total_money.setText("总计¥ " + BaseUtils.subZeroAndDot(String.valueOf(zongji)));
            // cartadapter exists only after the popup has been opened once; while it exists it
            // receives each new cart list.
            if (cartadapter != null) {
                cartadapter.setdata(shopCarList);
                cartadapter.notifyDataSetChanged();
            }
            // Passes the new cart list to the product adapter as well.
            if (productInfoList.size() > 0) {
                MenuAdapter();
            }
        }
    }

    @Override
    public void SuccessCon(List<ShopCarByShop> list, int type) {
        getShoppingrequest();
    }

    @Override
    public void SuccessClean(ShopCarByShop info) {
        getShoppingrequest();

    }

    @OnClick({R.id.iv_go_shopping, R.id.iv_settlement})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_go_shopping:
                // Both buttons only show a toast while the cart is empty.
                if (shopCarList.size() == 0) {
                    Toast.makeText(ShoppingActivity.this, "亲，请选择选择商品！", Toast.LENGTH_LONG).show();
                } else {
                    showPopwindow();
                }
                break;
            case R.id.iv_settlement:
                if (shopCarList.size() == 0) {
                    Toast.makeText(ShoppingActivity.this, "亲，请选择选择商品！", Toast.LENGTH_LONG).show();
                } else {
                    String money_save = tv_total_money.getText().toString().trim();

                    // 进行订单确认
                    Intent intent = new Intent(ShoppingActivity.this, ShoppingOrderConfimActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shopCarList", (Serializable) shopCarList);
                    bundle.putSerializable("user", packet.getUser());
                    bundle.putSerializable("vouchersList", (Serializable) packet.getVouchersList());
                    // The VIP flag, the savings and the total travel as strings; a double is
                    // written by String.valueOf, for example 3 becomes "3.0".
                    bundle.putString("vip_fig", String.valueOf(packet.getVipFlag()));
                    bundle.putString("save", String.valueOf(mStrSave));
                    bundle.putString("total", String.valueOf(zongji));
                    bundle.putString("internet_bar_id", internet_bar_id);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
                break;

        }
    }


    /**
     * 弹窗  （个性定制窗口）
     */
    private void showPopwindow() {
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_merchant_store_cart, null);
        // Full width, height fitted to the content.
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // A translucent dark background; with focus set, touches outside the popup and the back
        // key dismiss it.
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.take_photo_anim);

        // tv_titile only provides the window to attach to; the popup sits at the bottom of the
        // screen.
        window.showAtLocation(tv_titile, Gravity.BOTTOM, 0, 0);

        TextView empty_cart = (TextView) view.findViewById(R.id.tv_business_shopping_cart);
        final ListView goodsCart = (ListView) view.findViewById(R.id.lv_business_shopping_cart);
        empty_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the clear request and closes the popup; SuccessClean then reloads the
                // cart.
                getUpdateRequest();
                window.dismiss();
            }
        });
        // A new cart adapter is built on every open and kept in cartadapter so that SuccessCar can
        // update it.
        cartadapter = new ShoppingCartAdapter(ShoppingActivity.this, productInfoList, dirOneListBeans, shopCarList, packet.getVipFlag());
        goodsCart.setAdapter(cartadapter);
        cartadapter.setOnMerchantStoreChangeListener(new ShoppingContentAdapter.MerchantStoreChangeListener() {

            @Override
            public void addShopCar(String user_id, String product_id, String product_num, String price) {

            }

            @Override
            public void updateShopCar(String cart_id, String product_id, String price, int addAndSubtract) {
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    Price = false;
                    // The button colour changes at once, before the reply arrives; SuccessCar then
                    // sets it from the real entry count.
                    iv_settlement.setBackgroundResource(R.color.bask_shop_null);
                    getUpdateRequest(product_id, cart_id, type_sub,1);
                } else {
                    Price = true;
                    mProduct_num = 1;
                    iv_settlement.setBackgroundResource(R.color.bask_shop);
                    getUpdateRequest(product_id, cart_id, type_add,1);
                }

            }
        });
        // popWindow消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });

    }


}
