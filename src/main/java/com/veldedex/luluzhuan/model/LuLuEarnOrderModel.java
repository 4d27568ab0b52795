/*
 * Fetches shop data for LuluEarnOrderPresenter. The parameter map goes through the ApiService
 * goLogin call, and the reply is parsed with Gson into LuluEarnInfo and handed to showShopSuccess.
 * Any exception in parsing or in the presenter call becomes showError with the exception's
 * toString text. The Subscription is handed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.EmptyStackException;
import java.util.TreeMap;

import rx.Subscription;

public class LuLuEarnOrderModel extends BaseModel<LuluEarnOrderPresenter> implements LuluearnOrderContract.IModel {
    public LuLuEarnOrderModel(Context context, LuluEarnOrderPresenter presenter) {
        super(context, presenter);
    }


    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        try {
                            // A TypeToken of a plain class gives the same result as passing
                            // LuluEarnInfo.class.
                            LuluEarnInfo luluEarnInfo = new Gson().fromJson(data,new TypeToken<LuluEarnInfo>(){}.getType());
                            getPresenter().showShopSuccess(luluEarnInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getPresenter().showError(e.toString());
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                        // Only EmptyStackException is caught around the error report; any other
                        // exception from showError leaves onFailure.
                        try {

                        Log.e("===========success==", msg);
                        getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                });
        addSubscription(subscription);

    }

}
