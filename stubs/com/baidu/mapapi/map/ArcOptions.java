/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): an arc through a
 * start, middle and end point. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class ArcOptions extends OverlayOptions {
    private int color = 0xff000000;
    private int width = 5;
    private int zIndex;
    private LatLng start;
    private LatLng middle;
    private LatLng end;

    public ArcOptions color(int color) {
        this.color = color;
        return this;
    }

    public ArcOptions width(int width) {
        this.width = width;
        return this;
    }

    public ArcOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public ArcOptions points(LatLng start, LatLng middle, LatLng end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
        return this;
    }

    @Override
    Overlay build() {
        Overlay arc = new Overlay();
        arc.zIndex = zIndex;
        return arc;
    }
}
