/*
 * Defines a contract with two requests, one giving a list of LuludouListBean and one giving a
 * single LudouMessageBean. Request names match between presenter and model. For the list result,
 * the presenter's callback is showLuludouListSuccess while the view's is showLuludouList, so that
 * pair differs by name.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LudouMessageBean;
import com.veldedex.luluzhuan.bean.LuludouListBean;

import java.util.List;
import java.util.TreeMap;

public class LuludouListContract {


    public interface ILuludouListView extends IBaseView {

        /**
         * The presenter delivers this list through showLuludouListSuccess.
         */
        void showLuludouList(List<LuludouListBean> datas);

        void showMessageSuccess(LudouMessageBean datas);
    }

    public interface ILuludouListModel extends IBaseModel {
        void getLuludouListData(TreeMap<String, Object> params);

        /**
         * Returns a single LudouMessageBean, not a list.
         */
        void getMessage(TreeMap<String, Object> params);
    }

    public interface ILuludouListPresenter extends IBaseListPresenter {
        void getLuludouListData(TreeMap<String, Object> params);

        void getMessage(TreeMap<String, Object> params);

        void showMessageSuccess(LudouMessageBean datas);

        void showLuludouListSuccess(List<LuludouListBean> datas);
    }

}
