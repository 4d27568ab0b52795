/*
 * Makes a ListView measure tall enough for all its rows, so an outer scrolling container scrolls
 * it as one block.
 */
package com.veldedex.luluzhuan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 说明：放在ScrollView中的ListView：不自己滚动，高度展开到显示全部条目
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30-bit size part of a MeasureSpec, and AT_MOST lets
        // the list take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
