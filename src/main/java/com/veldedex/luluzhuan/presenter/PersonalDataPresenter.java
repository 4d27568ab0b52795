/*
 * Loads a user's profile data. personal sends the request map to PersonalDataModel, and the
 * returned PersonBean arrives in refreshData, which hands it to the view's showUserInfo. Errors go
 * straight to the view. destroy releases the model, when present, before the base presenter.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.PersonBean;
import com.veldedex.luluzhuan.contract.PersonalDataContract;
import com.veldedex.luluzhuan.model.PersonalDataModel;

import java.util.TreeMap;

/**
 * 个人资料
 */

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.IPersonalDataView> implements PersonalDataContract.IPersonalDataPresenter {

    /**
     * Assigned in the constructor; destroy still checks it for null before using it.
     */
    private PersonalDataContract.IPersonalDataModel iPersonalDataModel;

    public PersonalDataPresenter(Context context, PersonalDataContract.IPersonalDataView mIPersonalDataView) {
        super(context, mIPersonalDataView);
        iPersonalDataModel = new PersonalDataModel(context, this);
    }

    @Override
    public void destroy() {
        if (iPersonalDataModel != null) {
            iPersonalDataModel.destroy();
        }
        super.destroy();
    }

    @Override
    public void personal(TreeMap<String, Object> treeMap) {
        iPersonalDataModel.personal(treeMap);
    }

    @Override
    public void refreshData(PersonBean personBean) {
        // The callback name refreshData maps onto the view's showUserInfo, and the bean is not
        // stored in this presenter.
        getView().showUserInfo(personBean);
    }

    @Override
    public void showError(String errMsg) {
        getView().showError(errMsg);
    }

}
