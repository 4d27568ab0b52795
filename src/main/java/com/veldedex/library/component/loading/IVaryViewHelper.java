/*
 * Swaps a view for inflated layouts and back; VaryViewHelperController drives it for error, empty
 * and loading screens.
 */
package com.veldedex.library.component.loading;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {

    public View getView();

    public View inflate(int layout);

    public void restoreView();

    public void showLayout(View view);

    public Context getContext();

    public View getCurrentLayout();

}
