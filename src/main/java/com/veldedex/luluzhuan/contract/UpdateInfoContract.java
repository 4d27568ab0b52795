/*
 * Declares interfaces for requesting a VersionInfo with a TreeMap of parameters and delivering it
 * to the view. The presenter carries both the model request and the view callback with identical
 * signatures.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.VersionInfo;

import java.util.TreeMap;

/**
 * 接口
 */
public class UpdateInfoContract {
    public  interface IUpdateInfoView extends IBaseView{
        void updateInfoSuccess(VersionInfo info);
    }

    public  interface IUpdateInfoModel extends IBaseModel{
        void getUpdateInfo(TreeMap<String, Object> params);
    }

    public  interface IUpdateInfoPresenter extends IBaseListPresenter{
        void updateInfoSuccess(VersionInfo info);
        void getUpdateInfo(TreeMap<String, Object> params);
    }
}
