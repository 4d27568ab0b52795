/*
 * Requests data for a "mine" screen through the goLogin call of ApiService and passes it to
 * MinePresenter. An empty reply and a non-empty one take different routes, which the presenter
 * tells apart by the boolean flag in showMineSuccess. Failures are logged and forwarded to
 * showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.MineBean;
import com.veldedex.luluzhuan.contract.MineContract;
import com.veldedex.luluzhuan.presenter.MinePresenter;
import com.google.gson.Gson;

import java.util.TreeMap;

public class MineModel extends BaseModel<MinePresenter> implements MineContract.IMineModel {
    public MineModel(Context context, MinePresenter iAutoPresenter) {
        super(context, iAutoPresenter);
    }

    @Override
    public void getMine(TreeMap<String, Object> treeMap, final boolean isTrue) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                // An empty body is reported as showMineSuccess(null, false), so the presenter must
                // expect a null bean whenever the flag is false.
                if (success.equals("")) {
                    getPresenter().showMineSuccess(null, false);
                } else {
                    // A non-empty body is deserialized straight into MineBean, with no try block
                    // around the Gson call, and delivered with the flag set to true.
                    getPresenter().showMineSuccess(new Gson().fromJson(success, MineBean.class), true);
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
