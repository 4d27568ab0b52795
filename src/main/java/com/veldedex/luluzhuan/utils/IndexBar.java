/*
 * Draws a column of index letters and turns touches on it into jumps in a RecyclerView list. The
 * letters are either the fixed A–Z plus "#" or, in real-index mode, the distinct tags of the
 * source data in order of first appearance; both setters that affect this rebuild the list and the
 * per-letter height. A touch maps its y position to one letter, shows it in the optional TextView
 * and scrolls the layout manager to the first item whose tag matches.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：列表右侧的字母索引条。按住字母时在提示TextView中显示该字母，并把列表滚到第一条该字母的数据
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters now drawn, top to bottom; every setter that changes the letters rebuilds this
     * list.
     */
    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel height for each letter; 0 until the view has a height, and then touches are ignored.
     */
    private int mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        initIndexDatas();
    }

    /**
     * 数据的索引字母：getTarget()首字母大写，不是字母时为"#"
     */
    static String getTag(BaseIndexPinyinBean bean) {
        // Examples: "zhang" gives "Z", "3rd" gives "#", and a Chinese first character is not in
        // A–Z, so it gives "#".
        String target = bean.getTarget();
        if (TextUtils.isEmpty(target)) {
            return "#";
        }
        char c = Character.toUpperCase(target.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private void initIndexDatas() {
        mIndexDatas.clear();
        // Without source data, real-index mode also falls back to the full A–Z list.
        if (isNeedRealIndex && mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = getTag(bean);
                // Keeps the first occurrence only, so unsorted data gives letters in data order,
                // such as B, A.
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else {
            for (String s : INDEX_STRING) {
                mIndexDatas.add(s);
            }
        }
        computeGapHeight();
    }

    private void computeGapHeight() {
        // Integer division: 545 pixels of content for 27 letters gives 20 per letter, and the 5
        // pixels left over stay blank at the bottom.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mGapHeight = mIndexDatas.isEmpty() ? 0 : height / mIndexDatas.size();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The constructor runs while the height is still 0, so the gap is worked out again once
        // the real size is known.
        computeGapHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Example: padding 5 and gap 20 put letter 2 at 5 + 40 + 10 = 55.
            float centerY = getPaddingTop() + mGapHeight * i + mGapHeight / 2f;
            // Subtracting half of ascent plus descent moves the baseline so the glyph is centred
            // on centerY.
            canvas.drawText(mIndexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Guards against dividing by zero before layout and against an empty letter list.
                if (mGapHeight > 0 && !mIndexDatas.isEmpty()) {
                    // Example: y 65, padding 5 and gap 20 give (65 - 5) / 20 = 3, which is "D" in
                    // the full list.
                    int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                    // Clamping maps touches above or below the letters to the first or last
                    // letter.
                    index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                    onIndexPressed(mIndexDatas.get(index));
                }
                // Returning true keeps MOVE and UP events coming to this view after DOWN.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager != null && mSourceDatas != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                // A linear search for the first item with this tag; when no item matches, the list
                // does not scroll.
                if (text.equals(getTag(mSourceDatas.get(i)))) {
                    // Offset 0 puts the matched item at the top of the list.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * 按住字母时显示该字母的TextView
     */
    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * true：只显示数据中出现的字母；false：显示A-Z和#
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    /**
     * Needs no rebuild, since the letters do not depend on the layout manager.
     */
    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        initIndexDatas();
        return this;
    }
}
