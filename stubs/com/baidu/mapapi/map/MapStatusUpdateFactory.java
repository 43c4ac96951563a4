/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Wraps a set camera, or bounds and padding fitted when applied.
 */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null, null);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(new MapStatus(target, zoom), null, null);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                                  int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(null, bounds, new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
    }
}
