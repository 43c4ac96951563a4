/* Stand-in for ClassicsHeader (com.scwang.smartrefresh 1.0.x, not served by any registry): a one-line text header that tells the
 * refresh state (pull, release, refreshing, done). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Shows only one line of text, where the library's header also has an arrow, a progress icon and a
 * line with the time of the last refresh.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        title = new TextView(context);
        title.setText("Pull down to refresh");
        addView(title);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        title.setText(percent >= 1f ? "Release to refresh" : "Pull down to refresh");
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        title.setText("Refreshing...");
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        title.setText(success ? "Refresh complete" : "Refresh failed");
        return 500;
    }
}
