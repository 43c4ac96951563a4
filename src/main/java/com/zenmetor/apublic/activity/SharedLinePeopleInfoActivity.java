/*
 * Shows a shared-ride line on an AMap map. It reads the line entity and a viewer type from the
 * launching intent, places start and end markers, and centres and zooms the camera from the
 * straight-line distance between the two points. initView runs the setup: it picks icons and
 * button text by type, computes the zoom with getLevel, then calls initMap, which configures the
 * map and starts routeSearch. The asynchronous result arrives in onDriveRouteSearched, which draws
 * the first path or, on an error code, opens a dialog whose retry button calls routeSearch again.
 * The chat button opens a RongIM private chat keyed by the entity's phone number, and the
 * lifecycle overrides forward each event to the MapView.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.entity.SharedLinesUserEntity;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.NextDrivingRouteOverlay;

import io.rong.imkit.RongIM;

/**
 * Opened by ARouter path; callers must put the entity under "sharedLineEntity" and may add "type"
 * and "name" extras.
 */
@Route(path = "/public/activity/sharedLinePeopleInfo")
//拼车路线地图
public class SharedLinePeopleInfoActivity extends DexBaseActivity implements RouteSearch.OnRouteSearchListener {
    /**
     * Read from the intent in initView; when it is null the activity finishes before any
     * coordinate is read.
     */
    SharedLinesUserEntity.ShareLinesEntity shareLinesEntity;

    @BindView(R2.id.shared_line_people_map)
    com.amap.api.maps.MapView mMapView;

    private AMap aMap;
    private RouteSearch routeSearch;

    /**
     * Values of the "type" extra; initView treats any other value the same as TYPE_PASSENGER.
     */
    public static final int TYPE_PASSENGER = 10;//拼视野
    public static final int TYPE_DRIVER = 11;//车视野

    @BindView(R2.id.shared_line_people_chat)
    Button btn_chat;
    private int type;
    /**
     * Marker icon resources chosen in initView from type; they must be set before addStartMarker
     * and addEndMarker run.
     */
    private int startIcon;
    private int endIcon;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shared_line_people_info;
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }
    /**
     * Camera zoom level from getLevel; initView sets it before initMap reads it.
     */
    private int level;
    @Override
    public void initView(Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap is called below, and it receives the saved
        // state stored by onSaveInstanceState.
        mMapView.onCreate(savedInstanceState);
        shareLinesEntity = getIntent().getParcelableExtra("sharedLineEntity");
        // A missing extra means the passenger view.
        type = getIntent().getIntExtra("type", TYPE_PASSENGER);
        switch (type) {
            case TYPE_DRIVER:
                startIcon = R.mipmap.icon_map_sjqd;
                endIcon = R.mipmap.icon_map_sjzd;
                btn_chat.setText("我要搭车(路线仅供参考)");
                break;
            case TYPE_PASSENGER:
                startIcon = R.mipmap.icon_map_ckqd;
                endIcon = R.mipmap.icon_map_ckzd;
                btn_chat.setText("约TA同行(路线仅供参考)");
                break;
            default:
                startIcon = R.mipmap.icon_map_ckqd;
                endIcon = R.mipmap.icon_map_ckzd;
                btn_chat.setText("约TA同行(路线仅供参考)");
                break;
        }
        aMap = mMapView.getMap();
        // This check must come before the coordinate reads below, which would throw on a null
        // entity; return stops the rest of setup after finish.
        if (shareLinesEntity == null) {
            Toast.makeText(this, "数据不全", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Each location array is read with longitude at index 0 and latitude at index 1, so the
        // indices are swapped to fit LatLng's latitude-first order.
        LatLng start = new LatLng(shareLinesEntity.getLocation1()[1], shareLinesEntity.getLocation1()[0]);
        LatLng end = new LatLng(shareLinesEntity.getLocation2()[1], shareLinesEntity.getLocation2()[0]);
        // Distance in metres; for example 5000 m gives level 12 from getLevel.
        float distance = AMapUtils.calculateLineDistance(start, end);
        level = getLevel((int) distance);
        Log.i("ddddd","level="+level+"  distance="+distance);
        if (aMap != null && shareLinesEntity != null) {

            //设置地图数据
            initMap(start, end);
            //添加marker
            addStartMarker(start, "起点：" + shareLinesEntity.getAddress1());
            addEndMarker(end, "终点：" + shareLinesEntity.getAddress2());

        } else {
            Toast.makeText(this, "数据不全", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick(R2.id.shared_line_people_back)
    void back() {
        finish();
    }

    @OnClick(R2.id.shared_line_people_chat)
    void chat() {
        // 聊天页面
        String name = getIntent().getStringExtra("name");
        // Does nothing unless the entity exists and the phone is positive; the phone becomes the
        // chat target id, and name is null if the extra was not passed.
        if (shareLinesEntity != null && shareLinesEntity.getPhone() > 0) {
            //设置发送方的用户信息
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(this, String.valueOf(shareLinesEntity.getPhone()), name);
        }
    }

    /**
     * The start marker opens its info window at once; the end marker shows its window only when
     * tapped.
     */
    private void addStartMarker(LatLng latlon, String title) {
        MarkerOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(startIcon))
                .position(latlon)
                .title(title)
                .draggable(false);

        Marker marker = aMap.addMarker(option);
        marker.showInfoWindow();
    }

    private void addEndMarker(LatLng latlon, String title) {
        MarkerOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(endIcon))
                .position(latlon)
                .title(title)
                .draggable(false);

        aMap.addMarker(option);
    }


    private void initMap(LatLng start, LatLng end) {
        // 地图设置
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setLogoLeftMargin(2147416981);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // Centres on the arithmetic midpoint of start and end, at the zoom from getLevel.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2), level));
        aMap.setMyLocationEnabled(false);
        // Returning true consumes the tap after showing the info window; false is returned only
        // when aMap is null.
        aMap.setOnMarkerClickListener(marker -> {
            boolean ok = false;
            if (aMap != null) {
                marker.showInfoWindow();
                ok = true;
            }
            return ok;
        });
        //开始搜索路径规划方案
        routeSearch(
                new LatLonPoint(shareLinesEntity.getLocation1()[1], shareLinesEntity.getLocation1()[0]),
                new LatLonPoint(shareLinesEntity.getLocation2()[1], shareLinesEntity.getLocation2()[0])
        );
    }

    /**
     * 算路
     */
    private void routeSearch(LatLonPoint start, LatLonPoint end) {
        // Created once and reused, so a retry from the dialog does not register another listener.
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，
        // 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                2, null, null, null);
        // Returns at once; the outcome is delivered to onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Each lifecycle override calls super and then forwards the same event to the MapView, which
     * it needs to render, pause and release its resources.
     */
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

        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Only driving queries are issued, so the bus, ride and walk callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Any code other than 1000 counts as failure and shows the retry dialog; a 1000 result
        // with no paths draws nothing.
        if (i == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first path of the result is drawn.
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // The overlay is built and added to aMap on the main thread, which draws the
                    // map.
                    runOnUiThread(() -> {
                        NextDrivingRouteOverlay drivingRouteOverlay = new NextDrivingRouteOverlay(this, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                        drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.removeStartAndEndMarker();
                    });

                } else {
                    driveRouteResult.getPaths();
                }
            }
        } else {
            showRDialog();
        }
    }

    private void showRDialog() {
        // The "重新规划" button repeats the search with the same entity coordinates and closes the
        // dialog; "返回" only closes it and leaves the activity open.
        BaseDialog baseDialog = new BaseDialog(this, true, 3);
        baseDialog.setNegativeButton("重新规划", (dialog, which) -> {
            routeSearch(
                    new LatLonPoint(shareLinesEntity.getLocation1()[1], shareLinesEntity.getLocation1()[0]),
                    new LatLonPoint(shareLinesEntity.getLocation2()[1], shareLinesEntity.getLocation2()[0])
            );
            dialog.cancel();
        }).setPositiveButton("返回", (dialog, which) -> {
            dialog.cancel();
        })
                .setText("提示")
                .setMessage("线路规划失败")
                .show();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Counts the bits of distance by shifting right until zero, then returns 25 minus that count,
     * never below 1. Example: 5000 has 13 bits (4096 ≤ 5000 < 8192), giving 12; 0 gives 25;
     * 16,777,216 or more has 25 bits and falls back to 1.
     */
    private int getLevel(int distance) {
        int len = 0;
        while (distance != 0) {
            distance = distance >> 1;
            len++;
        }
        int ret = 25 - len;
        if (ret > 0) {
            return ret;
        }
        return 1;
    }
}
