/*
 * Draws a grey full ring and, over it, a blue arc that starts at twelve o'clock and grows with the
 * progress value. Each setProgress call stores the value and invalidates the view, so onDraw
 * repaints with the new sweep.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时圆环：进度以秒计，一圈为一分钟，例如 setProgress(15) 画四分之一圈。
 */
public class CircleProgressView extends View {
    private static final int MAX = 60;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3dp stroke converted to pixels, shared by both paints.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5267FF"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the thick line stays inside the view
        // bounds.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Non-zero whole multiples of 60 draw a full circle instead of the empty arc the modulo
        // would give; for example, 60 gives 360, 75 gives 90 and 0 gives 0.
        float sweep = progress > 0 && progress % MAX == 0 ? 360f : 360f * (progress % MAX) / MAX;
        // A start angle of -90 degrees puts the arc's start at the top, and a positive sweep runs
        // clockwise.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
    }
}
