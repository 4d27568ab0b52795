/*
 * Declares interfaces nested inside an interface, which makes them implicitly public and static,
 * for one request that returns a WeixinpayBean. The presenter repeats the model's getData and the
 * view's WeixinPay_Success with the same parameter types.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.WeixinpayBean;

import java.util.TreeMap;

public interface WeixinPayContract {

    interface WeixinPayView extends IBaseView {
        void WeixinPay_Success(WeixinpayBean info);
    }

    interface WeixinPayModel extends IBaseModel {
        void getData(TreeMap<String, Object> map);
    }

    interface WeixinPayPrester extends IBaseListPresenter {
        void getData(TreeMap<String, Object> map);

        void WeixinPay_Success(WeixinpayBean weixinpayBean);
    }
}
