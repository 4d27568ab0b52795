/*
 * Defines a contract with two requests, one yielding FriendUserBean lists and one yielding
 * LocationBean lists. The presenter's getData and getContactData take the same TreeMap parameters
 * as the model's getMain_Data and getLocation_Data. Its showSuccess and ContactSuccess take the
 * same lists as the view's Success and ContactSuccess.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.bean.LocationBean;

import java.util.List;
import java.util.TreeMap;

public class ConContract {


    public interface IView extends IBaseView {

        void Success(List<FriendUserBean> datas);
        /**
         * Delivers the LocationBean list; on the presenter the matching callback keeps this exact
         * name.
         */
        void ContactSuccess(List<LocationBean> datas);
    }

    public interface IModel extends IBaseModel {

        void getMain_Data(TreeMap<String, Object> params);
        void getLocation_Data(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getData(TreeMap<String, Object> params);
        void showSuccess(List<FriendUserBean> datas);
        void getContactData(TreeMap<String, Object> params);
        void ContactSuccess(List<LocationBean> datas);
    }
}
