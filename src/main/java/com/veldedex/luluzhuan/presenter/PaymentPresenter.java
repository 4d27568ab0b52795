/*
 * Runs two payment requests through PaymentModel, one through getYueData and one through
 * getAlipayData. Both paths report success with an AlipayResult_Info, delivered to the view's
 * YueSuccess or AlipaySuccess. destroy releases the model, when present, before the base
 * presenter's teardown.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.model.PaymentModel;

import java.util.TreeMap;

public class PaymentPresenter extends BasePresenter<PaymentContract.IView> implements PaymentContract.IPresenter {
    private PaymentModel mModel;

    public PaymentPresenter(Context context, PaymentContract.IView iView) {
        super(context, iView);
        mModel = new PaymentModel(context, this);
    }

    @Override
    public void destroy() {
        // The model is released before super.destroy(), which is the reverse of the order used by
        // several sibling presenters.
        if (mModel != null) {
            mModel.destroy();
        }
        super.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getYueData(TreeMap<String, Object> treeMap) {
        mModel.getYueData(treeMap);
    }

    /**
     * This path returns the same AlipayResult_Info type as the Alipay path, so the view receives
     * one result shape for both.
     */
    @Override
    public void YueSuccess(AlipayResult_Info info) {
        getView().YueSuccess(info);
    }

    @Override
    public void getAlipayData(TreeMap<String, Object> treeMap) {
        mModel.getAlipayData(treeMap);
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        getView().AlipaySuccess(info);
    }

}
