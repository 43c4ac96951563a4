/*
 * Shows a driver's scheduled bus trip on a Google map with a sliding detail panel, and moves the
 * trip through its stages. getData asks the presenter for the trip. getBusTravelDetailSuccess
 * groups the rides by boarding and alighting station, fills the seat grid, then calls detailData,
 * which picks the action button, and routePlanSearch, which draws the route once both the trip and
 * the map from onMapReady exist. The action button leads to presenter calls for departure, station
 * arrival or leaving early. Departure and arrival at the terminal first pass a face check:
 * haveFaceImage, a liveness capture, an upload and imageCompare, ending in endData. Every
 * successful presenter call and each broadcast calls getData again, so the screen is rebuilt from
 * fresh server data rather than patched locally.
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
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.dalmeren.qutaxi.adapter.DriverBusDetailUpPassengerStateAdapter;
import com.dalmeren.qutaxi.adapter.DriverDealPsgSeatAdapter;
import com.dalmeren.qutaxi.adapter.DriverTravelDetailAddressAdapter;
import com.dalmeren.qutaxi.adapter.city.BaseAdapter;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxDeleteBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxFaceImageDialog;
import com.dalmeren.qutaxi.dialog.QcxFaceImageFailDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.DriverTravelDetailAddressBean;
import com.dalmeren.qutaxi.model.bean.GetRecommendedRouteBean;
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
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.schedule.DriverTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.FaceBaiDuUtils;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.schedule.IDriverTravelDetailView;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.PictureUtil;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverTravelDealDetailGoogleActivity extends CheckPermissionsActivity implements IDriverTravelDetailView, OnMapReadyCallback {
    /**
     * Map view bound from the layout; initUI hides it so the Google map fragment is used instead,
     * and onDestroy releases it and clears the field.
     */
    @BindView(R.id.mapview)
    MapView mMapView;
    @Inject
    DriverTravelDetailPresenter driverTravelDetailPresenter;
    @BindView(R.id.arrive_passenger_point)
    TextView arrive_passenger_point;
    @BindView(R.id.driver_detail_address_recycler)
    RecyclerView driver_detail_address_recycler;
    @BindView(R.id.passenger_travel_fl)
    RelativeLayout passenger_travel_fl;
    @BindView(R.id.bus_driver_detail_cardView)
    CardView bus_driver_detail_cardView;
    @BindView(R.id.bus_driver_detail_cardView_title)
    TextView bus_driver_detail_cardView_title;
    @BindView(R.id.bus_driver_detail_cardView_hint)
    TextView bus_driver_detail_cardView_hint;
    @BindView(R.id.bus_driver_detail_cardView_dh)
    TextView bus_driver_detail_cardView_dh;

    @BindView(R.id.bus_driver_detail_yp_time)
    TextView bus_driver_detail_yp_time;
    @BindView(R.id.bus_driver_detail_cardView_yp)
    LinearLayout bus_driver_detail_cardView_yp;
    @BindView(R.id.bus_driver_detail_address_up_tv)
    TextView bus_driver_detail_address_up_tv;
    @BindView(R.id.bus_driver_detail_address_down_tv)
    TextView bus_driver_detail_address_down_tv;
    @BindView(R.id.bus_driver_detail_address_tv)
    TextView bus_driver_detail_address_tv;
    @BindView(R.id.driver_detail_passenger_info_recycler)
    RecyclerView driver_detail_passenger_info_recycler;
    /**
     * Trip id read from the launching intent, replaced by onNewIntent and by the chat broadcast;
     * it is -1 when the extra is absent. getData and the share dialog use it.
     */
    private int travelId;
    private DriverTravelDetailAddressAdapter addressAdapter;
    private DriverBusDetailUpPassengerStateAdapter upPassengerStateAdapter;
    /**
     * One entry per named node of the trip, in route order, built in getBusTravelDetailSuccess.
     * Its list holds the rides that board at that node and its endList the rides that get off
     * there; detailData counts from these lists.
     */
    private List<DriverTravelDetailAddressBean> listB;
    /**
     * Second image path returned by HaveFaceImageActivity; when carUrlType is set, the uploaded
     * liveness photo is compared against it.
     */
    private String carUrl;
    /**
     * True only between choosing the freshly captured face in the 1888 result dialog and the
     * upload that consumes it; the upload callback resets it to false.
     */
    private boolean carUrlType;
    @BindView(R.id.circleProgressBar)
    CircleProgressView seekbar;
    /**
     * The countdown subscription currently running. releaseBidCountDown unsubscribes it before a
     * new one starts and in onDestroy, so at most one countdown updates the views at a time.
     */
    private Subscriber<Long> bidCountDownSubscriber;
    @BindView(R.id.rv_psg_seat)
    RecyclerView rvPsgSeat;
    DriverDealPsgSeatAdapter driverDealPsgSeatAdapter;
    /**
     * Items shown in the seat grid: confirmed rides first, then empty-seat placeholders, then
     * optionally the add-seat item. showUI clears and refills this same list on every call.
     */
    List<CreateTravelBean.RideList> seatsList;
    List<CreateTravelBean.RideList> emptyList;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.driver_qbh_state_number)
    RollingTextView rollingTextView;
    @BindView(R.id.driver_qbh_state_layout)
    LinearLayout driver_qbh_state_layout;
    @BindView(R.id.driver_qbh_state_hint)
    TextView driver_qbh_state_hint;
    @BindView(R.id.driver_qbh_state_line)
    ImageView driver_qbh_state_line;

    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;
    @BindView(R.id.ly_slide_panel)
    LinearLayout lySlidePanel;
    @BindView(R.id.driver_travel_deal_detail_fold)
    LinearLayout scaling_lin;

    /**
     * Number of seats offered for the trip. It is set from detailEntity.seat on each load and
     * changed by the add and remove seat actions before the server answers; updateSeatTravelFail
     * reverts that change.
     */
    int handCount = 1;
    int mCurrentIndex;
    /**
     * Seats held by rides whose rideInfoDTO.state is 6, summed from each ride's seat field; reset
     * to zero on each load.
     */
    private int useCount;
    /**
     * Offered seats minus used seats; showUI adds this many empty placeholders, and a zero or
     * negative value adds none.
     */
    private int emptyCount;
    private GoogleMap mGoogleMap;
    /**
     * Single placeholder whose wPhone holds the add-seat text. The seat click handler recognises
     * it by that text, and showUI adds or removes this same instance.
     */
    CreateTravelBean.RideList addSeatBean;
    /**
     * The ride at the seat index last passed to detailData, after that index is clamped to the
     * ride list.
     */
    private CreateTravelBean.RideList currentPsgBean;
    @BindView(R.id.driver_deal_detail_google_map_layout)
    RelativeLayout driver_deal_detail_google_map_layout;

    @Override
    protected int getContentRes() {
        return R.layout.activity_driver_travel_deal_detail;
    }

    /**
     * Launches the screen for one trip; initViews reads the travelId extra back.
     */
    public static void start(Context context, int travelId) {
        Intent intent = new Intent(context, DriverTravelDealDetailGoogleActivity.class);
        intent.putExtra("travelId", travelId);
        context.startActivity(intent);
    }

    /**
     * Runs when an existing instance receives a new intent; it takes the new trip id (or -1 when
     * the extra is missing) and reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.travelId = intent.getIntExtra("travelId", -1);
        getData();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class field; inject must run first, or null is
        // assigned.
        presenter = driverTravelDetailPresenter;
    }

    @Override
    protected void initViews() {
        // Only the id is read here; the first load happens in onResume, which follows on first
        // show.
        this.travelId = getIntent().getIntExtra("travelId", -1);
        initUI();
        checkedChange();
        initMsgListener();
        initLocationClient();
        // A chat message broadcast carries JSON whose data.routeId switches this screen to that
        // trip. onDestroy removes this action and driver_qbh_detail by the same names.
        BroadcastManager.getInstance(this).addAction("driver_travel_deal_detail_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                RongIMBean rongIMBean = GsonUtil.create().fromJson(result, RongIMBean.class);
                // A message that does not parse, or has no data, is ignored, and the current trip
                // stays on screen.
                if (rongIMBean == null || rongIMBean == null || rongIMBean.data == null) {
                    return;
                }
                travelId = rongIMBean.data.routeId;
                getData();
            }
        });

        // This broadcast carries nothing that is read; it only reloads the current trip.
        BroadcastManager.getInstance(this).addAction("driver_qbh_detail", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getData();
            }
        });

        // Heights are zero before the first layout pass, so the panel is sized from a one-shot
        // global layout listener. It removes itself at once so that later layouts don't size the
        // panel again.
        lySlidePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Size the sliding panel once the layout has been measured
                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());
                // The value passed is the panel height less the height of passenger_travel_fl; for
                // a 900 px panel and a 300 px block that is 600.
                traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - passenger_travel_fl.getHeight());
                traverDetailSlide.displayPanel();
            }
        });
    }

    /**
     * Route drawing needs both the map and detailEntity, and either may arrive first.
     * routePlanSearch returns early without trip data, and onGetDrivingRouteResult returns without
     * a map, so calling it here covers the case where the trip loaded before the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.google_map_style));
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        routePlanSearch();
    }


    /**
     * Fetches the hardware detail shown in the status strip. An error hides the strip; a non-null
     * result shows it, with status 1 selecting the blue background and the yes line image, and any
     * other status the grey ones.
     */
    private void getHardwareDetailByUid() {
        ApiWrapper.getInstance()
                .getHardwareDetailByUid()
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
                    public void onNext(MineSelfInspectionBean mineSelfInspectionBean) {
                        if (mineSelfInspectionBean != null) {
                            driver_qbh_state_layout.setVisibility(View.VISIBLE);
                            if (mineSelfInspectionBean.status == 1) {
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_2793ff_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_yes);
                            } else {
                                driver_qbh_state_layout.setBackgroundResource(R.drawable.bg_7d828c_12);
                                driver_qbh_state_line.setImageResource(R.mipmap.qbh_line_no);
                            }
                            rollingTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            rollingTextView.setAnimationDuration(2000L);
                            rollingTextView.setCharStrategy(Strategy.NormalAnimation());
                            rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz");
                            rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                            rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }
                            });

                            // Income is formatted with two decimals and shown through the rolling
                            // text view, which animates to the new text over the 2000 ms set
                            // above.
                            rollingTextView.setText(CommonUtil.formatPrice(mineSelfInspectionBean.income, 2));
                        }

                    }
                });
    }


    /**
     * The Google map arrives asynchronously in onMapReady; until then mGoogleMap is null and route
     * drawing is skipped.
     */
    private void initUI() {
        mMapView.setVisibility(View.GONE);
        driver_deal_detail_google_map_layout.setVisibility(View.VISIBLE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        seatsList = new ArrayList<>();
        emptyList = new ArrayList<>();
        addSeatBean = new CreateTravelBean.RideList();
        addSeatBean.wPhone = getString(R.string.travel_add_seat);
        driverDealPsgSeatAdapter = new DriverDealPsgSeatAdapter(this, seatsList);
        // The seat grid has four columns, and vertical scrolling is turned off so the grid does
        // not scroll inside the panel.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPsgSeat.setLayoutManager(layoutManager);
        rvPsgSeat.setAdapter(driverDealPsgSeatAdapter);
        // Clicks are dispatched on the text of tv_name. The empty-seat text only moves the
        // highlight. The add-seat text raises the seat count and sends it. Any other non-blank
        // text moves the highlight and re-renders the detail for that position. Blank names do
        // nothing.
        driverDealPsgSeatAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                TextView view = itemView.findViewById(R.id.tv_name);
                TextView view_lable = itemView.findViewById(R.id.tv_label);
                if (!StringUtils.isTrimEmpty(view.getText().toString())) {
                    if (view.getText().toString().equals(getString(R.string.travel_empty_seat))) {
                        // The highlight is cleared on every view holder currently bound; positions
                        // without a holder return null and are skipped.
                        for (int i = 0; i < driverDealPsgSeatAdapter.getItemCount(); i++) {
                            if (rvPsgSeat.findViewHolderForAdapterPosition(i) != null) {
                                rvPsgSeat.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name).setSelected(false);
                                rvPsgSeat.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_label).setSelected(false);
                            }
                        }
                        view.setSelected(true);
                        view_lable.setSelected(true);
                    } else if (view.getText().toString().equals(getString(R.string.travel_add_seat))) {
                        // The count rises before the server replies, for example from 3 to 4; if
                        // the request fails, updateSeatTravelFail takes it back to 3.
                        handCount++;
                        updateSeatsData(handCount, true);
                    } else {
                        for (int i = 0; i < driverDealPsgSeatAdapter.getItemCount(); i++) {
                            if (rvPsgSeat.findViewHolderForAdapterPosition(i) != null) {
                                rvPsgSeat.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name).setSelected(false);
                                rvPsgSeat.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_label).setSelected(false);
                            }
                        }
                        view.setSelected(true);
                        view_lable.setSelected(true);

                        // The grid position is passed as an index into detailEntity.rideList;
                        // detailData clamps it to the last ride when it is too large.
                        detailData(detailEntity, position);
                    }
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
            }
        });
        driverDealPsgSeatAdapter.setListener(new DriverDealPsgSeatAdapter.driverSetUpdateListener() {
            @Override
            public void driverSetUpdate() {
                // Same pattern as adding: for example, 3 becomes 2 at once, and
                // updateSeatTravelFail adds it back on failure.
                handCount--;

                updateSeatsData(handCount, false);
            }
        });
    }

    /**
     * Asks for one Google location with a geocoded address and stores both in SPUtils. The arrival
     * checks and the navigation button later read these stored values, and onResume calls this
     * again to refresh them.
     */
    private void initLocationClient() {
        AddressUtils.googleLocation(this, new AddressUtils.GoogleLocationListener() {
            @Override
            public void googleLocationSuccess(GeocodeJsonBean callback, Location location) {
                // Without a location, the previously stored position and address stay as they
                // were.
                if (location == null) return;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(latLng));
                // The first geocode result is taken as the current address.
                SPUtils.getInstance().put("sp_user_current_address", callback.results.get(0).formatted_address);
                Log.e("ljj", location.getLatitude() + "...." + location.getLongitude());
            }
        });
    }

    /**
     * Every refresh in this class goes through here; the presenter answers through
     * getBusTravelDetailSuccess or getBusTravelDetailFail.
     */
    private void getData() {
        driverTravelDetailPresenter.getTravelMatchInfo(this.travelId, 2);
    }

    /**
     * Requests Google directions from the first node to the last, through the named nodes in
     * between; the answer goes to onGetDrivingRouteResult.
     */
    private void routePlanSearch() {
        if (detailEntity == null
                || detailEntity.nodeList == null || detailEntity.nodeList.size() <= 0) {
            return;
        }
        // Intermediate stations joined as waypoints
        String others = "";
        // The first and last nodes are always skipped here, so each waypoint gets a trailing "|",
        // and the last one is removed after the loop. For nodes A, B, C, D with B and C named, the
        // result is "latB,lngB|latC,lngC".
        for (int i = 0; i < detailEntity.nodeList.size(); i++) {
            if (i == 0 || i == detailEntity.nodeList.size() - 1) {
                continue;
            }
            // Unnamed nodes are left out of the waypoints, just as they are left out of the map
            // markers and the station list.
            if (StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                continue;
            }
            if (detailEntity.nodeList.size() - 1 == i) {
                others += (detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng);
            } else {
                others += (detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng + "|");
            }
        }
        if (others.endsWith("|")) {
            others = others.substring(0, others.length() - 1);
        }
        // Origin and destination are sent as "lat,lng" strings; the waypoint string is empty when
        // no named node lies between them.
        GoogleApiWrapper.getInstance()
                .directionsJson(detailEntity.nodeList.get(0).lat + "," + detailEntity.nodeList.get(0).lng,
                        detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat + "," + detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng,
                        others)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves the map as it was; the route is requested again on
                    // the next load or the next onMapReady.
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
     * The trip state from the last detailData call. Code across the class branches on three
     * ranges: below 4, 4 to 8, and 9 or more.
     */
    private int mCurrentOrderStatus = 0;
    /**
     * True only between pressing arrival at the terminal and endData. It makes a successful face
     * check lead to terminal arrival instead of departure.
     */
    private boolean endType = false;

    /**
     * Renders the trip for seat index i. A state of 4 or more also loads the hardware strip, and 9
     * or more opens the trip end screen and stops. Otherwise, a positive fiveMinuteCountdown shows
     * the waiting card with a timer and the boarding and alighting counts; without it, the card
     * and button text follow the state range. Last, it rebinds the action button and marks the
     * selected seat.
     */
    private void detailData(CreateTravelBean bean, int i) {
        if (bean != null) {
            mCurrentOrderStatus = bean.state;
            // Runs on every load, so the hardware strip is refreshed with each trip update once
            // the state reaches 4.
            if (mCurrentOrderStatus >= 4) {
                getHardwareDetailByUid();
            }
            if (mCurrentOrderStatus >= 9) {
                extractedFinish();
                return;
            }
            if (bean.rideList != null && bean.rideList.size() > 0) {
                // With two rides, an index of 5 becomes 1, the last ride.
                if (i >= bean.rideList.size()) {
                    i = bean.rideList.size() - 1;
                }
                currentPsgBean = bean.rideList.get(i);
            }
            // The countdown is in milliseconds, as startSellBidCountDown divides it by 1000. Any
            // positive value takes precedence over the state branches below, including states 4 to
            // 8.
            if (bean.stateDTO.fiveMinuteCountdown > 0) {
                tvNotice.setVisibility(View.GONE);
                arrive_passenger_point.setVisibility(View.VISIBLE);
                arrive_passenger_point.setText(R.string.driver_bus_no_wait);
                arrive_passenger_point.setBackgroundResource(R.drawable.bg_ff6f25_ff941c);
                bus_driver_detail_cardView_yp.setVisibility(View.VISIBLE);
                bus_driver_detail_cardView.setVisibility(View.GONE);
                startSellBidCountDown(bean.stateDTO.fiveMinuteCountdown);
                // The current station is the node whose id equals stateDTO.currentNodeId, or the
                // first node when no current node is set.
                bus_driver_detail_address_tv.setText(getCurrentStation().placeName);
                // Passengers boarding and leaving at the current station
                int upCount = 0;
                int downCount = 0;
                List<CreateTravelBean.RideList> mListB = new ArrayList<>();
                // Walks the per-station lists built on load. Boarding rides whose upNodeId equals
                // the current node are counted and collected for the passenger list below;
                // alighting rides whose offNodeId matches are only counted.
                for (int j = 0; j < listB.size(); j++) {
                    if (listB.get(j).list != null) {
                        for (int k = 0; k < listB.get(j).list.size(); k++) {
                            if (detailEntity.stateDTO.currentNodeId.equals(listB.get(j).list.get(k).rideInfoDTO.upNodeId)) {
                                upCount++;
                                mListB.add(listB.get(j).list.get(k));
                            }
                        }

                    }
                    if (listB.get(j).endList != null) {
                        for (int k = 0; k < listB.get(j).endList.size(); k++) {
                            if (detailEntity.stateDTO.currentNodeId.equals(listB.get(j).endList.get(k).rideInfoDTO.offNodeId)) {
                                downCount++;
                            }
                        }
                    }
                }
                bus_driver_detail_address_up_tv.setText(upCount + "");
                bus_driver_detail_address_down_tv.setText(downCount + "");
                LinearLayoutManager manager_yp = new LinearLayoutManager(this);
                driver_detail_passenger_info_recycler.setLayoutManager(manager_yp);
                // A new adapter is made on each pass, holding only the riders boarding at the
                // current station. Phone taps open the call dialog, and message taps open a chat
                // keyed by the phone number.
                upPassengerStateAdapter = new DriverBusDetailUpPassengerStateAdapter(this, mListB);
                driver_detail_passenger_info_recycler.setAdapter(upPassengerStateAdapter);
                upPassengerStateAdapter.notifyDataSetChanged();
                upPassengerStateAdapter.setDriverDetailOnClickListener(new DriverBusDetailUpPassengerStateAdapter.DriverDetailOnClickListener() {
                    @Override
                    public void onPhoneClick(String tel) {
                        QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
                        qcxPhoneDialog.setPhone(tel).show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void onMessageClick(String phone) {
                        ImUtils.routeToConversationActivity(DriverTravelDealDetailGoogleActivity.this, phone, phone);
                    }
                });
            } else {
                bus_driver_detail_cardView_yp.setVisibility(View.GONE);
                bus_driver_detail_cardView.setVisibility(View.VISIBLE);
                if (mCurrentOrderStatus < 4) {
                    tvNotice.setVisibility(View.GONE);
                    arrive_passenger_point.setVisibility(View.VISIBLE);
                    arrive_passenger_point.setText(R.string.go_tell_pass);
                    arrive_passenger_point.setBackgroundResource(R.drawable.bg_5c6899_80);
                    bus_driver_detail_cardView_title.setVisibility(View.VISIBLE);
                    long leaveTime = bean.departTime;
                    // The window shown runs from departTime to 30 minutes later (30 × 60 × 1000 =
                    // 1,800,000 ms); a departTime of 08:00 shows 08:00 to 08:30, each time with
                    // its formatted day.
                    long overTime = bean.departTime + 30 * 60 * 1000;
                    bus_driver_detail_cardView_title.setText(getString(R.string.home_ing_please) + DateUtil.formatDay(getString(R.string.qcx_time_format_), leaveTime) + DateUtil.getTimeStr(leaveTime, " HH:mm") + "-" + DateUtil.formatDay(getString(R.string.qcx_time_format_), overTime) + DateUtil.getTimeStr(overTime, " HH:mm") + getString(R.string.travel_go));
                    bus_driver_detail_cardView_hint.setVisibility(View.GONE);
                    bus_driver_detail_cardView_dh.setVisibility(View.GONE);
                } else if (mCurrentOrderStatus >= 4 && mCurrentOrderStatus < 9) {
                    tvNotice.setVisibility(View.GONE);
                    arrive_passenger_point.setVisibility(View.VISIBLE);
                    arrive_passenger_point.setText(getString(R.string.sure_dd) + getNextStation().placeName + getString(R.string.jie_wh_hao));
                    arrive_passenger_point.setBackgroundResource(R.drawable.bg_5c6899_80);
                    bus_driver_detail_cardView_title.setText(getString(R.string.qcx_qw) + getNextStation().placeName);
                    bus_driver_detail_cardView_hint.setVisibility(View.GONE);
                    bus_driver_detail_cardView_dh.setVisibility(View.VISIBLE);
                } else {
                    tvNotice.setVisibility(View.GONE);
                    arrive_passenger_point.setVisibility(View.VISIBLE);
                    arrive_passenger_point.setText(R.string.dd_end);
                    arrive_passenger_point.setBackgroundResource(R.drawable.bg_5c6899_80);
                }
            }
            // The listener is replaced on every pass and captures this bean, so the countdown
            // check uses the latest loaded trip, while the state comes from the
            // mCurrentOrderStatus field.
            arrive_passenger_point.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeated taps are dropped, so one tap sends at most one presenter
                    // request.
                    if (UiUtils.isFastDoubleClick()) return;
                    // While the waiting countdown runs, the right button of the dialog departs at
                    // once through busDeparture, and the left button only closes the dialog.
                    if (bean.stateDTO.fiveMinuteCountdown > 0) {
                        QcxDeleteBottomDialog qcxBottomDialog = new QcxDeleteBottomDialog();
                        qcxBottomDialog.setTitle(getString(R.string.driver_bus_no_wait_content))
                                .setLeftText(getString(R.string.code_check_finish), new QcxDeleteBottomDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxDeleteBottomDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setRightText(getString(R.string.driver_bus_no_wait), new QcxDeleteBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxDeleteBottomDialog dialog) {
                                driverTravelDetailPresenter.busDeparture(detailEntity.routeId);
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                    } else if (mCurrentOrderStatus < 4) {
                        // Before departure, the server's departure rule is checked first;
                        // travelDepartRuleSuccess goes on to the face check only when canDepart is
                        // true.
                        driverTravelDetailPresenter.travelDepartRule(detailEntity.routeId);
                    } else if (mCurrentOrderStatus >= 4 && mCurrentOrderStatus < 9) {
                        // The position stored by initLocationClient; when nothing is stored, the
                        // empty checks below stop with a location failure toast.
                        String latLngJson = SPUtils.getInstance().getString("sp_user_current_latlng");
                        LatLng latLng = GsonUtils.fromJson(latLngJson, LatLng.class);
                        NodeListBean nodeListBean = detailEntity.nodeList.get(0);
                        // Stations are matched by placeName. When the next station is the first
                        // node, the start is being reached, and this branch handles it instead of
                        // the terminal and intermediate cases below.
                        if (nodeListBean.placeName.equals(getNextStation().placeName)) {
                            // At the start station: ask for confirmation when the driver is not near it
                            if (AddressUtils.computeDistanceBetweenGoogle(new LatLng(nodeListBean.lat, nodeListBean.lng), latLng)) {
                                if (StringUtils.isEmpty(latLngJson)) {
                                    showToast(getString(R.string.qcx_location_fail));
                                    return;
                                }
                                // The third argument is true here, as it is for a face match in
                                // endData. The last argument is false on this direct path and true
                                // when sent after the confirmation dialog below.
                                driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, false);
                            } else {
                                QcxHintDialog qcxHintDialog = new QcxHintDialog();
                                qcxHintDialog.setTitle(getString(R.string.driver_before_start_pl))
                                        .setMessage(getString(R.string.driver_before_start_pl_content))
                                        .setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                                            @Override
                                            public void onClick(QcxHintDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                                    @Override
                                    public void onClick(QcxHintDialog dialog) {
                                        dialog.dismiss();
                                        if (StringUtils.isEmpty(latLngJson)) {
                                            showToast(getString(R.string.qcx_location_fail));
                                            return;
                                        }
                                        driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, true);
                                    }
                                }).show(getSupportFragmentManager(), "");
                            }
                            // Returns so that the terminal and intermediate-station branches below
                            // are not also run.
                            return;
                        }
                        // The terminal is recognised by name, by comparing the next station's
                        // placeName with that of the last node.
                        String defaultAddress = detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).placeName;
                        if (defaultAddress.equals(getNextStation().placeName)) {
                            // Arriving at the terminal requires face verification first
                            endType = true;
                            // haveFaceImageSuccess continues the chain, and endType makes endData
                            // send an arrival instead of a departure.
                            driverTravelDetailPresenter.haveFaceImage();
                        } else {
                            if (StringUtils.isEmpty(latLngJson)) {
                                showToast(getString(R.string.qcx_location_fail));
                                return;
                            }
                            // An intermediate station is confirmed without a distance check;
                            // driverArrivalStationSuccess then reloads the trip.
                            driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, false);
                        }
                    } else {
                        extractedFinish();
                    }
                }
            });
            // Marks the seat at the index as clamped above; when there are no rides, the index is
            // passed unchanged.
            driverDealPsgSeatAdapter.setSelectSeat(i);
        }
    }

    /**
     * Returns the first named node after the node whose id equals currentNodeId, skipping unnamed
     * ones, or the first node when no current node is set. For nodes A (current), an unnamed node,
     * then B, it returns B. It returns null when no named node follows the current one or none
     * matches.
     */
    private NodeListBean getNextStation() {
        NodeListBean mNodeBean = null;
        if (detailEntity.stateDTO.currentNodeId == null) {
            mNodeBean = detailEntity.nodeList.get(0);
        } else {
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (detailEntity.stateDTO.currentNodeId.equals(detailEntity.nodeList.get(i).id)) {
                    List<NodeListBean> nodeListBeans = detailEntity.nodeList.subList(i + 1, detailEntity.nodeList.size());
                    for (int j = 0; j < nodeListBeans.size(); j++) {
                        if (!StringUtils.isEmpty(nodeListBeans.get(j).placeName)) {
                            return nodeListBeans.get(j);
                        }
                    }
                }
            }
        }
        return mNodeBean;
    }

    /**
     * Returns the node whose id equals currentNodeId, the last one if several match, or the first
     * node when currentNodeId is null; it returns null when nothing matches.
     */
    private NodeListBean getCurrentStation() {
        NodeListBean mNodeBean = null;
        if (detailEntity.stateDTO.currentNodeId == null) {
            mNodeBean = detailEntity.nodeList.get(0);
        } else {
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (detailEntity.stateDTO.currentNodeId.equals(detailEntity.nodeList.get(i).id)) {
                    mNodeBean = detailEntity.nodeList.get(i);
                }
            }
        }
        return mNodeBean;
    }

    /**
     * Opens PassengerTripEndActivity with the route id, an end type of 0 and a request code of -1.
     */
    private void extractedFinish() {
        Bundle msg = new Bundle();
        msg.putInt("endTravelId", detailEntity.routeId);
        msg.putInt("endTravelType", 0);
        ActivityJumpUtil.next(DriverTravelDealDetailGoogleActivity.this, PassengerTripEndActivity.class, msg, -1);
    }

    /**
     * Requests a change of the offered seat count.
     *
     * @param m     new seat count
     * @param isAdd true when a seat was added, false when one was removed
     */
    private void updateSeatsData(int m, boolean isAdd) {
        // The reply arrives in updateSeatTravelSuccess or in updateSeatTravelFail, which gets
        // isAdd back so it can undo the matching change to handCount.
        driverTravelDetailPresenter.updateSeatTravel(detailEntity.routeId, m, isAdd);
    }

    /**
     * Rebuilds the grid list: rides in state 6, then emptyCount placeholders, then the add item
     * when painSeat is set and number is below 4. For 3 offered seats and one confirmed two-seat
     * ride, useCount is 2 and emptyCount is 1, so the grid holds the ride, one empty seat and the
     * add item.
     */
    private void showUI(int number, boolean painSeat) {
        emptyList.clear();
        // The placeholder list is cleared first, so each call shows exactly emptyCount empty seats
        // and not the total of earlier calls.
        for (int i = 0; i < emptyCount; i++) {
            CreateTravelBean.RideList emptyBean = new CreateTravelBean.RideList();
            emptyBean.wPhone = getString(R.string.travel_empty_seat);
            emptyList.add(emptyBean);
        }
        seatsList.clear();
        // Each confirmed ride takes one cell whatever its seat field says, while emptyCount counts
        // seats.
        for (int i = 0; i < detailEntity.rideList.size(); i++) {
            if (detailEntity.rideList.get(i).rideInfoDTO.state == 6) {
                seatsList.add(detailEntity.rideList.get(i));
            }
        }
        seatsList.addAll(emptyList);
        if (painSeat) {
            seatsList.add(addSeatBean);
        } else {
            if (seatsList.contains(addSeatBean)) {
                seatsList.remove(addSeatBean);
            }
        }
        // The number passed is emptyCount + useCount, which equals handCount; at 4 or more the add
        // item is removed even when painSeat asked for it.
        if (number >= 4) {
            if (seatsList.contains(addSeatBean)) {
                seatsList.remove(addSeatBean);
            }
        }
        // The adapter receives the refilled list, and the grid redraws from it.
        driverDealPsgSeatAdapter.setDatas(seatsList);
        int passengerNumber = 0;
        if (detailEntity.rideList != null && detailEntity.rideList.size() > 0) {
            passengerNumber = detailEntity.rideList.size();
        }
    }


    @Override
    protected void resetRequest() {

    }

    @Override
    protected void noRequest() {

    }

    private void checkedChange() {

    }

    private void initMsgListener() {

    }

    /**
     * True when the trip has exactly one ride.
     */
    private boolean isCanOpenDriverSync() {
        return detailEntity.rideList.size() == 1;
    }

    /**
     * Points of the last drawn route, decoded from the Directions polyline.
     */
    private List<LatLng> latLngList = new ArrayList<>();

    /**
     * Clears the map, then draws start and end markers, a marker for each named intermediate node,
     * and the route line. Clearing first stops repeated loads from stacking markers and lines.
     */
    public void onGetDrivingRouteResult(DirectionJsonBean drivingRouteResult) {
        // A result without routes leaves the current drawing in place.
        if (drivingRouteResult.routes.size() == 0) {
            return;
        }
        if (detailEntity == null || mGoogleMap == null) return;
        // The trip and the map must both exist; this also covers a result that arrives before
        // onMapReady.
        mGoogleMap.clear();
        // Start marker
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(detailEntity.nodeList.get(0).lat, detailEntity.nodeList.get(0).lng))
                .title(detailEntity.nodeList.get(0).placeName)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
        // End marker
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat,
                        detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng))
                .title(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).placeName)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));
        // Waypoint markers
        for (int i = 0; i < detailEntity.nodeList.size(); i++) {
            if (i == 0 || i == detailEntity.nodeList.size() - 1) {
                continue;
            }
            if (StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                continue;
            }
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(detailEntity.nodeList.get(i).lat, detailEntity.nodeList.get(i).lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.way_point)));
        }

        latLngList.clear();
        // Only the overview polyline of the first route is decoded, so the line is the simplified
        // outline and not the step-by-step path.
        latLngList = PolyUtil.decode(drivingRouteResult.routes.get(0).overview_polyline.points);
        // The line is 10 pixels wide and takes no clicks.
        mGoogleMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)
                .width(10)
                .color(Color.parseColor("#00BA5D"))
                .clickable(false));
        // The camera centres on the last node at zoom 12 and is not fitted to the whole route.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat,
                detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng), 12));
    }

    /**
     * The Google result reaches the other overload, which routePlanSearch calls directly; this
     * overload from the view interface does nothing here.
     */
    @Override
    public void onGetDrivingRouteResult(GetRecommendedRouteBean drivingRouteResult) {
    }

    /**
     * Latest trip returned by the presenter. It is null until the first load, and most handlers
     * read it.
     */
    CreateTravelBean detailEntity;

    /**
     * Applies a loaded trip in order: station list, ride grouping, address list, seat counts and
     * grid, the detail for the first seat, then the route request.
     */
    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean bean) {
        this.detailEntity = bean;
        listB = new ArrayList<>();
        // listB is rebuilt from scratch on each load, so earlier groupings are not kept.
        for (int i = 0; i < this.detailEntity.nodeList.size(); i++) {
            if (StringUtil.isEmpty(this.detailEntity.nodeList.get(i).placeName)) {
                continue;
            }
            listB.add(new DriverTravelDetailAddressBean(this.detailEntity.nodeList.get(i).placeName,
                    this.detailEntity.nodeList.get(i).lng,
                    this.detailEntity.nodeList.get(i).lat,
                    this.detailEntity.nodeList.get(i).id));
        }
        // Each ride is appended to the station whose id equals its upNodeId; the first match
        // creates the list. A ride whose boarding node is unnamed lands in no list.
        for (DriverTravelDetailAddressBean mListB : listB) {
            for (int i = 0; i < this.detailEntity.rideList.size(); i++) {
                if (mListB.id == this.detailEntity.rideList.get(i).rideInfoDTO.upNodeId) {
                    if (mListB.list != null && mListB.list.size() > 0) {
                        mListB.list.add(this.detailEntity.rideList.get(i));
                    } else {
                        List<CreateTravelBean.RideList> rideListBeans = new ArrayList<>();
                        rideListBeans.add(this.detailEntity.rideList.get(i));
                        mListB.list = rideListBeans;
                    }

                }
            }
        }
        // The same grouping on offNodeId fills endList, which detailData uses to count passengers
        // getting off.
        for (DriverTravelDetailAddressBean mListB : listB) {
            for (int i = 0; i < this.detailEntity.rideList.size(); i++) {
                if (mListB.id == this.detailEntity.rideList.get(i).rideInfoDTO.offNodeId) {
                    if (mListB.endList != null && mListB.endList.size() > 0) {
                        mListB.endList.add(this.detailEntity.rideList.get(i));
                    } else {
                        List<CreateTravelBean.RideList> rideListBeans = new ArrayList<>();
                        rideListBeans.add(this.detailEntity.rideList.get(i));
                        mListB.endList = rideListBeans;
                    }
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        driver_detail_address_recycler.setLayoutManager(manager);
        // The adapter receives the current station name and currentStatus together with the
        // station list.
        addressAdapter = new DriverTravelDetailAddressAdapter(this, listB, getCurrentStation().placeName, this.detailEntity.stateDTO.currentStatus);
        driver_detail_address_recycler.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        addressAdapter.setDriverDetailOnClickListener(new DriverTravelDetailAddressAdapter.DriverDetailOnClickListener() {
            @Override
            public void onPhoneClick(String tel) {
                QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
                qcxPhoneDialog.setPhone(tel).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onMessageClick(String phone) {
                ImUtils.routeToConversationActivity(DriverTravelDealDetailGoogleActivity.this, phone, phone);
            }
        });


        // Seats: offered, taken by confirmed rides, and still empty
        handCount = this.detailEntity.seat;
        // Reset on every load so that the used seats are not added onto the previous total.
        useCount = 0;
        for (CreateTravelBean.RideList bean1 : this.detailEntity.rideList) {
            // Example: 4 offered seats, with one ride of 1 seat and one of 2 seats, both in state
            // 6, give useCount 3 and emptyCount 1.
            if (bean1.rideInfoDTO.state == 6) {
                useCount += bean1.rideInfoDTO.seat;
            }
        }
        emptyCount = handCount - useCount;
        // An offered count of exactly 4 hides the add item; any other count asks for it, and
        // showUI still drops it at 4 or more.
        if (handCount == 4) {
            showUI(emptyCount + useCount, false);
        } else {
            showUI(emptyCount + useCount, true);
        }
        // Index 0 selects the first ride, so the selection goes back to the first seat on every
        // load.
        detailData(this.detailEntity, 0);
        // Asks for the route on every load; if the map is not ready yet, the drawing is skipped
        // and onMapReady asks again.
        routePlanSearch();

    }

    @Override
    public void getBusTravelDetailFail(String msg) {
        showToast(msg);
    }

    /**
     * Each successful trip action reloads the trip, so the screen shows the state the server now
     * holds.
     */
    @Override
    public void driverDepartureSuccess() {
        getData();
    }

    @Override
    public void driverArrivalStationSuccess() {
        getData();
    }

    /**
     * After a cancelled trip, the driver is sent to the home screen.
     */
    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(this, HomeActivity.class);
    }

    /**
     * handCount already holds the requested value, so the grid is redrawn at once from it; the
     * reload that follows then sets every count from the server.
     */
    @Override
    public void updateSeatTravelSuccess() {
        emptyCount = handCount - useCount;
        if (handCount == 4) {
            showUI(emptyCount + useCount, false);
        } else {
            showUI(emptyCount + useCount, true);
        }
        getData();
    }

    /**
     * Undoes the change made before the request: a failed add lowers handCount again, and a failed
     * remove raises it again. The grid was not redrawn for the request, so nothing else needs
     * undoing.
     */
    @Override
    public void updateSeatTravelFail(String mg, boolean i) {
        if (i) {
            handCount--;
        } else {
            handCount++;
        }
    }

    @Override
    public void goNowSuccess() {
        getData();
    }

    /**
     * With a stored face, a dialog shows it, and its button starts a liveness capture (request
     * 1121) that is compared against that stored face only. Without one, HaveFaceImageActivity
     * captures images first and returns on request 1888.
     */
    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean) {
        if (!StringUtil.isEmpty(haveFaceImageBean.faceUrl)) {
            QcxFaceImageDialog qcxFaceImageDialog = new QcxFaceImageDialog();
            qcxFaceImageDialog.setFaceImage(haveFaceImageBean.faceUrl).setLeftText(new QcxFaceImageDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageDialog dialog) {
                    carUrlType = false;
                    // If the face SDK is not ready, a toast is shown and the dialog stays open;
                    // without camera permissions, the dialog just closes.
                    if (checkPermissions(cameraNeedPermissions)) {
                        if (!FaceBaiDuUtils.isInitSuccess(DriverTravelDealDetailGoogleActivity.this)) {
                            showToast(getString(R.string.have_face_image_ing));
                            return;
                        }
                        ActivityJumpUtil.next(DriverTravelDealDetailGoogleActivity.this, FaceLivenessExpActivity.class, null, 1121);
                    }
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), "");
        } else {
            // No stored face image yet: capture one first
            ActivityJumpUtil.next(this, HaveFaceImageActivity.class, null, 1888);
        }
    }

    /**
     * A match goes on with endData(true). On a mismatch, the left button of the failure dialog
     * only closes it, and the right button goes on with endData(false).
     */
    @Override
    public void imageCompareSuccess(ImageCompareBean imageCompareBean) {
        if (imageCompareBean.self) {
            endData(true);
        } else {
            QcxFaceImageFailDialog qcxFaceImageFailDialog = new QcxFaceImageFailDialog();
            qcxFaceImageFailDialog.setLeftText(new QcxFaceImageFailDialog.BottomListener() {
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
        }
    }

    /**
     * Only a trip the server allows to depart goes on to the face check; otherwise a toast about
     * the departure time is shown.
     */
    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean rs) {
        if (rs.canDepart) {
            driverTravelDetailPresenter.haveFaceImage();
        } else {
            showToast(getString(R.string.driver_go_time));
        }
    }

    /**
     * Reloads the trip and refreshes the stored location each time the screen returns. This is
     * also the first load, as initViews does not call getData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        initLocationClient();
    }


    /**
     * Shows the remaining waiting time and counts it down, starting with an immediate first
     * display. Completion shows a toast and reloads, but only when this activity is on top.
     */
    private void startSellBidCountDown(long millisecond) {
        releaseBidCountDown();
        // Milliseconds are truncated to whole seconds; 299,999 ms becomes 299.
        int second = (int) (millisecond / 1000L);
        String[] countDown = StringUtil.getCountDown(second);
        bus_driver_detail_yp_time.setText(countDown[0] + ":" + countDown[1]);
        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // When another screen is on top, the countdown ends quietly, and onResume reloads
                // the trip later.
                if (ActivityUtils.getTopActivity() instanceof DriverTravelDealDetailGoogleActivity) {
                    showToast(getString(R.string.djs_end));
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Each tick shows the emitted value as minutes and seconds and sets it as the
                // circle's progress.
                String[] countDown = StringUtil.getCountDown(aLong);
                bus_driver_detail_yp_time.setText(countDown[0] + ":" + countDown[1]);
                seekbar.setProgress(Integer.parseInt(aLong + ""));
            }
        };

        ClockUtils.countDownOfSecond(1, second - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidCountDownSubscriber);
    }


    /**
     * Stops the running countdown, if any, so its callbacks no longer touch the views.
     */
    private void releaseBidCountDown() {
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }

    @OnClick(R.id.finish_im)
    void finish_im() {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        isFinishing();
    }

    /**
     * Back closes the screen directly, the same as the close button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Unregisters both broadcast actions added in initViews and stops the countdown, so no reload
     * is triggered on a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        BroadcastManager.getInstance(this).destroy("driver_travel_deal_detail_activity");
        BroadcastManager.getInstance(this).destroy("driver_qbh_detail");
        releaseBidCountDown();
    }

    /**
     * Arrival at the terminal after face verification, or departure when the trip has not started.
     */
    private void endData(boolean isSelf) {
        if (endType) {
            // Cleared before acting, so a later face check reached through the departure path is
            // not taken as a terminal arrival.
            endType = false;
            String latLngJson = SPUtils.getInstance().getString("sp_user_current_latlng");
            LatLng latLng = GsonUtils.fromJson(latLngJson, LatLng.class);
            NodeListBean nodeListBean = detailEntity.nodeList.get(detailEntity.nodeList.size() - 1);
            // The driver's distance from the terminal decides the path: the direct arrival sends
            // false as the last argument, while the confirmation dialog sends true. isSelf from
            // the face comparison is passed through in both cases.
            if (AddressUtils.computeDistanceBetweenGoogle(new LatLng(nodeListBean.lat, nodeListBean.lng), latLng)) {
                if (StringUtils.isEmpty(latLngJson)) {
                    showToast(getString(R.string.qcx_location_fail));
                    return;
                }
                driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, isSelf, false);
            } else {
                QcxHintDialog qcxHintDialog = new QcxHintDialog();
                qcxHintDialog.setTitle(getString(R.string.before_end_pl))
                        .setMessage(getString(R.string.before_end_pl_content))
                        .setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                            @Override
                            public void onClick(QcxHintDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                        if (StringUtils.isEmpty(latLngJson)) {
                            showToast(getString(R.string.qcx_location_fail));
                            return;
                        }
                        driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, isSelf, true);
                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else {
            // The departure path moves the trip to state 4, and only while it is still below 4; in
            // any other state nothing is sent.
            if (mCurrentOrderStatus < 4) {
                driverTravelDetailPresenter.busUpdateState(detailEntity.routeId, 4, isSelf);
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored. Request 1888 returns newly captured images, and
     * request 1121 returns a liveness photo to upload and compare.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // HaveFaceImageActivity returns two paths: the face image shown in the dialog and a second
        // image kept in carUrl for the comparison.
        if (requestCode == 1888) {
            if (data == null) return;
            final String mFacePath = data.getStringExtra("getOneImagePath");
            carUrl = data.getStringExtra("getTwoImagePath");
            // The dialog appears only when both paths are present; its button starts the liveness
            // capture with carUrlType set.
            if (!TextUtils.isEmpty(mFacePath) && !TextUtils.isEmpty(carUrl)) {
                QcxFaceImageDialog qcxFaceImageDialog = new QcxFaceImageDialog();
                qcxFaceImageDialog.setFaceImage(mFacePath).setLeftText(new QcxFaceImageDialog.BottomListener() {
                    @Override
                    public void onClick(QcxFaceImageDialog dialog) {
                        carUrlType = true;
                        if (checkPermissions(cameraNeedPermissions)) {
                            if (!FaceBaiDuUtils.isInitSuccess(DriverTravelDealDetailGoogleActivity.this)) {
                                showToast(getString(R.string.have_face_image_ing));
                                return;
                            }
                            ActivityJumpUtil.next(DriverTravelDealDetailGoogleActivity.this, FaceLivenessExpActivity.class, null, 1121);
                        }
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
            }

        }

        // The liveness photo comes back as base64 through the shared IntentUtils holder, not
        // through the result intent, and an empty string ends the flow.
        if (requestCode == 1121) {
            String image = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(image)) return;
            Bitmap bitmap = PictureUtil.base64ToBitmap(image);
            // Upload the liveness photo, then compare it with the stored face
            ApiWrapper.getInstance().upload(PictureUtil.faceImage(DriverTravelDealDetailGoogleActivity.this, bitmap),
                    6, detailEntity.routeId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UpLoadBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload shows the error message, and the face check stops
                            // there until the driver tries again.
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(UpLoadBean upLoadBean) {
                            // After the capture flow, the photo is compared with the image from
                            // request 1888 and the flag is reset. Otherwise an empty second
                            // argument is sent, so the comparison uses the face already stored.
                            if (carUrlType) {
                                driverTravelDetailPresenter.imageCompare(upLoadBean.url, carUrl);
                                carUrlType = false;
                            } else {
                                driverTravelDetailPresenter.imageCompare(upLoadBean.url, "");
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.driver_detail_look_passenger_icon)
    void driver_detail_look_passenger_icon() {
        // Opens the passenger list for the loaded trip's route id and model; it needs detailEntity
        // to be loaded.
        TravelNoneActivity.start(this, 0, detailEntity.routeId, detailEntity.model);
    }

    @OnClick(R.id.driver_detail_share_image)
    void driver_detail_share_image() {
        // Sharing uses the trip id from the intent, with -1 as the first dialog argument.
        ShareDialog2 shareDialog = new ShareDialog2(-1, travelId);
        shareDialog.show(getSupportFragmentManager(), "ShareDialog2");
    }

    @OnClick(R.id.bus_driver_detail_cardView_dh)
    void bus_driver_detail_cardView_dh() {
        // Navigation starts from the position stored by initLocationClient; without one, a toast
        // is shown instead.
        String latLngJson = SPUtils.getInstance().getString("sp_user_current_latlng");
        LatLng latLng = GsonUtils.fromJson(latLngJson, LatLng.class);
        if (latLng == null) {
            showToast(getString(R.string.qcx_location_fail));
            return;
        }
        NodeListBean nodeListBean = getNextStation();
        // Hands the current position and the next station to the external map app, or to its store
        // page, in driving mode with no waypoints.
        AddressUtils.goGoogleMapOrStore(this, latLng.latitude + "," + latLng.longitude, nodeListBean.lat + "," + nodeListBean.lng, "", "driving");
    }

    @OnClick(R.id.cancle_travel)
    void cancle_travel() {
        // Cancelling needs a confirmation; the right button cancels when a trip is loaded, and
        // cancelTravelSuccess then goes home.
        QcxBottomDialog qcxBottomDialog = new QcxBottomDialog();
        qcxBottomDialog.setTitle(getString(R.string.cancel_more_sd))
                .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
            @Override
            public void onClick(QcxBottomDialog dialog) {
                if (detailEntity == null) return;
                driverTravelDetailPresenter.cancelRoute(detailEntity.routeId);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.driver_travel_deal_detail_fold, R.id.scaling_lin})
    void scaling_im() {
        // Taps during the panel animation are ignored, so a second tap cannot start an opposite
        // animation mid-way.
        if (traverDetailSlide.isAnimating()) {
            return;
        }
        if (traverDetailSlide.isPanelShowing()) {
            traverDetailSlide.hide();
        } else {
            traverDetailSlide.displayPanel();
        }
    }

    @OnClick(R.id.passenger_servace_tv)
    void passenger_servace_tv() {
        QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
        // Opens the phone dialog with a fixed service number.
        qcxPhoneDialog.setPhone("4000000000").show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.navigation_tv)
    void navigation_tv() {
        if (detailEntity == null || detailEntity.nodeList == null || detailEntity.nodeList.size() < 0) {
            return;
        }
        String origin = "";
        String destination = "";
        // Intermediate stations joined as waypoints
        String others = "";
        // Node 0 becomes the origin and the last node the destination; the named nodes between
        // them are appended as "lat,lng", each followed by "|".
        for (int i = 0; i < detailEntity.nodeList.size(); i++) {
            if (i == 0) {
                origin = detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng;
            } else if (i == detailEntity.nodeList.size() - 1) {
                destination = detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng;
            } else {
                if (StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                    continue;
                }
                if (detailEntity.nodeList.size() - 1 == i) {
                    others += detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng;
                } else {
                    others += detailEntity.nodeList.get(i).lat + "," + detailEntity.nodeList.get(i).lng + "|";
                }
            }
        }
        // Opens the full route, with its waypoints, in the external map app, or its store page, in
        // driving mode.
        AddressUtils.goGoogleMapOrStore(this, origin, destination, others, "driving");
    }
}
