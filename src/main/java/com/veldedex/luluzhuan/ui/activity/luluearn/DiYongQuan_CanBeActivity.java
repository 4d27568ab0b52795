/*
 * Lists the vouchers passed in through the intent extras "price" and "beans". When the list is
 * empty it shows a placeholder layout instead. Everything happens in onCreate, and the lifecycle
 * hooks are left empty.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.Diyongjuan_CanBeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiYongQuan_CanBeActivity extends BaseViewActivity {
    @BindView(R.id.my_order_list)
    ListView myOrderList;
    @BindView(R.id.intent_linear_bej)
    LinearLayout intent_linear_bej;
    List<VouchersListBean> bean =new ArrayList<>();
    Diyongjuan_CanBeAdapter adapter;
    String price ;
    Intent intent=getIntent();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diyongquan_can_be);
        ButterKnife.bind(this);
        setTitleText("抵用券");
        setDefBackBtn();
        // Both extras are optional. When one is absent, price stays null or bean stays the empty
        // list.
        if (getIntent().getStringExtra("price")!=null){
            price =getIntent().getStringExtra("price");
        }
        if (getIntent().getSerializableExtra("beans")!=null){
            bean =(List<VouchersListBean>)getIntent().getSerializableExtra("beans");
        }
        // An empty voucher list shows intent_linear_bej and hides the list. In that case no
        // adapter is created.
        if (bean==null||bean.size()==0){
            intent_linear_bej.setVisibility(View.VISIBLE);
            myOrderList.setVisibility(View.GONE);
        }else {
            intent_linear_bej.setVisibility(View.GONE);
            myOrderList.setVisibility(View.VISIBLE);
            // The adapter receives price along with the vouchers, and price may still be null
            // here.
            adapter =new Diyongjuan_CanBeAdapter(this,price,bean);
            myOrderList.setAdapter(adapter);
        }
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
    public void showError(String errorHint) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
