/*
 * Base class for map route overlays. Subclasses set mAMap and the start and end points, then add
 * markers and lines through addStationMarker and addPolyLine, which record them in lists.
 * removeFromMap removes everything recorded. zoomToSpan fits the camera to the start, the end and
 * every recorded line point. setNodeIconVisibility shows or hides the recorded step markers. mAMap
 * must be set before any add call, because the constructor only stores the context.
 */
package com.zenmetor.base.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A route drawn on the map: its lines, its step markers and its start and end markers, which
 * removeFromMap takes off again.
 */
public class RouteOverlay {
    protected Context mContext;
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected boolean nodeIconVisible = true;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Every marker added through addStationMarker; removeFromMap clears it.
     */
    protected List<Marker> stationMarkers = new ArrayList<>();
    protected List<Polyline> allPolyLines = new ArrayList<>();

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * Removes each item from the map and then clears the lists, so a second call does nothing and
     * the overlay can be drawn again.
     */
    public void removeFromMap() {
        removeStartAndEndMarker();
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    public void removeStartAndEndMarker() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    /**
     * Overwrites the marker fields, so later removal only reaches the newest pair. Call
     * removeStartAndEndMarker before adding them again.
     */
    protected void addStartAndEndMarker() {
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * Moves the camera so that the whole route shows with the given padding.
     */
    public void zoomToSpan(int padding) {
        // Without both end points there is nothing to bound, so the camera does not move.
        if (startPoint == null || endPoint == null) return;
        LatLngBounds.Builder builder = LatLngBounds.builder().include(startPoint).include(endPoint);
        // Includes every point of every line, so the whole drawn path fits on screen, not just its
        // two ends.
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
            }
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    /**
     * Also stored for markers added later, which subclasses build with visible(nodeIconVisible).
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    protected void addStationMarker(MarkerOptions options) {
        if (options == null) return;
        Marker marker = mAMap.addMarker(options);
        // A null result from addMarker is not recorded.
        if (marker != null) stationMarkers.add(marker);
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null) return;
        Polyline line = mAMap.addPolyline(options);
        if (line != null) allPolyLines.add(line);
    }

    /**
     * Default coloured pins for walk and drive step markers; subclasses can override them.
     */
    protected BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN);
    }

    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }
}
