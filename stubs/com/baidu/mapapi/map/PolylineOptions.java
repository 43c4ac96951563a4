/* Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): a line; the texture
 * indexes (one per segment, e.g. traffic) and the dotted flag are kept with the options only. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private List<Integer> textureIndex;
    private int width = 5;
    private boolean dottedLine;
    private boolean focus;
    private int color = 0xff000000;
    private int zIndex;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions focus(boolean focus) {
        this.focus = focus;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay build() {
        Polyline line = new Polyline();
        line.points = points;
        line.width = width;
        line.focus = focus;
        line.color = color;
        line.zIndex = zIndex;
        return line;
    }
}
