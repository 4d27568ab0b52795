/*
 * Custom view that draws a 270-degree gauge: a grey track, an orange arc covering
 * currentCount/totalCount of it, and currentCount as centered text. setCurrentCount stores both
 * numbers and invalidates the view. onDraw derives everything else from those numbers and the
 * view's size.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明：等级进度圆弧。底弧为灰色，按当前积分占升级所需积分的比例画出橙色进度弧，圆心写当前积分
 */
public class StepArcView extends View {

    /**
     * Angles run clockwise from the 3 o'clock direction. The arc therefore starts at lower left,
     * passes over the top and ends at lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalCount;
    private int currentCount;

    public StepArcView(Context context) {
        this(context, null);
    }

    public StepArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8 dp converted with the screen density; onDraw uses the same width to
        // inset the oval.
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(Color.parseColor("#FF7A1C"));
    }

    /**
     * @param totalCount   升级所需积分
     * @param currentCount 当前积分
     */
    public void setCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth();
        // Insetting by the stroke width keeps the outer half of the stroke inside the view.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        arcPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Clamped to 0..1, and 0 when totalCount is not positive. For example, 50 of 200 gives
        // 0.25 and a 67.5-degree arc, while 300 of 200 fills the whole track.
        float ratio = totalCount <= 0 ? 0 : Math.min(1f, Math.max(0f, (float) currentCount / totalCount));
        arcPaint.setColor(Color.parseColor("#FF7A1C"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, arcPaint);
        // Moves the baseline so the middle of the text sits at the view's center. ascent is
        // negative, so this adds about half the glyph height.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(currentCount), getWidth() / 2f, y, textPaint);
    }
}
