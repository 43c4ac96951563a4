/* Stand-in for BubbleTextView (com.cpiz.android.bubbleview, not served by any registry): a text line inside a bubble
 * (the enclosing BubbleFrameLayout draws the bubble). */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
