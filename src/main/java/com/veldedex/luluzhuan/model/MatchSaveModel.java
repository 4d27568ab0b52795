/*
 * Sends the parameters in a TreeMap through HttpUtils to the goLogin call of ApiService and
 * reports back to MatchSavePresenter. The reply is handed on as a raw string without parsing, and
 * network failures are logged before being passed to showError. The subscription is registered
 * with addSubscription from BaseModel.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.contract.MatchBettingContract;
import com.veldedex.luluzhuan.presenter.MatchSavePresenter;

import java.util.TreeMap;

public class MatchSaveModel extends BaseModel<MatchSavePresenter> implements MatchBettingContract.IModel {
    public MatchSaveModel(Context context, MatchSavePresenter Presenter) {
        super(context, Presenter);
    }


    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    // No parsing happens here. If showSuccess throws, the exception is only
                    // printed, so the presenter gets neither showSuccess's effect nor showError.
                    getPresenter().showSuccess(success);
                } catch (Exception e) {
                    e.printStackTrace();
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
