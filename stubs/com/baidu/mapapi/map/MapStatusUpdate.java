/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): a camera change,
 * worked out against the map it is applied to. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int[] padding;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int[] padding) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding;
    }

    MapStatus apply(BaiduMap map) {
        if (bounds == null) {
            return status;
        }
        // Web-Mercator zoom at which the bounds fill the view less its padding: 256 px per tile
        // at zoom 0, doubling with each level. Without a laid-out view the zoom stays as it was.
        int width = map.view.getWidth() - padding[0] - padding[2];
        int height = map.view.getHeight() - padding[1] - padding[3];
        float zoom = map.getMapStatus().zoom;
        double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
        double latSpan = Math.max(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude), 1e-6);
        if (width > 0 && height > 0) {
            double zoomX = Math.log(width * 360.0 / (lngSpan * 256)) / Math.log(2);
            double zoomY = Math.log(height * 2 * Math.PI / (latSpan * 256)) / Math.log(2);
            zoom = (float) Math.max(3, Math.min(21, Math.min(zoomX, zoomY)));
        }
        return new MapStatus(bounds.getCenter(), zoom);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }
}
