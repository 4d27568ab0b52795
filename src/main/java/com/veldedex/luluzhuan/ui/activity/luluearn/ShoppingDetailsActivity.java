/*
 * Shows one product's details and a cart bar for one internet bar. It lets the user add the
 * product to the cart, change quantities in a popup and go on to order confirmation. init reads
 * product_id, internet_bar_id, cart_id and product_num from the intent extras and creates both
 * presenters. It then asks for the product detail and for the bar's cart list and shop list. The
 * presenters answer through SuccessDetail, SuccessCar, Success, SuccessCon and SuccessClean, which
 * rewrite shared fields such as shopCarList, packet, the totals, cart_id and product_num. Every
 * cart change is followed by a fresh cart-list request, so SuccessCar recomputes the badge, the
 * totals and the add button.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShopDetailsBean;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ShoppingContract;
import com.veldedex.luluzhuan.contract.ShoppingDeatilsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.ShoppingDetailsPresenter;
import com.veldedex.luluzhuan.presenter.ShoppingPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingCartAdapter;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingContentAdapter;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingDetailsAdapter;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ShoppingDetailsActivity extends PullToRefreshBaseActivity implements ShoppingDeatilsContract.IView, ShoppingContract.IView {

    @BindView(R.id.bg_framely)
    ImageView bg_framely;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_mb)
    TextView tv_mb;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ListView_view)
    MyListView ListView_view;
    @BindView(R.id.pullscrollview_custom)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.tv_add_shopping)
    TextView tv_add_shopping;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_go_shopping)
    ImageView iv_go_shopping;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.iv_settlement)
    TextView iv_settlement;
    /**
     * Cart entries from the last non-empty SuccessCar. The field is replaced by the response's
     * list rather than refilled. Its size drives the badge and the empty-cart toasts, and it is
     * handed to the popup adapter and to the order screen.
     */
    private List<ShopCarByShop> shopCarList=new ArrayList<>();
    /**
     * Last non-empty cart response. It supplies the vip flag used for pricing and the user and
     * vouchers passed to the order screen.
     */
    private PacketBean packet=new PacketBean();
    /**
     * Cart total at vip prices when packet's vip flag is non-zero, otherwise at normal prices. It
     * is sent to the order screen as "total".
     */
    double zongji = 0;
    /**
     * Cart total at normal prices, used only to derive mStrSave.
     */
    double zongjicha = 0;
    /**
     * Set to -1 on a minus and 1 on a plus in the popup's quantity listener, as Price is set to
     * false and true.
     */
    private  int mProduct_num = 0;
    /**
     * Normal-price total minus the charged total, assigned only when the two differ. Example: a
     * vip user with quantities 1 and 3, normal price 10 and vip price 8, gives zongjicha 40,
     * zongji 32 and mStrSave 8.
     */
    private double mStrSave;
    private Boolean Price = true;

    /**
     * Product groups of the bar from the last non-empty Success, passed to the cart adapter.
     */
    private List<ShoppingBean.BarProListBean>dirOneListBeans=new ArrayList<>();
    /**
     * All product views of those groups flattened into one list, also passed to the cart adapter.
     */
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList = new ArrayList<>();

    ShoppingCartAdapter cartadapter;
    ShoppingDetailsPresenter presenter;
    ShoppingPresenter shoppingCartPresenter;
    /**
     * product_num and cart_id start from the intent and are reset to "" whenever the cart is seen
     * without this product; an empty or "0" product_num lets the add button send a request.
     */
    String product_id;
    String product_num;
    /**
     * Line amount, price times quantity, reused by both total loops in SuccessCar.
     */
    double jiazongjia, jiazongjiacha;
    String internet_bar_id;
    String cart_id;
    ShoppingDetailsAdapter madapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_good);
        ButterKnife.bind(this);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices keep the normal status
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Asks for this product's detail; the answer arrives in SuccessDetail. It needs product_id and
     * presenter, both set in init.
     */
    private  void getShoppingDetails(){
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_product");
        mapParam.put("version_id", "1.0");
        mapParam.put("product_id", product_id);
        presenter.getShopDataDetail(mapParam);
    }

    /**
     * Asks for the bar's product list with type "1"; the answer arrives in Success and fills the
     * lists the popup adapter shows.
     */
    private void getrequest(){
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "bar_shop_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("type", "1");
        shoppingCartPresenter.getShopData(mapParam);
    }
    @Override
    protected void pullDownToRefresh(int currentPage) {
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // The page number is stored, but the request carries no page key, so pulling up reloads
        // the same product detail.
        this.currentPage = currentPage;
        getShoppingDetails();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public IBasePresenter presenter() {
        // Returns null; the activity keeps its two presenters in its own fields instead.
        return null;
    }

    @Override
    public void init() {
        // The presenters must exist before the request helpers below run, since each helper calls
        // one of them.
        presenter = new ShoppingDetailsPresenter(this, this);
        shoppingCartPresenter = new ShoppingPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("product_id")) {
                product_id = bundle.getString("product_id");
            }
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
            if (bundle.containsKey("cart_id")) {
                cart_id =  bundle.getString("cart_id");
            }
            if (bundle.containsKey("product_num")) {
                product_num = bundle.getString("product_num");
            }
        }
        getShoppingDetails();
        getShoppingrequest();
        getrequest();
    }

    @Override
    public void initViewsAndEvents() {
         // madapter must be set before SuccessDetail calls refreshAdapter on it.
         madapter=new ShoppingDetailsAdapter(this);
        ListView_view.setAdapter(madapter);
    }

    /****
     *  operation_type=save_shop_cart&user_id=1700&type=1-购物车数量加1，0-购物车数量减1&product_id=1000&cart_id=1000
     * @param product_id
     * @param cart_id
     * @param type
     * @param isbean
     */
    void getUpdateRequest(String product_id, String cart_id, String type, int isbean) {
        // Adds or removes one unit of a product in the cart. The result reaches SuccessCon, which
        // refetches the whole cart. Every caller in this class passes 1 as isbean.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "save_shop_cart");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("product_id", product_id);
        // A null or empty cart_id is sent as an empty string, so the key is always present.
        mapParam.put("cart_id", TextUtils.isEmpty(cart_id) ? "" : cart_id );
        mapParam.put("type", type);
        shoppingCartPresenter.getShopContData(mapParam,isbean);
    }
    /**
     * Asks for the user's cart at this bar. It is the only request here that carries the token and
     * goes through HttpUtils.getFullMap. Its answer in SuccessCar rebuilds the cart bar.
     */
    private void getShoppingrequest(){
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "shop_cart_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getToken());
        mapParam.put("internet_bar_id", internet_bar_id);
        shoppingCartPresenter.getShopcarData(HttpUtils.getFullMap(mapParam));

    }
    void getUpdateRequest() {
        // Empties the cart at this bar; the answer arrives in SuccessClean.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "clean_shop_cart");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        shoppingCartPresenter.getShopCleanData(mapParam);
    }
    @Override
    public void onDestoryActivity() {

    }

    @Override
    public void Success(final ShoppingBean list) {
        // Both lists are reset only when groups came back, so an empty response keeps the previous
        // lists.
        if (!CollectionUtil.isEmpty(list.getBarProList())) {
           dirOneListBeans.clear();
           productInfoList.clear();
            // The field now points at the response's own list, and the next loop fills
            // productInfoList from every group that has product views.
            dirOneListBeans = list.getBarProList();
            for (int i=0;i<dirOneListBeans.size();i++){
                if (!CollectionUtil.isEmpty(dirOneListBeans.get(i).getBarProViewList())){
                    productInfoList.addAll(dirOneListBeans.get(i).getBarProViewList());
                }
            }
        }
    }

    @Override
    public void SuccessDetail(ShopDetailsBean list) {
        if (list != null) {
            // The member price line is set only when a vip price is present, while the non-member
            // price is always shown struck through. The comment list is refreshed only when it has
            // entries.
            ImageHelper.getInstance().displayDefinedImage(list.getProductView().getProduct_image_url(), bg_framely, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
            tv_title.setText(list.getProductView().getProduct_name());
            tv_count.setText("已售" + list.getProductView().getInventory_num_used());
            tv_inventory.setText("库存" +  list.getProductView().getInventory_num_remain());
            if (!TextUtils.isEmpty(list.getProductView().getProduct_vip_price_money())){
                tv_rmb.setText("￥" + list.getProductView().getProduct_vip_price_money_yuan() + "(会员)");
            }
            setLineAtCenterText(tv_mb, "￥" + list.getProductView().getProduct_price_money_yuan() + "(非会员)");
            if (!TextUtils.isEmpty(list.getProductView().getProduct_desc())) {
                // fromHtml calls getDrawable while it parses, once per image tag. Each image is
                // therefore downloaded before setText runs, on a background thread because the main
                // thread may not touch the network. Any exception drops that image by returning
                // null, and the image is drawn at its intrinsic size.
                final String desc = list.getProductView().getProduct_desc();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Spanned sp = Html.fromHtml(desc, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                Drawable drawable = null;
                                try {
                                    URL url = new URL(source);
                                    InputStream is = (InputStream) url.getContent();
                                    drawable = Drawable.createFromStream(is, "src");
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    is.close();
                                } catch (Exception e) {
                                    return null;
                                }
                                return drawable;
                            }
                        }, null);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_desc.setText(sp);
                            }
                        });
                    }
                }).start();
            }
            if (!CollectionUtil.isEmpty(list.getCommentList())) {
                madapter.refreshAdapter(list.getCommentList());
            }
        }

    }

    /**
     * Spans the strikethrough over every character from 0 to content.length(), so the whole price
     * text, label included, is crossed out.
     */
    private void setLineAtCenterText(TextView memeber_price_tv, String content) {
        Spannable spanStrikethrough = new SpannableString(content);
        StrikethroughSpan stSpan = new StrikethroughSpan();
        spanStrikethrough.setSpan(stSpan, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        memeber_price_tv.setText(spanStrikethrough);
    }

    @OnClick({R.id.tv_add_shopping, R.id.retren_iv, R.id.iv_settlement, R.id.iv_go_shopping})
    void click(View view) {
        switch (view.getId()) {
            case R.id.retren_iv:
                finish();
                break;
            case R.id.tv_add_shopping:
                // Only add when the product is not already in the cart. cart_id and product_num are
                // cleared each time the cart is seen without it.
                if (TextUtils.isEmpty(product_num) || product_num.equals("0")) {
                    tv_add_shopping.setText("商品已加入");
                    tv_add_shopping.setClickable(false);
                    getUpdateRequest(product_id, cart_id, "1", 1);
                }
                break;
            case R.id.iv_settlement:
                // With no cart entries, settlement shows a toast instead of opening the order
                // screen.
                if (shopCarList.size() == 0) {
                    Toast.makeText(this, "亲，请选择选择商品！", Toast.LENGTH_LONG).show();
                } else {
                    String mShopping = tv_total_money.getText().toString().trim();
                    Intent intent = new Intent(this, ShoppingOrderConfimActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the list object to implement Serializable at run time;
                    // otherwise a ClassCastException is thrown.
                    bundle.putSerializable("shopCarList", (Serializable) shopCarList);
                    bundle.putSerializable("user", packet.getUser());
                    bundle.putSerializable("vouchersList", (Serializable) packet.getVouchersList());
                    // The vip flag, saving and total go over as strings built with String.valueOf.
                    bundle.putString("vip_fig", String.valueOf(packet.getVipFlag()));
                    bundle.putString("save", String.valueOf(mStrSave));
                    bundle.putString("total", String.valueOf(zongji));
                    bundle.putString("internet_bar_id", internet_bar_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The activity finishes after starting the order screen, so going back does
                    // not return to it.
                    finish();
                }
                break;
            case  R.id.iv_go_shopping:
                // The popup opens only when the cart has entries.
                if (shopCarList.size() == 0) {
                    Toast.makeText(this, "亲，请选择选择商品！", Toast.LENGTH_LONG).show();
                }else{
                    showPopwindow();
                }
                break;
        }
    }

    @Override
    public void SuccessCar(PacketBean list) {
        Log.e("list===",list.toString());
        // A non-empty cart replaces packet and shopCarList and recomputes the button, badge and
        // totals. A null or empty cart takes the else branch, which resets the add button and sets
        // the badge to 0.
        if (!CollectionUtil.isEmpty(list.getShopCartList())) {
            packet=list;
            shopCarList.clear();
            shopCarList = list.getShopCartList();
            if (shopCarList.size() > 0) {
                iv_settlement.setBackgroundResource(R.color.bask_shop);
            } else {
                iv_settlement.setBackgroundResource(R.color.bask_shop_null);
            }
            // If this product is in the cart, adding is blocked; otherwise cart_id and product_num
            // are cleared so the next tap adds it.
            if (Chack(product_id)) {
                tv_add_shopping.setText("商品已加入");
                tv_add_shopping.setClickable(false);
            } else {
                cart_id = "";
                product_num = "";
                tv_add_shopping.setText("加入购物车");
                tv_add_shopping.setClickable(true);
            }
            tv_total.setText(String.valueOf(shopCarList.size()));
            // Totals are reset before summing, so each response recomputes them from scratch.
            zongji = 0;
            zongjicha = 0;
            for (int i = 0; i < shopCarList.size(); i++) {
                jiazongjiacha = (Double.valueOf(shopCarList.get(i).getProduct_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num()));
                zongjicha += jiazongjiacha;
            }
            for (int i = 0; i < shopCarList.size(); i++) {
                if (packet.getVipFlag() == 0) {
                    jiazongjia = (Double.valueOf(shopCarList.get(i).getProduct_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num()));
                } else {
                    jiazongjia = (Double.valueOf(shopCarList.get(i).getProduct_vip_price_money()) * Double.valueOf(shopCarList.get(i).getProduct_num()));
                }
                zongji += jiazongjia;
            }
            // When both totals are equal, mStrSave keeps its previous value.
            if (zongjicha != zongji) {
                mStrSave = zongjicha - zongji;
            }

            tv_total_money.setText("总计¥ " + BaseUtils.subZeroAndDot(String.valueOf(zongji)));

            // cartadapter exists only after the popup has been opened once; until then only the
            // fields and views change.
            if (cartadapter != null) {
                cartadapter.setdata(shopCarList);
                cartadapter.notifyDataSetChanged();
            }
        } else {
            // The response's list, possibly empty or null, becomes the adapter's data, so an open
            // popup shows the emptied cart.
            if (cartadapter != null) {
                shopCarList.clear();
                shopCarList = list.getShopCartList();
                cartadapter.setdata(shopCarList);
                cartadapter.notifyDataSetChanged();
            }
            cart_id = "";
            product_num = "";
            tv_add_shopping.setText("加入购物车");
            tv_add_shopping.setClickable(true);
            tv_total.setText("0");
        }

    }

    @Override
    public void SuccessCon(List<ShopCarByShop> list, int type) {
        // Ignores list and type and fetches the cart again, so SuccessCar redraws everything after
        // a quantity change.
        getShoppingrequest();
    }

    /**
     * Searches shopCarList for tproduct_id. A match returns true at once. A non-empty list with no
     * match sets ty to false and returns false. An empty list, or an empty tproduct_id checked
     * against an empty list, leaves ty at true.
     */
    boolean Chack(String tproduct_id) {
        boolean ty = true;
        if (!CollectionUtil.isEmpty(shopCarList)) {
            for (int i = 0; i < shopCarList.size(); i++) {
                if (!TextUtils.isEmpty(tproduct_id) && tproduct_id.equals(shopCarList.get(i).getProduct_id())) {
                    return true;
                }
                ty = false;
            }
        }
        return ty;
    }

    @Override
    public void SuccessClean(ShopCarByShop info) {
        // The check runs against shopCarList as it was before the clear; the refetch that follows
        // lets SuccessCar set the final button state.
        if (Chack(product_id)) {
            tv_add_shopping.setText("商品已加入");
            tv_add_shopping.setClickable(false);
        } else {
            cart_id = "";
            product_num = "";
            tv_add_shopping.setText("加入购物车");
            tv_add_shopping.setClickable(true);
        }
        getShoppingrequest();
    }
    /**
     * Builds a new popup and a new cart adapter on each call and stores the adapter in
     * cartadapter, so later SuccessCar calls update the latest popup.
     */
    private void  showPopwindow(){
        View layout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_merchant_store_cart, null);
        final PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and a background drawable let the popup be dismissed with back or a tap outside
        // it.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.take_photo_anim);
        window.showAtLocation(tv_title, Gravity.BOTTOM, 0, 0);
        TextView empty_cart = (TextView) layout.findViewById(R.id.tv_business_shopping_cart);
        ListView goodsCart = (ListView) layout.findViewById(R.id.lv_business_shopping_cart);
        empty_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the cart, then closes the popup at once without waiting for the response.
                getUpdateRequest();
                window.dismiss();
            }
        });
         cartadapter = new ShoppingCartAdapter(this, productInfoList, dirOneListBeans, shopCarList, packet.getVipFlag());
        goodsCart.setAdapter(cartadapter);
        cartadapter.setOnMerchantStoreChangeListener(new ShoppingContentAdapter.MerchantStoreChangeListener() {
            @Override
            public void addShopCar(String user_id, String product_id, String product_num, String price) {

            }

            @Override
            public void updateShopCar(String cart_id, String product_id, final String price,final int addAndSubtract) {
                // Here addAndSubtract 1 means a minus and sends type "0"; any other value sends
                // type "1". The settlement background changes before the refreshed cart arrives.
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    Price = false;
                    iv_settlement.setBackgroundResource(R.color.bask_shop_null);
                    getUpdateRequest(product_id, cart_id, "0", 1);
                } else {
                    Price = true;
                    mProduct_num =  1;
                    iv_settlement.setBackgroundResource(R.color.bask_shop);
                    getUpdateRequest(product_id, cart_id, "1", 1);
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup only logs a line.
                System.out.println("popWindow消失");
            }
        });
    }
}
