/*
 * Shows a passenger's matched trip: the trip id from the launching intent is sent to the
 * presenter, and the presenter answers through getTravelDetailSuccess, which stores the trip in
 * travelDetailResultEntity, fills the views for the trip state and starts a driving route search.
 * The route callback draws the path between the first and last trip nodes and the stored current
 * location, and once a driver is assigned it subscribes to the driver position. The action button,
 * the dialogs and navigation all read the same stored trip, so they do nothing useful until the
 * first successful load. A broadcast receiver and the boarding callback refetch the trip, and each
 * success redraws the screen. onDestroy releases the route search, the position subscription, the
 * map view and the broadcast registration.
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
import android.widget.LinearLayout;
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
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BNInitHelper;
import com.dalmeren.qutaxi.DemoGuideActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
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
 * Acts both as the presenter's view and as the route search listener, so every network answer and
 * every route answer comes back into this activity on its own callbacks.
 */
public class PassengerTravelDealDetailActivity extends CheckPermissionsActivity implements IPassengerTravelDetailView, OnGetRoutePlanResultListener {
    @BindView(R.id.passenger_travel_deal_detail_btn)
    TextView               passenger_travel_deal_detail_btn;
    @BindView(R.id.passenger_travel_deal_detail_head)
    RoundImageView         passenger_travel_deal_detail_head;
    @BindView(R.id.passenger_travel_deal_detail_name)
    TextView               passenger_travel_deal_detail_name;
    @BindView(R.id.passenger_travel_deal_detail_car)
    TextView               passenger_travel_deal_detail_car;
    @BindView(R.id.passenger_detail_car_pai)
    TextView               passenger_detail_car_pai;
    @BindView(R.id.passenger_detail_car_number)
    TextView               passenger_detail_car_number;
    @BindView(R.id.passenger_travel_deal_detail_expandtime)
    TextView               passenger_travel_deal_detail_expandtime;
    @BindView(R.id.passenger_travel_deal_detail_expandstartaddr)
    TextView               passenger_travel_deal_detail_expandstartaddr;
    @BindView(R.id.passenger_travel_deal_detail_expandendaddr)
    TextView               passenger_travel_deal_detail_expandendaddr;
    @BindView(R.id.passenger_travel_deal_detail_expandprice)
    TextView               passenger_travel_deal_detail_expandprice;
    @BindView(R.id.passenger_travel_deal_detail_thankFee)
    TextView               passenger_travel_deal_detail_thankFee;
    @BindView(R.id.passenger_detail_ts_tv)
    TextView               passenger_detail_ts_tv;
    @BindView(R.id.passenger_detail_ts_content)
    TextView               passenger_detail_ts_content;
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;
    @BindView(R.id.detail_no_js_layout)
    LinearLayout   detail_no_js_layout;
    @BindView(R.id.ly_line_detail)
    LinearLayout   lyLineDetail;
    @BindView(R.id.ly_slide_panel)
    LinearLayout   lySlidePanel;
    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;
    /**
     * Holds a navigation action that was deferred because the navigation SDK was not yet
     * initialised; the next navigation click runs it and clears it.
     */
    private                Runnable                 mClickAction;//开始导航的点击事件Runnable
    private                BNInitHelper             bnInitHelper;
    /**
     * Trip id read from the launch intent; -1 means the extra was missing, and getTravelDetailData
     * then refuses to request anything.
     */
    private                int                      driverTravelId;
    /**
     * Last trip returned by the presenter; null until the first load, and it is replaced on every
     * refetch, even by a response that getTravelDetailSuccess then rejects.
     */
    private                CreateTravelBean travelDetailResultEntity;
    private                BaiduMap mBaiduMap;
    private                MapView  mMapView;
    private                RoutePlanSearch          mRoutePlanSearch=null;    // 搜索模块，也可去掉地图模块独立使用
    /**
     * Start and end navigation nodes are built on each navigation click and kept in fields,
     * because routePlanToNavi may run later from mClickAction.
     */
    private                BNRoutePlanNode          startNode;
    private                BNRoutePlanNode          endNode;
    /**
     * Kept so onDestroy can unsubscribe; it holds only the most recent position subscription.
     */
    private                Subscription             positionSubscription;

    @Inject
    PassengerTravelDetailPresenter travelDetailPresenter;

    @Override
    protected void onInject() {
        // Injection has to come first so that travelDetailPresenter is set before it is handed to
        // the base class's presenter field; both names then refer to the same instance.
        activityComponent.inject(this);
        presenter = travelDetailPresenter;
    }
    /**
     * Puts the id under "driverTravelId", the same key initViews reads, so both places must keep
     * that key in step.
     */
    public static void start(Context context, int driverTravelId) {
        Intent intent = new Intent(context, PassengerTravelDealDetailActivity.class);
        intent.putExtra("driverTravelId", driverTravelId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_traver_deal_detail;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Defaults to -1, which getTravelDetailData rejects with a toast.
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
        }
        mMapView=(MapView)findViewById(R.id.passenger_travel_deal_detail_mapview);
        // 设置地图的样式
        String filePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        // Applies the style file path from MapUtil and then switches custom styling on; both calls
        // come before getMap so the map is styled from the start.
        mMapView.setMapCustomStylePath(filePath);
        mMapView.setMapCustomStyleEnable(true);

        mBaiduMap=mMapView.getMap();
        mMapView.showZoomControls(false);
        // The route search listener is set before the trip request goes out, because a successful
        // response calls routePlanSearch straight away.
        initRoutePlan();
        getTravelDetailData();
        // Created here because clickAction calls bnInitHelper.init when navigation is not ready; a
        // navigation click before this point would have no helper.
        bnInitHelper = new BNInitHelper(getApplicationContext());
        // Registered under the key "passenger_travel_deal_detail_activity", and onDestroy removes
        // the receiver under that same key.
        BroadcastManager.getInstance(this).addAction("passenger_travel_deal_detail_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                // The broadcast carries JSON in the "result" extra, which is parsed as a
                // RongIMBean; the refetch uses that message's routeId rather than driverTravelId.
                RongIMBean bean = GsonUtil.create().fromJson(result, RongIMBean.class);
                if (bean != null) {
                    if (bean == null || bean.data == null) {
                        return;
                    }
                    travelDetailPresenter.getTravelMatchInfo(bean.data.routeId, 1);
                }
            }
        });
    }



    /**
     * 路线规划相关
     */
    private void initRoutePlan(){
        // Creates the route search and makes this activity its listener, so drivingSearch results
        // arrive in onGetDrivingRouteResult.
        mRoutePlanSearch=RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }


    /**
     * 获取行程详情信息
     */
    private void getTravelDetailData() {
        if (driverTravelId < 0) {
            showToast(getString(R.string.driver_id_null));
            return;
        }
        // Asynchronous: the answer comes back through getTravelDetailSuccess or
        // getTravelDetailFail, and the presenter also passes 1 along with the id.
        travelDetailPresenter.getTravelMatchInfo(driverTravelId, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume usually runs before the trip has loaded, so nothing is queried then;
        // setUIData queries again once the data is there.
        getUnreadMsgNum();
    }

    private void getUnreadMsgNum() {
        // Queries only when the driver has an IM id, because the unread count is looked up for a
        // private conversation keyed by that id.
        if (travelDetailResultEntity != null && travelDetailResultEntity.driverInfoDTO != null &&
                !StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, travelDetailResultEntity.driverInfoDTO.imId,
                    new RongIMClient.ResultCallback<Integer>() {

                        @Override
                        public void onSuccess(Integer integer) {
                            setUnreadMsgNum(integer);
                            Log.e("PassengerDetail", integer + "成功getUnreadCount");

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Log.e("PassengerDetail", errorCode.getMessage());
                            showToast(errorCode.getMessage());
                            // On error the badge is hidden, because setUnreadMsgNum(0) sets it to
                            // GONE.
                            setUnreadMsgNum(0);
                        }
                    });
        }
    }

    /**
     * Maps the count to the badge: 0 or less hides it, 1 to 99 shows the number (42 shows "42"),
     * and 100 or more shows "..." (150 shows "...").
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

    @OnClick({R.id.rly_line, R.id.passenger_travel_deal_detail_btn,
            R.id.passenger_travel_deal_detail_canceltravel, R.id.passenger_travel_deal_detail_close,
            R.id.passenger_travel_deal_detail_im, R.id.passenger_travel_detail_fold, R.id.passenger_travel_deal_detail_navigation,
            R.id.passenger_travel_deal_detail_callphone, R.id.passenger_travel_deal_detail_callservice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_line:
            case R.id.passenger_travel_detail_fold:
                // Clicks that arrive while the panel is animating are ignored, so a second tap
                // cannot reverse a slide that is still running.
                if (traverDetailSlide.isAnimating()) {
                    return;
                }
                if (traverDetailSlide.isPanelShowing()) {
                    traverDetailSlide.hide();
                } else {
                    traverDetailSlide.displayPanel();
                }
                break;
            case R.id.passenger_travel_deal_detail_btn:
                if (travelDetailResultEntity == null) {
                    break;
                }
                // The button acts on the trip state: in state 5, confirming asks the presenter to
                // move the trip to state 6; in state 7, confirming moves it to 8; states 8 and 9
                // open the trip end screen. Any other state does nothing.
                if (travelDetailResultEntity.state == 5) {
                    new QcxTravelBottomDialog().setTitle(getString(R.string.sure_up_car))
                            .setContent(getString(R.string.sure_up_car_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightText(getString(R.string.sure_go_car_button), new QcxTravelBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxTravelBottomDialog dialog) {
                            // The request is sent before the dialog is dismissed; on success,
                            // passengerGotIntoCarSuccess reloads the trip so the screen shows the
                            // new state.
                            travelDetailPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 6, 1);
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "");
                } else if (travelDetailResultEntity.state == 7) {
                    new QcxTravelBottomDialog().setTitle(getString(R.string.sure_end_))
                            .setContent(getString(R.string.sure_end_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightText(getString(R.string.travel_sure_dd), new QcxTravelBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxTravelBottomDialog dialog) {
                            dialog.dismiss();
                            // Here the dialog is dismissed first and the state-8 request sent
                            // afterwards, the reverse of the state-5 branch; the request does not
                            // depend on the dialog in either case.
                            travelDetailPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 8, 1);
                        }
                    }).show(getSupportFragmentManager(), "");
                } else if (travelDetailResultEntity.state == 8 || travelDetailResultEntity.state == 9) {
                    Bundle bundle = new Bundle();
                    // This passes routeId as endTravelId, as setUIData does under the same key for
                    // the same states.
                    bundle.putInt("endTravelId", travelDetailResultEntity.routeId);
                    bundle.putInt("endTravelType", 1);
                    ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                }
                break;
            case R.id.passenger_travel_deal_detail_canceltravel:
                new QcxBottomDialog().setTitle(getString(R.string.cancel_more_sd))
                        .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        if (travelDetailResultEntity == null) {
                            return;
                        }
                        // Cancels by the id of the first ride in rideList, not by the route id; on
                        // success, cancelTravelSuccess goes to HomeActivity.
                        travelDetailPresenter.cancelRide(travelDetailResultEntity.rideList.get(0).rideInfoDTO.id);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_close:
                finish();
                // ActivityUtils.finishOtherActivities closes every activity except HomeActivity,
                // so closing this screen leaves the user on the home screen.
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                break;
            case R.id.passenger_travel_deal_detail_im:
                if (travelDetailResultEntity != null && travelDetailResultEntity.driverInfoDTO != null
                        && !StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
                    // The conversation is opened with the driver's IM id, and the phone area code
                    // joined to the phone number is passed with it.
                    ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId, travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                } else {
                    showToast(getString(R.string.travel_detail_null));
                }
                break;
            case R.id.passenger_travel_deal_detail_navigation:
                // Navigation uses only the first and last entries of nodeList; any nodes in
                // between are not sent to the navigator.
                startNode = new BNRoutePlanNode.Builder()
                        .latitude(travelDetailResultEntity.nodeList.get(0).lat)
                        .longitude(travelDetailResultEntity.nodeList.get(0).lng)
                        .name(travelDetailResultEntity.nodeList.get(0).placeName)
                        .description(travelDetailResultEntity.nodeList.get(0).placeName)
                        .build();
                 endNode = new BNRoutePlanNode.Builder()
                        .latitude(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lat)
                        .longitude(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lng)
                        .name(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).placeName)
                        .description(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).placeName)
                        .build();
                // Runs, then clears, an action left waiting by an earlier click made before
                // navigation was initialised.
                if (mClickAction != null) {
                    mClickAction.run();
                    mClickAction = null;
                }
                // Sets the via-point count in the navigation common settings before the route plan
                // is requested.
                BaiduNaviManagerFactory.getCommonSettingManager().setViaPointCount(16);
                // If navigation is ready the route plan starts at once; otherwise the action is
                // stored in mClickAction and initialisation begins.
                clickAction(new Runnable() {
                    @Override
                    public void run() {
                        routePlanToNavi();
                    }
                });
                break;
            case R.id.passenger_travel_deal_detail_callphone:
                // Both the area code and the number are required, because the dialog is given the
                // two joined together.
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null
                        || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.phone) || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.phoneArea)) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                new QcxPhoneDialog().setPhone(travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone).show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_callservice:
                // Uses a fixed number literal; noRequest dials the same literal.
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void setUIData() {
        // Model 1 shows the line-detail section, and any other model shows the alternative layout;
        // the layout listener below measures whichever section is visible.
        if (travelDetailResultEntity.model == 1) {
            lyLineDetail.setVisibility(View.VISIBLE);
            detail_no_js_layout.setVisibility(View.GONE);
        } else {
            lyLineDetail.setVisibility(View.GONE);
            detail_no_js_layout.setVisibility(View.VISIBLE);
        }
        // Heights are only known after layout, so the panel is measured in the first global layout
        // pass after this call; the listener removes itself so it runs once for each setUIData
        // call.
        lySlidePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());
                if (travelDetailResultEntity.model == 1) {
                    // The height left when the panel is collapsed is the panel height minus the
                    // visible detail section; for example 600 px minus 400 px leaves 200 px
                    // showing.
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - lyLineDetail.getHeight());
                } else {
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - detail_no_js_layout.getHeight());
                }
                traverDetailSlide.displayPanel();
            }
        });
        // Sets the hint texts and the button look for each trip state. States 3 to 5 show the
        // boarding button, 6 and 7 show the end buttons, and 8 and 9 open the trip end screen
        // straight away, as a button click does in those states.
        switch (travelDetailResultEntity.state) {
            case 3:
                passenger_detail_ts_tv.setText(getString(R.string.home_ing_go_car));
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 4:
                // In state 4 the hint ends with the pickup place, which is the name of the first
                // node.
                passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + travelDetailResultEntity.nodeList.get(0).placeName);
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 5:
                passenger_detail_ts_tv.setText(R.string.driver_start_wait);
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 6:
                passenger_detail_ts_tv.setText(R.string.travel_ing_end);
                passenger_detail_ts_content.setText(R.string.travel_end_good);
                passenger_travel_deal_detail_btn.setText(R.string.sure_end);
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                break;
            case 7:
                passenger_detail_ts_tv.setText(R.string.dd_end_sure);
                passenger_detail_ts_content.setText(R.string.dd_pay_driver);
                passenger_travel_deal_detail_btn.setText(R.string.sure_end_auto_);
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                break;
            case 8:
            case 9:
                Bundle bundle = new Bundle();
                bundle.putInt("endTravelId", travelDetailResultEntity.routeId);
                bundle.putInt("endTravelType", 1);
                ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                break;
        }
        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, passenger_travel_deal_detail_head);
        passenger_travel_deal_detail_name.setText(StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.userName) ?
                travelDetailResultEntity.driverInfoDTO.phone : travelDetailResultEntity.driverInfoDTO.userName);
        // A plate with fewer than two characters leaves the plate and brand views unchanged;
        // otherwise the first character goes to one view and the rest to another, so "A12345"
        // gives "A" and "12345".
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null
                || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.vehicleLicense)
                || travelDetailResultEntity.driverInfoDTO.vehicleLicense.length() <= 1) {
        } else {
            passenger_detail_car_pai.setText(travelDetailResultEntity.driverInfoDTO.vehicleLicense.substring(0, 1));
            passenger_detail_car_number.setText(travelDetailResultEntity.driverInfoDTO.vehicleLicense.substring(1, travelDetailResultEntity.driverInfoDTO.vehicleLicense.length()));
            passenger_travel_deal_detail_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand);
        }
        long time = travelDetailResultEntity.departTime;
        // Joins the formatted day, the time as " HH:mm", a "·" separator and the first ride's seat
        // count followed by the people label.
        passenger_travel_deal_detail_expandtime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), time) +
                DateUtil.getTimeStr(time, " HH:mm") + "·" + travelDetailResultEntity.rideList.get(0).rideInfoDTO.seat + getString(R.string.qcx_people));
        passenger_travel_deal_detail_expandstartaddr.setText(travelDetailResultEntity.nodeList.get(0).placeName);
        passenger_travel_deal_detail_expandendaddr.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
        // The price shown is passengerSeePrice, and the thank-you fee sits between the fee label
        // and the currency label; both go through CommonUtil.formatPrice with 2.
        passenger_travel_deal_detail_expandprice.setText(CommonUtil.formatPrice(travelDetailResultEntity.passengerSeePrice, 2));
        passenger_travel_deal_detail_thankFee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(travelDetailResultEntity.fee, 2) + getString(R.string.qcx_yuan_tv));
        // Refreshes the badge now that the driver's IM id is known.
        getUnreadMsgNum();
    }


    private void getPosition(){
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // because onNext draws on the map.
        positionSubscription = ApiWrapper.getInstance().getPosition(travelDetailResultEntity.driverInfoDTO.userId)
                .subscribeOn(Schedulers.io())
                //回调到主线程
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
                    public void onNext(GetPositionBean done) {
                        // Each position emitted adds a new car marker without removing earlier
                        // ones; the next successful route result calls mBaiduMap.clear, which
                        // removes them.
                        LatLng latLng=new LatLng(done.lat,done.lng);
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                                .fromResource(R.mipmap.qcx_car_icon);
                        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
                        mBaiduMap.addOverlay(option);
                    }
                });
    }


    private void routePlanSearch(){

        // Route endpoints are the first and last trip nodes, the same pair used for navigation and
        // for the info windows.
        LatLng startLatlng=new LatLng(travelDetailResultEntity.nodeList.get(0).lat,travelDetailResultEntity.nodeList.get(0).lng);
        LatLng endLatlng=new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lat,travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lng);

        PlanNode stNode = PlanNode.withLocation(startLatlng);
        PlanNode enNode = PlanNode.withLocation(endLatlng);
        // The empty pass-by list means the route is planned directly from start to end.
        List<PlanNode> passNodes=new ArrayList<>();
        // Asks for a time-first driving route with route and traffic information; the result
        // arrives in onGetDrivingRouteResult.
        DrivingRoutePlanOption drivingRoutePlanOption=new DrivingRoutePlanOption()
                .from(stNode).to(enNode).passBy(passNodes)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);

        mRoutePlanSearch.drivingSearch(drivingRoutePlanOption);

    }


    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // Any failure, or a null result, gives a toast with suggestion info when a result exists;
        // the checks below then decide whether to stop or draw.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.driving_route_fail)+(result == null ? "" : String.valueOf(result.getSuggestAddrInfo())));
        }
        if (result == null) {
            return;
        }

        // An ambiguous address shows a second, more specific toast and stops here.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
           showToast(getString(R.string.qcx_address_sorry));
           return;
        }
        // Draws only when the search succeeded with at least one route line, and then uses the
        // first line.
        if (result.error == SearchResult.ERRORNO.NO_ERROR && result.getRouteLines().size() != 0) {
            // Clearing first removes the previous route, info windows and car markers, so a
            // refetch does not stack overlays.
            mBaiduMap.clear();
            DrivingRouteLine route = result.getRouteLines().get(0);
            TravelDetailOverlay overlay = new TravelDetailOverlay(mBaiduMap);
            overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this,travelDetailResultEntity.nodeList.get(0).placeName,new LatLng(travelDetailResultEntity.nodeList.get(0).lat,
                    travelDetailResultEntity.nodeList.get(0).lng)));
            overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this,travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).placeName,new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lat,
                    travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size()-1).lng)));
            // The overlay is set as the marker click listener so the start and end info windows
            // respond to taps.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(route);
            overlay.addToMap();
            // Fits the camera to the route, leaving padding on each side.
            overlay.zoomToSpan(80,120,80,300);
            // The passenger's current location is read as JSON from SharedPreferences under
            // "sp_user_current_latlng" and drawn with its own marker.
            LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.qcx_map_location);
            MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
            mBaiduMap.addOverlay(option);
           // 被接乘客状态 显示司机的位置
           if(travelDetailResultEntity.state>3){
               getPosition();
           }
        }
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }


    @Override
    protected void onDestroy() {
        // The base class is destroyed first, then the resources this activity created are
        // released.
        super.onDestroy();
        if(mRoutePlanSearch!=null){
            mRoutePlanSearch.destroy();
        }

        // Stops position updates, so no marker is added to a map view that has already been
        // destroyed.
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }

        if (mMapView != null) {
            mMapView.onDestroy();
            // Set to null after destruction, so later code sees the map view as gone.
            mMapView = null;
        }

        // Removes the receiver registered in initViews under the same key, so broadcasts no longer
        // trigger refetches after the screen closes.
        BroadcastManager.getInstance(this).destroy("passenger_travel_deal_detail_activity");
    }

    @Override
    public void getTravelDetailSuccess(CreateTravelBean entity) {
        // Stored before the checks, so a rejected response still replaces the trip that was loaded
        // before.
        this.travelDetailResultEntity = entity;
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null
                || travelDetailResultEntity.rideList == null) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        // The views are filled before the route search starts, and the route callback relies on
        // the same stored trip.
        setUIData();
        routePlanSearch();
    }

    @Override
    public void getTravelDetailFail(String state) {
        showToast(state);
    }

    @Override
    public void passengerGotIntoCarSuccess() {
        // Reloads the trip after the state update succeeds, which redraws the views, the panel and
        // the route for the new state.
        getTravelDetailData();
    }

    @Override
    public void passengerGotIntoCarFail(String state) {
        showToast(state);
    }

    @Override
    public void cancelTravelSuccess() {
        // Unlike the close button, this opens HomeActivity without finishing any activity.
        ActivityJumpUtil.next(this, HomeActivity.class);
    }

    /**
     * 导航未初始化时先保存动作并初始化，否则直接执行
     * @param action
     */
    private void clickAction(Runnable action) {
        // Runs the action at once only when navigation is initialised; otherwise it keeps only the
        // latest action, and a null action does nothing.
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            mClickAction = action;
            bnInitHelper.init();
        } else if (action != null) {
            action.run();
        }
    }

    /**
     * routePlan to NaviActivity
     */
    private void routePlanToNavi(){
        // The plan holds exactly two nodes: the start and end built in the navigation click.
        List<BNRoutePlanNode>list=new ArrayList<BNRoutePlanNode>();
        list.add(startNode);
        list.add(endNode);
        // A running cruise is stopped before the navigation route is planned.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // On message 8000 the guide screen opens;
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance to the
                            // front instead of stacking a new one.
                            case 8000:
                                Intent intent = new Intent(PassengerTravelDealDetailActivity.this, DemoGuideActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                break;
                            case 1002:
                                // For message 1002 the Bundle in msg.obj is checked for null
                                // before its "traffic_limit_info" string is logged.
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    String info = bundle.getString("traffic_limit_info");
                                    Log.e("OnSdkDemo", "info = " + info);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }

    @Override
    protected void noRequest() {
        // Called by the CheckPermissionsActivity base class; it dials the same fixed number as the
        // service button.
        ConstantString.callPhone(this, "4000000000");
    }

    @Override
    protected void resetRequest() {

    }

}
