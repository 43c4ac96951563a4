/*
 * Draws one walking route on an AMap map. The constructor keeps the map and path and converts the
 * endpoints into the base class's startPoint and endPoint. addToMap builds a new teal polyline, 25
 * px wide: the start point, then every step's points in order, then the end point. It hands that
 * polyline to the base class's addPolyLine.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * 步行路线图层类。
 */

public class NextWalkRouteOverlay extends RouteOverlay {

    private WalkPath walkPath;
    private PolylineOptions mPolylineOptions;

    private BitmapDescriptor walkStationDescriptor = null;

    /**
     * 通过此构造函数创建步行路线图层。
     *
     * @param context  当前activity。
     * @param amap     地图对象。
     * @param walkPath 步行路线规划的一个方案。
     * @param start    起点。
     * @param end      终点。
     */
    public NextWalkRouteOverlay(Context context, AMap amap, WalkPath walkPath,
                            LatLonPoint start, LatLonPoint end) {
        super(context);
        System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        this.mAMap = amap;
        this.walkPath = walkPath;
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
    }

    /**
     * 将步行路线添加到地图
     */
    public void addToMap() {
        initPolylineOptions();
        // Any failure while building, such as a null path or a step with no points, is caught and
        // printed. Nothing is drawn, because showPolyline is the last step.
        try {
            List<WalkStep> walkPaths = walkPath.getSteps();
            mPolylineOptions.add(startPoint);
            for (int i = 0; i < walkPaths.size(); i++) {
                WalkStep walkStep = walkPaths.get(i);
                AMapUtil
                        .convertToLatLng(walkStep.getPolyline()
                                .get(0));
                addWalkPolyLines(walkStep);
            }
            mPolylineOptions.add(endPoint);

            showPolyline();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void checkDistanceToNextStep(WalkStep walkStep, WalkStep walkStep2) {
        LatLonPoint lastWalkPoint = getLastWalkPoint(walkStep);
        LatLonPoint fistWalkPoint = getFirstWalkPoint(walkStep2);

        // Adds a connecting segment only when a step's last point differs from the next step's
        // first point.
        if (!lastWalkPoint.equals(fistWalkPoint)) {
            addWalkPolyLine(lastWalkPoint, fistWalkPoint);
        }

    }

    private LatLonPoint getLastWalkPoint(WalkStep walkStep) {
        // A step with no points makes the index -1 and throws.
        int stepNumber = walkStep.getPolyline().size();
        return walkStep.getPolyline().get(stepNumber - 1);
    }

    private LatLonPoint getFirstWalkPoint(WalkStep walkStep) {
        return walkStep.getPolyline().get(0);
    }
    private void addWalkPolyLine(LatLonPoint lp, LatLonPoint lp2) {
        addWalkPolyLine(AMapUtil.convertToLatLng(lp), AMapUtil.convertToLatLng(lp2));
    }

    private void addWalkPolyLine(LatLng latLonPoint, LatLng latLonPoint2) {
        mPolylineOptions.add(latLonPoint, latLonPoint2);
    }

    private void addWalkPolyLines(WalkStep walkPath) {
        mPolylineOptions.addAll(AMapUtil.convertArrList(walkPath.getPolyline()));
    }

    private void addWalkStationMarkers(WalkStep walkStep, LatLng position) {
        // The marker title holds the step's action and road on two lines, and its snippet holds
        // the instruction. The marker is centred on the position and uses the cached walking icon.
        addStationMarker(new MarkerOptions()
                .position(position)
                .title("方向:" + walkStep.getAction()
                        + "\n道路:" + walkStep.getRoad())
                .snippet(walkStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(walkStationDescriptor));
    }

    private void initPolylineOptions() {
        System.out.println("+++++++++++++++");
        // The walking icon is created on first use and reused on later calls.
        if (walkStationDescriptor == null) {
            walkStationDescriptor = getWalkBitmapDescriptor();
        }
        mPolylineOptions = null;
        // Each call starts a new options object, so calling addToMap again does not add to earlier
        // points.
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(Color.parseColor("#06C1B0")).width(25);

    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }
}
