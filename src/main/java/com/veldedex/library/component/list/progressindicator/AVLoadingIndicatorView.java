/*
 * Loading indicator that draws eight dots on a ring. Their opacity steps up from faint to solid
 * around the circle. The colour is taken from the shared paint.
 */
package com.veldedex.library.component.list.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明：加载指示器，一圈由浅到深的圆点
 */
public class AVLoadingIndicatorView extends View {

    /**
     * Dots are spaced 360/8 = 45 degrees apart.
     */
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorId;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /**
     * 指示器样式，0为圆点
     */
    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The dot radius is a fifth of the smaller half-size, and the ring is pulled in by one dot
        // radius so the dots stay inside the view. For a 100×100 view: dot 10, ring 40, and the
        // dots reach from 0 to 100.
        float dot = Math.min(cx, cy) / 5f;
        float radius = Math.min(cx, cy) - dot;
        int color = paint.getColor();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // Alpha goes from 255*1/8 = 31 for the first dot up to 255 for the last.
            paint.setAlpha(255 * (1 + i) / DOTS);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), dot, paint);
        }
        // setAlpha changes the paint's colour, so the original colour is restored to keep the
        // value from setIndicatorColor for the next draw.
        paint.setColor(color);
    }
}
