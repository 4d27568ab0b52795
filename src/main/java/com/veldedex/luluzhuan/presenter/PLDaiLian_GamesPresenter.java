/*
 * Loads a list of game info entries. getGameData passes the request map to PLDaiLian_GamesModel,
 * whose results reach the view through showGamesSuccess or showError. On error, the page loading
 * indicator is hidden before the message appears, so the view does not remain in its loading
 * state.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.model.PLDaiLian_GamesModel;

import java.util.List;
import java.util.TreeMap;

public class PLDaiLian_GamesPresenter extends BaseListPresenter<PLDaiLianContract.PLDaiLianGamesView> implements PLDaiLianContract.PLDaiLianGamesPresenter {
    private PLDaiLian_GamesModel iModel;

    public PLDaiLian_GamesPresenter(Context context, PLDaiLianContract.PLDaiLianGamesView iHomeView) {
        super(context, iHomeView);
        iModel = new PLDaiLian_GamesModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iModel.destroy();
    }

    @Override
    public void showError(String error) {
        // Same order as in PLDaiLianPresenter: the loading indicator is dismissed first, then the
        // error is shown.
        getView().hidePageLoading();
        getView().showError(error);
    }

    @Override
    public void getGameData(TreeMap<String, Object> treeMap) {
        iModel.getGameData(treeMap);
    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        getView().showGamesSuccess(list);
    }
}
