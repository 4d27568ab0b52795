/*
 * Defines the banner-list contract: one request taking a TreeMap of parameters and one callback
 * delivering a list of BannerBean. The presenter repeats both signatures, so it can take the
 * request from the view side and hand the list back to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.BannerBean;

import java.util.List;
import java.util.TreeMap;

public class BannerContract {


    public interface IBannerView extends IBaseView {
        void showBannerSuccess(List<BannerBean> datas);

    }

    public interface IBannerModel extends IBaseModel {

        void getBanner(TreeMap<String, Object> params);
    }

    /**
     * getBanner matches the model's signature and showBannerSuccess matches the view's, so the
     * presenter links the two.
     */
    public interface IBannerPresenter extends IBaseListPresenter {

        void getBanner(TreeMap<String, Object> params);

        void showBannerSuccess(List<BannerBean> datas);
    }


}
