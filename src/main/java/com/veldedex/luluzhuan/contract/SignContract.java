/*
 * Declares interfaces for a sign request whose only result is a boolean passed to the view. The
 * presenter repeats the model request and the view callback with identical signatures.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;

import java.util.TreeMap;

public class SignContract {
    public interface ISignView extends IBaseView{
        void showSignSuccess(boolean bool);
    }

    public interface ISignModel extends IBaseModel{
        void getSign(TreeMap<String, Object> map);
    }

    public interface ISignPresenter extends IBaseListPresenter {
        void getSign(TreeMap<String, Object> map);
        void showSignSuccess(boolean bool);
    }
}
