/*
 * Shows a visitor list handed in by the starting Intent under the key "minebean", one row per item
 * in a vertical RecyclerView. Nothing is fetched here, and init, presenter and teardown do
 * nothing.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.FangkeBean;
import com.veldedex.luluzhuan.bean.MineBean;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.FangkeAdapter;

import java.util.ArrayList;

public class MyFangkeActivity extends BaseViewActivity {

    @BindView(R.id.Fangke_rv)
    RecyclerView FangkeRv;
    private MineBean mineBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fangke);
        ButterKnife.bind(this);
        setTitleText("我的访客");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // If the extra is absent, the RecyclerView gets no layout manager and no adapter, so the
        // screen stays blank. An empty list still gets both and simply shows no rows.
        ArrayList<FangkeBean>fangbean=getIntent().getParcelableArrayListExtra("minebean");

        if (fangbean != null) {
            FangkeRv.setLayoutManager(new LinearLayoutManager(this));
            FangkeAdapter fangkeAdapter = new FangkeAdapter(fangbean);
            FangkeRv.setAdapter(fangkeAdapter);
        }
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
