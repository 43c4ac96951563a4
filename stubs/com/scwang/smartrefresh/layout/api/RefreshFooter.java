/* Stand-in for RefreshFooter (com.scwang.smartrefresh 1.0.x, not served by any registry): the view SmartRefreshLayout shows below
 * its content while it is pulled up and while it loads more. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** While pulled up: percent is offset / footerHeight, 1 or more means releasing starts loading. */
    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    /** Loading has started. */
    void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight);

    /** Loading has ended; returns how many milliseconds to keep the footer shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
