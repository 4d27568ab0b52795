/*
 * Holds two separate view, model and presenter sets: one for training lists and task lists, and
 * one for a game list. In the games set, the presenter's methods match the model request and the
 * view result exactly.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;

import java.util.List;
import java.util.TreeMap;

public class PLDaiLianContract {

    public interface PLDaiLianView extends IBaseView {
        void showPLDaiLianSuccess(List<Play_Training_ListBean> info);

        void showSuccess(List<Play_Training_TaskList> info);
    }

    public interface PLDaiLianGamesView extends IBaseView {
        void showGamesSuccess(List<Game_Info_ListBean> info);
    }

    public interface PLDaiLianModel extends IBaseModel {
        void getPLDaiLian_Data(TreeMap<String, Object> map);
        void getMain_ShopData(TreeMap<String, Object> map);

    }

    public interface PLDaiLianGamesModel extends IBaseModel {
        void getGameData(TreeMap<String, Object> map);
    }

    /**
     * The presenter's request names differ from the model's: getPLDaiLianData and getData here,
     * against getPLDaiLian_Data and getMain_ShopData in the model, so an implementation has to map
     * them itself. These interfaces do not fix which call produces which view result.
     */
    public interface PLDaiLianPresenter extends IBaseListPresenter {
        void getPLDaiLianData(TreeMap<String, Object> map);
        void showPLDaiLianSuccess(List<Play_Training_ListBean> playTrainingInfo);
        void showSuccess(List<Play_Training_TaskList> taskList);
        void getData(TreeMap<String, Object> map);
    }

    public interface PLDaiLianGamesPresenter extends IBaseListPresenter {
        void getGameData(TreeMap<String, Object> map);
        void showGamesSuccess(List<Game_Info_ListBean> info);
    }
}
