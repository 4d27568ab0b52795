/*
 * Coordinates shopping requests with ShoppingModel through four request/response pairs: shop data,
 * shopcar data, content data with a status, and a clean request. Each get* method is routed to a
 * differently named getMain_* model method. Each show*Success method forwards to a differently
 * named view method: Success, SuccessCar, SuccessCon or SuccessClean. No data is kept between
 * calls.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.contract.ShoppingContract;
import com.veldedex.luluzhuan.model.ShoppingModel;

import java.util.List;
import java.util.TreeMap;

public class ShoppingPresenter extends BaseListPresenter<ShoppingContract.IView> implements ShoppingContract.IPresenter {
    /**
     * Assigned once in the constructor, so destroy calls it without a null check.
     */
    private ShoppingContract.IModel iHomeShopModel;

    public ShoppingPresenter(Context context, ShoppingContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new ShoppingModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iHomeShopModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void getShopData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_ShopData(treeMap);
    }

    @Override
    public void showShopSuccess(ShoppingBean list) {
        // View and presenter names do not match: showShopSuccess feeds the view's Success.
        getView().Success(list);
    }
    @Override
    public void getShopcarData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_ShopcarData(treeMap);
    }
    @Override
    public void showShopcarSuccess(PacketBean info) {
        getView().SuccessCar(info);
    }
    @Override
    public void getShopContData(TreeMap<String, Object> treeMap, int status) {
        // status is not interpreted here; it is passed to the model and comes back through
        // showShopContSuccess.
        iHomeShopModel.getMain_ShoppingContData(treeMap,status);
    }
    @Override
    public void showShopContSuccess(List<ShopCarByShop> list, int status) {
        // The status is returned to the view together with the list, unchanged.
        getView().SuccessCon(list,status);
    }

    @Override
    public void getShopCleanData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_ShopCleanData(treeMap);
    }

    @Override
    public void showShopCleanSuccess(ShopCarByShop info) {
        // The clean result is a single ShopCarByShop rather than a list.
        getView().SuccessClean(info);
    }

}
