/* Stand-in for BubbleFrameLayout (com.cpiz.android.bubbleview, not served by any registry): a FrameLayout drawn as a white
 * rounded bubble with a grey border and an arrow on its top edge; its children sit inside the bubble body. */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws the bubble with a fixed arrow size, corner radius and colours, and only with an upward
 * arrow, whereas the library's BubbleFrameLayout reads these from its bb_ layout attributes and
 * can point the arrow in other directions.
 */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowHeight;
    private final float radius;
    private ArrowDirection direction = ArrowDirection.Up;
    private float arrowX = -1;

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        radius = 4 * density;
        fill.setColor(Color.WHITE);
        border.setColor(0xFFDFE1E5);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(density);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        this.direction = direction;
        invalidate();
    }

    /** x of the arrow tip from this view's left edge; -1 centres it. */
    @Override
    public void setArrowPosition(float x) {
        this.arrowX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float tip = arrowX < 0 ? w / 2 : Math.max(radius + arrowHeight, Math.min(w - radius - arrowHeight, arrowX));
        path.reset();
        path.addRoundRect(new RectF(0, arrowHeight, w, h), radius, radius, Path.Direction.CW);
        if (direction == ArrowDirection.Up) {
            Path arrow = new Path();
            arrow.moveTo(tip - arrowHeight, arrowHeight + 1);
            arrow.lineTo(tip, 0);
            arrow.lineTo(tip + arrowHeight, arrowHeight + 1);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
        }
        canvas.drawPath(path, fill);
        canvas.drawPath(path, border);
        super.onDraw(canvas);
    }
}
