/*
 * Relays requests for a detail view between that view and a WangkaDetailsModel. Each get call
 * hands its TreeMap of parameters unchanged to the model built in the constructor. The model
 * answers through the matching success method or showError, and each of those passes the result
 * straight to getView(). Results therefore travel from the model to this presenter, then to the
 * view.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.contract.WangkaDetailsContract;
import com.veldedex.luluzhuan.model.WangkaDetailsModel;

import java.util.List;
import java.util.TreeMap;

public class WangkaDetailsPresenter extends BaseListPresenter<WangkaDetailsContract.WangkaDeatilsView> implements WangkaDetailsContract.WangkaDetatilsPresenter {

    private WangkaDetailsContract.WangkaDetailsModel iMainModel;

    public WangkaDetailsPresenter(Context context, WangkaDetailsContract.WangkaDeatilsView iHomeView) {
        super(context, iHomeView);
        // The model gets this presenter as its callback target, which is how its results reach the
        // success and error methods below.
        iMainModel = new WangkaDetailsModel(context, this);
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap,boolean isSnatch) {
        iMainModel.getMain_Data(treeMap,isSnatch);
    }

    @Override
    public void WangkaDeatils_Success(WangkaBean list) {
        getView().WangkaDeatils_Success(list);
    }

    @Override
    public void getMyCompete(TreeMap<String, Object> treeMap) {
        iMainModel.getMyCompete(treeMap);
    }

    @Override
    public void MyCompete_Success(List<MyCompeteInfo> list) {
        getView().MyCompete_Success(list);
    }

    @Override
    public void getYueChaxun(TreeMap<String, Object> treeMap) {
        iMainModel.getYueChaxun(treeMap);
    }

    @Override
    public void YueChaxunSuccess(List<YueChaxunBean> list) {
        getView().YueChaxunSuccess(list);
    }
}
