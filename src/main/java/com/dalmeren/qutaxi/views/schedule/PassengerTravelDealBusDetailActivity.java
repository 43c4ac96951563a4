/*
 * Shows one passenger's booked seat on a multi-stop bus route and lets them confirm boarding,
 * cancel, contact the driver or support, and start walking or driving guidance. initViews reads
 * the route id from the intent and asks the presenter for the route; getTravelDetailSuccess stores
 * it in busDetailBean, picks out the signed-in passenger's ride and boarding and alighting nodes,
 * fills the views in setUIData, and starts a driving search between the two nodes and a walking
 * search from the saved location. Results of those searches come back through the
 * OnGetRoutePlanResultListener callbacks, which draw the route and may fetch the driver's
 * position. An IM broadcast and a confirmed boarding both lead back to getTravelDetailData, which
 * reloads the route. Most helpers read busDetailBean, startNodeBean and endNodeBean directly, so
 * they assume a successful load has already happened.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BNInitHelper;
import com.dalmeren.qutaxi.DemoGuideActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.WNaviGuideActivity;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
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
 * Acts as the presenter's view through the IPassengerTravelDetailView callbacks, and as the
 * receiver of route search results, because initRoutePlan registers this instance as the search
 * listener.
 */
public class PassengerTravelDealBusDetailActivity extends CheckPermissionsActivity implements IPassengerTravelDetailView, OnGetRoutePlanResultListener {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * A single search object serves both the driving and the walking search, so each result
     * reaches the callback for its own type; it is destroyed in onDestroy.
     */
    private RoutePlanSearch mRoutePlanSearch = null;
    @BindView(R.id.circleProgressBar)
    CircleProgressView circleProgressBar;
    @BindView(R.id.detail_down_dian_image)
    ImageView detail_down_dian_image;
    @BindView(R.id.detail_up_dian_image)
    ImageView detail_up_dian_image;
    @BindView(R.id.passenger_detail_car_number)
    TextView passenger_detail_car_number;
    @BindView(R.id.passenger_detail_car_pai)
    TextView passenger_detail_car_pai;
    @BindView(R.id.ly_slide_panel)
    LinearLayout lySlidePanel;
    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;
    @BindView(R.id.passenger_detail_ts_tv)
    TextView passenger_detail_ts_tv;
    @BindView(R.id.passenger_detail_no_time)
    TextView passenger_detail_no_time;
    @BindView(R.id.passenger_detail_ts_content)
    TextView passenger_detail_ts_content;
    @BindView(R.id.passenger_travel_deal_detail_name)
    TextView passenger_travel_deal_detail_name;
    @BindView(R.id.passenger_travel_deal_detail_head)
    RoundImageView passenger_travel_deal_detail_head;
    @BindView(R.id.passenger_travel_deal_detail_car)
    TextView passenger_travel_deal_detail_car;
    @BindView(R.id.passenger_travel_deal_detail_expandtime)
    TextView passenger_travel_deal_detail_expandtime;
    @BindView(R.id.passenger_travel_deal_detail_expandstartaddr)
    TextView passenger_travel_deal_detail_expandstartaddr;
    @BindView(R.id.passenger_travel_deal_detail_up)
    TextView passenger_travel_deal_detail_up;
    @BindView(R.id.passenger_travel_deal_detail_down)
    TextView passenger_travel_deal_detail_down;
    @BindView(R.id.passenger_travel_deal_detail_expandendaddr)
    TextView passenger_travel_deal_detail_expandendaddr;
    @BindView(R.id.passenger_travel_deal_detail_expandprice)
    TextView passenger_travel_deal_detail_expandprice;
    @BindView(R.id.passenger_travel_deal_detail_thankFee)
    TextView passenger_travel_deal_detail_thankFee;
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;
    @BindView(R.id.pass_oval_layout)
    RelativeLayout pass_oval_layout;
    @BindView(R.id.passenger_travel_deal_detail_btn)
    TextView passenger_travel_deal_detail_btn;
    @BindView(R.id.my_position_info)
    TextView my_position_info;
    @BindView(R.id.bus_driver_detail_yp_time)
    TextView bus_driver_detail_yp_time;
    @BindView(R.id.ly_line_detail)
    LinearLayout lyLineDetail;
    @BindView(R.id.detail_no_js_layout)
    LinearLayout detail_no_js_layout;

    @Inject
    PassengerTravelDetailPresenter travelDetailPresenter;
    /**
     * Holds a navigation action while the navigation engine is initialising; clickAction stores
     * it, and the next navigation click runs it and clears it before it schedules a new one.
     */
    private Runnable mClickAction;
    /**
     * Built afresh on each navigation click from startNodeBean, and read by routePlanToNavi
     * together with endNode.
     */
    private BNRoutePlanNode startNode;
    private BNRoutePlanNode endNode;
    /**
     * The boarding countdown currently running; releaseBidCountDown unsubscribes it before a new
     * one starts and when the activity is destroyed.
     */
    private Subscriber<Long> bidCountDownSubscriber;
    /**
     * The route loaded most recently; it is null until the first successful load and is replaced
     * on each reload.
     */
    private CreateTravelBean busDetailBean;
    /**
     * The driver position request started by getPosition; it is unsubscribed in onDestroy.
     */
    private Subscription positionSubscription;
    /**
     * Route id passed to the presenter; it is -1 when the intent lacks it, and an IM message
     * replaces it with the message's routeId.
     */
    private int driverTravelId;
    /**
     * The value 1 selects the line-detail section in setUIData; any other value, including the -1
     * default, selects the other section.
     */
    private int pick_up_select;
    /**
     * The passenger's boarding node, matched by upNodeId. When a later load has no match, it keeps
     * the value from the previous load.
     */
    private NodeListBean startNodeBean;
    /**
     * The passenger's alighting node, matched by offNodeId, with the same carry-over rule as
     * startNodeBean.
     */
    private NodeListBean endNodeBean;
    /**
     * Created in initViews and used only by clickAction to start the navigation engine when it is
     * not yet initialised.
     */
    private BNInitHelper bnInitHelper;

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_traver_deal_detail;
    }

    @Override
    protected void onInject() {
        // Injection must come first so that travelDetailPresenter is set before it is handed to
        // the base class's presenter field.
        activityComponent.inject(this);
        presenter = travelDetailPresenter;
    }

    @Override
    protected void noRequest() {

    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Both extras fall back to -1 when absent, and getTravelDetailData refuses to load
            // with a negative id.
            pick_up_select = getIntent().getIntExtra("pick_up_select", -1);
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
        }
        mMapView = findViewById(R.id.passenger_travel_deal_detail_mapview);
        mBaiduMap = mMapView.getMap();
        // The custom style file is resolved to a path and applied before the style is enabled.
        String path = MapUtil.getCustomStyleFilePath(PassengerTravelDealBusDetailActivity.this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(path);
        mMapView.setMapCustomStyleEnable(true);
        mMapView.showZoomControls(false);

        // The search object is created before the first load is requested, so a load result that
        // calls routePlanSearch finds mRoutePlanSearch already set.
        initRoutePlan();
        getTravelDetailData();

        // Created after the load request; nothing in this class reads it until a navigation click.
        bnInitHelper = new BNInitHelper(getApplicationContext());
        //im通知
        BroadcastManager.getInstance(PassengerTravelDealBusDetailActivity.this).addAction("passenger_travel_deal_bus_detail_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                // The broadcast carries the message as JSON in the "result" extra; a message that
                // fails to parse to a bean with data is ignored.
                RongIMBean rongIMBean = GsonUtil.create().fromJson(result, RongIMBean.class);
                if (rongIMBean == null) return;
                if (rongIMBean == null || rongIMBean.data == null) return;
                driverTravelId = rongIMBean.data.routeId;
                getTravelDetailData();
            }
        });
    }

    private void initRoutePlan() {
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    private void getTravelDetailData() {
        // Covers the -1 default from the intent, so no request is made without a route id.
        if (driverTravelId < 0) {
            showToast(getString(R.string.driver_id_null));
            return;
        }
        // The answer arrives asynchronously in getTravelDetailSuccess or getTravelDetailFail.
        travelDetailPresenter.getTravelMatchInfo(driverTravelId, 1);
    }

    @Override
    protected void resetRequest() {
        ConstantString.callPhone(PassengerTravelDealBusDetailActivity.this, "4000000000");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge each time the screen returns; before the first load this does
        // nothing because busDetailBean is still null.
        getUnreadMsgNum();
    }

    private void getUnreadMsgNum() {
        //先判断是否有司机信息
        if (busDetailBean != null
                && busDetailBean.driverInfoDTO != null
                && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.imId)) {
            // Asks for the unread count of the private conversation with the driver's IM id; the
            // callback updates the badge.
            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, busDetailBean.driverInfoDTO.imId,
                    new io.rong.imlib.RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            setUnreadMsgNum(integer);
                            Log.e("PassengerDetail", integer + "成功getUnreadCount");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            Log.e("PassengerDetail", e.getMessage());
                            showToast(e.getMessage());
                            // On an error the badge is hidden by passing 0, after the error text
                            // is shown.
                            setUnreadMsgNum(0);
                        }
                    });
        }
    }

    /**
     * Counts of zero or less hide the badge; 1 to 99 are shown as numbers; 100 and above are shown
     * as "...". For example, 42 shows "42" and 150 shows "...".
     */
    private void setUnreadMsgNum(int num) {
        if (num <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (num > 0 && num < 100) {
            tvMsgNum.setText(num + "");
            tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.passenger_travel_deal_detail_canceltravel, R.id.passenger_travel_deal_detail_close,
            R.id.passenger_travel_deal_detail_im, R.id.passenger_travel_deal_detail_callphone, R.id.passenger_travel_deal_detail_callservice
            , R.id.passenger_travel_deal_detail_navigation, R.id.passenger_travel_deal_detail_btn, R.id.my_postion_to_start, R.id.passenger_travel_detail_fold
            , R.id.rly_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passenger_travel_deal_detail_close:
                // After this screen closes, every activity except HomeActivity is also finished,
                // which leaves the home screen.
                finish();
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                break;
            case R.id.passenger_travel_deal_detail_im:
                //启动im对话,先判断是否有数据
                if (busDetailBean != null
                        && busDetailBean.driverInfoDTO != null
                        && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.imId)) {
                    // Opens the chat with the driver's IM id and passes the area code joined
                    // directly to the phone number.
                    ImUtils.routeToConversationActivity(PassengerTravelDealBusDetailActivity.this, busDetailBean.driverInfoDTO.imId, busDetailBean.driverInfoDTO.phoneArea + busDetailBean.driverInfoDTO.phone);
                } else {
                    showToast(getString(R.string.travel_detail_null));
                }
                break;
            case R.id.passenger_travel_deal_detail_callphone:
                //拨打司机电话
                if (busDetailBean != null
                        && busDetailBean.driverInfoDTO != null
                        && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.phone)
                        && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.phoneArea)) {
                    // The dialog is offered only when both the area code and the number are
                    // present, and it receives them joined together.
                    new QcxPhoneDialog().setPhone(busDetailBean.driverInfoDTO.phoneArea + busDetailBean.driverInfoDTO.phone).show(getSupportFragmentManager(), "");
                } else {
                    showToast(getString(R.string.travel_detail_null));
                }
                break;
            case R.id.passenger_travel_deal_detail_callservice:
                //启动客服
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_canceltravel:
                //取消行程
                new QcxBottomDialog()
                        .setTitle(getString(R.string.cancel_more_sd))
                        .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog bottomDialog) {
                                bottomDialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog bottomDialog) {
                                //取消安排
                                if ((busDetailBean != null && busDetailBean.rideList != null && busDetailBean.rideList.size() > 0)) {
                                    travelDetailPresenter.cancelRide(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                                    bottomDialog.dismiss();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_navigation:
                // Navigation needs both nodes, which only a successful load resolves.
                if (busDetailBean == null || startNodeBean == null || endNodeBean == null) {
                    showToast(getString(R.string.travel_detail_null));
                    break;
                }
                getCurrentPassenger();
                startNode = new BNRoutePlanNode.Builder().latitude(startNodeBean.lat).longitude(startNodeBean.lng).name(startNodeBean.placeName).description(startNodeBean.placeName).build();
                endNode = new BNRoutePlanNode.Builder().latitude(endNodeBean.lat).longitude(endNodeBean.lng).name(endNodeBean.placeName).description(endNodeBean.placeName).build();

                // An action left pending by an earlier click while the engine was initialising
                // runs now, before the new one is scheduled.
                if (mClickAction != null) {
                    mClickAction.run();
                    mClickAction = null;
                }
                BaiduNaviManagerFactory.getCommonSettingManager().setViaPointCount(16);
                // clickAction runs routePlanToNavi at once when the engine is ready; otherwise it
                // stores the action and starts initialisation.
                clickAction(new Runnable() {
                    @Override
                    public void run() {
                        routePlanToNavi();
                    }
                });
                break;
            case R.id.passenger_travel_deal_detail_btn:
                if (busDetailBean == null) {
                    showToast(getString(R.string.travel_detail_null));
                    break;
                }
                // The button's effect depends on the current passenger's ride state, the same
                // state that setUIData used to label it.
                int currentPassenger2 = getCurrentPassenger();
                // In state 4, boarding can be confirmed only when the bus is at the passenger's
                // own boarding node, a check made by comparing place names.
                if (busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 4 && startNodeBean.placeName.equals(getCurrentStation())) {
                    //走判断左右按钮的状态
                    new QcxTravelBottomDialog()
                            .setTitle(getString(R.string.sure_up_car))
                            .setContent(getString(R.string.sure_up_car_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog bottomDialog) {
                                    bottomDialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.sure_go_car_button), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog bottomDialog) {
                                    if ((busDetailBean != null && busDetailBean.rideList != null && busDetailBean.rideList.size() > 0)) {
                                        travelDetailPresenter.getOnbus(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                                        bottomDialog.dismiss();
                                    }
                                }
                            })
                            .show(getSupportFragmentManager(), "");
                } else if (busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 5
                        || busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 6
                        || busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 7
                        || busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 8) {
                    //call
                    new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                } else if (busDetailBean.rideList.get(currentPassenger2).rideInfoDTO.state == 9) {
                    Bundle bundle = new Bundle();
                    // The end screen receives the route id and a type of 1, the same values
                    // setUIData passes for state 9.
                    bundle.putInt("endTravelId", busDetailBean.routeId);
                    bundle.putInt("endTravelType", 1);
                    ActivityJumpUtil.next(PassengerTravelDealBusDetailActivity.this, PassengerTripEndActivity.class, bundle, -1);
                }
                break;
            case R.id.my_postion_to_start:
                // Starts the walking navigation engine; when it is ready, a walk is planned from
                // the saved location to the boarding node.
                initWalkNavi();
                break;
            case R.id.passenger_travel_detail_fold:
            case R.id.rly_line:
                // Taps during the slide animation are ignored; otherwise the panel toggles between
                // shown and hidden.
                if (traverDetailSlide.isAnimating()) return;
                if (traverDetailSlide.isPanelShowing()) {
                    traverDetailSlide.hide();
                } else {
                    traverDetailSlide.displayPanel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finds the passenger by comparing the phone stored in preferences with each ride's user
     * phone. The last match wins, and 0 is returned when nothing matches; for phones [A, B, A] and
     * a stored A, the result is 2. Requires busDetailBean to be loaded.
     */
    private int getCurrentPassenger() {
        int index = 0;
        for (int i = 0; i < busDetailBean.rideList.size(); i++) {
            if (SpUtils.getPreferences("Qcx_User_Info_phone", "").equals(busDetailBean.rideList.get(i).userInfoDTO.phone)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Scans every node for the id equal to the current ride's upNodeId and returns the field, so
     * the result is the previous value, or null on the first load, when no node matches.
     */
    private NodeListBean getCurrentPassengerStartInfo() {
        for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.upNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                startNodeBean = busDetailBean.nodeList.get(i);
            }
        }
        return startNodeBean;
    }

    /**
     * Same scan as for the boarding node, using offNodeId to set endNodeBean.
     */
    private NodeListBean getCurrentPassengerEndInfo() {
        for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.offNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                endNodeBean = busDetailBean.nodeList.get(i);
            }
        }
        return endNodeBean;
    }

    private void setUIData() {
        // Only one of the two sections under the panel title is visible, chosen by pick_up_select.
        if (pick_up_select == 1) {
            //按站点
            lyLineDetail.setVisibility(View.VISIBLE);
            detail_no_js_layout.setVisibility(View.GONE);
        } else {
            lyLineDetail.setVisibility(View.GONE);
            detail_no_js_layout.setVisibility(View.VISIBLE);
        }
        //获取隐藏大小
        lySlidePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());
                if (pick_up_select == 1) {
                    //按站点
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - lyLineDetail.getHeight());
                } else {
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - detail_no_js_layout.getHeight());
                }
                traverDetailSlide.displayPanel();
            }
        });

        //通知行程可以开始行程
        pass_oval_layout.setVisibility(View.GONE);
        // Title, hint and button follow the current passenger's ride state; states outside 1 to 9
        // leave the texts from the previous load.
        switch (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state) {
            // States 1 to 3 show the waiting-to-depart text and the confirm label.
            case 1:
            case 2:
            case 3:
                passenger_detail_ts_tv.setText(getString(R.string.home_ing_go_car)); //待出发
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_no_80);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button)); //确定上车
                break;
            case 4:

                // The bus is at this passenger's boarding node, so either the waiting countdown or
                // the next stop is shown.
                if (startNodeBean.placeName.equals(getCurrentStation())) {
                    //根据倒计时判断是否显示等待倒计时
                    if (busDetailBean.stateDTO.fiveMinuteCountdown > 0) {
                        pass_oval_layout.setVisibility(View.VISIBLE);
                        passenger_detail_ts_tv.setText(R.string.driver_yp);
                        passenger_detail_ts_content.setText(R.string.driver_yp_end);
                        passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                        passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                        startSellBidCountDown(busDetailBean.stateDTO.fiveMinuteCountdown);
                    } else {
                        //去哪出发
                        passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + getNextStation()); //往下一站出发
                        passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                        passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                        passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                    }


                } else {
                    // The bus is elsewhere, so the next stop is named and the button gets the
                    // other background.
                    passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + getNextStation()); //往下一站出发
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
            // The end screen starts, and the rest of setUIData still fills the views of this
            // screen.
            case 9:
                //结束页面
                Bundle bundle = new Bundle();
                bundle.putInt("endTravelId", busDetailBean.routeId);
                bundle.putInt("endTravelType", 1);
                ActivityJumpUtil.next(PassengerTravelDealBusDetailActivity.this, PassengerTripEndActivity.class, bundle, -1);
                break;
            default:
                break;
        }

        long departTime = busDetailBean.departTime;
        // The departure time is the formatted day followed by " HH:mm", and it is reused on the
        // next two lines with the seat count.
        String timeTime = DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm");
        passenger_travel_deal_detail_expandtime.setText(timeTime + "·" + busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.seat + getString(R.string.qcx_people));
        passenger_detail_no_time.setText(timeTime + "·" + busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.seat + getString(R.string.qcx_people) + CommonUtil.formatPrice(busDetailBean.passengerSeePrice, 2) + getString(R.string.qcx_yuan_tv));

        // The first and last nodes are the ends of the whole route; the passenger's own nodes are
        // shown between them.
        passenger_travel_deal_detail_expandstartaddr.setText(busDetailBean.nodeList.get(0).placeName);
        passenger_travel_deal_detail_up.setText(startNodeBean.placeName);
        passenger_travel_deal_detail_down.setText(endNodeBean.placeName);
        passenger_travel_deal_detail_expandendaddr.setText(busDetailBean.nodeList.get(busDetailBean.nodeList.size() - 1).placeName);
        passenger_travel_deal_detail_expandprice.setText(CommonUtil.formatPrice(busDetailBean.passengerSeePrice, 2));
        passenger_travel_deal_detail_thankFee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(busDetailBean.fee, 2) + getString(R.string.qcx_yuan_tv));

        // The boarding dot shows when the current stop's name equals the boarding node's name, and
        // the alighting dot when it equals the alighting node's name; otherwise both are hidden.
        if (getCurrentStation().equals(startNodeBean.placeName)) {
            detail_up_dian_image.setVisibility(View.VISIBLE);
            detail_down_dian_image.setVisibility(View.INVISIBLE);
        } else if (getCurrentStation().equals(endNodeBean.placeName)) {
            detail_up_dian_image.setVisibility(View.INVISIBLE);
            detail_down_dian_image.setVisibility(View.VISIBLE);
        } else {
            detail_up_dian_image.setVisibility(View.INVISIBLE);
            detail_down_dian_image.setVisibility(View.INVISIBLE);
        }

        //司机与车辆信息
        if (busDetailBean != null
                && busDetailBean.driverInfoDTO != null
                && !StringUtil.isEmpty(busDetailBean.driverInfoDTO.vehicleLicense)
                && busDetailBean.driverInfoDTO.vehicleLicense.length() > 1) {
            passenger_detail_car_pai.setText(busDetailBean.driverInfoDTO.vehicleLicense.substring(0, 1));
            passenger_detail_car_number.setText(busDetailBean.driverInfoDTO.vehicleLicense.substring(1, busDetailBean.driverInfoDTO.vehicleLicense.length()));
            passenger_travel_deal_detail_car.setText(busDetailBean.driverInfoDTO.vehicleBrand);

            QuGlideUtils.loadUserHead(busDetailBean.driverInfoDTO.avatarUrl, passenger_travel_deal_detail_head);
            passenger_travel_deal_detail_name.setText(busDetailBean.driverInfoDTO.userName);
        }
        //获取消息数量
        getUnreadMsgNum();
    }

    /**
     * Plans a driving route from the boarding node to the alighting node with no via points,
     * preferring time and including traffic; the result arrives in onGetDrivingRouteResult.
     */
    private void routePlanSearch() {
        LatLng start = new LatLng(startNodeBean.lat, startNodeBean.lng);
        LatLng end = new LatLng(endNodeBean.lat, endNodeBean.lng);
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);
        ArrayList<PlanNode> nodes = new ArrayList<>();
        DrivingRoutePlanOption options = new DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode)
                .passBy(nodes)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        mRoutePlanSearch.drivingSearch(options);
    }


    /**
     * The result arrives in onGetWalkingRouteResult and fills my_position_info.
     */
    private void walkRoutePlanSearch(LatLng start, LatLng end) {
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);

        WalkingRoutePlanOption options = new WalkingRoutePlanOption()
                .from(stNode)
                .to(enNode);
        mRoutePlanSearch.walkingSearch(options);
    }


    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

    }


    /**
     * Rounds to one decimal place of a kilometre. For example, 1234 m gives round(12.34) = 12,
     * which becomes 1.2, and 1250 m gives round(12.5) = 13, which becomes 1.3; the unit string is
     * then appended.
     */
    private String metersToKilometers(float meters) {
        float kilometerFloat = (float) Math.round(meters / 100f) / 10;
        String kilometer = String.valueOf(kilometerFloat);
        return kilometer.concat(getString(R.string.qcx_gl));

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // An ambiguous address is reported before the no-error branch is entered.
        if (walkingRouteResult != null && walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            showToast(getString(R.string.qcx_address_sorry));
            return;
        }
        if (walkingRouteResult != null && walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // A successful search with no lines leaves the text unchanged.
            if (walkingRouteResult.getRouteLines().size() == 0) {
                return;
            }
            // Only the first route line is used, and its distance and duration are formatted into
            // the text.
            WalkingRouteLine drivingRouteLine = walkingRouteResult.getRouteLines().get(0);
            float distance = drivingRouteLine.getDistance();
            my_position_info.setText(getString(R.string.travel_bx) + metersToKilometers(distance) + "(" + DateUtil.secondsToHours(drivingRouteLine.getDuration()) + ")");
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

        // This toast covers any failure; for an ambiguous address the specific toast below is
        // shown as well.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.driving_route_fail));
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            showToast(getString(R.string.qcx_address_sorry));
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (drivingRouteResult.getRouteLines().size() == 0) {
                return;
            }
            // Clearing first removes the previous route and all earlier markers, including any car
            // marker from getPosition.
            mBaiduMap.clear();
            DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
            // The overlay draws the first route line with info windows at both nodes, handles
            // marker clicks on the map, and zooms to fit with the given padding.
            TravelDetailOverlay overlay = new TravelDetailOverlay(mBaiduMap);
            overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(PassengerTravelDealBusDetailActivity.this,
                    startNodeBean.placeName, new LatLng(startNodeBean.lat, startNodeBean.lng)));
            overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(PassengerTravelDealBusDetailActivity.this,
                    endNodeBean.placeName, new LatLng(endNodeBean.lat, endNodeBean.lng)));
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteLine);
            overlay.addToMap();
            overlay.zoomToSpan(80, 120, 80, 300);

            // The user's location is read from preferences as JSON and drawn as its own marker on
            // top of the route.
            LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.qcx_map_location);
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap);
            mBaiduMap.addOverlay(option);

            Log.e("TravelDetail", busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state + "");
            // States above 3 also fetch the driver's position, which adds a car marker.
            if (busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state > 3) {
                getPosition();
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * The route search, the map view, the IM receiver registered in initViews, the countdown
     * subscriber and a pending driver position request are released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseBidCountDown();
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }

        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;

        }
        BroadcastManager.getInstance(PassengerTravelDealBusDetailActivity.this).destroy("passenger_travel_deal_bus_detail_activity");
    }

    @Override
    public void getTravelDetailSuccess(CreateTravelBean createTravelBean) {
        // A missing or empty ride list counts as no detail, and the previous busDetailBean stays
        // in place.
        if (createTravelBean == null || createTravelBean.rideList == null || createTravelBean.rideList.size() <= 0) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        // Stored before the helpers run because each of them reads this field.
        this.busDetailBean = createTravelBean;
        //获取起始点
        getCurrentPassengerStartInfo();
        getCurrentPassengerEndInfo();
        setUIData();
        routePlanSearch();

        // The walking distance runs from the saved location to the boarding node, the same
        // endpoints that routeWalkPlanWithParam uses.
        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        LatLng nodeStart = new LatLng(latLng.latitude, latLng.longitude);
        LatLng endStart = new LatLng(startNodeBean.lat, startNodeBean.lng);
        walkRoutePlanSearch(nodeStart, endStart);
    }

    @Override
    public void getTravelDetailFail(String message) {
        showToast(message);
    }

    @Override
    public void passengerGotIntoCarSuccess() {
        //获取详情更新状态
        getTravelDetailData();
    }

    @Override
    public void passengerGotIntoCarFail(String message) {
        showToast(message);
    }

    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(PassengerTravelDealBusDetailActivity.this, HomeActivity.class);
    }

    private void getPosition() {
        // Makes one request for the driver's position on the io scheduler and handles it on the
        // main thread; each value adds a car marker, and the next driving result clears the map.
        positionSubscription = ApiWrapper.getInstance().getPosition(busDetailBean.driverInfoDTO.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPositionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GetPositionBean getPositionBean) {
                        LatLng latLng = new LatLng(getPositionBean.lat, getPositionBean.lng);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                .fromResource(R.mipmap.qcx_car_icon);
                        MarkerOptions option = new MarkerOptions()
                                .position(latLng)
                                .icon(bitmap);
                        mBaiduMap.addOverlay(option);
                        Log.e("TravelDetail", getPositionBean.lat + "");
                    }
                });
    }

    private void initWalkNavi() {
        // The walking engine has to initialise before a route can be planned, so planning waits
        // for engineInitSuccess.
        WalkNavigateHelper.getInstance().initNaviEngine(this, new IWEngineInitListener() {

            @Override
            public void engineInitSuccess() {
                routeWalkPlanWithParam();
            }

            @Override
            public void engineInitFail() {
                showToast(getString(R.string.engine_init_fail));
            }
        });
    }

    /**
     * Walking navigation runs from the saved location to the boarding node. The guide screen is
     * started once the plan succeeds.
     */
    private void routeWalkPlanWithParam() {
        // Without a loaded boarding node there is no destination.
        if (startNodeBean == null) {
            showToast(getString(R.string.roule_walk_fail));
            return;
        }

        //起点为当前位置，终点为上车点
        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        LatLng nodeStart = new LatLng(latLng.latitude, latLng.longitude);
        LatLng endStart = new LatLng(startNodeBean.lat, startNodeBean.lng);
        WalkRouteNodeInfo sNode = new WalkRouteNodeInfo();
        sNode.setLocation(nodeStart);
        WalkRouteNodeInfo eNode = new WalkRouteNodeInfo();
        eNode.setLocation(endStart);

        WalkNaviLaunchParam mParam = new WalkNaviLaunchParam().startNodeInfo(sNode).endNodeInfo(eNode);
        WalkNavigateHelper.getInstance().routePlanWithRouteNode(mParam, new IWRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {

            }

            @Override
            public void onRoutePlanSuccess() {
                // Guidance starts on its own screen once the plan is ready.
                startActivity(new Intent(PassengerTravelDealBusDetailActivity.this, WNaviGuideActivity.class));
            }

            @Override
            public void onRoutePlanFail(WalkRoutePlanError walkRoutePlanError) {
                // Each known plan error shows its own message, and any other error shows the
                // general failure message.
                if (walkRoutePlanError == WalkRoutePlanError.DISTANCE_LESS_THAN_30M) {
                    showToast(getString(R.string.route_plan_jin));
                } else if (walkRoutePlanError == WalkRoutePlanError.NET_ERR) {
                    showToast(getString(R.string.route_plan_fail_net));
                } else if (walkRoutePlanError == WalkRoutePlanError.SERVER_UNUSUAL) {
                    showToast(getString(R.string.route_plan_fail_server));
                } else {
                    showToast(getString(R.string.route_plan_fail));
                }
            }
        });
    }

    /**
     * With no current node the bus has not started, so the first stop is next; otherwise the stop
     * after the matching node is next. For example, with nodes [A, B, C] and current B, the result
     * is C. With no match, "" is returned.
     */
    private String getNextStation() {
        String nextStation = "";
        if (busDetailBean.stateDTO.currentNodeId == null) {
            //未开始行程出发到的下一站
            nextStation = busDetailBean.nodeList.get(0).placeName;
        } else {
            for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
                if (busDetailBean.stateDTO.currentNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                    nextStation = busDetailBean.nodeList.get(i + 1).placeName;
                }
            }
        }
        return nextStation;
    }

    /**
     * With no current node the first stop counts as current; otherwise the matching node's name is
     * returned, or "" when no node matches.
     */
    private String getCurrentStation() {
        String nowStation = "";
        if (busDetailBean.stateDTO.currentNodeId == null) {
            //未开始行程时取第一站
            nowStation = busDetailBean.nodeList.get(0).placeName;
        } else {
            for (int i = 0; i < busDetailBean.nodeList.size(); i++) {
                if (busDetailBean.stateDTO.currentNodeId.equals(busDetailBean.nodeList.get(i).id)) {
                    nowStation = busDetailBean.nodeList.get(i).placeName;
                }
            }
        }
        return nowStation;
    }


    private void startSellBidCountDown(long mFiveMinuteCount) {
        // Any running countdown is stopped first, so reloads do not stack timers.
        releaseBidCountDown();
        // Milliseconds are converted to whole seconds, so 300000 becomes 300 and the first value
        // is shown right away.
        int mFiveMinuteCountInSecond = (int) (mFiveMinuteCount / 1000);
        String[] countDown = StringUtil.getCountDown(mFiveMinuteCountInSecond);
        bus_driver_detail_yp_time.setText(countDown[0] + ":" + countDown[1]);
        bidCountDownSubscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {
                // Automatic boarding happens only while this screen is on top, and only if the
                // ride is still in state 4.
                if (ActivityUtils.getTopActivity() instanceof PassengerTravelDealBusDetailActivity) {
                    showToast(getString(R.string.djs_end));
                    //倒计时已结束,自动确认上车
                    if (busDetailBean != null
                            && busDetailBean.rideList != null
                            && busDetailBean.rideList.size() > 0
                            && busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.state == 4) {
                        travelDetailPresenter.getOnbus(busDetailBean.rideList.get(getCurrentPassenger()).rideInfoDTO.id);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long time) {
                String[] countDown = StringUtil.getCountDown(time);
                bus_driver_detail_yp_time.setText(countDown[0] + ":" + countDown[1]);
                // The ring's progress follows the remaining value of each tick.
                circleProgressBar.setProgress(Integer.parseInt(time + ""));
            }
        };
        // Because the first value is already shown above, the stream is given the count minus one;
        // for 300 that is 299.
        ClockUtils.countDownOfSecond(1, mFiveMinuteCountInSecond - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidCountDownSubscriber);
    }

    private void releaseBidCountDown() {
        // Safe to call repeatedly: an already stopped or missing subscriber is skipped.
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }

    /**
     * When the engine is not initialised, the action is stored in mClickAction and initialisation
     * starts; otherwise the action runs at once.
     */
    private void clickAction(Runnable runnable) {
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            mClickAction = runnable;
            bnInitHelper.init();
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private void routePlanToNavi() {
        // The plan has exactly two nodes, the boarding and alighting nodes built in onClick.
        List<BNRoutePlanNode> mList = new ArrayList<BNRoutePlanNode>();
        mList.add(startNode);
        mList.add(endNode);
        // A running cruise is stopped before a route is planned for guidance.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(mList, 1
                , null, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // Message code 8000 opens the guidance screen, reordering an existing
                            // instance to the front.
                            case 8000:
                                Intent intent = new Intent(PassengerTravelDealBusDetailActivity.this, DemoGuideActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                break;
                            // Message code 1002 only logs the bundle's traffic limit text.
                            case 1002: {
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    Log.e("OnSdkDemo", "info = " + bundle.getString("traffic_limit_info"));
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
    }
}
