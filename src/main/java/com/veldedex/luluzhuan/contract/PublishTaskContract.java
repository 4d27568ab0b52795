/*
 * Declares interfaces for one request, getPublishTask, and two possible view results, a
 * PublishTaskBean or a TaskDetailsBean.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;

import java.util.TreeMap;

public class PublishTaskContract {

    public interface PublishTaskView extends IBaseView {
        void showSuccess(PublishTaskBean info);

        void showTaskDetail(TaskDetailsBean info);
    }

    public interface PublishTaskModel extends IBaseModel {
        /**
         * The model and the presenter share this signature, and it is the only request declared
         * for both view results.
         */
        void getPublishTask(TreeMap<String, Object> map, int type);
    }

    public interface PublishTaskPresenter extends IBaseListPresenter {
        void showSuccess(PublishTaskBean info);

        void getPublishTask(TreeMap<String, Object> map, int type);

        void showTaskDetail(TaskDetailsBean info);
    }
}
