/*
 * Shows a payment-success screen. onCreate inflates the layout, binds the views and sets the title
 * and back button, and init reads five string extras from the launching Intent. Each extra fills
 * the text of its own row, and a missing or empty extra hides that row instead. The cash-coupon
 * extra may hold two comma-separated parts split across two text views. Tapping the
 * text_result_back view reaches onViewClicked through the listener that ButterKnife.bind attaches,
 * and that closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class ZhiFuSuccessActivity extends BaseViewActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.product_tv)
    TextView productTv;
    @BindView(R.id.text_result_luluearn)
    TextView textResultLuluearn;
    @BindView(R.id.text_result_back)
    TextView textResultBack;
    @BindView(R.id.order_iv)
    ImageView orderIv;
    @BindView(R.id.orderId_tv)
    TextView orderIdTv;
    @BindView(R.id.jifen_iv)
    ImageView jifenIv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.pingtai_iv)
    ImageView pingtaiIv;
    @BindView(R.id.logistics_name_tv)
    TextView logisticsNameTv;
    @BindView(R.id.pingtai_tv)
    TextView pingtaiTv;
    @BindView(R.id.dengji_iv)
    ImageView dengjiIv;
    @BindView(R.id.dengji_tv)
    TextView dengjiTv;
    @BindView(R.id.daijin_iv)
    ImageView daijinIv;
    @BindView(R.id.daijin_tv)
    TextView daijinTv;
    @BindView(R.id.daijin_num_tv)
    TextView daijinNumTv;
    @BindView(R.id.luludou_rl)
    RelativeLayout luludouRl;
    @BindView(R.id.internet_jifen_rl)
    RelativeLayout internetJifenRl;
    @BindView(R.id.pingtai_rl)
    RelativeLayout pingtaiRl;
    @BindView(R.id.dengji_rl)
    RelativeLayout dengjiRl;
    @BindView(R.id.daijin_rl)
    RelativeLayout daijinRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu_success);
        // ButterKnife.bind must come after setContentView, because it looks views up in the
        // inflated layout, and binding throws if a required view is not found.
        ButterKnife.bind(this);
        setTitleText("支付成功");
        setDefBackBtn();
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
        // TextUtils.isEmpty treats null (extra absent) and "" the same way, so either one hides
        // the matching row below.
        String extre_lld = getIntent().getStringExtra("extre_lld");
        String extre_netbar_integral = getIntent().getStringExtra("extre_netbar_integral");
        String extre_plat_integral = getIntent().getStringExtra("extre_plat_integral");
        String extre_level_expir = getIntent().getStringExtra("extre_level_expir");
        String extre_cash_coupon = getIntent().getStringExtra("extre_cash_coupon");
        if (TextUtils.isEmpty(extre_lld)) {
            luludouRl.setVisibility(View.GONE);
        } else {
            // The lld extra is shown in orderIdTv, while luludouRl is the view hidden when the
            // extra is empty.
            orderIdTv.setText(extre_lld);
        }
        if (TextUtils.isEmpty(extre_netbar_integral)) {
            internetJifenRl.setVisibility(View.GONE);
        } else {
            jifenTv.setText(extre_netbar_integral);
        }
        if (TextUtils.isEmpty(extre_plat_integral)) {
            pingtaiRl.setVisibility(View.GONE);
        } else {
            pingtaiTv.setText(extre_plat_integral);
        }
        if (TextUtils.isEmpty(extre_level_expir)) {
            dengjiRl.setVisibility(View.GONE);
        } else {
            dengjiTv.setText(extre_level_expir);
        }
        if (TextUtils.isEmpty(extre_cash_coupon)) {
            daijinRl.setVisibility(View.GONE);
        } else {
            // For example, "20,3" splits into ["20","3"], so daijinNumTv shows "20" and daijinTv
            // shows "x3", and any parts after the second are ignored. A value with no comma, such
            // as "20", takes the else branch and goes whole into daijinTv, leaving daijinNumTv as
            // laid out. A lone "," splits to an empty array because Java drops trailing empty
            // strings, so it also takes the else branch and shows ",".
            if (extre_cash_coupon.split(",").length>1){
                daijinTv.setText("x"+extre_cash_coupon.split(",")[1]);
                daijinNumTv.setText(extre_cash_coupon.split(",")[0]);

            }else {
                daijinTv.setText(extre_cash_coupon);
            }

        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }




    @OnClick(R.id.text_result_back)
    public void onViewClicked() {
        // Closes this screen without calling setResult.
        finish();

    }
}
