/*
 * Runs a menu-style expand and collapse on every child of a group. Each child slides from or to a
 * point near the group's bottom-right corner, worked out by fromX and fromY with an offset that
 * initOffset scales by screen density. The start times are staggered by index, and collapsing
 * hides each child once its animation ends. getRotateAnimation supplies a separate rotation for
 * the toggle button.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 说明：展开/收起的按钮组动画。组内按钮从组的右下角（展开开关所在处）依次飞出，收起时飞回并隐藏
 */
public class MyAnimations {

    // 按钮飞出/飞回的起点离组右下角的偏移（像素），initOffset按屏幕密度计算
    private static int xOffset = 15;
    /**
     * Default pixel offsets, used until initOffset is called.
     */
    private static int yOffset = -13;

    public static void initOffset(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 the offsets become 32 and -26 pixels.
        xOffset = (int) (10.667 * density);
        yOffset = -(int) (8.667 * density);
    }

    /**
     * 展开：组内按钮显示，并从右下角移到原位
     */
    public static void startAnimationsIn(ViewGroup viewGroup, int durationMillis) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // The child is made visible and clickable before its animation starts, so it shows
            // while it slides in.
            child.setVisibility(View.VISIBLE);
            child.setClickable(true);
            child.setFocusable(true);
            AnimationSet set = new AnimationSet(true);
            // Starts displaced toward the corner and ends at the child's own layout position.
            set.addAnimation(new TranslateAnimation(fromX(viewGroup, child), 0, fromY(viewGroup, child), 0));
            set.addAnimation(new AlphaAnimation(0f, 1f));
            set.setDuration(durationMillis);
            // Staggered by index: 4 children start at 0, 20, 40 and 60 ms.
            set.setStartOffset(i * 100 / (1 + viewGroup.getChildCount()));
            child.startAnimation(set);
        }
    }

    /**
     * 收起：组内按钮移回右下角，结束后隐藏且不可点
     */
    public static void startAnimationsOut(ViewGroup viewGroup, int durationMillis) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new TranslateAnimation(0, fromX(viewGroup, child), 0, fromY(viewGroup, child)));
            set.addAnimation(new AlphaAnimation(1f, 0f));
            set.setDuration(durationMillis);
            // Reversed order: with 4 children the offsets are 80, 60, 40 and 20 ms, so the last
            // child leaves first.
            set.setStartOffset((count - i) * 100 / (1 + count));
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The set does not keep its end state, so without hiding here the child would
                    // jump back to its place once the animation ends.
                    child.setVisibility(View.INVISIBLE);
                    child.setClickable(false);
                    child.setFocusable(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            child.startAnimation(set);
        }
    }

    private static float fromX(ViewGroup viewGroup, View child) {
        // Distance from the child's right edge to the group's right edge plus the offset; group
        // width 300, child right 200 and offset 32 give 132. It uses the current layout, so it
        // only makes sense after layout.
        return viewGroup.getWidth() - child.getRight() + xOffset;
    }

    private static float fromY(ViewGroup viewGroup, View child) {
        return viewGroup.getHeight() - child.getBottom() + yOffset;
    }

    /**
     * 开关按钮的旋转动画（角度为度），结束后停在终止角度
     */
    public static Animation getRotateAnimation(float fromDegrees, float toDegrees, int durationMillis) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(durationMillis);
        // Keeps the end angle, so an open toggle stays rotated.
        rotate.setFillAfter(true);
        return rotate;
    }
}
