/*
 * Forwards H5 address requests to GetH5UrlModel and relays two kinds of result to the view. A
 * single GetH5UrlBean goes through showHomePageSuccess, and a PersonalCenterBean list goes through
 * showPersonCenterSuccess. The what argument is passed through untouched, and the model decides
 * how to use it.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.model.GetH5UrlModel;

import java.util.List;
import java.util.TreeMap;

/**
 *getH5Url
 */
public class GetH5UrlPresenter extends BasePresenter<GetH5UrlContract.IGetH5UrlView> implements GetH5UrlContract.IGetH5UrlPresenter {

    /**
     * Holds the GetH5UrlModel created in the constructor with this presenter as its callback
     * target.
     */
    private GetH5UrlContract.IGetH5UrlModel signModel;

    public GetH5UrlPresenter(Context context, GetH5UrlContract.IGetH5UrlView iHomePageView) {
        super(context, iHomePageView);
        signModel = new GetH5UrlModel(context, this);
    }

    /**
     * The base presenter is torn down before the model.
     */
    @Override
    public void destroy() {
        super.destroy();
        signModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * Paging totals are ignored and hasMore returns false, so no further page is ever reported.
     */
    @Override
    public void setTotal(int maxPage, int curPage, float total) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }


    @Override
    public void getH5Url(TreeMap<String, Object> map,int what) {
        signModel.getH5Url(map,what);
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {
        getView().showHomePageSuccess(getH5UrlBean);
    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> centerBeanList) {
        getView().showPersonCenterSuccess(centerBeanList);
    }
}
