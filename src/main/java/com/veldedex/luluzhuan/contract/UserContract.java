/*
 * Declares the view, model and presenter interfaces for login. The presenter exposes the same five
 * request methods as the model, each taking a TreeMap of request parameters, plus three result
 * methods: refreshData, returnHaveNum and showSignSuccess. The view receives the logged-in user,
 * whether a mobile is bound, whether a third-party account exists and the result of getSign.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.UserBean;

import java.util.TreeMap;

/**
 * 登录：账号登录、第三方登录（查找账号、绑定、注册并绑定）、发送验证码
 */
public class UserContract {

    public interface ILoginView extends IBaseView {
        void showUserInfo(UserBean userBean);

        void responseIsBindMobile(boolean isBind, String mobile);

        void returnHaveNum(boolean isHave);

        void showSignSuccess(boolean result);
    }

    public interface ILoginModel extends IBaseModel {
        void login(TreeMap<String, Object> params);

        void thirdHaveNum(TreeMap<String, Object> params);

        void getSign(TreeMap<String, Object> params);

        void thirdBind(TreeMap<String, Object> params);

        void thirdRegisterBind(TreeMap<String, Object> params);
    }

    public interface ILoginPresenter extends IBasePresenter {
        void login(TreeMap<String, Object> params);

        void thirdHaveNum(TreeMap<String, Object> params);

        void getSign(TreeMap<String, Object> params);

        void thirdBind(TreeMap<String, Object> params);

        void thirdRegisterBind(TreeMap<String, Object> params);

        void showSignSuccess(boolean success);

        void refreshData(UserBean userBean);

        void returnHaveNum(boolean isHaveNum);
    }
}
