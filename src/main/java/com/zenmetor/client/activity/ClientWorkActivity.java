/*
 * Shows a passenger's carpool trip on an AMap map and keeps it current by polling the server.
 * getData loads the trip by travelId and starts a 10-second CountDownTimer that reloads it. Each
 * result goes through initData, which sets the status texts and buttons, places the boarding and
 * drop-off markers, requests a driving route and animates the driver's car. The first route result
 * draws the whole trip and fits the camera; later results, searched from the driver's position,
 * only feed the distance and time that a one-second Handler loop writes into the car marker's
 * title. Button handlers send boarding and arrival actions through ClientServiceImpl and then
 * reload, and the end of the trip leads to a tip dialog paid through Alipay or WeChat Pay.
 */
package com.zenmetor.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseMapActivity;
import com.zenmetor.base.dialog.LoadingDialog;
import com.zenmetor.base.net.PublicService;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.base.utils.LogUtil;
import com.zenmetor.base.utils.NextDrivingRouteOverlay;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.OrderTravelDetailEntity;
import com.zenmetor.client.entity.PayMsgEvent;
import com.zenmetor.client.net.ClientServiceImpl;
import com.zenmetor.client.utils.AliPay;
import com.zenmetor.client.utils.WeChatPay;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 客户-行程页面
 */
@Route(path = "/client/ClientWorkActivity")
public class ClientWorkActivity extends DexBaseMapActivity implements RouteSearch.OnRouteSearchListener {

    private AMap mAMap;
    /**
     * One-shot guard: initData shows the marked-as-boarded dialog and stops polling the first time
     * the order reaches status 3 with upType 2, then clears this so later refreshes skip it.
     */
    private boolean isBJSC = true;
    private MapView mMapView;        // 地图
    @BindView(R.id.content_icon)
    CircleImageView contentIcon;
    @BindView(R.id.content_call)
    ImageView contentMsg;
    @BindView(R.id.content_msg)
    ImageView contentCall;
    @BindView(R.id.client_item_dsc)
    TextView clientItemDsc;                // 车主 车信息
    @BindView(R.id.client_item_name)
    TextView clientItemName;               // 车主 姓名
    @BindView(R.id.client_item_start)
    TextView clientItemStart;              // 起始地
    @BindView(R.id.client_item_end)
    TextView clientItemEnd;                // 终点
    @BindView(R.id.client_item_end_time)
    TextView clientItemEndTime;            // 发车时间
    @BindView(R.id.client_item_sex)
    ImageView clientItemSex;          // 车主性别
    @BindView(R.id.bottom_bar0)
    View bottom_bar0;
    @BindView(R.id.bottom_bar1)
    View bottom_bar1;
    @BindView(R.id.client_work_btn_go)
    Button client_work_btn_go;        // 下车 按钮
    @BindView(R.id.client_work_btn_go1)
    Button client_work_btn_go1;
    @BindView(R.id.client_work_btn_go2)
    View client_work_btn_go2;
    @BindView(R.id.client_work_ds)
    TextView client_work_ds;           // 行程状态
    @BindView(R.id.client_work_start)
    TextView client_work_start;        // 出发地
    @BindView(R.id.client_work_end)
    TextView client_work_end;          // 目的地
    @BindView(R.id.client_work_start_time)
    TextView client_work_start_time;   // 推荐上车时间
    @BindView(R.id.client_work_bd)
    View client_work_bd;              // 查看保单 栏
    @BindView(R.id.client_work_exit)
    FrameLayout client_work_exit;
    @BindView(R.id.w_layout)
    View w_layout;
    @BindView(R.id.w_text)
    View w_text;                      // 已送达 布局
    @BindView(R.id.client_work_getme)
    View client_work_getme;

    /**
     * Created lazily in getData and again in click handlers if still null; every server call and
     * its callback go through this instance.
     */
    private ClientServiceImpl mClientService = null;
    // 存储行程数据对象
    private OrderTravelDetailEntity mTravelDetailEntity = null;
    //存储已显示的 Marker
    private Map<String, Marker> markerMap = null;
    //是否需要起点终点线路
    private boolean mMarkerLine = true;

    /**
     * Decides whether the driver's car is animated; initData recomputes it on each accepted
     * response, and a rejected response keeps the previous value.
     */
    boolean isShow = true;
    /**
     * Filled from the "travelId" Intent extra by the generated ARouter injector; every request on
     * this screen is keyed by it.
     */
    @Autowired
    String travelId;
    /**
     * Latest location from onLocationChangedListener; toBaidu reads it, and it stays null until
     * the first update arrives.
     */
    AMapLocation location;

    LoadingDialog loadingDialog;

    /**
     * Created on the first driver position and then reused, so each poll restarts its move on the
     * same marker; the Handler loop writes the distance title onto its underlying Marker.
     */
    SmoothMoveMarker smoothMarker;

    // 车主上一次的位置
    LatLng latLng = new LatLng(0.0, 0.0);

    /**
     * EventBus calls this on the main thread once initView has registered the screen; a paid event
     * closes the tip dialog and sends the get-off request, finishing the screen when that request
     * returns.
     */
    public void onEventMainThread(PayMsgEvent event) {
        if (event.isPay()) {
            dialog.cancel();
            Toast.makeText(this, "打赏成功 感谢乘坐", Toast.LENGTH_SHORT).show();
            mClientService.execClient下车Data(travelId, aBoolean -> finish());
        }
    }

    /**
     * Polling timer created in getData; initData cancels it once the trip is cancelled, delivered
     * or marked as boarded, which ends the periodic refresh.
     */
    CountDownTimer countDownTimer;

    /**
     * Runs the one-second title loop started in initView.
     */
    private Handler handler;

    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static Activity activity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed screen receives no more
        // PayMsgEvent.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        OkGo.getInstance().cancelAll();
        if (handler != null) {
            // Removing every callback stops the title loop, which otherwise reposts itself each
            // second.
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing the static reference keeps it from pointing at a destroyed activity.
        activity = null;
    }

    /**
     * Called with each location update; keeps it for the Baidu navigation path and sends it to the
     * server through a new PublicService every time.
     */
    @Override
    public void onLocationChangedListener(AMapLocation aMapLocation) {
        location = aMapLocation;

        PublicService publicService = new PublicService();
        // The uploaded array is ordered longitude first, then latitude.
        publicService.updateLocation(new double[]{aMapLocation.getLongitude(), aMapLocation.getLatitude()});

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_work;
    }

    @Override
    public int getMapViewId() {
        return R.id.client_work_map;
    }

    /**
     * Wires the map, registers for payment events and starts the one-second title loop that reads
     * smoothMarker, isShow_, dur and time.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        activity = this;
        loadingDialog = new LoadingDialog(this);
        //获取地图控件引用
        mMapView = getMapView();
        mAMap = getAMap();
        EventBus.getDefault().register(this);

        // Any finger press on the map hides the trip details panel; next_center toggles it back.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View view = findViewById(R.id.client_work_content);
                    if (view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Self-reposting loop: each run reschedules itself 1000 ms later until onDestroy removes
        // it, and does nothing while smoothMarker is still null.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (smoothMarker != null) {
                    // Keeps the field marker pointing at the moving car's own Marker so its title
                    // can be changed.
                    marker = smoothMarker.getMarker();

                    // isShow_ turns false once initData starts searching routes from the driver's
                    // position, so until then the title reads the loading text.
                    if (!isShow_) {
                        if (marker.isInfoWindowShown()) {
                            marker.showInfoWindow();
                        }
                        double distance = dur;
                        // dur is in meters, so dividing by 100, rounding and dividing by 10 gives
                        // kilometers to one decimal: dur 12345 gives 123.45, rounds to 123 and
                        // shows 12.3.
                        double d2 = Math.round(distance / 100) / 10.0;
                        String s2 = String.valueOf(d2);
                        System.out.println(dur);
                        marker.setTitle("距目的地 " + s2 + "公里\n大约需要 " + time);
                    } else {
                        marker.setTitle("加载中...");
                    }
                    // Shown on every pass so the current title stays visible above the car.
                    marker.showInfoWindow();
                }

                handler.postDelayed(this, 1000);
            }
        }, 1000);

    }

    Marker marker;                      // 车主位置

    /**
     * With no travelId the screen finishes and nothing is requested.
     */
    @Override
    public void getData(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(travelId)) {
            finish();
            return;
        }
        if (mClientService == null) {
            mClientService = new ClientServiceImpl();
        }

        // First load; its result, like every later poll, is rendered by initData.
        mClientService.initOrdersTravelData(travelId, this::initData);

        // The listener is never removed, so the map point is re-centred on the client_work_center
        // view after every layout pass of client_work.
        ViewTreeObserver vto = findViewById(R.id.client_work).getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(() -> {
                AMapUtil.setPointToCenter(mAMap,
                        findViewById(R.id.client_work_center),
                        ClientWorkActivity.this);
            });
        }
        // Integer.MAX_VALUE ms is about 24.8 days, so the timer acts as an endless 10-second poll
        // until initData or onDestroy cancels it.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE,


                10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mClientService.initOrdersTravelData(travelId, entity -> initData(entity));
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Renders one server response; texts, buttons, markers, the route request and the car
     * animation are all rebuilt from it, so it runs again on every poll with the same kind of
     * data.
     */
    private void initData(OrderTravelDetailEntity entity) {
        // Everything up to the car animation runs only when chackStatus accepts the response
        // status; the animation block below runs either way, using the previous isShow when the
        // check fails.
        if (chackStatus(entity.getStatus())) {
            mTravelDetailEntity = entity;
            OrderTravelDetailEntity.TravelEntity travelEntity = entity.getTravel();


            client_work_bd.setVisibility(View.GONE);
            // Order status -3 shows a non-cancelable dialog that finishes the screen and stops
            // polling, but the method keeps going and fills the rest of the screen below it.
            if (entity.getOrders().getStatus() == -3) {
                countDownTimer.cancel();
                new BaseDialog(this, false, 1)
                        .setCancel(false)
                        .setText("提示")
                        .setMessage("您被车主标记，车费不予退还，下次记着早点哦！详情可在历史行程查看")
                        .setPositiveButton("知道了", (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        }).show();
            }


            // Travel status -1 and 0 or 4 return early, which skips markers, routes and the car
            // animation; 1, 2 and 3 only set the status label and carry on.
            switch (mTravelDetailEntity.getTravel().getStatus()) {
                case -1: {
                    client_work_ds.setText("行程取消");
                    client_work_ds.setBackgroundColor(Color.parseColor("#9BA7BA"));
                    client_work_btn_go.setText("车主已取消行程");
                    client_work_btn_go.setEnabled(false);
                    countDownTimer.cancel();
                    new BaseDialog(this, false, 1)
                            .setCancel(false)
                            .setText("提示")
                            .setMessage("车主已取消行程 车费稍后返还至支付账号")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.cancel();
                                finish();
                            }).show();
                    return;
                }
                case 1:
                case 2:
                    client_work_ds.setText("待发车");
                    break;
                case 3:
                    client_work_ds.setText("已发车");
                    break;
                // Delivered: polling stops and showXGO chains into the tip dialog.
                case 0:
                case 4:
                    client_work_ds.setText("已送达");
                    client_work_btn_go.setText("已送达");
                    client_work_btn_go1.setText("已送达");
                    countDownTimer.cancel();
                    showXGO();
                    return;
            }

            // Passenger status -8, 5 or 6 shows the confirm-boarding layout, 8 shows the delivered
            // layout, and any other value leaves the buttons as they were.
            switch (mTravelDetailEntity.getOrders().getPassengerStatus()) {
                case -8:
                case 5:
                case 6:
                    client_work_btn_go.setText("确认上车");
                    client_work_btn_go1.setText("确认上车");
                    client_work_btn_go2.setVisibility(View.VISIBLE);
                    client_work_btn_go1.setVisibility(View.GONE);
                    w_text.setVisibility(View.GONE);
                    w_layout.setVisibility(View.VISIBLE);

                    break;
                case 8:
                    //乘客已下车
                    client_work_btn_go.setText("已送达");
                    client_work_btn_go1.setText("已送达");
                    client_work_btn_go1.setVisibility(View.VISIBLE);
                    client_work_btn_go2.setVisibility(View.GONE);
                    w_text.setVisibility(View.VISIBLE);
                    w_layout.setVisibility(View.GONE);
                    break;
            }

            // Passenger status 6 with order status 3 switches to the second bottom bar, relabels
            // both buttons for arrival and shows the policy row only when the order has insurance.
            if (mTravelDetailEntity.getOrders().getPassengerStatus() == 6 && mTravelDetailEntity.getOrders().getStatus() == 3) {
                //需要结束行程
                bottom_bar0.setVisibility(View.GONE);
                bottom_bar1.setVisibility(View.VISIBLE);
                client_work_btn_go1.setVisibility(View.VISIBLE);
                client_work_btn_go2.setVisibility(View.GONE);
                w_text.setVisibility(View.VISIBLE);
                w_layout.setVisibility(View.GONE);

                client_work_btn_go.setText("确认到达目的地");
                client_work_btn_go1.setText("确认到达目的地");
                if (mTravelDetailEntity.getOrders().isHaveSafety()) {//判断是否买保险
                    client_work_bd.setVisibility(View.VISIBLE);
                } else {
                    client_work_bd.setVisibility(View.GONE);
                }
            }
            // Java groups this as (passenger status 6 and order status 0) or order status 8, so
            // status 8 alone is enough; client_work_btn_go uses the same test to open the tip
            // dialog.
            if (mTravelDetailEntity.getOrders().getPassengerStatus() == 6 && mTravelDetailEntity.getOrders().getStatus() == 0 || mTravelDetailEntity.getOrders().getStatus() == 8) {
                //已结束
                bottom_bar0.setVisibility(View.GONE);
                bottom_bar1.setVisibility(View.VISIBLE);
                client_work_btn_go.setText("完成");
            }


            // Runs once per screen and cancels polling, so after the driver marks the passenger as
            // boarded the screen refreshes only when a button handler reloads it.
            if (mTravelDetailEntity.getOrders().getStatus() == 3 && mTravelDetailEntity.getOrders().getUpType() == 2 && isBJSC) {
                countDownTimer.cancel();
                show();
                isBJSC = false;
            }

            // 发车时间
            clientItemEndTime.setText(String.format("发车时间 %s", travelEntity.getStartTimeTxt1()));
            // 车牌·车型
            clientItemDsc.setText(String.format("%s·%s", mTravelDetailEntity.getDriver().getCarNumber(), mTravelDetailEntity.getDriver().getCar()));
            // 车主名字
            clientItemName.setText(mTravelDetailEntity.getDriver().getNickName());

            // 起始地
            clientItemStart.setText(travelEntity.getStartAddress());
            // 终点
            clientItemEnd.setText(travelEntity.getEndAddress());

            // Sex 2 and 1 pick the icons; any other value hides the icon but keeps its space.
            if (mTravelDetailEntity.getDriver().getSex() == 2) {
                clientItemSex.setImageResource(R.mipmap.icon_me_women);
            } else if (mTravelDetailEntity.getDriver().getSex() == 1) {
                clientItemSex.setImageResource(R.mipmap.icon_me_men);
            } else {
                clientItemSex.setVisibility(View.INVISIBLE);
            }
            //点击地图时隐藏所有 Marker 的信息窗
            mAMap.setOnMapClickListener(latLng ->
            {
                // Only markers currently on screen are returned, so only those close their info
                // windows.
                List<Marker> markerList = mAMap.getMapScreenMarkers();
                for (Marker m : markerList) {
                    m.hideInfoWindow();
                }
            });

            Picasso.with(this).load(mTravelDetailEntity.getDriver().getPicture()).error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me).into(contentIcon);

            // Returning true marks the click as handled, so the map's default marker handling is
            // skipped.
            mAMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
            //定义需要请求路线的 起点 和 终点
            RouteSearch.FromAndTo fromAndTo;
            // 位置
            if (mMarkerLine) {
                // While mMarkerLine is still true the query covers the whole trip, travel start to
                // travel end; coordinate arrays hold longitude at index 0 and latitude at index 1,
                // hence the swapped indices.
                fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(travelEntity.getStart()[1], travelEntity.getStart()[0]),
                        new LatLonPoint(travelEntity.getEnd()[1], travelEntity.getEnd()[0]));
            } else {
                isShow_ = false;
                // After the first route has been drawn, each refresh searches from the driver's
                // current location to the travel end, and clearing isShow_ lets the title loop
                // show the resulting distance.
                fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(mTravelDetailEntity.getDriver().getLocation()[1],
                        mTravelDetailEntity.getDriver().getLocation()[0]),
                        new LatLonPoint(travelEntity.getEnd()[1], travelEntity.getEnd()[0]));
            }

            // A new RouteSearch per response; its result comes back asynchronously in
            // onDriveRouteSearched on this activity.
            RouteSearch mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

            List<LatLonPoint> points = new ArrayList<>();
            // Waypoints are "lon,lat" pairs separated by ';': "116.40,39.90;116.50,40.00" yields
            // two points with latitudes 39.90 and 40.00.
            if (!TextUtils.isEmpty(travelEntity.getWaypoints())) {
                String waypoints = travelEntity.getWaypoints();
                // Without ';' the whole string is one pair; a pair lacking a comma throws
                // ArrayIndexOutOfBoundsException and a non-numeric part throws
                // NumberFormatException.
                if (waypoints.contains(";")) {
                    String[] pointsStr = waypoints.split(";");
                    for (String str : pointsStr) {
                        String[] ss = str.split(",");
                        points.add(new LatLonPoint(Double.parseDouble(ss[1]), Double.parseDouble(ss[0])));
                    }
                } else {
                    String[] ss = waypoints.split(",");
                    points.add(new LatLonPoint(Double.parseDouble(ss[1]), Double.parseDouble(ss[0])));
                }
            }
            // Waypoints go only into the full-trip query; the driver-to-destination query passes
            // none.
            if (mMarkerLine) {
                mRouteSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, travelEntity.getStrategy(), points, null, ""));
            } else {
                mRouteSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, travelEntity.getStrategy(), null, null, ""));
            }
            mTravelDetailEntity.getDriver();

            // The boarding and drop-off points shown to the passenger come from the order, while
            // the route above uses the travel's own start and end.
            OrderTravelDetailEntity.OrdersEntity ordersEntity = mTravelDetailEntity.getOrders();
            // 推荐上车点 及时间

            client_work_start_time.setText(String.format("推荐 %s至上车点", travelEntity.getStartTimeTxt1()));
            client_work_start.setText(ordersEntity.getStartAddress());
            client_work_end.setText(ordersEntity.getEndAddress());

            // Markers sit at the order's points, built as LatLng(latitude, longitude) from the
            // [lon, lat] arrays.
            LatLng startLatLng = new LatLng(ordersEntity.getStart()[1], ordersEntity.getStart()[0]);
            LatLng endLatLng = new LatLng(ordersEntity.getEnd()[1], ordersEntity.getEnd()[0]);

            // scd keeps the boarding point as {lon, lat}; work_navi shows its wait toast until
            // this is set.
            scd = new double[]{ordersEntity.getStart()[0], ordersEntity.getStart()[1]};
            // The first response creates both markers under "start" and "end"; later responses
            // only move them, so repeated polls add no duplicates.
            if (markerMap == null) {
                markerMap = new HashMap<>();
                Marker markerStart = mAMap.addMarker(new MarkerOptions()
                        .position(startLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_scd_pop)));
                Marker markerEnd = mAMap.addMarker(new MarkerOptions()
                        .position(endLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_xcd_pop)));
                markerStart.setTitle(ordersEntity.getStartAddress());
                markerEnd.setTitle(ordersEntity.getEndAddress());

                markerMap.put("start", markerStart);
                markerMap.put("end", markerEnd);
            } else {
                markerMap.get("start").setPosition(startLatLng);
                markerMap.get("end").setPosition(endLatLng);
            }

            if (mTravelDetailEntity.getOrders().getPassengerStatus() == 6 && mTravelDetailEntity.getOrders().getStatus() == 0 || mTravelDetailEntity.getOrders().getStatus() == 8) {
                isShow = false;
            } else {
                isShow = true;
            }
            if (mTravelDetailEntity.getTravel().getStatus() == 0) {
                isShow = false;
            } else {
                isShow = true;
            }
            // Start time is in milliseconds and 1000 * 60 * 15 is 900000 ms, so the car is
            // animated from 15 minutes before departure onward: a 10:00 start shows it from 9:45.
            if (mTravelDetailEntity.getTravel().getStartTime() - 1000 * 60 * 15 < System.currentTimeMillis()) {
                isShow = true;
            } else {
                isShow = false;
            }
        }

        // Animates the car from the last known driver position to the new one over 18 seconds. On
        // the first update the car starts at the driver position.
        if (isShow) {
            // Needs a driver with a location; a missing location returns before the else branch,
            // so a car already on the map stays as it was.
            if (entity != null && entity.getDriver() != null) {
                if (entity.getDriver().getLocation() == null) return;
                List<LatLng> list = new ArrayList<>();
                LatLng driverLatLng = new LatLng(entity.getDriver().getLocation()[1], entity.getDriver().getLocation()[0]);
                list.add(latLng.latitude == 0.0 && latLng.longitude == 0.0 ? driverLatLng : latLng);
                latLng = driverLatLng;
                list.add(latLng);

                // Setting the two points and calling startSmoothMove restarts the animation from
                // the previous position to the new one on every poll.
                if (smoothMarker == null) smoothMarker = new SmoothMoveMarker(mAMap);
                smoothMarker.setVisible(true);

                smoothMarker.setRotate(0);
                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car2));
                smoothMarker.setPoints(list);
                smoothMarker.setTotalDuration(18);
                smoothMarker.startSmoothMove();
                smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                    @Override
                    public void move(double ddddd) {
                    }
                });
            }
        } else {
            // When the car should not show it is hidden rather than removed, so the same marker
            // can reappear later.
            if (smoothMarker != null) smoothMarker.setVisible(false);
        }

    }

    // 司机已结束行程
    private void showXGO() {
        // Non-cancelable notice for a finished trip; its only button leads to the tip dialog,
        // which needs mTravelDetailEntity, already set on this path.
        new BaseDialog(this, false, 1)
                .setCancel(false)
                .setText("提示")
                .setMessage("车主已结束行程")
                .setPositiveButton("知道了", (dialog, which) -> {
                    dialog.cancel();
                    showAwardDialog();
                }).show();
    }

    // 已被车主标记上车
    private void show() {
        // Relabels the main button for arrival; the dialog's second choice calls support through
        // UiUtils.callHelp.
        client_work_btn_go.setText("确认到达目的地");
        new BaseDialog(this, true, 1)
                .setCancel(false)
                .setText("提示")
                .setMessage("您已被车主标记上车，如有异议可联系客服")
                .setPositiveButton("知道了", (dialog, which) -> {
                    dialog.cancel();
                    client_work_btn_go.setText("确认到达目的地");
                }).setNegativeButton("联系客服", (dialog, which) -> {
            dialog.cancel();
            UiUtils.callHelp(this);
        })
                .show();
    }

    /**
     * Offers the driver's phone as the only item of an action sheet; picking it opens the dialer
     * with the number filled in, and ACTION_DIAL does not place the call itself.
     */
    @OnClick(R.id.content_call)
    void content_call() {
        if (mTravelDetailEntity == null) return;
        String[] strings = {String.valueOf(mTravelDetailEntity.getTravel().getDriverPhone())};
        ActionSheetDialog dialog = new ActionSheetDialog(this, strings, null);
        dialog.itemTextColor(Color.BLACK)
                .cancelText(Color.BLACK)
                .cancelText("取消")
                .isTitleShow(false)
                .itemTextColor(getResources().getColor(R.color.theme_driver_background))
                .cancelText(getResources().getColor(R.color.theme_driver_background))
                .layoutAnimation(null)
                .show();
        // Position 0 is the single phone item; any tap ends by dismissing the sheet.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0: {
                    //直接拨号
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + String.valueOf(mTravelDetailEntity.getTravel().getDriverPhone()));
                    dialIntent.setData(data);
                    startActivity(dialIntent);
                }
                break;
            }
            dialog.dismiss();
        });
    }

    /**
     * Opens a RongIM private chat whose target id is the driver's phone as a string and whose
     * title is the driver's nickname.
     */
    @OnClick(R.id.content_msg)
    void content_msg() {
        if (mTravelDetailEntity == null) return;
        /**
         * 启动单聊
         * context - 应用上下文。
         * targetUserId - 要与之聊天的用户 Id。
         * title - 聊天的标题，如果传入空值，则默认显示与之聊天的用户名称。
         */
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.getInstance().startPrivateChat(this, String.valueOf(mTravelDetailEntity.getDriver().getPhone()), mTravelDetailEntity.getDriver().getNickName());

    }

    /**
     * Routes to the share profile screen for the driver, keyed by the driver's phone.
     */
    @OnClick(R.id.content_icon)
    void content_icon() {
        if (mTravelDetailEntity == null) return;
        ARouter.getInstance().build("/public/MeShareActivity").withString("phone", String.valueOf(mTravelDetailEntity.getDriver().getPhone())).navigation();
    }

    private double[] scd;

    /**
     * Both info buttons open the same rules page; the URL is passed Base64-encoded in the "url"
     * extra, so the webview route has to decode it.
     */
    @OnClick({R.id.dx_info, R.id.dx_info1})
    void dx_info() {
        String data = "https://www.carpool.example/safety/insuranceDetailRules.html";
        ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString(data.getBytes(), android.util.Base64.DEFAULT)).navigation();
    }

    /**
     * Each focus change re-applies the centre point, as the layout listener and the route callback
     * also do.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AMapUtil.setPointToCenter(mAMap,
                findViewById(R.id.client_work_center),
                this);
    }

    @OnClick(R.id.client_work_back)
    void client_work_back() {
        finish();
    }

    /**
     * Main action button; what it does depends on the order's state, checked in this order: trip
     * over, marked as boarded by the driver (upType 2), then passenger status.
     */
    @OnClick({R.id.client_work_btn_go, R.id.client_work_btn_go1})
    void client_work_btn_go() {
        if (mClientService == null) mClientService = new ClientServiceImpl();
        if (mTravelDetailEntity == null) return;
        // The first check is the same grouped test as initData: order status 8 alone, or passenger
        // status 6 with order status 0, opens the tip dialog.
        OrderTravelDetailEntity.OrdersEntity ordersEntity = mTravelDetailEntity.getOrders();

        //行程已结束
        if (ordersEntity.getPassengerStatus() == 6 && ordersEntity.getStatus() == 0 || mTravelDetailEntity.getOrders().getStatus() == 8) {
            showAwardDialog();
            return;
        }

        // When the driver already marked boarding, the tap sends get-off, then reloads the trip
        // and opens the tip dialog without waiting for the reload.
        if (ordersEntity.getUpType() == 2) {
            // 已被车主标记上车
            mClientService.execClient下车Data(travelId, boo -> {
                mClientService.initOrdersTravelData(travelId, this::initData);
                showAwardDialog();
            });
            return;
        }
        switch (ordersEntity.getPassengerStatus()) {
            case -8:
            case 5:
            case 6:
                // Passenger status 6 with order status 3 is the state initData labels for arrival;
                // the tap ends the ride the same way as the upType 2 path.
                if (mTravelDetailEntity.getOrders().getPassengerStatus() == 6 && mTravelDetailEntity.getOrders().getStatus() == 3) {
                    mClientService.execClient下车Data(travelId, boo -> {
                        mClientService.initOrdersTravelData(travelId, this::initData);
                        showAwardDialog();
                    });
                    return;
                }
                // Travel status 3 is the state initData labels as departed; only then can the
                // passenger confirm boarding.
                if (mTravelDetailEntity.getTravel().getStatus() == 3) {
                    //车主已发车
                    loadingDialog.show();
                    //            乘客确认上车
                    mClientService.execClientGoData(travelId, aBoolean -> mClientService.execClient到达Data(travelId, aBoolean1 -> mClientService.execClient上车Data(travelId, aBoolean2 -> {
                        // Runs after three requests sent one inside another's callback, Go, then
                        // 到达, then 上车, so each starts only after the previous returns; the loading
                        // dialog stays up across all three.
                        loadingDialog.cancel();
                        mClientService.initOrdersTravelData(travelId, this::initData);
                    })));
                    return;
                }
                Toast.makeText(this, "车主未发车", Toast.LENGTH_SHORT).show();
                return;

            // Passenger status 3 sends get-off and reloads; any other status does nothing.
            case 3:
                mClientService.execClient下车Data(travelId, boo -> mClientService.initOrdersTravelData(travelId, entity -> initData(entity)));
                break;

            default:
                break;
        }
    }

    /**
     * Moves the camera to the client's last known location at zoom 17; with no location client or
     * no location yet it does nothing.
     */
    @OnClick(R.id.client_work_getme)
    void client_work_getme() {
        //回到本人位置
        AMapLocationClient client = getLocationClient();
        AMapLocation location;
        if (client != null) {

            location = client.getLastKnownLocation();
            if (location != null) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 17));
            }
        }
    }

    /**
     * Shares the travel id, the start time formatted as month-day hour:minute, and the end
     * address.
     */
    @OnClick(R.id.work_share1)
    void work_share() {
        if (mTravelDetailEntity == null) return;
        ShareUtil.shareTravel(this, String.valueOf(mTravelDetailEntity.getTravel().getTravelId()),
                new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(mTravelDetailEntity.getTravel().getStartTime())
                , mTravelDetailEntity.getTravel().getEndAddress());
    }

    /**
     * Navigation chooser: item 0 opens AMap, item 1 Baidu Maps, both heading for the boarding
     * point in scd, so they wait until initData has set it.
     */
    @OnClick(R.id.work_navi)
    void work_navi() {
        String[] strings = {"高德地图", "百度地图"};
        ActionSheetDialog dialog = new ActionSheetDialog(this, strings, null);
        dialog.itemTextColor(Color.BLACK)
                .cancelText(Color.BLACK)
                .cancelText("取消")
                .isTitleShow(false)
                .itemTextColor(getResources().getColor(com.zenmetor.base.R.color.text_material_dark))
                .layoutAnimation(null)
                .show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:{
                    if(scd!=null){
                        togGaode(scd[0], scd[1], mTravelDetailEntity.getOrders().getStartAddress());
                    }else{
                        ToastUtil.showToast("请稍后");
                    }
                }
                break;
                case 1:{
                    if(scd!=null){
                        toBaidu(scd[0], scd[1], mTravelDetailEntity.getOrders().getStartAddress());
                    }else{
                        ToastUtil.showToast("请稍后");
                    }
                }
                break;
            }
            dialog.dismiss();
        });
    }

    @OnClick(R.id.work_call)
    void work_call() {
        UiUtils.callHelp(this);
    }

    /**
     * Opens the passenger's policy page; the query carries the user token and travelId, and the
     * whole URL is Base64-encoded for the webview route.
     */
    @OnClick(R.id.client_work_bd)
    void client_work_bd() {
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString(("https://www.carpool.example/safety/insurancePoliciesForPassenger.html" + "?" + "token=" + UserClass.getInstance().getToken() + "&ordersTravelId=" + travelId).getBytes(), android.util.Base64.DEFAULT))
                .navigation();
    }

    /**
     * Marks the driver as late after a confirm dialog; the server answer decides between finishing
     * the screen and explaining the 5-minute rule.
     */
    @OnClick(R.id.work_cd)
    void work_cd() {
        new BaseDialog(this, true, 1)
                .setCancel(true)
                .setText("提示")
                .setMessage("确认标记车主迟到吗？\n随意标记可能会被车主投诉，\n过多投诉将影响您使用本软件。")
                .setPositiveButton("确认标记", (dialog, which) -> {
                    if (mClientService == null) mClientService = new ClientServiceImpl();
                    mClientService.post车主迟到Data(travelId, aBoolean -> {
                        if (aBoolean) {
                            Toast.makeText(this, "标记成功，车费稍后退还", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(this, "超出上车时间5分钟，才可标记", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The dialog closes right after the request is sent, not when its answer
                    // arrives.
                    dialog.cancel();
                })
                .setNegativeButton("再等会儿", (dialog, which) -> {
                    dialog.cancel();
                }).show();

    }

    /**
     * More-options sheet with support, share and cancel-trip items at positions 0, 1 and 2.
     */
    @OnClick(R.id.work_ad)
    void work_ad() {
        String[] strings = {"联系客服", "分享行程", "取消行程"};
        ActionSheetDialog dialog = new ActionSheetDialog(this, strings, null);
        dialog.itemTextColor(Color.BLACK)
                .cancelText(Color.BLACK)
                .cancelText("取消")
                .isTitleShow(false)
                .itemTextColor(getResources().getColor(com.zenmetor.base.R.color.text_material_dark))
                .layoutAnimation(null)
                .show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    UiUtils.callHelp(this);
                    break;
                case 1:
                    work_share();
                    break;
                case 2: {
                    // Cancelling is refused for travel status 3, 4 or 0; this return also skips
                    // the dismiss below, so the sheet stays open.
                    if (mTravelDetailEntity.getTravel().getStatus() == 3 || mTravelDetailEntity.getTravel().getStatus() == 4 || mTravelDetailEntity.getTravel().getStatus() == 0) {
                        Toast.makeText(this, "车主发车后不可取消行程", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Hands the order's ordersTravelId to ExitOrderActivity as the "id" extra.
                    Intent intent = new Intent(this, ExitOrderActivity.class);
                    intent.putExtra("id", mTravelDetailEntity.getOrders().getOrdersTravelId());
                    startActivity(intent);
                }
            }
            dialog.dismiss();
        });
    }

    /**
     * Toggles the details panel that a map touch hides, then re-applies the centre point.
     */
    @OnClick(R.id.tag_n_1)
    void next_center() {

        View view = findViewById(R.id.client_work_content);
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        AMapUtil.setPointToCenter(mAMap,
                findViewById(R.id.client_work_center),
                this);
    }

    /**
     * True until initData begins driver-to-destination searches; while true the title loop shows
     * the loading text.
     */
    private boolean isShow_ = true;//中心点是否展示

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    /**
     * Meters of the latest driver-to-destination route, truncated to int; 0 until the first such
     * result.
     */
    int dur = 0;
    /**
     * Friendly duration of that route from AMapUtil; keeps this placeholder until the first
     * result.
     */
    String time = "? 分钟";

    /**
     * AMap reports success as code 1000; any other code, a null result or an empty path list is
     * ignored and leaves the last route in place, and only the first path is ever used.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final DrivePath drivePath = result.getPaths().get(0);

                    // Once the full trip is drawn, results only update dur and time for the title
                    // loop and draw nothing.
                    if (!mMarkerLine) {
                        //设置距离 和 预计时间
                        dur = (int) drivePath.getDistance();

                        time = (AMapUtil.getFriendlyTime(drivePath.getDuration()));
                        return;
                    }

                    // The flag is cleared here rather than when the query is sent, so refreshes
                    // before this result still request the full trip, and a second full-trip
                    // result arriving afterwards only sets dur and time.
                    mMarkerLine = false;
                    NextDrivingRouteOverlay drivingRouteOverlay = new NextDrivingRouteOverlay(MainClass.getInstance().getApplicationContext(),
                            mAMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//不显示道路中间小圆点
                    drivingRouteOverlay.setIsColorfulline(false);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    AMapUtil.setPointToCenter(mAMap,
                            findViewById(R.id.client_work_center),
                            this);
                    //重新设置屏幕范围
                    List<DriveStep> steps = drivePath.getSteps();
                    // Every step's polyline points are collected so the camera bounds cover the
                    // whole drawn route, not just its ends.
                    List<LatLonPoint> list = new ArrayList<>();
                    for (DriveStep step : steps) {
                        list.addAll(step.getPolyline());
                    }

                    List<LatLng> latLngs = new ArrayList<>();
                    for(int j = 0; j < list.size(); j++) {
                        latLngs.add(new LatLng(list.get(j).getLatitude(), list.get(j).getLongitude()));
                    }
                    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                    for (int i = 0; i < latLngs.size(); i++) {
                        boundsBuilder.include(latLngs.get(i));
                    }
                    final LatLngBounds bounds = boundsBuilder.build();
                    // The camera move is posted to the content view and reads content.getHeight()
                    // when it runs, not at this point.
                    final View content = findViewById(android.R.id.content);
                    content.post(new Runnable() {
                        @Override
                        public void run() {
                            // Padding is 60 px left and right, the status bar height on top and
                            // 5/8 of the content height at the bottom with integer division: 1600
                            // px gives 800 + 200 = 1000, keeping the route in the upper part of
                            // the screen.
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 60, 60, UiUtils.getStatusBarHeight(ClientWorkActivity.this), content.getHeight() / 2 + content.getHeight() / 2 / 2 / 2));
                        }
                    });


                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    /**
     * 打赏
     */
    AlertDialog dialog;

    /**
     * Builds and shows the tip dialog; mTravelDetailEntity must already be set because the fare
     * line reads the order price, and skipping the tip still sends get-off before finishing.
     */
    private void showAwardDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_reward, null);
        EditText tv = (EditText) inflate.findViewById(R.id.tv);
        TextView tip = (TextView) inflate.findViewById(R.id.tip);
        TextView sub_text = (TextView) inflate.findViewById(R.id.sub_text);
        sub_text.setText("行车耗费" + mTravelDetailEntity.getOrders().getPrice() + "RMB");
        TextView ko = (TextView) inflate.findViewById(R.id.ko);
        // Puts the cursor after any text the layout preset.
        tv.setSelection(tv.getText().toString().length());
        dialog = new AlertDialog.Builder(this, R.style.dialog)
                .setView(inflate)
                .setCancelable(false)
                .create();
        // Numeric keyboard that also allows a decimal point.
        tv.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip text appears only for the exact string "1.88", which the b1 preset
                // enters.
                if (s.toString().equals("1.88")) {
                    tip.setVisibility(View.VISIBLE);
                } else {
                    tip.setVisibility(View.INVISIBLE);
                }
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    double v = Double.parseDouble(s1);
                    // Bands use strict bounds: below 0.09, 0.1 to 0.99, 0.99 to 9.99, 9.99 to
                    // 99.99 and above 99.99; a value such as 0.99, 9.99 or 0.095 matches none and
                    // keeps the previous text, while "5.20" gives 5.2 and the third band.
                    if (v < 0.09D) {
                        ko.setText("几分也是爱");
                    }
                    if (v < 0.99D && v > 0.1D) {
                        ko.setText("车主可以买几块糖吃");
                    }
                    if (v > 0.99D && v < 9.99D) {
                        ko.setText("车主可以买几个馒头吃");
                    }
                    if (v > 9.99D && v < 99.99D) {
                        ko.setText("车主可以加个餐");
                    }
                    if (v > 99.99D) {
                        ko.setText("车主只想成为你的专职司机");
                    }
                }
            }
        });
        // A leading '.' becomes "0.". Input after the dot is refused once two decimals follow it,
        // and any input once the text has more than 4 characters, which stops values like "18.888".
        tv.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A '.' typed into empty text is replaced by "0.", which the watcher parses as
                // 0.0.
                boolean b = source.equals(".");
                if (b && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String substring = dest.toString().substring(index);
                    // The substring starts at the dot, so length 3 means two decimals already
                    // exist: in "5.20" a key after the dot is refused, while one before it is
                    // accepted and gives for example "15.20".
                    if (dstart > index && substring.length() == 3) {
                        return "";
                    }
                }
                // Deletions still work under both rules, since their source is already empty and
                // returning "" changes nothing for them.
                if (dest.toString().length() > 4) {
                    return "";
                }
                // null keeps the typed text unchanged.
                return null;
            }
        }});
        dialog.show();

        // Skipping the tip dismisses the dialog and sends get-off; the screen finishes only in
        // that request's callback.
        inflate.findViewById(R.id.qx).setOnClickListener(view -> {
            dialog.dismiss();
            mClientService.execClient下车Data(travelId, boo -> {
                Toast.makeText(ClientWorkActivity.this, "感谢乘坐", Toast.LENGTH_SHORT).show();
                finish();
            });

        });
        // Preset buttons write their amount and move the cursor after it; setText passes through
        // the same filter and watcher as typed input.
        inflate.findViewById(R.id.b1).setOnClickListener(view -> {
            tv.setText("1.88");
            tv.setSelection(tv.getText().toString().length());
        });
        inflate.findViewById(R.id.b2).setOnClickListener(view -> {
            tv.setText("5.20");
            tv.setSelection(tv.getText().toString().length());
        });
        inflate.findViewById(R.id.b3).setOnClickListener(view -> {
            tv.setText("18.88");
            tv.setSelection(tv.getText().toString().length());
        });
        // Shows the keyboard for the amount field with SHOW_FORCED and then hides it through the
        // field's window token.
        inflate.findViewById(R.id.mis).setOnClickListener(view -> {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.showSoftInput(view.findViewById(R.id.tv), InputMethodManager.SHOW_FORCED);
            // 隐藏软键盘
            im.hideSoftInputFromWindow(view.findViewById(R.id.tv).getWindowToken(), 0);
        });
        inflate.findViewById(R.id.ds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text and non-positive amounts are refused with toasts before any request;
                // otherwise the amount is sent and the server answers with the payment data.
                if (TextUtils.isEmpty(tv.getText().toString())) {
                    Toast.makeText(ClientWorkActivity.this, "正经点", Toast.LENGTH_SHORT).show();
                } else {
                    double v = Double.parseDouble(tv.getText().toString());
                    if (v <= 0) {
                        Toast.makeText(ClientWorkActivity.this, "这个打赏有点假", Toast.LENGTH_SHORT).show();
                    } else {
                        mClientService.execClient打赏Data(travelId, v, entity -> {

                            // Continues only if chackStatus accepts the response; then a
                            // payment-type dialog offers Alipay or WeChat Pay.
                            if (!chackStatus(entity.getStatus())) return;
                            View payView = LayoutInflater.from(ClientWorkActivity.this).inflate(R.layout.dialog_pay_type, null);
                            AlertDialog dialog1 = new AlertDialog.Builder(ClientWorkActivity.this, R.style.dialog)
                                    .setView(payView)
                                    .show();
                            // The Alipay order string arrives Base64-encoded in entity.getAli()
                            // and is decoded before doPay; success closes the tip dialog, sends
                            // get-off and finishes once it returns, while wait and cancel leave
                            // the screen open.
                            payView.findViewById(R.id.reward_alpay).setOnClickListener(view2 -> {
                                dialog1.cancel();
                                new AliPay(ClientWorkActivity.this)
                                        .setOnAliPayListener(new AliPay.OnAliPayListener() {
                                            @Override
                                            public void onSuccess() {
                                                super.onSuccess();
                                                dialog.cancel();
                                                Toast.makeText(ClientWorkActivity.this, "打赏成功 感谢乘坐", Toast.LENGTH_SHORT).show();
                                                mClientService.execClient下车Data(travelId, aBoolean -> finish());
                                            }

                                            @Override
                                            public void onWait() {
                                                super.onWait();
                                            }

                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                            }
                                        })
                                        .doPay(new String(Base64.decode(entity.getAli(), Base64.DEFAULT)));
                            });

                            // WeChat Pay gets the partner id, prepay id, nonce, timestamp and
                            // signature from entity.getWx().
                            payView.findViewById(R.id.reward_weixin).setOnClickListener(view1 -> {
                                dialog1.cancel();
                                new WeChatPay(ClientWorkActivity.this)
                                        .pay(entity.getWx().getPartnerid(), entity.getWx().getPrepayid(),
                                                entity.getWx().getNoncestr(), entity.getWx().getTimestamp(), entity.getWx().getSign());
                            });
                        });
                    }
                }
            }
        });
    }

    /***
     * 百度地图导航
     */
    private void toBaidu(double locationLon, double locationLat, String address) {
        // Opens Baidu Maps walking directions to the boarding point; any exception, including no
        // app for the baidumap URI, ends in a toast.
        try {
            // Arguments go in as latitude, longitude but the result comes back as {lon, lat}, so
            // the URI writes index 1 before index 0.
            double[] gaoDe_To_Baidu = bd_encrypt(locationLat, locationLon);
            if (location != null) bd_encrypt(location.getLatitude(), location.getLongitude());

            LogUtil.log("lat=" + locationLat + " lon=" + locationLon + "dlat=" + gaoDe_To_Baidu[1] + " dlon=" + gaoDe_To_Baidu[0]);
            Intent intent = new Intent();

            intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + address + "|latlng:" + gaoDe_To_Baidu[1] + "," + gaoDe_To_Baidu[0] + "&mode=walking"));

            startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.showToast("未找到百度地图APP");
        }
    }

    /**
     * 高德地图
     */
    @SuppressLint("DefaultLocale")
    private void togGaode(double locationLon, double locationLat, String address) {
        try {
            LogUtil.log("lon=" + locationLon + " lat=" + locationLat);
            // %f prints six decimals, so 39.9 becomes 39.900000; the SuppressLint annotation
            // covers this default-locale formatting.
            String uri = String.format("amapuri://route/plan/?dlat=%f&dlon=%f&dname=%s&dev=0&t=2"
                    , locationLat, locationLon, address);
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            // Restricting the intent to the AMap package makes startActivity throw when that app
            // is missing, which the catch turns into a toast.
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("未找到高德地图APP");
        }

    }

    /**
     * Takes (lat, lon) and returns {lon, lat}: the point becomes radius z and angle theta, each
     * nudged by a small sine or cosine term, then converts back and adds fixed offsets.
     */
    double[] bd_encrypt(double gg_lat, double gg_lon) {
        double PI = 3.141592653589793;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }

}
