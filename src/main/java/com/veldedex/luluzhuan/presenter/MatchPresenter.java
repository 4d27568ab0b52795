/*
 * Serves a match list screen with two requests through MatchModel: the match list and a game info
 * list. Each is answered by its own callback to the view, and errors from both share showError.
 * The model is created in the constructor with this presenter passed in and destroyed after the
 * base presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.MatchInfo;
import com.veldedex.luluzhuan.contract.MatchContract;
import com.veldedex.luluzhuan.model.MatchModel;

import java.util.List;
import java.util.TreeMap;

public class MatchPresenter extends BaseListPresenter<MatchContract.IView> implements MatchContract.IPresenter  {


    private MatchContract.IModel iHomeShopModel;

    public MatchPresenter(Context context, MatchContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new MatchModel(context,this);

    }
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
    public void getData(TreeMap<String, Object> treeMap) {
        // The match list request goes to the model's getMain_pData, and its List of MatchInfo
        // returns through showSuccess to the view's Success.
        iHomeShopModel.getMain_pData(treeMap);
    }
    @Override
    public void getGameData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getGameData(treeMap);
    }

    @Override
    public void showSuccess(List<MatchInfo> list) {
        getView().Success( list);
    }
    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> Game_Info_ListBean ) {
        getView().showGamesSuccess( Game_Info_ListBean);
    }
}
