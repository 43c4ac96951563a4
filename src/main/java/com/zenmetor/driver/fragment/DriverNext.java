package com.zenmetor.driver.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.zenmetor.apublic.activity.MeShareActivity;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.dialog.LoadingDialog;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.driver.util.CommonUtil;
import com.zenmetor.base.utils.NextDrivingRouteOverlay;
import com.zenmetor.base.utils.RealTimePositionUtil;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.utils.VoiceUtil;
import com.zenmetor.base.widget.PictureView;
import com.zenmetor.driver.R;
import com.zenmetor.driver.activity.ReleaseRouteActivity;
import com.zenmetor.driver.adapter.DriverMianCustomerAdapter;
import com.zenmetor.driver.entity.DriverTravelDetailEntity;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.CasheUtil;
import com.zenmetor.driver.util.DriverUtil;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DriverNext extends Fragment implements RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener, View.OnClickListener {
    //    CANCLE 行程被取消
    //    STARTED_NOPASSENGER 有乘客未上车
    //    PASSENGER_GETON 乘客已上车
    //    PASSENGER_GETOFF 乘客已下车
    //    PASSENGER_LATE 乘客迟到
    //    UNKNOW 未知状态
    private TextView tv_more;
    private TextView tv_late;
    private TextView tv_share;
    private TextView tv_service;

    //地图对象
    private AMap aMap;
    //地图view
    private MapView mapView;
    //有乘客时的布局
    private View layout_passenger;
    private CircleImageView img_passengerIcon;
    private TextView tv_driverStartDate, tv_getoffAddress, tv_getonAddress, tv_passengerName, tv_pInfo;
    private RecyclerView rv_passengerInfo;
    //行程列表已打开时的listView的容器
    private View v_passengerInfo;
    //乘客列表的隐藏与显示控制按钮
    private View img_showPassengerInfo;
    private DriverMianCustomerAdapter customerAdapter;
    private TextView btn_status;
    private View v_view;
    //底部提示框
    private TextView tv_reminder1, tv_reminder2;
    private View v_reminder, v_reminderImg;
    //消息小点（红点）
    private View v_chatPoint;
    //没有乘客的行程视角，标题提示
    private View layout_noPassenger;
    //没有乘客的行程视角，起点、终点、价格、座位数、时间
    private TextView tv_travelStartAddress, tv_traveldriverEndAddress, tv_travelpriver, tv_travelSeatsNum, tv_travelStartDate;
    //    保单入口
    private View v_baodan;
    private RouteSearch routeSearch;
    //当前定位位置marker
    private Marker mMarker;
    private TextView tv_cancelTravel;
    //多个乘客时标记图标
    private Map<String, List<Marker>> passengersMarker;
    private DriverService driverService;
    //当前行程数据
    private DriverTravelDetailEntity dTDetail;
    //当前乘客实体
    private DriverTravelDetailEntity.PassengerEntity passenger;
    private long travelId_show = -1;
    //用于查询位置传给服务器
    private RealTimePositionUtil realTimePositionUtil;

    private View v_del;
    private BaseDialog rRoutDialog;

    private boolean haveRoute = false;

    private BaseDialog cancleDialog;
    private PictureView delayTimeView;

    private TravelStatus status = TravelStatus.UNKNOW;
    SmoothMoveMarker smoothMarker;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DriverNextPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The numeric codes are ordered so that code can compare them: anything above CAN_START (5)
     * means the trip has departed, which gates cancelling, the reminder text and late marking.
     * They are local codes, not the server's trip status; getStatus translates between the two.
     */
    public enum TravelStatus {
        UNKNOW("未知状态", -2),
        CANCLE("行程已取消", -1),
        NO_PASSENGER("没有乘客订座", 1),
        CAN_START("可发车", 5),
        STARTED_NOPASSENGER("有乘客未上车", 10),
        PASSENGER_GETON("乘客已上车", 15),
        PASSENGER_GETOFF("乘客已下车", 20),
        PASSENGER_LATE("乘客迟到", 21),
        FINISH("行程结束", 25);

        private String statusName;
        private int status;

        private TravelStatus(String statusName, int status) {
            this.statusName = statusName;
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getStatus() {
            return status;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_not_guest, null);
        mapView = (MapView) view.findViewById(R.id.drawer_not_map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        DriverNextPermissionsDispatcher.getLocationWithCheck(this);
        initView(view);
        initMap();
        return view;
    }

    /**
     * The detail is re-fetched only when the id actually changes, so repeated calls with the same
     * id cost nothing. haveRoute is reset so that the route for the new trip is planned and drawn
     * again.
     */
    public void setTravelId_show(long travelId_show) {
        if (travelId_show != this.travelId_show) {
            this.travelId_show = travelId_show;
            haveRoute = false;
            getDTDetail(this.travelId_show);
        }
    }

    /**
     * The loading dialog is hidden on every reply, including failures. A result that arrives while
     * the fragment is not visible is dropped and leaves dTDetail unchanged. A successful call with
     * no entity closes the hosting activity, so a vanished trip leaves this screen.
     */
    private void getDTDetail(long travelId) {
        if (driverService == null) {
            driverService = new DriverService();
        }
        driverService.initTravelDetail(travelId, (driverTravelDetailEntity, isWrong) -> {
            hideLoadingDialog();
            if (!isWrong) {
                if (driverTravelDetailEntity != null) {
                    if (DriverNext.this.isVisible()) {
                        dTDetail = driverTravelDetailEntity;
                        // The overdue check runs before showInfo, so its dialogs are created
                        // against the freshly stored detail.
                        deleatOverdueTrip(dTDetail);
                        showInfo(dTDetail);
                    }
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    boolean isOverduePostponableDialog = false;

    /**
     * 处理过期行程
     */
    private void deleatOverdueTrip(final DriverTravelDetailEntity dTDetail) {
        if (dTDetail == null || dTDetail.getDriverTravel() == null) return;
        if (dTDetail.getDriverTravel().getStatus() != 1) return;
        if (dTDetail.getDriverTravel() == null) {
            getActivity().finish();
            return;
        }
        if (dTDetail.getPassengers() == null || dTDetail.getPassengers().size() == 0) {
            // Example: start 12:00 and now 12:40 gives -2,400,000 ms, which is below -1,800,000,
            // so the trip gets the forced-cancel dialog.
            long differenceTime = dTDetail.getDriverTravel().getStartTime() - System.currentTimeMillis();
            // Any dialog already showing is dismissed first, so the forced-cancel notice replaces
            // it and dialogs do not stack.
            if (differenceTime < -1000 * 60 * 30) {//行程已经过期半小时，直接删除行程
                if (null != cancleDialog) {
                    cancleDialog.dismiss();
                }
                cancleDialog = new BaseDialog(getActivity(), false, 1)
                        .setCancel(false)
                        .setText("提示")
                        .setMessage("行程过期将取消")
                        .setPositiveButton("知道了", (dialog, which) -> {
                            deleatTravle(dTDetail.getDriverTravel().getTravelId());
                            dialog.cancel();
                        });
                cancleDialog.show();
            }
            if (differenceTime < 0 && differenceTime > -1000 * 60 * 30) {//出发时间小于当前时间，半小时内
                // This runs again on every location update, because getLocation re-fetches the
                // detail each time. The flag together with isShowing keeps the postpone dialog
                // from being recreated while it is still on screen.
                if (!(null != cancleDialog && isOverduePostponableDialog && cancleDialog.isShowing())) {
                    isOverduePostponableDialog = true;
                    cancleDialog = new BaseDialog(getActivity(), true, 1)
                            .setCancel(false)
                            .setText("提示")
                            .setMessage("行程过期将取消，延后发车时间吗？")
                            .setNegativeButton("取消行程", (dialog, which) -> {
                                deleatTravle(dTDetail.getDriverTravel().getTravelId());
                                dialog.cancel();
                            })
                            .setPositiveButton("延后", (dialog, which) -> {
                                if (delayTimeView == null) {
                                    delayTimeView = new PictureView(getActivity(), pictureListener);
                                }
                                delayTimeView.showDelayTimeView();
                                dialog.cancel();
                            });
                    cancleDialog.show();
                }
            }
            // The value is true when this trip has not yet been recorded as having shown the
            // dialog. Choosing "不延后" records it through CasheUtil, so the pre-departure prompt
            // appears at most once per trip.
            boolean cancelDialogNotShown = !DriverUtil.isShowedCancelDialog(String.valueOf(dTDetail.getDriverTravel().getTravelId()));
            // This covers only the 10 minutes before departure; exactly 0 and exactly 10 minutes
            // are excluded. An already visible dialog of any kind takes precedence.
            if (differenceTime > 0 && differenceTime < 10 * 60 * 1000 && cancelDialogNotShown) {
                if (null != cancleDialog && cancleDialog.isShowing()) {
                    return;
                }
                cancleDialog = new BaseDialog(getActivity(), true, 1)
                        .setCancel(false)
                        .setMessage("行程即将过期，延后发车时间吗？")
                        .setText("提示")
                        .setNegativeButton("不延后", (dialog, which) -> {
                            CasheUtil.putShowedCancleDialogTravel(String.valueOf(dTDetail.getDriverTravel().getTravelId()));
                            dialog.cancel();
                        })
                        .setPositiveButton("延后", (dialog, which) -> {
                            if (delayTimeView == null) {
                                delayTimeView = new PictureView(getActivity(), pictureListener);
                            }
                            delayTimeView.showDelayTimeView();
                            dialog.cancel();
                        });
                cancleDialog.show();
            }
        }
    }

    /**
     * 删除行程操作方法(包含服务端请求)
     */
    private void deleatTravle(long id) {
        if (driverService == null) {
            driverService = new DriverService();
        }
        driverService.execCancelTravel(id, (b, bo) -> {
            if (!b) {
                ToastUtil.showToast("删除行程失败！");
            } else {
                getActivity().finish();
            }
        });
    }

    /**
     * 如果有乘客则 显示有乘客时的布局
     *
     * @param passengers 乘客列表
     */
    private void showPassengerList(List<DriverTravelDetailEntity.PassengerEntity> passengers) {
        layout_passenger.setVisibility(View.VISIBLE);
        layout_noPassenger.setVisibility(View.GONE);
        tv_driverStartDate.setText(dTDetail.getDriverTravel().getStartTimeTxt());
        if (customerAdapter == null) {
            customerAdapter = new DriverMianCustomerAdapter(getActivity(), dTDetail.getDriverTravel().getSeats());
            customerAdapter.setOnCustomerItemClick(new DriverMianCustomerAdapter.OnCustomerItemClick() {

                @Override
                public void onPassengerClick(int position) {
                    // The tapped passenger becomes the current one. Its pickup and drop-off
                    // markers, which are keyed by phone, pulse once so the driver can find them on
                    // the map.
                    passenger = passengers.get(position);
                    setPassengerInfoToUI(passengers.get(position));
                    customerAdapter.setItemBackground(position);
                    setStatus(getStatus(dTDetail.getDriverTravel().getStatus(), passenger.getStatus()));
                    List<Marker> markers = passengersMarker.get(passenger.getPassengerPhone());
                    if (markers != null && markers.size() > 0) {
                        for (Marker marker : markers) {
                            startMarkerAnimation(marker);
                        }
                    }
                }

                //点击空座位时，删除座位的处理
                @Override
                public void onEmptySeatsClick(int position) {
                    // Removing the last remaining seat would leave an empty trip, so here the
                    // whole trip is cancelled instead of changing the seat count.
                    if (dTDetail.getDriverTravel().getSeats() == 1) {
                        new BaseDialog(getActivity(), true, 1).setText("删除全部座位并取消行程")
                                .setNegativeButton("再想想", (dialog, which) -> {
                                    dialog.dismiss();
                                }).setPositiveButton("删除", (dialog, which) -> {
                            deleatTravle(travelId_show);
                            dialog.dismiss();
                        }).show();
                    } else {
                        new BaseDialog(getActivity(), true, 1).setText("您确认删除座位？")
                                .setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                }).setPositiveButton("确定", (dialog, which) -> {
                            // Both seat changes go through the server and then re-fetch the
                            // detail; the local count is not edited here.
                            changeSeats(dTDetail.getDriverTravel().getSeats() - 1);
                            dialog.dismiss();
                        }).show();
                    }
                }

                @Override
                public void onAddSeatClick() {
                    new BaseDialog(getActivity(), true, 1).setText("您确认增加座位？")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            }).setPositiveButton("确定", (dialog, which) -> {
                        changeSeats(dTDetail.getDriverTravel().getSeats() + 1);
                        dialog.dismiss();
                    }).show();
                }
            });
        }
        if (passengers != null && passengers.size() > 0) {
            customerAdapter.setData(passengers, dTDetail.getDriverTravel().getSeats());
            rv_passengerInfo.setAdapter(customerAdapter);
            // Unread counts are queried only on the first list render. After that, onResume and
            // the receive-message listener keep them up to date.
            if (isFrist) {
                showUnreadMessage(passengers);
                isFrist = false;
            }
            // Selection is kept across refreshes by matching on the phone number, because
            // refreshed entities are new objects.
            if (passenger != null) {
                for (int i = 0; i < passengers.size(); i++) {
                    if (passenger.getPassengerPhone().equals(passengers.get(i).getPassengerPhone())) {
                        customerAdapter.setItemBackground(i);
                        break;
                    }
                }
            } else {
                // With no prior selection, the first passenger is chosen, so passenger is never
                // null after this branch.
                passenger = customerAdapter.getPassengers().get(0);
                setPassengerInfoToUI(passenger);
                customerAdapter.setItemBackground(0);
            }
            // This swaps the stale reference for the fresh entity with the same phone. If that
            // passenger is gone from the new data, the selection is cleared and the method runs
            // again, which then picks index 0. That second pass always finds a match, so the
            // recursion stops after one level.
            boolean havePassenger = false;
            for (DriverTravelDetailEntity.PassengerEntity p : customerAdapter.getPassengers()) {
                if (passenger.getPassengerPhone().equals(p.getPassengerPhone())) {
                    passenger = p;
                    havePassenger = true;
                    break;
                }
            }
            if (!havePassenger) {
                passenger = null;
                showPassengerList(passengers);
                return;
            }
            setStatus(getStatus(dTDetail.getDriverTravel().getStatus(), passenger.getStatus()));
        } else {
            // An empty list is still given to the adapter with the seat count, so the empty seats
            // remain visible and clickable.
            customerAdapter.setData(new ArrayList<>(), dTDetail.getDriverTravel().getSeats());
            rv_passengerInfo.setAdapter(customerAdapter);

            v_passengerInfo.setVisibility(View.GONE);
            img_showPassengerInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This is asynchronous. The result arrives in onDriveRouteSearched, because this fragment is
     * registered as the listener. The lists are ordered [longitude, latitude]. A malformed start
     * or end returns silently, with no request and no error dialog.
     */
    public void searchRouteResult(int strategy, List<Double> start, List<Double> end, List<LatLonPoint> passList) {
        showProgressDialog();
        final LatLonPoint mStartPoint = listToLatLonPoint(start);
        final LatLonPoint mEndPoint = listToLatLonPoint(end);
        if (mStartPoint == null) {
            return;
        }
        if (mEndPoint == null) {
            return;
        }
        if (routeSearch == null) {
            routeSearch = new RouteSearch(getActivity());
        }
        routeSearch.setRouteSearchListener(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // The route is planned through the waypoints in order. Avoid areas are null and the avoid
        // road is empty.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, strategy, passList, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 设置乘客信息界面
     */
    private void setPassengerInfoToUI(DriverTravelDetailEntity.PassengerEntity passenger) {
        tv_driverStartDate.setText(dTDetail.getDriverTravel().getStartTimeTxt());
        tv_passengerName.setText(passenger.getNickName());
        tv_getonAddress.setText(passenger.getStartAddress());
        tv_getoffAddress.setText(passenger.getEndAddress());
        v_chatPoint.setVisibility(passenger.isUnReadMessage() ? View.VISIBLE : View.GONE);
        Picasso.with(getActivity()).load(passenger.getPicture())
                .placeholder(R.mipmap.img_me).error(R.mipmap.img_me).into(img_passengerIcon);
        // The available age, company and job are joined with "·", and the trailing separator is
        // then dropped. Example: age "28" and job "工程师" give "28·工程师". Empty fields are skipped,
        // and if all are empty the text is blank.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(passenger.getAge())) {
            sb.append(passenger.getAge()).append("·");
        }
        if (!TextUtils.isEmpty(passenger.getCompany())) {
            sb.append(passenger.getCompany()).append("·");
        }
        if (!TextUtils.isEmpty(passenger.getJob())) {
            sb.append(passenger.getJob()).append("·");
        }
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        tv_pInfo.setText(sb);
    }

    //解析途经点（"经度,纬度"，多个以";"分隔）
    private List<LatLonPoint> formatWaypoint(String waypoints) {
        List<LatLonPoint> passList = new ArrayList<>();
        if (!TextUtils.isEmpty(waypoints)) {
            if (waypoints.contains(";")) {
                String[] waypoint = waypoints.split(";");
                for (String passenger_point : waypoint) {
                    String[] point = passenger_point.split(",");
                    passList.add(new LatLonPoint(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                }
            } else {
                String[] jingweidu = waypoints.split(",");
                passList.add(new LatLonPoint(Double.parseDouble(jingweidu[1]), Double.parseDouble(jingweidu[0])));
            }
        }
        return passList;
    }

    private void showInfo(DriverTravelDetailEntity dTDetail) {
        DriverTravelDetailEntity.DriverTravelEntity dTEntity = dTDetail.getDriverTravel();
        if (dTEntity == null) return;
        // The route is planned once per trip. haveRoute is set only after a successful search, so
        // a failure is retried on the next refresh.
        if (!haveRoute) {//只需要显示路线一次
            searchRouteResult(dTEntity.getStrategy(), dTEntity.getStart(), dTEntity.getEnd(), formatWaypoint(dTEntity.getWaypoints()));
        }
        if (dTDetail.getPassengers() != null && dTDetail.getPassengers().size() > 0) {
            showPassengerList(dTDetail.getPassengers());
            // Position upload starts once departure is less than 15 minutes away, or has already
            // passed. It runs only when passengers exist. This is repeated on every refresh.
            if (dTDetail.getDriverTravel().getStartTime() < System.currentTimeMillis() + 1000 * 60 * 15) {//出发前15分钟内开始上传位置
                realTimePositionUtil.startUploadingLocation();
            }
        } else {
            passenger = null;
            showPassengerList(dTDetail.getPassengers());//没有乘客订座
            setStatus(getStatus(dTEntity.getStatus(), null));
        }
        // Markers are rebuilt on every refresh, even with no passengers, so that markers from the
        // previous data are removed.
        showPassengersMarker(dTDetail.getPassengers());
    }

    private void showPassengersMarker(List<DriverTravelDetailEntity.PassengerEntity> passengers) {
        if (passengersMarker == null) {
            passengersMarker = new HashMap<>();
        }
        // All old markers are taken off the map before the map is cleared; otherwise they would
        // stay drawn with no remaining reference to them.
        Set<String> keys = passengersMarker.keySet();
        for (String key : keys) {
            List<Marker> markers = passengersMarker.get(key);
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        passengersMarker.clear();
        if (passengers == null) {
            return;
        }
        for (int i = 0; i < passengers.size(); i++) {
            DriverTravelDetailEntity.PassengerEntity passengerEntity = passengers.get(i);
            // Passengers who have already got off get no markers, so they do not clutter the map
            // and cannot be animated.
            if ("乘客已下车".equals(passengerEntity.getStatus())) {
                continue;
            }
            List<Marker> markers = new ArrayList<>();
            // Coordinates arrive as [longitude, latitude] and LatLng takes latitude first.
            LatLng latLngStart = new LatLng(passengerEntity.getStart().get(1), passengerEntity.getStart().get(0));
            Marker markerStart = aMap.addMarker(new MarkerOptions()
                    .position(latLngStart).title("上车点(".concat(passengerEntity.getNickName()).concat(")"))
                    .snippet(passengerEntity.getStartAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_ccd_mini))));
            markers.add(markerStart);
            LatLng latLngEnd = new LatLng(passengerEntity.getEnd().get(1), passengerEntity.getEnd().get(0));
            Marker markerEnd = aMap.addMarker(new MarkerOptions()
                    .position(latLngEnd).title("下车点(".concat(passengerEntity.getNickName()).concat(")"))
                    .snippet(passengerEntity.getEndAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_xcd_mini))));
            markers.add(markerEnd);

            // The live passenger marker is added only within 15 minutes of departure. If the
            // passenger location is missing or short, the exception is swallowed and the pickup
            // and drop-off markers are still stored. Passengers sharing a phone number overwrite
            // each other's entry.
            try {
                if (dTDetail.getDriverTravel().getStartTime() < System.currentTimeMillis() + 1000 * 60 * 15) {//出发前15分钟内显示乘客位置
                    LatLng latLngck = new LatLng(passengerEntity.getPassengerLocation().get(1), passengerEntity.getPassengerLocation().get(0));
                    Marker markerck = aMap.addMarker(new MarkerOptions()
                            .position(latLngck).title(passengerEntity.getNickName())
                            .snippet(passengerEntity.getEndAddress())
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_ck))));
                    markers.add(markerck);
                }
                passengersMarker.put(passengerEntity.getPassengerPhone(), markers);
            } catch (Exception e) {
                e.printStackTrace();
                passengersMarker.put(passengerEntity.getPassengerPhone(), markers);
            }
        }
    }

    /**
     * The marker scales from 1 to 2 in 250 ms, and the end listener then plays 2 back to 1, giving
     * a 500 ms pulse that returns the marker to its normal size.
     */
    private void startMarkerAnimation(Marker marker) {
        Animation startAnimation = new ScaleAnimation(1, 2, 1, 2);
        startAnimation.setDuration(250);
        marker.setAnimation(startAnimation);
        startAnimation.setInterpolator(new LinearInterpolator());
        startAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                Animation animation = new ScaleAnimation(2, 1, 2, 1);
                animation.setDuration(250);
                marker.setAnimation(animation);
                animation.setInterpolator(new LinearInterpolator());
                marker.startAnimation();
            }
        });
        marker.startAnimation();
    }

    /**
     * 设置底部提示框信息
     */
    private void setReminderInfo() {
        // Before departure (status 5 or lower) the footer links to the insurance rules page. After
        // departure the link is removed and the footer prompts the driver to confirm boarding. The
        // URL is sent Base64-encoded because that is how the route is given its "url" argument
        // here.
        if (status.getStatus() <= TravelStatus.CAN_START.getStatus()) {
            v_reminder.setOnClickListener(v -> {
                ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString("http://www.rideshare.example/safety/insuranceDetailRules.html".getBytes(), Base64.DEFAULT)).navigation();
            });
            v_reminderImg.setVisibility(View.VISIBLE);
            tv_reminder1.setText("乘客购买的保险，确认上车后生效");
            tv_reminder2.setText("查看详情");
        } else {
            v_reminder.setOnClickListener(v -> {
            });
            v_reminderImg.setVisibility(View.GONE);
            tv_reminder1.setText("提醒乘客");
            tv_reminder2.setText("点击【确认上车】");
        }
    }

    /**
     * The policy entry appears only when at least one passenger is on board or has got off, and
     * only when the trip has insurance. The first such passenger decides the result.
     */
    private void showBaoDanView() {
        List<DriverTravelDetailEntity.PassengerEntity> passengerEntityList = dTDetail.getPassengers();
        if (passengerEntityList == null || passengerEntityList.size() < 1) {
            v_baodan.setVisibility(View.GONE);
            return;
        }
        for (DriverTravelDetailEntity.PassengerEntity p : passengerEntityList) {
            if ("行程中".equals(p.getStatus()) || "乘客已下车".equals(p.getStatus())) {
                if (dTDetail.isHaveSafety()) {
                    v_baodan.setVisibility(View.VISIBLE);
                } else {
                    v_baodan.setVisibility(View.GONE);
                }
                return;
            }
        }
        v_baodan.setVisibility(View.GONE);
    }

    /**
     * 根据状态显示按钮UI
     */
    private void showStatus(TravelStatus status) {
        setReminderInfo();
        showBaoDanView();
        v_view.setVisibility(View.VISIBLE);
        switch (status) {
            case UNKNOW:
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
                btn_status.setText("该行程已取消");
                break;
            case CAN_START:
                btn_status.setText("发车");
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
                break;
            case NO_PASSENGER:
                btn_status.setText("分享行程");
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
                tv_cancelTravel.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.GONE);
                break;
            case STARTED_NOPASSENGER:
                tv_late.setVisibility(View.VISIBLE);
                tv_service.setVisibility(View.GONE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
                btn_status.setText("结束行程");
                break;
            case PASSENGER_LATE:
            case PASSENGER_GETOFF:
            case PASSENGER_GETON:
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
                btn_status.setText("结束行程");
                break;
            case FINISH:
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
                btn_status.setText("结束行程");
                break;
            default:
                tv_late.setVisibility(View.GONE);
                tv_service.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                tv_cancelTravel.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
                btn_status.setText("未知状态");
                break;
        }
    }

    private void setStatus(TravelStatus status) {
        Log.i("ddddd", "setStatus=" + status.statusName);
        this.status = status;
        showStatus(this.status);
    }

    /**
     * dStatus is the server's trip status (1 published, 2 ready, 3 departed, 4 finished, -1
     * cancelled). pStatus is the selected passenger's status text. Both decide the local state.
     * With dStatus 3, if nobody is still waiting to board, the result is FINISH regardless of
     * pStatus.
     */
    private TravelStatus getStatus(int dStatus, String pStatus) {
        Log.i("dddddd", "dStatus=" + dStatus + " pStatus=" + pStatus);
        if (dStatus == 1) {
            // A trip whose only booking is unpaid still counts as having no passenger.
            if (TextUtils.isEmpty(pStatus) || "未支付".equals(pStatus)) {
                return TravelStatus.NO_PASSENGER;
            } else {
                return TravelStatus.CAN_START;
            }
        } else if (dStatus == 2) {
            return TravelStatus.CAN_START;
        } else if (dStatus == 3) {
            if (!isNoGetOn(dTDetail.getPassengers()))
                return TravelStatus.FINISH;
            // When dStatus is 3 this branch needs a non-null pStatus. Switching on a null String
            // throws.
            switch (pStatus) {
                case "已支付":
                    return TravelStatus.STARTED_NOPASSENGER;
                case "行程中":
                    return TravelStatus.PASSENGER_GETON;
                case "已发车":
                    return TravelStatus.STARTED_NOPASSENGER;
                case "乘客已出发":
                    return TravelStatus.STARTED_NOPASSENGER;
                case "乘客已到达上车点":
                    return TravelStatus.STARTED_NOPASSENGER;
                case "司机已经到达上车点":
                    return TravelStatus.STARTED_NOPASSENGER;
                case "乘客已下车":
                    return TravelStatus.PASSENGER_GETOFF;
                case "乘客迟到":
                    return TravelStatus.PASSENGER_GETOFF;
                default:
                    return TravelStatus.UNKNOW;
            }
        } else if (dStatus == 4) {
            return TravelStatus.FINISH;
        } else if (dStatus == -1) {
            return TravelStatus.CANCLE;
        } else {
            return TravelStatus.UNKNOW;
        }
    }

    private void showNoPassengerUI(DriverTravelDetailEntity.DriverTravelEntity dtEntity) {
        layout_noPassenger.setVisibility(View.VISIBLE);
        layout_passenger.setVisibility(View.GONE);
        if (dtEntity != null) {
            tv_travelStartAddress.setText(dtEntity.getStartAddress());
            tv_traveldriverEndAddress.setText(dtEntity.getEndAddress());
            // Here the time is formatted without an explicit locale, using the default one.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy MM-dd HH:mm");
            tv_travelStartDate.setText(sf.format(dtEntity.getStartTime()));
            tv_travelSeatsNum.setText(String.valueOf(dtEntity.getSeats()).concat("座"));
            //每座价格
            tv_travelpriver.setText(CommonUtil.formatPrice(dTDetail.getTicketPrice()).concat("元/位"));
        }
    }

    private void showPassengerInfo() {
        if (v_passengerInfo.getVisibility() == View.GONE) {
            v_passengerInfo.setVisibility(View.VISIBLE);
            img_showPassengerInfo.setRotation(0);
        } else {
            v_passengerInfo.setVisibility(View.GONE);
            img_showPassengerInfo.setRotation(180);
        }
    }

    /**
     * The list is [longitude, latitude]. Null, a short list or null elements give null instead of
     * an exception, and callers treat null as "no point".
     */
    private LatLonPoint listToLatLonPoint(List<Double> doubles) {
        try {
            return new LatLonPoint(doubles.get(1), doubles.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This anchors the popup menu under the delete view. Its share item checks that detail has
     * loaded, because the popup can open before the first fetch returns.
     */
    private void deleatThisTravle() {
        View mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_client_work_exit, null);
        BubbleFrameLayout bubbleFrameLayout = (BubbleFrameLayout) mContentView.findViewById(R.id.popup_bubble);
        BubbleTextView bubbleTextView = (BubbleTextView) bubbleFrameLayout.findViewById(R.id.BubbleTextView_textview);
        bubbleTextView.setText("取消行程");
        final BubblePopupWindow mPopupWindow = new BubblePopupWindow(mContentView, bubbleFrameLayout);
        mPopupWindow.setCancelOnTouch(true);
        mPopupWindow.setCancelOnTouchOutside(true);
        mPopupWindow.showArrowTo(v_del, BubbleStyle.ArrowDirection.Up);
        mContentView.findViewById(R.id.delete_travel).setOnClickListener(v -> {
            showDeleteTravelDialog(travelId_show);
            mPopupWindow.dismiss();
        });
        mContentView.findViewById(R.id.shared_travel).setOnClickListener(v -> {
            if (dTDetail == null || dTDetail.getDriverTravel() == null) {
                mPopupWindow.dismiss();
                ToastUtil.showToast("获取数据失败，请稍后重试");
                return;
            }
            ShareUtil.shareTravel(getActivity(), String.valueOf(travelId_show), new SimpleDateFormat("MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE).format(dTDetail.getDriverTravel().getStartTime()), dTDetail.getDriverTravel().getEndAddress());
            mPopupWindow.dismiss();
        });
        mContentView.findViewById(R.id.delete_phone).setOnClickListener(v -> DriverNextPermissionsDispatcher.helpKfGoWithCheck(DriverNext.this));
    }

    private void initMap() {
        // 关闭实时交通状况
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 地图模式为普通模式
        // A very large left margin pushes the AMap logo outside the visible map area.
        aMap.getUiSettings().setLogoLeftMargin(2147416981);// 隐藏logo
        aMap.getUiSettings().setZoomControlsEnabled(false);// 隐藏放大缩小控件
        aMap.getUiSettings().setScaleControlsEnabled(true);//显示比例尺控件

        // This is the camera position before any location fix or route arrives. The route overlay
        // and the location marker move the camera later.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.037077, 116.311129), 17));
        aMap.setOnMapClickListener(this);
        aMap.setMyLocationEnabled(false);//不显示定位到的位置
        // Any touch on the map collapses the passenger list and points the toggle arrow back to
        // its closed angle (180).
        aMap.setOnMapTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                v_passengerInfo.setVisibility(View.GONE);
                img_showPassengerInfo.setRotation(180);
            }
        });
        // Returning true consumes the click, so the map does not re-centre on the marker and only
        // its info window opens.
        aMap.setOnMarkerClickListener(aMarker -> {
            if (aMap != null) {
                aMarker.showInfoWindow();
                return true;
            }
            return false;
        });
    }

    private void showDeleteTravelDialog(final long travelId) {
        // Once the trip has departed, cancelling is refused locally, before any request is made.
        if (status.getStatus() > TravelStatus.CAN_START.getStatus()) {
            ToastUtil.showToast("已经出发的行程不可取消");
        } else {
            new BaseDialog(getActivity(), true, 1).setText("提示")
                    .setMessage("若有乘客已预定行程，取消行程后台将记录您违规一次，确实有事儿走不了，请尽快告诉乘客取消行程以免耽误大家出行哦！")
                    .setPositiveButton("取消行程", (dialog, which) -> {
                        deleatTravle(travelId);
                        dialog.cancel();
                    }).setNegativeButton("暂不取消", (dialog, which) -> {
                dialog.cancel();
            }).show();
        }
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.driver_guest_my_location:
                if (mMarker != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(mMarker.getPosition()));
                }
                break;
            case R.mipmap.icon_pop_wait:
                deleatThisTravle();
                break;
            case R.id.driver_guest_change_status:
                drivelTravel();
                break;
            case R.id.driver_guest_show_passenger_info:
                showPassengerInfo();
                break;
            case R.id.driver_guest_passenger_chat:
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                if (passenger != null) {
                    String nickName = passenger.getNickName();
                    String title = TextUtils.isEmpty(nickName) ? passenger.getPassengerPhone() : nickName;
                    RongIM.getInstance().startPrivateChat(getActivity(), passenger.getPassengerPhone(), title);
                }
                break;
            case R.id.driver_guest_passenger_phone:
                if (passenger != null) {
                    // The permission check and the dialer sheet are both started on this click;
                    // telphone itself needs no permission, because ACTION_DIAL only opens the
                    // dialer.
                    DriverNextPermissionsDispatcher.getCallPermissionWithCheck(this);
                    getCallPermission();
                    telphone();
                }
                break;
            case R.id.driver_guest_passenger_icon:
                if (passenger != null) {
                    Intent shareIntent = new Intent(getActivity(), MeShareActivity.class);
                    shareIntent.putExtra("phone", String.valueOf(passenger.getPassengerPhone()));
                    getActivity().startActivity(shareIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The passenger is marked on board on the server. The local copy is updated right away so the
     * button reflects the change before the re-fetch arrives.
     */
    private void signPassengerUp() {
        new BaseDialog(getActivity(), true, 1).setText("提示")
                .setMessage("1.乘客真正上车后方可标记\n2.错误标记，平台将记录您违规一次")
                .setPositiveButton("确定标记", (dialog, which) -> {
                    // The reply uses the passenger selected when the dialog was confirmed.
                    driverService.execPassengerUp(passenger.getOrdersTravelId(), (b, bo) -> {
                        if (b) {
                            getDTDetail(dTDetail.getDriverTravel().getTravelId());
                            passenger.setStatus("行程中");
                            setStatus(isNoGetOn(dTDetail.getPassengers()) ? TravelStatus.PASSENGER_GETON : TravelStatus.FINISH);
                        } else {
                            ToastUtil.showToast("操作失败");
                        }
                    });
                    dialog.cancel();
                }).setNegativeButton("取消标记", (dialog, which) -> {
            dialog.cancel();
        }).show();
    }

    private void signPassengerLate() {
        // Late marking is only possible after departure. Before that, no request is sent.
        if (status.getStatus() <= TravelStatus.CAN_START.getStatus()) {//发车前不可标记
            ToastUtil.showToast("发车后才可标记迟到");
        } else {
            new BaseDialog(getActivity(), true, 1).setText("提示")
                    .setMessage("确认标记乘客迟到吗？随意标记可能会被乘客投诉，过多投诉将影响您使用本软件")
                    .setPositiveButton("确认标记", (dialog, which) -> {
                        driverService.execPassengerLate(passenger.getOrdersTravelId(), (b, bo) -> {
                            if (b) {
                                getDTDetail(dTDetail.getDriverTravel().getTravelId());
                                passenger.setStatus("行程中");
                                setStatus(isNoGetOn(dTDetail.getPassengers()) ? TravelStatus.PASSENGER_LATE : TravelStatus.FINISH);
                            } else {
                                // A failure is always shown as the 5-minute rule, whatever the
                                // server's actual reason was.
                                ToastUtil.showToast("超出上车时间5分钟才可标记");
                            }
                        });
                        dialog.cancel();
                    }).setNegativeButton("再等会儿", (dialog, which) -> {
                dialog.cancel();
            }).show();
        }
    }

    public void telphone() {
        String[] stringItems = {passenger.getPassengerPhone()};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.itemTextColor(Color.BLACK)
                .cancelText(Color.BLACK)
                .cancelText("取消")
                .isTitleShow(false)
                .itemTextColor(getResources().getColor(R.color.theme_driver_background))
                .cancelText(getResources().getColor(R.color.theme_driver_background))
                .layoutAnimation(null)
                .show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + passenger.getPassengerPhone());
                    intent.setData(data);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * This is true if any passenger is still waiting, meaning not on board, not off and not marked
     * late. Null or an empty list gives false, so a trip with no passengers counts as all boarded
     * and can be finished.
     */
    private boolean isNoGetOn(List<DriverTravelDetailEntity.PassengerEntity> p) {
        if (p != null) {
            if (p.size() < 1) return false;
            for (DriverTravelDetailEntity.PassengerEntity passengerEntity : p) {
                if (!"行程中".equals(passengerEntity.getStatus()) && !"乘客已下车".equals(passengerEntity.getStatus()) && !"乘客迟到".equals(passengerEntity.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 发车
     */
    private void departure() {
        // The loop stops at the first unpaid passenger, so only one warning dialog is shown.
        int size = dTDetail.getPassengers().size();
        for (int i = 0; i < size; i++) {
            if ("未支付".equals(dTDetail.getPassengers().get(i).getStatus())) {
                new BaseDialog(getActivity(), true, 1).setCancel(false)
                        .setText("提示")
                        .setMessage("有乘客正在支付，稍等一下吗？确认发车后，正在支付的乘客将支付失败无法完成订座额！")
                        .setPositiveButton("确认发车", (dialog1, which1) -> {
                            driverService.execDeparture(dTDetail.getDriverTravel().getTravelId(), (b1, bo1) -> {
                                if (b1) {
                                    setStatus(TravelStatus.STARTED_NOPASSENGER);
                                    dTDetail.getDriverTravel().setStatus(3);
                                    VoiceUtil.voice(getContext(), R.raw.remind1);
                                } else {
                                    ToastUtil.showToast("操作失败");
                                }
                            });
                            dialog1.cancel();
                        }).setNegativeButton("稍等一下", (dialog1, which1) -> {
                    dialog1.cancel();
                }).show();
                return;
            }
        }
        driverService.execDeparture(dTDetail.getDriverTravel().getTravelId(), (b1, bo1) -> {
            if (b1) {
                setStatus(TravelStatus.STARTED_NOPASSENGER);
                dTDetail.getDriverTravel().setStatus(3);
                VoiceUtil.voice(getContext(), R.raw.remind1);
            } else {
                ToastUtil.showToast("操作失败");
            }
        });
    }

    /**
     * 乘客全部上车或标记迟到后，结束行程
     */
    private void finishTravel() {
        if (isNoGetOn(dTDetail.getPassengers())) {
            new BaseDialog(getActivity(), false, 1).setText("提示")
                    .setMessage("所有乘客上车或标记迟到后才可结束行程。")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        dialog.cancel();
                    }).show();
            return;
        }
        //司机结束行程
        driverService.execFinishTrip(travelId_show, (b, bo) -> {
            if (!b) return;
            new BaseDialog(getActivity(), true, 0).setCancel(false).setText("车费收入" + CommonUtil.formatPrice(dTDetail.getPriceSum()) + "元已进入您的钱包")
                    .setMessage("美好的行程结束了，辛苦啦")
                    .setNegativeButton("知道了", (dialog, which) -> {
                        getActivity().finish();
                        dialog.cancel();
                    }).setPositiveButton("再发布", (dialog, which) -> {
                startActivity(new Intent(getActivity(), ReleaseRouteActivity.class));
                getActivity().finish();
                dialog.cancel();
            }).show();
        });
    }

    /**
     * 司机操作行程状态
     */
    private void drivelTravel() {
        // The departed states fall through on purpose, so every state after departure ends up in
        // finishTravel. UNKNOW and CANCLE do nothing.
        switch (status) {
            case NO_PASSENGER:
                Log.i("ddddd", "NO_PASSENGER");
                ShareUtil.shareTravel(getActivity(), String.valueOf(travelId_show), new SimpleDateFormat("MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE).format(dTDetail.getDriverTravel().getStartTime()), dTDetail.getDriverTravel().getEndAddress());
                break;
            case STARTED_NOPASSENGER:
                Log.i("ddddd", "STARTED_NOPASSENGER");
            case PASSENGER_GETON:
                Log.i("ddddd", "PASSENGER_GETON");
            case PASSENGER_GETOFF:
                Log.i("ddddd", "PASSENGER_GETOFF");
            case PASSENGER_LATE:
                Log.i("ddddd", "PASSENGER_LATE");
            case FINISH:
                finishTravel();
                break;
            case CAN_START:
                Log.i("ddddd", "CAN_START");
                departure();
                break;
            default:
                Log.i("ddddd", "default");
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        //点击地图
        for (Marker marker : aMap.getMapScreenMarkers()) {
            marker.hideInfoWindow();
        }
    }

    /**
     * The picker index counts minutes beyond a 15-minute minimum. Example: index 10 moves the
     * start time to now + 25 minutes. The new time is sent formatted as "yyyy-MM-dd HH:mm:ss".
     * Success re-fetches the detail, which also hides the loading dialog.
     */
    private OptionsPickerView.OnOptionsSelectListener pictureListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            showLodingDialog();
            long currentTimeMillis = System.currentTimeMillis();
            long finalTime = currentTimeMillis + ((options1 + 15) * 60 * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
            String formatTime = sdf.format(finalTime);
            driverService.execDeferTravels(formatTime, dTDetail.getDriverTravel().getTravelId(), (b, bo) -> {
                if (b) {
                    getDTDetail(dTDetail.getDriverTravel().getTravelId());
                } else {
                    hideLoadingDialog();
                }
            });
        }
    };

    /**
     * Only one loading dialog exists at a time. A second call while it is showing does nothing,
     * and hideLoadingDialog drops the reference so the next call creates a fresh one.
     */
    protected void showLodingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    private LoadingDialog loadingDialog;

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void getLocation() {
        Log.i("dddddd", "startLocation");
        realTimePositionUtil = RealTimePositionUtil.getInstance();
        realTimePositionUtil.startLocation();
        realTimePositionUtil.setlistener(loction -> {
            Log.i("dddddd", "loca");
            // Only one position marker is kept; the previous one is removed before the new one is
            // added.
            if (mMarker != null) {//每次定位前，清空掉先前的位置标记
                mMarker.remove();
            }
            LatLonPoint endPoint = new LatLonPoint(loction.getLatitude(), loction.getLongitude());
            mMarker = aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
            // The camera follows the driver only after departure. Before that it stays on the
            // route overview.
            if (status.getStatus() > TravelStatus.CAN_START.getStatus()) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(mMarker.getPosition()));
            }
            getDTDetail(travelId_show);
        });
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void notPermission() {
        ToastUtil.showToast("请手动打开拨号权限");
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    void notPermissionLocation() {
        ToastUtil.showToast("请手动打开定位权限");
    }

    /**
     * 司机客服 检查拨打权限后进行
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void helpKfGo() {
        UiUtils.callHelp(getContext());
    }

    /**
     * The body is empty on purpose; the annotation alone makes the permission dispatcher request
     * CALL_PHONE.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void getCallPermission() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // On return to the screen the unread dots are refreshed, because chats may have been read
        // elsewhere.
        if (dTDetail != null && dTDetail.getPassengers() != null) {
            showUnreadMessage(dTDetail.getPassengers());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Location updates stop with the fragment, so the singleton util does not keep calling
        // into a destroyed view.
        if (realTimePositionUtil != null) {
            realTimePositionUtil.stopLocation();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // In AMap services, 1000 is the success code. Any other code offers a re-plan dialog. A
        // successful reply with no paths does nothing.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    haveRoute = true;
                    final DrivePath drivePath = result.getPaths().get(0);
                    // The first path is used. The overlay is added to aMap on the main thread.
                    getActivity().runOnUiThread(()->{
                        NextDrivingRouteOverlay drivingRouteOverlay = new NextDrivingRouteOverlay(
                                getActivity(), aMap, drivePath, result.getStartPos(),
                                result.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);// 隐藏转弯的节点
                        drivingRouteOverlay.setIsColorfulline(false);// 是否用颜色展示交通拥堵情况
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        // The second zoomToSpan narrows the zoom from the route length; see
                        // getLevel.
                        drivingRouteOverlay.zoomToSpan(400);
                        drivingRouteOverlay.zoomToSpan(getLevel((int) drivePath.getDistance()) - 1);
                    });
                }
            }
        } else {
            showRDialog();
        }
    }

    /**
     * The dialog is built once and reused. Its re-plan action reads dTDetail at the moment it is
     * tapped, so it uses the latest trip data.
     */
    private void showRDialog() {
        if (rRoutDialog != null) {
            rRoutDialog.show();
        } else {
            rRoutDialog = new BaseDialog(getActivity(), true, 3).setNegativeButton("重新规划", (dialog, which) -> {
                searchRouteResult(dTDetail.getDriverTravel().getStrategy(),
                        dTDetail.getDriverTravel().getStart(),
                        dTDetail.getDriverTravel().getEnd(),
                        formatWaypoint(dTDetail.getDriverTravel().getWaypoints()));
                dialog.cancel();
            }).setPositiveButton("返回", (dialog, which) -> {
                dialog.cancel();
            }).setText("提示").setMessage("线路规划失败");
            rRoutDialog.show();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    /**
     * This counts the bits in distance, which grows with the log base 2 of the metres, and
     * subtracts that from 26, with a minimum of 1. Example: 5000 m needs 13 bits, which gives 13.
     * Zero gives 26. Each doubling of the distance lowers the result by one.
     */
    private int getLevel(int distance) {
        int level = 0;
        while (distance != 0) {
            level++;
            distance >>= 1;
        }
        int n = 26 - level;
        return n > 0 ? n : 1;
    }

    /**
     * One async query is made per passenger, and each callback updates only that passenger's dot.
     * If the reply is for the selected passenger, the header is redrawn too.
     */
    private void showUnreadMessage(List<DriverTravelDetailEntity.PassengerEntity> list) {
        for (DriverTravelDetailEntity.PassengerEntity p : list) {
            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, p.getPassengerPhone(), new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    if (customerAdapter == null) {
                        customerAdapter = new DriverMianCustomerAdapter(getActivity(), dTDetail.getDriverTravel().getSeats());
                    }
                    // Any count above zero shows the dot; zero clears it.
                    p.setUnReadMessage((count > 0) ? true : false);
                    customerAdapter.setMessagePoint(p);
                    if (passenger.getPassengerPhone().equals(p.getPassengerPhone())) {
                        passenger.setUnReadMessage(p.isUnReadMessage());
                        setPassengerInfoToUI(passenger);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * 首次显示乘客列表时查询未读消息
     */
    boolean isFrist = true;

    private void initView(View view) {
        v_del = view.findViewById(R.id.client_work_exit);
        v_del.setOnClickListener(v -> deleatThisTravle());

        v_baodan = view.findViewById(R.id.driver_guest_baodan);
        v_baodan.setOnClickListener(v -> {
//        打开线上保单链接
            String BaoDanURL = "https://www.rideshare.example/safety/insurancePoliciesForDriver.html?token="
                    .concat(UserClass.getInstance().getToken()).concat("&travelId=")
                    .concat(String.valueOf(travelId_show));
            ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString(BaoDanURL.getBytes(), Base64.DEFAULT)).navigation();
        });

        btn_status = (TextView) view.findViewById(R.id.driver_guest_change_status);
        btn_status.setOnClickListener(v -> drivelTravel());
        tv_reminder1 = (TextView) view.findViewById(R.id.driver_guest_reminder_text1);
        tv_reminder2 = (TextView) view.findViewById(R.id.driver_guest_reminder_text2);
        v_reminder = view.findViewById(R.id.driver_guest_reminder_view);
        v_reminderImg = view.findViewById(R.id.driver_guest_reminder_img);

        view.findViewById(R.id.driver_guest_my_location).setOnClickListener(this);
        view.findViewById(R.id.driver_guest_passenger_chat).setOnClickListener(this);
        view.findViewById(R.id.driver_guest_passenger_phone).setOnClickListener(this);
        view.findViewById(R.id.driver_guest_passenger_icon).setOnClickListener(this);

        layout_passenger = view.findViewById(R.id.driver_guest_passenger_info_layout);
        tv_driverStartDate = (TextView) view.findViewById(R.id.driver_guest_driver_startDate);
        img_passengerIcon = (CircleImageView) view.findViewById(R.id.driver_guest_passenger_icon);
        tv_getoffAddress = (TextView) view.findViewById(R.id.driver_guest_passenger_getoff_address);
        tv_getonAddress = (TextView) view.findViewById(R.id.driver_guest_passenger_geton_address);
        tv_passengerName = (TextView) view.findViewById(R.id.driver_guest_passenger_name);
        tv_pInfo = (TextView) view.findViewById(R.id.driver_guest_passenger_pinfo);
        rv_passengerInfo = (RecyclerView) view.findViewById(R.id.driver_guest_passenger_list);

        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_passengerInfo.setLayoutManager(ms);

        v_passengerInfo = view.findViewById(R.id.driver_guest_passenger_info);
        img_showPassengerInfo = view.findViewById(R.id.driver_guest_show_passenger_info);
        img_showPassengerInfo.setOnClickListener(this);
        v_chatPoint = view.findViewById(R.id.driver_guest_passenger_chat_point);

        layout_noPassenger = view.findViewById(R.id.driver_guest_no_passenger_layout);
        tv_traveldriverEndAddress = (TextView) view.findViewById(R.id.driver_guest_driver_end_address);
        tv_travelpriver = (TextView) view.findViewById(R.id.driver_guest_travel_price);
        tv_travelStartAddress = (TextView) view.findViewById(R.id.driver_guest_driver_start_address);
        tv_travelSeatsNum = (TextView) view.findViewById(R.id.driver_guest_driver_seat_num);
        tv_travelStartDate = (TextView) view.findViewById(R.id.driver_guest_driver_start_date);

        ImageView img_travelWait = (ImageView) view.findViewById(R.id.content_driver_header_four_travel_detail_status_wait);
        startPropertyAnim(img_travelWait);

        v_view = view.findViewById(R.id.driver_guest_statu_view);

        tv_late = (TextView) view.findViewById(R.id.driver_guest_late);
        tv_late.setOnClickListener(v ->

        {
            signPassengerLate();
        });
        tv_share = (TextView) view.findViewById(R.id.driver_guest_share);
        tv_share.

                setOnClickListener(v ->

                {
                    ShareUtil.shareTravel(getActivity(), String.valueOf(travelId_show), new SimpleDateFormat("MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE).format(dTDetail.getDriverTravel().getStartTime()), dTDetail.getDriverTravel().getEndAddress());
                });

        tv_service = (TextView) view.findViewById(R.id.driver_guest_service);
        tv_service.

                setOnClickListener(v ->

                {
                    DriverNextPermissionsDispatcher.helpKfGoWithCheck(DriverNext.this);
                });

        tv_more = (TextView) view.findViewById(R.id.driver_guest_more);
        tv_more.
                setOnClickListener(v ->

                {
                    more();
                });

        tv_cancelTravel = (TextView) view.findViewById(R.id.driver_guest_cancelTravel);
        tv_cancelTravel.

                setOnClickListener(v ->

                {
                    showDeleteTravelDialog(travelId_show);
                });

        getLocation();

        // A new message from a passenger in this trip lights their dot. The UI is touched through
        // runOnUiThread, because the views must be changed on the main thread. Returning false
        // leaves the message to the library's default handling.
        RongIM.setOnReceiveMessageListener((message, i) ->

        {
            if (dTDetail != null && dTDetail.getPassengers() != null && message != null && message.getTargetId() != null) {
                for (DriverTravelDetailEntity.PassengerEntity p : dTDetail.getPassengers()) {
                    // The chat target id is compared with the passenger phone, because phone
                    // numbers are used as chat ids throughout this class.
                    if (p.getPassengerPhone().equals(message.getTargetId())) {
                        p.setUnReadMessage(true);
                        if (customerAdapter != null) {
                            getActivity().runOnUiThread(() -> {
                                customerAdapter.setMessagePoint(p);
                                setPassengerInfoToUI(p);
                            });
                        }
                    }
                }
            }
            return false;
        });
    }

    void more

            () {
        // Contacting support is offered in the sheet only after departure with a passenger not yet
        // aboard. Otherwise only cancellation is listed, and it is still refused after departure.
        if (status == TravelStatus.STARTED_NOPASSENGER) {
            String[] items = {"联系客服", "取消行程"};
            ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), items, null);
            dialog.itemTextColor(Color.BLACK).cancelText(Color.BLACK).cancelText("取消").isTitleShow(false).layoutAnimation(null).show();
            dialog.setOnOperItemClickL((parent, view, position, id) -> {
                switch (position) {
                    case 0:
                        DriverNextPermissionsDispatcher.helpKfGoWithCheck(DriverNext.this);
                        break;
                    case 1:
                        showDeleteTravelDialog(travelId_show);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
        } else {
            String[] items = {"取消行程"};
            ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), items, null);
            dialog.itemTextColor(Color.BLACK).cancelText(Color.BLACK).cancelText("取消").isTitleShow(false).layoutAnimation(null).show();
            dialog.setOnOperItemClickL((parent, view, position, id) -> {
                switch (position) {
                    case 0:
                        showDeleteTravelDialog(travelId_show);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
        }
    }

    void editSeatNum

            () {
        // The picker index is added to the booked count, so the new seat total can never fall
        // below the seats already taken. Example: 2 booked and index 1 gives 3 seats, with an
        // upper bound of 4.
        PictureView signLateView = new PictureView(getContext(), (options1, option2, options3, v) -> {
            changeSeats(options1 + dTDetail.getPassengers().size());
        });
        int min = dTDetail.getPassengers().size();
        signLateView.showChooseSeats(min, 4);
    }

    void changeSeats(int seats) {
        showLodingDialog();
        driverService.changeSeats(seats, travelId_show, (b, bo) -> {
            if (b) {
                getDTDetail(travelId_show);
            } else {
                hideLoadingDialog();
            }
        });
    }

    /**
     * This is an endless one-way rotation, 360 degrees every 1.5 s at constant speed. It is used
     * for the waiting icon.
     */
    private void startPropertyAnim(View view) {
        ObjectAnimator circle = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        circle.setDuration(1500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        circle.setInterpolator(linearInterpolator);
        circle.setRepeatCount(ValueAnimator.INFINITE);
        circle.start();
    }

    /**
     * The camera is framed from the first to the second-last point, so the list needs at least two
     * points. The first point replaces its nearest point on the line, and the car moves from there
     * to the end in 150 s.
     */
    private void smoothCar(List<LatLng> latLngList) {
        //构造移动的点
        LatLngBounds b = new LatLngBounds(
                latLngList.get(0), latLngList.get(latLngList.size() - 2));
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b, 50));
        if (smoothMarker == null) {
            smoothMarker = new SmoothMoveMarker(aMap);
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car));
        }
        LatLng drivePoint = latLngList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngList, drivePoint);
        // set and subList act on the caller's list, so that list is changed and its later changes
        // show through the sublist.
        latLngList.set(pair.first, drivePoint);
        List<LatLng> subList = latLngList.subList(pair.first, latLngList.size());

        //设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        //设置滑动的总时间
        smoothMarker.setTotalDuration(150);
        //开始滑动
        smoothMarker.startSmoothMove();
    }

    /**
     * All step polylines are joined into one path in order. A step without a polyline makes
     * getLatLng return null, which addAll then rejects.
     */
    private void smoothCar1(List<DriveStep> drivePath) {
        if (drivePath == null) {
            return;
        }
        int size = drivePath.size();
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            DriveStep driveStep = drivePath.get(i);
            latLngList.addAll(getLatLng(driveStep.getPolyline()));
        }
        Log.i("ddddd", "latlngs.size=" + latLngList.size());
        smoothCar(latLngList);
    }

    private List<LatLng> getLatLng(List<LatLonPoint> latLonPointList) {
        if (latLonPointList == null) {
            return null;
        }
        List<LatLng> latLngList = new ArrayList<>();
        int length = latLonPointList.size();
        for (int i = 0; i < length; i++) {
            latLngList.add(new LatLng(latLonPointList.get(i).getLatitude(), latLonPointList.get(i).getLongitude()));
        }
        return latLngList;
    }

    private void showProgressDialog() {
    }

}
