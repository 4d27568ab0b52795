/*
 * Abstract support Fragment typed by its presenter; it implements IBaseView but adds no code of
 * its own.
 */
package com.veldedex.library.base.ui;

import android.support.v4.app.Fragment;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;

public abstract class BaseLazyFragment <T extends IBasePresenter> extends Fragment implements IBaseView{
}
