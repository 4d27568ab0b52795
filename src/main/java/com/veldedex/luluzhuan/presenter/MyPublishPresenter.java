/*
 * Mediates between a my-publish screen and MyPublishModel. Requests go from the view through
 * getMyPublishData to the model, and results come back through the show* methods, each of which
 * passes its argument unchanged to the view method of the same name. The constructor hands this
 * presenter to the model, so this presenter is the object the model holds for reporting results.
 * Nothing is filtered, cached or converted here, and the request map and type flag pass through as
 * given. destroy releases the base presenter first and then the model.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.model.MyPublishModel;

import java.util.List;
import java.util.TreeMap;

public class MyPublishPresenter extends BaseListPresenter<MyPublishContract.IMyPublishView> implements MyPublishContract.IMyPublishPresenter {

    /**
     * Set once in the constructor and never reassigned, so it is non-null for every later call,
     * including destroy.
     */
    private MyPublishContract.IMyPublishModel iMyPublishModel;

    public MyPublishPresenter(Context context, MyPublishContract.IMyPublishView iHomeView) {
        super(context, iHomeView);
        // Passing this gives the model a reference through which it can reach showError and the
        // show* callbacks below.
        iMyPublishModel = new MyPublishModel(context, this);
    }

    @Override
    public void destroy() {
        // Base teardown runs first and the model is released second; there is no null check
        // because the field is always assigned in the constructor.
        super.destroy();
        iMyPublishModel.destroy();
    }

    @Override
    public void showError(String error) {
        // The error text is passed through untouched, and the view decides how to present it.
        getView().showError(error);
    }
    @Override
    public void getMyPublishData(TreeMap<String, Object> treeMap, int type ) {
        // type is not read here; only the model interprets it.
        iMyPublishModel.getMyPublishData(treeMap,type);
    }

    @Override
    public void showMyPublishSuccess(List<MyPublishBean> list) {
        getView().showMyPublishSuccess(list);
    }

    @Override
    public void showMyOrderSuccess(MyOrderBean orderBean) {
        // This callback carries a single MyOrderBean, while every other show* callback in this
        // class carries a list.
        getView().showMyOrderSuccess(orderBean);
    }

    @Override
    public void showJifenExchange(List<JifenExchangeBean> jifenExchangeBeanList) {
        getView().showJifenExchange(jifenExchangeBeanList);
    }

    @Override
    public void showMyCompetition(List<MyCompetitionBean> myCompetitionBeanList) {
        getView().showMyCompetition(myCompetitionBeanList);
    }

    @Override
    public void showEatShop(List<EatShopBean> eatShopBeanList) {
        getView().showEatShop(eatShopBeanList);
    }

    @Override
    public void showEatShopDetail(List<EatShopDetailBean> eatShopDetailBeanList) {
        getView().showEatShopDetail(eatShopDetailBeanList);
    }

    @Override
    public void showWangbaLulu(List<WangbaLuluBean> wangbaLuluBeanList) {
        getView().showWangbaLulu(wangbaLuluBeanList);
    }

    @Override
    public void showRenewNight(List<RenewNightBean> renewNightBeanList) {
        getView().showRenewNight(renewNightBeanList);
    }

    @Override
    public void showLudouRecharge(List<LudouRechargeBean> ludouRechargeBeanList) {
        getView().showLudouRecharge(ludouRechargeBeanList);
    }

    @Override
    public void showRentPlay(List<RentPlayBean> rentPlayBeanList) {
        getView().showRentPlay(rentPlayBeanList);
    }

    @Override
    public void showWinRecord(List<WinRecordBean> winRecordBeanList) {
        getView().showWinRecord(winRecordBeanList);
    }
}
