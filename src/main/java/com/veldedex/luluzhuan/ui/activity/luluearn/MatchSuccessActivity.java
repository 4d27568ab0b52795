/*
 * Shows a bet success screen with two text actions: one reopens the match details screen and the
 * other just closes this screen. The pull-to-refresh, presenter and lifecycle hooks required by
 * the base class do no work here.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;

/**
 * 投注成功界面
 */

public class MatchSuccessActivity  extends PullToRefreshBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_match_success);
        // Binding has to follow setContentView, so that the ids in item_match_success exist when
        // OnClick is wired to them.
        ButterKnife.bind(this);
        setDefBackBtn();
        setTitleText("投注成功");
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
    @OnClick({R.id.text_result_luluearn, R.id.text_result_back})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.text_result_luluearn:
                // The success screen is finished right after the details screen starts, so
                // pressing back from the details screen does not return here.
                Intent in=new Intent(context,MatchDetailsActivity.class);
                startActivity(in);
                this.finish();
                break;
            case R.id.text_result_back:
                this.finish();
                break;
        }
    }
}
