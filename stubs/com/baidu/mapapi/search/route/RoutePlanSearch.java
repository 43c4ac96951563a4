/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry). There is no route
 * server: a route is the straight line from the start through the given points to the end, its
 * length the sum of the haversine distances, its duration that length at a fixed speed (driving
 * 40 km/h, walking 5 km/h). Each leg is a step. A request without a start or an end finds
 * nothing. The answer reaches the listener on the main looper. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double DRIVING_SPEED = 40 / 3.6;
    private static final double WALKING_SPEED = 5 / 3.6;
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<DrivingRouteLine> lines = null;
        List<LatLng> points = points(option.from, option.passBy, option.to);
        if (points != null) {
            List<RouteNode> wayPoints = new ArrayList<>();
            List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
            for (int i = 1; i < points.size(); i++) {
                steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(points.get(i - 1), points.get(i))));
                if (i < points.size() - 1) {
                    wayPoints.add(new RouteNode(points.get(i)));
                }
            }
            double length = length(points);
            lines = Collections.singletonList(new DrivingRouteLine(new RouteNode(points.get(0)),
                    new RouteNode(points.get(points.size() - 1)), wayPoints, steps,
                    (int) Math.round(length), (int) Math.round(length / DRIVING_SPEED)));
        }
        final DrivingRouteResult result = new DrivingRouteResult(lines);
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        List<WalkingRouteLine> lines = null;
        List<LatLng> points = points(option.from, null, option.to);
        if (points != null) {
            double length = length(points);
            lines = Collections.singletonList(new WalkingRouteLine(new RouteNode(points.get(0)),
                    new RouteNode(points.get(1)), Collections.singletonList(new RouteStep(points)), (int) Math.round(length), (int) Math.round(length / WALKING_SPEED)));
        }
        final WalkingRouteResult result = new WalkingRouteResult(lines);
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWalkingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static List<LatLng> points(PlanNode from, List<PlanNode> passBy, PlanNode to) {
        if (from == null || from.getLocation() == null || to == null || to.getLocation() == null) {
            return null;
        }
        List<LatLng> points = new ArrayList<>();
        points.add(from.getLocation());
        if (passBy != null) {
            for (PlanNode node : passBy) {
                points.add(node.getLocation());
            }
        }
        points.add(to.getLocation());
        return points;
    }

    private static double length(List<LatLng> points) {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += DistanceUtil.getDistance(points.get(i - 1), points.get(i));
        }
        return length;
    }
}
