/*
 * Defines a single-request contract whose result is a plain String. The presenter's getData and
 * showSuccess line up with the model's getMain_Data and the view's Success.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;

import java.util.TreeMap;

public class MatchBettingContract {


    public interface IView extends IBaseView {

        /**
         * The response reaches the view as a raw String.
         */
        void Success(String datas);
    }

    public interface IModel extends IBaseModel {

        void getMain_Data(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getData(TreeMap<String, Object> params);
        void showSuccess(String datas);
    }
}
