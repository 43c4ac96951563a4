/*
 * Draws an image view whose top-left and bottom-left corners are rounded with a 16dp radius while
 * the right side stays square. Measuring takes the sizes straight from the parent's specs. Each
 * draw clips the canvas to that rounded rectangle and then lets the normal image drawing run
 * inside it.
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

public class OvalLeftImageView extends AppCompatImageView {
    /**8个值分别为4个圆角的x、y半径
     *
     * dp2px方法是把dp转化为像素
     */
    private float[] rids ={
            SizeUtils.dp2px(16),
            SizeUtils.dp2px(16),
            0,0, 0,0,
            SizeUtils.dp2px(16),
            SizeUtils.dp2px(16)
       };

    public OvalLeftImageView(Context context) {
        super(context);
    }

    public OvalLeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalLeftImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Ignores the drawable's size and uses the spec sizes as given, so wrap_content fills the
     * space the parent offers.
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
        // Clipping comes first so the superclass's image drawing is confined to the rounded shape.
        super.onDraw(canvas);
    }

}
