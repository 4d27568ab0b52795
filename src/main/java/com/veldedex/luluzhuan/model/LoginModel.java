/*
 * Runs the login, sign-in and third-party account requests, each sending its parameter map through
 * the ApiService goLogin call via HttpUtils and reporting back to LoginActivityPresenter. Login,
 * third-party bind and register-bind replies are parsed into UserBean and passed to refreshData.
 * The third-party first-login check first decides by reply length whether to parse at all. Sign-in
 * stores the returned integral in SpUtil1 before reporting success. Each method hands its
 * Subscription to addSubscription, and failed requests go to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.JifenBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.UserContract;
import com.veldedex.luluzhuan.presenter.LoginActivityPresenter;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.google.gson.Gson;

import java.util.TreeMap;

import rx.Subscription;

/**
 * 登录请求
 */
public class LoginModel extends BaseModel<LoginActivityPresenter> implements UserContract.ILoginModel {

    public LoginModel(Context context, LoginActivityPresenter loginActivityPresenter) {
        super(context,loginActivityPresenter);
    }

    /**
     * Parses the whole reply as a UserBean and sends it to refreshData. thirdHaveNum, thirdBind
     * and thirdRegisterBind use that same callback, so the presenter cannot tell which request
     * produced the data.
     */
    @Override
    public void login(TreeMap<String, Object> mMap) {
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap),
                        new HttpUtils.IHttpCallBackListener() {

                            //请求成功回调
                            @Override
                            public void onSuccess(String data) {
                                Log.e("===========success==", data);
                                UserBean mInfo = new Gson().fromJson(data, UserBean.class);
                                getPresenter().refreshData(mInfo);
                            }

                            //请求失败回调
                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        });
        //把本次请求对象存入缓存池
        addSubscription(subscription);

    }

    //第三方第一次登录
    @Override
    public void thirdHaveNum(TreeMap<String, Object> mMap) {
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap),
                        new HttpUtils.IHttpCallBackListener() {

                            //请求成功回调
                            @Override
                            public void onSuccess(String data) {
                                Log.e("===========success==", data);
                                // The reply is judged by length alone. A body under 50 characters,
                                // for example one of 20 characters, gives returnHaveNum(false). A
                                // body of 50 or more is parsed as a UserBean and sent to
                                // refreshData. toString on a String returns the same text.
                                if (data.toString().length()<50){
                                    getPresenter().returnHaveNum(false);
                                }else {
                                    getPresenter().refreshData(new Gson().fromJson(data, UserBean.class));
                                }
                            }

                            //请求失败回调
                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        });
        //把本次请求对象存入缓存池
        addSubscription(subscription);

    }

    //签到
    @Override
    public void getSign(TreeMap<String, Object> mMap) {
        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        // The whole reply is parsed as a JifenBean so its integral field can be
                        // read.
                        JifenBean mInfo = new Gson().fromJson(data, JifenBean.class);
                        // The integral is written to SpUtil1 under the key "integral" only when it
                        // is non-empty, so a reply without it leaves the stored value as it was.
                        if (!TextUtils.isEmpty(mInfo.getIntegral())) {
                            SpUtil1.putString(context, "integral", mInfo.getIntegral());
                            Log.e("===========success==", mInfo.getIntegral());

                        }
                        // Success is reported whether or not an integral came back.
                        getPresenter().showSignSuccess(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // A failure message equal to "success" still counts as a sign-in. Any
                        // other message calls showError and then showSignSuccess(false).
                        if (msg.equals("success")) {
                            getPresenter().showSignSuccess(true);
                        } else {
                            getPresenter().showError(msg);
                            getPresenter().showSignSuccess(false);

                        }

                    }
                });
        addSubscription(subscription);

    }

    //第三方绑定
    @Override
    public void thirdBind(TreeMap<String, Object> mMap) {
        // The reply is handled the same way as in login: the body is parsed straight into
        // UserBean, with no length check as in thirdHaveNum.
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap),
                        new HttpUtils.IHttpCallBackListener() {

                            //请求成功回调
                            @Override
                            public void onSuccess(String data) {
                                Log.e("===========success==", data);
                                getPresenter().refreshData(new Gson().fromJson(data, UserBean.class));
                            }

                            //请求失败回调
                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        });
        //把本次请求对象存入缓存池
        addSubscription(subscription);
    }

    /**
     * The code is the same as thirdBind; only the map the caller builds tells the two requests
     * apart, since both go through goLogin(mMap).
     */
    @Override
    public void thirdRegisterBind(TreeMap<String, Object> mMap) {
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap),
                        new HttpUtils.IHttpCallBackListener() {

                            //请求成功回调
                            @Override
                            public void onSuccess(String data) {
                                Log.e("===========success==", data);
                                getPresenter().refreshData(new Gson().fromJson(data, UserBean.class));
                            }

                            //请求失败回调
                            @Override
                            public void onFailure(String msg) {
                                Log.e("===========error==", msg);
                                getPresenter().showError(msg);
                            }
                        });
        //把本次请求对象存入缓存池
        addSubscription(subscription);
    }

}
