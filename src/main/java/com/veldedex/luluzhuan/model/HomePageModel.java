/*
 * Loads internet-bar listings for the home page in two forms: getMain_ShopData for the shop list
 * and getMain_SearchData for search results. Each logs its map and sends it through
 * ApiService.goLogin via HttpUtils. Each reads the internetBarInfoList array into a
 * List<InternetBarInfoList> and passes it to its own presenter method together with the caller's
 * isPullToRefresh flag. The flag is never sent to the server; it is captured as final and returned
 * unchanged with the matching result. Errors go to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.presenter.HomePagePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageModel extends BaseModel<HomePagePresenter> implements HomeContract.IHomeModel {

    public HomePageModel(Context mContext, HomePagePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * For example, calling with isPullToRefresh true and getting a reply with three entries leads
     * to showHomeWangka_ShopSuccess(list of 3, true).
     */
    @Override
    public void getMain_ShopData(TreeMap<String, Object> map, final boolean isPullToRefresh) {

        Log.e("============",map.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                String jsonString = new JSONObject(response).optString("internetBarInfoList");
                List<InternetBarInfoList> data = new ArrayList<>();
                Type t = new TypeToken<List<InternetBarInfoList>>(){}.getType();
                data= new Gson().fromJson(jsonString, t);
                getPresenter().showHomeWangka_ShopSuccess(data,isPullToRefresh);

            } catch (JSONException e) {
                e.printStackTrace();
                getPresenter().showError(e.toString());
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
     * This method parses the same internetBarInfoList key as the shop request but reports through
     * showHomeWangka_SearchSuccess, so search and shop results stay separate in the presenter.
     */
    @Override
    public void getMain_SearchData(TreeMap<String, Object> map, final boolean isPullToRefresh) {
        Log.e("============",map.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                    String jsonString = new JSONObject(response).optString("internetBarInfoList");
                    List<InternetBarInfoList> data = new ArrayList<>();
                    Type t = new TypeToken<List<InternetBarInfoList>>(){}.getType();
                    data= new Gson().fromJson(jsonString, t);
                    getPresenter().showHomeWangka_SearchSuccess(data,isPullToRefresh);

                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.toString());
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
