/*
 * Submits registration through RegisterModel. When user data comes back, it is stored in the
 * shared UserBean instance before the view is told to refresh. Errors pass straight to the view.
 * destroy releases the model, when present, before the base teardown.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.RegisterContract;
import com.veldedex.luluzhuan.model.RegisterModel;

import java.util.TreeMap;

public class RegisterPresenter extends BasePresenter<RegisterContract.IRegisterView> implements RegisterContract.IRegisterPresenter {

    private RegisterContract.IRegisterModel iRegisterModel;

    public RegisterPresenter(Context context, RegisterContract.IRegisterView mIRegisterView) {
        super(context,mIRegisterView);
        iRegisterModel=new RegisterModel(context,this);
    }

    @Override
    public void destroy() {
        if(iRegisterModel!= null ){
            iRegisterModel.destroy();
        }
        super.destroy();
    }

    @Override
    public void Register(TreeMap<String, Object> treeMap) {
        // The request map goes to the model as built by the caller.
        iRegisterModel.Register(treeMap);
    }


    @Override
    public void refreshData(UserBean userBean) {
        // showUserInfo takes no argument, so both writes to the UserBean singleton must happen
        // before it is called if the view is to see the new user.
        UserBean.getInstance().setUserInfo(userBean);
        UserBean.getInstance().setUserCache(userBean);
        getView().showUserInfo();
    }

    @Override
    public void showError(String errMsg) {
        getView().showError(errMsg);
    }


}
