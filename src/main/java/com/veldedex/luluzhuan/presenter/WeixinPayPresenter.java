/*
 * Forwards a payment-data request from the view to a WeixinPayModelImpl. It returns the resulting
 * WeixinpayBean or error message to the view. Unlike the list presenters, it extends
 * BasePresenter, and its paging hooks do nothing.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.model.WeixinPayModelImpl;

import java.util.TreeMap;

public class WeixinPayPresenter extends BasePresenter<WeixinPayContract.WeixinPayView> implements WeixinPayContract.WeixinPayPrester {

    private WeixinPayContract.WeixinPayModel mModel;

    public WeixinPayPresenter(Context activity, WeixinPayContract.WeixinPayView vView) {
        super(activity, vView);
        // The model calls back into this presenter, so its results arrive through
        // WeixinPay_Success or showError.
        mModel = new WeixinPayModelImpl(activity, this);
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        mModel.getData(treeMap);
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        getView().WeixinPay_Success(weixinpayBean);
    }

    /**
     * Model errors are passed on to the view.
     */
    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * Paging is not tracked; page, num and total are discarded.
     */
    @Override
    public void setTotal(int page, int num, float total) {

    }

    @Override
    public boolean hasMore() {
        // Always false, so this presenter never reports a further page.
        return false;
    }

}
