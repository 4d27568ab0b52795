/*
 * Serves a lubi screen with two separate requests, lubi data and the user's account. Each is sent
 * to LubiModel with the caller's parameter map and answered through its own callback to the view.
 * Errors from either request arrive at the same showError. The model is created in the constructor
 * and destroyed after the base presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.LubiBean;
import com.veldedex.luluzhuan.bean.UserAcountBean;
import com.veldedex.luluzhuan.contract.LubiContract;
import com.veldedex.luluzhuan.model.LubiModel;

import java.util.TreeMap;

public class LubiPresenter extends BaseListPresenter<LubiContract.ILubiView> implements LubiContract.ILubiPresenter {


    /**
     * Set once in the constructor; destroy calls it without a null check.
     */
    private LubiContract.ILubiModel iLubiModel;

    public LubiPresenter(Context context, LubiContract.ILubiView iHomeView) {
        super(context, iHomeView);
        iLubiModel = new LubiModel(context,this);

    }
    @Override
    public void destroy() {
        super.destroy();
        iLubiModel.destroy();
    }
    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void getLubiData(TreeMap<String, Object> treeMap) {
        iLubiModel.getLubiData(treeMap);
    }

    @Override
    public void showLubiSuccess(LubiBean Message) {
        getView().showLubiSuccess(Message);
    }

    @Override
    public void getUserAcount(TreeMap<String, Object> treeMap) {
        iLubiModel.getUserAcount(treeMap);
    }

    @Override
    public void showUserAcount(UserAcountBean userAcountBean) {
        getView().showUserAcount(userAcountBean);
    }
}
