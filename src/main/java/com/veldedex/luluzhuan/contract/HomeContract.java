/*
 * Defines a contract for two internet-bar listings, a search and a shop, each returning a list of
 * InternetBarInfoList. Every request carries an isRefrsh flag and every callback an isShow flag.
 * The presenter repeats both requests and both callbacks with identical parameters.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;

import java.util.List;
import java.util.TreeMap;

public class HomeContract {


    public interface IHomeView extends IBaseView {

        /**
         * isShow arrives with the data; how it relates to the request's isRefrsh flag is up to the
         * implementations.
         */
        void showHomeWangka_SearchSuccess(List<InternetBarInfoList> datas, boolean isShow);

        void showHomeWangka_ShopSuccess(List<InternetBarInfoList> datas, boolean isShow);
    }

    public interface IHomeModel extends IBaseModel {

        /**
         * Both model requests take the same TreeMap parameters and refresh flag as their presenter
         * counterparts.
         */
        void getMain_SearchData(TreeMap<String, Object> params, boolean isRefrsh);

        void getMain_ShopData(TreeMap<String, Object> params, boolean isRefrsh);
    }

    public interface IHomePresenter extends IBaseListPresenter {

        void getMain_SearchData(TreeMap<String, Object> params, boolean isRefrsh);


        void getMain_ShopData(TreeMap<String, Object> params, boolean isRefrsh);

        void showHomeWangka_SearchSuccess(List<InternetBarInfoList> datas, boolean isShow);

        void showHomeWangka_ShopSuccess(List<InternetBarInfoList> datas, boolean isShow);
    }

}
