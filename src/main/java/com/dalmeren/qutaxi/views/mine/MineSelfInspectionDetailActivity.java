/*
 * Shows one self-inspection address on a Baidu map. initViews reads a coordinate pair and a name
 * from the launching intent, prints the name, places a marker at the point and animates the camera
 * there. The map view's lifecycle follows the activity's resume, pause and destroy callbacks, and
 * tapping or long-pressing the address row copies the name.
 */
package com.dalmeren.qutaxi.views.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.UiUtils;

public class MineSelfInspectionDetailActivity extends BaseActivity {
  private MapView mMapView;
  private BaiduMap mBaiduMap;
  private double[] addressPoint;
  private String addressName;
  @BindView(R.id.self_inspection_address_tv)
  TextView self_inspection_address_tv;
  @Override
  protected void onInject() {
    activityComponent.inject(this);
  }

  @Override
  protected void initViews() {
    // When an extra is absent its field stays null; a null point skips the marker and the camera
    // move, leaving the map at its default view.
    if (getIntent()!=null){
      addressPoint = getIntent().getDoubleArrayExtra("ADDRESS_POINT");
      addressName = getIntent().getStringExtra("ADDRESS_NAME");
    }
    mMapView = (MapView) findViewById(R.id.self_inspection_detail_map);
    mBaiduMap = mMapView.getMap();
    mMapView.showZoomControls(false);
    self_inspection_address_tv.setText(addressName);
    // The array needs at least two entries, because indexes 0 and 1 are both read below.
    if(addressPoint!=null){
      // addressPoint holds longitude first, then latitude
      LatLng latLng = new LatLng(addressPoint[1], addressPoint[0]);
      //定义Maker坐标点
      LatLng point = latLng;
//构建Marker图标
      BitmapDescriptor bitmap = BitmapDescriptorFactory
          .fromResource(R.mipmap.qbh_map_address_image);
//构建MarkerOption，用于在地图上添加Marker
      MarkerOptions option = new MarkerOptions()
          .position(point)
          .icon(bitmap);
//在地图上添加Marker，并显示
      mBaiduMap.addOverlay(option);

      // Zoom 18.0 centres the camera tightly on the marker; the LatLng rebuilt here carries the
      // same values as point.
      mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
          new LatLng(Double.valueOf(point.latitude), Double.valueOf(point.longitude)), 18.0f));
    }
  }

  @Override
  protected int getContentRes() {
    return R.layout.activity_mine_self_inspection_detail;
  }
  @OnClick(R.id.self_inspection_detail_finish)
  void self_inspection_detail_finish(){
    finish();
  }
  @OnLongClick(R.id.detail_address_layout)
  @OnClick(R.id.detail_address_layout)
  void detail_address_layout(){
    UiUtils.copyText(MineSelfInspectionDetailActivity.this,addressName);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMapView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check and reset stop the map view from being destroyed twice; it is released after
    // the base class finishes its own teardown.
    if(mMapView!=null){
      mMapView.onDestroy();
      mMapView = null;
    }
  }
}
