/*
 * Loads the product list and the message list for LuludouListPresenter. The product request reads
 * the reply as a JSON object with org.json and takes the "productList" field as text. Gson then
 * turns that text into a List of LuludouListBean for showLuludouListSuccess. The message request
 * maps the whole reply onto LudouMessageBean for showMessageSuccess. Both send the caller's map
 * through the ApiService goLogin call; a failed request goes to showError and each Subscription is
 * handed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LudouMessageBean;
import com.veldedex.luluzhuan.bean.LuludouListBean;
import com.veldedex.luluzhuan.contract.LuludouListContract;
import com.veldedex.luluzhuan.presenter.LuludouListPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 鲁豆明细
 */
public class LuludouListModel extends BaseModel<LuludouListPresenter> implements LuludouListContract.ILuludouListModel {

    public LuludouListModel(Context context, LuludouListPresenter luludouListPresenter) {
        super(context, luludouListPresenter);
    }

    @Override
    public void getLuludouListData(TreeMap<String, Object> mMap) {
        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optString does not throw on a missing field; the JSONException
                            // branch is reached only when the body itself is not a JSON object.
                            String subList = jsonObject.optString("productList");
                            List<LuludouListBean> dataList = new ArrayList<LuludouListBean>();
                            // The TypeToken keeps the element type, so Gson builds LuludouListBean
                            // items rather than generic maps; the empty ArrayList above is
                            // replaced by this result.
                            dataList = new Gson().fromJson(
                                    subList,
                                    new TypeToken<List<LuludouListBean>>() {
                                    }.getType());
                            getPresenter().showLuludouListSuccess(dataList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getPresenter().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                });
        addSubscription(subscription);
    }

    //获取信息列表
    @Override
    public void getMessage(TreeMap<String, Object> mMap) {

        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        // There is no try block here, so a reply that Gson cannot parse throws out
                        // of onSuccess instead of reaching showError.
                        LudouMessageBean mInfo = new Gson().fromJson(data, LudouMessageBean.class);
                        getPresenter().showMessageSuccess(mInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                });
        // The message request's Subscription goes to addSubscription just like the product
        // request's.
        addSubscription(subscription);

    }
}
