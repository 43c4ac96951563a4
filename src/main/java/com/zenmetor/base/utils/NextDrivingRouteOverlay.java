/*
 * Draws a driving route from a route-search DrivePath onto the map. It adds to RouteOverlay's
 * marker and line lists, so removeFromMap and zoomToSpan work on it too. addToMap walks the steps
 * once. Each step gets a marker at its first point, and its traffic segments or its own polyline
 * are drawn right away. All points are also collected into one plain line, which is drawn only
 * when coloured lines are off. Through points and the start and end markers are added last.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.List;

/**
 * A driving route on the map, in one colour or, with colourful lines, coloured by the traffic
 * status of each stretch.
 */
public class NextDrivingRouteOverlay extends RouteOverlay {
    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPoints;
    /**
     * Traffic-coloured lines are the default. Change this before addToMap for it to take effect.
     */
    private boolean isColorfulline = true;

    public NextDrivingRouteOverlay(Context context, AMap amap, DrivePath path,
                                   LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context);
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.throughPoints = throughPoints;
    }

    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        if (drivePath == null) return;
        // The plain line collects the start point, then every step's points, then the end point,
        // in route order.
        PolylineOptions plain = new PolylineOptions().color(Color.parseColor("#06C1B0")).width(25);
        plain.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> points = step.getPolyline();
            if (points != null && !points.isEmpty()) {
                addStationMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(points.get(0)))
                        .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                        .snippet(step.getInstruction()).visible(nodeIconVisible)
                        .anchor(0.5f, 0.5f).icon(getDriveBitmapDescriptor()));
            }
            // When a step has traffic data, each TMC segment is drawn in its status colour. A step
            // without TMCs falls back to one default colour.
            if (isColorfulline && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addPolyLine(new PolylineOptions().addAll(AMapUtil.convertArrList(tmc.getPolyline()))
                            .color(getTrafficColor(tmc.getStatus())).width(25));
                }
            } else if (isColorfulline) {
                addPolyLine(new PolylineOptions().addAll(AMapUtil.convertArrList(points))
                        .color(Color.parseColor("#06C1B0")).width(25));
            }
            // Points are collected even in coloured mode, although the plain line is never drawn
            // in that mode.
            plain.addAll(AMapUtil.convertArrList(points));
        }
        plain.add(endPoint);
        if (!isColorfulline) {
            addPolyLine(plain);
        }
        // Through points get plain markers without the drive icon. They are stored as station
        // markers, so setNodeIconVisibility also shows or hides them.
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addStationMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point)).title("途经点"));
            }
        }
        addStartAndEndMarker();
    }

    /**
     * Turns a traffic status text into a colour: 畅通 is green, 缓行 yellow, 拥堵 red and 严重拥堵 a dark
     * red. Any other status, including null, gets the fallback blue.
     */
    private int getTrafficColor(String status) {
        if ("畅通".equals(status)) return Color.GREEN;
        if ("缓行".equals(status)) return Color.YELLOW;
        if ("拥堵".equals(status)) return Color.RED;
        if ("严重拥堵".equals(status)) return Color.parseColor("#990033");
        return Color.parseColor("#537edc");
    }
}
