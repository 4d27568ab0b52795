/*
 * Submits a registration request and passes the server's reply, mapped to UserBean, to
 * RegisterPresenter.refreshData. The caller's TreeMap goes through ApiService.goLogin on HttpUtils
 * initialised with a fixed base address, and the call is registered with addSubscription. Failures
 * are logged and sent to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.RegisterContract;
import com.veldedex.luluzhuan.presenter.RegisterPresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RegisterModel extends BaseModel<RegisterPresenter> implements RegisterContract.IRegisterModel {

    public RegisterModel(Context context, RegisterPresenter registerPresenter) {
        super(context, registerPresenter);
    }

    @Override
    public void Register(TreeMap<String, Object> treeMap) {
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
                        // The whole response body is mapped to UserBean with no field extracted
                        // first, and the bean goes to refreshData unchecked.
                        UserBean bean = gson.fromJson(data, UserBean.class);
                        getPresenter().refreshData(bean);

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));
    }
}
