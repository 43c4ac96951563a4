/*
 * A RelativeLayout whose children get this class's own LayoutParams type; it lays them out as
 * RelativeLayout does.
 */
package com.zenmetor.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The RelativeLayout that DexLayoutActivity inflates in place of the plain one.
 */
public class DexRelativeLayout extends RelativeLayout {

    public DexRelativeLayout(Context context) {
        super(context);
    }

    public DexRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The inflater calls this for each child read from XML, so its rules and other attributes
     * become the nested LayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
