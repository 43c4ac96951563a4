/*
 * Keeps one of two state values, flips it on each click, and draws it as a pill-shaped track with
 * a round knob at the matching end. The click handler flips the state first and then tells the
 * listener, so the listener always receives the new state.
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
 * An on/off switch. getState answers STATE_SWITCH_ON (4) or STATE_SWITCH_OFF (1); a tap flips it
 * and tells the listener the new state.
 */
public class SwitchView extends View {
    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_ON = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_SWITCH_OFF;
    private OnChangedListener listener;

    public interface OnChangedListener {
        void onChanged(int state);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Any state other than ON counts as off, so the click turns it on; ON turns it off.
            setState(state != STATE_SWITCH_ON);
            if (listener != null) {
                listener.onChanged(state);
            }
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    /**
     * Setting the state in code does not call the listener, which hears only of clicks.
     */
    public void setState(boolean on) {
        state = on ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The track colour is the only visual difference between the states besides the knob's
        // position.
        paint.setColor(state == STATE_SWITCH_ON ? Color.parseColor("#06C1B0") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2 - 2;
        // The knob radius is 2 px less than half the height, leaving a margin inside the track;
        // its centre sits half a height from the left end when off or from the right end when on.
        canvas.drawCircle(state == STATE_SWITCH_ON ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
