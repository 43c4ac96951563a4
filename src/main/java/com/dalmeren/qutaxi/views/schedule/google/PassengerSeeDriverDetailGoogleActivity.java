/*
 * Shows a passenger the details of one driver trip on a Google map and lets them call or message
 * the driver, share the trip, invite the driver with an optional thank fee, pick boarding and
 * alighting stops, request a ride, cancel it or pay for it. initViews reads the trip ids from the
 * intent, asks for the map fragment asynchronously and asks the presenter for match info.
 * getTravelDetailSuccess keeps the resulting CreateTravelBean, fills both panels in setUIData and
 * requests a directions route, which is drawn once the map is ready, whichever of the two arrives
 * first. The bean's model field splits the flow: model 1 is the invite and thank-fee path, with a
 * pay panel once state exceeds 1, while other models use stop selection and a ride request, or
 * open the pay dialog directly. Presenter callbacks and a "travel_pay" broadcast reload the
 * detail, which refreshes the whole screen.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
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
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.DriverTravelDetailTransportAdapter;
import com.dalmeren.qutaxi.adapter.DriverTravelDetailTransportDownAdapter;
import com.dalmeren.qutaxi.dialog.PayHomeDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.dialog.ThankFeeDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.PassengerByTheWaySelectOnMapPoint;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.schedule.IPassengerSeeDriverView;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.vondear.rxtool.RxTextTool;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements IPassengerSeeDriverView to receive the presenter's results and OnMapReadyCallback to
 * receive the Google map from the fragment.
 */
public class PassengerSeeDriverDetailGoogleActivity extends BaseActivity implements IPassengerSeeDriverView, OnMapReadyCallback {
    @BindView(R.id.rv_get_on_car_location)
    RecyclerView rv_get_on_car_location;
    @BindView(R.id.see_diver_details_layout)
    LinearLayout see_diver_details_layout;
    @BindView(R.id.see_diver_details_head_phone)
    RoundImageView see_diver_details_head_phone;
    @BindView(R.id.see_diver_wh)
    TextView see_diver_wh;
    @BindView(R.id.see_diver_car)
    TextView see_diver_car;
    @BindView(R.id.see_diver_time)
    TextView see_diver_time;
    @BindView(R.id.see_diver_sl)
    TextView see_diver_sl;
    @BindView(R.id.see_diver_bt)
    TextView see_diver_bt;
    @BindView(R.id.rv_get_off_car_location)
    RecyclerView rv_get_off_car_location;
    @BindView(R.id.see_diver_start_tv)
    TextView see_diver_start_tv;
    @BindView(R.id.see_diver_start_km)
    TextView see_diver_start_km;
    @BindView(R.id.see_diver_end_tv)
    TextView see_diver_end_tv;
    @BindView(R.id.see_diver_end_km)
    TextView see_diver_end_km;
    @BindView(R.id.see_diver_gz)
    TextView see_diver_gz;
    /**
     * This Baidu map view is bound from the layout but hidden in initViews; the visible map is the
     * Google fragment inside see_driver_google_map_layout.
     */
    @BindView(R.id.see_diver_mapview)
    MapView mMapView;
    @BindView(R.id.tv_thank_fee)
    TextView tv_thank_fee;
    @BindView(R.id.see_diver_no_pick_up_layout)
    LinearLayout see_diver_no_pick_up_layout;
    @BindView(R.id.see_diver_pick_up_layout)
    RelativeLayout see_diver_pick_up_layout;
    @BindView(R.id.lin_select_pay_type)
    LinearLayout linSelectPayType;
    @BindView(R.id.select_pay_way_image)
    RoundImageView select_pay_way_image;
    @BindView(R.id.select_pay_way_wh)
    TextView select_pay_way_wh;
    @BindView(R.id.select_pay_way_car)
    TextView select_pay_way_car;
    @BindView(R.id.see_diver_no_pick_up_num)
    TextView see_diver_no_pick_up_num;
    @BindView(R.id.see_diver_no_pick_up_money)
    TextView see_diver_no_pick_up_money;
    @BindView(R.id.see_diver_no_pick_up_time)
    TextView see_diver_no_pick_up_time;
    @BindView(R.id.select_pay_way_gz)
    TextView select_pay_way_gz;
    @BindView(R.id.select_pay_time)
    TextView select_pay_time;
    @BindView(R.id.select_cash_end)
    TextView select_cash_end;
    @BindView(R.id.tv_select_pay_confirm)
    TextView tvSelectPayType;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    /**
     * Badge for unread chat messages from the driver, set only through setUnreadMsgNum.
     */
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    /**
     * Null until the first successful detail load; most handlers return early or show a toast
     * while it is null.
     */
    private CreateTravelBean travelDetailResultEntity;
    /**
     * Holds the points of the last decoded route; each route result replaces it.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Boarding candidates: every named node except the last one, so index k is node k when all
     * nodes are named.
     */
    private ArrayList<PassengerByTheWaySelectOnMapPoint> upList;
    /**
     * Alighting candidates: every named node except the first one, so index k is node k + 1 when
     * all nodes are named.
     */
    private ArrayList<PassengerByTheWaySelectOnMapPoint> downList;
    private DriverTravelDetailTransportAdapter upAdapter;
    private DriverTravelDetailTransportDownAdapter downAdapter;
    /**
     * Both trip ids default to -1 when the intent lacks them; getTravelDetailData sends null for a
     * negative id.
     */
    private int driverTravelId;
    private int passengerTravelId;
    /**
     * Index of the chosen boarding stop in the boarding list being shown; the alighting list is
     * cut from downList starting at this index.
     */
    private int startPosition = 0;
    /**
     * Index of the chosen alighting stop in whichever alighting list the adapter is showing, which
     * after a boarding pick is a cut of downList.
     */
    private int endPosition = 0;
    /**
     * Node ids of the chosen stops, sent with the ride request.
     */
    private int upId;
    private int downId;
    /**
     * Selected stop names and positions, stored as {lng, lat}; all stay null until a stop is
     * tapped, and the request button checks them.
     */
    private String pointStartName;
    private double[] pointStartPosition;
    private String pointEndName;
    private double[] pointEndPosition;
    /**
     * Optional share id from the intent; when present it must be numeric, because the ride request
     * passes it through Integer.parseInt.
     */
    private String shareId;

    @Inject
    PassengerSeeDriverPresenter seeDriverPresenter;

    /**
     * Built on first use and reused for later clicks, so its listeners are attached once.
     */
    private ThankFeeDialog thankFeeDialog;

    /**
     * Null until onMapReady; route drawing is skipped while it is null.
     */
    private GoogleMap mGoogleMap;

    @Override
    protected void onInject() {
        // Injection must run before the presenter is read; the injected presenter is then also
        // stored in the inherited presenter field.
        activityComponent.inject(this);
        presenter = seeDriverPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_see_driver_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge on every return to the screen, for example after leaving the
        // chat; it does nothing before the detail has loaded.
        getUnreadMsgNum();
    }

    /**
     * Starts the screen without a share id, so shareId stays null and the ride request sends null
     * for it.
     */
    public static void start(Context context, int driverTravelId, int passengerTravelId) {
        Intent starter = new Intent(context, PassengerSeeDriverDetailGoogleActivity.class);
        starter.putExtra("driverTravelId", driverTravelId);
        starter.putExtra("passengerTravelId", passengerTravelId);
        context.startActivity(starter);
    }

    /**
     * Same as the other start method, but also passes the share id that the ride request forwards.
     */
    public static void start(Context context, int driverTravelId, int passengerTravelId, String shareId) {
        Intent starter = new Intent(context, PassengerSeeDriverDetailGoogleActivity.class);
        starter.putExtra("driverTravelId", driverTravelId);
        starter.putExtra("passengerTravelId", passengerTravelId);
        starter.putExtra("shareId", shareId);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Missing extras become -1, which getTravelDetailData turns into null arguments.
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
            passengerTravelId = getIntent().getIntExtra("passengerTravelId", -1);
            shareId = getIntent().getStringExtra("shareId");
        }
        // Swaps map views: the Baidu view is removed from layout and the Google map container is
        // shown.
        mMapView.setVisibility(View.GONE);
        see_driver_google_map_layout.setVisibility(View.VISIBLE);
        // The fragment with id map is cast to SupportMapFragment; getMapAsync later calls
        // onMapReady on this activity.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
        // The detail request runs alongside the map load; routePlanSearch runs from here after the
        // detail arrives and again from onMapReady, so the order of the two does not matter.
        getTravelDetailData();

        // Listens for "travel_pay" until onDestroy removes it; the "result" extra is parsed as a
        // RongIMBean, its data.routeId replaces driverTravelId, and the detail is reloaded for
        // that trip.
        BroadcastManager.getInstance(this).addAction("travel_pay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                RongIMBean rongIMBean = GsonUtil.create().fromJson(result, RongIMBean.class);
                driverTravelId = rongIMBean.data.routeId;
                getTravelDetailData();
            }
        });
    }

    /**
     * The style and camera are set from the last location saved in SPUtils as a JSON LatLng. If
     * nothing was saved, the camera move and location marker are skipped.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Applies the map style JSON from the raw resource google_map_style.
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        // Covers the case where the detail loaded before the map: routePlanSearch sends a new
        // directions request instead of reusing an earlier reply.
        if (travelDetailResultEntity != null) {
            routePlanSearch();
        }
        // The location is stored as a JSON LatLng under "sp_user_current_latlng".
        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        if (latLng == null) {
            return;
        }
        // Zooms to 15 on the user's position; a later route result clears this marker and animates
        // to zoom 12 over the destination.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 15));
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latLng.latitude, latLng.longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
    }

    /**
     * One handler serves the details panel and the pay panel; the phone, message and finish
     * buttons of both panels share cases.
     */
    @OnClick({R.id.see_diver_close, R.id.see_diver_message, R.id.see_diver_bt, R.id.select_pay_way_message,
            R.id.see_diver_share, R.id.see_diver_phone, R.id.tv_select_pay_confirm, R.id.tv_select_pay_cancel,
            R.id.select_pay_way_finish, R.id.select_pay_way_phone, R.id.pass_see_driver_gz, R.id.see_diver_gz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_diver_phone:
            case R.id.select_pay_way_phone:
                // This case returns until the detail with driver info has loaded.
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                new QcxPhoneDialog()
                        .setPhone(travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone)
                        .show(getSupportFragmentManager(),"");
                break;
            case R.id.see_diver_close:
                finish();
                break;
            case R.id.see_diver_message:
            case R.id.select_pay_way_message:
                // Chat needs the driver's IM id; the area code and phone, joined, go in as the
                // second argument.
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId, travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                break;
            case R.id.see_diver_bt:
                // For model 1, no invite or invite status 3 opens the thank-fee dialog and any other status
                // opens the chat with the driver. For other models, a ride request is sent only
                // once distinct boarding and alighting points have been chosen.
                if (travelDetailResultEntity == null) {
                    return;
                }
                if (travelDetailResultEntity.model == 1) {
                    if (travelDetailResultEntity.inviteInfoDTO == null || travelDetailResultEntity.inviteInfoDTO.status == 3) {
                        createThankFeeDialog();
                    } else {
                        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
                            showToast(getString(R.string.travel_detail_null));
                            return;
                        }
                        ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId, travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                    }
                } else {
                    if (travelDetailResultEntity == null) {
                        return;
                    }
                    // The start and end fields are set only by taps in the stop lists, so the
                    // request needs one boarding pick and one alighting pick.
                    if (pointStartName == null || pointStartPosition == null) {
                        showToast(getString(R.string.please_scd));
                        return;
                    }
                    if (pointEndName == null || pointEndPosition == null) {
                        showToast(getString(R.string.please_xcd));
                        return;
                    }
                    // Start and end are compared by name, not by node id, so two nodes sharing a
                    // name count as the same stop.
                    if (pointStartName.equals(pointEndName)) {
                        showToast(getString(R.string.up_down_is));
                        return;
                    }
                    // Reads the cached user under "Qcx_User_Info" and does nothing if it is
                    // absent.
                    UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                    if (userInfo == null) {
                        return;
                    }
                    // Sends route id, boarding and alighting node ids, the constant 1, the
                    // passenger and driver user ids, and the share id as an Integer or null when
                    // empty.
                    seeDriverPresenter.createTravelRouteRide(travelDetailResultEntity.routeId, upId, downId, 1, userInfo.userId, travelDetailResultEntity.driverInfoDTO.userId,
                            StringUtil.isEmpty(shareId) ? null : Integer.parseInt(shareId));
                }
                break;
            case R.id.see_diver_share:
                // The share dialog gets -1 and the driver trip id.
                new ShareDialog2(-1, driverTravelId).show(getSupportFragmentManager(), "ShareDialog2");
                break;
            case R.id.select_pay_way_finish:
                finish();
                break;
            case R.id.tv_select_pay_cancel:
                // Cancels the first ride in rideList; nothing happens when the list is null or
                // empty.
                if (travelDetailResultEntity == null || travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0) {
                    return;
                }
                seeDriverPresenter.cancelRide(travelDetailResultEntity.rideList.get(0).rideInfoDTO.id);
                break;
            case R.id.tv_select_pay_confirm:
                // Pays the first ride's order; the amount is read back from select_cash_end, which
                // checkAcceptCPLE fills, so the pay panel must have been set up first.
                new PayHomeDialog()
                        .setOrdersId(Long.parseLong(travelDetailResultEntity.rideList.get(0).rideInfoDTO.payOrderId))
                        .setActivity(this)
                        .isAcceptCPLE(0)
                        .setEndMoney(Double.parseDouble(select_cash_end.getText().toString().trim()))
                        .setListener(payListener)
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.pass_see_driver_gz:
                // Opens the billing rules web page in the in-app web view.
                H5PageUtil.toWebView("https://cdn.rideapp.example/static/billing-rule.html", this);
                break;
        }
    }

    /**
     * Maps a negative id to null, so for example passengerTravelId -1 with driverTravelId 12 sends
     * (null, 12, 1).
     */
    private void getTravelDetailData() {
        seeDriverPresenter.getTravelMatchInfo(
                passengerTravelId < 0 ? null : passengerTravelId,
                driverTravelId >= 0 ? driverTravelId : null,
                1
        );
    }

    /**
     * An empty fee entry sends the invite at once with type 2; a numeric entry first updates the
     * trip's fee, and inviteAddThanksFeeSuccess then sends the same invite.
     */
    private void createThankFeeDialog() {
        if (thankFeeDialog == null) {
            thankFeeDialog = new ThankFeeDialog().setListener(new ThankFeeDialog.OnSetPassengerNumListener() {
                @Override
                public void onNum(String content, ThankFeeDialog dialog) {
                    if (StringUtil.isEmpty(content)) {
                        seeDriverPresenter.creatTravelInvite(driverTravelId, passengerTravelId, 2, travelDetailResultEntity.driverInfoDTO.userId);
                    } else {
                        // The entered text is parsed as a double, so the dialog must hand back a
                        // numeric string.
                        seeDriverPresenter.updateTravel(passengerTravelId, Double.parseDouble(content));
                    }
                    // The dialog is dismissed after either request is sent, without waiting for
                    // its result.
                    dialog.dismiss();
                }
            }).setOnCancelClickListener(new ThankFeeDialog.OnCancelClickListener() {
                @Override
                public void OnCancelClick(ThankFeeDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
        thankFeeDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Shared by the confirm button and the automatic pay dialog in setUIData; a success opens the
     * matching deal detail screen and closes this one.
     */
    PayHomeDialog.PayHomeDialogListener payListener = new PayHomeDialog.PayHomeDialogListener() {
        @Override
        public void paySuccess(long orderId, PayHomeDialog payHomeDialog) {
            showToast(getString(R.string.qcx_pay_success));
            payHomeDialog.dismiss();
            if (travelDetailResultEntity.model == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                // A true languageKey chooses the non-Google detail screen and false the Google
                // one; the same choice is made for the bus detail below.
                if (AddressUtils.languageKey()) {
                    PassengerTravelDealDetailActivity.start(PassengerSeeDriverDetailGoogleActivity.this, travelDetailResultEntity.routeId);
                } else {
                    PassengerTravelDealDetailGoogleActivity.start(PassengerSeeDriverDetailGoogleActivity.this, travelDetailResultEntity.routeId);
                }
            } else {
                Bundle bundle = new Bundle();
                // The bus detail screen gets the model under "pick_up_select" and the route id
                // under "driverTravelId", opened with request code -1.
                bundle.putInt("pick_up_select", travelDetailResultEntity.model);
                bundle.putInt("driverTravelId", travelDetailResultEntity.routeId);
                if (AddressUtils.languageKey()) {
                    ActivityJumpUtil.next(PassengerSeeDriverDetailGoogleActivity.this, PassengerTravelDealBusDetailActivity.class, bundle, -1);
                } else {
                    ActivityJumpUtil.next(PassengerSeeDriverDetailGoogleActivity.this, PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
                }
            }
            // The screen closes after payment on both branches.
            finish();
        }

        @Override
        public void cancelledOrder(PayHomeDialog payHomeDialog) {
            // Cancelling in the pay dialog also closes this screen.
            payHomeDialog.dismiss();
            finish();
        }
    };

    @Override
    public void getTravelDetailSuccess(CreateTravelBean data) {
        // A null reply is ignored and the previous detail stays on screen.
        if (data == null) {
            return;
        }
        // The detail is stored before setUIData and routePlanSearch because both read it from the
        // field.
        travelDetailResultEntity = data;
        setUIData();
        routePlanSearch();
        // Only model 1 trips with state above 1 switch to the pay panel; state 0 or 1 keeps the
        // details panel.
        if (travelDetailResultEntity.state <= 1) {
            return;
        }
        if (travelDetailResultEntity.model == 1) {
            checkAcceptCPLE();
        }
    }

    @Override
    public void getTravelDetailFail(String msg) {
        showToast(msg);
    }

    @Override
    public void inviteSuccess() {
        // Reloading after an invite redraws the request button from the new invite status.
        getTravelDetailData();
    }

    @Override
    public void inviteFail(String msg) {
        showToast(msg);
    }

    @Override
    public void inviteAddThanksFeeSuccess() {
        // Second step of the thank-fee path: once the fee is saved, the invite is sent with the
        // same arguments as the no-fee path.
        seeDriverPresenter.creatTravelInvite(driverTravelId, passengerTravelId, 2, travelDetailResultEntity.driverInfoDTO.userId);
    }

    @Override
    public void inviteAddThanksFeeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean data) {

    }

    @Override
    public void driverDepartureSuccess() {

    }

    @Override
    public void driverDepartureFail(String msg) {

    }

    @Override
    public void createOrderSuccess(Object data) {

    }

    @Override
    public void createOrderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelOrderSuccess() {
        // A cancelled ride closes the screen after the toast.
        showToast(getString(R.string.order_cancel_success));
        finish();
    }

    @Override
    public void cancelOrderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelTravelSuccess() {

    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean data) {

    }

    @Override
    public void imageCompareSuccess(ImageCompareBean data) {

    }

    @Override
    public void getBusTravelDetailSuccess(Object data) {
        // Any bus detail reply triggers a full reload through getTravelMatchInfo, not through this
        // data.
        getTravelDetailData();
    }

    @Override
    public void getBusTravelDetailFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Removes the "travel_pay" receiver registered in initViews before the activity is torn
        // down.
        BroadcastManager.getInstance(this).destroy("travel_pay");
        super.onDestroy();
    }

    private void setUIData() {
        // Nothing is drawn without driver info, since the header fields below read it.
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null) {
            return;
        }
        // Model 1 shows the pick-up layout and sets the request button from the invite status: 0
        // or 1 gives the accepted text, 2 the declined text, and no invite or any other status the
        // invite button.
        if (travelDetailResultEntity.model == 1) {
            see_diver_pick_up_layout.setVisibility(View.VISIBLE);
            see_diver_no_pick_up_layout.setVisibility(View.GONE);
            if (travelDetailResultEntity.inviteInfoDTO != null && (travelDetailResultEntity.inviteInfoDTO.status == 0
                    || travelDetailResultEntity.inviteInfoDTO.status == 1)) {
                see_diver_bt.setBackgroundResource(R.drawable.bg_border_gray5);
                // With a fee above 0 the label adds the thank-fee text and the fee with two
                // decimals, for example a fee of 5 becomes formatPrice(5, 2) after the status
                // text.
                if (travelDetailResultEntity.fee <= 0) {
                    see_diver_bt.setText(getString(R.string.driver_invitation_ok));
                    see_diver_bt.setTextColor(Color.parseColor("#202226"));
                } else {
                    RxTextTool.getBuilder(getString(R.string.driver_invitation_ok))
                            .setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.travel_thank_fee))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .append(CommonUtil.formatPrice(travelDetailResultEntity.fee, 2))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .into(see_diver_bt);
                }
            } else if (travelDetailResultEntity.inviteInfoDTO != null && travelDetailResultEntity.inviteInfoDTO.status == 2) {
                see_diver_bt.setBackgroundResource(R.drawable.bg_border_gray5);
                if (travelDetailResultEntity.fee <= 0) {
                    see_diver_bt.setText(R.string.driver_invitation_no);
                    see_diver_bt.setTextColor(Color.parseColor("#202226"));
                } else {
                    RxTextTool.getBuilder(getString(R.string.driver_invitation_no))
                            .setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.travel_thank_fee))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .append(CommonUtil.formatPrice(travelDetailResultEntity.fee, 2))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .into(see_diver_bt);
                }
            } else {
                see_diver_bt.setBackgroundResource(R.drawable.bg_5c6899_80);
                see_diver_bt.setText(R.string.inviter_driver_dan);
            }
        } else {
            // Other models depend on the current user's ride: with no ride, no match or a ride
            // state other than 2, a hint dialog shows and the no-pick-up layout is used; state 2
            // opens the pay dialog straight away.
            UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (userInfo == null) {
                return;
            }
            if (travelDetailResultEntity == null || travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0) {
                new QcxHintDialog()
                        .setTitle(getString(R.string.travel_bus_content))
                        .setMessage(getString(R.string.travel_bus_tx))
                        .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                            @Override
                            public void onClick(QcxHintDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                see_diver_pick_up_layout.setVisibility(View.GONE);
                see_diver_no_pick_up_layout.setVisibility(View.VISIBLE);
                see_diver_bt.setText(R.string.sure_zd_pay);
            } else {
                int userIndex = -1;
                // The loop does not break, so when several rides belong to the user the last one
                // wins; each ride needs a non-null userInfoDTO.
                for (int i = 0; i < travelDetailResultEntity.rideList.size(); i++) {
                    if (travelDetailResultEntity.rideList.get(i).userInfoDTO.userId == userInfo.userId) {
                        userIndex = i;
                    }
                }
                if (userIndex == -1 || travelDetailResultEntity.rideList.get(userIndex).rideInfoDTO.state != 2) {
                    new QcxHintDialog()
                            .setTitle(getString(R.string.travel_bus_content))
                            .setMessage(getString(R.string.travel_bus_tx))
                            .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                                @Override
                                public void onClick(QcxHintDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "");
                    see_diver_pick_up_layout.setVisibility(View.GONE);
                    see_diver_no_pick_up_layout.setVisibility(View.VISIBLE);
                    see_diver_bt.setText(R.string.sure_zd_pay);
                } else {
                    // The automatic pay dialog charges passengerSeePrice for the user's own ride
                    // order, using the shared payListener.
                    new PayHomeDialog()
                            .setOrdersId(Long.parseLong(travelDetailResultEntity.rideList.get(userIndex).rideInfoDTO.payOrderId))
                            .setActivity(this)
                            .isAcceptCPLE(0)
                            .setEndMoney(travelDetailResultEntity.passengerSeePrice)
                            .setListener(payListener)
                            .show(getSupportFragmentManager(), "");
                }
            }
        }
        // The driver header is filled in both the details panel and the pay panel so either can be
        // shown.
        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, see_diver_details_head_phone);
        see_diver_wh.setText(travelDetailResultEntity.driverInfoDTO.userName);
        see_diver_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand + getString(R.string.qcx_three_zheng));

        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, select_pay_way_image);
        select_pay_way_wh.setText(travelDetailResultEntity.driverInfoDTO.userName);
        select_pay_way_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand + getString(R.string.qcx_three_zheng));

        // The line reads as day, " HH:mm" time, "·", then the seat count with its unit, for
        // example a seat value of 2 gives "…·2" followed by qcx_zuo.
        long mDate = travelDetailResultEntity.departTime;
        see_diver_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), mDate) + DateUtil.getTimeStr(mDate, " HH:mm")
                + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));

        see_diver_no_pick_up_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), mDate) + DateUtil.getTimeStr(mDate, " HH:mm")
                + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));

        // matchDegree is a fraction shown as a rounded percent, for example 0.876 becomes 88;
        // model 1 uses the green label and others the orange one.
        if (travelDetailResultEntity.model == 1) {
            see_diver_sl.setTextColor(Color.parseColor("#00BA5D"));
            see_diver_sl.setText(getString(R.string.travel_js) + Math.round((travelDetailResultEntity.matchDegree * 100)) + getString(R.string.travel_sl));
        } else {
            see_diver_sl.setTextColor(Color.parseColor("#FF7033"));
            see_diver_sl.setText(getString(R.string.travel_no_js) + Math.round((travelDetailResultEntity.matchDegree * 100)) + getString(R.string.travel_sl));
        }

        // nodeList must be non-empty: the first node gives the start name, and the last node gives
        // the end name and trading area.
        see_diver_start_tv.setText(travelDetailResultEntity.nodeList.get(0).placeName);
        see_diver_start_km.setText(CommonUtil.formatDoubleTwo(travelDetailResultEntity.distance, 2, 1) + "km");
        see_diver_end_tv.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
        see_diver_end_km.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).tradingArea);

        // With named nodes [A, B, C, D], upList becomes [A, B, C] and downList [B, C, D]; unnamed
        // nodes are skipped, which shifts later indexes.
        upList = new ArrayList<>();
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName) || i == travelDetailResultEntity.nodeList.size() - 1) {
                continue;
            }
            upList.add(new PassengerByTheWaySelectOnMapPoint(travelDetailResultEntity.nodeList.get(i).id, travelDetailResultEntity.nodeList.get(i).placeName, travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng, false));
        }
        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(this);
        linearLayoutManager01.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_get_on_car_location.setLayoutManager(linearLayoutManager01);
        // The last adapter argument is 0 for the boarding list and 1 for the alighting list.
        upAdapter = new DriverTravelDetailTransportAdapter(PassengerSeeDriverDetailGoogleActivity.this, upList, 0);
        rv_get_on_car_location.setAdapter(upAdapter);

        downList = new ArrayList<>();
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName) || i == 0) {
                continue;
            }
            downList.add(new PassengerByTheWaySelectOnMapPoint(travelDetailResultEntity.nodeList.get(i).id, travelDetailResultEntity.nodeList.get(i).placeName, travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng, false));
        }
        LinearLayoutManager linearLayoutManager02 = new LinearLayoutManager(this);
        linearLayoutManager02.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_get_off_car_location.setLayoutManager(linearLayoutManager02);
        downAdapter = new DriverTravelDetailTransportDownAdapter(PassengerSeeDriverDetailGoogleActivity.this, downList, 1);
        rv_get_off_car_location.setAdapter(downAdapter);

        if (travelDetailResultEntity != null) {
            see_diver_no_pick_up_num.setText(R.string.one_person_car);
        }
        see_diver_no_pick_up_money.setText(CommonUtil.formatPrice(travelDetailResultEntity.passengerSeePrice, 2));
        // The badge can load only now, because the driver's IM id comes with the detail.
        getUnreadMsgNum();
        // Listeners must be attached after both adapters exist, since they are set on the adapter
        // objects.
        addUpListener();
        addDownListener();
    }

    private void getUnreadMsgNum() {
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
            return;
        }
        // Asks the IM client for the unread count of the private conversation with the driver's IM
        // id; the callback updates the badge.
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, travelDetailResultEntity.driverInfoDTO.imId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                setUnreadMsgNum(integer);
                Log.e("PassengerDetail", integer + "成功getUnreadCount");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("PassengerDetail", errorCode.getMessage());
                // On failure the error is shown and the badge hidden by passing 0.
                showToast(errorCode.getMessage());
                setUnreadMsgNum(0);
            }
        });
    }

    /**
     * Zero or less hides the badge, 1 to 99 shows the number, and 100 or more shows "...", for
     * example 120 shows "...".
     */
    private void setUnreadMsgNum(int unReadNum) {
        if (unReadNum <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (unReadNum > 0 && unReadNum < 100) {
            tvMsgNum.setText(unReadNum + "");
            tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Container of the Google map fragment, made visible in initViews.
     */
    @BindView(R.id.see_driver_google_map_layout)
    RelativeLayout see_driver_google_map_layout;

    /**
     * A boarding tap records the stop and rebuilds the alighting list so it starts at the same
     * index of downList, leaving only later stops.
     */
    private void addUpListener() {
        upAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportAdapter.GetOnOffCarPointClickListener() {
            @Override
            public void GetOnOffCarPointClick(int position) {
                startPosition = position;
                upId = upList.get(position).getId();
                pointStartName = upList.get(position).getName();
                pointStartPosition = new double[]{upList.get(position).getLng(), upList.get(position).getLat()};
                ArrayList<PassengerByTheWaySelectOnMapPoint> downSelectList = new ArrayList<>();
                // With upList [A, B, C] and downList [B, C, D], tapping B at position 1 gives the
                // alighting list [C, D].
                for (int i = startPosition; i < downList.size(); i++) {
                    downSelectList.add(new PassengerByTheWaySelectOnMapPoint(downList.get(i).getId(), downList.get(i).getName(), downList.get(i).getLat(), downList.get(i).getLng(), false));
                }
                for (int i = 0; i < downSelectList.size(); i++) {
                    // A previously chosen alighting stop stays marked if its name is still in the
                    // cut list.
                    downSelectList.get(i).setSelect((!StringUtil.isEmpty(pointEndName) && pointEndName.equals(downSelectList.get(i).getName())));
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PassengerSeeDriverDetailGoogleActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_get_off_car_location.setLayoutManager(linearLayoutManager);
                // The new adapter gets its own listener here instead of addDownListener, because
                // its positions index downSelectList rather than downList.
                downAdapter = new DriverTravelDetailTransportDownAdapter(PassengerSeeDriverDetailGoogleActivity.this, downSelectList, 1);
                rv_get_off_car_location.setAdapter(downAdapter);
                downAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportDownAdapter.GetOnOffCarPointClickListener() {
                    @Override
                    public void GetOnOffCarPointClick(int position) {
                        endPosition = position;
                        downId = downSelectList.get(position).getId();
                        pointEndName = downSelectList.get(position).getName();
                        pointEndPosition = new double[]{downSelectList.get(position).getLng(), downSelectList.get(position).getLat()};
                        ArrayList<PassengerByTheWaySelectOnMapPoint> list = new ArrayList<>();
                        // The chosen stop sits at downList index startPosition + endPosition, so
                        // the boarding list keeps upList up to that index; for example B then D
                        // gives 1 + 1 = 2 and the list [A, B, C] with B marked.
                        for (int i = 0; i <= endPosition + startPosition; i++) {
                            PassengerByTheWaySelectOnMapPoint passengerByTheWaySelectOnMapPoint;
                            passengerByTheWaySelectOnMapPoint = new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), startPosition == i);
                            list.add(passengerByTheWaySelectOnMapPoint);
                        }
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(PassengerSeeDriverDetailGoogleActivity.this);
                        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_get_on_car_location.setLayoutManager(linearLayoutManager1);
                        upAdapter = new DriverTravelDetailTransportAdapter(PassengerSeeDriverDetailGoogleActivity.this, list, 0);
                        rv_get_on_car_location.setAdapter(upAdapter);
                        // The boarding adapter was replaced, so its tap listener is attached
                        // again; the new list is a prefix of upList, so positions still index
                        // upList.
                        addUpListener();
                    }
                });
            }
        });
    }

    /**
     * An alighting tap on the first full list records the stop and cuts the boarding list to stops
     * before it, keeping the current boarding mark.
     */
    private void addDownListener() {
        downAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportDownAdapter.GetOnOffCarPointClickListener() {
            @Override
            public void GetOnOffCarPointClick(int position) {
                endPosition = position;
                downId = downList.get(position).getId();
                pointEndName = downList.get(position).getName();
                pointEndPosition = new double[]{downList.get(position).getLng(), downList.get(position).getLat()};
                ArrayList<PassengerByTheWaySelectOnMapPoint> list = new ArrayList<>();
                // Here endPosition indexes downList directly, so choosing C at index 1 from [B, C,
                // D] leaves the boarding list [A, B].
                for (int i = 0; i <= endPosition; i++) {
                    PassengerByTheWaySelectOnMapPoint passengerByTheWaySelectOnMapPoint;
                    passengerByTheWaySelectOnMapPoint = new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), startPosition == i);
                    list.add(passengerByTheWaySelectOnMapPoint);
                }
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(PassengerSeeDriverDetailGoogleActivity.this);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_get_on_car_location.setLayoutManager(linearLayoutManager1);
                upAdapter = new DriverTravelDetailTransportAdapter(PassengerSeeDriverDetailGoogleActivity.this, list, 0);
                rv_get_on_car_location.setAdapter(upAdapter);
                addUpListener();
            }
        });
    }

    /**
     * Swaps the details panel for the pay panel and fills it: price and thank fee each after the
     * currency sign text, and the total on the confirm button.
     */
    private void checkAcceptCPLE() {
        see_diver_details_layout.setVisibility(View.GONE);
        linSelectPayType.setVisibility(View.VISIBLE);
        tvCash.setText(getString(R.string.withdraw_money_fh) + travelDetailResultEntity.passengerSeePrice);
        tv_thank_fee.setText(getString(R.string.withdraw_money_fh) + travelDetailResultEntity.fee);
        long mDate = travelDetailResultEntity.departTime;
        select_pay_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), mDate) + DateUtil.getTimeStr(mDate, " HH:mm")
                + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));

        // The total is passengerSeePrice plus fee, formatted with the arguments 2 and 4, for
        // example 30 plus 5 gives 35 in that format; the confirm click parses this text back.
        select_cash_end.setText("" + CommonUtil.formatDoubleTwo((travelDetailResultEntity.passengerSeePrice + travelDetailResultEntity.fee), 2, 4));
        tvSelectPayType.setText(getString(R.string.sure_pay_button) + select_cash_end.getText().toString().trim() + getString(R.string.qcx_yuan_tv));
    }

    private void routePlanSearch() {
        // A null detail or node list skips routing; a non-null list must still hold at least one
        // node.
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) {
            return;
        }

        // Only intermediate named nodes become waypoints, joined as "lat,lng|lat,lng". The loop
        // skips the last index, so the branch at 774 never runs, and the trailing "|" is removed
        // after the loop.
        String waypoints = "";
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (i == 0 || i == travelDetailResultEntity.nodeList.size() - 1 || StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName)) {
                continue;
            }
            if (travelDetailResultEntity.nodeList.size() - 1 == i) {
                waypoints += travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng;
            } else {
                waypoints += travelDetailResultEntity.nodeList.get(i).lat + "," + travelDetailResultEntity.nodeList.get(i).lng + "|";
            }
        }
        if (waypoints.endsWith("|")) {
            waypoints = waypoints.substring(0, waypoints.length() - 1);
        }

        // Origin is the first node and destination the last, each as "lat,lng"; the request runs
        // on the IO scheduler and its result is delivered on the main thread.
        GoogleApiWrapper.getInstance()
                .directionsJson(
                        travelDetailResultEntity.nodeList.get(0).lat + "," + travelDetailResultEntity.nodeList.get(0).lng,
                        travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat + "," + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng,
                        waypoints
                )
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
                    public void onNext(DirectionJsonBean directionJsonBean) {
                        onGetDrivingRouteResult(directionJsonBean);
                    }
                });
    }

    /**
     * This draws start and end markers and the route polyline decoded from the first route's
     * overview_polyline. It returns early when there are no routes or no travel detail. mGoogleMap
     * is set only in onMapReady; a reply that arrives earlier is skipped, and onMapReady requests
     * the route again.
     */
    public void onGetDrivingRouteResult(DirectionJsonBean bean) {
        // An empty routes list leaves the map as it is; routes itself must be non-null.
        if (bean.routes.size() == 0) {
            return;
        }
        if (travelDetailResultEntity == null || mGoogleMap == null) {
            return;
        }
        // Clearing removes the previous route, its markers and the location marker set in
        // onMapReady before redrawing.
        mGoogleMap.clear();

        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng))
                .title(travelDetailResultEntity.nodeList.get(0).placeName)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));

        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng))
                .title(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));

        latLngList.clear();
        // The first route's encoded overview polyline is decoded into points, replacing the list
        // reference.
        latLngList = PolyUtil.decode(bean.routes.get(0).overview_polyline.points);
        PolylineOptions mPolylineOptions = new PolylineOptions()
                .addAll(latLngList)
                .width(10)
                .color(Color.parseColor("#00BA5D"))
                .clickable(false);
        mGoogleMap.addPolyline(mPolylineOptions);
        // The camera ends centred on the destination at zoom 12.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng), 12));
    }
}
