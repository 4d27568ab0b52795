/*
 * Defines a contract with one H5-URL request and two result callbacks of different shapes. One
 * callback carries a single GetH5UrlBean and the other a list of PersonalCenterBean. The request's
 * int type travels unchanged from presenter to model. The interfaces do not say which callback a
 * given type leads to.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;

import java.util.List;
import java.util.TreeMap;

public class GetH5UrlContract {


    public interface IGetH5UrlView extends IBaseView {
        void showHomePageSuccess(GetH5UrlBean datas);

        /**
         * Carries a list, whereas the home-page callback carries a single bean.
         */
        void showPersonCenterSuccess(List<PersonalCenterBean> data);
    }

    public interface IGetH5UrlModel extends IBaseModel {

        void getH5Url(TreeMap<String, Object> params, int type);

    }

    public interface IGetH5UrlPresenter extends IBaseListPresenter {

        void getH5Url(TreeMap<String, Object> params, int type);

        void showHomePageSuccess(GetH5UrlBean data);

        void showPersonCenterSuccess(List<PersonalCenterBean> datas);
    }

}
