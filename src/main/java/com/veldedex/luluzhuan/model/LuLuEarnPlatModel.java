/*
 * Fetches a page of earn tasks and hands the parsed list to the presenter together with the
 * load-more flag the caller passed. org.json reads the reply as an object, the "luluEarnedList"
 * field is taken as text, and Gson turns that text into a List of LuluEarnInfo. A failed request
 * and a JSON error both go to showError. The Subscription is handed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuLuEarnPlatContract;
import com.veldedex.luluzhuan.presenter.LuluEarnPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 额外任务请求
 */
public class LuLuEarnPlatModel extends BaseModel<LuluEarnPresenter> implements LuLuEarnPlatContract.IModel {
    public LuLuEarnPlatModel(Context context, LuluEarnPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap, final boolean isloadMore) {
        Log.e("============", treeMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optString does not throw when the field is missing, so the
                            // JSONException branch is reached only when the body itself is not a
                            // JSON object.
                            String subList = jsonObject.optString("luluEarnedList");
                            List<LuluEarnInfo> dataList = new ArrayList<LuluEarnInfo>();
                            // The TypeToken keeps the element type, so Gson builds LuluEarnInfo
                            // items rather than generic maps; its result replaces the list created
                            // above.
                            dataList = new Gson().fromJson(
                                    subList,
                                    new TypeToken<List<LuluEarnInfo>>() {
                                    }.getType());
                            getPresenter().showShopSuccess(dataList, isloadMore);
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

}
