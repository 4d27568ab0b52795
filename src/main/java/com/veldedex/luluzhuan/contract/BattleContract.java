/*
 * Defines a contract with two requests, one returning a BattleInfo list and one whose result is a
 * plain String. The presenter names differ from the model and view names, so the pairing is not by
 * name: getData and getSendData beside getMain_Data and getMainSend_Data, and showSuccess and
 * showSendSuccess beside Success and SendSuccess.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.BattleInfo;

import java.util.List;
import java.util.TreeMap;

public class BattleContract {


    public interface IView extends IBaseView {

        void Success(List<BattleInfo> datas);

        /**
         * Receives the send request's result as a raw String, not a bean.
         */
        void SendSuccess(String data);
    }

    public interface IModel extends IBaseModel {

         void getMain_Data(TreeMap<String, Object> params);

         void getMainSend_Data(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getData(TreeMap<String, Object> params);
        void showSuccess(List<BattleInfo> datas);
        void getSendData(TreeMap<String, Object> params);
        void showSendSuccess(String datas);
    }
}
