package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.bean.MyCompeteBean;
import com.veldedex.luluzhuan.bean.MyLuluBean;

import java.util.List;
import java.util.TreeMap;

/**
 * Defines a contract in which one request, chosen by an int mType, can lead to any of three view
 * callbacks. Each callback carries a different list type: MyCareBean, MyCompeteBean or MyLuluBean.
 * The presenter repeats the request and the three callbacks. Matching an mType value to a callback
 * is left to the implementations.
 */
public class MyCareContract {
    public interface IMyCareView extends IBaseView {
        void showMyCareSuccess(List<MyCareBean> datas);
        /**
         * The numeric suffixes on these callback names have no parameter meaning; only the list
         * type distinguishes them.
         */
        void showMyCompeteSuccess2(List<MyCompeteBean> datas);
        void showMyLuluSuccess3(List<MyLuluBean> datas);
    }

    public interface IMyCareModel extends IBaseModel {

        /**
         * A single request serves all three result types; mType is passed through unchanged.
         */
        void getMyCareData(TreeMap<String, Object> params, int mType);
    }
    public interface IMyCarePresenter extends IBaseListPresenter {

        void getMyCareData(TreeMap<String, Object> params, int mType);

        void showMyCareSuccess(List<MyCareBean> datas);
        void showMyCompeteSuccess2(List<MyCompeteBean> datas);
        void showMyLuluSuccess3(List<MyLuluBean> datas);
    }
}
