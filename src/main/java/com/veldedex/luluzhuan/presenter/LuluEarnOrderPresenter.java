/*
 * Links the order screen to LuLuEarnOrderModel: getShopData forwards the parameter map to the
 * model's getMain_ShopData, and showShopSuccess hands the LuluEarnInfo result to the view's
 * Success unchanged.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.model.LuLuEarnOrderModel;

import java.util.TreeMap;

/**
 * 下单页的订单信息：getShopData交给模型的getMain_ShopData，结果经showShopSuccess交给界面的Success
 */
public class LuluEarnOrderPresenter extends BaseListPresenter<LuluearnOrderContract.IView> implements LuluearnOrderContract.IPresenter {

    private LuluearnOrderContract.IModel iOrderModel;

    public LuluEarnOrderPresenter(Context context, LuluearnOrderContract.IView iView) {
        super(context, iView);
        iOrderModel = new LuLuEarnOrderModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The model holds this presenter from construction; destroy tears down the base presenter
        // first, then the model.
        iOrderModel.destroy();
    }

    @Override
    public void getShopData(TreeMap<String, Object> treeMap) {
        iOrderModel.getMain_ShopData(treeMap);
    }

    @Override
    public void showShopSuccess(LuluEarnInfo data) {
        getView().Success(data);
    }
}
