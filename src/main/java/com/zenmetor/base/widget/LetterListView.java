/*
 * Splits its height into 27 equal slots, one per entry of LETTERS, and maps each touch's y
 * position to a slot. The highlighted slot index is kept in chosen, which the touch handler sets
 * and onDraw reads. The listener hears of a finger going down or up through onTouch, and of each
 * change of letter through onLetterChanged.
 */
package com.zenmetor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z bar beside a list of names: touching a letter tells the listener that letter.
 */
public class LetterListView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    /**
     * -1 means no letter is highlighted, which is also the state after the finger lifts.
     */
    private int chosen = -1;

    public interface OnLetterChangedListener {
        void onLetterChanged(String s);

        /** True when a finger comes down on the bar, false when it leaves. */
        void onTouch(boolean statue);
    }

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(itemHeight * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#06C1B0") : Color.GRAY);
            // The baseline at 0.8 of a slot, with text at 0.7 of the slot height, places each
            // letter inside its own slot.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540 each slot is 20 px, so y = 45 gives 45 / 540 * 27 = 2.25 and index
        // 2, "B"; the int cast truncates toward zero, so a y slightly above the top still gives
        // index 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (listener != null) {
                listener.onTouch(false);
            }
        } else {
            if (action == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onTouch(true);
            }
            // Letters are reported only when the index changes, so dragging within one slot does
            // not repeat the call, and out-of-range positions while dragging past an end are
            // ignored.
            if (index >= 0 && index < LETTERS.length && index != chosen) {
                chosen = index;
                if (listener != null) {
                    listener.onLetterChanged(LETTERS[index]);
                }
            }
        }
        invalidate();
        // Returning true keeps the move and up events coming after the down event.
        return true;
    }
}
