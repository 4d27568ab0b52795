/*
 * Declares empty view, model and presenter interfaces that add nothing to their base interfaces,
 * so implementing them needs only the base methods.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;

//用接口管理 View、Model、Presenter 之间的通信过程
public class UpdateContract {
    public interface IUpdateView extends IBaseView {

    }

    public interface IUpdateModel extends IBaseModel{

    }

    public interface IUpdatePresenter extends IBasePresenter {

    }
}
