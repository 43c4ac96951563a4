/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): a driving route,
 * the points it passes, and the traffic lights on it (none are known). */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    private final List<RouteNode> wayPoints;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<RouteNode> wayPoints, List<DrivingStep> steps,
                     int distance, int duration) {
        super(starting, terminal, steps, distance, duration);
        this.wayPoints = wayPoints;
    }

    public List<RouteNode> getWayPoints() {
        return wayPoints;
    }

    public int getLightNum() {
        return 0;
    }

    public static class DrivingStep extends RouteStep {
        private final int[] trafficList;

        DrivingStep(List<LatLng> wayPoints) {
            super(wayPoints);
            // One traffic state per segment; 0 means no traffic data.
            trafficList = new int[wayPoints.size() - 1];
        }

        public int[] getTrafficList() {
            return trafficList;
        }
    }
}
