/*
 * Loads the coin record list and the user's account for LubiPresenter. Both methods send the
 * caller's map through the ApiService goLogin call. Each parses the whole reply with Gson into one
 * bean, LubiBean or UserAcountBean, and passes it to the matching presenter method. A failed
 * request passes its message to showError. Neither callback wraps parsing in a try block, and each
 * Subscription goes to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LubiBean;
import com.veldedex.luluzhuan.bean.UserAcountBean;
import com.veldedex.luluzhuan.contract.LubiContract;
import com.veldedex.luluzhuan.presenter.LubiPresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

import rx.Subscription;

/**
 * 鲁币请求数据
 */
public class LubiModel extends BaseModel<LubiPresenter> implements LubiContract.ILubiModel {

    public LubiModel(Context context, LubiPresenter lubiPresenter) {
        super(context, lubiPresenter);
    }

    //请求鲁币记录
    @Override
    public void getLubiData(TreeMap<String, Object> mMap) {
        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        // Unlike the list models that first pick out a field with org.json, this
                        // maps the whole body onto LubiBean in one step.
                        LubiBean list = new Gson().fromJson(data, LubiBean.class);
                        getPresenter().showLubiSuccess(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                });
        addSubscription(subscription);

    }

    /**
     * The request map is not logged here; only the reply or the error message is.
     */
    @Override
    public void getUserAcount(TreeMap<String, Object> mMap) {
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap),
                        new HttpUtils.IHttpCallBackListener() {

                            //请求成功回调
                            @Override
                            public void onSuccess(String data) {
                                Log.e("===========success==", data);

                                // A reply that Gson cannot parse throws out of onSuccess, since
                                // nothing catches it on this path.
                                UserAcountBean mInfo = new Gson().fromJson(data, UserAcountBean.class);
                                getPresenter().showUserAcount(mInfo);
                            }

                            //请求失败回调
                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        });
        //把本次请求对象存入缓存池
        addSubscription(subscription);

    }

}
