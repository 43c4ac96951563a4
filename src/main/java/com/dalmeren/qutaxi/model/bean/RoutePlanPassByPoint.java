package com.dalmeren.qutaxi.model.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * A point a planned route passes, with the icon its marker uses and its address. It holds a
 * Baidu position (mainland maps) or a Google one, as it was made.
 */
public class RoutePlanPassByPoint {
    private final int iconResource;
    private LatLng position;
    private com.google.android.gms.maps.model.LatLng googlePosition;
    private final String address;

    public RoutePlanPassByPoint(int iconResource, LatLng position, String address) {
        this.iconResource = iconResource;
        this.position = position;
        this.address = address;
    }

    public RoutePlanPassByPoint(int iconResource, com.google.android.gms.maps.model.LatLng googlePosition, String address) {
        this.iconResource = iconResource;
        this.googlePosition = googlePosition;
        this.address = address;
    }

    public int getIconResource() {
        return iconResource;
    }

    public LatLng getPosition() {
        return position;
    }

    public com.google.android.gms.maps.model.LatLng getGooglePosition() {
        return googlePosition;
    }

    public String getAddress() {
        return address;
    }
}
