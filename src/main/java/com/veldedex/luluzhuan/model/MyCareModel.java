/*
 * Loads the followed-items lists for MyCarePresenter. getMyCareData uses its position argument to
 * choose one of three branches. Each branch sends the same goLogin request through HttpUtils,
 * reads a different list field from the JSON reply, parses it with Gson into its own bean type,
 * and calls a matching presenter method. Subscriptions are registered with addSubscription, and
 * JSON errors and network failures both end in showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.bean.MyCompeteBean;
import com.veldedex.luluzhuan.bean.MyLuluBean;
import com.veldedex.luluzhuan.contract.MyCareContract;
import com.veldedex.luluzhuan.presenter.MyCarePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCareModel extends BaseModel<MyCarePresenter> implements MyCareContract.IMyCareModel {
    public MyCareModel(Context context, MyCarePresenter iAutoPresenter) {
        super(context, iAutoPresenter);
    }

    @Override
    public void getMyCareData(TreeMap<String, Object> treeMap, int position) {
        // Parameters are logged before the position check, so they appear in logcat even when no
        // branch matches.
        Log.e("============", treeMap.toString());
        // position 1 reads focusInternetBarList into MyCareBean objects and reports through
        // showMyCareSuccess. Positions 2 and 3 use their own fields and callbacks, and any other
        // value, such as 0, sends no request.
        if (position == 1) {
            addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                @Override
                public void onSuccess(String success) {
                    Log.e("===========success==", success);
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        // optString returns an empty string for a missing key, so a reply without
                        // this field does not reach the catch block here.
                        String focusInternetBarList = jsonObject.optString("focusInternetBarList");
                        List<MyCareBean> myCareBeen = new ArrayList<>();
                        Gson gson = new Gson();
                        myCareBeen = gson.fromJson(focusInternetBarList, new TypeToken<List<MyCareBean>>() {
                        }.getType());
                        getPresenter().showMyCareSuccess(myCareBeen);
                    } catch (JSONException e) {
                        // JSON errors are forwarded with getMessage() only, matching the failure
                        // path below in going through showError.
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

        } else if (position == 2) {
            // The network call matches position 1 exactly; the branches differ only in how the
            // reply is read.
            addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                @Override
                public void onSuccess(String success) {
                    Log.e("===========success==", success);
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        // focusCompetitionList is parsed into MyCompeteBean objects for
                        // showMyCompeteSuccess2.
                        String focusCompetitionList = jsonObject.optString("focusCompetitionList");
                        List<MyCompeteBean> list = new ArrayList<>();
                        Gson gson = new Gson();
                        list = gson.fromJson(focusCompetitionList, new TypeToken<List<MyCompeteBean>>() {
                        }.getType());
                        getPresenter().showMyCompeteSuccess2(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getPresenter().showError(e.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Network failures in this branch are logged before being shown, as in the
                    // other two branches.
                    Log.e("===========error==", error);
                    getPresenter().showError(error);
                }
            }));
        } else if (position == 3) {
            // position 3 is the last branch handled, and nothing follows it for other values.
            addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                @Override
                public void onSuccess(String success) {
                    Log.e("===========success==", success);
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        // focusLuluzhuanList is parsed into MyLuluBean objects and delivered
                        // through showMyLuluSuccess3.
                        String focusLuluzhuanList = jsonObject.optString("focusLuluzhuanList");
                        List<MyLuluBean> list = new ArrayList<>();
                        Gson gson = new Gson();
                        list = gson.fromJson(focusLuluzhuanList, new TypeToken<List<MyLuluBean>>() {
                        }.getType());
                        getPresenter().showMyLuluSuccess3(list);
                    } catch (JSONException e) {
                        // A malformed reply body lands here and is reported through showError with
                        // the exception message.
                        e.printStackTrace();
                        getPresenter().showError(e.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Failures reported by HttpUtils go to the same showError as parse errors, so
                    // the presenter cannot tell the two apart.
                    Log.e("===========error==", error);
                    getPresenter().showError(error);
                }
            }));

        }

    }
}
