/*
 * Draws a page dot that is either a circle or a pill-shaped bar, switched through setRect, which
 * also changes the colour and redraws.
 */
package com.zenmetor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page dot: a round red point, or a wide rounded bar when it marks the current page.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean rect = false;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The starting colour matches the dot shape, which is the default while rect is false.
        paint.setColor(Color.parseColor("#FF4A4A"));
    }

    public void setRect(boolean rect) {
        this.rect = rect;
        // invalidate is needed because onDraw reads rect and the paint colour only when the view
        // is next drawn.
        paint.setColor(rect ? Color.parseColor("#06C1B0") : Color.parseColor("#FF4A4A"));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (rect) {
            // A corner radius of half the height turns both ends into semicircles, so a 40x10 view
            // becomes a bar with round ends.
            canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        } else {
            // Taking the smaller side keeps the circle inside the view when it is not square.
            float r = Math.min(w, h) / 2;
            canvas.drawCircle(w / 2, h / 2, r, paint);
        }
    }
}
