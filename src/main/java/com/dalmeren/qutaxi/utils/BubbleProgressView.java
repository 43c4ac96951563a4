/*
 * Draws a horizontal rounded progress bar with a speech-bubble label floating above the current
 * progress point. onSizeChanged lays one straight line across the view, 30 px in from each side
 * and 2 × bar height above the bottom, and hands it to mPathMeasure. onDraw strokes the whole line
 * as the track and the first mProgress fraction of it as the fill. It then builds a triangle and a
 * rounded rectangle at that point and centres mProgressStr inside them. setProgress stores the
 * fraction and label and invalidates; the colour setters only store values, which onDraw copies
 * into the paints on the next draw.
 */
package com.dalmeren.qutaxi.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalmeren.qutaxi.QcxApplication;

public class BubbleProgressView extends View {
    /**
     * mPaintProgress is shared by the track and the fill, with its colour swapped between the two
     * draws; mPaintBubble fills the rectangle and mPaintBubble2 fills the triangle.
     */
    private Paint mPaintProgress, mPaintBubble, mPaintBubble2, mPaintProgressStr;
    private Path mPathSrc, mPathDst, mPathBubble, mPathBubble2;
    private PathMeasure mPathMeasure;
    /**
     * Only mColorProgressStr gets a value here; the other colours are assigned in init.
     */
    private int mColorProgressBg, mColorProgress, mColorBubble, mColorBubbleNew, mColorProgressStr = Color.parseColor("#00B45A");
    private float mProgressHeight = 40;
    /**
     * Fraction of the line length, 0 to 1; 0.3 is drawn until setProgress is called.
     */
    private float mProgress = 0.3f;
    private float mBubbleTriangleHeight = 10;
    private float mBubbleRectRound = 5;
    private Paint.FontMetricsInt mFontMetricsInt;
    private String mProgressStr = "0%";
    /**
     * Evaluated as the object is constructed, so QcxApplication.getInstance() must already return
     * the running application.
     */
    private float mTextSize = UiUtils.sp2px(QcxApplication.getInstance(), 10);
    private float mProgressStrMargin = 0;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化画笔、路径等
     */
    private void init() {

        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
        mPaintProgress.setStyle(Paint.Style.STROKE);
        // The stroke width equals the bar height, and the round caps extend each end of the bar by
        // half that width beyond the path's end points.
        mPaintProgress.setStrokeWidth(mProgressHeight);

        mPaintBubble = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBubble.setStrokeCap(Paint.Cap.ROUND);
        mPaintBubble.setStyle(Paint.Style.FILL);
        mPaintBubble.setStrokeJoin(Paint.Join.ROUND);

        mPaintBubble2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintProgressStr = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgressStr.setStrokeWidth(1);
        mPaintProgressStr.setStyle(Paint.Style.FILL);
        mPaintProgressStr.setColor(mColorProgressStr);
        mPaintProgressStr.setTextSize(mTextSize);
        mPaintProgressStr.setTextAlign(Paint.Align.CENTER);

        mPathSrc = new Path();
        mPathDst = new Path();
        mPathBubble = new Path();
        mPathBubble2 = new Path();
        mPathMeasure = new PathMeasure();
        //默认进度条颜色
        mColorProgressBg = Color.parseColor("#26FFFFFF");
        mColorProgress = Color.parseColor("#00B45A");
        mColorBubble = Color.parseColor("#00B45A");
        mColorBubbleNew = Color.parseColor("#07080D");
        // Read once from the text size set above; drawBubble uses these metrics to centre the
        // label vertically.
        mFontMetricsInt = mPaintProgressStr.getFontMetricsInt();
    }

    /**
     * 当view的大小改变时重新规划路径
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int padding = 30;//左右水平留空
        // With h = 200 and a bar height of 40, the line runs at y = 120, so the stroke covers 100
        // to 140 and leaves room above it for the bubble.
        mPathSrc.reset();
        mPathSrc.moveTo(padding, h - 2 * mProgressHeight);
        mPathSrc.lineTo(w - padding, h - 2 * mProgressHeight);
        mPathMeasure.setPath(mPathSrc, false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are reapplied on every draw, so a setter's new value shows on the next
        // invalidate; the setters do not invalidate themselves.
        mPaintBubble2.setColor(mColorBubble);
        mPaintBubble.setColor(mColorBubbleNew);
        mPaintProgressStr.setColor(mColorProgressStr);
        drawProgress(canvas);
        drawBubble(canvas);
    }

    /**
     * 在指定canvas上绘制进度气泡
     */
    private void drawBubble(Canvas canvas) {
        //第一步先测量文字绘制时所占的空间 Rect (left,top,right,bottom)
        Rect rect = new Rect();
        mPaintProgressStr.getTextBounds(mProgressStr, 0, mProgressStr.length(), rect);
        // mProgressStrMargin is 0, so the bubble fits the text's measured bounds exactly.
        int bubbleRectWidth = (int) (rect.width() + mProgressStrMargin);//rect宽度
        int bubbleRectHeight = (int) (rect.height() + mProgressStrMargin);//rect高度

        //reset path
        mPathBubble.reset();
        mPathBubble2.reset();

        //1,计算当前position 和 tan
        float[] position = new float[2];
        float[] tan = new float[2];
        // For example, a 300 px line at progress 0.3 gives a point 90 px from the left end, the
        // same point where drawProgress ends the fill.
        float distance = mPathMeasure.getLength() * mProgress;
        mPathMeasure.getPosTan(distance, position, tan);

        //组织三角形path
        //移动至position
        mPathBubble2.moveTo(position[0], position[1] - mProgressHeight);
        mPathBubble2.lineTo(position[0] + mBubbleTriangleHeight, position[1] - mBubbleTriangleHeight - mProgressHeight);
        mPathBubble2.lineTo(position[0] - mBubbleTriangleHeight, position[1] - mBubbleTriangleHeight - mProgressHeight);
        mPathBubble2.close();

        //组织矩形
        RectF rectF = new RectF(position[0] - mBubbleTriangleHeight - mBubbleRectRound / 2 - bubbleRectWidth * mProgress,
                position[1] - mBubbleTriangleHeight - mProgressHeight - bubbleRectHeight,
                position[0] + mBubbleTriangleHeight + mBubbleRectRound / 2 + bubbleRectWidth * (1 - mProgress),
                position[1] - mBubbleTriangleHeight - mProgressHeight);
        // The rectangle just built splits the text width around the point in the ratio mProgress :
        // 1 − mProgress, plus the triangle half-width and half the corner radius on each side.
        // With width 50 at 0.3 that is 15 px left and 35 px right, so the bubble shifts from right
        // of the point toward left of it as progress grows. Its bottom edge meets the triangle's
        // base.
        mPathBubble.addRoundRect(rectF, mBubbleRectRound, mBubbleRectRound, Path.Direction.CW);
        //绘制矩形 & 三角形 气泡
        canvas.drawPath(mPathBubble, mPaintBubble);
        // The triangle is drawn after the rectangle, so it lies on top where the two shapes meet.
        canvas.drawPath(mPathBubble2, mPaintBubble2);
        //绘制文字
        int dy = (mFontMetricsInt.bottom - mFontMetricsInt.ascent) / 2 - mFontMetricsInt.bottom;
        canvas.drawText(mProgressStr, rectF.centerX(), rectF.centerY() + dy, mPaintProgressStr);
    }

    /**
     * 在指定canvas上绘制进度条
     */
    private void drawProgress(Canvas canvas) {
        //先重置dst
        mPathDst.reset();
        // mPathDst was reset first, so segments from earlier draws do not pile up in it.
        mPaintProgress.setColor(mColorProgressBg);
        //绘制整条进度条
        canvas.drawPath(mPathSrc, mPaintProgress);
        //截取需要显示的进度
        float distance = mPathMeasure.getLength() * (mProgress);
        //真实截取进度
        mPathMeasure.getSegment(0, distance, mPathDst, true);
        //绘制当前进度
        mPaintProgress.setColor(mColorProgress);
        // getSegment from 0 to the same distance drawBubble uses keeps the end of the fill under
        // the bubble's triangle.
        canvas.drawPath(mPathDst, mPaintProgress);
    }

    /**
     * 设置当前进度
     *
     * @param progress 进度
     */
    public void setProgress(float progress, boolean isunStarted) {
        // The value is stored as given; the text below and the drawing both use it directly.
        mProgress = progress;
        if (isunStarted) {
            mProgressStr = "未开始";
        } else {
            // The label is "完成" plus progress × 100, formatted by BigDecimalUtils.doubleTrans2,
            // plus "%".
            mProgressStr = "完成" + BigDecimalUtils.doubleTrans2(progress * 100) + "%";
        }

        invalidate();
    }

    /**
     * 设置当前进度（带动画）
     *
     * @param progress 进度
     */
    public void setProgressWithAnim(float progress) {
        // Animates the progress from 0 to the given value over 2000 ms.
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(0, progress);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((float) animation.getAnimatedValue(), false);
            }
        });
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; the new
     * colour is used from the next onDraw.
     */
    public void setColorProgress(String colorPro) {
        mColorProgress = Color.parseColor(colorPro);
    }

    public void setColorBubble(String colorbubble) {
        mColorBubble = Color.parseColor(colorbubble);
    }

    public void setColorBubbleNew(String colorbubble) {
        mColorBubbleNew = Color.parseColor(colorbubble);
    }

    public void setColorProgressStr(String colorbubble) {
        mColorProgressStr = Color.parseColor(colorbubble);
    }

}
