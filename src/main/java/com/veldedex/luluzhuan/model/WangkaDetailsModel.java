/*
 * Sends request maps from WangkaDetailsPresenter to the server and turns each JSON reply into
 * beans handed back to that presenter. Each of the three methods builds the same call,
 * createApi(ApiService.class).goLogin(treeMap), against the same base address and registers it
 * with addSubscription from BaseModel. They differ only in how they parse the success string and
 * which presenter callback they invoke. Network failures and the parse errors caught in the
 * handlers both end in the presenter's showError, so the view gets a single error path.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.contract.WangkaDetailsContract;
import com.veldedex.luluzhuan.presenter.WangkaDetailsPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model half of the wangka details contract; it declares no fields, so calls share only the
 * context and presenter kept by BaseModel.
 */
public class WangkaDetailsModel extends BaseModel<WangkaDetailsPresenter> implements WangkaDetailsContract.WangkaDetailsModel {
    public WangkaDetailsModel(Context context, WangkaDetailsPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap, boolean isRefresh) {
        Log.e("============", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                // Catching Exception covers Gson parse errors and anything thrown
                                // inside WangkaDeatils_Success; the text sent on is e.toString(),
                                // which starts with the exception class name.
                                try {
                                    Gson  gson = new Gson();
                                    Type type = new TypeToken<WangkaBean>(){}.getType(); //指定对象类型
                                    WangkaBean info= (WangkaBean) gson.fromJson(success, type); //解析
                                    getPresenter().WangkaDeatils_Success(info);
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
    public void getMyCompete(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    // new JSONObject throws JSONException when the body is not a
                                    // JSON object, and that case is reported with getMessage,
                                    // without the class name.
                                    JSONObject  job=new JSONObject(success);
                                    String clan_match_list=job.optString("clan_match_list");
                                    // The empty list assigned here is replaced by Gson's result
                                    // before it reaches the presenter.
                                    List<MyCompeteInfo> list = new ArrayList<>();
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type at runtime, so Gson builds MyCompeteInfo instances
                                    // rather than untyped maps.
                                    Type type = new TypeToken<List<MyCompeteInfo>>() {
                                    }.getType(); //指定集合对象属性
                                    list = gson.fromJson(clan_match_list, type); //解析
                                    getPresenter().MyCompete_Success(list);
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

    @Override
    public void getYueChaxun(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    JSONObject  job=new JSONObject(success);
                                    String internetBarDetailList=job.optString("internetBarDetailList");
                                    List<YueChaxunBean> list = new ArrayList<>();
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<YueChaxunBean>>() {
                                    }.getType(); //指定集合对象属性
                                    list = gson.fromJson(internetBarDetailList, type); //解析
                                    getPresenter().YueChaxunSuccess(list);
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
