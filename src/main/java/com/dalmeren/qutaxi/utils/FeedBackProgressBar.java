/*
 * Draws a rounded horizontal bar whose filled part shows currentCount as a share of maxCount,
 * painting everything itself in onDraw. onMeasure stores the size in mWidth and mHeight, which
 * onDraw then reads, so drawing relies on a measure pass having run first. setMaxCount should come
 * before setCurrentCount, since the count is clamped against whatever max is held at that moment.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FeedBackProgressBar extends ProgressBar {

    private float currentCount;

    private float maxCount;

    private int currentColor = Color.WHITE;

    private Paint mPaint;
    private int mWidth;
    private int mHeight;

    public FeedBackProgressBar(Context context) {
        super(context);
    }

    public FeedBackProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    public void setMaxCount(float max){
        this.maxCount = max;
    }

    public double getMaxCount () {
        return this.maxCount;
    }

    public void setCurrentCount(float current) {
        // Clamps only from above: with max 5, a value of 7 is stored as 5, while values below zero
        // pass through unchanged. invalidate schedules the redraw.
        this.currentCount = (current > this.maxCount ? this.maxCount : current);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws a background layer, then an inset layer, then the fill. Corner radius is mHeight/3
        // in integer division, so a 30 px bar gets 10 px corners.
        mPaint = new Paint();

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#D0D5E4"));
        RectF rectF1 = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(rectF1, mHeight/3, mHeight/3, mPaint);

        mPaint.setColor(Color.rgb(208, 213, 228));
        RectF rectF2 = new RectF(2, 2, mWidth-2, mHeight-2);
        canvas.drawRoundRect(rectF2, mHeight/3, mHeight/3, mPaint);

        // The fill's right edge is (mWidth-3)*rate, so a width of 200 at half progress ends at x
        // 98.5. At zero progress the fill is painted transparent.
        float rate = currentCount/this.maxCount;
        RectF rectF = new RectF(3, 3, (mWidth-3)*rate , mHeight-3);
        if (rate != 0) {
            mPaint.setColor(currentColor);
        } else {
            mPaint.setColor(Color.TRANSPARENT);
        }
        canvas.drawRoundRect(rectF, mHeight/3, mHeight/3, mPaint);
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, so 20 dip at density 1.5 gives 30.5, which the cast turns
        // into 30.
        return (int)(dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            mWidth = sizeWidth;
        } else {
            mWidth = 0;
        }

        // Height is 20 dp unless the parent fixes it exactly. Width takes the offered size, or 0
        // when the parent leaves it unconstrained.
        if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(20);
        } else {
            mHeight = sizeHeight;
        }

        setMeasuredDimension(mWidth, mHeight);
    }
}
