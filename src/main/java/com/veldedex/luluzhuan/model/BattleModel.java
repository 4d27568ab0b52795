/*
 * Serves the battle screen with two independent requests that share one presenter. getMain_Data
 * reads the friend_list array into a List<BattleInfo> for showSuccess. getMainSend_Data does no
 * parsing and forwards the raw reply string to showSendSuccess. Both log the request map, send it
 * through ApiService.goLogin via HttpUtils, register the call with addSubscription and route
 * transport failures to showError. No call order is required, because each result arrives through
 * its own presenter method.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.BattleInfo;
import com.veldedex.luluzhuan.contract.BattleContract;
import com.veldedex.luluzhuan.presenter.BattlePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BattleModel extends BaseModel<BattlePresenter> implements BattleContract.IModel {

    public BattleModel(Context mContext, BattlePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * For example, a reply of {"friend_list":[a,b,c]} gives showSuccess a list of three BattleInfo
     * objects.
     */
    @Override
    public void getMain_Data(final TreeMap<String, Object> hashMap) {

        Log.e("============", hashMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(hashMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                    String jsonString = new JSONObject(response).optString("friend_list");
                    List<BattleInfo> data = new ArrayList<>();
                    Type t = new TypeToken<List<BattleInfo>>() {
                    }.getType();
                    data = new Gson().fromJson(jsonString, t);
                    getPresenter().showSuccess(data);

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

    /**
     * The reply is passed on unparsed, so any body the transport delivers counts as success here
     * and the presenter decides how to read it.
     */
    @Override
    public void getMainSend_Data(final TreeMap<String, Object> hashMap) {

        Log.e("============", hashMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(hashMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                getPresenter().showSendSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));

    }
}
