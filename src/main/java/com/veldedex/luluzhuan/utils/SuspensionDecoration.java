/*
 * RecyclerView decoration for a list sorted into letter groups. getItemOffsets leaves a gap above
 * the first item of each group and onDraw paints that group's letter in the gap. onDrawOver paints
 * a header at the top of the list showing the letter of the first visible item. Group membership
 * comes from comparing IndexBar.getTag of neighbouring entries in mDatas, so mDatas must be in the
 * same order as the adapter's items.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 说明：按索引字母分组的列表装饰：每组第一条上方画出该组的字母，列表顶部悬浮当前组的字母
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Replaced through setmDatas. Positions reported by the RecyclerView are used directly as
     * indexes into it.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 30 dp in pixels. The offset, the painted band and the sticky header all use this height, so
     * they line up.
     */
    private final int mTitleHeight;
    private final int mTitleLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mTitleLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mBgPaint.setColor(Color.parseColor("#EEEEEE"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns this so the call can be chained.
     */
    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * Rejects a null list and any position that is negative, such as -1, or past the end of the
     * list, for example while the adapter and mDatas differ in size.
     */
    private boolean hasData(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size();
    }

    /**
     * 该位置是否是一组的第一条
     */
    private boolean isGroupStart(int position) {
        // Only called after hasData, so position is in bounds. With tags A, A, B the group starts
        // are positions 0 and 2.
        return position == 0 || !IndexBar.getTag(mDatas.get(position)).equals(IndexBar.getTag(mDatas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout position is used so the gap matches where the item is currently laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (hasData(position) && isGroupStart(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (hasData(position) && isGroupStart(position)) {
                // The band sits directly above the child's top margin and fills the mTitleHeight
                // gap reserved in getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, IndexBar.getTag(mDatas.get(position)));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layout
        // managers get no sticky header.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Returns -1 when nothing is visible, and hasData rejects that value.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (hasData(position)) {
            // Drawn after the items, so it covers whatever scrolls under the top padding. It
            // changes letter as soon as the next group's first item becomes the first visible one,
            // and it does not slide.
            drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop(),
                    IndexBar.getTag(mDatas.get(position)));
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        c.drawRect(left, top, right, top + mTitleHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The text is 15 dp from the left edge, with its baseline placed so it is centered
        // vertically in the band.
        c.drawText(tag, left + mTitleLeft, top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
