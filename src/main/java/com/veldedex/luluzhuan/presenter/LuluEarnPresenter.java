/*
 * Loads a list of LuluEarnInfo for a lulu earn platform screen through LuLuEarnPlatModel and hands
 * the result back to the view. A refresh flag goes with the request to the model. A boolean comes
 * back with the result and is passed to the view's Success unchanged.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuLuEarnPlatContract;
import com.veldedex.luluzhuan.model.LuLuEarnPlatModel;

import java.util.List;
import java.util.TreeMap;

public class LuluEarnPresenter extends BaseListPresenter<LuLuEarnPlatContract.IView> implements LuLuEarnPlatContract.IPresenter  {


    private LuLuEarnPlatContract.IModel iHomeShopModel;

    public LuluEarnPresenter(Context context, LuLuEarnPlatContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new LuLuEarnPlatModel(context,this);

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
    public void getShopData(TreeMap<String, Object> treeMap,boolean isRefresh) {
        // isRefresh is forwarded unchanged; the presenter itself keeps no paging state.
        iHomeShopModel.getMain_ShopData(treeMap,isRefresh);
    }

    @Override
    public void showShopSuccess(List<LuluEarnInfo> list,boolean a) {
        getView().Success( list,a);
    }


}
