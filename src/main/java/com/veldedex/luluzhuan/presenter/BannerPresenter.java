/*
 * Forwards banner requests to BannerModel and passes the resulting BannerBean list straight to the
 * view.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.contract.BannerContract;
import com.veldedex.luluzhuan.model.BannerModel;

import java.util.List;
import java.util.TreeMap;

/**
 *banner
 */
public class BannerPresenter  extends BasePresenter<BannerContract.IBannerView> implements BannerContract.IBannerPresenter {

    private BannerContract.IBannerModel bannerModel;

    public BannerPresenter(Context context, BannerContract.IBannerView iBannerView) {
        super(context, iBannerView);
        bannerModel = new BannerModel(context, this);
    }

    /**
     * The base presenter is destroyed before the model created in the constructor.
     */
    @Override
    public void destroy() {
        super.destroy();
        bannerModel.destroy();
    }

    /**
     * No loading indicator is hidden here; the error text goes straight to the view.
     */
    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * Ignores the paging totals, and hasMore always returns false, so this presenter never reports
     * a further page.
     */
    @Override
    public void setTotal(int maxPage, int curPage, float total) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void getBanner(TreeMap<String, Object> map) {
        bannerModel.getBanner(map);
    }

    @Override
    public void showBannerSuccess(List<BannerBean> list) {
        getView().showBannerSuccess(list);
    }

}
