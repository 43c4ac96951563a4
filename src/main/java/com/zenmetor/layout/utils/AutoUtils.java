/*
 * Scales a design-pixel size to the real screen by the ratio of screen to design size, for width
 * and height separately. The sizes are read once into static fields, then each helper multiplies
 * and truncates.
 */
package com.zenmetor.layout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given for the design screen to the real screen. The design size is read from the
 * application meta-data "design_width" and "design_height"; without it sizes stay as they are.
 */
public class AutoUtils {
    private static int designWidth;
    private static int designHeight;
    private static int screenWidth;
    private static int screenHeight;

    private static void init(Context context) {
        // Runs once per process: after the first call the sizes stay, so a later rotation or
        // another context is not seen.
        if (screenWidth > 0) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The design size starts as the screen size, a ratio of 1, and is kept unless both
        // meta-data values are positive; Bundle.getInt gives 0 for a missing key.
        designWidth = screenWidth;
        designHeight = screenHeight;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getInt("design_width") > 0 && meta.getInt("design_height") > 0) {
                designWidth = meta.getInt("design_width");
                designHeight = meta.getInt("design_height");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public static int getPercentWidthSize(Context context, int val) {
        init(context);
        // The long keeps the product from overflowing and the result truncates: 100 at design 720
        // on a 1080 screen gives 150, and 1 at 750 on 1080 gives 1.
        return (int) ((long) val * screenWidth / designWidth);
    }

    public static int getPercentHeightSize(Context context, int val) {
        init(context);
        return (int) ((long) val * screenHeight / designHeight);
    }

    /**
     * Scales the width and height of the view's layout params; match_parent and wrap_content stay.
     */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        // Only positive sizes scale: MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 stay, and a second
        // call on the same view scales again.
        if (lp.width > 0) lp.width = getPercentWidthSize(view.getContext(), lp.width);
        if (lp.height > 0) lp.height = getPercentHeightSize(view.getContext(), lp.height);
        view.setLayoutParams(lp);
    }

    public static void autoMargin(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Context context = view.getContext();
        // Every margin scales, zero and negative ones too, and a repeated call scales them again.
        lp.leftMargin = getPercentWidthSize(context, lp.leftMargin);
        lp.topMargin = getPercentHeightSize(context, lp.topMargin);
        lp.rightMargin = getPercentWidthSize(context, lp.rightMargin);
        lp.bottomMargin = getPercentHeightSize(context, lp.bottomMargin);
        view.setLayoutParams(lp);
    }
}
