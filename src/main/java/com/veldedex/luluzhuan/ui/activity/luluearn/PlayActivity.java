/*
 * Shows a screen titled 租号玩 whose only working action is a back control that closes it; the
 * refresh, presenter and lifecycle hooks required by the base class are left empty.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;

public class PlayActivity extends PullToRefreshBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        setTitleText("租号玩");
        setDefBackBtn();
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

    /**
     * Bound to intent_zhu_back through ButterKnife, and it also overrides an onClick of the base
     * class, so a view with any other id falls through the switch without any action.
     */
    @OnClick(R.id.intent_zhu_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.intent_zhu_back:
                this.finish();// 返回键
                break;
        }
    }

    @Override
    public void onDestoryActivity() {

    }
}
