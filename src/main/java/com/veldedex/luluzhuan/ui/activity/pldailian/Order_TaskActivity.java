/*
 * Shows an order-entry screen whose next button opens ZhiFu_Order_TaskActivity, leaving this
 * screen on the back stack. The menu item with id lb_user_center finishes it. The button field and
 * its click handler are attached by ButterKnife in onCreate, so the button does nothing before
 * that bind.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;

public class Order_TaskActivity extends BaseViewActivity {
    @BindView(R.id.xiadan_next_btn)
    Button xiadan_next_btn;

    /**
     * ButterKnife routes clicks on xiadan_next_btn here, and the switch checks that same single
     * id, so every call reaches the startActivity branch.
     */
    @OnClick(R.id.xiadan_next_btn)
    public void viewOnClick(android.view.View v)
    {
        switch (v.getId()){
            case R.id.xiadan_next_btn:
                startActivity(new Intent(this, ZhiFu_Order_TaskActivity.class));
                break;
        }
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_task);
        // This must follow setContentView, otherwise the bound button and its click handler cannot
        // be found.
        ButterKnife.bind(this);
        setTitleText("任务下单");
        setMenuText("取消");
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
    public boolean onMenuItemClick( MenuItem item) {
        int i = item.getItemId();
        switch (i){
            // Any other item only reaches the return below.
            case R.id.lb_user_center:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
