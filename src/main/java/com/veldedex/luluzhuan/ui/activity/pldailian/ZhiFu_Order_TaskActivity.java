/*
 * Shows an order-confirmation screen whose one button opens Complete_Order_TaskActivity and whose
 * menu action closes the screen. Views are bound in onCreate right after setContentView. The
 * base-class hooks return null or do nothing, so no presenter or loading view is attached.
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

public class ZhiFu_Order_TaskActivity extends BaseViewActivity {
    @BindView(R.id.xiadan_btn)
    Button xiadan_btn;
    @OnClick({R.id.xiadan_btn})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.xiadan_btn:
                // Starts the next screen without finishing this one, so pressing back returns
                // here.
                startActivity(new Intent(this, Complete_Order_TaskActivity.class));
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_ordertask);
        // Binding must follow setContentView, because it looks up xiadan_btn in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitleText("发布下单");
        setMenuText("取消");
        setDefBackBtn();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                finish();
                break;
        }
        // For every item, the returned boolean comes from the superclass's onOptionsItemSelected
        // rather than from this switch.
        return super.onOptionsItemSelected(item);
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
