/*
 * Routes the home page's shop-list and search requests to HomePageModel and returns each
 * InternetBarInfoList result to the view. isRefresh goes to the model with each request. The
 * success callbacks pass an isRefresh value to the view next to the list, so both paths carry the
 * flag from request to display.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.model.HomePageModel;

import java.util.List;
import java.util.TreeMap;

/**
 *HomePagePresenter
 */
public class HomePagePresenter extends BaseListPresenter<HomeContract.IHomeView> implements HomeContract.IHomePresenter {

    /**
     * Holds the HomePageModel created in the constructor with this presenter as its callback
     * target.
     */
    private HomeContract.IHomeModel iHomeShopModel;

    public HomePagePresenter(Context context, HomeContract.IHomeView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new HomePageModel(context, this);
    }

    /**
     * The base presenter is destroyed before the model.
     */
    @Override
    public void destroy() {
        super.destroy();
        iHomeShopModel.destroy();

    }

    /**
     * The error text goes straight to the view, with no loading state hidden first.
     */
    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * Shop and search requests use separate model methods and separate view callbacks, so the two
     * result lists never arrive through the same method.
     */
    @Override
    public void getMain_ShopData(TreeMap<String, Object> map, boolean isRefresh) {
        iHomeShopModel.getMain_ShopData(map,isRefresh);
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean isRefresh) {
        getView().showHomeWangka_ShopSuccess(list,isRefresh);
    }

    @Override
    public void getMain_SearchData(TreeMap<String, Object> map, boolean isRefresh) {
        iHomeShopModel.getMain_SearchData(map, isRefresh);
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> internetBarInfoLists, boolean isRefresh) {
        getView().showHomeWangka_SearchSuccess(internetBarInfoLists,isRefresh);
    }




}
