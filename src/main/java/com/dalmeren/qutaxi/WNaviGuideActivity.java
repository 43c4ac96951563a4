package com.dalmeren.qutaxi;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.walknavi.WalkNavigateHelper;

/**
 * Walking navigation to the boarding point, opened by the bus trip screen. It shows the walking
 * engine's guidance view, or that navigation is not available when the engine gives none.
 */
public class WNaviGuideActivity extends BaseActivity {

    @Override
    protected int getContentRes() {
        return R.layout.activity_navi_guide;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        View guideView = WalkNavigateHelper.getInstance().onCreate(this);
        if (guideView != null) {
            ((FrameLayout) findViewById(R.id.navi_guide_container)).addView(guideView);
            findViewById(R.id.navi_guide_state).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalkNavigateHelper.getInstance().quit();
    }
}
