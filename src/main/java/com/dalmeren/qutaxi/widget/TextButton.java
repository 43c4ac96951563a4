/*
 * A clickable TextView that dims to 60% opacity while pressed, by reacting to drawable-state
 * changes.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字按钮：可点击的文本，按下时变淡。
 */
public class TextButton extends AppCompatTextView {

    public TextButton(Context context) {
        this(context, null);
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so that touches set the pressed state that drawableStateChanged reads.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
