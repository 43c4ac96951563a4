/* Stand-in for the Baidu map SDK search (com.baidu.mapapi.search, not served by any registry): the answer to a
 * driving request. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    /** Other readings of an ambiguous address; the planner takes points, so there are none. */
    public SuggestAddrInfo getSuggestAddrInfo() {
        return null;
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
