package com.prirero.mini.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.WindowManager;

public class UiUtils {
    /** Draws the screen under a transparent status bar. */
    public static void setStatusBarTransparent(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons on a light bar of the given colour. */
    public static void setStatusBarLightMode(Activity activity, int color) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Narrows the tab indicator by giving each tab left and right margins in dp. */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        com.zenmetor.base.utils.UiUtils.setIndicator(tabs, leftDip, rightDip);
    }
}
