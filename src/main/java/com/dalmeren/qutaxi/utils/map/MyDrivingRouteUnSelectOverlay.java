/*
 * Driving-route overlay for a route that is not selected. It uses the same start and end icons as
 * the selected overlay, but overrides the route line color with a faint green.
 */
package com.dalmeren.qutaxi.utils.map;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.dalmeren.qutaxi.R;

public class MyDrivingRouteUnSelectOverlay extends DrivingRouteOverlay {

  public MyDrivingRouteUnSelectOverlay(BaiduMap baiduMap) {
    super(baiduMap);
  }

  @Override
  public BitmapDescriptor getStartMarker() {
    return BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start);
  }

  @Override
  public BitmapDescriptor getTerminalMarker() {
    return BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end);
  }

  @Override
  public int getLineColor() {
//15%透明度 00BA5D
    return Color.parseColor("#2600BA5D");
  }

}
