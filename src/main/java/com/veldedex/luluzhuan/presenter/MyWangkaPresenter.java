/*
 * Connects a screen of internet-bar entries with MyWangkaModel through two mirrored request paths:
 * a plain shop listing and a search. Each get* call sends the caller's request map and isRefresh
 * flag to the model. The matching show*Success method then hands the resulting list and a flag
 * back to the view. The presenter keeps no state beyond the model reference.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.contract.MyWangkaContract;
import com.veldedex.luluzhuan.model.MyWangkaModel;

import java.util.List;
import java.util.TreeMap;

public class MyWangkaPresenter extends BaseListPresenter<MyWangkaContract.IHomeView> implements MyWangkaContract.IHomePresenter {
    private MyWangkaContract.IHomeModel iHomeShopModel;

    public MyWangkaPresenter(Context context, MyWangkaContract.IHomeView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new MyWangkaModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The model is released after the base presenter's own teardown.
        iHomeShopModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap, boolean isRefresh) {
        // isRefresh is not used here; it is handed on so that the reply can carry a flag back to
        // the view.
        iHomeShopModel.getMain_ShopData(treeMap,isRefresh);
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean isRefresh) {
        // The list and the flag are passed to the view exactly as the model supplied them.
        getView().showHomeWangka_ShopSuccess(list,isRefresh);
    }
    @Override
    public void getMain_SearchData(TreeMap<String, Object> treeMap, boolean isRefresh) {
        iHomeShopModel.getMain_SearchData(treeMap,isRefresh);
    }
    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean isRefresh) {
        getView().showHomeWangka_SearchSuccess(list,isRefresh);
    }
}
