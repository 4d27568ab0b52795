/*
 * Shows the paid-order result screen. It reads the cart and the reward values from the extras,
 * puts a heading row before the cart and a total row after it, and fills the reward text views. It
 * also offers links to the H5 order page and to the main screen, and a button that closes the
 * screen. successType is fixed at 1, so the one case in onCreate always runs.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.H5MyOrderActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingOrderAdapter;
import com.veldedex.luluzhuan.utils.AllListView;

import java.util.ArrayList;
import java.util.List;

/**
 * luluearn结果页Activity
 */


public class ShoppingOrderResultActivity extends PullToRefreshBaseActivity {
    @BindView(R.id.lv_shopping)
    AllListView lvShopping;
    @BindView(R.id.text_luluearn_ludou)
    TextView text_luluearn_ludou;
    @BindView(R.id.text_luluearn_intentintegral)
    TextView text_luluearn_intentintegral;
    @BindView(R.id.text_luluearn_cash)
    TextView text_luluearn_cash;
    @BindView(R.id.extre_level_expir)
    TextView extreLevelExpir;
    @BindView(R.id.extre_plat_integral)
    TextView extrePlatIntegral;
    @BindView(R.id.text_result_back)
    TextView text_result_back;
    @BindView(R.id.text_result_luluearn)
    TextView text_result_luluearn;
    @BindView(R.id.conext_tv)
    TextView conext_tv;
    @BindView(R.id.hujiao_tv)
    TextView hujiao_tv;
    ShoppingOrderAdapter shoppingOrderAdapter;
    private List<ShopCarByShop> shopCarList = new ArrayList<>();
    String vip_fig;
    Intent intent = getIntent();
    /**
     * Only set here, so the switch in onCreate always takes case 1.
     */
    int successType = 1;
    /**
     * These reward strings are filled only when the "shopCarList" extra exists; otherwise they
     * stay null and the text views show empty text.
     */
    String extre_cash_coupon;
    String extre_lld;
    String extre_level_expir;
    String extre_netbar_integral;
    String extre_plat_integral;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order_result);
        ButterKnife.bind(this);
        setTitleText("支付成功");
        setDefBackBtn();
        switch (successType) {
            case 1:
                conext_tv.setText("付款成功，订单已发至前台");
                Bundle bundle = getIntent().getExtras();
                // All other extras are read inside this branch, so without a cart none of them are
                // shown.
                if (bundle != null && bundle.containsKey("shopCarList")) {
                    shopCarList = (List<ShopCarByShop>) bundle.getSerializable("shopCarList");
                    ShopCarByShop mToolBean = new ShopCarByShop();
                    mToolBean.setProduct_name("订单详情：");
                    // A heading row goes in at index 0 and a total row at the end, so a cart of 2
                    // products becomes 4 rows in the adapter.
                    shopCarList.add(0, mToolBean);
                    ShopCarByShop ShopCarByShop = new ShopCarByShop();
                    ShopCarByShop.setProduct_name("总计");
                    ShopCarByShop.setProduct_price_money(bundle.getString("zongji"));
                    String s = bundle.getString("zongji");
                    // Drops the first character, which is the ￥ sign: "￥25.5" becomes "25.5" for
                    // the VIP price, while the regular price keeps the sign.
                    ShopCarByShop.setProduct_vip_price_money(s.substring(1, s.length()));
                    shopCarList.add(ShopCarByShop);
                    Log.e("=shopCarList=", shopCarList.toString());
                    vip_fig = bundle.getString("vip_fig");
                    // These come from the same extras bundle, read through getStringExtra.
                    extre_lld = getIntent().getStringExtra("extre_lld");
                    extre_netbar_integral = getIntent().getStringExtra("extre_netbar_integral");
                    extre_cash_coupon = getIntent().getStringExtra("extre_cash_coupon");
                    extre_plat_integral = getIntent().getStringExtra("extre_plat_integral");
                    extre_level_expir = getIntent().getStringExtra("extre_level_expir");
                }
                extreLevelExpir.setText(extre_level_expir);
                extrePlatIntegral.setText(extre_plat_integral);
                text_luluearn_ludou.setText(extre_lld);
                text_luluearn_intentintegral.setText(extre_netbar_integral);
                // A comma-separated value with at least two parts shows "x" plus the second part
                // ("a,3" shows "x3"); any other value, including null or empty, is shown as it is.
                if (!TextUtils.isEmpty(extre_cash_coupon) && extre_cash_coupon.split(",").length > 1) {
                    text_luluearn_cash.setText("x" + extre_cash_coupon.split(",")[1]);
                } else {
                    text_luluearn_cash.setText(extre_cash_coupon);
                }
                break;
        }
        // Built after the switch, so the list is set even without extras; vip_fig is then null.
        shoppingOrderAdapter = new ShoppingOrderAdapter(this, vip_fig, shopCarList);
        lvShopping.setAdapter(shoppingOrderAdapter);
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @OnClick(R.id.hujiao_tv)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.text_result_luluearn, R.id.text_result_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_result_luluearn:
                // Opens the H5 order page at BASEURL plus the order path, with the title also
                // passed as a separate extra.
                Intent myOrderIntent = new Intent(ShoppingOrderResultActivity.this, H5MyOrderActivity.class);
                myOrderIntent.putExtra("url", AppUrlContent.BASEURL + "/My_pay.html?appFlag=userOrder&title=我的订单");
                myOrderIntent.putExtra("title", "我的订单");
                startActivity(myOrderIntent);
                break;
            case R.id.text_result_back:
                // Starts MainActivity without finishing this screen.
                Intent intent = new Intent(ShoppingOrderResultActivity.this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
}
