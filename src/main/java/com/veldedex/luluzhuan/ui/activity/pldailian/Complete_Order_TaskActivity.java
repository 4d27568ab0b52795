/*
 * Shows a screen with its own layout and title; the presenter is null and every other hook is
 * empty, so it loads and sends nothing.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;

public class Complete_Order_TaskActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_ordertask);

        ButterKnife.bind(this);
        setTitleText("任务下单");
        setDefBackBtn();



    }

    @Override
    public IBasePresenter presenter() {
        // No presenter is created for this screen, so it makes no requests and has nothing to
        // release.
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
}
