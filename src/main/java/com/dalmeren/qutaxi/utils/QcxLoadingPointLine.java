/*
 * Draws a centred horizontal row of dots, one per PointAttr, where the dot at showPointIndex takes
 * its selected colour and alpha and every other dot takes its unselected ones. Callers supply the
 * array through setPointCount, which also resets the selection to the first dot. Each setter
 * invalidates the view so the next onDraw picks up the change. A single Paint is shared, so onDraw
 * sets it up for each dot right before drawing that dot's circle.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalmeren.qutaxi.R;

public class QcxLoadingPointLine extends View {
    public static final String LOG_TAG = "LoadingPointLine";
    private Paint paint;
    // 选中项
    private int showPointIndex = 0;
    // 点列表
    private PointAttr[] pointAttrs;
    // 原点个数
    private int pointCount = 0;
    // 小圆点半径尺寸
    private int pointRadius;
    // 小圆点间距大小
    private int pointSpace;

    public QcxLoadingPointLine(Context context) {
        this(context, null);
    }

    public QcxLoadingPointLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        pointRadius = getResources().getDimensionPixelOffset(R.dimen.dimen_5px);
        pointSpace = getResources().getDimensionPixelOffset(R.dimen.dimen_10px);
    }

    /**
     * 设置间距大小（像素单位）
     *
     * @param pointSpace
     */
    public void setPointSpace(int pointSpace) {
        this.pointSpace = pointSpace;
        invalidate();
    }

    /**
     * 设置圆点大小（像素单位）
     *
     * @param radius
     */
    public void setPointRadius(int radius) {
        this.pointRadius = radius;
        invalidate();
    }

    /**
     * pointCount is taken from the array length; onDraw draws nothing if the array is empty.
     */
    public void setPointCount(PointAttr[] pointAttrs) {
        this.pointAttrs = pointAttrs;
        pointCount = pointAttrs.length;
        showPointIndex = 0;
        invalidate();
    }

    public int getPointCount() {
        return pointCount;
    }

    /**
     * The index isn't range-checked; one outside 0..pointCount-1 leaves every dot drawn as
     * unselected.
     */
    public void setShowPointIndex(int showPointIndex) {
        this.showPointIndex = showPointIndex;
        invalidate();
    }

    public int getShowPointIndex() {
        return showPointIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointCount <= 0 || null == pointAttrs || pointAttrs.length != pointCount) {
            return;
        }


        float centerY = getHeight() / 2.0f;
        // 根据绘制的点总个数，点尺寸，间隙大小得出第一个点位置
        int totalSize = pointCount * pointRadius * 2 + (pointCount - 1) * pointSpace;
        // startX is the centre of the first dot, one pointRadius in from the row's left edge.
        float startX = (this.getWidth() - totalSize) / 2.0f + pointRadius;
        for (int i = 0; i < pointCount; i++) {
            if (i == showPointIndex) {
                drawSelectedPoint(i);
            } else {
                drawUnselectedPoint(i);
            }
            canvas.drawCircle(startX, centerY, pointRadius, paint);
            // Advance one diameter plus one gap to the next centre.
            startX += pointRadius * 2 + pointSpace;
        }

    }

    // 绘制当前点
    private void drawSelectedPoint(int i) {
        PointAttr pointAttr = pointAttrs[i];
        // -1 marks an unset selected colour, so the selected dot falls back to unselectedColor
        // with selectedAlpha; the three-argument constructor depends on this.
        if (pointAttr.selectedColor == -1) {
            paint.setColor(pointAttr.unselectedColor);
        } else {
            paint.setColor(pointAttr.selectedColor);
        }
        // setAlpha must follow setColor, because setColor replaces the alpha channel as well.
        paint.setAlpha(pointAttr.selectedAlpha);
    }

    // 绘制非当前点
    private void drawUnselectedPoint(int i) {
        PointAttr pointAttr = pointAttrs[i];
        paint.setColor(pointAttr.unselectedColor);
        paint.setAlpha(pointAttr.unselectedAlpha);
    }

    /**
     * Per-dot colours and alphas; alphas default to 255, fully opaque, and colours to -1.
     */
    public static class PointAttr {
        public int selectedColor = -1;
        public int unselectedColor = -1;

        public int selectedAlpha = 255;
        public int unselectedAlpha = 255;

        public PointAttr() {
        }

        public PointAttr(int selectedColor, int unselectedColor) {
            this.selectedColor = selectedColor;
            this.unselectedColor = unselectedColor;
        }

        public PointAttr(int unselectedColor, int selectedAlpha, int unselectedAlpha) {
            this.unselectedColor = unselectedColor;
            this.selectedAlpha = selectedAlpha;
            this.unselectedAlpha = unselectedAlpha;
        }

        public PointAttr(int selectedColor, int unselectedColor, int selectedAlpha, int unselectedAlpha) {
            this.selectedColor = selectedColor;
            this.unselectedColor = unselectedColor;
            this.selectedAlpha = selectedAlpha;
            this.unselectedAlpha = unselectedAlpha;
        }

        @Override
        public PointAttr clone(){
            return new PointAttr(this.selectedColor,
                    this.unselectedColor,
                    this.selectedAlpha,
                    this.unselectedAlpha
                    );
        }
    }
}
