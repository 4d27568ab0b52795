/*
 * Requests a WeChat payment order and copies its fields into a WeixinpayBean for
 * WeixinPayPresenter. The reply must contain a payOrder object whose seven string fields are
 * copied one by one. The bean reaches WeixinPay_Success only if all seven are present; otherwise
 * the presenter gets showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付Model
 */
public class WeixinPayModelImpl extends BaseModel<WeixinPayPresenter> implements WeixinPayContract.WeixinPayModel {

    public WeixinPayModelImpl(Context context, WeixinPayPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(
                HttpUtils.getInstance(context).init("http://api.example/")
                        .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                            @Override
                            public void onSuccess(String success) {
                                Log.e("===========success==", success);
                                try {
                                    JSONObject  job=new JSONObject(success);
                                    // getJSONObject and getString throw JSONException when a key
                                    // is missing, so a reply without payOrder or any of its seven
                                    // fields goes to showError with e.toString() instead of
                                    // producing a partly filled bean.
                                    JSONObject payOrder=job.getJSONObject("payOrder");
                                    WeixinpayBean info = new WeixinpayBean();
                                    info.setAppid(payOrder.getString("appid"));
                                    info.setNoncestr(payOrder.getString("noncestr"));
                                    // The key package cannot be used as a Java field name, so its
                                    // value is stored through setPackageX.
                                    info.setPackageX(payOrder.getString("package"));
                                    info.setPartnerid(payOrder.getString("partnerid"));
                                    info.setTimestamp(payOrder.getString("timestamp"));
                                    info.setSign(payOrder.getString("sign"));
                                    info.setPrepayid(payOrder.getString("prepayid"));
                                    getPresenter().WeixinPay_Success(info);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getPresenter().showError(e.toString());
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                getPresenter().showError(error);
                            }
                        }));
    }
}
