/*
 * Builds the overlay options for one driving route. These are up to two endpoint markers carrying
 * the info windows set beforehand, one marker for each pass-by point that has a position, and a
 * single polyline through all step points with their traffic values. The setters take effect when
 * OverlayManager.addToMap asks getOverlayOptions for the list and stores the added overlays in
 * mOverlayList. The click handlers then search that list to match a tapped marker or polyline.
 * Subclasses may replace the start and end icons and the line colour.
 */
package com.dalmeren.qutaxi.utils.map;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条驾车路线的overlay: start and end markers with their info windows, a marker for
 * each planned pass-by point and the route line. A tap on a pass-by marker is handed to the
 * MarkerClickCallback with the point's index in the pass-by list.
 */
public class DrivingRouteOverlay extends OverlayManager {

    private DrivingRouteLine mRouteLine = null;

    /**
     * Read only when getOverlayOptions runs, so a window set after addToMap shows up only after
     * the next addToMap.
     */
    private InfoWindow mInfoWindowBtnStart;
    private InfoWindow mInfoWindowBtnEnd;

    private List<RoutePlanPassByPoint> routePlanPassByPointList;//途经点

    private MarkerClickCallback markerClickCallback;

    boolean focus = false;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Only markers built with extra info reach this callback; in this class those are the pass-by
     * markers.
     */
    public interface MarkerClickCallback {
        /**
         * @param index the pass-by point's index in the list given to setRoutePlanPassByPointList
         */
        void markerClick(Marker marker, int index);
    }

    public void setMarkerClickCallback(MarkerClickCallback markerClickCallback) {
        this.markerClickCallback = markerClickCallback;
    }

    /**
     * The list is stored by reference and read on the next getOverlayOptions. The marker indexes
     * refer to its entries, so changing it without re-adding the overlay makes those indexes point
     * at other entries.
     */
    public void setRoutePlanPassByPointList(List<RoutePlanPassByPoint> routePlanPassByPointList) {
        this.routePlanPassByPointList = routePlanPassByPointList;
    }

    public void setmInfoWindowBtnStart(InfoWindow mInfoWindowBtnStart) {
        this.mInfoWindowBtnStart = mInfoWindowBtnStart;
    }

    public void setmInfoWindowBtnEnd(InfoWindow mInfoWindowBtnEnd) {
        this.mInfoWindowBtnEnd = mInfoWindowBtnEnd;
    }

    /**
     * 设置路线数据; null clears the route and nothing is drawn.
     */
    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Null tells addToMap to add nothing, and by then it has already removed the previous
        // overlays, so the map is left without this route.
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> overlayList = new ArrayList<>();
        // 起终点图标
        if (mRouteLine.getStarting() != null) {
            // zIndex 10 puts the endpoint markers above the pass-by markers (3) and the line (0).
            // getStartMarker is called twice here, once to test it and once to use it.
            overlayList.add(new MarkerOptions()
                    .position(mRouteLine.getStarting().getLocation())
                    .infoWindow(mInfoWindowBtnStart)
                    .icon(getStartMarker() != null ? getStartMarker() : BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start))
                    .zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            overlayList.add(new MarkerOptions()
                    .position(mRouteLine.getTerminal().getLocation())
                    .infoWindow(mInfoWindowBtnEnd)
                    .icon(getTerminalMarker() != null ? getTerminalMarker() : BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end))
                    .zIndex(10));
        }
        // 途经点: the index in the extra info leads the click back to the list entry
        if (routePlanPassByPointList != null) {
            // The loop index, not a count of markers, goes into the bundle. A point without a
            // position is skipped, but the points after it keep their list index: if the second of
            // three points has no position, the markers carry 0 and 2.
            for (int index = 0; index < routePlanPassByPointList.size(); index++) {
                RoutePlanPassByPoint point = routePlanPassByPointList.get(index);
                if (point.getPosition() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", index);
                    overlayList.add(new MarkerOptions()
                            .extraInfo(bundle)
                            .position(point.getPosition())
                            .zIndex(3)
                            .icon(BitmapDescriptorFactory.fromResource(point.getIconResource())));
                }
            }
        }
        // 路线: the steps' points, a junction shared by two steps taken once, with their traffic
        if (mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0) {
            List<LatLng> points = new ArrayList<>();
            List<Integer> traffics = new ArrayList<>();
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                List<LatLng> wayPoints = step.getWayPoints();
                // While points is still empty, a step is taken whole; each later step drops its
                // first point. For example, steps [A,B,C] and [C,D] give A,B,C,D.
                points.addAll(points.isEmpty() ? wayPoints : wayPoints.subList(1, wayPoints.size()));
                if (step.getTrafficList() != null) {
                    // Traffic values from all steps are concatenated in step order and passed to
                    // the polyline's textureIndex.
                    for (int traffic : step.getTrafficList()) {
                        traffics.add(traffic);
                    }
                }
            }
            // A getLineColor of 0 falls back to the default green, and zIndex 0 keeps the line
            // under every marker. Only one polyline is built, and setFocus relies on that when it
            // stops at the first one.
            overlayList.add(new PolylineOptions()
                    .points(points)
                    .textureIndex(traffics)
                    .width(10)
                    .focus(true)
                    .color(getLineColor() != 0 ? getLineColor() : Color.parseColor("#00BA5D"))
                    .zIndex(0));
        }
        return overlayList;
    }

    /**
     * 覆写此方法以改变默认起点图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变默认终点图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变默认绘制颜色; 0 keeps the default green.
     */
    public int getLineColor() {
        return 0;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each overlay in mOverlayList is compared with the tapped marker, and on a match the
        // callback gets the index stored when the marker was built. The method returns true
        // whether or not a match was found.
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker && overlay.equals(marker) && marker.getExtraInfo() != null
                    && markerClickCallback != null) {
                markerClickCallback.markerClick(marker, marker.getExtraInfo().getInt("index"));
            }
        }
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        for (Overlay overlay : mOverlayList) {
            // A tap on this route's line focuses it, and a tap on any other polyline unfocuses it;
            // both cases return true.
            if (overlay instanceof Polyline && overlay.equals(polyline)) {
                setFocus(true);
                return true;
            }
        }
        setFocus(false);
        return true;
    }

    /**
     * Applies to the first Polyline in mOverlayList and then stops, which covers the whole route
     * because getOverlayOptions builds only one line. Before addToMap the list is empty, so only
     * the field changes.
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline) {
                ((Polyline) overlay).setFocus(focus);
                break;
            }
        }
    }
}
