/*
 * Defines the view, model and presenter interfaces for two requests, a search and a shop query,
 * and both return lists of InternetBarInfoList. The presenter declares both model request methods
 * and both view result methods with matching signatures. Each request can therefore be forwarded
 * to the model, and each result, with its boolean flag, passed on to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;

import java.util.List;
import java.util.TreeMap;

public class MyWangkaContract {

    public interface IHomeView extends IBaseView {
        void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean b);

        void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean b);
    }

    public interface IHomeModel extends IBaseModel {
        void getMain_SearchData(TreeMap<String, Object> map, boolean b);

        void getMain_ShopData(TreeMap<String, Object> map, boolean b);
    }

    public interface IHomePresenter extends IBaseListPresenter {

        void getMain_SearchData(TreeMap<String, Object> map, boolean b);

        void getMain_ShopData(TreeMap<String, Object> map, boolean b);

        void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean b);

        void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean b);
    }
}
