/*
 * Draws a passenger trip on a Baidu map as a start marker, an end marker and a curved arc between
 * them, built as overlay options for the OverlayManager base to add and track in mOverlayList.
 * Callers set both end points, and optionally the info windows, before the options are requested;
 * if either point is missing, no options are produced. The arc passes through a control point from
 * getMidPoint, which puts a short leg from the start at 36 degrees counterclockwise of the
 * start-to-end line. Marker and polyline clicks are handled by scanning mOverlayList for the
 * clicked object.
 */
package com.dalmeren.qutaxi.utils.map;

import android.graphics.Color;

import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.dalmeren.qutaxi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制乘客出现的路线(起点到终点画一条弧线)
 */

public class PassengerRouteOverlay extends OverlayManager {

    /**
     * Holds the last value given to setFocus.
     */
    boolean focus = false;

    private LatLng mStartLocation;
    private LatLng mEndLocation;
    private InfoWindow mInfoWindowBtnStart;
    private InfoWindow mInfoWindowBtnEnd;

    public void setmStartLocation(LatLng mStartLocation) {
        this.mStartLocation = mStartLocation;
    }

    public void setmEndLocation(LatLng mEndLocation) {
        this.mEndLocation = mEndLocation;
    }

    public void setmInfoWindowBtnStart(InfoWindow mInfoWindowBtnStart) {
        this.mInfoWindowBtnStart = mInfoWindowBtnStart;
    }

    public void setmInfoWindowBtnEnd(InfoWindow mInfoWindowBtnEnd) {
        this.mInfoWindowBtnEnd = mInfoWindowBtnEnd;
    }

    /**
     * Hook for subclasses; here it ignores the index and reports the click as unhandled.
     */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    public int getLineColor() {
        return 0;
    }

    /**
     * Returning null here makes getOverlayOptions fall back to the bundled start icon; a subclass
     * can override it to supply another.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public PassengerRouteOverlay(BaiduMap baiduMap){
        super(baiduMap);
    }

    /**
     * 生成起终点图标及两点之间弧线的覆盖物
     *
     * @return 覆盖物数据，起点或终点未设置时为null
     */
    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Both points are needed for the markers and for getMidPoint, which dereferences them, so
        // null is returned when either is unset.
        if (mStartLocation != null && mEndLocation != null) {
            List<OverlayOptions> markeroOverlayList = new ArrayList<>();
            //添加起终点图标
            MarkerOptions option = new MarkerOptions()
                    .position(mStartLocation)
                    .infoWindow(mInfoWindowBtnStart)
                    .icon(getStartMarker() != null ? getStartMarker() : BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start))
                    .zIndex(2);
            markeroOverlayList.add(option);
            option = new MarkerOptions()
                    .position(mEndLocation)
                    .infoWindow(mInfoWindowBtnEnd)
                    .icon(getTerminalMarker() != null ? getTerminalMarker() : BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end))
                    .zIndex(2);
            markeroOverlayList.add(option);
            //添加乘客与目的地的弧线
            ArcOptions arcOptions=new ArcOptions().color(Color.parseColor("#384057")).width(7).zIndex(1)
                    .points(mStartLocation, getMidPoint(), mEndLocation);
            markeroOverlayList.add(arcOptions);
            return markeroOverlayList;
        }

        return null;

    }

        /**
         * Only a marker found in mOverlayList that carries extra info forwards its stored index;
         * returning true consumes every marker click.
         */
        @Override
        public final boolean onMarkerClick(Marker marker){
        for (Overlay mMarker : mOverlayList) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                if (marker.getExtraInfo() != null) {
                    onRouteNodeClick(marker.getExtraInfo().getInt("index"));
                }
            }
        }
        return true;
    }



    /**
     * A click on a polyline this overlay owns focuses it, and a click on any other polyline clears
     * the focus; both cases return true.
     */
    @Override
    public boolean onPolylineClick(Polyline polyline) {
        for (Overlay mPolyline : mOverlayList) {
            if (mPolyline instanceof Polyline && mPolyline.equals(polyline)) {
                setFocus(true);
                return true;
            }
        }
        setFocus(false);
        return true;
    }

    /**
     * Applies focus only to the first Polyline in mOverlayList, because the loop breaks after one.
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
        for (Overlay mPolyline : mOverlayList) {
            if (mPolyline instanceof Polyline) {
                ((Polyline) mPolyline).setFocus(focus);
                break;
            }
        }
    }

    /**
     * 起终点弧线的中间控制点
     * @return 控制点坐标
     */
    private LatLng getMidPoint(){
        // Works in plain degrees, treating longitude as x and latitude as y.
        double lng1=mStartLocation.longitude;
        double lng2=mEndLocation.longitude;
        double lat1=mStartLocation.latitude;
        double lat2=mEndLocation.latitude;
        //两点经度差大于180度且起点经度为负时，起点经度加360度
        if(lng2>lng1&&lng2-lng1>180&&lng1<0){
            lng1=360+lng1;
        }
        //两点经度差大于180度且终点经度为负时，终点经度加360度
        if(lng1>lng2&&lng1-lng2>180&&lng2<0){
            lng2=360+lng2;
        }
        //求起点与终点的直线（即L1）的倾角与长度
        double l1_angel=0;
        double l1_length=0;
        //当两点纬度一样时，倾角为0
        if(lat2==lat1){
            l1_length=lng2-lng1;
        }else if(lng2==lng1){
            l1_angel=90*(Math.PI/180);
            l1_length=lat2-lat1;
        }else{
            // The length is signed: atan gives an angle in (-90°, 90°), and dividing the latitude
            // gap by its sine flips the sign when the end lies west, which keeps the later
            // rotation counterclockwise relative to the true direction.
            l1_length=lat2-lat1;
            l1_angel=Math.atan(l1_length/(lng2-lng1));
            l1_length=l1_length/Math.sin(l1_angel);

        }
        //L1逆时针旋转36度得到L1_1，长度取L1的五分之一
        double l1_1_angel=l1_angel+(36*(Math.PI/180));

        // Example: start (0, 0) and end (0, 10) as (lat, lng) give angle 0 and length 10, so the
        // leg is 2 long at 36°, putting the control point near lat 1.18, lng 1.62.
        double l1_1_length=l1_length/5;
        double l1_1_lng=lng1+l1_1_length*Math.cos(l1_1_angel);
        double l1_1_lat=lat1+l1_1_length*Math.sin(l1_1_angel);
        return new LatLng(l1_1_lat,l1_1_lng);
    }


}
