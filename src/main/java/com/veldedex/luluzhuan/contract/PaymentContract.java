/*
 * Declares interfaces for two payment requests, getYueData and getAlipayData, and both results
 * arrive as AlipayResult_Info. The presenter extends IBasePresenter rather than the list variant.
 * It repeats the model's request methods and the view's result methods with identical signatures.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;

import java.util.TreeMap;

/**
 * 充值
 */
public class PaymentContract {
    public interface IView extends IBaseView{
        void YueSuccess(AlipayResult_Info info);

        void AlipaySuccess(AlipayResult_Info info);
    }

    public interface IModel extends IBaseModel{
        void getYueData(TreeMap<String,Object> treeMap);

        void getAlipayData(TreeMap<String,Object> treeMap);
    }

    public interface IPresenter extends IBasePresenter {
        void getYueData(TreeMap<String,Object> treeMap);

        void getAlipayData(TreeMap<String,Object> treeMap);

        void YueSuccess(AlipayResult_Info info);

        void AlipaySuccess(AlipayResult_Info info);
    }
}
