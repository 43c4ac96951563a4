/* Stand-in for LabelsView (com.donkingliang.labels, not served by any registry): a wrapping row of text labels that can be
 * tapped and selected. MULTI (the default) toggles a label, up to maxSelect selected at once; SINGLE_IRREVOCABLY keeps
 * exactly one selected, moved by tapping another label. Each label's data is the item it was made from. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    /**
     * Only two selection modes exist in this stub, while the library's SelectType also offers NONE
     * and SINGLE.
     */
    public enum SelectType {
        SINGLE_IRREVOCABLY, MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int SELECTED_COLOR = 0xFF5267FF;
    private static final int NORMAL_COLOR = 0xFF4E5259;

    private final List<Object> labels = new ArrayList<>();
    /**
     * The stub defaults to MULTI, so taps select labels out of the box; the library defaults to
     * NONE, where labels are not selectable until a type is set.
     */
    private SelectType selectType = SelectType.MULTI;
    private int maxSelect;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub reads no XML attributes: label spacing is a fixed 8dp both between words and
        // between lines, and text size, colors and backgrounds are hard-coded in makeLabel. The
        // library takes these from styled attributes such as wordMargin, lineMargin, labelTextSize
        // and labelBackground.
        spacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 0 means no limit. */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        if (selectType == SelectType.SINGLE_IRREVOCABLY) {
            // Keep one selected: the first selected label, else the first label.
            int keep = -1;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).isSelected() && keep < 0) {
                    keep = i;
                } else if (getChildAt(i).isSelected()) {
                    select(i, false);
                }
            }
            if (keep < 0 && getChildCount() > 0) {
                select(0, true);
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public <T> void setLabels(List<T> data) {
        removeAllViews();
        labels.clear();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            labels.add(data.get(i));
            addView(makeLabel(String.valueOf(data.get(i)), i));
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !data.isEmpty()) {
            select(0, true);
        }
    }

    /** Clears the selection and selects the labels at these positions. */
    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                select(i, false);
            }
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount() && (maxSelect <= 0 || selectedCount() < maxSelect)) {
                select(position, true);
            }
        }
    }

    private TextView makeLabel(String text, final int position) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(12), dp(6), dp(12), dp(6));
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, NORMAL_COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, shape(SELECTED_COLOR, SELECTED_COLOR));
        background.addState(new int[]{}, shape(Color.TRANSPARENT, NORMAL_COLOR));
        label.setBackground(background);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (labelClickListener != null) {
                    labelClickListener.onLabelClick((TextView) v, labels.get(position), position);
                }
                onLabelTapped(position);
            }
        });
        return label;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(dp(1), stroke);
        d.setCornerRadius(dp(4));
        return d;
    }

    private void onLabelTapped(int position) {
        boolean selected = getChildAt(position).isSelected();
        if (selectType == SelectType.SINGLE_IRREVOCABLY) {
            if (selected) {
                return;
            }
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).isSelected()) {
                    select(i, false);
                }
            }
            select(position, true);
        } else if (selected) {
            select(position, false);
        } else if (maxSelect <= 0 || selectedCount() < maxSelect) {
            select(position, true);
        }
    }

    private int selectedCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    private void select(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(selected);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), selected, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && !unbounded && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + spacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
