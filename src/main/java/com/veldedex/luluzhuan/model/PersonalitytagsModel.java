/*
 * Requests personality tag data and delivers it to PersonalitytagsPresenter.
 * getPersonalitytagsData logs its parameters and sends them via ApiService.goLogin through
 * HttpUtils with a fixed base address. It registers the call with addSubscription and maps the
 * whole response body to PersonalitytagsBean with Gson.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.PersonalitytagsBean;
import com.veldedex.luluzhuan.contract.PersonalitytagsContract;
import com.veldedex.luluzhuan.presenter.PersonalitytagsPresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

public class PersonalitytagsModel extends BaseModel<PersonalitytagsPresenter> implements PersonalitytagsContract.IPersonalitytagsModel {


    public PersonalitytagsModel(Context context, PersonalitytagsPresenter mainPresenter) {
        super(context, mainPresenter);
    }

    @Override
    public void getPersonalitytagsData(TreeMap<String, Object> treeMap) {
        // Logs the request parameters before the call is made, so each outgoing map appears in the
        // log.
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
                        // The entire body is parsed, with no field extracted first, and the
                        // resulting bean is passed to showPersonalitytagsSuccess.
                        PersonalitytagsBean brandBean = gson.fromJson(data, PersonalitytagsBean.class);
                        getPresenter().showPersonalitytagsSuccess(brandBean);
                    }


                    @Override
                    public void onFailure(String msg) {
                        // Failure messages are logged and passed on to showError unchanged.
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }

}
