/*
 * Loads the rights-claim records for the user: getMyWeiquanData fetches the whole list, and
 * getWeiquanDetailData fetches a single record. Both send treeMap through ApiService.goLogin, read
 * one key from the JSON reply, convert it with Gson, and pass the result to MyWeiquanPresenter. A
 * body that is not a JSON object, or a network failure, ends in showError instead.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.bean.WeiquanDetailBean;
import com.veldedex.luluzhuan.contract.MyWeiquanContract;
import com.veldedex.luluzhuan.presenter.MyWeiquanPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWeiquanModel extends BaseModel<MyWeiquanPresenter> implements MyWeiquanContract.IMyWeiquanModel {
    public MyWeiquanModel(Context context, MyWeiquanPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Fetches the list view. The reply's "salesAfterList" array becomes a List of MyWeiquanBean,
     * which goes to showMyWeiquanSuccess.
     */
    @Override
    public void getMyWeiquanData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                , new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String salesAfterList = jsonObject.optString("salesAfterList");
                            List<MyWeiquanBean>myWeiquanBeanList = new ArrayList<>();
                            // The TypeToken keeps the generic element type, which a plain
                            // List.class would lose at runtime.
                            myWeiquanBeanList = new Gson().fromJson(salesAfterList, new TypeToken<List<MyWeiquanBean>>() {
                            }.getType());
                            getPresenter().showMyWeiquanSuccess(myWeiquanBeanList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The error message is forwarded after the stack trace is printed, so
                            // the presenter gets exactly one callback per request.
                            getPresenter().showError(e.getMessage());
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
     * Fetches one record. It reads the "salesAfter" key as a single object rather than an array.
     */
    @Override
    public void getWeiquanDetailData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                , new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String salesAfter = jsonObject.optString("salesAfter");
                            // A TypeToken of a non-generic class gives the same Type as
                            // WeiquanDetailBean.class. The resulting bean goes to
                            // showWeiquanDetailSuccess.
                            WeiquanDetailBean weiquanDetailBean = new Gson().fromJson(salesAfter, new TypeToken<WeiquanDetailBean>() {
                            }.getType());
                            getPresenter().showWeiquanDetailSuccess(weiquanDetailBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getPresenter().showError(e.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        // Network failure text is logged and forwarded unchanged.
                        getPresenter().showError(s);
                    }
                })
        );
    }
}
