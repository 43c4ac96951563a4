package com.dalmeren.qutaxi.utils.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LatLngBounds;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: puts the overlays a subclass describes on the map, keeps them in
 * mOverlayList, takes them off again and moves the camera so that their markers are in view.
 * It is set as the map's marker click listener by the screens.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    /**
     * Padding in pixels kept free on each side by zoomToSpan().
     */
    private static final int DEFAULT_SPAN_PADDING = 50;

    BaiduMap mBaiduMap = null;

    List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 覆写此方法设置要管理的Overlay列表
     *
     * @return 管理的Overlay列表，null时不添加
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public abstract boolean onPolylineClick(Polyline polyline);

    /**
     * 将所有Overlay 添加到地图上，先移除之前添加的
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 将所有Overlay 从 地图上消除
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    /**
     * 缩放地图，使所有Marker都在合适的视野内
     */
    public void zoomToSpan() {
        zoomToSpan(DEFAULT_SPAN_PADDING, DEFAULT_SPAN_PADDING, DEFAULT_SPAN_PADDING, DEFAULT_SPAN_PADDING);
    }

    /**
     * Same as zoomToSpan(), keeping the given pixels free on the left, top, right and bottom.
     * Without markers the camera stays where it is.
     */
    public void zoomToSpan(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (mBaiduMap == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    paddingLeft, paddingTop, paddingRight, paddingBottom));
        }
    }
}
