/*
 * Fetches personality tag data. getPersonalitytagsData forwards the request map to
 * PersonalitytagsModel, and showPersonalitytagsSuccess passes the single PersonalitytagsBean reply
 * to the view. The presenter keeps only the model reference and releases it in destroy after the
 * base teardown.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.PersonalitytagsBean;
import com.veldedex.luluzhuan.contract.PersonalitytagsContract;
import com.veldedex.luluzhuan.model.PersonalitytagsModel;

import java.util.TreeMap;

/**
 * 个性标签
 */

public class PersonalitytagsPresenter extends BaseListPresenter<PersonalitytagsContract.IPersonalitytagsView> implements PersonalitytagsContract.IPersonalitytagsPresenter{
    /**
     * Despite its name, this field holds the PersonalitytagsModel built in the constructor.
     */
    private PersonalitytagsContract.IPersonalitytagsModel iLubiModel;

    public PersonalitytagsPresenter(Context context, PersonalitytagsContract.IPersonalitytagsView iHomeView) {
        super(context, iHomeView);
        iLubiModel = new PersonalitytagsModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iLubiModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getPersonalitytagsData(TreeMap<String, Object> treeMap) {
        // The request map is forwarded unchanged; the reply comes back through
        // showPersonalitytagsSuccess or showError.
        iLubiModel.getPersonalitytagsData(treeMap);
    }

    @Override
    public void showPersonalitytagsSuccess(PersonalitytagsBean personalitytagsBean) {
        getView().showPersonalitytagsSuccess(personalitytagsBean);
    }
}
