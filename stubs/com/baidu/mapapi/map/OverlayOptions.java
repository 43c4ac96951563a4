/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): the description of
 * an overlay, which the map turns into the overlay it keeps. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
