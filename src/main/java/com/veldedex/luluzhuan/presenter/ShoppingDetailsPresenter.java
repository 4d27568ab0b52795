/*
 * Product-details presenter: the view's request map goes to a ShoppingDetailModel built here with
 * this presenter as its callback, and the model answers through showShopSuccessDetail or
 * showError, which hand the bean or message straight to the view. The model is created in the
 * constructor and destroyed right after the base presenter in destroy.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.ShopDetailsBean;
import com.veldedex.luluzhuan.contract.ShoppingDeatilsContract;
import com.veldedex.luluzhuan.model.ShoppingDetailModel;

import java.util.TreeMap;

/**
 * 商品详情：get_product 的请求与结果
 */
public class ShoppingDetailsPresenter extends BaseListPresenter<ShoppingDeatilsContract.IView> implements ShoppingDeatilsContract.IPresenter {
    private ShoppingDeatilsContract.IModel detailModel;

    public ShoppingDetailsPresenter(Context context, ShoppingDeatilsContract.IView view) {
        super(context, view);
        detailModel = new ShoppingDetailModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        detailModel.destroy();
    }

    @Override
    public void showError(String error) {
        // Errors are passed through unchanged, with no retry or formatting here.
        getView().showError(error);
    }

    @Override
    public void getShopDataDetail(TreeMap<String, Object> treeMap) {
        detailModel.getMain_ShopDataDetail(treeMap);
    }

    @Override
    public void showShopSuccessDetail(ShopDetailsBean info) {
        // The view's SuccessDetail receives the same bean the model produced.
        getView().SuccessDetail(info);
    }
}
