/* Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served by any registry): a one-line text view whose
 * characters roll, like an odometer, from the old text to the new one when setText is called. Digits are always in the
 * character order; addCharOrder adds more. */
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> charOrders = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private Strategy strategy = Strategy.NormalAnimation();
    private CharSequence text = "";
    private CharSequence[] paths = new CharSequence[0];
    private float progress = 1f;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android:textSize and android:textColor from the layout (the ids must stay in ascending order).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        // Unlike the library, which starts with no character order, this stub always starts with
        // the digits as one, so digits roll even if the app never calls addCharOrder.
        charOrders.add("0123456789");
        animator.setDuration(750L);
        animator.addUpdateListener(va -> {
            progress = (float) va.getAnimatedValue();
            invalidate();
        });
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setCharStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    public void addCharOrder(CharSequence order) {
        charOrders.add(order);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** Rolls from the text shown now to {@code newText}; texts of different lengths are aligned on the right. */
    public void setText(CharSequence newText) {
        CharSequence old = text;
        text = newText == null ? "" : newText;
        int n = Math.max(old.length(), text.length());
        paths = new CharSequence[n];
        for (int i = 0; i < n; i++) {
            int oi = i - (n - old.length());
            int ni = i - (n - text.length());
            char from = oi >= 0 ? old.charAt(oi) : ' ';
            char to = ni >= 0 ? text.charAt(ni) : ' ';
            paths[i] = from == ' ' || to == ' ' ? String.valueOf(to) : strategy.path(from, to, charOrders);
        }
        animator.cancel();
        progress = 0f;
        requestLayout();
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText(text.toString())) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float x = getPaddingLeft();
        float baseline = getPaddingTop() - fm.ascent;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + lineHeight);
        for (CharSequence path : paths) {
            // The column scrolls up through its path; progress 1 leaves the last (new) character in place.
            float pos = progress * (path.length() - 1);
            int index = (int) pos;
            float offset = (pos - index) * lineHeight;
            float width = paint.measureText(path, path.length() - 1, path.length());
            canvas.drawText(path, index, index + 1, x, baseline - offset, paint);
            if (index + 1 < path.length()) {
                canvas.drawText(path, index + 1, index + 2, x, baseline - offset + lineHeight, paint);
            }
            x += width;
        }
        canvas.restore();
    }
}
