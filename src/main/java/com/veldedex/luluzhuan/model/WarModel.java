/*
 * Fetches war listings, game lists, war details and order data for WarPresenter and turns each
 * JSON reply into beans. Every method sends createApi(ApiService.class).goLogin(treeMap) through
 * HttpUtils to the same base address and registers it with addSubscription. They differ only in
 * which part of the reply they parse and which presenter callback receives the result. Two methods
 * read a sub-key and parse it as a list, and two map the whole reply onto one object. Network
 * failures and caught parse errors both end in showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.WarDetailsInfo;
import com.veldedex.luluzhuan.bean.WarInfor;
import com.veldedex.luluzhuan.bean.WarOrderBean;
import com.veldedex.luluzhuan.contract.WarContract;
import com.veldedex.luluzhuan.presenter.WarPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so the four requests share nothing but the context and presenter held by
 * BaseModel and can be started in any order.
 */
public class WarModel extends BaseModel<WarPresenter> implements WarContract.IModel {
    public WarModel(Context context, WarPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getMain_pData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    JSONObject  job=new JSONObject(success);
                                    String all_page=job.optString("all_page");
                                    // The body is parsed a second time to read clan_match_list, so
                                    // the list and the page count both come from the same reply
                                    // text.
                                    String war=new JSONObject(success).optString("clan_match_list");
                                    List<WarInfor> list = new ArrayList<>();
                                    Gson gson = new Gson();
                                    // The TypeToken subclass keeps List<WarInfor> as the target
                                    // type at runtime, so Gson creates WarInfor elements.
                                    Type type = new TypeToken<List<WarInfor>>() {
                                    }.getType(); //指定集合对象属性
                                    list = gson.fromJson(war, type); //解析
                                    getPresenter().showSuccess(list,all_page);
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
    public void getGameData(TreeMap<String, Object> treeMap) {
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    // A body that is not a JSON object throws JSONException before
                                    // the key is read, and it is reported to showError with just
                                    // its message.
                                    String games_list=new JSONObject(success).optString("game_info_list");
                                    List<Game_Info_ListBean> list = new ArrayList<>();
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<Game_Info_ListBean>>() {
                                    }.getType(); //指定集合对象属性
                                    list = gson.fromJson(games_list, type); //解析
                                    getPresenter().showGamesSuccess(list);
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
    public void getDetails_Data(TreeMap<String, Object> treeMap) {
        Log.e("===========message==", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    final Gson gson = new Gson();
                                    Type type = new TypeToken<WarDetailsInfo>(){}.getType(); //json转对象
                                    WarDetailsInfo list=gson.fromJson(success,type);
                                    getPresenter().showDetailsSuccess(list);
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
    public void getOrder_Data(TreeMap<String, Object> treeMap) {
        Log.e("===========message==", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    final Gson gson = new Gson();
                                    Type type = new TypeToken<WarOrderBean>(){}.getType(); //json转对象
                                    WarOrderBean list=gson.fromJson(success,type);
                                    getPresenter().showOrderSuccess(list);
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
}
