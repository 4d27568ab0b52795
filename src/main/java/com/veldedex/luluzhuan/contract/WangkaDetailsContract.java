/*
 * Declares interfaces for three requests on one screen: main data with a boolean flag, a
 * MyCompeteInfo list and a YueChaxunBean list. The presenter repeats all three model requests and
 * all three view results with identical signatures, so it can forward each request to the model
 * and each result to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;

import java.util.List;
import java.util.TreeMap;

public class WangkaDetailsContract {

    public interface WangkaDeatilsView extends IBaseView {

        void MyCompete_Success(List<MyCompeteInfo> myCompeteInfoList);

        /**
         * Takes a single WangkaBean, while the other two results are lists.
         */
        void WangkaDeatils_Success(WangkaBean result);

        void YueChaxunSuccess(List<YueChaxunBean> yueChaxunList);
    }

    public interface WangkaDetailsModel extends IBaseModel{
        void getMain_Data(TreeMap<String, Object> map,boolean bool);

        void getMyCompete(TreeMap<String, Object> map);

        void getYueChaxun(TreeMap<String, Object> map);
    }

    public interface WangkaDetatilsPresenter extends IBaseListPresenter{
        void getMyCompete(TreeMap<String, Object> map);

        void WangkaDeatils_Success(WangkaBean result);

        void MyCompete_Success(List<MyCompeteInfo> competeInfo);

        void getYueChaxun(TreeMap<String, Object> map);

        void YueChaxunSuccess(List<YueChaxunBean> yueChaxunBean);

        void getMain_Data(TreeMap<String, Object> map,boolean bool);
    }
}
