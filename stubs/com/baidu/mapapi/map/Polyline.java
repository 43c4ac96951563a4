/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): a line through
 * points; focus marks it as the one picked. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;
    boolean focus;

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
