/*
 * Sends a sign request, stores the returned integral value in shared preferences, and reports the
 * outcome to SignPresenter as a boolean. getSign logs the TreeMap, sends it via ApiService.goLogin
 * through HttpUtils with a fixed base address, and registers the call with addSubscription. Both
 * callbacks end in showSignSuccess, except that a non-matching failure message is also shown
 * through showError first.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.JifenBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.google.gson.Gson;

import java.util.TreeMap;

public class SignModel extends BaseModel<SignPresenter> implements SignContract.ISignModel {
    public SignModel(Context context, SignPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getSign(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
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
                        // The body maps to JifenBean. Only a non-empty integral value is written
                        // under the integral key via SpUtil1, because TextUtils.isEmpty rejects
                        // both null and empty strings. In those cases any previously stored value
                        // stays as it was.
                        JifenBean bean = gson.fromJson(data, JifenBean.class);
                        if (!TextUtils.isEmpty(bean.getIntegral())) {
                            SpUtil1.putString(context, "integral", bean.getIntegral());
                            Log.e("===========success==", bean.getIntegral());
                        }

                        // Reports success whether or not the integral was saved.
                        getPresenter().showSignSuccess(true);
                    }


                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // A failure whose message is exactly success is treated as a successful
                        // sign, so only showSignSuccess(true) is called. Any other message is
                        // shown through showError and then reported as showSignSuccess(false), in
                        // that order.
                        if (msg.equals("success")) {
                            getPresenter().showSignSuccess(true);
                        } else {
                            getPresenter().showError(msg);
                            getPresenter().showSignSuccess(false);
                        }

                    }
                }));
    }

}
