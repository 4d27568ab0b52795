/*
 * Success screen that RechargeActivity opens after a balance payment. It shows the exchanged
 * product from the "num" extra and offers two exits: one closes this screen together with
 * RechargeActivity, the other closes only this screen.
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
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;

/**
 * 赚陆陆兑换成功的界面返回提示
 */

public class RechargeSuccessActivity extends PullToRefreshBaseActivity {


    @BindView(R.id.text_result_luluearn)
    TextView textResultLuluearn;
    @BindView(R.id.text_result_back)
    TextView textResultBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.num_tv)
    TextView numTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_recharge_success);
        ButterKnife.bind(this);
        setDefBackBtn();
        setTitleText("兑换成功");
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

        String num = getIntent().getStringExtra("num");

        // A missing or empty extra hides the line entirely. Otherwise num "100" produces
        // "您已成功兑换100噜豆！".
        if (TextUtils.isEmpty(num)) {
            numTv.setVisibility(View.GONE);
        } else {
            numTv.setText("您已成功兑换" + num + "噜豆！");

        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick({R.id.text_result_luluearn, R.id.text_result_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_result_luluearn:   //返回陆陆赚首页
                // Result code 1 makes RechargeActivity.onActivityResult finish too, so both
                // screens close. The back button returns no result and leaves RechargeActivity
                // open.
                Intent i = new Intent();
                setResult(1, i);
                finish();
                finish();
                break;
            case R.id.text_result_back:
                finish();
                break;
        }
    }

}
