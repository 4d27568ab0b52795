/*
 * Fetches the detail of one shop item and delivers it to ShoppingDetailsPresenter.
 * getMain_ShopDataDetail logs its parameters and sends them via ApiService.goLogin through
 * HttpUtils with a fixed base address. It registers the call with addSubscription and parses the
 * full response into ShopDetailsBean. Each error path wraps its showError call in a catch for
 * EmptyStackException, so an exception of that type raised while reporting is printed instead of
 * escaping the callback.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.ShopDetailsBean;
import com.veldedex.luluzhuan.contract.ShoppingDeatilsContract;
import com.veldedex.luluzhuan.presenter.ShoppingDetailsPresenter;
import com.google.gson.Gson;
import com.google.gson.jpush.reflect.TypeToken;

import java.util.EmptyStackException;
import java.util.TreeMap;

public class ShoppingDetailModel extends BaseModel<ShoppingDetailsPresenter> implements ShoppingDeatilsContract.IModel {

    public ShoppingDetailModel(Context context, ShoppingDetailsPresenter detailsPresenter) {
        super(context, detailsPresenter);
    }

    @Override
    public void getMain_ShopDataDetail(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils
                .getInstance(context)
                .init("http://interface.example/")
                .exec(HttpUtils
                        .getInstance(context)
                        .createApi(ApiService.class)
                        .goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        try {
                            Gson gson = new Gson();
                            // This TypeToken is imported from com.google.gson.jpush.reflect rather
                            // than com.google.gson.reflect, which the other models use. getType
                            // still supplies ShopDetailsBean as Gson's target type.
                            ShopDetailsBean infoDescriptionList = gson.fromJson(data, new TypeToken<ShopDetailsBean>() {
                            }.getType());
                            getPresenter().showShopSuccessDetail(infoDescriptionList);
                        } catch (Exception exp) {
                            // Any exception from parsing or from showShopSuccessDetail lands here,
                            // and its toString text is reported through showError.
                            exp.printStackTrace();
                            try {
                                getPresenter().showError(exp.toString());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Request failure messages are logged and forwarded to showError under the
                        // same EmptyStackException guard.
                        Log.e("===========error==", msg);
                        try {
                            getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                }));

    }
}
