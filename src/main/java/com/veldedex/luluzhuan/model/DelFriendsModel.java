/*
 * Deletes a friend. getDelFriends sends the map through ApiService.goLogin and calls onDelSucces
 * on any success reply, without reading the body.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.presenter.DelFriendsPresenter;

import java.util.TreeMap;

public class DelFriendsModel extends BaseModel<DelFriendsPresenter> implements FriendsContract.DelModel {

    public DelFriendsModel(Context context, DelFriendsPresenter mPresenter) {
        super(context, mPresenter);
    }

    /**
     * No response content is checked, so the presenter learns only that the request completed, not
     * which friend was removed.
     */
    @Override
    public void getDelFriends(TreeMap<String, Object> map) {
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                getPresenter().onDelSucces();
            }

            // The match is exact and case-sensitive, so text such as "Success" or " success" still
            // goes to showError.
            @Override
            public void onFailure(String error) {
                // the server may report a successful delete through the failure callback
                if (error.equals("success")) {
                    getPresenter().onDelSucces();
                } else {
                    getPresenter().showError(error);
                }
            }
        }));
    }
}
