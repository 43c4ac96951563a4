/*
 * Lays out its children as a RelativeLayout does, but measures itself as a square whose side comes
 * from the width spec.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width (a square).
 */
public class AutoHWRelativeLayout extends RelativeLayout {

    public AutoHWRelativeLayout(Context context) {
        super(context);
    }

    public AutoHWRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec ignores the parent's height constraint, so a
        // width of EXACTLY 300px gives a height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
