/*
 * Callback for a tapped list item that delivers the tapped view together with an untyped data
 * object, which the receiver has to cast.
 */
package com.veldedex.luluzhuan.presenter;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    /**单击*/
    void onItemClick(View view,Object data);
}
