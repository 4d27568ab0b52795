/*
 * Fetches one of several list screens for the publish/order area, chosen by an integer type, and
 * hands the parsed result to MyPublishPresenter. Every branch sends the same treeMap through the
 * same ApiService.goLogin call on the same base address; the branches differ only in which JSON
 * key they read from the reply, which bean type Gson builds, and which presenter method receives
 * it. For example, type 5 reads "shoppingList" into a List of EatShopBean and calls showEatShop.
 * Network failures and unparseable bodies both end in presenter.showError, so the presenter sees
 * exactly one callback per request.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.presenter.MyPublishPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter given to the constructor is the only receiver of results; each branch reaches it
 * through getPresenter() from BaseModel, both on success and on error.
 */
public class MyPublishModel extends BaseModel<MyPublishPresenter> implements MyPublishContract.IMyPublishModel{

    /**
     * Context and presenter go straight to BaseModel, which keeps them; the callbacks below reach
     * them as context and getPresenter().
     */
    public MyPublishModel(Context context, MyPublishPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Dispatches on type with an if/else chain. Handled values are 1 to 9, 11 and 12. Any other
     * value, including 10, falls through every test, so no request is made and the presenter is
     * never called. For example, type 8 sends treeMap, reads "renewalNightList" and calls
     * showRenewNight, while type 10 returns with nothing sent.
     */
    @Override
    public void getMyPublishData(TreeMap<String, Object> treeMap,final int type) {
        // Logs the request parameters at error level before any branch runs, so they are logged
        // even for a type that sends nothing.
        Log.e("============", treeMap.toString());
        // Type 1 reads the "play_training_list" array into MyPublishBean items.
        if (type ==1) {
            // The HttpUtils singleton is set to the base address and used to build the ApiService
            // proxy. The call it returns is run by exec, with the listener below as its callback.
            // The value exec returns is handed to addSubscription from BaseModel.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            // The raw response body is logged in full before parsing, which helps
                            // when a key is missing or misnamed.
                            Log.e("===========success==", s);
                            try {
                                // JSONObject throws JSONException only when the body is not a JSON
                                // object. That is the only checked failure the catch below
                                // handles.
                                JSONObject jsonObject = new JSONObject(s);
                                // optString returns the nested array as text and does not throw
                                // when the key is absent. Gson then parses that text separately.
                                String taskList = jsonObject.optString("play_training_list");
                                List<MyPublishBean>myMySendTaskList = new ArrayList<>();
                                // A TypeToken subclass is needed because a List's element type is
                                // erased at runtime. Without it Gson could not tell that the items
                                // should become MyPublishBean.
                                myMySendTaskList = new Gson().fromJson(taskList, new TypeToken<List<MyPublishBean>>() {
                                }.getType());
                                // On success only the list reaches the presenter; the other
                                // top-level fields of the reply are dropped.
                                getPresenter().showMyPublishSuccess(myMySendTaskList);
                            } catch (JSONException e) {
                                // A body that is not a JSON object is reported through the same
                                // showError path as a network failure, using the exception
                                // message.
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            // Failure text from HttpUtils is logged and then forwarded to the
                            // presenter unchanged.
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 2){
            // Type 2 is the one branch that maps the whole body rather than one nested key.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            // Gson maps the full body straight into a MyOrderBean. No JSONObject
                            // step and no try block are used here, and the bean goes to
                            // showMyOrderSuccess.
                            MyOrderBean myOrderBean = new Gson().fromJson(s,MyOrderBean.class);
                            getPresenter().showMyOrderSuccess(myOrderBean);
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            // Failure handling matches the other branches: log the text, then
                            // forward it to showError.
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 3){
            // Type 3 reads the "integralChildList" array into JifenExchangeBean items.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String exchangeList = jsonObject.optString("integralChildList");
                                List<JifenExchangeBean>jifenExchangeBeanList = new ArrayList<>();
                                jifenExchangeBeanList = new Gson().fromJson(exchangeList, new TypeToken<List<JifenExchangeBean>>() {
                                }.getType());
                                // The parsed list goes to showJifenExchange.
                                getPresenter().showJifenExchange(jifenExchangeBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 4){
            // Type 4 reads the "userCompetitionList" array into MyCompetitionBean items.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String myCompetitionList = jsonObject.optString("userCompetitionList");
                                List<MyCompetitionBean>myCompetitionBeanList = new ArrayList<>();
                                myCompetitionBeanList = new Gson().fromJson(myCompetitionList, new TypeToken<List<MyCompetitionBean>>() {
                                }.getType());
                                // The parsed list goes to showMyCompetition.
                                getPresenter().showMyCompetition(myCompetitionBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 5){
            // Type 5 reads the "shoppingList" array into EatShopBean items.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String eatShopString = jsonObject.optString("shoppingList");
                                List<EatShopBean>eatShopBeanList = new ArrayList<>();
                                eatShopBeanList = new Gson().fromJson(eatShopString, new TypeToken<List<EatShopBean>>() {
                                }.getType());
                                // The parsed list goes to showEatShop.
                                getPresenter().showEatShop(eatShopBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 6){
            // Type 6 reads the "LLZOrderList" array.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String myOrderString = jsonObject.optString("LLZOrderList");
                                List<WangbaLuluBean>myOrderBeanList = new ArrayList<>();
                                // Despite the local name, the items are built as WangbaLuluBean,
                                // and the list goes to showWangbaLulu.
                                myOrderBeanList = new Gson().fromJson(myOrderString, new TypeToken<List<WangbaLuluBean>>() {
                                }.getType());
                                getPresenter().showWangbaLulu(myOrderBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 7){
            // Type 7 reads the "shopChildList" array into EatShopDetailBean items.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String eatShopDetailString = jsonObject.optString("shopChildList");
                                List<EatShopDetailBean>eatShopDetailBeanList = new ArrayList<>();
                                eatShopDetailBeanList = new Gson().fromJson(eatShopDetailString, new TypeToken<List<EatShopDetailBean>>() {
                                }.getType());
                                // The parsed list goes to showEatShopDetail.
                                getPresenter().showEatShopDetail(eatShopDetailBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 8){
            // Type 8 reads the "renewalNightList" array into RenewNightBean items.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String renewNightString = jsonObject.optString("renewalNightList");
                                List<RenewNightBean>renewNightBeanList = new ArrayList<>();
                                renewNightBeanList = new Gson().fromJson(renewNightString, new TypeToken<List<RenewNightBean>>() {
                                }.getType());
                                // The parsed list goes to showRenewNight.
                                getPresenter().showRenewNight(renewNightBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("===========error==", s);
                            getPresenter().showError(s);
                        }
                    })
            );
        }else if (type == 9){
            // Type 9 reads the "orderLLZBeanList" array.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String ludouRechargeString = jsonObject.optString("orderLLZBeanList");
                                List<LudouRechargeBean>renewNightBeanList = new ArrayList<>();
                                // The local is named renewNightBeanList, but it holds
                                // LudouRechargeBean items and is passed to showLudouRecharge.
                                renewNightBeanList = new Gson().fromJson(ludouRechargeString, new TypeToken<List<LudouRechargeBean>>() {
                                }.getType());
                                getPresenter().showLudouRecharge(renewNightBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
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
        else if (type == 11){
        // Type 11 reads the "rentList" array into RentPlayBean items. The chain goes from 9
        // straight to 11, so 10 matches no branch.
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                , new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String rentPlayString = jsonObject.optString("rentList");
                            List<RentPlayBean>rentPlayBeanList = new ArrayList<>();
                            rentPlayBeanList = new Gson().fromJson(rentPlayString, new TypeToken<List<RentPlayBean>>() {
                            }.getType());
                            // The parsed list goes to showRentPlay.
                            getPresenter().showRentPlay(rentPlayBeanList);
                        } catch (JSONException e) {
                            getPresenter().showError(e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        getPresenter().showError(s);
                    }
                })
        );
    }else if (type == 12){
            // Type 12 reads the "luckyDrawList" array. It reuses the local name rentPlayString,
            // but the items are built as WinRecordBean.
            addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                    , new HttpUtils.IHttpCallBackListener() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===========success==", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String rentPlayString = jsonObject.optString("luckyDrawList");
                                List<WinRecordBean>winRecordBeanList = new ArrayList<>();
                                winRecordBeanList = new Gson().fromJson(rentPlayString, new TypeToken<List<WinRecordBean>>() {
                                }.getType());
                                // The parsed list goes to showWinRecord. This is the last branch;
                                // a larger type value sends nothing.
                                getPresenter().showWinRecord(winRecordBeanList);
                            } catch (JSONException e) {
                                getPresenter().showError(e.getMessage());
                                e.printStackTrace();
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
    }
}
