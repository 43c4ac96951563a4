/*
 * Shows one passenger's bus ride on a Google map, with status text, a slide-up detail panel and
 * actions to board, cancel, call, chat and navigate. initViews reads the route id from the intent,
 * asks the presenter for the ride data and registers a broadcast that reloads whenever an IM
 * message carries a new routeId. getTravelDetailSuccess stores the CreateTravelBean in
 * busDetailBean, resolves startNodeBean and endNodeBean, fills the views, and requests a driving
 * route and a walking route. Drawing needs both the node beans and mGoogleMap, so routePlanSearch
 * runs from onMapReady and from the detail callback, and the map is drawn whichever of the two
 * finishes first. The passenger shown is found by matching the stored user phone against rideList,
 * and that ride's state code (1 to 9) picks the text, the button style, the boarding countdown or
 * the jump to the end screen.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.schedule.IPassengerTravelDetailView;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公交出行历史行程详情（进行中、待出行、待排期、已完成）
 */

public class PassengerTravelDealBusDetailGoogleActivity extends CheckPermissionsActivity implements IPassengerTravelDetailView,
        OnMapReadyCallback {
    /**
     * Injected in onInject, which also hands it to the base class as its presenter; it reports
     * back through the IPassengerTravelDetailView callbacks below.
     */
    @Inject
    PassengerTravelDetailPresenter travelDetailPresenter;
    @BindView(R.id.passenger_travel_deal_detail_google_map_layout)
    RelativeLayout passenger_travel_deal_detail_google_map_layout;

    /**
     * Baidu map view kept in the layout but hidden in initViews; the Google map fragment is used
     * instead, and this view is only touched again in onDestroy.
     */
    @BindView(R.id.passenger_travel_deal_detail_mapview)
    MapView mMapView;
    @BindView(R.id.pass_oval_layout)
    RelativeLayout pass_oval_layout;

    /**
     * Ring shown during the boarding countdown; each countdown tick sets its progress to the
     * emitted value.
     */
    @BindView(R.id.circleProgressBar)
    CircleProgressView circleProgressBar;
    /**
     * 上车倒计时
     */
    private Subscriber<Long> bidCountDownSubscriber;
    /**
     * Bottom panel whose expanded and collapsed heights are set once after the first layout pass
     * in setUIData.
     */
    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;

    /**
     * Shown instead of lyLineDetail whenever pick_up_select is not 1, including the -1 default.
     */
    @BindView(R.id.detail_no_js_layout)
    LinearLayout detail_no_js_layout;

    /**
     * The up dot is shown when the bus is at the passenger's boarding node and the down dot when
     * it is at the alighting node; see setUIData.
     */
    @BindView(R.id.detail_up_dian_image)
    ImageView detail_up_dian_image;
    @BindView(R.id.detail_down_dian_image)
    ImageView detail_down_dian_image;

    @BindView(R.id.ly_slide_panel)
    LinearLayout lySlidePanel;

    @BindView(R.id.ly_line_detail)
    LinearLayout lyLineDetail;

    /**
     * Unread chat badge for the driver conversation, updated through setUnreadMsgNum.
     */
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    @BindView(R.id.passenger_detail_no_time)
    TextView passenger_detail_no_time;
    /**
     * Shows the boarding countdown as two parts joined by a colon.
     */
    @BindView(R.id.bus_driver_detail_yp_time)
    TextView bus_driver_detail_yp_time;

    @BindView(R.id.passenger_travel_deal_detail_expandtime)
    TextView passenger_travel_deal_detail_expandtime;

    @BindView(R.id.passenger_travel_deal_detail_up)
    TextView passenger_travel_deal_detail_up;

    @BindView(R.id.passenger_travel_deal_detail_down)
    TextView passenger_travel_deal_detail_down;
    @BindView(R.id.passenger_travel_deal_detail_expandstartaddr)
    TextView passenger_travel_deal_detail_expandstartaddr;
    @BindView(R.id.passenger_travel_deal_detail_expandendaddr)
    TextView passenger_travel_deal_detail_expandendaddr;

    @BindView(R.id.passenger_travel_deal_detail_expandprice)
    TextView passenger_travel_deal_detail_expandprice;
    @BindView(R.id.passenger_travel_deal_detail_thankFee)
    TextView passenger_travel_deal_detail_thankFee;

    @BindView(R.id.passenger_travel_deal_detail_car)
    TextView passenger_travel_deal_detail_car;
    @BindView(R.id.passenger_travel_deal_detail_head)
    RoundImageView passenger_travel_deal_detail_head;
    @BindView(R.id.passenger_travel_deal_detail_name)
    TextView passenger_travel_deal_detail_name;

    @BindView(R.id.passenger_detail_car_pai)
    TextView passenger_detail_car_pai;
    @BindView(R.id.passenger_detail_car_number)
    TextView passenger_detail_car_number;

    @BindView(R.id.passenger_travel_deal_detail_btn)
    TextView passenger_travel_deal_detail_btn;

    @BindView(R.id.passenger_detail_ts_tv)
    TextView passenger_detail_ts_tv;
    @BindView(R.id.passenger_detail_ts_content)
    TextView passenger_detail_ts_content;
    @BindView(R.id.my_position_info)
    TextView my_position_info;
    /**
     * Null until onMapReady runs, and onGetDrivingRouteResult draws nothing while it is null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Read from the intent with -1 as the default; only the value 1 selects the line-detail layout
     * and its collapsed height.
     */
    private int pick_up_select;
    /**
     * Route id used for every detail request; -1 when the extra is missing, and replaced by
     * routeId from an IM broadcast.
     */
    private int driverTravelId;


    @Override
    protected void onInject() {
        // Injection must run first, because the presenter field is still null until the component
        // fills it.
        activityComponent.inject(this);
        super.presenter = travelDetailPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_traver_deal_detail;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Both extras default to -1, and with driverTravelId at -1 getTravelDetailData only
            // shows a toast and sends no request.
            pick_up_select = getIntent().getIntExtra("pick_up_select", -1);
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
        }
        mMapView.setVisibility(View.GONE);
        passenger_travel_deal_detail_google_map_layout.setVisibility(View.VISIBLE);
        // The cast requires R.id.map to be a SupportMapFragment; getMapAsync later calls
        // onMapReady on the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        getTravelDetailData();
        // The receiver is registered under this key, and onDestroy removes it with the same key,
        // so the two strings must stay equal.
        BroadcastManager.getInstance(this).addAction("passenger_travel_deal_bus_detail_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries JSON under "result"; its data.routeId replaces
                // driverTravelId and triggers a full reload, while a payload without data only
                // shows a toast.
                RongIMBean rongIMBean = GsonUtil.create().fromJson(intent.getStringExtra("result"), RongIMBean.class);//获取广播中的参数
                if (rongIMBean != null && rongIMBean != null && rongIMBean.data != null) {
                    driverTravelId = rongIMBean.data.routeId;
                    getTravelDetailData();
                } else {
                    showToast(getString(R.string.driver_id_null));
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before routePlanSearch, because the route callback returns early
        // while mGoogleMap is null.
        mGoogleMap = googleMap;
            // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        mGoogleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.google_map_style));
        // Draws the route now if the detail data already arrived before the map; otherwise
        // routePlanSearch returns at its null check.
        routePlanSearch();
    }

    private void getTravelDetailData() {
        // Guards against the -1 default from a missing intent extra.
        if (driverTravelId < 0) {
            showToast(getString(R.string.driver_id_null));
            return;
        }
        // The result comes back through getTravelDetailSuccess or getTravelDetailFail.
        travelDetailPresenter.getTravelMatchInfo(driverTravelId, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge, for example after returning from the chat screen; nothing happens
        // until the first detail load sets busDetailBean.
        getUnreadMsgNum();
    }

    private void getUnreadMsgNum() {
        // The lookup needs the driver's IM id, which only exists after a successful detail load.
        if (busDetailBean != null && busDetailBean.driverInfoDTO != null && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.imId)) {
            // Counts unread messages in the private conversation with the driver; on error the
            // badge is hidden by passing 0.
            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, busDetailBean.driverInfoDTO.imId, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    setUnreadMsgNum(integer);
                    Log.e("PassengerDetail", integer + "成功getUnreadCount");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("PassengerDetail", errorCode.getMessage());
                    showToast(errorCode.getMessage());
                    setUnreadMsgNum(0);
                }
            });
        }
    }

    @OnClick({R.id.passenger_travel_deal_detail_close, R.id.passenger_travel_deal_detail_canceltravel, R.id.passenger_travel_deal_detail_btn, R.id.passenger_travel_deal_detail_callservice, R.id.passenger_travel_deal_detail_callphone, R.id.passenger_travel_deal_detail_im, R.id.my_postion_to_start, R.id.passenger_travel_deal_detail_navigation, R.id.passenger_travel_detail_fold, R.id.rly_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passenger_travel_detail_fold:
            case R.id.rly_line:
                // Taps during a slide animation are ignored so the panel is not toggled halfway
                // through a move.
                if (traverDetailSlide.isAnimating()) return;
                if (traverDetailSlide.isPanelShowing()) {
                    traverDetailSlide.hide();
                } else {
                    traverDetailSlide.displayPanel();
                }
                break;
            case R.id.passenger_travel_deal_detail_btn://按钮
                if (busDetailBean == null) {
                    break;
                }
                // Index of the ride that belongs to the signed-in user, or 0 when no phone
                // matches.
                int i = getCurrentPassenger();
                // Boarding is offered only in state 4 and only when the current station's name
                // equals the boarding node's name; other states fall to the else branch, where
                // states 1 to 3 do nothing.
                if (busDetailBean.rideList.get(i).rideInfoDTO.state == 4 && startNodeBean.placeName.equals(getCurrentStation())) {//乘客状态是待上车状态并且当前站点为上车点。
                    new QcxTravelBottomDialog().setTitle(getString(R.string.sure_up_car)).setContent(getString(R.string.sure_up_car_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightText(getString(R.string.sure_go_car_button), new QcxTravelBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxTravelBottomDialog dialog) {
                            // The dialog callback runs later, so the ride list is checked again
                            // and the current ride is looked up afresh before confirming boarding.
                            if (busDetailBean != null && busDetailBean.rideList != null && busDetailBean.rideList.size() > 0) {
                                //点击确定上车
                                travelDetailPresenter.getOnbus(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                                dialog.dismiss();
                            }
                        }
                    }).show(getSupportFragmentManager(), "");
                } else {//不可点击
                    // While the ride is in states 5 to 8 the button opens the service phone dialog
                    // instead.
                    if (busDetailBean.rideList.get(i).rideInfoDTO.state == 5 || busDetailBean.rideList.get(i).rideInfoDTO.state == 6 || busDetailBean.rideList.get(i).rideInfoDTO.state == 7 || busDetailBean.rideList.get(i).rideInfoDTO.state == 8) {
                        new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                    } else if (busDetailBean.rideList.get(i).rideInfoDTO.state == 9) {//不可点击已结束，去结束页
                        Bundle bundle = new Bundle();
                        bundle.putInt("endTravelId", busDetailBean.routeId);
                        bundle.putInt("endTravelType", 1);
                        ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                    }
                }
                break;
            case R.id.passenger_travel_deal_detail_close:
                // Closes this screen and then every activity except HomeActivity, leaving the home
                // screen in the stack.
                finish();
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                break;
            case R.id.passenger_travel_deal_detail_callservice://联系客服
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_callphone://联系司机
                // Area code and number are both required; they are joined with no separator to
                // form the dialled number.
                if (busDetailBean != null && busDetailBean.driverInfoDTO != null && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.phone) && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.phoneArea)) {
                    new QcxPhoneDialog().setPhone(busDetailBean.driverInfoDTO.phoneArea + busDetailBean.driverInfoDTO.phone).show(getSupportFragmentManager(), "");
                } else {
                    showToast(getString(R.string.travel_detail_null));

                }
                break;
            case R.id.passenger_travel_deal_detail_im://聊天
                if (busDetailBean != null && busDetailBean.driverInfoDTO != null && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.imId)) {
                    // Opens the driver chat using the IM id and the joined area code and phone.
                    ImUtils.routeToConversationActivity(this, busDetailBean.driverInfoDTO.imId, busDetailBean.driverInfoDTO.phoneArea + busDetailBean.driverInfoDTO.phone);
                } else {
                    showToast(getString(R.string.travel_detail_null));
                }
                break;
            case R.id.passenger_travel_deal_detail_canceltravel: //取消行程
                // Asks for confirmation; the right button cancels the current ride through the
                // presenter, and cancelTravelSuccess then opens HomeActivity.
                new QcxBottomDialog().setTitle(getString(R.string.cancel_more_sd))
                        .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        if (busDetailBean != null && busDetailBean.rideList != null && busDetailBean.rideList.size() > 0) {
                            travelDetailPresenter.cancelRide(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                            dialog.dismiss();
                        }
                    }
                }).show(getSupportFragmentManager(), "");
                break;

            case R.id.my_postion_to_start://步行去起点
                LatLng m_LatLng = null;
                // The last device position is stored as LatLng JSON under this key; when nothing
                // is stored the parsed value is null and the tap does nothing.
                m_LatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                if (m_LatLng == null || startNodeBean == null) {
                    break;
                }
                // Opens Google Maps, or the store, from the device position to the boarding node,
                // each written as a "lat,lng" string.
                AddressUtils.goGoogleMapOrStore(this, m_LatLng.latitude + "," + m_LatLng.longitude,
                        startNodeBean.lat + "," + startNodeBean.lng, "", "waypoints");
                break;

            case R.id.passenger_travel_deal_detail_navigation://驾车导航
                if (busDetailBean == null || startNodeBean == null || endNodeBean == null) {
                    break;
                }
                getCurrentPassenger();
                // Driving directions go from the boarding node to the alighting node, not from the
                // device position.
                AddressUtils.goGoogleMapOrStore(this, startNodeBean.lat + "," + startNodeBean.lng,
                        endNodeBean.lat + "," + endNodeBean.lng, "", "driving");
                break;
        }
    }

    /**
     * 从多个乘客中当先要展示的乘客
     */
    private int getCurrentPassenger() {
        // Stays 0 when no ride's phone matches; if several rides match, the last one wins.
        int position = 0;
        for (int i = 0; i < busDetailBean.rideList.size(); i++) {
            // Compares the phone saved in preferences, which defaults to an empty string, with
            // each ride's user phone.
            if (SpUtils.getPreferences("Qcx_User_Info_phone", "").equals(busDetailBean.rideList.get(i).userInfoDTO.phone)) {
                position = i;
            }
        }
        return position;
    }

    private NodeListBean startNodeBean;

    /**
     * 当前乘客的上车地点
     */
    private NodeListBean getCurrentPassengerStartInfo() {
        // Picks the node whose id equals the current ride's upNodeId; if none matches, the field
        // keeps its earlier value, which is null before the first match.
        for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.upNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                startNodeBean = busDetailBean.nodeList.get(i);
            }
        }
        return startNodeBean;
    }

    private NodeListBean endNodeBean;

    /**
     * 当前乘客的下车地点
     */
    private NodeListBean getCurrentPassengerEndInfo() {
        // Same lookup for the alighting node using offNodeId; both node fields must be set before
        // setUIData and routePlanSearch read them.
        for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.offNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                endNodeBean = busDetailBean.nodeList.get(i);
            }
        }
        return endNodeBean;
    }

    /**
     * Null until the first successful load; click handlers and the badge lookup test it before
     * use.
     */
    private CreateTravelBean busDetailBean;
    /**
     * Held so onDestroy can stop a driver position request that is still running.
     */
    private Subscription positionSubscription;

    private void setUIData() {
        // With pick_up_select 1 the full line detail is shown; in every other case the compact
        // summary is shown.
        if (pick_up_select == 1) {
            lyLineDetail.setVisibility(View.VISIBLE);
            detail_no_js_layout.setVisibility(View.GONE);
        } else {
            lyLineDetail.setVisibility(View.GONE);
            detail_no_js_layout.setVisibility(View.VISIBLE);
        }
        // View heights are zero before layout, so the panel sizes are read on the first global
        // layout and the listener then removes itself. The collapsed height is the panel height
        // minus the visible block: a 600 px panel with a 200 px lyLineDetail gives 400.
        lySlidePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());
                if (pick_up_select == 1) {
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - lyLineDetail.getHeight());
                } else {
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - detail_no_js_layout.getHeight());
                }
                traverDetailSlide.displayPanel();
            }
        });
        // Hidden by default; only state 4 with a running countdown shows the ring again.
        pass_oval_layout.setVisibility(View.GONE);
        // The current ride's state chooses the status text and button style: 1 to 3 before pickup,
        // 4 waiting to board, 5 to 8 riding, 9 finished.
        switch (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state) {
            // States 1 to 3 use the "_no_" button background, as do state 4 away from the boarding
            // node and states 5 to 8.
            case 1:
            case 2:
            case 3:
                passenger_detail_ts_tv.setText(getString(R.string.home_ing_go_car));
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_no_80);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 4:
                //当前站点是否为上车点，是则按钮可点击
                if (startNodeBean.placeName.equals(getCurrentStation())) {//已来
                    // The countdown value is in milliseconds, since startSellBidCountDown divides
                    // it by 1000, and only a positive value starts the timer and shows the ring.
                    if (busDetailBean.stateDTO.fiveMinuteCountdown > 0) {
                        pass_oval_layout.setVisibility(View.VISIBLE);
                        passenger_detail_ts_tv.setText(R.string.driver_yp);
                        passenger_detail_ts_content.setText(R.string.driver_yp_end);
                        passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                        passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                        startSellBidCountDown(busDetailBean.stateDTO.fiveMinuteCountdown);
                    } else {
                        passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + getNextStation());
                        passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                        passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                        passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                    }
                } else {//前往
                    passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + getNextStation());
                    passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                    passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_no_80);
                    passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                passenger_detail_ts_tv.setText(R.string.travel_ing_aqd);
                passenger_detail_ts_content.setText("");
                passenger_travel_deal_detail_btn.setText(R.string.travel_ing_aqd_content);
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_no_80);
                break;
            // The end screen is opened here, but the method still goes on to fill the remaining
            // views below.
            case 9:
                //行程结束
                Bundle bundle = new Bundle();
                bundle.putInt("endTravelId", busDetailBean.routeId);
                bundle.putInt("endTravelType", 1);
                ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                break;
        }
        //时间
        long departTime = busDetailBean.departTime;
        // Builds the time line from the formatted day, " HH:mm", a dot, and the current ride's
        // seat count followed by the people suffix.
        passenger_travel_deal_detail_expandtime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.seat + getString(R.string.qcx_people));
        // Same text as above with the passenger price, formatted to two decimals, and the yuan
        // suffix appended.
        passenger_detail_no_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.seat + getString(R.string.qcx_people) + CommonUtil.formatPrice(busDetailBean.passengerSeePrice, 2) + getString(R.string.qcx_yuan_tv));

        // The first and last nodes are the ends of the whole line; the up and down labels below
        // show this passenger's own nodes.
        passenger_travel_deal_detail_expandstartaddr.setText(busDetailBean.nodeList.get(0).placeName);
        passenger_travel_deal_detail_up.setText(startNodeBean.placeName);
        passenger_travel_deal_detail_down.setText(endNodeBean.placeName);
        passenger_travel_deal_detail_expandendaddr.setText(busDetailBean.nodeList.get(busDetailBean.nodeList.size() - 1).placeName);

        passenger_travel_deal_detail_expandprice.setText(CommonUtil.formatPrice(busDetailBean.passengerSeePrice, 2));
        passenger_travel_deal_detail_thankFee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(busDetailBean.fee, 2) + getString(R.string.qcx_yuan_tv));

        // If the current station matches both the boarding and alighting names, the boarding check
        // comes first and wins.
        if (getCurrentStation().equals(startNodeBean.placeName)) {
            detail_up_dian_image.setVisibility(View.VISIBLE);//上车
            detail_down_dian_image.setVisibility(View.INVISIBLE);
        } else if (getCurrentStation().equals(endNodeBean.placeName)) {
            detail_up_dian_image.setVisibility(View.INVISIBLE);//下车
            detail_down_dian_image.setVisibility(View.VISIBLE);
        } else {
            detail_up_dian_image.setVisibility(View.INVISIBLE);
            detail_down_dian_image.setVisibility(View.INVISIBLE);
        }

        // The license needs at least two characters; the first goes to the plate prefix view and
        // the rest to the number view, so "A12345" shows "A" and "12345". The driver's car, avatar
        // and name are filled only in this case.
        if (busDetailBean != null && busDetailBean.driverInfoDTO != null && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.vehicleLicense) && busDetailBean.driverInfoDTO.vehicleLicense.length() > 1) {
            passenger_detail_car_pai.setText(busDetailBean.driverInfoDTO.vehicleLicense.substring(0, 1));
            passenger_detail_car_number.setText(busDetailBean.driverInfoDTO.vehicleLicense.substring(1, busDetailBean.driverInfoDTO.vehicleLicense.length()));

            passenger_travel_deal_detail_car.setText(busDetailBean.driverInfoDTO.vehicleBrand);
            QuGlideUtils.loadUserHead(busDetailBean.driverInfoDTO.avatarUrl, passenger_travel_deal_detail_head);
            passenger_travel_deal_detail_name.setText(busDetailBean.driverInfoDTO.userName);

        }
        // Checked again here because the driver's IM id is known only now.
        getUnreadMsgNum();
    }

    //起始站点的路线规划
    private void routePlanSearch() {
        // Either node may still be null when onMapReady fires before the detail data arrives.
        if (startNodeBean == null || endNodeBean == null) {
            return;
        }
        // Requests driving directions between the two nodes off the main thread and handles the
        // result on the main thread; onError is empty, so a failed request leaves the map
        // unchanged.
        GoogleApiWrapper.getInstance().directionsJson(startNodeBean.lat + "," + startNodeBean.lng,endNodeBean.lat + "," + endNodeBean.lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionJsonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DirectionJsonBean result) {
                        onGetDrivingRouteResult(result);
                    }
                });
    }

    //从自己位置到起始站点的路线规划
    private void walkRoutePlanSearch(LatLng myLatLng, LatLng startLatLng) {
        // Requests walking directions from the device to the boarding node; the result only
        // updates my_position_info.
        GoogleApiWrapper.getInstance().walkingDirectionsJson(myLatLng.latitude + "," + myLatLng.longitude, startLatLng.latitude + "," + startLatLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionJsonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DirectionJsonBean result) {
                        onGetWalkingRouteResult(result);
                    }
                });

    }

    /**
     * Points of the last decoded route line; each new drawing replaces the list.
     */
    private List<LatLng> latLngList = new ArrayList<>();

    public void onGetWalkingRouteResult(DirectionJsonBean walkingRouteResult) {
        // With no routes the label keeps its earlier text; otherwise the first route's first leg
        // gives, for example, the walk prefix + "1.2 km" + "(15 mins)".
        if (walkingRouteResult.routes.size() == 0) {
            return;
        }
        DirectionJsonBean.Routes walkingRouteLine = walkingRouteResult.routes.get(0);
        my_position_info.setText(getString(R.string.travel_bx) + walkingRouteLine.legs.get(0).distance.text + "(" + walkingRouteLine.legs.get(0).duration.text + ")");
    }


    public void onGetDrivingRouteResult(DirectionJsonBean result) {
        // Returns when the map is not ready yet; onMapReady calls routePlanSearch again, which
        // requests the route once more.
        if (result.routes.size() == 0 || mGoogleMap == null) {
            return;
        }

        // Clearing removes earlier markers and the route line, so a refresh draws a single route
        // instead of stacking copies.
        mGoogleMap.clear();
        if (busDetailBean != null && busDetailBean.rideList != null) {
            mGoogleMap.clear();
            //上车地点 下车地点
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(startNodeBean.lat, startNodeBean.lng)).title(startNodeBean.placeName).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(endNodeBean.lat, endNodeBean.lng)).title(endNodeBean.placeName).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));


            latLngList.clear();

//路线
            latLngList = PolyUtil.decode(result.routes.get(0).overview_polyline.points);
            mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#00BA5D")).clickable(false));


            // The camera first animates to the alighting node at zoom 12; when a device position
            // is stored, a move to it at zoom 15 and a location marker follow.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(endNodeBean.lat, endNodeBean.lng), 12.0f));
            //定位到当前设备所在位置
            LatLng m_latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);

            if (m_latLng != null) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(m_latLng.latitude, m_latLng.longitude), 15.0f));
                mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(m_latLng.latitude, m_latLng.longitude)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
            }
            Log.e("ljj", busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state  + "");
            // From state 4 onward the driver's position is fetched once and drawn as a car marker.
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state > 3) {//定位车辆位置
                getPosition();
            }
        }
    }

    @Override
    protected void noRequest() {

    }


    @Override
    protected void onDestroy() {
        // Releases everything this screen started: the hidden Baidu view, the IM broadcast
        // receiver, the boarding countdown and any pending driver position request.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        BroadcastManager.getInstance(this).destroy("passenger_travel_deal_bus_detail_activity");
        releaseBidCountDown();
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
    }


    @Override
    public void getTravelDetailSuccess(CreateTravelBean busDetailBean) {
        // An empty or missing ride list only shows a toast and keeps the data already shown.
        if (busDetailBean == null || busDetailBean.rideList == null || busDetailBean.rideList.size() <= 0) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        this.busDetailBean = busDetailBean;

        // The node beans must be resolved first, because setUIData and routePlanSearch read
        // startNodeBean and endNodeBean directly.
        getCurrentPassengerStartInfo();
        getCurrentPassengerEndInfo();

        //设置UI
        setUIData();
        routePlanSearch();


        // The last device position is read from SPUtils as JSON. If nothing has been stored yet,
        // the walking route is not requested.
        LatLng m_LatLng = null;
        m_LatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        if (m_LatLng != null) {
            walkRoutePlanSearch(new LatLng(m_LatLng.latitude, m_LatLng.longitude), new LatLng(startNodeBean.lat, startNodeBean.lng));
        }
    }

    @Override
    public void getTravelDetailFail(String message) {
        showToast(message);
    }


    @Override
    public void passengerGotIntoCarSuccess() {//上车成功
        // Reloads the detail after boarding so the new ride state redraws the screen.
        getTravelDetailData();//刷新详情
    }

    @Override
    public void passengerGotIntoCarFail(String message) {
        showToast(message);
    }

    @Override
    public void cancelTravelSuccess() {//取消出行成功
        // After a cancel the user is sent to the home screen.
        ActivityJumpUtil.next(this, HomeActivity.class);

    }

    private void setUnreadMsgNum(int msgNum) {
        // Zero or less hides the badge, 1 to 99 shows the number and 100 or more shows "...", so 7
        // shows "7" and 150 shows "...".
        if (msgNum <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (msgNum > 0 && msgNum < 100) {
            tvMsgNum.setText(msgNum + "");
            tvMsgNum.setVisibility(View.VISIBLE);
        } else if (msgNum >= 100) {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取车辆位置
     */
    private void getPosition() {
        // Fetches the driver's position once by user id; the result moves the camera to it at zoom
        // 15 and adds a car marker, overriding the device-centred view.
        positionSubscription = ApiWrapper.getInstance().getPosition(busDetailBean.driverInfoDTO.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPositionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message as a toast.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GetPositionBean getPositionBean) {
                        LatLng latLng = new LatLng(getPositionBean.lat, getPositionBean.lng);
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                        mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_car_icon)));
                    }
                });


    }


    @Override
    protected void resetRequest() {
        // Dials the same service number that the service phone dialog shows.
        ConstantString.callPhone(this, "4000000000");
    }

    /**
     * 获取下一站点
     */
    private String getNextStation() {
        // Returns the name of the node after currentNodeId in nodeList. A null currentNodeId means
        // the bus has not reached any node, so the first node is used. If currentNodeId is the
        // last node, or no node matches, an empty string is returned.
        String nextStation = "";
        if (busDetailBean.stateDTO.currentNodeId == null) {
            nextStation = busDetailBean.nodeList.get(0).placeName;
        } else
            for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
                // With nodes A, B and C, a currentNodeId equal to B's id yields C's name, while
                // C's id yields an empty string because there is no following node.
                if (busDetailBean.stateDTO.currentNodeId.equals(busDetailBean.nodeList.get(i).id) && i + 1 < busDetailBean.nodeList.size()) {
                    nextStation = busDetailBean.nodeList.get(i + 1).placeName;
                }
            }
        return nextStation;
    }

    /**
     * 获取当前站点
     */
    private String getCurrentStation() {
        // A null currentNodeId gives the first node's name; otherwise the matching node's name is
        // returned, or an empty string when no id matches. Callers compare this name with the
        // boarding and alighting node names.
        String nextStation = "";
        if (busDetailBean.stateDTO.currentNodeId == null) {
            nextStation = busDetailBean.nodeList.get(0).placeName;
        } else
            for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
                if (busDetailBean.stateDTO.currentNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                    nextStation = busDetailBean.nodeList.get(i).placeName;
                }
            }
        return nextStation;
    }


    /**
     * 设置上车倒计时
     */
    private void startSellBidCountDown(long countDown) {
        // Stops any running countdown first, so a detail refresh in state 4 does not start a
        // second timer.
        releaseBidCountDown();
        // Converts milliseconds to seconds for the first display, so 300000 ms is passed as 300
        // and shown before the first tick.
        String[] time = StringUtil.getCountDown((int) (countDown / 1000));
        bus_driver_detail_yp_time.setText(time[0] + ":" + time[1]);
        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Each emitted value is split into two parts for the label and also set as the
                // ring progress.
                String[] countDown = StringUtil.getCountDown(aLong);
                bus_driver_detail_yp_time.setText(countDown[0] + ":" + countDown[1]);
                // The long is converted to an int through its string form.
                circleProgressBar.setProgress(Integer.parseInt(aLong + ""));//更新进度
            }

            @Override
            public void onCompleted() {
                // When the countdown ends, a toast is shown; boarding is confirmed automatically
                // only if this screen is the top activity and the ride is still in state 4.
                showToast(getString(R.string.djs_end));
                if (!(ActivityUtils.getTopActivity() instanceof PassengerTravelDealBusDetailGoogleActivity)) {
                    return;
                }
                if (busDetailBean != null && busDetailBean.rideList != null && busDetailBean.rideList.size() > 0 && busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state == 4) {//乘客仍为待上车状态
                    travelDetailPresenter.getOnbus(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // Runs the timer off the main thread and delivers its ticks on the main thread, because
        // the subscriber updates views.
        ClockUtils.countDownOfSecond(1, (int) (countDown / 1000 - 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bidCountDownSubscriber);

    }

    private void releaseBidCountDown() {
        // Unsubscribes only a subscriber that is still active; it is called from onDestroy and
        // before each new countdown.
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }
}
