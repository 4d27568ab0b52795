/*
 * Supplies a list footer view and receives its load-more state changes.
 */
package com.veldedex.library.component.list.interfaces;

import android.view.View;

public interface ILoadMoreFooter {

    public View getFootView();

    public void onLoading();

    public void onComplete();

    public void onNoMore();

    public void onReset();
}
