/*
 * Posts a review through HttpUtils and reports to the presenter only whether it went through. The
 * reply body is logged but never parsed. The parameter map goes to the ApiService goLogin call,
 * exec runs it with a callback, and the Subscription is passed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.presenter.JudgePresenter;

import java.util.TreeMap;

import rx.Subscription;

/**
 * 评论请求
 */
public class JudgeModel extends BaseModel<JudgePresenter> implements JudgeContract.IJudgeModel {

    public JudgeModel(Context context, JudgePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getJudge(TreeMap<String, Object> mMap) {
        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        // Any success reply counts as a posted review, whatever its content.
                        getPresenter().showJudgeSuccess(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // A failure whose message is exactly "success" is treated as a posted
                        // review. Any other message is first shown as an error and then reported
                        // as false, in that order.
                        if (msg.equals("success")) {
                            getPresenter().showJudgeSuccess(true);
                        } else {
                            getPresenter().showError(msg);
                            getPresenter().showJudgeSuccess(false);

                        }

                    }
                });
        addSubscription(subscription);

    }
}
