/*
 * Serves a luludou list screen with two requests through LuludouListModel: the list itself and a
 * message. Each request is answered by its own callback that forwards to the view. The callback
 * and view names differ, so showLuludouListSuccess calls the view's showLuludouList. The model is
 * created in the constructor and destroyed after the base presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.LudouMessageBean;
import com.veldedex.luluzhuan.bean.LuludouListBean;
import com.veldedex.luluzhuan.contract.LuludouListContract;
import com.veldedex.luluzhuan.model.LuludouListModel;

import java.util.List;
import java.util.TreeMap;

public class LuludouListPresenter extends BaseListPresenter<LuludouListContract.ILuludouListView> implements LuludouListContract.ILuludouListPresenter {

    /**
     * Holds the LuludouListModel created in the constructor with this presenter passed in.
     */
    private LuludouListContract.ILuludouListModel iMyCareModel;

    public LuludouListPresenter(Context context, LuludouListContract.ILuludouListView iHomeView) {
        super(context, iHomeView);
        iMyCareModel = new LuludouListModel(context, this);

    }

    @Override
    public void destroy() {
        super.destroy();
        iMyCareModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getLuludouListData(TreeMap<String, Object> treeMap) {
        iMyCareModel.getLuludouListData(treeMap);
    }

    @Override
    public void showLuludouListSuccess(List<LuludouListBean> luludouListBean) {
        getView().showLuludouList(luludouListBean);
    }
    @Override
    public void getMessage(TreeMap<String, Object> treeMap) {
        iMyCareModel.getMessage(treeMap);
    }

    @Override
    public void showMessageSuccess(LudouMessageBean Message) {
        getView().showMessageSuccess(Message);
    }
}
