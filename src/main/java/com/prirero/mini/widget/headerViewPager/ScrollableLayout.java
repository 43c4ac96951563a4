package com.prirero.mini.widget.headerViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout whose first child is a header that scrolls away before the page below it
 * scrolls: dragging up first hides the header, dragging down shows it again once the current
 * page's content is back at its top.
 */
public class ScrollableLayout extends LinearLayout {
    private final Helper helper = new Helper();
    private final int touchSlop;
    private OnHeadScrollListener headScrollListener;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Helper getHelper() {
        return helper;
    }

    public void setHeadScrollListener(OnHeadScrollListener listener) {
        this.headScrollListener = listener;
    }

    private int maxScroll() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                if (Math.abs(dy) > touchSlop && ((dy > 0 && getScrollY() < maxScroll())
                        || (dy < 0 && getScrollY() > 0 && helper.isTop()))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, getScrollY() + (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(y, maxScroll()));
        super.scrollTo(x, target);
        if (headScrollListener != null) {
            headScrollListener.isTop(target == 0);
        }
    }

    public interface OnHeadScrollListener {
        void isTop(boolean isTop);
    }

    /** Keeps the page whose content decides whether the header may come back. */
    public static class Helper {
        private ScrollAbleFragment container;

        public void setCurrentScrollableContainer(ScrollAbleFragment container) {
            this.container = container;
        }

        /** True when the current page's content cannot scroll further up (or there is none). */
        public boolean isTop() {
            View view = container != null ? container.getScrollableView() : null;
            return view == null || !view.canScrollVertically(-1);
        }
    }
}
