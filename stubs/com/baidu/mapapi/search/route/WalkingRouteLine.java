/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): a walking route. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine<RouteStep> {
    WalkingRouteLine(RouteNode starting, RouteNode terminal, List<RouteStep> steps, int distance, int duration) {
        super(starting, terminal, steps, distance, duration);
    }
}
