/*
 * Shows a fixed sign-up success screen with a title and the default back button, binding views
 * after the layout is set; it supplies no presenter and leaves its lifecycle hooks empty.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;

public class SignupActivity extends BaseViewActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // content view.
        setContentView(R.layout.item_war_bmsuccess);
        ButterKnife.bind(this);
        setTitleText("报名成功");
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

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
