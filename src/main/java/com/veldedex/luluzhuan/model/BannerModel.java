/*
 * Loads banner entries. getBanner logs the request map and sends it through ApiService.goLogin via
 * HttpUtils. It then reads the newsList array from the JSON reply, parses it with Gson into a
 * List<BannerBean> and passes it to showBannerSuccess. Transport failures and JSON errors both go
 * to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.contract.BannerContract;
import com.veldedex.luluzhuan.presenter.BannerPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerModel extends BaseModel<BannerPresenter> implements BannerContract.IBannerModel {



    public BannerModel(Context mContext, BannerPresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * For example, a reply of {"newsList":[{...},{...}]} gives showBannerSuccess a two-element
     * list. Only a reply that parses as a JSON object reaches the Gson step.
     */
    @Override
    public void getBanner(TreeMap<String, Object> map) {
        Log.e("============",map.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                    String jsonString = new JSONObject(response).optString("newsList");
                    List<BannerBean> data = new ArrayList<>();
                    Type t = new TypeToken<List<BannerBean>>() {
                    }.getType();
                    data = new Gson().fromJson(jsonString, t);
                    getPresenter().showBannerSuccess(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));
    }
}
