/*
 * Declares interfaces for requesting a PersonalitytagsBean with TreeMap parameters and showing it.
 * The presenter repeats the model's request method and the view's result method with identical
 * signatures, so it can relay the request to the model and the bean back to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.PersonalitytagsBean;

import java.util.TreeMap;

/**
 * 接口
 */
public class PersonalitytagsContract {
    public  interface IPersonalitytagsView extends IBaseView{
        void showPersonalitytagsSuccess(PersonalitytagsBean bean);
    }

    public  interface IPersonalitytagsModel extends IBaseModel{
        void getPersonalitytagsData(TreeMap<String, Object> params);
    }

    public  interface IPersonalitytagsPresenter extends IBaseListPresenter{
        void getPersonalitytagsData(TreeMap<String, Object> params);

        void showPersonalitytagsSuccess(PersonalitytagsBean bean);
    }

}
