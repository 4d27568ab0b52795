/*
 * Sends one request for intent details through HttpUtils and turns the JSON reply into an
 * IntentBean for the presenter. The parameter map is logged, passed to the ApiService goLogin
 * call, and the resulting call is run by exec with a callback. The Subscription returned by exec
 * is handed to addSubscription from BaseModel. Success and failure both end in a presenter call,
 * so the presenter must still be reachable when the reply arrives.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.IntentBean;
import com.veldedex.luluzhuan.contract.IntentDetailsContract;
import com.veldedex.luluzhuan.presenter.IntentDetailsPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import rx.Subscription;

public class IntentDetailsModel extends BaseModel<IntentDetailsPresenter> implements IntentDetailsContract.IntentDetailsModel {

    public IntentDetailsModel(Context context, IntentDetailsPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Only the map is sent; the loading flag is not used by the request or by either callback.
     */
    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap, final boolean isShowLoading1) {
        Log.e("============", treeMap.toString());
        // init sets the base address on the chained HttpUtils before exec runs the call that
        // createApi builds from ApiService.
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        try {
                            // A TypeToken of a plain class parses the same as IntentBean.class.
                            // Any exception from parsing or from the presenter is printed and
                            // passed to the presenter as an error call.
                            IntentBean info = new Gson().fromJson(data,
                                    new TypeToken<IntentBean>() {
                                    }.getType());
                            getPresenter().ItentDeatils_Success(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // e.toString() carries the exception class name as well as its
                            // message, so the presenter sees both.
                            getPresenter().showError(e.toString());
                        }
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
