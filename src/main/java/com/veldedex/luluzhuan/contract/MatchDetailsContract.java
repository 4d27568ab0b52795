/*
 * Defines a match-detail contract with four requests: the detail itself, a betting list, follow
 * and cancel-follow. The detail arrives as one MatchDetailsInfo and the betting list as
 * BettingBean items. Both follow results are plain Strings. Presenter and model names differ, so
 * each pair goes by parameters, not by name.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.BettingBean;
import com.veldedex.luluzhuan.bean.MatchDetailsInfo;

import java.util.List;
import java.util.TreeMap;

public class MatchDetailsContract {


    public interface IView extends IBaseView {

        void Success(MatchDetailsInfo datas);

        void BettingSuccess(List<BettingBean> datas);

        /**
         * Both follow results are raw Strings with separate callbacks, so the view can tell which
         * action finished.
         */
        void FoucsSuccess(String datas);

        void CancleFoucsSuccess(String datas);
    }

    public interface IModel extends IBaseModel {

        /**
         * Four requests, all taking only a TreeMap of parameters.
         */
        void getMain_pData(TreeMap<String, Object> params);

        void getMain_Data(TreeMap<String, Object> params);

        void getMain_FoucsData(TreeMap<String, Object> params);

        void getMain_CancelFoucsData(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        /**
         * Each request here is followed by the callback for its result type.
         */
        void getData(TreeMap<String, Object> params);

        void showSuccess(MatchDetailsInfo datas);

        void getBettingData(TreeMap<String, Object> params);

        void BettingSuccess(List<BettingBean> datas);

        void getFocusData(TreeMap<String, Object> params);

        void FoucsSuccess(String datas);

        void getCancleFocusData(TreeMap<String, Object> params);

        void CancleFoucsSuccess(String datas);
    }
}
