/* Stand-in for RefreshHeader (com.scwang.smartrefresh 1.0.x, not served by any registry): the view SmartRefreshLayout shows above
 * its content while it is pulled down and while it refreshes. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    /** The view to show; SmartRefreshLayout adds it to itself. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** While pulled: percent is offset / headerHeight, 1 or more means releasing starts the refresh. */
    void onPullingDown(float percent, int offset, int headerHeight, int extendHeight);

    /** The refresh has started. */
    void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight);

    /** The refresh has ended; returns how many milliseconds to keep the header shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
