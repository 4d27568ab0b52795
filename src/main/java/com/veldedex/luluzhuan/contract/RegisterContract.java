/*
 * Declares interfaces for sending registration parameters in a TreeMap and then updating the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.UserBean;

import java.util.TreeMap;

/**
 * 接口
 */
public class RegisterContract {
    public  interface IRegisterView extends IBaseView{
        /**
         * Takes no argument, unlike the presenter's refreshData, which receives a UserBean, so
         * that bean is not passed on through this interface.
         */
        void showUserInfo();
    }

    public  interface IRegisterModel extends IBaseModel{
        void Register(TreeMap<String, Object> params);
    }

    public  interface IRegisterPresenter extends IBasePresenter{

        void refreshData(UserBean userBean);

        void Register(TreeMap<String, Object> params);
    }
}
