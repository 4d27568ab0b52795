/*
 * Connects a MatchBettingContract view to a MatchSaveModel that the constructor builds with this
 * presenter as its callback, so model results come back through showSuccess. destroy ends the base
 * presenter first and then the model, so the model lives exactly as long as the presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.contract.MatchBettingContract;
import com.veldedex.luluzhuan.model.MatchSaveModel;

import java.util.TreeMap;

/**
 * 赛事投注（insert_competition_child）：getData交给模型的getMain_Data，结果经showSuccess交给界面的Success，错误信息经showError
 */
public class MatchSavePresenter extends BaseListPresenter<MatchBettingContract.IView> implements MatchBettingContract.IPresenter {

    private MatchBettingContract.IModel iSaveModel;

    public MatchSavePresenter(Context context, MatchBettingContract.IView iView) {
        super(context, iView);
        iSaveModel = new MatchSaveModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iSaveModel.destroy();
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        // The map is forwarded unchanged; the caller supplies every request parameter.
        iSaveModel.getMain_Data(treeMap);
    }

    @Override
    public void showSuccess(String data) {
        getView().Success(data);
    }
}
