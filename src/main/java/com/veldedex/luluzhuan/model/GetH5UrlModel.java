/*
 * Fetches page configuration for web pages and the personal center. getH5Url sends the map through
 * ApiService.goLogin, and the success callback branches on type. Type 1 parses the whole reply
 * into a GetH5UrlBean for showHomePageSuccess. Type 10 reads the pageAreaInfoList array into a
 * List<PersonalCenterBean> for showPersonCenterSuccess. Any other type only logs the reply.
 * Failures are logged and forwarded to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetH5UrlModel extends BaseModel<GetH5UrlPresenter> implements GetH5UrlContract.IGetH5UrlModel {



    public GetH5UrlModel(Context mContext, GetH5UrlPresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * Values other than 1 and 10, for example 2 through 9, still send the request, but no
     * presenter method is called.
     */
    @Override
    public void getH5Url(TreeMap<String, Object> map, final int type) {
        Log.e("============",map.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                if (type == 1)
                    try {
                        GetH5UrlBean data = new GetH5UrlBean();
                        Type t = new TypeToken<GetH5UrlBean>() {
                        }.getType();
                        // Type 1 maps the full response body, and its Exception catch also covers
                        // Gson errors.
                        data = new Gson().fromJson(response, t);
                        getPresenter().showHomePageSuccess(data);

                    } catch (Exception e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
                else if (type == 10)
                    try {
                        // Type 10 reads only the pageAreaInfoList sub-key, and its catch covers
                        // only a reply that is not a JSON object.
                        String jsonString = new JSONObject(response).optString("pageAreaInfoList");
                        List<PersonalCenterBean> data = new ArrayList<>();
                        Type t = new TypeToken<List<PersonalCenterBean>>() {
                        }.getType();
                        data = new Gson().fromJson(jsonString, t);
                        getPresenter().showPersonCenterSuccess(data);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                // The error text is logged under both the error and success tags. An
                // EmptyStackException thrown while reporting is printed and then dropped.
                try {
                    Log.e("===========success==", error);
                    getPresenter().showError(error);

                } catch (EmptyStackException e) {
                    e.printStackTrace();

                }
            }
        }));
    }
}
