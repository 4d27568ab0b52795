/*
 * A subclass of the support-library DividerItemDecoration that only forwards the constructor.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;

/**
 * 说明：RecyclerView分割线，即support库的DividerItemDecoration（orientation：0横向，1纵向）
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
