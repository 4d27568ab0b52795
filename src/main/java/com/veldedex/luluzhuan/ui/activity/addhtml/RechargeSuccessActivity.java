/*
 * Confirms a completed exchange by showing the product name from the Intent and the remaining
 * points saved under "integral". It offers two buttons. One opens JifenShoppingActivity for the
 * same internet_bar_id that was passed in; the other opens MyOrderActivity with flag "2".
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.my.JifenShoppingActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.utils.SpUtil1;

/**
 * 兑换成功
 */

public class RechargeSuccessActivity extends BaseViewActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.product_tv)
    TextView productTv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.text_result_luluearn)
    TextView textResultLuluearn;
    @BindView(R.id.text_result_back)
    TextView textResultBack;
    private String product;
    private String internet_bar_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        // Views are bound right after the layout is set, before the title and back button are
        // configured.
        ButterKnife.bind(this);
        setTitleText("兑换成功");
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
        product = getIntent().getStringExtra("product");
        // A missing product extra is concatenated as the text "null".
        productTv.setText("您已成功兑换：" + product);
        String jifen1 = SpUtil1.getString(context, "integral");
        jifenTv.setText("剩余积分：" + jifen1);
        // internet_bar_id is only kept here so the points-shop button can pass it on.
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
    }


    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.text_result_luluearn, R.id.text_result_back})
    public void onViewClicked(View view) {
        Intent intent3 ;
        Intent intent6;
        // Both buttons share this handler, and the clicked view's id chooses the target screen.
        // This screen stays on the back stack because it is not finished.
        switch (view.getId()) {
            case R.id.text_result_luluearn:
                intent3 = new Intent(this, JifenShoppingActivity.class);
                intent3.putExtra("internet_bar_id",internet_bar_id);
                startActivity(intent3);
                break;
            case R.id.text_result_back:
               intent6 = new Intent(this, MyOrderActivity.class);
                intent6.putExtra("flag","2");
                startActivity(intent6);
                break;
        }
    }
}
