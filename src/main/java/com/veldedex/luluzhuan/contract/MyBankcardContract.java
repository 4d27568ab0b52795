/*
 * Defines a contract for the bank-card list, the address list and adding a bank. getMyBankcard
 * takes an int mType and getMyAddress takes only parameters. The view has three callbacks, of
 * which showUserInfo and addBank carry bank-related lists. The presenter repeats both requests and
 * all three callbacks. It extends IBasePresenter rather than IBaseListPresenter.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;

import java.util.List;
import java.util.TreeMap;

public class MyBankcardContract {
    public interface IMyBankcardView extends IBaseView {
        void showUserInfo(List<MyBankcardBean> datas);
        void showMyAddresSuccess(List<MyAddressBean> datas);
       /**
        * Receives a list of AddBankBean; the interfaces do not say which request or mType value
        * leads here.
        */
       void addBank(List<AddBankBean> datas);
    }
    public interface IMyBankcardModel extends IBaseModel {
        /**
         * mType is passed through unchanged from the presenter; its values are not defined here.
         */
        void getMyBankcard(TreeMap<String, Object> params, int mType);
        void getMyAddress(TreeMap<String, Object> params);
    }
    /**
     * Extends IBasePresenter, not IBaseListPresenter, so any list-specific members of the latter
     * are not part of this presenter.
     */
    public interface IMyBankcardPresenter extends IBasePresenter {

        void getMyBankcard(TreeMap<String, Object> params, int mType);
        void getMyAddress(TreeMap<String, Object> params);
        void showUserInfo(List<MyBankcardBean> datas);
        void showMyAddresSuccess(List<MyAddressBean> datas);
        void addBank(List<AddBankBean> datas);
    }
}
