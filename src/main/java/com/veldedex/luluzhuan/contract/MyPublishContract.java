/*
 * Groups the view, presenter and model interfaces for one screen that loads data through a single
 * request and can show eleven kinds of result. The model and the presenter each declare
 * getMyPublishData with the same parameters. The presenter repeats every display method of the
 * view with identical signatures, so an implementation can hand a request to the model and each
 * result back to the view. Parameters travel in a TreeMap, so they iterate in key order whatever
 * order they were put in.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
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

import java.util.List;
import java.util.TreeMap;

public class MyPublishContract {

    public interface IMyPublishView extends IBaseView {
        void showMyPublishSuccess(List<MyPublishBean> info);
        void showMyCompetition(List<MyCompetitionBean> info);
        void showWinRecord(List<WinRecordBean> info);
        /**
         * Unlike the other ten display methods, this one takes a single bean rather than a list.
         */
        void showMyOrderSuccess(MyOrderBean info);
        void showJifenExchange(List<JifenExchangeBean> info);
        void showEatShop(List<EatShopBean> info);
        void showEatShopDetail(List<EatShopDetailBean> info);
        void showRentPlay(List<RentPlayBean> info);
        void showLudouRecharge(List<LudouRechargeBean> info);
        void showRenewNight(List<RenewNightBean> info);
        void showWangbaLulu(List<WangbaLuluBean> info);
    }

    public interface IMyPublishPresenter extends IBaseListPresenter {
        /**
         * One request entry point serves every result type. The model declares the same signature,
         * so both the map and refreshType can be forwarded to it as they are.
         */
        void getMyPublishData(TreeMap<String, Object> map, int refreshType);
        void showMyPublishSuccess(List<MyPublishBean> info);
        void showMyCompetition(List<MyCompetitionBean> info);
        void showWinRecord(List<WinRecordBean> info);
        void showMyOrderSuccess(MyOrderBean info);
        void showJifenExchange(List<JifenExchangeBean> info);
        void showEatShop(List<EatShopBean> info);
        void showEatShopDetail(List<EatShopDetailBean> info);
        void showRentPlay(List<RentPlayBean> info);
        void showLudouRecharge(List<LudouRechargeBean> info);
        void showRenewNight(List<RenewNightBean> info);
        void showWangbaLulu(List<WangbaLuluBean> info);
    }

    public interface IMyPublishModel extends IBaseModel {
        void getMyPublishData(TreeMap<String, Object> map, int refreshType);
    }
}
