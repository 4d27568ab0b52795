/*
 * A TextView that sets its own rounded background, text color, size and centered gravity,
 * whichever constructor is used.
 */
package com.veldedex.luluzhuan.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读数气泡：红色圆底白字
 */
public class DropFake extends TextView {

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF43530);
        // The radius of 100 pixels is larger than half of a small badge, so short text gets fully
        // rounded ends.
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(0xFFFFFFFF);
        // The size is in sp, so it follows the user's font scale.
        setTextSize(11);
        setGravity(Gravity.CENTER);
    }
}
