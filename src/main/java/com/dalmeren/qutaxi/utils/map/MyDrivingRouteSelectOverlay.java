/*
 * Baidu driving-route overlay for the selected route; it overrides only the start and terminal
 * markers with the app's icons, and all other drawing comes from DrivingRouteOverlay.
 */
package com.dalmeren.qutaxi.utils.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.dalmeren.qutaxi.R;

public class MyDrivingRouteSelectOverlay extends DrivingRouteOverlay {

  public MyDrivingRouteSelectOverlay(BaiduMap baiduMap) {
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
}
