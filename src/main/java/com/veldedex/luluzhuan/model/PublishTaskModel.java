/*
 * Serves two kinds of task requests through one endpoint call and routes the reply by a
 * caller-supplied type. getPublishTask sends the TreeMap through ApiService.goLogin via HttpUtils
 * and registers the call with addSubscription. In onSuccess it uses the captured type to choose
 * both the bean class and the presenter callback. Parsing errors and request failures both end in
 * showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;
import com.veldedex.luluzhuan.contract.PublishTaskContract;
import com.veldedex.luluzhuan.presenter.PublishTaskPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

public class PublishTaskModel extends BaseModel<PublishTaskPresenter> implements PublishTaskContract.PublishTaskModel {
    public PublishTaskModel(Context context, PublishTaskPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getPublishTask(TreeMap<String, Object> treeMap, final int type) {
        addSubscription(HttpUtils
                .getInstance(context)
                .init("http://interface.example/")
                .exec(HttpUtils
                        .getInstance(context)
                        .createApi(ApiService.class)
                        .goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        // Example: type 1 parses PublishTaskBean and calls showSuccess, and type 2
                        // parses TaskDetailsBean and calls showTaskDetail. Any other value matches
                        // neither branch, so a successful reply then produces no presenter call at
                        // all.
                        if (type == 1) {
                            Log.e("===========success==", data);
                            try {
                                Gson gson = new Gson();
                                PublishTaskBean info = gson.fromJson(data, new TypeToken<PublishTaskBean>() {
                                }.getType());
                                getPresenter().showSuccess(info);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                                getPresenter().showError(exp.toString());
                            }
                        } else if (type == 2) {
                            Log.e("===========success==", data);
                            try {
                                Gson gson = new Gson();
                                TaskDetailsBean detailsBean = gson.fromJson(data, new TypeToken<TaskDetailsBean>() {
                                }.getType());
                                getPresenter().showTaskDetail(detailsBean);
                            } catch (Exception exp) {
                                // The detail branch handles exceptions the same way, reporting the
                                // toString text of anything thrown by parsing or showTaskDetail.
                                exp.printStackTrace();
                                getPresenter().showError(exp.toString());
                            }
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Request failures skip the type check and go to showError whatever type
                        // was requested.
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

}
