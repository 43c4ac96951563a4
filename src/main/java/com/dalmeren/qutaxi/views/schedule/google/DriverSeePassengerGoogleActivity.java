/*
 * Lets a driver view one passenger's trip order on a Google map and move it through its states
 * with one main button. initViews reads the ids and asks the presenter for the order;
 * getTravelDetailSuccess stores it, redraws the card and requests a directions route. The map and
 * the order load independently, so whichever arrives second triggers the route drawing. Most
 * presenter success callbacks refetch the order, so the screen is redrawn from the server's copy.
 * Departing and finishing pass through a face check: haveFaceImage, a liveness capture, an upload,
 * imageCompare, then endData. The driver's location is saved to SPUtils on each resume and read
 * back by navigation and distance checks.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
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
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.IPassengerSeeDriverView;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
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
 * @desc :  司机单独查看乘客订单,发起行程订单
 */
public class DriverSeePassengerGoogleActivity extends CheckPermissionsActivity implements IPassengerSeeDriverView, OnMapReadyCallback {


    /**
     * Filled by activityComponent.inject in onInject, which also hands it to the base class as
     * presenter; every server action on this screen goes through it and comes back through the
     * IPassengerSeeDriverView callbacks below.
     */
    @Inject
    PassengerSeeDriverPresenter seeDriverPresenter;

    @BindView(R.id.see_passenger_header_image)
    RoundImageView civPassengerHead;
    @BindView(R.id.see_passenger_name)
    TextView see_passenger_name;
    @BindView(R.id.see_passenger_hy)
    TextView see_passenger_hy;
    @BindView(R.id.see_passenger_time)
    TextView tvExpandTime;
    /**
     * The Baidu MapView stays in the layout but initUI hides it and shows the Google map container
     * instead.
     */
    @BindView(R.id.passenger_travel_detail_mapview)
    MapView mMapView;
    @BindView(R.id.passenger_travel_detail_google_map_layout)
    RelativeLayout passenger_travel_detail_google_map_layout;
    @BindView(R.id.see_passenger_address_start)
    TextView tvExpandStartAddr;
    @BindView(R.id.see_passenger_address_start_km)
    TextView tvExpandStartDistance;
    @BindView(R.id.see_passenger_address_end)
    TextView tvExpandEndAddr;
    @BindView(R.id.see_passenger_address_end_km)
    TextView tvExpandEndDistance;
    @BindView(R.id.see_passenger_sl)
    TextView tvExpandByTheWay;
    @BindView(R.id.see_passenger_price)
    TextView see_passenger_price;
    @BindView(R.id.see_passenger_thank_fee)
    TextView see_passenger_thank_fee;
    @BindView(R.id.see_passenger_keep)
    TextView see_passenger_keep;
    @BindView(R.id.see_passenger_cardView)
    CardView see_passenger_cardView;
    @BindView(R.id.see_passenger_cardView_title)
    TextView see_passenger_cardView_title;
    @BindView(R.id.see_passenger_cardView_hint)
    TextView see_passenger_cardView_hint;
    @BindView(R.id.see_passenger_cardView_dh)
    TextView see_passenger_cardView_dh;
    @BindView(R.id.passenger_travel_detail_btn)
    TextView tvInviteBtn;
    @BindView(R.id.driver_see_pass_layout)
    LinearLayout driver_see_pass_layout;
    @BindView(R.id.passenger_travel_detail_share)
    ImageView passenger_travel_detail_share;
    /**
     * Unread-message badge; setUnreadMsgNum decides its text and visibility.
     */
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    @BindView(R.id.driver_qbh_state_line)
    ImageView driver_qbh_state_line;
    /**
     * Shows the income figure from getHardwareDetailByUid with a rolling animation; configured
     * inside that request's onNext.
     */
    @BindView(R.id.driver_qbh_state_number)
    RollingTextView rollingTextView;
    @BindView(R.id.driver_qbh_state_layout)
    LinearLayout driver_qbh_state_layout;
    @BindView(R.id.driver_qbh_state_hint)
    TextView driver_qbh_state_hint;
    //Google地图
    private GoogleMap mGoogleMap;

    /**
     * The latest order detail from the presenter, or null until the first getTravelDetailSuccess.
     * Most code treats nodeList.get(0) as the pickup point and the last node as the destination,
     * and picks the counterpart as userInfoDTO or, when that is null, the first rideList entry.
     */
    private CreateTravelBean travelDetailResultEntity;
    /**
     * Holds the subscription of the most recent getPosition request so onDestroy can cancel it.
     */
    private Subscription positionSubscription;

    /**
     * Both ids come from the launch intent with -1 as the default; getTravelDetailData turns a
     * negative id into null, and the driver_see_passenger_activity broadcast can replace both.
     */
    private int passengerTravelId;
    private int travelId;
    /**
     * Optional; only sent to createTravelRouteWithSubscribe, where a non-empty value goes through
     * Integer.parseInt, so it must hold digits or that call throws NumberFormatException.
     */
    private String shareId;
    /**
     * Set to true only by the state-6 branch of the main button just before the face check;
     * endData reads and clears it to choose the state-7 update over the state-4 update.
     */
    private boolean endType = false;

    /**
     * True when the liveness capture was started from the dialog shown after request 1888, so the
     * upload result is compared against carUrl; cleared again once that comparison is sent.
     */
    private boolean carUrlType;
    /**
     * Second image path returned by HaveFaceImageActivity under getTwoImagePath.
     */
    private String carUrl;

    //Google JSON 坐标集合
    private List<LatLng> latLngList = new ArrayList<>();




    /**
     * Stores the order first because both setOrderUIData and routePlanSearch read the field; if
     * the map is not ready yet, onGetDrivingRouteResult returns early and onMapReady repeats the
     * route request.
     */
    @Override
    public void getTravelDetailSuccess(CreateTravelBean travelDetailResultEntity) {
        this.travelDetailResultEntity = travelDetailResultEntity;
        setOrderUIData();
        routePlanSearch();
    }

    /**
     * Refetches the order so the new state returned by the server drives the button and card text.
     */
    @Override
    public void createOrderSuccess(Object result) {
        getTravelDetailData();
    }

    @Override
    public void createOrderFail(String message) {

    }

    /**
     * A successful invite is reflected by refetching, not by editing local state.
     */
    @Override
    public void inviteSuccess() {
        getTravelDetailData();
    }

    @Override
    public void inviteAddThanksFeeSuccess() {
    }

    @Override
    public void inviteAddThanksFeeFail(String message) {
    }

    /**
     * Failures here only show the server message; the order is not refetched.
     */
    @Override
    public void inviteFail(String message) {
        showToast(message);
    }

    /**
     * Refetch after departure so the card switches to the new state's layout.
     */
    @Override
    public void driverDepartureSuccess() {
        getTravelDetailData();
    }

    @Override
    public void driverDepartureFail(String message) {
        showToast(message);
    }

    /**
     * Cancelling the whole travel leaves this screen for HomeActivity.
     */
    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(DriverSeePassengerGoogleActivity.this, HomeActivity.class);
    }

    @Override
    public void getBusTravelDetailSuccess(Object result) {

    }

    @Override
    public void getBusTravelDetailFail(String message) {

    }

    @Override
    public void cancelOrderFail(String message) {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    /**
     * With no stored face image the driver is sent to HaveFaceImageActivity (request 1888) to
     * create one; otherwise a dialog shows the stored face and its left button starts liveness
     * capture (request 1122). The dialog closes when camera permissions are missing, but stays
     * open when the face SDK has not finished initialising.
     */
    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean bean) {
        if (StringUtil.isEmpty(bean.faceUrl)) {
            ActivityJumpUtil.next(DriverSeePassengerGoogleActivity.this, HaveFaceImageActivity.class, null, 1888);
        } else {
            new QcxFaceImageDialog().setFaceImage(bean.faceUrl).setLeftText(new QcxFaceImageDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageDialog dialog) {
                    // False means the upload result is compared against an empty second URL in
                    // onActivityResult.
                    carUrlType = false;
                    if (checkPermissions(cameraNeedPermissions)) {
                        if (!FaceBaiDuUtils.isInitSuccess(DriverSeePassengerGoogleActivity.this)) {
                            showToast(getString(R.string.have_face_image_ing));
                            return;
                        }
                        ActivityJumpUtil.next(DriverSeePassengerGoogleActivity.this, FaceLivenessExpActivity.class, null, 1122);
                    }

                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * A match (self true) proceeds straight to endData(true); a mismatch shows a failure dialog
     * whose right button still proceeds with endData(false), while its left button only closes it.
     */
    @Override
    public void imageCompareSuccess(ImageCompareBean bean) {
        if (!bean.self) {
            new QcxFaceImageFailDialog().setLeftText(new QcxFaceImageFailDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageFailDialog dialog) {
                    dialog.dismiss();
                }
            }).setRightText(new QcxFaceImageFailDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageFailDialog dialog) {
                    endData(false);
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), "");
        } else {
            endData(true);
        }
    }

    /**
     * Step after the state-3 button press: only when the server says the travel may depart does
     * the face check begin; otherwise a toast explains it is not time yet.
     */
    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean bean) {
        if (bean.canDepart) {
            seeDriverPresenter.haveFaceImage();
        } else {
            showToast(getString(R.string.driver_go_time));
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_driver_see_passenger_detail;
    }

    /**
     * The detail request is issued before initUI starts the asynchronous map load, so either can
     * complete first. Both broadcast actions registered here are destroyed in onDestroy.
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
        BroadcastManager.getInstance(this).addAction("driver_see_passenger_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries JSON in the result extra; its routeId becomes the driver
                // travel id and its subscribeId the passenger travel id before the order is
                // reloaded.
                RongIMBean bean = GsonUtil.create().fromJson(intent.getStringExtra("result"), RongIMBean.class);
                if (bean != null && bean.data != null) {
                    travelId = bean.data.routeId;
                    passengerTravelId = bean.data.subscribeId;
                    getTravelDetailData();
                }
            }
        });

        BroadcastManager.getInstance(this).addAction("driver_qbh_detail", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               // This action only reloads the current order with the ids already held.
               getTravelDetailData();
            }
        });

    }

    /**
     * Must run before any presenter call, since seeDriverPresenter is null until injected.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = seeDriverPresenter;
    }


    /**
     * Dials the customer service number through ConstantString.callPhone.
     */
    @Override
    protected void resetRequest() {
        ConstantString.callPhone(DriverSeePassengerGoogleActivity.this, "4001685218");
    }

    @Override
    protected void noRequest() {

    }

    /**
     * Without a shareId the extra is absent, so shareId stays null and
     * createTravelRouteWithSubscribe receives null.
     */
    public static void start(Context context, int subId, int travelId) {
        Intent intent = new Intent(context, DriverSeePassengerGoogleActivity.class);
        intent.putExtra("passengerTravelId", subId);
        intent.putExtra("driverTravelId", travelId);
        context.startActivity(intent);
    }

    public static void start(Context context, int subId, int travelId, String shareId) {
        Intent intent = new Intent(context, DriverSeePassengerGoogleActivity.class);
        intent.putExtra("passengerTravelId", subId);
        intent.putExtra("driverTravelId", travelId);
        intent.putExtra("shareId", shareId);
        context.startActivity(intent);
    }

    /**
     * One handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.driver_see_pass_cancel_travel, R.id.driver_see_pass_callservice, R.id.passenger_travel_detail_close, R.id.passenger_travel_detail_share,
            R.id.passenger_travel_detail_btn, R.id.see_passenger_phone, R.id.see_passenger_im, R.id.see_passenger_keep, R.id.driver_see_pass_navigation, R.id.see_passenger_cardView_dh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_passenger_cardView_dh: {
                //导航去哪
                LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                // Navigation needs the location saved by initLocationClient; without it only a
                // toast is shown.
                if (currentLatLng == null) {
                    showToast(getString(R.string.qcx_location_fail));
                    break;
                }
                if (travelDetailResultEntity != null) {
                    String endLatlng = "";
                    // State 4 targets the first node, states 5 and 6 the last node; any other
                    // state leaves endLatlng empty and still opens navigation with an empty
                    // destination.
                    switch (travelDetailResultEntity.state) {
                        case 4:
                            //前往上车点
                            endLatlng = travelDetailResultEntity.nodeList.get(0).lat + "," + travelDetailResultEntity.nodeList.get(0).lng;
                            break;
                        case 5:
                        case 6:
                            //前往终点
                            endLatlng = travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat + "," + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng;
                            break;
                    }
                    // Coordinates are passed as "lat,lng" strings with no waypoints and the
                    // driving mode.
                    AddressUtils.goGoogleMapOrStore(this, currentLatLng.latitude + "," + currentLatLng.longitude, endLatlng, "", "driving");
                } else {
                    showToast(getString(R.string.end_fail));
                }

                break;
            }
            case R.id.driver_see_pass_navigation:
                //导航去哪
                if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null || travelDetailResultEntity.nodeList.size() < 0) {
                    return;
                }
                String startLoc = "";
                String endLoc = "";
                String wayLoc = "";
                // Index 0 becomes the start, the last index the end, and middle nodes with a
                // non-empty placeName become waypoints each followed by a pipe. Example with nodes
                // A, B, C, D all named: start A, end D, waypoints "latB,lngB|latC,lngC|". With a
                // single node only startLoc is set and endLoc stays empty.
                for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
                    if (i == 0) {
                        //起点
                        startLoc = travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng;
                    } else if (i == (travelDetailResultEntity.nodeList.size() - 1)) {
                        //终点
                        endLoc = travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng;
                    } else {
                        //途经点
                        if (!StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName)) {
                            if ((travelDetailResultEntity.nodeList.size() - 1) == i) {
                                wayLoc += travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng;
                            } else {
                                wayLoc += travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng + "|";
                            }
                        }

                    }
                }
                // Opens the full route, start to end through the waypoints, in driving mode.
                AddressUtils.goGoogleMapOrStore(this, startLoc, endLoc, wayLoc, "driving");
                break;
            case R.id.driver_see_pass_callservice:
                //联系客服
                QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
                // Offers the customer service number in a phone dialog rather than dialling
                // directly.
                qcxPhoneDialog
                        .setPhone("4001685218")
                        .show(getSupportFragmentManager(), "");
                break;
            // Confirmation dialog; only the right button cancels, by routeId, and it does nothing
            // when no order has loaded yet.
            case R.id.driver_see_pass_cancel_travel:
                //取消行程
                new QcxBottomDialog().setTitle(getString(R.string.cancel_more_sd)).
                        setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                if (travelDetailResultEntity == null) {
                                    return;
                                }
                                seeDriverPresenter.cancelTravel(travelDetailResultEntity.routeId);
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
            case R.id.see_passenger_phone:
                // callPhone and routeToConversationActivity both check that a counterpart exists
                // before use.
                callPhone();
                break;
            case R.id.see_passenger_im:
                //发消息
                routeToConversationActivity();
                break;
            case R.id.see_passenger_keep:
                showToast(getString(R.string.qcx_follower_tv));
                break;
            case R.id.passenger_travel_detail_close:
                finish();
                break;
            case R.id.passenger_travel_detail_share:
                // Shares by passenger travel id, with -1 as the second argument.
                new ShareDialog2(passengerTravelId, -1).show(getSupportFragmentManager(), "ShareDialog2");
                break;
            case R.id.passenger_travel_detail_btn:
                // 市内拼车
                if (travelDetailResultEntity == null) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                // The model comes from selfRouteInfoDTO when present, otherwise from the order
                // itself; model 1 steps through the numbered states below, any other model opens
                // the chat unless inviteInfoDTO.status is 3, in which case a long-distance invite
                // of type 1 is sent to the passenger's userId.
                if ((travelDetailResultEntity.selfRouteInfoDTO == null ? travelDetailResultEntity.model : travelDetailResultEntity.selfRouteInfoDTO.model) == 1) {

                    switch (travelDetailResultEntity.state) {
                        case 1:
                            // State 1: create the driver's route linked to this passenger's order,
                            // with the share id as an Integer or null.
                            seeDriverPresenter.createTravelRouteWithSubscribe(passengerTravelId, StringUtil.isEmpty(shareId) ? null : Integer.parseInt(shareId));
                            break;
                        case 2:
                            routeToConversationActivity();
                            break;
                        case 3:
                            // State 3 chain: travelDepartRule, then haveFaceImage, the liveness
                            // capture and imageCompare, and finally endData, which with endType
                            // false requests state 4.
                            seeDriverPresenter.travelDepartRule(travelDetailResultEntity.routeId);
                            break;
                        case 4:
                            // State 4: computeDistanceBetweenGoogle checks the saved location
                            // against the pickup node. A true result requests state 5 at once;
                            // otherwise a warning dialog appears and confirming sends the same
                            // request with its last argument true.
                            LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
                            if (AddressUtils.computeDistanceBetweenGoogle(new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng), currentLatLng)) {
                                seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 5, 2, false, false);
                            } else {
                                new QcxHintDialog().setTitle(getString(R.string.driver_before_start_pl)).setMessage(getString(R.string.driver_before_start_pl_content))
                                        .setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                                            @Override
                                            public void onClick(QcxHintDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                                            @Override
                                            public void onClick(QcxHintDialog dialog) {
                                                dialog.dismiss();
                                                seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 5, 2, false, true);
                                            }
                                        }).show(getSupportFragmentManager(), "");
                            }

                            break;
                        case 5:
                            //已出发
                            break;
                        // State 6: endType is set before the face check so that endData, reached
                        // after imageCompare, takes its state-7 branch and checks the distance to
                        // the last node.
                        case 6:
                            //已到达
                            endType = true;
                            seeDriverPresenter.haveFaceImage();
                            break;
                        case 7:
                            //待支付
                            break;
                        // Finished orders open the trip-end screen keyed by subscribeId with type
                        // 0.
                        case 8:
                        case 9:
                            Bundle bundle = new Bundle();
                            bundle.putInt("endTravelId", travelDetailResultEntity.subscribeId);
                            bundle.putInt("endTravelType", 0);
                            ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                            break;
                        // State 10 falls through to 11, so both cancelled states show the same
                        // toast.
                        case 10:
                            //取消 等待支付
                        case 11:
                            //取消 已支付
                            showToast(getString(R.string.travel_cancel));
                            break;
                    }
                } else {
                    //长途拼车
                    if (travelDetailResultEntity.inviteInfoDTO.status != 3) {
                        // Any invite status other than 3 only opens the chat with the passenger.
                        routeToConversationActivity();

                    } else {
                        //发送远途邀请
                        seeDriverPresenter.creatTravelInvite(travelId, passengerTravelId, 1, travelDetailResultEntity.userInfoDTO.userId);
                    }
                }
                break;
        }
    }

    /**
     * Both checks reject an order with neither userInfoDTO nor a non-empty rideList; the number
     * shown is phoneArea followed by phone, taken from userInfoDTO or else from the first rideList
     * entry.
     */
    private void callPhone(){
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        //拨电话
        QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
        qcxPhoneDialog
                .setPhone((travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.phoneArea : travelDetailResultEntity.userInfoDTO.phoneArea) + (travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.phone : travelDetailResultEntity.userInfoDTO.phone))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the private conversation by imId; the second argument is the counterpart's area code
     * and phone joined together.
     */
    private void routeToConversationActivity(){
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }
        //发消息
        ImUtils.routeToConversationActivity(DriverSeePassengerGoogleActivity.this, (travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).imId, travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO.phoneArea + travelDetailResultEntity.rideList.get(0).userInfoDTO.phone : travelDetailResultEntity.userInfoDTO.phoneArea + travelDetailResultEntity.userInfoDTO.phone);
    }

    /**
     * Asks RongIMClient for the private-conversation unread count with the counterpart's imId; on
     * error the message is toasted and the badge hidden via a count of 0. Called from onResume and
     * at the end of every setOrderUIData.
     */
    private void getUnreadMsgNum() {
        if (travelDetailResultEntity == null || (travelDetailResultEntity.userInfoDTO == null && (travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0))) {
            return;
        }
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, (travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).imId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                setUnreadMsgNum(integer);
                Log.e("DriverSeePassenger", integer + "成功getUnreadCount");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("DriverSeePassenger", errorCode.getMessage());
                showToast(errorCode.getMessage());
                setUnreadMsgNum(0);
            }
        });
    }

    /**
     * Zero or negative hides the badge, 1 to 99 shows the number, and 100 or more shows "..."; for
     * example 150 shows "...".
     */
    private void setUnreadMsgNum(int unreadNum) {
        if (unreadNum <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (unreadNum > 0 && unreadNum < 100) {
            tvMsgNum.setText("" + unreadNum);
            tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every return to the screen: refreshes the badge and asks for a new location fix,
     * which rewrites the saved coordinates other handlers read.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUnreadMsgNum();
        initLocationClient();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {

        }
    }


    /**
     * Compares the city of the first and last nodes; false when no order or node list is loaded.
     */
    private boolean isSameCity() {
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) {
            return false;
        }
        return travelDetailResultEntity.nodeList.get(0).city.equals(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).city);
    }

    /**
     * Swaps the Baidu map for the Google container, then requests the map asynchronously;
     * onMapReady receives it.
     */
    private void initUI() {
        mMapView.setVisibility(View.GONE);
        passenger_travel_detail_google_map_layout.setVisibility(View.VISIBLE);

        // 初始化地图
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The fragment must exist in the layout under R.id.map; the cast result is used without a
        // null check.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        // Only draws when the order already arrived; otherwise getTravelDetailSuccess will draw
        // once it comes, finding mGoogleMap set.
        if (travelDetailResultEntity != null) {
            routePlanSearch();
        }

    }

    /**
     * First styles the main button from inviteInfoDTO.status, then the state switch overrides
     * button and card text for states 2 to 7. Example: invite status 3 and state 4 end with the
     * state-4 pickup text. Also starts the hardware request for states above 3 and refreshes the
     * unread badge.
     */
    private void setOrderUIData() {
        if (travelDetailResultEntity == null) {
            return;
        }
        //邀请按钮
        if (travelDetailResultEntity.inviteInfoDTO.status == 0 || travelDetailResultEntity.inviteInfoDTO.status == 1) {
            // Invite statuses 0 and 1 share one grey style and text; 2 has its own text; any other
            // status gets the filled style with text chosen by model.
            tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
            tvInviteBtn.setText(getString(R.string.driver_invitation_ok));
            tvInviteBtn.setTextColor(Color.parseColor("#202226"));
        } else if (travelDetailResultEntity.inviteInfoDTO.status == 2) {
            tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
            tvInviteBtn.setText(R.string.driver_invitation_no);
            tvInviteBtn.setTextColor(Color.parseColor("#202226"));
        } else {
            tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
            if ((travelDetailResultEntity.selfRouteInfoDTO == null ? travelDetailResultEntity.model : travelDetailResultEntity.selfRouteInfoDTO.model) == 1) {
                tvInviteBtn.setText(R.string.driver_sl_pick_up_passenger);
            } else {
                tvInviteBtn.setText(R.string.driver_tx_pass_pay);
            }
        }

        // Same counterpart rule as elsewhere: userInfoDTO, or the first rideList entry when it is
        // null.
        QuGlideUtils.loadUserHead((travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).avatarUrl, civPassengerHead);
        see_passenger_name.setText((travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).userName);

        // A phone starting with "c_" shows the home_trip_log_off text instead of the real-name
        // label with last online time.
        if ((travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).phone.startsWith("c_")) {
            see_passenger_hy.setText(R.string.home_trip_log_off);
        } else {
            see_passenger_hy.setText(getString(R.string.home_trip_real_name) + DateUtil.formatTime2String(travelDetailResultEntity.lastOnlineTime));
        }

        long travelTime = travelDetailResultEntity.departTime;
        // Departure date in the qcx_time_format_ pattern, then the time as HH:mm, a dot and the
        // seat count.
        tvExpandTime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), travelTime)
                + DateUtil.getTimeStr(travelTime, " HH:mm") + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_people));
        // matchDegree is scaled by 100 and rounded; for example 0.876 gives 88 followed by the
        // travel_sl text.
        tvExpandByTheWay.setText(Math.round(travelDetailResultEntity.matchDegree * 100.0) + getString(R.string.travel_sl));
        tvExpandStartAddr.setText(travelDetailResultEntity.nodeList.get(0).placeName);
        tvExpandStartDistance.setText(CommonUtil.formatDoubleTwo(travelDetailResultEntity.distance, 2, 1) + "km");
        tvExpandEndAddr.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
        tvExpandEndDistance.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).tradingArea);
        // Price is driverSeePrice formatted with two decimals; the thanks fee line below is hidden
        // when fee is zero or less.
        see_passenger_price.setText(CommonUtil.formatPrice(travelDetailResultEntity.driverSeePrice, 2));

        if (travelDetailResultEntity.fee <= 0) {
            see_passenger_thank_fee.setVisibility(View.GONE);
        } else {
            see_passenger_thank_fee.setVisibility(View.VISIBLE);
            see_passenger_thank_fee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(travelDetailResultEntity.fee, 2) + getString(R.string.qcx_yuan_tv));
        }

        if (travelDetailResultEntity != null) {
            // Used below for the phone suffix in the button and card titles.
            String phone = (travelDetailResultEntity.userInfoDTO == null ? travelDetailResultEntity.rideList.get(0).userInfoDTO : travelDetailResultEntity.userInfoDTO).phone;
            long departTime = travelDetailResultEntity.departTime;
            switch (travelDetailResultEntity.state) {
                case 1:
                    break;
                case 2:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
                    tvInviteBtn.setTextColor(Color.parseColor("#202226"));
                    tvInviteBtn.setText(getString(R.string.driver_invitation_ok));
                    // State 2: the card shows only its title; hint and navigation button are
                    // hidden.
                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    see_passenger_cardView_title.setText(getString(R.string.driver_inviter_pass_money));
                    break;
                case 3:
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    tvInviteBtn.setText(R.string.driver_go_);
                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    // State 3 title embeds the departure date and time in the same format as the
                    // time row.
                    see_passenger_cardView_title.setText(getString(R.string.home_ing_please) + DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + getString(R.string.driver_go_pass_start));
                    break;
                case 4:
                    //接乘客
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    // State 4: the button and title name the passenger by the last four characters
                    // of the phone, for example "5551234" gives "1234"; phones of four characters
                    // or fewer are shown whole.
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    if (phone.length() > 4) {
                        tvInviteBtn.setText(getString(R.string.go_wh) + phone.substring(phone.length() - 4, phone.length()) + getString(R.string.go_wh_start));
                        see_passenger_cardView_title.setText(getString(R.string.jie_wh) + phone.substring(phone.length() - 4, phone.length()) + getString(R.string.jie_wh_hao));
                    } else {
                        tvInviteBtn.setText(getString(R.string.go_wh) + phone + getString(R.string.go_wh_start));
                        see_passenger_cardView_title.setText(getString(R.string.jie_wh) + phone + getString(R.string.jie_wh_hao));
                    }

                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    // The hint names the pickup place, the first node.
                    see_passenger_cardView_hint.setText(getString(R.string.qcx_qw) + travelDetailResultEntity.nodeList.get(0).placeName);
                    break;
                case 5:
                    //已出发
                    tvInviteBtn.setBackground(null);
                    // State 5 removes the button background and uses red text; the hint names the
                    // destination, the last node.
                    tvInviteBtn.setTextColor(Color.parseColor("#FF404C"));
                    tvInviteBtn.setText(R.string.tx_pass_sc);
                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    if (phone.length() > 4) {
                        see_passenger_cardView_title.setText(getString(R.string.wait_wh) + phone.substring(phone.length() - 4, phone.length()) + getString(R.string.jie_wh_hao));
                    } else {
                        see_passenger_cardView_title.setText(getString(R.string.wait_wh) + phone + getString(R.string.jie_wh_hao));
                    }
                    see_passenger_cardView_hint.setText(getString(R.string.qcx_go) + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
                    break;
                case 6:
                    //已到达
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_5c6899_80);
                    // State 6 uses the go_wh_end suffix and titles the card with the destination
                    // place.
                    tvInviteBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    if (phone.length() > 4) {
                        tvInviteBtn.setText(getString(R.string.go_wh) + phone.substring(phone.length() - 4, phone.length()) + getString(R.string.go_wh_end));
                    } else {
                        tvInviteBtn.setText(getString(R.string.go_wh) + phone + getString(R.string.go_wh_end));
                    }
                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.GONE);
                    see_passenger_cardView_dh.setVisibility(View.VISIBLE);
                    see_passenger_cardView_title.setText(getString(R.string.qcx_qw) + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
                    break;
                case 7:
                    //待支付
                    tvInviteBtn.setBackgroundResource(R.drawable.bg_border_gray5);
                    // State 7 builds a two-colour button label, the confirm text and the one-day
                    // text, with RxTextTool.
                    RxTextTool.getBuilder(getString(R.string.tx_pass_sure)).setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.one_day_sure)).setForegroundColor(Color.parseColor("#4E5259"))
                            .into(tvInviteBtn);
                    see_passenger_cardView.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setVisibility(View.VISIBLE);
                    see_passenger_cardView_hint.setText(R.string.pass_sure_pay);
                    see_passenger_cardView_dh.setVisibility(View.GONE);
                    see_passenger_cardView_title.setText(R.string.end_pass_sure);
                    break;
                case 8:
                case 9:
                    //行程结束
                    Bundle bundle = new Bundle();
                    // Any render of a finished order, including a refetch, opens the trip-end
                    // screen; the main button does the same for states 8 and 9.
                    bundle.putInt("endTravelId", travelDetailResultEntity.subscribeId);
                    bundle.putInt("endTravelType", 0);
                    ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
                    break;
                case 10:
                    //取消 等待支付
                case 11:
                    //取消 已支付
                    showToast(getString(R.string.travel_cancel));
                    // States 10 and 11 only toast; the layout set above for the invite status
                    // remains.
                    break;
                default:
                    break;
            }

            // From state 3 on the driver action bar replaces the share button; below 3 the share
            // button shows instead.
            if (travelDetailResultEntity.state >= 3) {
                driver_see_pass_layout.setVisibility(View.VISIBLE);
                passenger_travel_detail_share.setVisibility(View.GONE);
            } else {
                driver_see_pass_layout.setVisibility(View.GONE);
                passenger_travel_detail_share.setVisibility(View.VISIBLE);
            }

            if (travelDetailResultEntity.state > 3) {
                // Above state 3 the hardware panel is loaded and shown.
                getHardwareDetailByUid();
            }

        }
        getUnreadMsgNum();

    }

    /**
     * Fetches the hardware record on an IO thread and handles it on the main thread. An error
     * hides the panel; a record with status 1 gets one background and line image, any other status
     * the alternate pair. The rolling text view is configured each time before its income text is
     * set.
     */
    private void getHardwareDetailByUid() {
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
                    public void onNext(MineSelfInspectionBean msib) {
                        if (msib != null) {
                            driver_qbh_state_layout.setVisibility(View.VISIBLE);
                            if (msib.status == 1) {
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_2793ff_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_yes);
                            } else {
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_7d828c_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_no);
                            }

                            // Text size, 2000 ms duration, normal strategy, a lower-case letter
                            // order and an accelerate-decelerate interpolator are applied before
                            // setText, so the income rolls with these settings.
                            rollingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F);
                            //设置滚动动画执行的时间
                            rollingTextView.setAnimationDuration(2000L);
                            //设置滚动风格
                            rollingTextView.setCharStrategy(Strategy.NormalAnimation());
                            //设置滚动的文字序列
                            rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz");
                            //添加插值器
                            rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                            //添加动画监听器
                            rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
                                // The listener is added on each successful response and does
                                // nothing when the animation ends.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }
                            });

                            // Income is shown with two decimals through CommonUtil.formatPrice.
                            rollingTextView.setText(CommonUtil.formatPrice(msib.income, 2));
                        }
                    }
                });
    }

    /**
     * Ids below zero, such as the -1 default for a missing extra, are sent as null; the third
     * argument is 2.
     */
    private void getTravelDetailData() {
        seeDriverPresenter.getTravelMatchInfo(passengerTravelId < 0 ? null : passengerTravelId, travelId < 0 ? null : travelId, 2);
    }

    /**
     * 开始路线规划搜索
     */
    private void routePlanSearch() {
        // Needs an order with nodes; the route is only requested between the first and last node.
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) {
            return;
        }
        // Only start and end coordinates are sent, so middle nodes do not shape the drawn route;
        // the result is delivered on the main thread and errors are ignored.
        GoogleApiWrapper.getInstance().directionsJson(travelDetailResultEntity.nodeList.get(0).lat + "," + travelDetailResultEntity.nodeList.get(0).lng, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat + "," + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng)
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
                    public void onNext(DirectionJsonBean driverJsonBean) {
                        onGetDrivingRouteResult(driverJsonBean);
                    }
                });
    }

    /**
     * Returns early without a map, since onMapReady will request the route again. With at least
     * one route it clears the map, drops start and end markers, draws the first route's overview
     * polyline and zooms to the destination at level 12. Then it marks either the driver's saved
     * location or, above state 3, the car and the passenger position.
     */
    public void onGetDrivingRouteResult(DirectionJsonBean results) {
        if (mGoogleMap == null) {
            return;
        }
        // With an empty route list nothing is cleared or drawn, but the location marker block
        // below still runs.
        if (results.routes.size() != 0) {
            if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null)
                return;
            //起点终点标记
            mGoogleMap.clear();
            // Start marker at the first node and end marker at the last node, titled with their
            // place names.
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng))
                    .title(travelDetailResultEntity.nodeList.get(0).placeName)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng))
                    .title(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));


            //绘制路线
            latLngList.clear();
            // The decoded list replaces the field's list; the polyline is 10 px wide, not
            // clickable.
            latLngList = PolyUtil.decode(results.routes.get(0).overview_polyline.points);
            mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#00BA5D")).clickable(false));

            mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
                    (new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng), 12));
        }
        // Up to state 3 the camera moves to the saved location at zoom 15 with a location marker,
        // so it replaces the destination view set just above.
        if (travelDetailResultEntity.state <= 3) {
            LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            // The saved location is written by initLocationClient on each resume; until then the
            // camera move and location marker are skipped.
            if (currentLatLng != null) {
                mGoogleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
                mGoogleMap.addMarker(new MarkerOptions().position(currentLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
            }
        } else {
            // Above state 3 the passenger position is requested; its result is handled on the main
            // thread after this method returns, so its camera move comes after the car-marker move
            // below.
            getPosition();
           if(travelDetailResultEntity != null){
               LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
               if(travelDetailResultEntity.state > 3 && currentLatLng != null){
                   mGoogleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
                   mGoogleMap.addMarker(new MarkerOptions().position(currentLatLng)
                           .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_car_icon)));
               }

           }
        }


    }

    /**
     * Requests the counterpart's position by userId and, on success, centres the map on it at zoom
     * 15 and adds a location marker; errors only toast. Each call replaces positionSubscription.
     */
    private void getPosition() {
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
                    public void onNext(GetPositionBean getPositionBean) {
                        // The new marker is added without clearing the map, so markers from
                        // earlier responses stay until the next route redraw clears it.
                        LatLng currentLatLng = new LatLng(getPositionBean.lat, getPositionBean.lng);
                        mGoogleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
                        mGoogleMap.addMarker(new MarkerOptions().position(currentLatLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
                    }
                });
    }


    /**
     * Removes the two broadcast actions registered in initViews and cancels the latest position
     * request before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).destroy("driver_see_passenger_activity");
        BroadcastManager.getInstance(this).destroy("driver_qbh_detail");
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getTravelDetailFail(String message) {
        showToast(message);
    }

    /**
     * Only RESULT_OK results are handled; 1888 returns from creating a face image and 1122 from
     * the liveness capture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //从相机返回
            if (requestCode == 1888) {
                if (data != null) {
                    String getOneImagePath = data.getStringExtra("getOneImagePath");

                    carUrl = data.getStringExtra("getTwoImagePath");
                    if (TextUtils.isEmpty(getOneImagePath) || TextUtils.isEmpty(carUrl)) {
                        return;
                    }
                    new QcxFaceImageDialog().setFaceImage(getOneImagePath).setLeftText(new QcxFaceImageDialog.BottomListener() {
                        @Override
                        public void onClick(QcxFaceImageDialog dialog) {
                            // Marks that the coming upload must be compared against carUrl.
                            carUrlType = true;
                            if (checkPermissions(cameraNeedPermissions)) {
                                if (!FaceBaiDuUtils.isInitSuccess(DriverSeePassengerGoogleActivity.this)) {
                                    showToast(getString(R.string.have_face_image_ing));
                                    return;
                                }
                                ActivityJumpUtil.next(DriverSeePassengerGoogleActivity.this, FaceLivenessExpActivity.class, null, 1122);
                            }
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "");
                }
            }
            if (requestCode == 1122) {
                // The liveness image comes back through the IntentUtils singleton as a Base64
                // string, not through the result intent; an empty string stops the flow.
                String base64 = IntentUtils.getInstance().getBitmap();
                if (TextUtils.isEmpty(base64)) {
                    return;
                }
                Bitmap photo = PictureUtil.base64ToBitmap(base64);
                // Uploads the processed face with type 6 and the order's routeId; needs the order
                // loaded, since routeId is read without a check.
                ApiWrapper.getInstance().upload(PictureUtil.faceImage(this, photo), 6, travelDetailResultEntity.routeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UpLoadBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(UpLoadBean upLoadBean) {
                                // With carUrlType set the uploaded face is compared with carUrl
                                // and the flag reset; otherwise it is compared with an empty
                                // second URL.
                                if (carUrlType) {
                                    seeDriverPresenter.imageCompare(upLoadBean.url, carUrl);
                                    carUrlType = false;
                                } else {
                                    seeDriverPresenter.imageCompare(upLoadBean.url, "");
                                }

                            }
                        });

            }
        }
    }

    /**
     * Final step after imageCompare, with self saying whether the faces matched. After the state-6
     * flow it checks the saved location against the destination node: in range it requests state
     * 7, out of range a dialog asks first and confirming requests state 7 with the last argument
     * true. Otherwise it requests state 4 directly.
     */
    private void endData(boolean self) {
        if (endType) {
            // Cleared first so a later face check started from state 3 does not take this branch.
            endType = false;
            LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            if (AddressUtils.computeDistanceBetweenGoogle(new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng), currentLatLng)) {
                seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 7, 2, self, false);
            } else {
                new QcxHintDialog().setTitle(getString(R.string.before_end_pl)).setMessage(getString(R.string.before_end_pl_content)).setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                        seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 7, 2, self, true);
                    }
                }).show(getSupportFragmentManager(), "");
            }

        } else {
            seeDriverPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 4, 2, self, false);
        }
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        // Runs on every onResume. A null location is ignored; otherwise the coordinates are stored
        // as LatLng JSON under sp_user_current_latlng and the first geocode result's formatted
        // address under sp_user_current_address, which reads the first result without a size
        // check.
        AddressUtils.googleLocation(this, new AddressUtils.GoogleLocationListener(){

            @Override
            public void googleLocationSuccess(GeocodeJsonBean geocodeJsonBean, Location location) {
                if(location == null){
                    return;
                }
                LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(currentLatLng));
                SPUtils.getInstance().put("sp_user_current_address", geocodeJsonBean.results.get(0).formatted_address);
                Log.e("ljj", location.getLatitude() + "...." + location.getLongitude());
            }
        });
    }
}
