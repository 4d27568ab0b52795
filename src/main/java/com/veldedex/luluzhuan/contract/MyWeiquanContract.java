/*
 * Declares the interfaces for loading a list of MyWeiquanBean and a single WeiquanDetailBean. Each
 * model request has a presenter method with the same name and parameter. Each view result also has
 * a presenter method with the same signature, so a presenter can relay both requests to the model
 * and both results to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.bean.WeiquanDetailBean;

import java.util.List;
import java.util.TreeMap;

public class MyWeiquanContract {

    public interface IMyWeiquanView extends IBaseView {
        void showMyWeiquanSuccess(List<MyWeiquanBean> info);

        void showWeiquanDetailSuccess(WeiquanDetailBean info);
    }

    public interface IMyWeiquanModel extends IBaseModel {
        void getMyWeiquanData(TreeMap<String, Object> map);

        void getWeiquanDetailData(TreeMap<String, Object> map);
    }

    public interface IMyWeiquanPresenter extends IBaseListPresenter {
        void getMyWeiquanData(TreeMap<String, Object> map);

        void showMyWeiquanSuccess(List<MyWeiquanBean> info);

        void getWeiquanDetailData(TreeMap<String, Object> map);

        void showWeiquanDetailSuccess(WeiquanDetailBean info);
    }
}
