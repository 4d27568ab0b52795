/*
 * Defines a contract with two requests, one returning a list of MatchInfo and one a list of
 * Game_Info_ListBean. The presenter's getData and getGameData take the same TreeMap parameters as
 * the model's getMain_pData and getGameData. The presenter's showSuccess and showGamesSuccess take
 * the same lists as the view's Success and showGamesSuccess.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.MatchInfo;

import java.util.List;
import java.util.TreeMap;

public class MatchContract {


    public interface IView extends IBaseView {

        void Success(List<MatchInfo> datas);
        void showGamesSuccess(List<Game_Info_ListBean> datas);
    }

    public interface IModel extends IBaseModel {

        /**
         * The presenter's matching request is named getData, not getMain_pData.
         */
        void getMain_pData(TreeMap<String, Object> params);
        void getGameData(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getData(TreeMap<String, Object> params);
        void showSuccess(List<MatchInfo> datas);
        void getGameData(TreeMap<String, Object> params);
        void showGamesSuccess(List<Game_Info_ListBean> datas);
    }
}
