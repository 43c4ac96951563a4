/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): a point a route
 * starts at, ends at or passes. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private final LatLng location;

    public RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
