/*
 * Drives login and third-party account flows. Each request method hands its parameter map
 * unchanged to LoginModel, and the callbacks pass results on to the login view. On a successful
 * login, refreshData stores the returned user in the UserBean singleton before the view is told.
 * Because of that order, code that reads the singleton afterwards sees the new user.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.UserContract;
import com.veldedex.luluzhuan.model.LoginModel;

import java.util.TreeMap;

public class LoginActivityPresenter extends BasePresenter<UserContract.ILoginView> implements UserContract.ILoginPresenter {
    private UserContract.ILoginModel iLoginModel;

    public LoginActivityPresenter(Context context, UserContract.ILoginView mILoginView) {
        super(context, mILoginView);
        iLoginModel = new LoginModel(context, this);
    }
    @Override
    public void destroy() {
        // The null check lets destroy still reach super.destroy if the model reference was never
        // set.
        if (iLoginModel != null) {
            iLoginModel.destroy();
        }
        super.destroy();
    }

    /**
     * 发起登录
     *
     * @param params
     */
    @Override
    public void login(TreeMap<String, Object> params) {
        iLoginModel.login(params);
    }
    /**
     * 寻找账号
     *
     * @param params
     */
    @Override
    public void thirdHaveNum(TreeMap<String, Object> params) {
        iLoginModel.thirdHaveNum(params);
    }

    @Override
    public void getSign(TreeMap<String, Object> params) {
        iLoginModel.getSign(params);
    }
    /**
     * 第三方登录绑定手机号
     *
     * @param params
     */
    @Override
    public void thirdBind(TreeMap<String, Object> params) {
        iLoginModel.thirdBind(params);
    }

    @Override
    public void thirdRegisterBind(TreeMap<String, Object> params) {
        iLoginModel.thirdRegisterBind(params);
}

    @Override
    public void showSignSuccess(boolean success) {
        getView().showSignSuccess(success);
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * 登陆成功，显示数据
     *
     * @param userBean bean
     */
    @Override
    public void refreshData(UserBean userBean) {
        // The singleton is updated in three steps before showUserInfo runs: user info, user cache,
        // and the location cache from the nested user. The view can therefore read the stored user
        // when it renders. A null userBean throws by the time getUser is called at the latest, so
        // the view would not be notified.
        UserBean.getInstance().setUserInfo(userBean);
        UserBean.getInstance().setUserCache(userBean);
        UserBean.getInstance().setLocationCache(userBean.getUser());
        getView().showUserInfo(userBean);

    }

    @Override
    public void returnHaveNum(boolean isHaveNum) {
        getView().returnHaveNum(isHaveNum);
    }

}
