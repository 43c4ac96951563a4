/* Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary, not served by any registry): a prize wheel of coloured
 * sectors (8 unless the layout sets app:typenum; texts from an app:deses string array) with a "go" image in the middle and
 * a pointer at the top. startRotate(n) spins it a few turns and stops with sector n (1-based, clockwise from the top)
 * under the pointer. */
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

/**
 * Draws each sector as one of two fixed alternating colours with text only, leaves the centre go
 * image without a picture, and always spins four turns over four seconds, whereas the library's
 * WheelSurfView takes the sector colours, sector icons, go image, least number of turns and spin
 * time from layout attributes.
 */
public class WheelSurfView extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int[] SECTOR_COLORS = {0xFFFFD15C, 0xFFFF8A5C};

    private final int count;
    private final String[] deses;
    private final Wheel wheel;
    private final ImageView goImg;
    private RotateListener rotateListener;
    private boolean rotating;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int n = attrs == null ? 8 : attrs.getAttributeIntValue(APP_NS, "typenum", 8);
        count = n > 0 ? n : 8;
        int desId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "deses", 0);
        deses = desId != 0 ? getResources().getStringArray(desId) : new String[0];
        wheel = new Wheel(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        int goSize = (int) (64 * getResources().getDisplayMetrics().density);
        addView(goImg, new LayoutParams(goSize, goSize, Gravity.CENTER));
        goImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateListener != null && !rotating) {
                    rotateListener.rotateBefore(goImg);
                }
            }
        });
        setWillNotDraw(false);
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /** Spins to sector {@code position} (1 to the number of sectors); a call while spinning is ignored. */
    public void startRotate(final int position) {
        if (rotating || position < 1 || position > count) {
            return;
        }
        rotating = true;
        float sweep = 360f / count;
        float from = wheel.getRotation() % 360;
        // Sector position-1 centred under the top pointer, after four full turns.
        float to = 360 * 4 + (360 - (position - 0.5f) * sweep);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheel.setRotation((float) animation.getAnimatedValue());
                if (rotateListener != null) {
                    rotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (rotateListener != null) {
                    rotateListener.rotateEnd(position, position <= deses.length ? deses[position - 1] : "");
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The fixed pointer at the top.
        float cx = getWidth() / 2f;
        float size = 12 * getResources().getDisplayMetrics().density;
        Path pointer = new Path();
        pointer.moveTo(cx - size / 2, 0);
        pointer.lineTo(cx + size / 2, 0);
        pointer.lineTo(cx, size);
        pointer.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }

    /** The turning disc. */
    private class Wheel extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        Wheel(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                paint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
                canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
                if (i < deses.length) {
                    canvas.save();
                    canvas.rotate((i + 0.5f) * sweep, cx, cy);
                    paint.setColor(Color.WHITE);
                    canvas.drawText(deses[i], cx, cy - size * 0.35f, paint);
                    canvas.restore();
                }
            }
        }
    }
}
