/*
 * Declares interfaces for submitting personal data as a TreeMap and showing a PersonBean.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.PersonBean;

import java.util.TreeMap;

/**
 * 个人资料设置
 */
public class PersonalDataContract {
    public interface IPersonalDataView extends IBaseView{
        void showUserInfo(PersonBean userBean);
    }

    public interface IPersonalDataModel extends IBaseModel{
        void personal(TreeMap<String, Object> params);
    }

    public interface IPersonalDataPresenter extends IBasePresenter {
        /**
         * The view exposes showUserInfo, while the presenter exposes refreshData with the same
         * PersonBean argument, so an implementation has to bridge the two names.
         */
        void refreshData(PersonBean userBean);

        void personal(TreeMap<String, Object> params);
    }
}
