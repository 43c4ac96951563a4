/*
 * Draws an image view whose top-left and top-right corners are rounded with a 16dp radius while
 * the bottom corners stay square. Measuring takes the sizes straight from the parent's specs. Each
 * draw clips the canvas to a rounded rectangle before the normal image drawing runs inside it.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public class OvalImageView extends AppCompatImageView {
    /**8个值分别为4个圆角的x、y半径
     *
     * dp2px方法是把dp转化为像素
     */
    private float[] rids ={
            SizeUtils.dp2px(16),
            SizeUtils.dp2px(16),
            SizeUtils.dp2px(16),
            SizeUtils.dp2px(16),0, 0, 0, 0};

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Uses each spec's size whatever its mode, so the drawable's own size is ignored; with
     * wrap_content the view takes the full size the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重置View的大小
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();
        float width = getWidth();
        float height = getHeight();
        //添加一个圆角矩形到path中,圆角半径由rids给出
        path.addRoundRect(new RectF(0, 0, width, height), rids, Path.Direction.CW);
        //裁剪画布
        canvas.clipPath(path);
        // The clip must be in place before the superclass draws, otherwise the image would paint
        // over the rounded corners.
        super.onDraw(canvas);
    }

}
