/*
 * Pixel scroll-offset helper for a ListView.
 */
package com.zenmetor.base.utils;

import android.view.View;
import android.widget.ListView;

public class MathUtils {
    /**
     * 根据第一个可见item计算ListView的滚动距离：第一个可见item的getTop为负值时取其相反数，
     * 再加上其之前所有item的高度（按第一个可见item的高度估算）。
     */
    public static int getScrollY(ListView listView) {
        View c = listView.getChildAt(0); // 第一个可见的item
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        // Example: first visible position 3, row height 100, top -40 gives 40 + 300 = 340. This is
        // exact only when all earlier rows match this row's height.
        return -top + firstVisiblePosition * c.getHeight() ;
    }
}
