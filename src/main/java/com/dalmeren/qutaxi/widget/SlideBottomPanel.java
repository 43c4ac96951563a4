/*
 * Moves its last child up and down with translationY: a larger offset pushes the panel further
 * below the container. shownOffset and hiddenOffset are the offsets that leave the expanded or
 * collapsed height visible. displayPanel and hide set isPanelShowing first and then animate to
 * that offset, while the setters reposition at once, and onLayout puts back the resting offset
 * whenever no drag or animation is running. A touch that starts on the visible panel and passes
 * the touch slop is taken from the children, followed within the two offsets, and on release
 * settles by the one-third rule.
 */
package com.dalmeren.qutaxi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 底部滑动面板：子视图是面板。收起时只露出面板顶部 mTitleHeightNoDisplay 高的一截，展开时露出 mPanelHeight
 * 高；可以拖动，松手时按拖过的距离展开或收起。面板每次移动都把面板顶部（dp，相对本视图顶部）报给
 * LayoutChangeListener，state 为 1 表示由 displayPanel/hide 的动画移动，0 表示手指拖动。
 */
public class SlideBottomPanel extends FrameLayout {
    private static final long ANIMATION_MILLIS = 250L;

    /** 收起时露出的高度（像素），默认 80dp */
    private float mTitleHeightNoDisplay;
    /** 展开时露出的高度（像素），0 表示本视图的高度 */
    private int mPanelHeight;
    /**
     * The target state, set before the animation starts, so it already reads true while
     * displayPanel is still animating.
     */
    private boolean isPanelShowing;
    /**
     * True between the animator's start and end; while set, touches, repositioning by the setters
     * and onLayout's reset are all skipped.
     */
    private boolean isAnimating;
    private LayoutChangeListener layoutChangeListener;

    private final int touchSlop;
    private float downY;
    /**
     * The panel's translationY when the finger went down; drag offsets and the release distance
     * are measured from it.
     */
    private float downOffset;
    /**
     * Keeps onLayout from snapping the panel back mid-drag and tells ACTION_UP that the panel must
     * be settled.
     */
    private boolean isDragging;

    public SlideBottomPanel(Context context) {
        this(context, null);
    }

    public SlideBottomPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default collapsed height, 80dp converted to pixels.
        mTitleHeightNoDisplay = 80 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface LayoutChangeListener {
        /**
         * @param top   面板顶部到本视图顶部的距离（dp）
         * @param state 1 为动画，0 为拖动
         */
        void top(int top, int state);
    }

    public void setLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    public void setmTitleHeightNoDisplay(float titleHeight) {
        this.mTitleHeightNoDisplay = titleHeight;
        // Only a collapsed panel at rest jumps at once; otherwise the new height takes effect on
        // the next hide or layout.
        if (!isPanelShowing && !isAnimating) {
            moveTo(hiddenOffset(), 1);
        }
    }

    public int getmTitleHeightNoDisplay() {
        return Math.round(mTitleHeightNoDisplay);
    }

    public void setmPanelHeight(int panelHeight) {
        this.mPanelHeight = panelHeight;
        if (isPanelShowing && !isAnimating) {
            // Only a shown panel at rest jumps at once; otherwise the new height takes effect on
            // the next displayPanel or layout.
            moveTo(shownOffset(), 1);
        }
    }

    public boolean isPanelShowing() {
        return isPanelShowing;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    /**
     * 展开面板
     */
    public void displayPanel() {
        isPanelShowing = true;
        animateTo(shownOffset());
    }

    /**
     * 收起面板，只露出标题高度
     */
    public void hide() {
        isPanelShowing = false;
        animateTo(hiddenOffset());
    }

    /**
     * The last child is the panel, drawn above any earlier children; with no children, every move
     * and animation is skipped.
     */
    private View panel() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int panelHeight() {
        View panel = panel();
        return panel == null ? 0 : panel.getHeight();
    }

    /** 面板下移多少才露出 height 高 */
    private float offsetFor(float height) {
        // For example, a 600px panel with 80px visible sits 520px down, and a visible height
        // greater than the panel gives 0.
        return Math.max(0, panelHeight() - height);
    }

    private float shownOffset() {
        // A value of 0 or less falls back to the container height, which gives offset 0 for a
        // panel no taller than the container.
        return offsetFor(mPanelHeight > 0 ? mPanelHeight : getHeight());
    }

    private float hiddenOffset() {
        return offsetFor(mTitleHeightNoDisplay);
    }

    private void moveTo(float offset, int state) {
        View panel = panel();
        if (panel == null) {
            return;
        }
        panel.setTranslationY(offset);
        if (layoutChangeListener != null) {
            // The panel's laid-out top plus its translation, converted to dp and rounded; for
            // example, top 0 and offset 520 at density 2 reports 260.
            float top = panel.getTop() + offset;
            layoutChangeListener.top(Math.round(top / getResources().getDisplayMetrics().density), state);
        }
    }

    private void animateTo(float target) {
        View panel = panel();
        if (panel == null) {
            return;
        }
        // Starts from wherever the panel currently sits, for example where a drag left it, so the
        // motion has no jump.
        ValueAnimator animator = ValueAnimator.ofFloat(panel.getTranslationY(), target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((float) animation.getAnimatedValue(), 1);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass during a drag or an animation would otherwise overwrite the live
        // translation with the resting one.
        if (!isAnimating && !isDragging) {
            View panel = panel();
            if (panel != null) {
                panel.setTranslationY(isPanelShowing ? shownOffset() : hiddenOffset());
            }
        }
    }

    /** 触点是否落在面板露出的部分上 */
    private boolean onPanel(MotionEvent ev) {
        View panel = panel();
        // The visible part begins at the laid-out top plus the translation, and touches above it
        // pass to the views behind.
        return panel != null && ev.getY() >= panel.getTop() + panel.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During an animation, the children keep every touch event.
        if (isAnimating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // The start state is recorded here because once the gesture is intercepted,
                // onTouchEvent receives later events but not this DOWN.
                downOffset = panel() == null ? 0 : panel().getTranslationY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The test uses where the finger first landed, not where it is now, so a drag that
                // began on the panel keeps counting as on the panel.
                if (onPanelAt(downY) && Math.abs(ev.getY() - downY) > touchSlop) {
                    isDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean onPanelAt(float y) {
        View panel = panel();
        return panel != null && y >= panel.getTop() + downOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null || isAnimating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN arrives here only when no child consumed it, and it is claimed only over
                // the visible panel.
                if (!onPanel(ev)) {
                    return false;
                }
                downY = ev.getY();
                downOffset = panel.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                float offset = downOffset + ev.getY() - downY;
                // The offset is clamped between shownOffset and hiddenOffset; for example, with
                // shown at 0 and hidden at 520, a drag to 600 stays at 520.
                offset = Math.max(shownOffset(), Math.min(hiddenOffset(), offset));
                moveTo(offset, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // A positive value means the panel moved down, toward hidden.
                    float moved = panel.getTranslationY() - downOffset;
                    // A third of the travel between the two resting offsets; for example, 520px of
                    // travel gives about 173px.
                    float threshold = (hiddenOffset() - shownOffset()) / 3;
                    // A shown panel hides once dragged down by more than the threshold, and a
                    // hidden panel opens only if dragged up by at least the threshold; for
                    // example, dragging up 200 of 520px opens it.
                    if (isPanelShowing ? moved > threshold : -moved < threshold) {
                        hide();
                    } else {
                        displayPanel();
                    }
                }
                // An UP with no drag, such as a tap on the panel, is consumed and leaves the panel
                // where it is.
                return true;
            default:
                return true;
        }
    }
}
