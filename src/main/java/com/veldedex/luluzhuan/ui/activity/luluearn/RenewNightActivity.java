/*
 * Shows the activity_renewnight_orderconfirm layout with a title and the default back button.
 * Every base-class hook here is empty or returns null, so no data is loaded and no presenter is
 * used.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;

/**
 * 续费包夜详细界面
 */

public class RenewNightActivity extends PullToRefreshBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewnight_orderconfirm);
        // Bind is called although this class declares no bound fields or click handlers.
        ButterKnife.bind(this);
        setTitleText("续费包夜");
        setDefBackBtn();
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
}
