/*
 * Relays an exchange request from the view to LijiExchangeModel, and passes the resulting
 * LijiExchangeBean or an error message back to the view unchanged. The model is created in the
 * constructor with this presenter passed in, and destroy releases it after the base presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.LijiExchangeBean;
import com.veldedex.luluzhuan.contract.LijiExchangeContract;
import com.veldedex.luluzhuan.model.LijiExchangeModel;

import java.util.TreeMap;

public class LijiExchangePresenter extends BasePresenter<LijiExchangeContract.ILijiExchangeView> implements LijiExchangeContract.ILijiExchangePresenter {

    /**
     * Assigned once in the constructor; destroy calls it without a null check, so it relies on
     * that assignment.
     */
    private LijiExchangeContract.ILijiExchangeModel lijiExchangeModel;
    @Override
    public void destroy() {

        super.destroy();
        lijiExchangeModel.destroy();
    }
    public LijiExchangePresenter(Context context, LijiExchangeContract.ILijiExchangeView forgetPwdView) {
        super(context, forgetPwdView);
        lijiExchangeModel = new LijiExchangeModel(context, this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    /**
     * Empty body, so the page, pageSize and total values are ignored.
     */
    @Override
    public void setTotal(int page, int pageSize, float total) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }
    @Override
    public void getLijiExchange(TreeMap<String, Object> params) {
        lijiExchangeModel.getLijiExchange(params);
    }

    @Override
    public void showLijiExchangeSuccess(LijiExchangeBean result) {
        getView().showLijiExchangeSuccess(result);
    }

}
