/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.0.x, not served by any registry): a FrameLayout around its content.
 * Pulling the content down past the header's height (when the content is at its top) starts a refresh and calls the refresh
 * listener; pulling up at the bottom starts loading more (at once when auto load-more is on) and calls the load-more listener.
 * finishRefresh/finishLoadmore end them and move the content back. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Touches are read only through onInterceptTouchEvent and onTouchEvent. The library also works as
 * a nested scrolling parent and child; this stub takes no part in nested scrolling.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    /** How far the content is moved: above 0 pulled down (header shows), below 0 pulled up (footer shows). */
    private int offset;
    /** 1 while the user pulls down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private float lastY;
    private ValueAnimator animator;
    private final int touchSlop;
    private final int defaultSize;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FrameLayout. The library reads its own srl attributes from them,
     * such as whether refresh or load-more is enabled, but this stub ignores them, so those
     * settings must be made through the setters.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) removeView(header.getView());
        header = refreshHeader;
        View view = refreshHeader.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        if (footer != null) removeView(footer.getView());
        footer = refreshFooter;
        View view = refreshFooter.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** On: reaching the bottom and scrolling on starts loading at once; off: the footer must be pulled out fully. */
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (!refreshing) return;
            postDelayed(() -> {
                refreshing = false;
                animateTo(0);
            }, header.onFinish(this, true));
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        post(() -> {
            if (!loading) return;
            postDelayed(() -> {
                loading = false;
                animateTo(0);
            }, footer.onFinish(this, true));
        });
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadmore() {
        return enableLoadmore && loadmoreListener != null && !refreshing && !loading;
    }

    private void startRefresh() {
        refreshing = true;
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        int height = size(header.getView());
        animateTo(height);
        header.onStartAnimator(this, height, height);
        refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        loading = true;
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
        int height = size(footer.getView());
        animateTo(-height);
        footer.onStartAnimator(this, height, height);
        loadmoreListener.onLoadmore(this);
    }

    private int size(View view) {
        return view.getHeight() > 0 ? view.getHeight() : defaultSize;
    }

    /** The child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) return child;
        }
        return null;
    }

    /** Whether the view or a shown view inside it can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean startDragging(float y) {
        if (dragging != 0) return true;
        float dy = y - lastY;
        if (dy > touchSlop && canRefresh() && !canScroll(content(), -1)) {
            dragging = 1;
        } else if (dy < -touchSlop && canLoadmore() && !canScroll(content(), 1)) {
            // With auto load-more on, loading starts here only when the user pushes up past the
            // touch slop while the content is at its bottom. The library instead starts it as soon
            // as the content scrolls to its end, a fling included, with no pull needed.
            if (enableAutoLoadmore) {
                startLoadmore();
                return false;
            }
            dragging = -1;
        } else {
            return false;
        }
        if (animator != null) animator.cancel();
        lastY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragging(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    startDragging(ev.getY());
                } else {
                    // The content follows the finger at half its pace.
                    int pulled = (int) ((ev.getY() - lastY) / 2);
                    moveTo(dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging > 0 && header != null && offset >= size(header.getView())) {
                    startRefresh();
                } else if (dragging < 0 && footer != null && -offset >= size(footer.getView())) {
                    startLoadmore();
                } else if (dragging != 0) {
                    animateTo(0);
                }
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void animateTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target).setDuration(250);
        animator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int value) {
        if (dragging > 0 && header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (dragging < 0 && footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(value);
        if (header != null) {
            View view = header.getView();
            int height = size(view);
            place(view, header.getSpinnerStyle(), value, height, true);
            if (dragging > 0) header.onPullingDown(value / (float) height, value, height, height);
        }
        if (footer != null) {
            View view = footer.getView();
            int height = size(view);
            place(view, footer.getSpinnerStyle(), -value, height, false);
            if (dragging < 0) footer.onPullingUp(-value / (float) height, -value, height, height);
        }
    }

    /** Shows a header (top) or footer (bottom) for a pulled distance: Translate slides it in, Scale stretches it in place. */
    private static void place(View view, SpinnerStyle style, int pulled, int height, boolean top) {
        view.setVisibility(pulled > 0 ? VISIBLE : INVISIBLE);
        if (style == SpinnerStyle.Scale) {
            view.setTranslationY(0);
            view.setPivotY(top ? 0 : height);
            view.setScaleY(Math.max(0f, Math.min(1f, pulled / (float) height)));
        } else {
            view.setScaleY(1f);
            view.setTranslationY(top ? pulled - height : height - pulled);
        }
    }
}
