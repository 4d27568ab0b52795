/*
 * Shows the rewards earned by a completed payment. onCreate reads three reward values from the
 * Intent and writes them into the labels. A type extra of "1" reveals a call link, and the
 * order_id extra is kept for it. Tapping that link opens HuJiaoActivity with the order id and
 * closes this screen.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HuJiaoActivity;

public class LuluearnResultActivity extends PullToRefreshBaseActivity {
    @BindView(R.id.conext_tv)
    TextView conext_tv;
    @BindView(R.id.hujiao_tv)
    TextView hujiao_tv;

    @BindView(R.id.text_luluearn_ludou)
    TextView text_luluearn_ludou;
    @BindView(R.id.text_luluearn_intentintegral)
    TextView text_luluearn_intentintegral;
    @BindView(R.id.text_luluearn_cash)
    TextView text_luluearn_cash;


    /**
     * Never changed in the shown code, so onCreate always takes case 1.
     */
    int successType = 1;
    Intent intent = getIntent();
    private String order_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luluearn_success);
        ButterKnife.bind(this);
        setTitleText("支付成功");
        setDefBackBtn();
        switch (successType) {
            case 1:
                conext_tv.setText("操作成功");
                // A missing type leaves hujiao_tv as the layout sets it; only exactly "1" makes it
                // visible.
                String type = getIntent().getStringExtra("type");
                order_id = getIntent().getStringExtra("order_id");
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        hujiao_tv.setVisibility(View.VISIBLE);
                    }
                }
                String extre_lld = getIntent().getStringExtra("extre_lld");
                String extre_netbar_integral = getIntent().getStringExtra("extre_netbar_integral");
                String extre_cash_coupon = getIntent().getStringExtra("extre_cash_coupon");
                // Values are shown as received. A missing extra gives null, which the TextView
                // shows as empty.
                text_luluearn_ludou.setText(extre_lld);
                text_luluearn_intentintegral.setText(extre_netbar_integral);
                if (!TextUtils.isEmpty(extre_cash_coupon)) {
                    // For a comma list only the second item is shown, prefixed with x: "3,2" shows
                    // "x2", and "3,2,1" also shows "x2". Without a comma, the whole string is
                    // shown.
                    if ((extre_cash_coupon.split(",")).length > 1) {
                        text_luluearn_cash.setText("x" + (extre_cash_coupon.split(","))[1]);

                    } else {
                        text_luluearn_cash.setText(extre_cash_coupon);
                    }
                } else {
                    text_luluearn_cash.setText(extre_cash_coupon);

                }
                break;


        }
    }


    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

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


    @OnClick(R.id.hujiao_tv)
    public void onViewClicked() {
        // 呼叫：打开所付订单的呼叫页
        startActivity(new Intent(this, HuJiaoActivity.class).putExtra("order_id", order_id));
        // Finishing removes this screen, so going back from the call page does not return here.
        finish();

    }

}
