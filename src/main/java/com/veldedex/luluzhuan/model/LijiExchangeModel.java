/*
 * Requests an exchange, parses the reply with Gson into a LijiExchangeBean and passes it to the
 * presenter; a failed request goes to showError. The parameter map is logged, sent through the
 * ApiService goLogin call and run by exec, and the Subscription is handed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LijiExchangeBean;
import com.veldedex.luluzhuan.contract.LijiExchangeContract;
import com.veldedex.luluzhuan.presenter.LijiExchangePresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

import rx.Subscription;

public class LijiExchangeModel extends BaseModel<LijiExchangePresenter> implements LijiExchangeContract.ILijiExchangeModel {
    public LijiExchangeModel(Context context, LijiExchangePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getLijiExchange(TreeMap<String, Object> mMap) {
        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        // Parsing runs inside the callback with no catch around it, so a reply
                        // that Gson cannot parse throws out of onSuccess instead of reaching
                        // showError.
                        LijiExchangeBean lijiExchangeBean = new Gson().fromJson(data, LijiExchangeBean.class);
                        getPresenter().showLijiExchangeSuccess(lijiExchangeBean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                });
        addSubscription(subscription);
    }
}
