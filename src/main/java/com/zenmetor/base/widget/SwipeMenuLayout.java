/*
 * Lays out its children in a row, stretches the first to the layout's full width and lets a
 * horizontal drag scroll the row left by up to the total width of the other children. When the
 * finger lifts the row snaps fully open or shut. downX holds the last finger x, set on the down
 * event and moved along with each drag step.
 */
package com.zenmetor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list row whose first child is the content and whose further children are menu buttons hidden
 * on the right; swiping left reveals them and quickClose hides them again.
 */
public class SwipeMenuLayout extends LinearLayout {
    private float downX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Measuring the content exactly as wide as the layout pushes the menu children beyond
            // the right edge, where only scrolling shows them.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private int menuWidth() {
        int width = 0;
        // Starts at 1 to skip the content; with no menu children the width is 0 and the row cannot
        // move.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: with scrollX 0, downX 300 and x now
                // 260 the target is 40, clamped between 0 and the menu width.
                int x = (int) (getScrollX() + downX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to whichever end is nearer: with a menu width of 160, a scroll of 90 opens
                // fully and 70 closes.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return true;
        }
    }

    public void quickClose() {
        scrollTo(0, 0);
    }
}
