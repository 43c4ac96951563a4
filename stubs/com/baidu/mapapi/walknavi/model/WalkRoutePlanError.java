/* Stand-in for the Baidu walking navigation SDK (com.baidu.mapapi.walknavi, not served by any registry): why a walking route
 * could not be planned. */
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    DISTANCE_LESS_THAN_30M,
    NET_ERR,
    SERVER_UNUSUAL
}
