/*
 * Single callback fired when a list should load more items.
 */
package com.veldedex.library.component.list.interfaces;

public interface OnLoadMoreListener {

    public void onLoadMore();
}
