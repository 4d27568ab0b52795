/*
 * Defines a contract with two independent requests, one for LubiBean data and one for the user's
 * account as a UserAcountBean. Each model request has a presenter method of the same name, and
 * each view callback likewise, so the two results reach the view through separate callbacks.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LubiBean;
import com.veldedex.luluzhuan.bean.UserAcountBean;

import java.util.TreeMap;

public class LubiContract {

    public interface ILubiView extends IBaseView {
        void showLubiSuccess(LubiBean datas);
        void showUserAcount(UserAcountBean userAcountBean);
    }

    public interface ILubiModel extends IBaseModel {

          void getLubiData(TreeMap<String, Object> params);
         /**
          * Separate from getLubiData; both take the same kind of TreeMap parameters.
          */
         void getUserAcount(TreeMap<String, Object> params);

    }
    public interface ILubiPresenter extends IBaseListPresenter {

        void getLubiData(TreeMap<String, Object> params);
        void getUserAcount(TreeMap<String, Object> params);

        void showLubiSuccess(LubiBean data);
        void showUserAcount(UserAcountBean userAcountBean);
    }

}
