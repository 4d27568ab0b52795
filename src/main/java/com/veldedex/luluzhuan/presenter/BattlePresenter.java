/*
 * Connects the battle screen to BattleModel. getData and getSendData start the two model requests.
 * showSuccess and showSendSuccess pass their results on to the view's Success and SendSuccess
 * methods.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.BattleInfo;
import com.veldedex.luluzhuan.contract.BattleContract;
import com.veldedex.luluzhuan.model.BattleModel;

import java.util.List;
import java.util.TreeMap;

public class BattlePresenter extends BaseListPresenter<BattleContract.IView> implements BattleContract.IPresenter {

    /**
     * Holds the BattleModel created in the constructor with this presenter as its callback target.
     */
    private BattleContract.IModel iHomeShopModel;

    public BattlePresenter(Context context, BattleContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new BattleModel(context, this);
    }

    /**
     * The base presenter is destroyed before the model.
     */
    @Override
    public void destroy() {
        super.destroy();
        iHomeShopModel.destroy();

    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getData(TreeMap<String, Object> map) {
        iHomeShopModel.getMain_Data(map);
    }

    @Override
    public void showSuccess(List<BattleInfo> list) {
        getView().Success(list);
    }

    @Override
    public void getSendData(TreeMap<String, Object> map) {
        iHomeShopModel.getMainSend_Data(map);
    }

    /**
     * The result arrives as a plain string and reaches the view without being parsed here.
     */
    @Override
    public void showSendSuccess(String info) {
        getView().SendSuccess(info);
    }



}
