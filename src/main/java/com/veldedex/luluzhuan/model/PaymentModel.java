/*
 * Fetches two kinds of payment data, a balance result and an Alipay result, and hands each to
 * PaymentPresenter. Both methods build the same request chain. HttpUtils is initialised with a
 * fixed base address, createApi supplies an ApiService proxy, goLogin sends the caller's TreeMap,
 * and the result of exec is registered with addSubscription from BaseModel. The two methods differ
 * only in which presenter callback receives the AlipayResult_Info parsed from the response. A
 * failure from either method goes to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

public class PaymentModel extends BaseModel<PaymentPresenter> implements PaymentContract.IModel {
    public PaymentModel(Context context, PaymentPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getYueData(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils
                .getInstance(context)
                .init("http://interface.example/")
                .exec(HttpUtils
                        .getInstance(context)
                        .createApi(ApiService.class)
                        .goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        Gson gson = new Gson();
                        // The whole response body is parsed as AlipayResult_Info, the same type
                        // getAlipayData uses, and the result goes to YueSuccess.
                        AlipayResult_Info infoDescriptionList = gson.fromJson(data, AlipayResult_Info.class);
                        getPresenter().YueSuccess(infoDescriptionList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getPresenter().showError(msg);
                    }
                }));
    }

    @Override
    public void getAlipayData(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils
                .getInstance(context)
                .init("http://interface.example/")
                .exec(HttpUtils
                        .getInstance(context)
                        .createApi(ApiService.class)
                        .goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        AlipayResult_Info infoDescriptionList = gson.fromJson(data, AlipayResult_Info.class);
                        getPresenter().AlipaySuccess(infoDescriptionList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages are forwarded unchanged, exactly as in getYueData.
                        getPresenter().showError(msg);
                    }
                }));
    }
}
