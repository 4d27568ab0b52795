/*
 * Loads a list of internet-bar entries for two screens, a sorted shop list and a keyword search,
 * and passes each result to MyWangkaPresenter. Both methods send treeMap through
 * ApiService.goLogin and read the same "internetBarInfoList" key into InternetBarInfoList items.
 * They differ only in the presenter method they call and in the boolean they pass along unchanged.
 * Failures from the network or from a body that is not a JSON object both go to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.contract.MyWangkaContract;
import com.veldedex.luluzhuan.presenter.MyWangkaPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results and errors go only to the presenter passed to the constructor, reached through
 * getPresenter().
 */
public class MyWangkaModel extends BaseModel<MyWangkaPresenter> implements MyWangkaContract.IHomeModel {
    public MyWangkaModel(Context context, MyWangkaPresenter presenter) {
        super(context, presenter);
    }
    /**
     * Requests the shop list. isSort is declared final because the anonymous callback reads it,
     * and it reaches showHomeWangka_ShopSuccess as received, so the presenter can tell which kind
     * of load produced the list.
     */
    @Override
    public void getMain_ShopData(TreeMap<String,Object> treeMap, final boolean isSort) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString does not throw when the key is missing, so only the
                            // JSONObject constructor can raise JSONException here.
                            String internetBarInfolist = jsonObject.optString("internetBarInfoList");
                            List<InternetBarInfoList> list = new ArrayList<>();
                            list = new Gson().fromJson(internetBarInfolist, new TypeToken<List<InternetBarInfoList>>() {
                            }.getType());
                            getPresenter().showHomeWangka_ShopSuccess(list,isSort);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unlike the other models, this sends e.toString(), so the presenter's
                            // text includes the exception class name as well as its message.
                            getPresenter().showError(e.toString());
                        }
                    }
                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        getPresenter().showError(s);
                    }
                })
        );
    }

    /**
     * Same request and parsing as getMain_ShopData. isNewKw is final so the callback can pass it,
     * unchanged, to showHomeWangka_SearchSuccess together with the list.
     */
    @Override
    public void getMain_SearchData(TreeMap<String, Object> treeMap, final boolean isNewKw) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String internetBarInfolist = jsonObject.optString("internetBarInfoList");
                            List<InternetBarInfoList> list = new ArrayList<>();
                            list = new Gson().fromJson(internetBarInfolist, new TypeToken<List<InternetBarInfoList>>() {
                            }.getType());
                            getPresenter().showHomeWangka_SearchSuccess(list,isNewKw);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not a JSON object is again reported with the
                            // exception class name included.
                            getPresenter().showError(e.toString());
                        }
                    }
                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        getPresenter().showError(s);
                    }
                })
        );
    }
}
