/*
 * Serves bank card and address data through MyBankcardModel. getMyBankcard and getMyAddress
 * forward requests, and three callbacks hand card lists, added-bank results and address lists to
 * the view. The callbacks cast getView() to IMyBankcardView before calling it, so a view of any
 * other type would cause a ClassCastException. destroy releases the model before the base
 * presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;
import com.veldedex.luluzhuan.contract.MyBankcardContract;
import com.veldedex.luluzhuan.model.MyBankcardModel;

import java.util.List;
import java.util.TreeMap;

public class MyBankcardPresenter  extends BasePresenter<MyBankcardContract.IMyBankcardView> implements MyBankcardContract.IMyBankcardPresenter {
    private MyBankcardContract.IMyBankcardModel iMyBankcardModel;

    public MyBankcardPresenter(Context context, MyBankcardContract.IMyBankcardView mIMyBankcardView) {
        super(context, mIMyBankcardView);
        iMyBankcardModel = new MyBankcardModel(context,this);
    }
    @Override
    public void destroy() {
        // The null check lets destroy go on to super.destroy even when the model reference is
        // unset.
        if (iMyBankcardModel != null) {
            iMyBankcardModel.destroy();
        }
        super.destroy();
    }

    @Override
    public void getMyBankcard(TreeMap<String, Object> params,int a) {
        // The int argument is passed through to the model without being read here.
        iMyBankcardModel.getMyBankcard(params,a);
    }
    @Override
    public void showUserInfo(List<MyBankcardBean> userBean) {
        ((MyBankcardContract.IMyBankcardView) getView()).showUserInfo(userBean);
    }

    @Override
    public void addBank(List<AddBankBean> data ) {
        ((MyBankcardContract.IMyBankcardView) getView()).addBank(data);
    }
    @Override
    public void getMyAddress(TreeMap<String, Object> params) {
        iMyBankcardModel.getMyAddress(params);
    }
    @Override
    public void showMyAddresSuccess(List<MyAddressBean> myAddressBeens) {
        ((MyBankcardContract.IMyBankcardView) getView()).showMyAddresSuccess(myAddressBeens);
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }
}
