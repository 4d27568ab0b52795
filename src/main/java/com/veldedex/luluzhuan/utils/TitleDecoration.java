/*
 * Group-header decoration: getItemOffsets reserves mTitleHeight above the first row of each group,
 * and onDraw fills that space with a grey band and the group's letter. A group is a run of
 * adjacent entries in mDatas with equal IndexBar.getTag values, so mDatas must be in adapter
 * order. No header stays pinned at the top.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 说明：列表分组标题。每组（索引字母相同的相邻数据）的第一行上方画出该组字母，字母与IndexBar的一致
 */
public class TitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by layout position. setmDatas only swaps the reference, so the headers change on the
     * list's next layout or redraw.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    /**
     * One paint is shared by the band and the text, and onDraw sets its color before each use.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public TitleDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    /**
     * 该位置是否为一组的第一行
     */
    private boolean isGroupFirst(int position) {
        // A null list and any out-of-range position, including -1, get no header.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Position 0 always starts a group. For example, tags A, B, B, C give headers at positions
        // 0, 1 and 3.
        return position == 0 || !IndexBar.getTag(mDatas.get(position)).equals(IndexBar.getTag(mDatas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Rows that start a group are pushed down by mTitleHeight (28 dp); all other rows get no
        // extra space.
        outRect.set(0, isGroupFirst(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!isGroupFirst(position)) {
                continue;
            }
            // The band's bottom edge is the child's top minus its top margin, so the band exactly
            // fills the reserved gap.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - mTitleHeight;
            mPaint.setColor(0xFFEEEEEE);
            c.drawRect(left, top, right, bottom, mPaint);
            mPaint.setColor(0xFF666666);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // The text starts mPaddingLeft (12 dp) in from the list's left padding, with its
            // baseline placed so it is centered in the band.
            c.drawText(IndexBar.getTag(mDatas.get(position)), left + mPaddingLeft,
                    top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }
}
