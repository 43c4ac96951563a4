/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): a marker; it keeps
 * the info window it shows. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    InfoWindow infoWindow;

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }
}
