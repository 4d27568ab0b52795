/*
 * Connects a lulu earn details screen to LuLuEarnDealModel for two requests. One is a summary that
 * returns a single LuluEarnInfo, and the other is a list of its RecordListBean records. The names
 * of the presenter methods differ from those of the model and view methods they call. A rename on
 * any one side therefore has to be matched on the other two.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuluearnDeatilsContract;
import com.veldedex.luluzhuan.model.LuLuEarnDealModel;

import java.util.List;
import java.util.TreeMap;

public class LuluEarnDealPresenter extends BaseListPresenter<LuluearnDeatilsContract.IView> implements LuluearnDeatilsContract.IPresenter  {


    private LuluearnDeatilsContract.IModel iHomeShopModel;

    public LuluEarnDealPresenter(Context context, LuluearnDeatilsContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new LuLuEarnDealModel(context,this);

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
    public void getShopData(TreeMap<String, Object> treeMap) {
        // The summary request maps to the model's getMain_ShopData, and its result returns through
        // showShopSuccess to the view's Success.
        iHomeShopModel.getMain_ShopData(treeMap);
    }

    @Override
    public void showShopSuccess(LuluEarnInfo list) {
        getView().Success( list);
    }
    //详情
    @Override
    public void getShopDetailsData(TreeMap<String, Object> treeMap) {
        iHomeShopModel.getMain_DetailsData(treeMap);
    }

    @Override
    public void ShowDeatilsSuccess(List<LuluEarnInfo.RecordListBean> list) {
        getView().DeatilsSuccess( list);
    }
}
