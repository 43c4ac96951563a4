/*
 * Shows one trip from the driver's side and drives it through its states. initViews reads the ids,
 * asks the injected presenter for match info, and getTravelDetailSuccess stores the result in
 * travelDetailResultEntity before filling the cards and planning a driving route on the Baidu map.
 * Nearly every handler reads that shared entity, and the location callback caches the driver's
 * position in SPUtils for the distance checks, navigation and markers. Starting or ending a trip
 * first passes face verification: presenter callbacks, dialogs and activity results 1888 and 1122
 * lead to an upload, an image compare and finally endData.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.location.BDLocation;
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BNInitHelper;
import com.dalmeren.qutaxi.DemoGuideActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxFaceImageDialog;
import com.dalmeren.qutaxi.dialog.QcxFaceImageFailDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.FaceBaiDuUtils;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.widget.PictureUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.vondear.rxtool.RxTextTool;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;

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
 * 行程详情（司机视角查看乘客）
 */
public class DriverSeePassengerActivity extends CheckPermissionsActivity implements IPassengerSeeDriverView, OnGetRoutePlanResultListener {

    /**
     * Optional share id from the launch intent. When it is not empty, Integer.parseInt turns it
     * into a number for createTravelRouteWithSubscribe; otherwise null is sent.
     */
    private String shareId;
    /**
     * Status card for trip states 2 to 7. Its navigation button (the dh view) is shown only in
     * states 4, 5 and 6, where a click navigates from the cached current position to the pickup or
     * drop-off node.
     */
    @BindView(R.id.see_passenger_cardView)
    CardView see_passenger_cardView;
    @BindView(R.id.see_passenger_cardView_dh)
    TextView see_passenger_cardView_dh;
    @BindView(R.id.see_passenger_cardView_title)
    TextView see_passenger_cardView_title;
    @BindView(R.id.see_passenger_cardView_hint)
    TextView see_passenger_cardView_hint;
    /**
     * Bottom action row, shown once the trip state is 3 or higher. Below that the share icon is
     * shown instead.
     */
    @BindView(R.id.driver_see_pass_layout)
    LinearLayout driver_see_pass_layout;
    @BindView(R.id.passenger_travel_detail_share)
    ImageView passenger_travel_detail_share;
    /**
     * Hardware status strip, requested only when the state is above 3. It becomes visible when a
     * bean arrives and is hidden on a request error.
     */
    @BindView(R.id.driver_qbh_state_layout)
    LinearLayout driver_qbh_state_layout;
    @BindView(R.id.driver_qbh_state_line)
    ImageView driver_qbh_state_line;
    /**
     * Shows the hardware detail's income, formatted to two decimals, with a rolling digit
     * animation configured in getHardwareDetailByUid.
     */
    @BindView(R.id.driver_qbh_state_number)
    RollingTextView rollingTextView;
    @BindView(R.id.driver_qbh_state_hint)
    TextView driver_qbh_state_hint;

    /**
     * Passenger trip id from the intent, -1 when absent. getTravelDetailData sends negative ids as
     * null, and the IM broadcast resets it to -1 so the detail is fetched by travelId alone.
     */
    private int passengerTravelId;
    /**
     * Driver trip id from the "driverTravelId" extra, -1 when absent. It is overwritten with the
     * routeId carried by an IM broadcast.
     */
    private int travelId;

    /**
     * Second image path returned by HaveFaceImageActivity (request 1888). It becomes the
     * comparison image when carUrlType is true.
     */
    private String carUrl;
    /**
     * True when liveness capture starts from the dialog shown after a new face registration (1888
     * flow), and false when it starts from the dialog for an existing face URL. The upload result
     * uses it to choose between comparing with carUrl and comparing with an empty string, then it
     * is reset.
     */
    private boolean carUrlType;
    /**
     * Guards the online call so it is sent once per activity instance, on the first non-null
     * location fix.
     */
    private boolean onLineFlag;

    /**
     * Navigation runnable saved by clickAction while the navigation SDK is not yet initialised.
     * The next navigation click runs it, clears it, then queues its own action.
     */
    private Runnable mClickAction;
    /**
     * Created in initViews; clickAction calls its init() only when the navigation manager reports
     * it is not initialised.
     */
    private BNInitHelper bnInitHelper;
    /**
     * Built only by the status-card navigation click and read by routePlanToNavi(1). endNode keeps
     * its previous value when the state is not 4, 5 or 6.
     */
    private BNRoutePlanNode startNode;
    private BNRoutePlanNode endNode;

    /**
     * 注入司机看乘客Presenter
     */
    @Inject
    PassengerSeeDriverPresenter seeDriverPresenter;

    /**
     * Latest trip detail from the presenter, null until the first success. Some paths check it for
     * null while others index nodeList directly, so a non-empty node list is assumed once it is
     * set.
     */
    private CreateTravelBean travelDetailResultEntity;
    /**
     * Kept so onDestroy can unsubscribe the passenger-position request. Each route result in a
     * state above 3 replaces it with a new request.
     */
    private Subscription positionSubscription;

    @Override
    protected int getContentRes() {
        return R.layout.activity_driver_see_passenger_detail;
    }

    @Override
    protected void onInject() {
        // Injection must run first; the injected presenter is then handed to the inherited
        // presenter field.
        activityComponent.inject(this);
        presenter = seeDriverPresenter;
    }

    /**
     * Launches without a share id, so getStringExtra returns null in initViews and state-1
     * creation sends a null share id.
     */
    public static void start(Context context, int passengerTravelId, int travelId) {
        Intent intent = new Intent(context, DriverSeePassengerActivity.class);
        intent.putExtra("passengerTravelId", passengerTravelId);
        intent.putExtra("driverTravelId", travelId);
        context.startActivity(intent);
    }

    /**
     * Same as the two-id start but also carries shareId, which is parsed to an int when the driver
     * creates the route in state 1.
     */
    public static void start(Context context, int passengerTravelId, int travelId, String shareId) {
        Intent intent = new Intent(context, DriverSeePassengerActivity.class);
        intent.putExtra("passengerTravelId", passengerTravelId);
        intent.putExtra("driverTravelId", travelId);
        intent.putExtra("shareId", shareId);
        context.startActivity(intent);
    }

    @OnClick({R.id.passenger_travel_detail_share,R.id.passenger_travel_detail_btn,R.id.passenger_travel_detail_close,R.id.see_passenger_phone, R.id.see_passenger_im, R.id.see_passenger_keep, R.id.passenger_travel_detail_cancel_travel,R.id.driver_see_pass_cancel_travel,R.id.see_passenger_cardView_dh,R.id.driver_see_pass_navigation,R.id.driver_see_pass_callservice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passenger_travel_detail_share:
                // Opens the share dialog for the passenger trip, passing -1 as its second
                // argument.
                new ShareDialog2(passengerTravelId,-1).show(getSupportFragmentManager(), "ShareDialog2");
                break;
            case R.id.driver_see_pass_callservice:
                // Shows the customer-service number in the phone dialog; resetRequest dials the
                // same number.
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.see_passenger_keep:
                // The follow button only shows a toast.
                showToast(getString(R.string.qcx_follower_tv));
                break;
            case R.id.see_passenger_phone:
                callPhone();
                break;
            case R.id.driver_see_pass_cancel_travel:
                 // Asks for confirmation before cancelling. The confirm button does nothing, and
                 // leaves the dialog open, until detail with a routeId is loaded; otherwise it
                 // cancels by routeId and then dismisses.
                 new QcxBottomDialog().setTitle(getString(R.string.cancel_more_sd)).setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                     @Override
                     public void onClick(QcxBottomDialog dialog) {
                         if (travelDetailResultEntity == null || travelDetailResultEntity.routeId == null) {
                             return;
                         }
                         seeDriverPresenter.cancelTravel(travelDetailResultEntity.routeId);
                         dialog.dismiss();
                     }
                 }).show(getSupportFragmentManager(), "");
                break;
            case R.id.see_passenger_cardView_dh:
                String positionJson = SPUtils.getInstance().getString("sp_user_current_latlng");
                LatLng latLng = GsonUtils.fromJson(positionJson, LatLng.class);
                String addressStr = SPUtils.getInstance().getString("sp_user_current_address");
                // Returns when no position has been cached by the location callback. The start
                // node uses the cached coordinates and cached address as both name and
                // description.
                if (StringUtil.isEmpty(positionJson)) {
                    return;
                }
                startNode = new BNRoutePlanNode.Builder()
                        .latitude(latLng.latitude)
                        .longitude(latLng.longitude)
                        .name(addressStr)
                        .description(addressStr)
                        .build();
                if (travelDetailResultEntity != null) {
                    // Chooses the navigation target by state. State 4 (heading to pickup) uses the
                    // first node; states 5 and 6 use the last node (the drop-off).
                    switch (travelDetailResultEntity.state) {
                        case 4:
                            endNode = new BNRoutePlanNode.Builder()
                                        .latitude(travelDetailResultEntity.nodeList.get(0).lat)
                                        .longitude(travelDetailResultEntity.nodeList.get(0).lng)
                                        .name(travelDetailResultEntity.nodeList.get(0).placeName)
                                        .description(travelDetailResultEntity.nodeList.get(0).placeName)
                                        .build();
                            break;
                        case 5:
                        case 6:
                            endNode = new BNRoutePlanNode.Builder()
                                    .latitude(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat)
                                    .longitude(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng)
                                    .name(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName)
                                    .description(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName)
                                    .build();
                            break;
                    }
                }else{
                    // No trip detail means no destination, so the click ends with a toast.
                    showToast(getString(R.string.end_fail));
                    return;
                }
                // 导航
                if(mClickAction!=null){
                    // A runnable left over from a click made while the SDK was initialising is run
                    // now, before the new action is queued.
                    mClickAction.run();
                    mClickAction = null;
                }
                // The via-point limit is set to 16 before either kind of route planning.
                BaiduNaviManagerFactory.getCommonSettingManager().setViaPointCount(16);
                // Runs routePlanToNavi(1) at once when the SDK is initialised; otherwise it stores
                // the runnable and starts initialisation.
                clickAction(new Runnable() {
                    @Override
                    public void run() {
                        routePlanToNavi(1);
                    }
                });
                break;
            case R.id.driver_see_pass_navigation:
                // 导航
                if(mClickAction!=null){
                    // Same deferred-run handling as the status-card navigation, but type 2 plans
                    // through every named node of the trip.
                    mClickAction.run();
                    mClickAction = null;
                }
                BaiduNaviManagerFactory.getCommonSettingManager().setViaPointCount(16);
                clickAction(new Runnable() {
                    @Override
                    public void run() {
                        routePlanToNavi(2);
                    }
                });
                break;
            case R.id.see_passenger_im:
                routeToConversationActivity();
                break;
            // Main button. Its action depends on the trip model and state, and its label comes
            // from setOrderUIData.
            case R.id.passenger_travel_detail_btn:
                if (travelDetailResultEntity == null) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                // Model comes from selfRouteInfoDTO when present, otherwise from the trip itself.
                // Model 1 follows the state machine below; other models use the invite flow.
                int model = travelDetailResultEntity.selfRouteInfoDTO==null?travelDetailResultEntity.model
                        :travelDetailResultEntity.selfRouteInfoDTO.model;
                if(model == 1){
                    // State 1 creates the route through the subscribe call. For example, shareId
                    // "12" is sent as Integer 12, and an empty shareId sends null.
                    if (travelDetailResultEntity.state == 1) {
                        seeDriverPresenter.createTravelRouteWithSubscribe(passengerTravelId,StringUtil.isEmpty(shareId)?null:Integer.valueOf(Integer.parseInt(shareId)));
                    }else{
                        switch (travelDetailResultEntity.state) {
                            // State 2 (invitation accepted) opens the chat with the passenger.
                            case 2:
                                // 去聊天
                                routeToConversationActivity();
                                break;
                            // State 3 first asks whether departure is allowed.
                            // travelDepartRuleSuccess then starts face verification, and with
                            // endType false this ends in endData moving the trip to state 4.
                            case 3:
                                // 校验是否可出发
                                seeDriverPresenter.travelDepartRule(travelDetailResultEntity.routeId);
                                break;
                            case 4:
                                // State 4 compares the cached position with the first node. If
                                // close enough, the state moves to 5 directly with the last flag
                                // false; otherwise a confirmation dialog sends the same update
                                // with the last flag true.
                                LatLng currentLatlog = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                                LatLng mStartLatLng = new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng);
                                //判断距离是否太远
                                if(AddressUtils.isDistanceShort(mStartLatLng,currentLatlog)){
                                    seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 5, 2,false,false);
                                }else{
                                    new QcxHintDialog().setTitle(getString(R.string.driver_before_start_pl)).setMessage(getString(R.string.driver_before_start_pl_content)).setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                                        @Override
                                        public void onClick(QcxHintDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                                        @Override
                                        public void onClick(QcxHintDialog dialog) {
                                            dialog.dismiss();
                                            seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 5, 2,false,true);
                                        }
                                    }).show(getSupportFragmentManager(), "");
                                }
                                break;
                            // State 6 sets endType before the face check, so that endData later
                            // moves the trip to state 7 after a distance check instead of to state
                            // 4.
                            case 6:
                                // 点击到达目的地
                                endType = true;
                                seeDriverPresenter.haveFaceImage();
                                break;
                            // States 8 and 9 open the trip-end (evaluation) page with subscribeId
                            // and end type 0.
                            case 8:
                            case 9:
                                //去评价
                                Bundle bundle = new Bundle();
                                bundle.putInt("endTravelId", travelDetailResultEntity.subscribeId);
                                bundle.putInt("endTravelType", 0);
                                ActivityJumpUtil.next(DriverSeePassengerActivity.this, PassengerTripEndActivity.class, bundle, -1);
                                break;
                            case 10:
                            case 11:
                                showToast(getString(R.string.travel_cancel));
                                break;
                        }
                    }
                }else{
                    // Other models invite only when inviteInfoDTO.status is 3. That is the status
                    // for which setOrderUIData falls to its last branch and shows a pick-up or
                    // payment prompt; any other status opens the chat.
                    if(travelDetailResultEntity.inviteInfoDTO.status == 3) {
                        //邀请
                        seeDriverPresenter.creatTravelInvite(travelId, passengerTravelId, 1, travelDetailResultEntity.userInfoDTO.userId);
                    }else{
                        // 去聊天
                        routeToConversationActivity();
                    }
                }
                break;
            case R.id.passenger_travel_detail_close:
                // Closes only this screen.
                finish();
                break;
        }
    }

    /**
     * Passenger contact comes from userInfoDTO when present, otherwise from the first rideList
     * entry. The guard requires one of the two, and the number shown is phoneArea and phone joined
     * as strings.
     */
    private void callPhone() {
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        new QcxPhoneDialog().setPhone(travelDetailResultEntity.userInfoDTO == null ? (travelDetailResultEntity.rideList.get(0).userInfoDTO.phoneArea + travelDetailResultEntity.rideList.get(0).userInfoDTO.phone) : (travelDetailResultEntity.userInfoDTO.phoneArea + travelDetailResultEntity.userInfoDTO.phone)).show(getSupportFragmentManager(), "");
    }

    /**
     * Override of the inherited hook; it dials the same customer-service number used in the
     * call-service dialog.
     */
    @Override
    protected void resetRequest() {
        ConstantString.callPhone(this,"4000000000");
    }

    /**
     * Uses the same passenger-source rule as callPhone. It passes the passenger's imId and the
     * joined area code and phone to ImUtils.
     */
    private void routeToConversationActivity() {
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        ImUtils.routeToConversationActivity(this, travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.imId : travelDetailResultEntity.userInfoDTO.imId, travelDetailResultEntity.userInfoDTO == null ? (travelDetailResultEntity.rideList.get(0).userInfoDTO.phoneArea + travelDetailResultEntity.rideList.get(0).userInfoDTO.phone) : (travelDetailResultEntity.userInfoDTO.phoneArea + travelDetailResultEntity.userInfoDTO.phone));
    }

    /**
     * Returns silently without detail, so the onResume call before the first detail shows nothing;
     * setOrderUIData calls it again once data exists. On error it shows the message and hides the
     * badge by passing 0.
     */
    private void getUnreadMsgNum() {
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            return;
        }
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.imId : travelDetailResultEntity.userInfoDTO.imId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unReadCount) {
                setUnreadMsgNum(unReadCount);
                Log.e("DriverSeePassenger", unReadCount + "成功getUnreadCount");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("DriverSeePassenger", errorCode.getMessage());
                showToast(errorCode.getMessage());
                setUnreadMsgNum(0);
            }
        });
    }

    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    /**
     * Badge rule: counts of 0 or below hide it, 1 to 99 show the number, and 100 or more show
     * "...". For example, 7 shows "7" and 120 shows "...".
     */
    private void setUnreadMsgNum(int unReadCount) {
        if (unReadCount <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (unReadCount > 0 && unReadCount < 100) {
            tvMsgNum.setText(unReadCount + "");
            tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the launch extras, defaulting ids to -1 and shareId to null. The detail request is
     * sent before the map and route search are created, and getTravelDetailSuccess uses both, so
     * the response must not be delivered inside this call.
     */
    @Override
    protected void initViews() {
        if (getIntent() != null) {
            passengerTravelId = getIntent().getIntExtra("passengerTravelId", -1);
            travelId = getIntent().getIntExtra("driverTravelId", -1);
            shareId = getIntent().getStringExtra("shareId");
        }
        getTravelDetailData();
        initUI();
        initRoutePlan();
        bnInitHelper = new BNInitHelper(getApplicationContext());
        // An IM push carrying a routeId switches the screen to that route. passengerTravelId is
        // cleared to -1 so the next request is made by travel id only; a missing bean or data ends
        // the handler.
        BroadcastManager.getInstance(this).addAction("driver_see_passenger_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RongIMBean rongIMBean = GsonUtil.create().fromJson(intent.getStringExtra("result"), RongIMBean.class);
                if (rongIMBean == null || rongIMBean == null || rongIMBean.data == null) {
                    return;
                }
                travelId = rongIMBean.data.routeId;
                passengerTravelId = -1;
                getTravelDetailData();
            }
        });
        // Any "driver_qbh_detail" broadcast simply refetches the current trip detail.
        BroadcastManager.getInstance(this).addAction("driver_qbh_detail", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getTravelDetailData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getUnreadMsgNum();
        try {
            initLocationClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFinishing();
    }

    /**
     * True only when the first and last nodes report the same city; false when there is no detail
     * or node list.
     */
    private boolean isSameCity() {
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) {
            return false;
        }
        if (travelDetailResultEntity.nodeList.get(0).city.equals(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).city)) {
            return true;
        }
        return false;
    }

    /**
     * The map view and its BaiduMap are set in initUI. The map is cleared and redrawn on each
     * route result, and the view is destroyed in onDestroy.
     */
    private MapView mMapView;        // 地图控件
    private BaiduMap mBaiduMap;        // 地图对象

    /**
     * 初始化地图控件
     */
    private void initUI() {
        // 获取地图控件引用
        mMapView = findViewById(R.id.passenger_travel_detail_mapview);
        // The custom style file path is set before the custom style is enabled. Zoom controls are
        // hidden once the map object is taken.
        String style = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(style);
        mMapView.setMapCustomStyleEnable(true);

        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);

    }

    private RoutePlanSearch mRoutePlanSearch = null;    // 路线规划搜索模块

    /**
     * Registers this activity as the route listener, so drivingSearch results arrive in
     * onGetDrivingRouteResult; the search is destroyed in onDestroy.
     */
    private void initRoutePlan() {
        // 初始化搜索模块，注册事件监听
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    @BindView(R.id.see_passenger_keep)
    TextView see_passenger_keep;
    @BindView(R.id.see_passenger_thank_fee)
    TextView see_passenger_thank_fee;
    /**
     * Shows a logged-off text for passengers whose phone starts with "c_", otherwise the real-name
     * label plus the formatted last online time.
     */
    @BindView(R.id.see_passenger_hy)
    TextView see_passenger_hy;

    /**
     * Fills the passenger card and buttons from the stored detail. The invite button is first set
     * from inviteInfoDTO.status, then the state switch overrides it for states 2 to 7. It assumes
     * inviteInfoDTO is present and nodeList is non-empty.
     */
    private void setOrderUIData() {

        if (travelDetailResultEntity == null) {
            return;
        }
        // Invite status 0 or 1 shows the invited label and 2 the declined label, both in grey. Any
        // other status shows the dark button with a pick-up prompt for model 1 or a payment prompt
        // otherwise.
        if (travelDetailResultEntity.inviteInfoDTO.status == 0 || travelDetailResultEntity.inviteInfoDTO.status == 1) {
            tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
            tvInviteBtn.setText(getString(R.string.driver_invitation_ok));
            tvInviteBtn.setTextColor(Color.parseColor("#202226"));
        } else if(travelDetailResultEntity.inviteInfoDTO.status == 2){
            tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
            tvInviteBtn.setText(R.string.driver_invitation_no);
            tvInviteBtn.setTextColor(Color.parseColor("#202226"));
        }else{
            tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
            int model = travelDetailResultEntity.selfRouteInfoDTO==null?travelDetailResultEntity.model
                    :travelDetailResultEntity.selfRouteInfoDTO.model;
            if(model == 1){
                tvInviteBtn.setText(R.string.driver_sl_pick_up_passenger);
            }else{
                tvInviteBtn.setText(R.string.driver_tx_pass_pay);
            }
        }

        // Avatar, name and phone come from userInfoDTO, or from the first ride when it is null.
        // This is the same rule used by the call and chat actions.
        QuGlideUtils.loadUserHead(travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.avatarUrl : travelDetailResultEntity.userInfoDTO.avatarUrl, civPassengerHead);
        see_passenger_name.setText(travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.userName : travelDetailResultEntity.userInfoDTO.userName);
        if (travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.phone.startsWith("c_") : travelDetailResultEntity.userInfoDTO.phone.startsWith("c_")) {
            see_passenger_hy.setText(R.string.home_trip_log_off);
        } else {
            see_passenger_hy.setText(getString(R.string.home_trip_real_name) + DateUtil.formatTime2String(travelDetailResultEntity.lastOnlineTime));
        }
        long departTime = travelDetailResultEntity.departTime;
        // Example: a departure at 08:30 with 2 seats shows the formatted day, " 08:30", "·2" and
        // the people suffix.
        tvExpandTime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_people));
        // matchDegree is a fraction shown as a whole percentage: 0.876 becomes 87.6, which rounds
        // to 88.
        tvExpandByTheWay.setText(Math.round(travelDetailResultEntity.matchDegree * 100.0) + getString(R.string.travel_sl));
        tvExpandStartAddr.setText(travelDetailResultEntity.nodeList.get(0).placeName);
        // The start line shows the distance formatted by formatDoubleTwo with arguments 2 and 1,
        // followed by "km". The end line reuses its distance field for the last node's
        // tradingArea.
        tvExpandStartDistance.setText(CommonUtil.formatDoubleTwo(travelDetailResultEntity.distance, 2, 1) + "km");
        tvExpandEndAddr.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
        tvExpandEndDistance.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).tradingArea);
        see_passenger_price.setText(CommonUtil.formatPrice(travelDetailResultEntity.driverSeePrice,2));
        // Thank-you fee is hidden when zero or negative; otherwise it is shown as label, price
        // with two decimals and the yuan suffix.
        if (travelDetailResultEntity.fee <= 0) {
            see_passenger_thank_fee.setVisibility(View.GONE);
        } else {
            see_passenger_thank_fee.setVisibility(View.VISIBLE);
            see_passenger_thank_fee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(travelDetailResultEntity.fee,2) + getString(R.string.qcx_yuan_tv));
        }
        // passengerPhone feeds the "last four digits" texts in states 4 to 6. For an 11-character
        // phone, substring(7, 11) is shown; 4 characters or fewer are shown whole.
        if (travelDetailResultEntity != null) {
            String passengerPhone = travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.phone : travelDetailResultEntity.userInfoDTO.phone;
            switch (travelDetailResultEntity.state) {
                // State 2: the invitation was accepted; the card shows only its title, with no
                // hint or navigation.
                case 2:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
                    tvInviteBtn.setTextColor(Color.parseColor("#202226"));
                    tvInviteBtn.setText(getString(R.string.driver_invitation_ok));

                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    see_passenger_cardView_title.setText(getString(R.string.driver_inviter_pass_money));
                    break;
                // State 3: a departure prompt with the formatted departure time; the main button
                // triggers the departure check.
                case 3:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    tvInviteBtn.setText(R.string.driver_go_);

                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    see_passenger_cardView_title.setText(getString(R.string.home_ing_please) + DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + getString(R.string.driver_go_pass_start));
                    break;
                // State 4: heading to pick up the passenger. The hint names the first node, and
                // navigation is available.
                case 4: {
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    if (passengerPhone.length() > 4) {
                        tvInviteBtn.setText(getString(R.string.go_wh) + passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length()) + getString(R.string.go_wh_start));
                        see_passenger_cardView_title.setText(getString(R.string.jie_wh) + passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length()) + getString(R.string.jie_wh_hao));
                    } else {
                        tvInviteBtn.setText(getString(R.string.go_wh) + passengerPhone + getString(R.string.go_wh_start));
                        see_passenger_cardView_title.setText(getString(R.string.jie_wh) + passengerPhone + getString(R.string.jie_wh_hao));
                    }

                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setText(getString(R.string.qcx_qw) + travelDetailResultEntity.nodeList.get(0).placeName);
                    break;
                }
                // State 5: the button loses its background and turns red; the card names the last
                // node as the next stop.
                case 5:
                    tvInviteBtn.setBackground(null);
                    tvInviteBtn.setTextColor(Color.parseColor("#FF404C"));
                    tvInviteBtn.setText(R.string.tx_pass_sc);


                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    if (passengerPhone.length() > 4) {
                        see_passenger_cardView_title.setText(getString(R.string.wait_wh) + passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length()) + getString(R.string.jie_wh_hao));
                    } else {
                        see_passenger_cardView_title.setText(getString(R.string.wait_wh) + passengerPhone + getString(R.string.jie_wh_hao));
                    }
                    see_passenger_cardView_hint.setText(getString(R.string.qcx_go) + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
                    break;
                // State 6: travelling to the destination. The main button reports arrival and the
                // navigation button targets the last node.
                case 6:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    if (passengerPhone.length() > 4) {
                        tvInviteBtn.setText(getString(R.string.go_wh) + passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length()) + getString(R.string.go_wh_end));
                    } else {
                        tvInviteBtn.setText(getString(R.string.go_wh) + passengerPhone + getString(R.string.go_wh_end));
                    }


                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    see_passenger_cardView_title.setText(getString(R.string.qcx_qw) + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
                    break;
                // State 7: waiting for the passenger to confirm. The button text is built in two
                // colours with RxTextTool.
                case 7:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
                    RxTextTool.getBuilder(getString(R.string.tx_pass_sure)).setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.one_day_sure)).setForegroundColor(Color.parseColor("#4E5259"))
                            .into(tvInviteBtn);

                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setText(R.string.pass_sure_pay);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    see_passenger_cardView_title.setText(R.string.end_pass_sure);
                    break;
                // States 8 and 9 open the evaluation page on every detail refresh in those states,
                // not only on a click.
                case 8:
                case 9:
                    //去评价
                    Bundle bundle = new Bundle();
                    bundle.putInt("endTravelId", travelDetailResultEntity.subscribeId);
                    bundle.putInt("endTravelType", 0);
                    ActivityJumpUtil.next(DriverSeePassengerActivity.this, PassengerTripEndActivity.class, bundle, -1);
                    break;
                case 10:
                case 11:
                    showToast(getString(R.string.travel_cancel));
                    break;
            }
            // From state 3 on, the action row replaces the share icon.
            if(travelDetailResultEntity.state >= 3){
                driver_see_pass_layout.setVisibility(View.VISIBLE);
                passenger_travel_detail_share.setVisibility(View.GONE);
            }else{
                driver_see_pass_layout.setVisibility(View.GONE);
                passenger_travel_detail_share.setVisibility(View.VISIBLE);
            }
            // Hardware income is fetched only after the trip has started moving (state above 3).
            if(travelDetailResultEntity.state > 3){
                getHardwareDetailByUid();
            }
        }

        // Called here because the earlier onResume call returns early until detail is loaded.
        getUnreadMsgNum();
    }

    /**
     * Runs on the io scheduler and updates views on the main thread. Status 1 gets the blue
     * background and "yes" line image; any other status gets the grey pair.
     */
    private void getHardwareDetailByUid(){
        ApiWrapper.getInstance().getHardwareDetailByUid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MineSelfInspectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        driver_qbh_state_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(MineSelfInspectionBean bean) {
                        if (bean != null) {
                            driver_qbh_state_layout.setVisibility(View.VISIBLE);
                            if(bean.status == 1){
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_2793ff_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_yes);
                            }else{
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_7d828c_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_no);
                            }
                            // The rolling text is reconfigured on each response before setText, so
                            // the new income animates over 2000 ms using the added letter
                            // ordering.
                            rollingTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            rollingTextView.setAnimationDuration(2000);
                            rollingTextView.setCharStrategy(Strategy.NormalAnimation());
                            rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz");
                            rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                            rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }
                            });
                            rollingTextView.setText(CommonUtil.formatPrice(bean.income,2));
                        }
                    }
                });
    }

    /**
     * Negative ids become null. For example, after an IM broadcast, passengerTravelId -1 is sent
     * as null and travelId carries the routeId; the last argument is always 2.
     */
    private void getTravelDetailData() {
        seeDriverPresenter.getTravelMatchInfo(passengerTravelId < 0 ? null : passengerTravelId, travelId < 0 ? null : travelId, 2);
    }

    /**
     * Plans a driving route from the first to the last node, time-first and with traffic. The
     * result arrives asynchronously in onGetDrivingRouteResult.
     */
    private void routePlanSearch() {
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) {
            return;
        }
        LatLng start = new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng);
        LatLng end = new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng);
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode).policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST).trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * Any error shows a general toast. An ambiguous address also shows a specific toast and stops.
     * A success with no lines stops; otherwise the first line is drawn with start and end info
     * windows and zoomed to fit.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.qcx_sorry_tv));
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            showToast(getString(R.string.qcx_address_sorry));
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() == 0) {
                return;
            }

            // Clearing removes the previous route and markers, so repeated refreshes do not stack
            // overlays.
            mBaiduMap.clear();
            DrivingRouteLine line = result.getRouteLines().get(0);
            TravelDetailOverlay overlay = new TravelDetailOverlay(mBaiduMap);
            overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, travelDetailResultEntity.nodeList.get(0).placeName, new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng)));
            overlay.setPsgOnAndOffPoint(true);
            overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName, new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng)));
            // The overlay handles marker clicks on the map.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(line);
            overlay.addToMap();
            overlay.zoomToSpan();
            // Up to state 3, a location icon marks the driver's cached position. Later states
            // instead fetch the passenger position and mark the driver with a car icon.
            if(travelDetailResultEntity.state <= 3){
                LatLng currentLatlog = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                BitmapDescriptor descriptor = BitmapDescriptorFactory
                        .fromResource(R.mipmap.qcx_map_location);
                MarkerOptions option = new MarkerOptions()
                        .position(currentLatlog)
                        .icon(descriptor);
                mBaiduMap.addOverlay(option);
            }else{
                // The passenger marker is added when the position response arrives, after this car
                // marker.
                getPosition();
                if(travelDetailResultEntity != null){
                    if(travelDetailResultEntity.state > 3){
                        LatLng currentLatlog = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                        BitmapDescriptor descriptor = BitmapDescriptorFactory
                                .fromResource(R.mipmap.qcx_car_icon);
                        MarkerOptions option = new MarkerOptions()
                                .position(currentLatlog)
                                .icon(descriptor);
                        mBaiduMap.addOverlay(option);
                    }
                }
            }
        }
    }

    /**
     * Fetches the passenger's position by userId, taken from userInfoDTO or the first ride. Each
     * emission adds another location marker on the main thread; the map is cleared only on the
     * next route result.
     */
    private void getPosition(){
        positionSubscription = ApiWrapper.getInstance().getPosition(travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.userId : travelDetailResultEntity.userInfoDTO.userId)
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
                    public void onNext(GetPositionBean bean) {
                        LatLng point = new LatLng(bean.lat, bean.lng);
                        BitmapDescriptor descriptor = BitmapDescriptorFactory
                                .fromResource(R.mipmap.qcx_map_location);
                        MarkerOptions option = new MarkerOptions()
                                .position(point)
                                .icon(descriptor);
                        mBaiduMap.addOverlay(option);
                    }
                });
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * Releases in this order: the route search, the position request, the map view (then nulled),
     * and both broadcast actions registered in initViews, before the base class.
     */
    @Override
    protected void onDestroy() {
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        BroadcastManager.getInstance(this).destroy("driver_see_passenger_activity");
        BroadcastManager.getInstance(this).destroy("driver_qbh_detail");
        super.onDestroy();
    }

    // 图片
    @BindView(R.id.see_passenger_header_image)
    RoundImageView civPassengerHead;
    @BindView(R.id.see_passenger_name)
    TextView see_passenger_name;
    /**
     * These views show the trip time, match percentage, start and end places, and their distance
     * or area lines, all filled by setOrderUIData.
     */
    @BindView(R.id.see_passenger_time)
    TextView tvExpandTime;
    @BindView(R.id.see_passenger_sl)
    TextView tvExpandByTheWay;
    @BindView(R.id.see_passenger_address_start)
    TextView tvExpandStartAddr;
    @BindView(R.id.see_passenger_address_start_km)
    TextView tvExpandStartDistance;
    @BindView(R.id.see_passenger_address_end)
    TextView tvExpandEndAddr;
    @BindView(R.id.see_passenger_address_end_km)
    TextView tvExpandEndDistance;

    @BindView(R.id.see_passenger_price)
    TextView see_passenger_price;

    /**
     * Main action button; setOrderUIData sets its label, colour and background from invite status
     * and trip state.
     */
    @BindView(R.id.passenger_travel_detail_btn)
    TextView tvInviteBtn;


    /**
     * The entity must be stored before both calls, because setOrderUIData and routePlanSearch read
     * it from the field.
     */
    @Override
    public void getTravelDetailSuccess(CreateTravelBean result) {
        travelDetailResultEntity = result;
        setOrderUIData();
        routePlanSearch();
    }

    @Override
    public void getTravelDetailFail(String msg) {
        showToast(msg);
    }

    /**
     * A successful invite refetches detail, so the button and card reflect the new invite status.
     */
    @Override
    public void inviteSuccess() {
        getTravelDetailData();
    }

    @Override
    public void inviteFail(String msg) {
        showToast(msg);
    }

    /**
     * After route creation the detail is reloaded; a creation failure is ignored.
     */
    @Override
    public void createOrderSuccess(Object result) {
        getTravelDetailData();
    }

    @Override
    public void createOrderFail(String msg) {

    }

    @Override
    public void cancelOrderSuccess() {
    }

    @Override
    public void cancelOrderFail(String msg) {
    }

    /**
     * Refetches detail after departure, so the screen moves to the next state's texts.
     */
    @Override
    public void driverDepartureSuccess() {
        getTravelDetailData();
    }

    @Override
    public void driverDepartureFail(String msg) {
        showToast(msg);
    }

    /**
     * After cancellation the driver is sent to the home screen.
     */
    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(DriverSeePassengerActivity.this, HomeActivity.class);
    }

    /**
     * No registered face URL opens HaveFaceImageActivity with request 1888. Otherwise the
     * registered face is shown, and its button starts liveness capture (request 1122) with
     * carUrlType false. The dialog stays open when the face SDK is not ready and is dismissed in
     * every other case.
     */
    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean bean) {
        if(StringUtil.isEmpty(bean.faceUrl)){
            ActivityJumpUtil.next(DriverSeePassengerActivity.this, HaveFaceImageActivity.class,null,1888);
        }else{
            new QcxFaceImageDialog().setFaceImage(bean.faceUrl).setLeftText(new QcxFaceImageDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageDialog dialog) {
                    carUrlType = false;
                    if (checkPermissions(cameraNeedPermissions)) {
                        if(!FaceBaiDuUtils.isInitSuccess(DriverSeePassengerActivity.this)){
                            showToast(getString(R.string.have_face_image_ing));
                            return;
                        }
                        ActivityJumpUtil.next(DriverSeePassengerActivity.this, FaceLivenessExpActivity.class,null,1122);
                    }
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * A self match ends the current step with selfBoolean true. Otherwise the fail dialog lets the
     * driver cancel, or go on with endData(false).
     */
    @Override
    public void imageCompareSuccess(ImageCompareBean bean) {
        if (bean.self) {
            endData(true);
        }else{
            new QcxFaceImageFailDialog().setLeftText(new QcxFaceImageFailDialog.BottomListener() {
                        @Override
                        public void onClick(QcxFaceImageFailDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightText(new QcxFaceImageFailDialog.BottomListener() {
                        @Override
                        public void onClick(QcxFaceImageFailDialog dialog) {
                            endData(false);
                            dialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void inviteAddThanksFeeSuccess() {

    }

    @Override
    public void inviteAddThanksFeeFail(String msg) {

    }

    @Override
    public void getBusTravelDetailSuccess(Object result) {

    }

    @Override
    public void getBusTravelDetailFail(String msg) {

    }


    /**
     * When departure is allowed, face verification starts; with endType still false, the chain
     * ends in endData moving the trip to state 4.
     */
    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean bean) {
        if(bean.canDepart){
            seeDriverPresenter.haveFaceImage();
        }else{
            showToast(getString(R.string.driver_go_time));
        }
    }

    /**
     * Runs the action at once if the navigation SDK is initialised. Otherwise it stores the action
     * and starts initialisation, and the action only runs on a later navigation click.
     */
    private void clickAction(Runnable runnable){
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            mClickAction = runnable;
            bnInitHelper.init();
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Type 2 plans through every trip node in order; type 1 uses startNode and endNode from the
     * status-card click. Any running cruise is stopped before planning.
     */
    private void routePlanToNavi(int type) {
        List<BNRoutePlanNode> list = new ArrayList<>();
        if(type == 2){
            // Nodes with an empty placeName are skipped. For example, nodes A, (empty), B give a
            // two-point route A to B.
            for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
                if(!StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName)){
                    list.add(new BNRoutePlanNode.Builder()
                            .latitude(travelDetailResultEntity.nodeList.get(i).lat)
                            .longitude(travelDetailResultEntity.nodeList.get(i).lng)
                            .name(travelDetailResultEntity.nodeList.get(i).placeName)
                            .description(travelDetailResultEntity.nodeList.get(i).placeName)
                            .build());
                }
            }
        }else{
            list.add(startNode);
            list.add(endNode);
        }

        if(BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()){
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // The handler runs on the main looper. It logs the traffic-limit entry of message 1002 and
        // opens the guide screen on 8000, reordering an existing instance to the front.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1002:
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    String infoo = bundle.getString("traffic_limit_info");
                                    Log.e("OnSdkDemo", "info = " + infoo);
                                }
                                break;
                            case 8000:
                                // 算路成功，进入导航页面
                                Intent intent = new Intent(DriverSeePassengerActivity.this, DemoGuideActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                break;
                        }
                    }
                }
        );
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() throws Exception {
        // Each non-null fix is stored as JSON under the key read by navigation, distance checks
        // and map markers. The first fix also sends an online call whose result and errors are
        // ignored.
        try {
            AddressUtils.startBDLocation(this, new AddressUtils.BDLocationListener() {
                @Override
                public void setBDLocation(BDLocation location) {
                    LatLng currentLatlog = null;
                    if(location == null){
                        return;
                    }else{
                        currentLatlog = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(currentLatlog));
                    Log.e("location", location.getLatitude() + "...." + location.getLongitude());

                    // The flag is set before the request, so later fixes never resend it even if
                    // this call fails.
                    if(!onLineFlag){
                        onLineFlag = true;
                        ApiWrapper.getInstance().online(location.getLatitude(), location.getLongitude()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only by the state-6 main button click and cleared by endData, so it tells endData which
     * transition to make.
     */
    private boolean endType;
    /**
     * With endType set, it clears the flag, checks the distance to the last node, and updates to
     * state 7 directly or after confirmation (last flag true). Otherwise it updates to state 4.
     * selfBoolean records whether the face matched.
     */
    private void endData(boolean selfBoolean){
        if(endType){
            endType = false;
            LatLng currentLatlog = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            LatLng mStartLatLng = new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng);
            //判断距离是否太远
            if(AddressUtils.isDistanceShort(mStartLatLng,currentLatlog)){
                seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 7, 2,selfBoolean,false);
            }else{
                new QcxHintDialog().setTitle(getString(R.string.before_end_pl)).setMessage(getString(R.string.before_end_pl_content)).setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                        seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 7, 2,selfBoolean,true);
                    }
                }).show(getSupportFragmentManager(), "");
            }
        }else{
            seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 4, 2,selfBoolean,false);
        }
    }

    @Override
    protected void noRequest() {

    }

    /**
     * Only RESULT_OK results are handled. Request 1888 returns the face and second image paths;
     * request 1122 returns the liveness capture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both paths must be non-empty before the dialog appears. Its button sets carUrlType
            // true, so the upload result compares against carUrl.
            if (requestCode == 1888) {
                if (data != null) {
                    String imagePath1 = data.getStringExtra("getOneImagePath");
                    carUrl = data.getStringExtra("getTwoImagePath");
                    if(!TextUtils.isEmpty(imagePath1) && !TextUtils.isEmpty(carUrl)){
                        new QcxFaceImageDialog().setFaceImage(imagePath1).setLeftText(new QcxFaceImageDialog.BottomListener() {
                            @Override
                            public void onClick(QcxFaceImageDialog dialog) {
                                carUrlType = true;
                                if (checkPermissions(cameraNeedPermissions)) {
                                    if(!FaceBaiDuUtils.isInitSuccess(DriverSeePassengerActivity.this)){
                                        showToast(getString(R.string.have_face_image_ing));
                                        return;
                                    }
                                    ActivityJumpUtil.next(DriverSeePassengerActivity.this, FaceLivenessExpActivity.class,null,1122);
                                }
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                    }
                }
            }else if(requestCode == 1122){
                // The capture is read as base64 from the IntentUtils singleton; an empty value
                // stops here.
                String base64 = IntentUtils.getInstance().getBitmap();
                if (TextUtils.isEmpty(base64)) {
                    return;
                }
                Bitmap bitmap = PictureUtil.base64ToBitmap(base64);
                // Uploads the face image with type 6 and the trip's routeId. The returned URL is
                // then compared with carUrl or an empty string, depending on carUrlType.
                ApiWrapper.getInstance().upload(PictureUtil.faceImage(this, bitmap), 6,travelDetailResultEntity.routeId.intValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpLoadBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(UpLoadBean bean) {
                        // carUrlType is reset after use, so a later capture from the existing-face
                        // dialog compares against the empty string.
                        if(carUrlType){
                            seeDriverPresenter.imageCompare(bean.url,carUrl);
                            carUrlType = false;
                        }else{
                            seeDriverPresenter.imageCompare(bean.url,"");
                        }
                    }
                });
            }
        }
    }

}
