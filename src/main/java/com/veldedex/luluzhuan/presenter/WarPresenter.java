/*
 * Connects a list-style view to a WarModel in a request/callback loop. getData, getGameData,
 * getDetails_Data and getOrder_Data forward their parameter maps to the model. The model replies
 * through showSuccess, showGamesSuccess, showDetailsSuccess, showOrderSuccess or showError, and
 * each one hands its data to getView(). destroy ends both this presenter and the model it created.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.WarDetailsInfo;
import com.veldedex.luluzhuan.bean.WarInfor;
import com.veldedex.luluzhuan.bean.WarOrderBean;
import com.veldedex.luluzhuan.contract.WarContract;
import com.veldedex.luluzhuan.model.WarModel;

import java.util.List;
import java.util.TreeMap;

public class WarPresenter extends BaseListPresenter<WarContract.IView> implements WarContract.IPresenter {

    private WarContract.IModel iHomeShopModel;

    public WarPresenter(Context context, WarContract.IView iHomeView) {
        super(context, iHomeView);
        // The model is private and created here with this presenter as its callback.
        iHomeShopModel = new WarModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The base presenter is torn down first, then the model this presenter owns.
        iHomeShopModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        // The names differ here: the view-facing getData maps to the model's getMain_pData.
        iHomeShopModel.getMain_pData(treeMap);
    }

    @Override
    public void showSuccess(List<WarInfor> list, String all_page) {
        // all_page reaches the view's Success method as the string the model gave, with no
        // parsing.
        getView().Success(list, all_page);
    }

    @Override
    public void getGameData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getGameData(treeMap);
    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        getView().showGamesSuccess(list);
    }

    @Override
    public void getDetails_Data(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getDetails_Data(treeMap);
    }

    @Override
    public void showDetailsSuccess(WarDetailsInfo list) {
        getView().showDetailsSuccess(list);
    }

    @Override
    public void getOrder_Data(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getOrder_Data(treeMap);

    }

    @Override
    public void showOrderSuccess(WarOrderBean info) {
        getView().showOrderSuccess(info);
    }
}
