/*
 * Static helpers for the map screens: a blank-text test, conversions from service points to map
 * points, centring the map on a view, and writing a duration in hours, minutes and seconds.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class AMapUtil {

    /**
     * Spaces alone count as empty: "  " gives true.
     */
    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * A null list gives an empty list, and a null point inside the list gives a null entry.
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> points) {
        ArrayList<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(convertToLatLng(point));
            }
        }
        return list;
    }

    /**
     * Makes the centre of the view, in screen pixels, the point the map centres on.
     */
    public static void setPointToCenter(AMap aMap, View view, Context context) {
        if (aMap == null || view == null) return;
        int[] location = new int[2];
        // These are window coordinates of the view's top-left corner. A view of 300 by 400 at 100,
        // 200 centres the map at 250, 400.
        view.getLocationInWindow(location);
        aMap.setPointToCenter(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    /**
     * A duration in seconds as hours and minutes.
     */
    public static String getFriendlyTime(long second) {
        return getFriendlyTime2((int) second);
    }

    public static String getFriendlyTime2(int second) {
        // 3725 gives 1小时2分钟. Exactly 3600 is not above the limit and gives 60分钟. Leftover seconds
        // are dropped, so 125 gives 2分钟.
        if (second > 3600) {
            return (second / 3600) + "小时" + ((second % 3600) / 60) + "分钟";
        }
        if (second >= 60) {
            return (second / 60) + "分钟";
        }
        return second + "秒";
    }
}
