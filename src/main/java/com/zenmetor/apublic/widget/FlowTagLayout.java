/*
 * Turns a ListAdapter into child views and places them left to right, starting a new row when the
 * next tag would pass the right padding edge. setAdapter registers a DataSetObserver, so any data
 * change rebuilds all children through reload. The selection is a list of positions that reload
 * rebuilds and onTagClick edits, and the child views follow it through setSelected. onMeasure and
 * onLayout use the same wrap test. Both cast to MarginLayoutParams, which the layout-params
 * overrides make sure every child has.
 */
package com.zenmetor.apublic.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's tags out in rows, wrapping when a row is full. Mode 0 only shows the tags,
 * mode 1 lets one be selected and mode 2 several; the listener hears the selected positions after
 * each tap. An adapter that implements OnInitSelectedPosition says, when it is set, which tags
 * start selected; a later change of its data keeps the selected positions that still exist.
 */
public class FlowTagLayout extends ViewGroup {
    private static final int CHECKED_SINGLE = 1;
    private static final int CHECKED_MULTI = 2;

    /**
     * Only set through setAdapter, which keeps the observer registered on exactly this adapter.
     */
    private ListAdapter adapter;
    private int tagCheckedMode;
    /**
     * When false, only tags that are already selected stay enabled.
     */
    private boolean enabledSelected = true;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Positions of the selected tags, in the order they were added. Child i is adapter position i,
     * so a position also serves as a child index.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Both callbacks rebuild without the initial selection, keeping the positions that were
     * selected before the change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload(false);
        }

        @Override
        public void onInvalidated() {
            reload(false);
        }
    };

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    }

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set this before setAdapter, because reload only attaches click listeners when the mode is
     * nonzero at that moment.
     */
    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    /**
     * When false, the unselected tags are disabled and tapping them does nothing; selected tags
     * can still be unselected.
     */
    public void setEnabledSelected(boolean enabledSelected) {
        this.enabledSelected = enabledSelected;
        setAllEnabledSelected();
    }

    /**
     * Applies the enabled state to every tag view, such as views an adapter has just made.
     */
    public void setAllEnabledSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Works only on the current children. reload makes new views with the adapter's own
            // enabled state, so this has to be called again after the data changes.
            child.setEnabled(enabledSelected || child.isSelected());
        }
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter first; otherwise that adapter's later changes would keep
        // rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // The selection is reset so positions from the old adapter do not carry over. reload(true)
        // then takes the initial selection from the new adapter.
        selected.clear();
        reload(true);
    }

    private void reload(boolean init) {
        // Each rebuild discards all tag views and asks the adapter for new ones with no
        // convertView, so no view is reused.
        removeAllViews();
        if (adapter == null) {
            selected.clear();
            return;
        }
        // The old selection is copied before clearing, so only positions below the new count are
        // added back. For example, selected [1, 4] with a new count of 3 leaves [1].
        List<Integer> kept = new ArrayList<>(selected);
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            // On the first build, a tag starts selected only in a nonzero mode, and only if the
            // adapter implements OnInitSelectedPosition and reports that position. On later builds
            // a tag is selected exactly when its position was selected before.
            boolean isSelected = init
                    ? tagCheckedMode != 0 && adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)
                    : kept.contains(i);
            if (isSelected) {
                selected.add(i);
                child.setSelected(true);
            }
            if (tagCheckedMode != 0) {
                // position is a final copy of i, so each listener keeps its own index.
                child.setOnClickListener(v -> onTagClick(position, v));
            }
            // A view without layout params gets wrap_content and zero margins from
            // generateDefaultLayoutParams.
            addView(child);
        }
    }

    private void onTagClick(int position, View child) {
        if (selected.contains(position)) {
            // Boxed so that List.remove drops the value position rather than the element at index
            // position.
            selected.remove(Integer.valueOf(position));
            child.setSelected(false);
        } else {
            // A new selection is refused while selection is off, and the listener is not told.
            if (!enabledSelected) {
                return;
            }
            if (tagCheckedMode == CHECKED_SINGLE) {
                // In single mode, the previously selected views are unselected first, so
                // afterwards only the tapped tag is selected.
                for (int i : selected) {
                    getChildAt(i).setSelected(false);
                }
                selected.clear();
            }
            if (tagCheckedMode == CHECKED_SINGLE || tagCheckedMode == CHECKED_MULTI) {
                selected.add(position);
                child.setSelected(true);
            }
        }
        if (onTagSelectListener != null) {
            // The listener gets a copy, so keeping or changing it does not affect this layout. It
            // is also called after a tag is unselected; for example, unselecting the only selected
            // tag reports an empty list.
            onTagSelectListener.onItemSelect(this, new ArrayList<>(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so all tags stay in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins accounts for this view's padding and the child's margins.
            // widthUsed is 0, so each tag may take the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds a tag, so a tag wider than the space gets a
            // row of its own instead of leaving an empty row. Example: with maxWidth 300 and tags
            // 120 wide, the third tag makes 360 > 300 and starts row two; height is the tallest
            // tag of row one plus the tallest of row two, and usedWidth is 240.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        // An exact width takes the parent's size. Otherwise the width is the widest row plus
        // padding, which resolveSize caps at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in this view's own coordinates, because child positions are relative to
        // this view.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same wrap test as onMeasure, written in absolute x: left minus paddingLeft is
            // the width of the row so far.
            if (left > getPaddingLeft() && left + w > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Margins move the view inside its slot, and the slot width w includes them.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in onMeasure and
     * onLayout always succeed.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
