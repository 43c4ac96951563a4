/*
 * Pull-to-refresh header for SmartRefreshLayout made of one centred TextView. Its text follows the
 * layout's callbacks: pull or release while dragging, refreshing while the animation runs, then
 * done or failed.
 */
package com.dalmeren.qutaxi;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 应用的下拉刷新头：一行提示文字（下拉刷新、松开刷新、正在刷新、刷新完成）。isWhite 为 true 时用白字，
 * 给深色背景的页面。
 */
public class QuRefreshHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;

    public QuRefreshHeader(Context context) {
        this(context, false);
    }

    public QuRefreshHeader(Context context, boolean isWhite) {
        super(context);
        setGravity(Gravity.CENTER);
        // 60 dp converted to pixels for this screen; at density 2.0 the header is at least 120 px
        // high.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        title = new TextView(context);
        title.setTextSize(13);
        title.setTextColor(isWhite ? Color.WHITE : Color.parseColor("#666666"));
        title.setText(R.string.base_refresh_pull);
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down with the content instead of staying fixed.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        // percent reaches 1 once the pull covers the full header height, which is the point where
        // letting go starts a refresh.
        title.setText(percent >= 1f ? R.string.base_refresh_release : R.string.base_refresh_pull);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        title.setText(R.string.base_refresh_ing);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        title.setText(success ? R.string.base_refresh_done : R.string.base_refresh_fail);
        // Milliseconds the layout keeps the result text on screen before it closes the header.
        return 500;
    }
}
