/*
 * A FrameLayout whose children get this class's own LayoutParams type; it lays them out as
 * FrameLayout does.
 */
package com.zenmetor.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout that DexLayoutActivity inflates in place of the plain one.
 */
public class DexFrameLayout extends FrameLayout {

    public DexFrameLayout(Context context) {
        super(context);
    }

    public DexFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The inflater calls this for each child read from XML; the child's attributes become the
     * nested LayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
