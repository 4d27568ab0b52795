/*
 * Forces every measure pass of the drawer layout into EXACTLY mode while keeping the sizes it is
 * given.
 */
package com.veldedex.luluzhuan.ui.custom;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * 说明：筛选抽屉。DrawerLayout只接受EXACTLY的测量，放在Fragment根布局或滚动容器里时按给定尺寸精确测量
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the mode changes. An AT_MOST width of 1080 becomes EXACTLY 1080, and an UNSPECIFIED
        // spec of size 0 becomes EXACTLY 0, so the drawer then measures to zero.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
