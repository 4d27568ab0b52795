/*
 * A ListView subclass that adds only a two-argument constructor to MyListView.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.veldedex.luluzhuan.customview.MyListView;

/**
 * 说明：展开全部条目、不自己滚动的ListView（同 MyListView）
 */
public class AllListView extends MyListView {

    public AllListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
