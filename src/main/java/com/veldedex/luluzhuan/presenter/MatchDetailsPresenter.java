/*
 * Serves a match details screen with four requests through MatchDetailsModel. Each get method
 * forwards its parameter map to a model method with a different name. Each result returns through
 * a matching callback to the view. Both the follow and unfollow results reach the view as a plain
 * string, and all errors share showError.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.BettingBean;
import com.veldedex.luluzhuan.bean.MatchDetailsInfo;
import com.veldedex.luluzhuan.contract.MatchDetailsContract;
import com.veldedex.luluzhuan.model.MatchDetailsModel;

import java.util.List;
import java.util.TreeMap;

public class MatchDetailsPresenter extends BaseListPresenter<MatchDetailsContract.IView> implements MatchDetailsContract.IPresenter  {


    private MatchDetailsContract.IModel iHomeShopModel;

    public MatchDetailsPresenter(Context context, MatchDetailsContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new MatchDetailsModel(context,this);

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

    //详情的数据
    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        // Details go to getMain_pData and come back as one MatchDetailsInfo through showSuccess to
        // the view's Success.
        iHomeShopModel.getMain_pData(treeMap);
    }

    @Override
    public void showSuccess(MatchDetailsInfo list) {
        getView().Success( list);
    }
    //热门竞猜的数据
    @Override
    public void getBettingData(TreeMap<String, Object> treeMap) {
        // The betting list uses the model's getMain_Data, a different method from the details
        // request, and returns a List of BettingBean.
        iHomeShopModel.getMain_Data(treeMap);
    }

    @Override
    public void BettingSuccess(List<BettingBean> list) {
        getView().BettingSuccess( list);
    }
    //关注赛事的数据
    @Override
    public void getFocusData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_FoucsData(treeMap);
    }

    @Override
    public void FoucsSuccess(String info) {
        getView().FoucsSuccess( info);
    }
    //取消关注的数据
    @Override
    public void getCancleFocusData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_CancelFoucsData(treeMap);
    }

    @Override
    public void CancleFoucsSuccess(String info) {
        getView().CancleFoucsSuccess( info);
    }

}
