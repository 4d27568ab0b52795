/*
 * Makes a GridView measure its full height for every row of cells, so an enclosing scroll view or
 * list row shows all cells.
 */
package com.veldedex.luluzhuan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 说明：放在ScrollView或列表条目中的GridView：不自己滚动，高度展开到显示全部格子
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged; only the height becomes AT_MOST with size
        // Integer.MAX_VALUE >> 2, small enough to fit beside the two mode bits of a MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
