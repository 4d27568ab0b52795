/*
 * Horizontal row of five star ImageViews built in the constructor. setStar picks the lit or unlit
 * image for each star, and once the bar is clickable a tap reports the star's 1-based number to
 * the listener. A tap does not repaint the stars; the listener must call setStar if the display
 * should follow the tap.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 说明：五星评分条。setStar显示分数（整颗星），setmClickable(true)后点第n颗星回调onRatingChange(n)
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    /**
     * False by default, so a new bar only displays a score until setmClickable(true) is called.
     */
    private boolean mClickable;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so that each listener reports its own star number, 1 to 5,
            // and not the loop variable.
            final int star = i + 1;
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is silently ignored while the bar is not clickable or has no listener.
                    if (mClickable && onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(star);
                    }
                }
            });
            addView(imageView);
        }
        // Starts with all five stars unlit.
        setStar(0);
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * 显示分数：前round(starCount)颗为亮星，其余为暗星
     */
    public void setStar(float starCount) {
        // The score is clamped to 0..5 and then rounded half up. For example, 3.5 gives 4 lit
        // stars, 2.4 gives 2, -1 gives 0 and 7 gives 5.
        int full = Math.round(Math.max(0, Math.min(STAR_COUNT, starCount)));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < full
                    ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
    }
}
