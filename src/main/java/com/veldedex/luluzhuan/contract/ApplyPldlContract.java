/*
 * Declares the view, model and presenter interfaces for one screen's service-detail, resident and
 * business listings, remarks, personal-data and game-opening results. The presenter repeats both
 * model requests, with the same TreeMap parameters and int type, and all six view callbacks, with
 * the same argument types, so it can sit between model and view. TreeMap keeps its keys in
 * ascending string order.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;

import java.util.List;
import java.util.TreeMap;

public class ApplyPldlContract {

    /**
     * Six display callbacks; four take a single bean and two take lists.
     */
    public interface ApplyPldlView extends IBaseView{

        void showServiceDetail(ServiceDetailBean datas);

        void showResidentSuccess(List<ResidentInternetBean> datas);

        void showBusinessSuccess(List<BusinessBean> datas);

        void showPeilu(List<RemarkBean> data);

        void showPersonalDataSuccess(PersonalDataBean data);

        void showOpenGameSuccess(OpenGameBean data);
    }

    public interface ApplyPldlModel extends IBaseModel{

        /**
         * Both requests take an int type that is passed through unchanged; which values are valid
         * and which view callback each leads to is left to the implementations.
         */
        void getData(TreeMap<String, Object> params, int type);

        void getApplyPldl(TreeMap<String, Object> params, int type);
    }

    /**
     * Each model request and each view callback appears here again with an identical parameter
     * list, so an implementation can forward requests down and results up without reshaping them.
     */
    public interface ApplyPldlPresenter extends IBaseListPresenter{

        void getData(TreeMap<String, Object> params, int type);

        void getApplyPldl(TreeMap<String, Object> params, int type);

        void showServiceDetail(ServiceDetailBean data);

        void showResidentSuccess(List<ResidentInternetBean> data);

        void showBusinessSuccess(List<BusinessBean> data);

        void showPeilu(List<RemarkBean> data);

        void showPersonalDataSuccess(PersonalDataBean data);

        void showOpenGameSuccess(OpenGameBean data);
    }
}
