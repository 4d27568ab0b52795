/*
 * Serves a screen that makes two kinds of request to MyWeiquanModel: one for a list of entries and
 * one for the detail of a single entry. Each get* method passes the request map to the model.
 * Results come back through showMyWeiquanSuccess, showWeiquanDetailSuccess or showError, which
 * forward unchanged to the view. destroy tears down the base presenter and then the model.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.bean.WeiquanDetailBean;
import com.veldedex.luluzhuan.contract.MyWeiquanContract;
import com.veldedex.luluzhuan.model.MyWeiquanModel;

import java.util.List;
import java.util.TreeMap;

public class MyWeiquanPresenter extends BaseListPresenter<MyWeiquanContract.IMyWeiquanView> implements MyWeiquanContract.IMyWeiquanPresenter {

    private MyWeiquanContract.IMyWeiquanModel iMyWeiquanModel;

    public MyWeiquanPresenter(Context context, MyWeiquanContract.IMyWeiquanView iHomeView) {
        super(context, iHomeView);
        iMyWeiquanModel = new MyWeiquanModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iMyWeiquanModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void getMyWeiquanData(TreeMap<String, Object> treeMap) {
        // The caller builds the request parameters; the presenter adds nothing to the map.
        iMyWeiquanModel.getMyWeiquanData(treeMap);
    }

    @Override
    public void showMyWeiquanSuccess(List<MyWeiquanBean> list) {
        getView().showMyWeiquanSuccess(list);
    }

    @Override
    public void getWeiquanDetailData(TreeMap<String, Object> treeMap) {
        // This request is separate from the list request, and its result arrives as one
        // WeiquanDetailBean rather than a list.
        iMyWeiquanModel.getWeiquanDetailData(treeMap);
    }

    @Override
    public void showWeiquanDetailSuccess(WeiquanDetailBean weiquanDetailBean) {
        getView().showWeiquanDetailSuccess(weiquanDetailBean);
    }
}
