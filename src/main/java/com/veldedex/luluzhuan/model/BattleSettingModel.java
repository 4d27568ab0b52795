/*
 * Sends the battle settings request map through ApiService.goLogin via HttpUtils. It hands the raw
 * response string to BattleSettingPresenter.showSuccess without parsing it. Transport failures go
 * to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.contract.BattleSettingContract;
import com.veldedex.luluzhuan.presenter.BattleSettingPresenter;

import java.util.TreeMap;

public class BattleSettingModel extends BaseModel<BattleSettingPresenter> implements BattleSettingContract.IModel {

    public BattleSettingModel(Context mContext, BattleSettingPresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * An exception thrown inside showSuccess is caught and printed here. It does not propagate
     * into the HTTP callback, and no error is shown to the user.
     */
    @Override
    public void getMain_Data(TreeMap<String, Object> hashMap) {

        Log.e("============", hashMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(hashMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                    getPresenter().showSuccess(response);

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
