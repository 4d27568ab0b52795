/*
 * Sends task-publishing requests, with a caller-chosen type, to PublishTaskModel. Two kinds of
 * reply reach the view: a PublishTaskBean through showSuccess and a TaskDetailsBean through
 * showTaskDetail. On error, the page loading indicator is hidden before the message is shown.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;
import com.veldedex.luluzhuan.contract.PublishTaskContract;
import com.veldedex.luluzhuan.model.PublishTaskModel;

import java.util.TreeMap;

public class PublishTaskPresenter extends BaseListPresenter<PublishTaskContract.PublishTaskView> implements PublishTaskContract.PublishTaskPresenter {
    /**
     * Held as the concrete PublishTaskModel type, not as a contract interface.
     */
    private PublishTaskModel iModel;

    public PublishTaskPresenter(Context context, PublishTaskContract.PublishTaskView iHomeView) {
        super(context, iHomeView);
        iModel = new PublishTaskModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().hidePageLoading();
        getView().showError(error);
    }

    @Override
    public void getPublishTask(TreeMap<String, Object> treeMap, int type) {
        // This is the only request method, while there are two success callbacks; type is passed
        // through for the model to interpret.
        iModel.getPublishTask(treeMap, type);
    }

    @Override
    public void showSuccess(PublishTaskBean list) {
        // Despite the parameter name list, the argument is a single PublishTaskBean.
        getView().showSuccess(list);
    }

    @Override
    public void showTaskDetail(TaskDetailsBean taskDetailsBean) {
        getView().showTaskDetail(taskDetailsBean);
    }
}
