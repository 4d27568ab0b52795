/*
 * Links the contacts screen to ContactsModel through two request and result pairs. getData runs
 * the model's getMain_Data, and its FriendUserBean list comes back through showSuccess to the
 * view's Success. getContactData runs getLocation_Data, and its LocationBean list reaches the
 * view's ContactSuccess.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.contract.ConContract;
import com.veldedex.luluzhuan.model.ContactsModel;

import java.util.List;
import java.util.TreeMap;

public class ContactsPresenter extends BaseListPresenter<ConContract.IView> implements ConContract.IPresenter {

    private ConContract.IModel iHomeShopModel;

    public ContactsPresenter(Context context, ConContract.IView iHomeView) {
        super(context, iHomeView);
        iHomeShopModel = new ContactsModel(context, this);
    }

    /**
     * The base presenter is destroyed before the model created in the constructor.
     */
    @Override
    public void destroy() {
        super.destroy();
        iHomeShopModel.destroy();

    }

    /**
     * The error text is shown as is, with no loading state hidden first.
     */
    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getData(TreeMap<String, Object> map) {
        iHomeShopModel.getMain_Data(map);
    }

    @Override
    public void showSuccess(List<FriendUserBean> list) {
        getView().Success(list);
    }

    @Override
    public void getContactData(TreeMap<String, Object> map) {
        iHomeShopModel.getLocation_Data(map);
    }

    @Override
    public void ContactSuccess(List<LocationBean> list) {
        getView().ContactSuccess(list);
    }

}
