/*
 * Lets the user compare driving routes between a start and an end Tip taken from the launching
 * intent, pick one, and optionally add waypoints. On start it searches strategy 0; the searchStage
 * chain in onDriveRouteSearched then searches 2, then 4, then 0 again, filling each panel's time
 * and distance, and only that last result and later ones draw the route. Tapping a panel searches
 * again with that strategy and highlights it. Waypoints are added and removed through marker info
 * windows, and complete returns the strategy and any waypoints to the caller.
 */
package com.zenmetor.apublic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zenmetor.apublic.R;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.NextDrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择导航策略
 */
@Route(path = "/public/activity/selectRouteStrategy")
public class SelectRouteStrategyAcitvity extends DexBaseActivity implements
        RouteSearch.OnRouteSearchListener,
        AMap.OnMapLongClickListener,
        AMap.OnMapClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.OnMarkerClickListener {
    @BindView(R.id.select_route_strategy_shortTime)
    LinearLayout shortTime;
    @BindView(R.id.select_route_strategy_title1)
    TextView title1;
    @BindView(R.id.select_route_strategy_time1)
    TextView time1;
    @BindView(R.id.select_route_strategy_distance1)
    TextView distance1;
    @BindView(R.id.select_route_strategy_shortDistance)
    LinearLayout shortDistance;
    @BindView(R.id.select_route_strategy_title2)
    TextView title2;
    @BindView(R.id.select_route_strategy_time2)
    TextView time2;
    @BindView(R.id.select_route_strategy_distance2)
    TextView distance2;
    @BindView(R.id.select_route_strategy_lessCongestion)
    LinearLayout lessCongestion;
    @BindView(R.id.select_route_strategy_title3)
    TextView title3;
    @BindView(R.id.select_route_strategy_time3)
    TextView time3;
    @BindView(R.id.select_route_strategy_distance3)
    TextView distance3;

    /**
     * Its lifecycle is forwarded in initView, onResume, onPause and onDestroy, as MapView
     * requires.
     */
    private MapView mapView;
    private AMap aMap;
    /**
     * Created on the first search and reused afterwards; this activity is its listener.
     */
    private RouteSearch routeSearch;
    private Tip startTip;
    private Tip endTip;
    /**
     * Passed to every drive query; it is created in initView before the first search.
     */
    private ArrayList<LatLonPoint> waypoints;

    /**
     * 显示途经点说明dialog
     */
    @OnClick(R.id.select_route_strategy_add_point)
    void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_tujingdian, null);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(inflate);
        dialog.show();
        // Touching outside the dialog closes it, as does the close button.
        dialog.setCanceledOnTouchOutside(true);
        View cancel = inflate.findViewById(R.id.btn_close);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @OnClick(R.id.select_route_strategy_back)
    void back() {
        finish();
    }

    @OnClick(R.id.select_route_strategy_shortTime)
    void shortTime() {
        // Strategy values 0, 2 and 4 are the modes handled in onDriveRouteSearched; setBackground
        // takes panel numbers 1 to 3 instead.
        strategy = 0;
        this.routeSearch(strategy);
        this.setBackground(1);
    }

    @OnClick(R.id.select_route_strategy_shortDistance)
    void shortDistance() {
        strategy = 2;
        this.routeSearch(strategy);
        this.setBackground(2);
    }

    @OnClick(R.id.select_route_strategy_lessCongestion)
    void lessCongestion() {
        strategy = 4;
        this.routeSearch(strategy);
        this.setBackground(3);
    }

    @OnClick(R.id.select_route_strategy_complete)
    void complete() {
        Intent intent = new Intent();
        intent.putExtra("strategy", strategy);
        // An empty list isn't sent, so the caller then finds no waypoints extra at all.
        if (null != waypoints && waypoints.size() > 0) {
            intent.putExtra("waypoints", waypoints);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 路线规划策略
     */
    private int strategy;

    private void routeSearch(int strategy) {
        // Shown on every search and hidden only on a final or failed result; chained stage results
        // start the next search without hiding it.
        this.showLoadingDialog();
        // 实例化路线规划类
        if (null == routeSearch) {
            routeSearch = new RouteSearch(this);
            // 给路线规划设置监听器
            routeSearch.setRouteSearchListener(this);
        }
        // startTip and endTip must have come from the intent; initView reads both before the first
        // search.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startTip.getPoint(), endTip.getPoint());
        // strategy：驾驶路线规划策略
        RouteSearch.DriveRouteQuery drivePlanQuery = new RouteSearch.DriveRouteQuery(
                fromAndTo, strategy, this.waypoints, null, null);
        // 发送驾车路径规划请求
        routeSearch.calculateDriveRouteAsyn(drivePlanQuery);
    }

    /**
     * Exactly one of panels 1 to 3 is highlighted; any other value changes nothing.
     */
    private void setBackground(int view) {
        if (view == 1) {
            this.setBackground1(true);
            this.setBackground2(false);
            this.setBackground3(false);
        }
        if (view == 2) {
            this.setBackground1(false);
            this.setBackground2(true);
            this.setBackground3(false);
        }
        if (view == 3) {
            this.setBackground1(false);
            this.setBackground2(false);
            this.setBackground3(true);
        }
    }

    private void setBackground1(boolean select) {
        if (select) {
            this.setBackgroundSelected(shortTime, title1, time1, distance1);
        } else {
            this.setBackgroundNom(shortTime, title1, time1, distance1);
        }
    }

    private void setBackground2(boolean select) {
        if (select) {
            this.setBackgroundSelected(shortDistance, title2, time2, distance2);
        } else {
            this.setBackgroundNom(shortDistance, title2, time2, distance2);
        }
    }

    private void setBackground3(boolean select) {
        if (select) {
            this.setBackgroundSelected(lessCongestion, title3, time3, distance3);
        } else {
            this.setBackgroundNom(lessCongestion, title3, time3, distance3);
        }
    }

    private void setBackgroundNom(LinearLayout layout, TextView title, TextView time, TextView distance) {
        layout.setBackground(getResources().getDrawable(R.drawable.bg_select_route_layout_normal));
        title.setBackground(getResources().getDrawable(R.drawable.bg_select_route_textview_normal));
        title.setTextColor(0xFF516484);
        time.setTextColor(0xFF404040);
        distance.setTextColor(0xFF9BA7BA);
    }

    private void setBackgroundSelected(LinearLayout layout, TextView title, TextView time, TextView distance) {
        layout.setBackground(getResources().getDrawable(R.drawable.bg_select_route_layout_selected));
        title.setBackground(getResources().getDrawable(R.drawable.bg_select_route_textview_selected));
        title.setTextColor(0xFFFFFFFF);
        time.setTextColor(0xFF4A90E2);
        distance.setTextColor(0xFF4A90E2);
    }

    //时间显示规则(小时、分)
    private String dateFormate(long l) {
        // The value is divided by 60 for minutes and again for hours. Examples: 5400 gives 90
        // minutes, which is 60 or more, so the result is 1小时30分; 125 gives 2分; 59 gives 0分; 360000
        // gives 100 hours, and over 99 hours the minutes are dropped: 100小时. Zero or negative
        // input gives 00:00.
        if (l <= 0) {
            return "00:00";
        }
        long m = l / 60;
        if (m < 60) {
            String r = "";
            return r + m + "分";
        }
        long d = m / 60;
        if (d > 99) {
            String r = "";
            return r + d + "小时";
        }
        String r = "";
        return r + d + "小时" + m % 60 + "分";
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Any other rCode hides the loading dialog and offers a retry or a return.
        if (rCode == 1000) {
            if (result == null || result.getPaths() == null) {
                this.hideLoadingDialog();
                showRDialog();
                return;
            } else if (result.getPaths().size() <= 0) {
                this.hideLoadingDialog();
                showRDialog();
                return;
            }
            // The query's mode decides which panel this result fills: 0 the first, 2 the second, 4
            // the third; other modes fill none. Only the first returned path is used.
            int mode = result.getDriveQuery().getMode();
            DrivePath drivePath = result.getPaths().get(0);
            switch (mode) {
                case 0:
                    this.time1.setText(this.dateFormate(drivePath.getDuration()));
                    // The distance is divided by 1000 after an int cast and truncated: 1999 shows
                    // 1公里 and anything under 1000 shows 0公里.
                    this.distance1.setText(String.valueOf(((int) drivePath.getDistance()) / 1000).concat("公里"));
                    break;
                case 2:
                    this.time2.setText(this.dateFormate(drivePath.getDuration()));
                    this.distance2.setText(String.valueOf(((int) drivePath.getDistance()) / 1000).concat("公里"));
                    break;
                case 4:
                    this.time3.setText(this.dateFormate(drivePath.getDuration()));
                    this.distance3.setText(String.valueOf(((int) drivePath.getDistance()) / 1000).concat("公里"));
                    break;
            }
            //依次查询各策略，最后按策略0再查询一次后才绘制
            if (this.searchStage == 1) {
                this.searchStage = 2;
                this.routeSearch(2);
                return;
            } else if (this.searchStage == 2) {
                this.routeSearch(4);
                this.searchStage = 3;
                return;
            } else if (this.searchStage == 3) {
                this.searchStage = -1;
                this.routeSearch(0);
                return;
            }
            this.hideLoadingDialog();
            // This also removes the old route, the waypoint markers and any unconfirmed add
            // marker; the waypoints are redrawn below from the list.
            aMap.clear();// 清理地图上的所有覆盖物
            //子线程绘制路规划模型
            new Thread(() -> {
                NextDrivingRouteOverlay dro = new NextDrivingRouteOverlay(
                        SelectRouteStrategyAcitvity.this, aMap, drivePath,
                        result.getStartPos(),
                        result.getTargetPos(), null);
                dro.setNodeIconVisibility(false);
                dro.setIsColorfulline(false);
                dro.removeFromMap();
                dro.addToMap();
                // The zoom is set twice: first with 400, then with the level from getLevel minus
                // one.
                dro.zoomToSpan(400);
                int level = getLevel((int) drivePath.getDistance());
                dro.zoomToSpan(level - 1);
                System.out.println(level);
            }).start();
            //查询完毕后隐藏加载框
            if (searchStage == -1) {
                this.hideLoadingDialog();
            }
            //途经点Mark
            if (null != this.waypoints && this.waypoints.size() > 0) {
                for (LatLonPoint item : waypoints) {
                    LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                    MarkerOptions markOptions = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_pin))
                            .position(latLng)
                            .title("删除途经点")
                            .draggable(true);
                    aMap.addMarker(markOptions);
                }
            }
        } else {
            this.hideLoadingDialog();
            this.showRDialog();
        }
    }

    /**
     * 显示路规划失败对话框
     */
    private void showRDialog() {
        new BaseDialog(this, true, 3).
                setNegativeButton("重新规划", (di, wht) ->
                {
                    // If the first-load chain hasn't finished, the retry restarts it from strategy
                    // 0 so all three panels get filled; otherwise it repeats only the current
                    // strategy.
                    if (this.searchStage != -1) {
                        this.loadFirstData();
                    } else {
                        this.routeSearch(strategy);
                    }
                    di.cancel();
                }).
                setPositiveButton("返回", (di, wht) ->
                {
                    finish();
                    di.cancel();
                }).
                setText("提示").
                setMessage("线路规划失败").show();
    }

    private void loadFirstData() {
        // Setting searchStage back to 1 restarts the chain in onDriveRouteSearched.
        searchStage = 1;
        strategy = 0;
        this.routeSearch(strategy);
        this.setBackground(1);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // A temporary marker titled 添加途经点. It isn't a waypoint until its info window is tapped,
        // and the next route redraw clears it.
        MarkerOptions markOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_pin))
                .position(latLng)
                .title("添加途经点")
                .draggable(false);
        this.aMap.addMarker(markOptions);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clicking the map hides the info window of every marker on screen.
        List<Marker> mapCaptureView = this.aMap.getMapScreenMarkers();
        for (Marker marker : mapCaptureView) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The point is rebuilt from the marker position, so removal from the list relies on
        // LatLonPoint equals matching the stored point.
        LatLonPoint llp = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
        if (marker.getTitle().equals("删除途经点")) {
            marker.hideInfoWindow();
            this.waypoints.remove(llp);
            marker.remove();
        }
        if (marker.getTitle().equals("添加途经点")) {
            this.waypoints.add(llp);
        }
        // Every info window click searches again with the current strategy, including clicks on
        // markers with other titles.
        this.routeSearch(strategy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_route_strategy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.setTitle("");
        // The list must exist before the first search, because the query is built with it.
        this.waypoints = new ArrayList<>();
        this.mapView = findViewById(R.id.select_route_strategy_mapView);
        this.mapView.onCreate(savedInstanceState);
        // 初始化地图控制器对象
        if (null == aMap) {
            // The listeners below are attached only when a map came back.
            aMap = mapView.getMap();
        }
        if (null != aMap) {
            this.aMap.setOnMapLongClickListener(this);
            this.aMap.setOnMapClickListener(this);
            this.aMap.setOnInfoWindowClickListener(this);
            this.aMap.setOnMarkerClickListener(this);
        }
        this.startTip = getIntent().getParcelableExtra("startTip");
        this.endTip = getIntent().getParcelableExtra("endTip");
        // The first search uses strategy 0 while searchStage is still 1, which starts the chain.
        this.strategy = 0;
        this.routeSearch(strategy);
        this.setBackground(1);
    }

    /**
     * 路规划搜索阶段
     */
    private int searchStage = 1;

    @Override
    public void getData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 根据路线距离算出地图级别
     */
    private int getLevel(int distance) {
        int count = 0;
        while (distance != 0) {
            distance = distance >> 1;
            count++;
        }
        int level = 27 - count;
        return level > 0 ? level : 1;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click to the map's default marker handling.
        return false;
    }

}
