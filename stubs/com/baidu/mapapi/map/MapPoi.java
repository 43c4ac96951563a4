/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): a labelled place on
 * the base map, handed to a click listener; without a renderer no such click happens. */
package com.baidu.mapapi.map;

public class MapPoi {
}
