/*
 * Fetches data for a match detail screen and passes results to MatchDetailsPresenter. Each of the
 * four methods sends its TreeMap of parameters through HttpUtils to the same ApiService call,
 * goLogin, so the parameters are all that tells the requests apart. Each request's subscription is
 * handed to addSubscription from BaseModel. Each listener then calls back into the presenter
 * through getPresenter(): with a parsed object or the raw response string on success, and with
 * showError on failure. All four methods share this path and keep no state of their own.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.BettingBean;
import com.veldedex.luluzhuan.bean.MatchDetailsInfo;
import com.veldedex.luluzhuan.contract.MatchDetailsContract;
import com.veldedex.luluzhuan.presenter.MatchDetailsPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public class MatchDetailsModel extends BaseModel<MatchDetailsPresenter> implements MatchDetailsContract.IModel {

    public MatchDetailsModel(Context context, MatchDetailsPresenter packagePresenter) {

        super(context, packagePresenter);
    }


    @Override
    public void getMain_pData(TreeMap<String, Object> treeMap) {
        // The parameters are logged at error level so they appear in logcat. A TreeMap prints its
        // entries in key order, which makes requests easy to compare.
        Log.e("============", treeMap.toString());
        // HttpUtils.getInstance is called twice: the outer call sets the base address and runs the
        // request, and the inner one builds the ApiService proxy whose goLogin call is executed.
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    Gson gson = new Gson();
                    String user_info = success;
                    // The whole response body is mapped onto a single MatchDetailsInfo. If parsing
                    // throws, the exception's toString text goes to showError instead of
                    // showSuccess.
                    MatchDetailsInfo list = gson.fromJson(user_info, new TypeToken<MatchDetailsInfo>() {
                    }.getType());
                    getPresenter().showSuccess(list);
                } catch (Exception e) {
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

    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    // Only the competitionChildList field is deserialized. optString returns an
                    // empty string instead of throwing when the key is absent.
                    String war = jsonObject.optString("competitionChildList");
                    List<BettingBean> bettingBeanList = new ArrayList<>();
                    Gson gson = new Gson();
                    // Exception is caught rather than only JSONException, so a Gson type mismatch
                    // in the list also ends in showError instead of escaping the callback.
                    List<BettingBean> bettingBeen = gson.fromJson(war, new TypeToken<List<BettingBean>>() {
                    }.getType());
                    getPresenter().BettingSuccess(bettingBeen);
                } catch (Exception e) {
                    e.printStackTrace();
                    getPresenter().showError(e.toString());
                }
            }

            // This failure path is not logged before showError, unlike getMain_pData.
            @Override
            public void onFailure(String error) {
                getPresenter().showError(error);
            }
        }));
    }

    @Override
    public void getMain_FoucsData(TreeMap<String, Object> treeMap) {
        Log.e("======FoucsData======", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    // The raw response string is passed on unparsed. If the presenter throws here,
                    // the exception is only printed and no showError follows.
                    getPresenter().FoucsSuccess(success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                getPresenter().showError(error);
            }
        }));
    }


    @Override
    public void getMain_CancelFoucsData(TreeMap<String, Object> treeMap) {
        Log.e("======CancelFoucs======", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    // Same handling as the follow request: the raw string goes to
                    // CancleFoucsSuccess, and presenter exceptions are only printed.
                    getPresenter().CancleFoucsSuccess(success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                getPresenter().showError(error);
            }
        }));
    }
}
