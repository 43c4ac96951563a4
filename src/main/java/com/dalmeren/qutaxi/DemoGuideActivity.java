package com.dalmeren.qutaxi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/**
 * Driving navigation guidance, opened by the trip screens once a route to navigate is planned. It
 * shows the navigation engine's guidance view, or that navigation is not available when the
 * engine gives none.
 */
public class DemoGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_guide);
        View guideView = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this);
        if (guideView != null) {
            ((FrameLayout) findViewById(R.id.navi_guide_container)).addView(guideView);
            findViewById(R.id.navi_guide_state).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false);
    }
}
