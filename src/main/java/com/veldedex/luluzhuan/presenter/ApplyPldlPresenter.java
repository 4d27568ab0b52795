/*
 * Relays requests from the apply screen to ApplyPldlModel and forwards each parsed result
 * unchanged to the matching view method. It keeps no state besides the model built in its
 * constructor. Personal data, business lists, resident lists, remarks, open-game data and service
 * details all flow from the model to this presenter and on to the view.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.model.ApplyPldlModel;

import java.util.List;
import java.util.TreeMap;

public class ApplyPldlPresenter extends BaseListPresenter<ApplyPldlContract.ApplyPldlView> implements ApplyPldlContract.ApplyPldlPresenter {

    /**
     * Built in the constructor with this presenter as its callback target, so the model reports
     * back through the show methods below.
     */
    private ApplyPldlContract.ApplyPldlModel iModel;

    public ApplyPldlPresenter(Context context, ApplyPldlContract.ApplyPldlView iHomeView) {
        super(context, iHomeView);
        iModel = new ApplyPldlModel(context, this);
    }

    /**
     * The base presenter is torn down before the model.
     */
    @Override
    public void destroy() {
        super.destroy();
        iModel.destroy();
    }

    /**
     * Hides the page loading indicator before showing the error, so a failed request does not
     * leave the view in its loading state.
     */
    @Override
    public void showError(String error) {
        getView().hidePageLoading();
        getView().showError(error);
    }

    @Override
    public void getData(TreeMap<String, Object> map, int type) {
        iModel.getData(map, type);
    }

    @Override
    public void showPersonalDataSuccess(PersonalDataBean personalDataBean) {
        getView().showPersonalDataSuccess(personalDataBean);
    }

    @Override
    public void showBusinessSuccess(List<BusinessBean> list) {
        getView().showBusinessSuccess(list);
    }

    @Override
    public void getApplyPldl(TreeMap<String, Object> map, int type) {
        iModel.getApplyPldl(map, type);
    }

    @Override
    public void showResidentSuccess(List<ResidentInternetBean> list) {
        getView().showResidentSuccess(list);
    }

    @Override
    public void showPeilu(List<RemarkBean> list) {
        getView().showPeilu(list);
    }

    @Override
    public void showOpenGameSuccess(OpenGameBean openGameBean) {
        getView().showOpenGameSuccess(openGameBean);
    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {
        getView().showServiceDetail(serviceDetailBean);
    }

}
