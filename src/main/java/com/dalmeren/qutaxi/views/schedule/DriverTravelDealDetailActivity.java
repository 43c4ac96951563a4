/*
 * Shows a driver's scheduled multi-stop trip on a map and moves it through its states: waiting to
 * depart, departing, arriving at each stop, and finishing. getData asks the presenter for the
 * trip. getBusTravelDetailSuccess stores it in detailEntity, groups passengers by boarding and
 * alighting stop into listB, recomputes the seat grid, then calls detailData and routePlanSearch.
 * detailData picks the card layout from the trip state and wires the main button to presenter
 * calls. Departing and reaching the final stop both pass a face check first: haveFaceImage,
 * liveness capture, upload, imageCompare, and then endData. Turn-by-turn navigation is started
 * through the navigation SDK once it has been initialised.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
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
import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BNInitHelper;
import com.dalmeren.qutaxi.DemoGuideActivity;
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
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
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
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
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

/**
 * Serves as the presenter's view, receiving trip, seat, departure, arrival and face-check
 * callbacks, and as the route-search listener; only the driving result of that listener is used.
 */
public class DriverTravelDealDetailActivity extends CheckPermissionsActivity implements IDriverTravelDetailView, OnGetRoutePlanResultListener {
    /**
     * Start point for single-leg navigation, built from the last saved user location in
     * bus_driver_detail_cardView_dh and read by routePlanToNavi(1).
     */
    private BNRoutePlanNode startNode;
    /**
     * Destination for single-leg navigation: the next named stop returned by getNextStation.
     */
    private BNRoutePlanNode endNode;
    /**
     * Action held back because the navigation SDK was not yet initialised; the navigation click
     * handlers run it and clear it on their next tap.
     */
    private Runnable mClickAction;
    /**
     * Seats offered minus seats taken (handCount - useCount); this many empty placeholder cells
     * are added to the seat grid by showUI.
     */
    private int emptyCount;
    /**
     * When true, the uploaded liveness image is compared against carUrl; when false, it is
     * compared against an empty string. It is set by whichever face dialog the driver confirmed.
     */
    private boolean carUrlType;
    /**
     * Second image path returned from HaveFaceImageActivity under request code 1888, used as the
     * comparison target when carUrlType is true.
     */
    private String carUrl;
    /**
     * Named stops of the trip in route order, each with the rides boarding there (list) and the
     * rides leaving there (endList); rebuilt on every trip load.
     */
    private List<DriverTravelDetailAddressBean> listB;
    /**
     * Active subscriber of the waiting countdown, kept so releaseBidCountDown can stop it before a
     * new countdown starts or when the activity is destroyed.
     */
    private Subscriber<Long> bidCountDownSubscriber;
    int mCurrentIndex;

    /**
     * Launch helper; initViews and onNewIntent read the travelId extra back, defaulting to -1 when
     * it is absent.
     */
    public static void start(Context context, int travelId) {
        Intent intent = new Intent(context, DriverTravelDealDetailActivity.class);
        intent.putExtra("travelId", travelId);
        context.startActivity(intent);
    }

    /**
     * Handles a new launch while this instance is reused: it replaces the trip id and reloads, so
     * the screen switches to the new trip without being recreated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        travelId = intent.getIntExtra("travelId", -1);
        getData();
    }

    /**
     * Asks for confirmation before cancelling; only the right-hand button cancels the route, and
     * the cancelTravelSuccess callback then moves to HomeActivity.
     */
    @OnClick(R.id.cancle_travel)
    void cancle_travel() {
        new QcxBottomDialog()
                .setTitle(getString(R.string.cancel_more_sd))
                .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        // Nothing is cancelled before the first trip load, because routeId comes
                        // from detailEntity.
                        if (detailEntity == null) return;
                        driverTravelDetailPresenter.cancelRoute(detailEntity.routeId);

                        dialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Gate for navigation actions. If the navigation SDK reports it is initialised, the runnable
     * runs at once; otherwise it is stored in mClickAction and bnInitHelper.init() is started. The
     * stored action does not run when init finishes; it runs on the next tap of a navigation
     * button.
     */
    private void clickAction(Runnable runnable) {
        boolean isInited = BaiduNaviManagerFactory.getBaiduNaviManager().isInited();
        if (!isInited) { //没有初始化成功时，先初始化，再进行下面的操作.
            mClickAction = runnable;
            bnInitHelper.init();
            return;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Navigates the whole route through every named stop. It first runs any action deferred from
     * an earlier tap, raises the SDK via-point limit to 16, and then plans with type 2 through the
     * init gate.
     */
    @OnClick(R.id.navigation_tv)
    void navigation_tv() {
        if (mClickAction != null) {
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
    }

    /**
     * Builds the node list for the navigation SDK. Type 2 takes every node of the trip that has a
     * non-empty placeName, in route order. Example: stops A, (unnamed), B, C give [A, B, C]. Any
     * other type uses the startNode/endNode pair prepared by the card navigation button. An active
     * cruise session is stopped before planning.
     */
    private void routePlanToNavi(int type) {
        List<BNRoutePlanNode> list = new ArrayList<>();
        if (type == 2) {
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (!StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                    BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                            .latitude(detailEntity.nodeList.get(i).lat)
                            .longitude(detailEntity.nodeList.get(i).lng)
                            .name(detailEntity.nodeList.get(i).placeName)
                            .description(detailEntity.nodeList.get(i).placeName)
                            .build();
                    list.add(sNode);
                }
            }
        } else {
            list.add(startNode);
            list.add(endNode);
        }

        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // The handler is bound to the main looper so that the SDK's result messages, and the
        // activity start they trigger, run on the UI thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 8000 opens the guidance page, 1002 carries traffic limit info
                switch (msg.what) {
                    case 8000:
                        Intent intent = new Intent(DriverTravelDealDetailActivity.this, DemoGuideActivity.class);
                        // With REORDER_TO_FRONT, an already running guide activity is brought
                        // forward instead of a second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        break;
                    case 1002:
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

        });

    }

    /**
     * Opens TravelNoneActivity for this route, passing its routeId and model; detailEntity must
     * already be loaded.
     */
    @OnClick(R.id.driver_detail_look_passenger_icon)
    void driver_detail_look_passenger_icon() {
        TravelNoneActivity.start(this, 0, detailEntity.routeId, detailEntity.model);
    }

    @OnClick(R.id.driver_detail_share_image)
    void driver_detail_share_image() {
        // Opens the share sheet for the current trip id; -1 is passed as its first argument.
        new ShareDialog2(-1, travelId)
                .show(getSupportFragmentManager(), "ShareDialog2");
    }

    @OnClick(R.id.finish_im)
    void finish_im() {
        finish();
    }

    /**
     * Back simply finishes this screen, the same as the finish_im button, with no extra
     * navigation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.passenger_servace_tv)
    void passenger_servace_tv() {
        new QcxPhoneDialog()
                .setPhone("4000000000")
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Seats the driver currently offers. It is reset from detailEntity.seat on each load, raised
     * or lowered by the seat grid, and restored by updateSeatTravelFail when the server rejects a
     * change.
     */
    int handCount = 1;
    /**
     * Seats held by rides whose rideInfoDTO.state is 6, summed over each ride's seat count.
     */
    private int useCount;
    /**
     * Latest trip loaded from the presenter; it stays null until the first successful load, and
     * most handlers read it without a null check.
     */
    private CreateTravelBean detailEntity;
    private int travelId;
    private BNInitHelper bnInitHelper;


    /**
     * Shared by the fold button and the scaling area; taps are ignored while the panel is
     * animating, and otherwise toggle it between shown and hidden.
     */
    @OnClick({R.id.scaling_lin, R.id.driver_travel_deal_detail_fold})
    void scaling_im() {
        if (traverDetailSlide.isAnimating()) return;
        if (traverDetailSlide.isPanelShowing())
            traverDetailSlide.hide();
        else
            traverDetailSlide.displayPanel();
    }

    private void checkedChange() {

    }

    @BindView(R.id.bus_driver_detail_cardView_dh)
    TextView bus_driver_detail_cardView_dh;

    /**
     * Navigates from the last location saved by initLocationClient to the next named stop. The
     * checks run in order: no saved location shows a location toast, no next stop shows an end
     * toast, and only then are both nodes built and single-leg planning run through the init gate.
     */
    @OnClick(R.id.bus_driver_detail_cardView_dh)
    void bus_driver_detail_cardView_dh() {
        String user_location_latlng = SPUtils.getInstance().getString("sp_user_current_latlng");
        LatLng userLatlng = GsonUtils.fromJson(user_location_latlng, LatLng.class);
        String user_location_address = SPUtils.getInstance().getString("sp_user_current_address");
        NodeListBean currentStation = getNextStation();
        if (StringUtil.isEmpty(user_location_latlng)) {
            showToast(getString(R.string.location_fail));
        } else if (currentStation == null) {
            showToast(getString(R.string.end_fail));
        } else {
            startNode = new BNRoutePlanNode.Builder()
                    .latitude(userLatlng.latitude)
                    .longitude(userLatlng.longitude)
                    .name(user_location_address)
                    .description(user_location_address)
                    .build();

            endNode = new BNRoutePlanNode.Builder()
                    .latitude(currentStation.lat)
                    .longitude(currentStation.lng)
                    .name(currentStation.placeName)
                    .description(currentStation.placeName)
                    .build();
            if (mClickAction != null) {
                mClickAction.run();
                mClickAction = null;
            }
            BaiduNaviManagerFactory.getCommonSettingManager().setViaPointCount(16);
            clickAction(new Runnable() {
                @Override
                public void run() {
                    routePlanToNavi(1);
                }
            });

        }
    }

    /**
     * Finds the stop the driver is heading to. With no currentNodeId yet, it returns the first
     * node. Otherwise it locates the current node and returns the first later node with a
     * non-empty placeName. Example: nodes A(1), unnamed(2), B(3) with current 1 returns B; with
     * current 3 it returns null. It expects a non-empty nodeList and a non-null stateDTO.
     */
    private NodeListBean getNextStation() {
        NodeListBean nextStation;
        if (detailEntity.stateDTO.currentNodeId == null) {
            nextStation = detailEntity.nodeList.get(0);
        } else {
            nextStation = null;
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (detailEntity.stateDTO.currentNodeId.equals(detailEntity.nodeList.get(i).id)) {
                    List<NodeListBean> subList = detailEntity.nodeList.subList(i + 1, detailEntity.nodeList.size());
                    for (int j = 0; j < subList.size(); j++) {
                        if (!StringUtils.isEmpty(subList.get(j).placeName)) {
                            return subList.get(j);
                        }
                    }
                }
            }
        }
        return nextStation;
    }

    /**
     * Returns the node the trip is at: the first node when currentNodeId is null, otherwise the
     * node whose id equals it (the last such node if ids repeat), or null when no id matches.
     */
    private NodeListBean getCurrentStation() {
        NodeListBean currentStation;
        if (detailEntity.stateDTO.currentNodeId == null) {
            currentStation = detailEntity.nodeList.get(0);
        } else {
            currentStation = null;
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (detailEntity.stateDTO.currentNodeId.equals(detailEntity.nodeList.get(i).id)) {
                    currentStation = detailEntity.nodeList.get(i);
                }
            }
        }
        return currentStation;
    }

    private DriverTravelDetailAddressAdapter addressAdapter;
    private DriverBusDetailUpPassengerStateAdapter upPassengerStateAdapter;
    /**
     * Cells of the seat grid, in order: rides in state 6, then emptyCount placeholders, then
     * optionally the add-seat sentinel.
     */
    private List<CreateTravelBean.RideList> seatsList;
    private List<CreateTravelBean.RideList> emptyList;
    /**
     * Sentinel cell whose wPhone holds the add-seat text; the click handler recognises it by
     * comparing the cell's tv_name text against that same string.
     */
    private CreateTravelBean.RideList addSeatBean;

    @Inject
    DriverTravelDetailPresenter driverTravelDetailPresenter;

    @BindView(R.id.rv_psg_seat)
    RecyclerView rvPsgSeat;
    @BindView(R.id.passenger_travel_fl)
    RelativeLayout passenger_travel_fl;
    @BindView(R.id.arrive_passenger_point)
    TextView arrive_passenger_point;
    @BindView(R.id.driver_detail_address_recycler)
    RecyclerView driver_detail_address_recycler;
    @BindView(R.id.driver_detail_passenger_info_recycler)
    RecyclerView driver_detail_passenger_info_recycler;
    @BindView(R.id.bus_driver_detail_cardView)
    CardView bus_driver_detail_cardView;
    @BindView(R.id.bus_driver_detail_cardView_title)
    TextView bus_driver_detail_cardView_title;
    @BindView(R.id.bus_driver_detail_cardView_hint)
    TextView bus_driver_detail_cardView_hint;
    @BindView(R.id.bus_driver_detail_address_tv)
    TextView bus_driver_detail_address_tv;
    @BindView(R.id.bus_driver_detail_address_up_tv)
    TextView bus_driver_detail_address_up_tv;
    @BindView(R.id.bus_driver_detail_address_down_tv)
    TextView bus_driver_detail_address_down_tv;
    @BindView(R.id.bus_driver_detail_cardView_yp)
    LinearLayout bus_driver_detail_cardView_yp;
    @BindView(R.id.bus_driver_detail_yp_time)
    TextView bus_driver_detail_yp_time;
    @BindView(R.id.ly_slide_panel)
    LinearLayout lySlidePanel;
    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.driver_travel_deal_detail_fold)
    LinearLayout scaling_lin;

    /**
     * Injects the presenter and hands it to the base class, so the presenter exists before
     * initViews or any callback uses it.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        this.presenter = driverTravelDetailPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_driver_travel_deal_detail;
    }

    /**
     * One-time setup in order: trip id, map and seat grid, route search, location updates,
     * broadcast listeners, panel sizing, and the navigation init helper. Trip data is not
     * requested here; onResume does that.
     */
    @Override
    protected void initViews() {

        travelId = getIntent().getIntExtra("travelId", -1);
        initUI();
        initRoutePlan();
        checkedChange();
        initMsgListener();
        try {
            initLocationClient();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An IM broadcast carries JSON in its result extra. A parsed payload with data switches
        // the screen to that routeId and reloads; anything else is ignored.
        BroadcastManager.getInstance(this)
                .addAction("driver_travel_deal_detail_activity", new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String result = intent.getStringExtra("result");
                        RongIMBean rongIMBean = GsonUtil.create().fromJson(result, RongIMBean.class);
                        if (rongIMBean == null) return;
                        if (rongIMBean == null || rongIMBean.data == null) return;
                        travelId = rongIMBean.data.routeId;
                        getData();

                    }
                });
        // This broadcast only triggers a reload of the current trip.
        BroadcastManager.getInstance(this)
                .addAction("driver_qbh_detail", new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        getData();
                    }
                });

        // Panel heights are known only after layout, so a one-shot global layout listener (it
        // removes itself first) passes them on. Example: a 600 px panel with a 400 px
        // passenger_travel_fl gives a full height of 600 and 200 for the hidden-title height, and
        // then the panel is shown.
        lySlidePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());
                traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - passenger_travel_fl.getHeight());
                traverDetailSlide.displayPanel();
            }
        });
        // Created after the views, using the application context; clickAction calls its init when
        // the SDK is not ready.
        bnInitHelper = new BNInitHelper(getApplicationContext());

    }

    /**
     * Map controller taken from mMapView in initUI; it is used to draw the route overlay and to
     * register the marker click listener.
     */
    private BaiduMap mBaiduMap;
    /**
     * Same map view as the bound mapview, looked up directly; onDestroy destroys it and sets it to
     * null.
     */
    private MapView mMapView;

    @BindView(R.id.mapview)
    MapView mapview;

    @BindView(R.id.driver_qbh_state_hint)
    TextView driver_qbh_state_hint;
    @BindView(R.id.driver_qbh_state_number)
    RollingTextView rollingTextView;
    @BindView(R.id.driver_qbh_state_layout)
    LinearLayout driver_qbh_state_layout;
    @BindView(R.id.driver_qbh_state_line)
    ImageView driver_qbh_state_line;

    /**
     * Makes sure the online request is sent only for the first location fix this instance
     * receives, even though location updates start again on each resume.
     */
    private boolean onLineFlag;

    /**
     * Fetches hardware status on an IO thread and applies it on the main thread. An error hides
     * the status strip. A result shows it, with status 1 choosing one background and line image
     * and any other status the alternatives. The income value, formatted to 2 decimals, is rolled
     * into the animated number. detailData calls this on every load once the state is 4 or more.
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
                            // Rolling text setup: 20 dp text, a 2-second accelerate-decelerate
                            // animation, and letters added to the character order the view can
                            // roll through.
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
                            rollingTextView.setText(CommonUtil.formatPrice(mineSelfInspectionBean.income, 2));

                        }
                    }
                });
    }

    /**
     * Circular progress fed with each countdown tick value in startSellBidCountDown.
     */
    @BindView(R.id.circleProgressBar)
    CircleProgressView seekbar;


    /**
     * Sets up the map with a custom style file, no zoom controls, and rotate and overlook gestures
     * turned off. It also creates the seat grid: four columns, no vertical scrolling, backed by
     * seatsList, plus the add-seat sentinel.
     */
    private void initUI() {
        mMapView = findViewById(R.id.mapview);
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);

        //加载自定义样式
        String customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(customStyleFilePath);
        mMapView.setMapCustomStyleEnable(true);

        //关闭旋转手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //关闭俯视手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        // The adapter keeps this list instance, and showUI refills it in place before calling
        // setDatas.
        seatsList = new ArrayList<>();
        emptyList = new ArrayList<>();
        addSeatBean = new CreateTravelBean.RideList();
        addSeatBean.wPhone = getString(R.string.travel_add_seat);


        driverDealPsgSeatAdapter = new DriverDealPsgSeatAdapter(this, seatsList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvPsgSeat.setLayoutManager(gridLayoutManager);
        rvPsgSeat.setAdapter(driverDealPsgSeatAdapter);
        // Cells are told apart by their tv_name text. Blank text is ignored. An empty-seat cell is
        // only highlighted. The add cell raises handCount and asks the server for the new count.
        // An occupied cell is highlighted and its position is passed to detailData, which clamps
        // it to the ride list.
        driverDealPsgSeatAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                TextView seat_name_view = view.findViewById(R.id.tv_name);
                TextView tv_label = view.findViewById(R.id.tv_label);
                if (StringUtils.isTrimEmpty(seat_name_view.getText().toString())) return;
                if (seat_name_view.getText().toString().equals(getString(R.string.travel_empty_seat))) {
                    for (int i = 0; i < driverDealPsgSeatAdapter.getItemCount(); i++) {

                        // findViewHolderForAdapterPosition returns null for cells that are not
                        // currently laid out, so only bound cells have their highlight cleared.
                        if (rvPsgSeat.findViewHolderForAdapterPosition(i) != null) {
                            rvPsgSeat.findViewHolderForAdapterPosition(i)
                                    .itemView.findViewById(R.id.tv_name)
                                    .setSelected(false);
                            rvPsgSeat.findViewHolderForAdapterPosition(i)
                                    .itemView.findViewById(R.id.tv_label)
                                    .setSelected(false);
                        }
                    }
                    seat_name_view.setSelected(true);
                    tv_label.setSelected(true);
                } else if (seat_name_view.getText().toString().equals(getString(R.string.travel_add_seat))) {
                    // The increment happens before the server replies; updateSeatTravelFail undoes
                    // it if the request fails.
                    handCount++;
                    updateSeatsData(handCount, true);
                } else {
                    for (int i = 0; i < driverDealPsgSeatAdapter.getItemCount(); i++) {
                        if (rvPsgSeat.findViewHolderForAdapterPosition(i) != null) {
                            rvPsgSeat.findViewHolderForAdapterPosition(i)
                                    .itemView.findViewById(R.id.tv_name)
                                    .setSelected(false);
                            rvPsgSeat.findViewHolderForAdapterPosition(i)
                                    .itemView.findViewById(R.id.tv_label)
                                    .setSelected(false);
                        }
                    }
                    seat_name_view.setSelected(true);
                    tv_label.setSelected(true);

                    detailData(detailEntity, position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The adapter's remove callback lowers the offered seats and sends the smaller count with
        // isPlus false.
        driverDealPsgSeatAdapter.setListener(new DriverDealPsgSeatAdapter.driverSetUpdateListener() {
            @Override
            public void driverSetUpdate() {
                handCount--;
                updateSeatsData(handCount, false);
            }
        });
    }

    /**
     * Starts location updates through AddressUtils. Each fix is stored as JSON under
     * sp_user_current_latlng, which is what the navigation and arrival checks read later. The
     * first fix also reports the driver online with its coordinates; that request's results and
     * errors are ignored. It is called from both initViews and onResume.
     */
    private void initLocationClient() throws Exception {
        try {
            AddressUtils.startBDLocation(this, new AddressUtils.BDLocationListener() {
                @Override
                public void setBDLocation(BDLocation bdLocation) {
                    // A null fix leaves both the stored location and the online flag unchanged.
                    if (bdLocation == null) return;
                    LatLng location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(location));
                    if (!onLineFlag) {
                        onLineFlag = true;

                        ApiWrapper.getInstance().online(bdLocation.getLatitude(), bdLocation.getLongitude())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object object) {

                                    }
                                });
                    }
                    Log.e("ljj", bdLocation.getLatitude() + "...." + bdLocation.getLongitude());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }

    /**
     * Route search client created in initRoutePlan and released in onDestroy.
     */
    private RoutePlanSearch mRoutePlanSearch = null;

    /**
     * Registers this activity for route results, so drivingSearch answers arrive in
     * onGetDrivingRouteResult(DrivingRouteResult).
     */
    private void initRoutePlan() {
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    private void initMsgListener() {

    }

    private DriverDealPsgSeatAdapter driverDealPsgSeatAdapter;

    /**
     * Reloads the trip each time the screen returns to the foreground, for example after the
     * liveness or navigation guide screens, and restarts location updates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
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
     * Releases the map view and route search, stops any running countdown, and removes both
     * broadcast actions registered in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
            mRoutePlanSearch = null;
        }
        releaseBidCountDown();
        BroadcastManager.getInstance(this).destroy("driver_travel_deal_detail_activity");
        BroadcastManager.getInstance(this).destroy("driver_qbh_detail");
    }

    /**
     * Requests the trip for the current travelId; 2 is passed as the second argument.
     * getBusTravelDetailSuccess is the view callback that consumes trip data.
     */
    private void getData() {
        driverTravelDetailPresenter.getTravelMatchInfo(travelId, 2);
    }

    private void getUnreadMsgNum() {
    }

    /**
     * Opens the trip-end screen with this routeId and end type 0; detailData calls it once the
     * state reaches 9 or more.
     */
    private void extractedFinish() {

        Bundle bundle = new Bundle();
        bundle.putInt("endTravelId", detailEntity.routeId);
        bundle.putInt("endTravelType", 0);
        ActivityJumpUtil.next(this, PassengerTripEndActivity.class, bundle, -1);
    }


    /**
     * Sends the complete new seat count, not a delta; isPlus records the direction of the change.
     */
    private void updateSeatsData(int seats, boolean isPlus) {
        driverTravelDetailPresenter.updateSeatTravel(detailEntity.routeId, seats, isPlus);
    }

    /**
     * Rebuilds the seat grid: state-6 rides first, then emptyCount placeholders, then the add cell
     * only when isRemove is true and seatNumber is below 4. Example: 3 seats and one 1-seat ride
     * give [ride, empty, empty, add]; 4 seats give [ride, empty, empty, empty]. A ride holding 2
     * seats still takes one cell, and a negative emptyCount adds no placeholders.
     */
    private void showUI(int seatNumber, boolean isRemove) {
        emptyList.clear();
        for (int i = 0; i < emptyCount; i++) {
            CreateTravelBean.RideList bean = new CreateTravelBean.RideList();
            bean.wPhone = getString(R.string.travel_empty_seat);
            emptyList.add(bean);
        }
        seatsList.clear();
        for (int i = 0; i < detailEntity.rideList.size(); i++) {//乘客状态
            if (detailEntity.rideList.get(i).rideInfoDTO.state == 6) {
                seatsList.add(detailEntity.rideList.get(i));
            }
        }
        seatsList.addAll(emptyList);
        if (isRemove) seatsList.add(addSeatBean);
        else {//移除add seat
            if (seatsList.contains(addSeatBean)) seatsList.remove(addSeatBean);
        }
        if (seatNumber >= 4) {
            if (seatsList.contains(addSeatBean)) seatsList.remove(addSeatBean);
        }
        driverDealPsgSeatAdapter.setDatas(seatsList);
        if (detailEntity.rideList != null && detailEntity.rideList.size() > 0) {

        }
    }

    /**
     * Result of the departure rule check started by the main button before departure; only a
     * permitted departure goes on to the face check.
     */
    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean bean) {
        if (bean.canDepart) {
            driverTravelDetailPresenter.haveFaceImage();
        } else {
            showToast(getString(R.string.driver_go_time));
        }
    }

    @Override
    public void driverDepartureSuccess() {
        getData();
    }

    @Override
    public void driverArrivalStationSuccess() {
        getData();
    }

    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(this, HomeActivity.class);
    }

    /**
     * Redraws the grid at once from the local handCount, with the add cell hidden at 4 seats, then
     * reloads so the server's seat count replaces it.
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
     * Undoes the optimistic change made before the request: a failed increase lowers handCount and
     * a failed decrease raises it. The grid is not redrawn.
     */
    @Override
    public void updateSeatTravelFail(String message, boolean isRemove) {
        if (isRemove) {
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
     * 行程只有一位乘客时返回 true
     */
    private boolean isCanOpenDriverSync() {
        return detailEntity.rideList.size() == 1;
    }

    /**
     * Handles a fresh trip. It keeps the named stops in order, attaches each ride to its boarding
     * stop and its alighting stop, rebuilds the address list, resets the seat counts from the
     * trip, redraws the grid, shows the first ride through detailData, and starts the route
     * search. Example: stops A(1), B(2), C(3) and a ride boarding at 1 and leaving at 3 give
     * A.list=[ride] and C.endList=[ride].
     */
    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean bean) {

        detailEntity = bean;
        listB = new ArrayList<>();
        for (int i = 0; i < detailEntity.nodeList.size(); i++) {
            if (!StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName))
                listB.add(new DriverTravelDetailAddressBean(detailEntity.nodeList.get(i).placeName,
                        detailEntity.nodeList.get(i).lng, detailEntity.nodeList.get(i).lat, detailEntity.nodeList.get(i).id));
        }
        for (DriverTravelDetailAddressBean driverTravelDetailAddressBean : listB) {
            for (int i = 0; i < detailEntity.rideList.size(); i++) {
                if (driverTravelDetailAddressBean.id == detailEntity.rideList.get(i).rideInfoDTO.upNodeId) {
                    // The first match at a stop creates its list; later matches append to it.
                    if (driverTravelDetailAddressBean.list != null && driverTravelDetailAddressBean.list.size() > 0) {
                        driverTravelDetailAddressBean.list.add(detailEntity.rideList.get(i));
                    } else {
                        List<CreateTravelBean.RideList> list1 = new ArrayList<>();
                        list1.add(detailEntity.rideList.get(i));
                        driverTravelDetailAddressBean.list = list1;
                    }
                }
            }

        }
        for (DriverTravelDetailAddressBean driverTravelDetailAddressBean : listB) {
            for (int i = 0; i < detailEntity.rideList.size(); i++) {
                if (driverTravelDetailAddressBean.id == detailEntity.rideList.get(i).rideInfoDTO.offNodeId) {
                    if (driverTravelDetailAddressBean.endList != null && driverTravelDetailAddressBean.endList.size() > 0) {
                        driverTravelDetailAddressBean.endList.add(detailEntity.rideList.get(i));
                    } else {
                        List<CreateTravelBean.RideList> list2 = new ArrayList<>();
                        list2.add(detailEntity.rideList.get(i));
                        driverTravelDetailAddressBean.endList = list2;
                    }
                }
            }

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        driver_detail_address_recycler.setLayoutManager(linearLayoutManager);
        // A new adapter is built on every load, taking the current stop name and status so it can
        // mark progress.
        addressAdapter = new DriverTravelDetailAddressAdapter(this, listB, getCurrentStation().placeName, detailEntity.stateDTO.currentStatus);
        driver_detail_address_recycler.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        addressAdapter.setDriverDetailOnClickListener(new DriverTravelDetailAddressAdapter.DriverDetailOnClickListener() {
            @Override
            public void onPhoneClick(String phone) {
                new QcxPhoneDialog()
                        .setPhone(phone)
                        .show(getSupportFragmentManager(), "");
            }

            @Override
            public void onMessageClick(String phone) {
                ImUtils.routeToConversationActivity(DriverTravelDealDetailActivity.this, phone, phone);
            }
        });
        // The server value replaces any local seat count, so a change that was never confirmed is
        // discarded here.
        handCount = detailEntity.seat;

        useCount = 0;
        for (CreateTravelBean.RideList ride : detailEntity.rideList) {
            if (ride.rideInfoDTO.state == 6) {
                useCount += ride.rideInfoDTO.seat;
            }
        }

        // Example: seat 3 and one state-6 ride holding 2 seats give useCount 2 and emptyCount 1;
        // because handCount is not 4, showUI receives 3 and true and adds the add cell.
        emptyCount = handCount - useCount;
        if (handCount == 4) {
            showUI(emptyCount + useCount, false);
        } else {
            showUI(emptyCount + useCount, true);
        }
        detailData(detailEntity, 0);
        routePlanSearch();
    }

    @Override
    public void getBusTravelDetailFail(String message) {
        showToast(message);
    }

    private CreateTravelBean.RideList currentPsgBean;
    private int mCurrentOrderStatus = 0;
    private boolean endType = false;

    /**
     * Receives the recommended route requested in routePlanSearch; the map stays as drawn from the
     * SDK driving search.
     */
    @Override
    public void onGetDrivingRouteResult(GetRecommendedRouteBean driving) {

    }

    /**
     * Way-point markers for the overlay, cleared and refilled on every successful route result.
     */
    List<RoutePlanPassByPoint> routePlanPassByPointList = new ArrayList<>();

    /**
     * Plans a driving route from the first node to the last node, passing through every named node
     * in between. Example: with five nodes where index 2 is unnamed, the pass-by list is nodes 1
     * and 3. It uses time-first routing with traffic information. The result arrives
     * asynchronously, and the presenter is also asked for the recommended route.
     */
    private void routePlanSearch() {
        if (detailEntity == null || detailEntity.nodeList == null || detailEntity.nodeList.size() <= 0)
            return;
        LatLng latlngS = new LatLng(detailEntity.nodeList.get(0).lat, detailEntity.nodeList.get(0).lng);
        LatLng latlngE = new LatLng(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat, detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng);
        PlanNode stNode = PlanNode.withLocation(latlngS);
        PlanNode enNode = PlanNode.withLocation(latlngE);
        List<PlanNode> passBy = new ArrayList<>();
        for (int i = 0; i < detailEntity.nodeList.size(); i++) {
            if (i != 0 && i != detailEntity.nodeList.size() - 1 && !StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                passBy.add(PlanNode.withLocation(new LatLng(detailEntity.nodeList.get(i).lat, detailEntity.nodeList.get(i).lng)));
            }
        }
        mRoutePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).passBy(passBy).to(enNode)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
        driverTravelDetailPresenter.getRecommendedRoute(2, detailEntity.routeId);


    }

    /**
     * A null result shows a toast and stops. Any other error shows the same toast first; an
     * ambiguous address also gets a second toast and stops, and the remaining errors skip drawing
     * because the final check requires NO_ERROR and at least one route line.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.qcx_sorry_tv));
            if (result == null) return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            showToast(getString(R.string.qcx_address_sorry));
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR && result.getRouteLines().size() != 0) {
            if (detailEntity == null) return;
            // Only the first returned route line is drawn. The map is cleared first, so overlays
            // from earlier loads do not pile up.
            DrivingRouteLine routeLine = result.getRouteLines().get(0);
            mBaiduMap.clear();
            routePlanPassByPointList.clear();
            TravelDetailOverlay overlay = new TravelDetailOverlay(mBaiduMap);
            for (int i = 0; i < detailEntity.nodeList.size(); i++) {
                if (i != 0 && i != detailEntity.nodeList.size() - 1 && !StringUtil.isEmpty(detailEntity.nodeList.get(i).placeName)) {
                    RoutePlanPassByPoint point = new RoutePlanPassByPoint(R.mipmap.way_point,
                            new LatLng(detailEntity.nodeList.get(i).lat, detailEntity.nodeList.get(i).lng),
                            detailEntity.nodeList.get(i).placeName);
                    routePlanPassByPointList.add(point);
                }
            }
            overlay.setRoutePlanPassByPointList(routePlanPassByPointList);
            // The start and end info windows are both built with getStartInfoWindow, labelled with
            // the first and last node names.
            overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, detailEntity.nodeList.get(0).placeName,
                    new LatLng(detailEntity.nodeList.get(0).lat, detailEntity.nodeList.get(0).lng)));
            overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this,
                    detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).placeName,
                    new LatLng(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat,
                            detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng)));
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(routeLine);
            overlay.addToMap();
            // Fits the camera to the route with four padding values, leaving room for the panels
            // over the map.
            overlay.zoomToSpan(80, 120, 80, 300);
        }
    }

    /**
     * Drives the card UI from the trip state. A state of 4 or more fetches hardware status; 9 or
     * more opens the end screen and stops. The ride index is clamped, so 2 rides with large 5
     * selects index 1. A positive fiveMinuteCountdown shows the waiting panel; otherwise the state
     * chooses the pre-departure card (below 4) or the next-stop card (4 to 8). The main button
     * listener is replaced on every call.
     */
    private void detailData(CreateTravelBean bean, int large) {
        if (bean == null) return;

        mCurrentOrderStatus = bean.state;

        if (mCurrentOrderStatus >= 4) getHardwareDetailByUid();

        if (mCurrentOrderStatus >= 9) {
            extractedFinish();
            return;
        }
        if (bean.rideList != null && bean.rideList.size() > 0) {
            if (large >= bean.rideList.size())
                large = bean.rideList.size() - 1;
            currentPsgBean = bean.rideList.get(large);
        }
        getUnreadMsgNum();
        // Waiting branch: shows the countdown and the current stop, and lists the passengers
        // boarding at the current node. It calls equals on currentNodeId, so it expects that id to
        // be set whenever a countdown is running.
        if (bean.stateDTO.fiveMinuteCountdown > 0) {
            tvNotice.setVisibility(View.GONE);
            arrive_passenger_point.setVisibility(View.VISIBLE);
            arrive_passenger_point.setText(R.string.driver_bus_no_wait);
            arrive_passenger_point.setBackgroundResource(R.drawable.bg_ff6f25_ff941c);
            bus_driver_detail_cardView_yp.setVisibility(View.VISIBLE);
            bus_driver_detail_cardView.setVisibility(View.GONE);
            startSellBidCountDown(bean.stateDTO.fiveMinuteCountdown);
            bus_driver_detail_address_tv.setText(getCurrentStation().placeName);
            List<CreateTravelBean.RideList> rideList = new ArrayList<>();
            int upCount = 0;
            int downCount = 0;
            for (int i = 0; i < listB.size(); i++) {
                if (listB.get(i).list != null) {
                    for (int j = 0; j < listB.get(i).list.size(); j++) {
                        // Counts rides boarding at the current node from the boarding lists and
                        // rides leaving it from the alighting lists; only boarding rides go into
                        // the passenger list below.
                        if (detailEntity.stateDTO.currentNodeId.equals(listB.get(i).list.get(j).rideInfoDTO.upNodeId)) {
                            upCount++;
                            rideList.add(listB.get(i).list.get(j));
                        }
                    }
                }
                if (listB.get(i).endList != null) {
                    for (int k = 0; k < listB.get(i).endList.size(); k++) {
                        if (detailEntity.stateDTO.currentNodeId.equals(listB.get(i).endList.get(k).rideInfoDTO.offNodeId)) {
                            downCount++;
                        }
                    }
                }
            }
            bus_driver_detail_address_up_tv.setText(upCount + "");
            bus_driver_detail_address_down_tv.setText(downCount + "");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            driver_detail_passenger_info_recycler.setLayoutManager(linearLayoutManager);
            upPassengerStateAdapter = new DriverBusDetailUpPassengerStateAdapter(this, rideList);
            driver_detail_passenger_info_recycler.setAdapter(upPassengerStateAdapter);
            upPassengerStateAdapter.notifyDataSetChanged();
            upPassengerStateAdapter.setDriverDetailOnClickListener(new DriverBusDetailUpPassengerStateAdapter.DriverDetailOnClickListener() {
                @Override
                public void onPhoneClick(String phone) {
                    new QcxPhoneDialog()
                            .setPhone(phone)
                            .show(getSupportFragmentManager(), "");
                }

                @Override
                public void onMessageClick(String phone) {
                    ImUtils.routeToConversationActivity(DriverTravelDealDetailActivity.this, phone, phone);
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
                long startTime = bean.departTime;
                // The departure window is 30 minutes long: 30 × 60 × 1000 = 1,800,000 ms. Example:
                // a departTime of 08:00 gives 08:00-08:30 in the title.
                long endTime = bean.departTime + 30 * 60 * 1000L;
                bus_driver_detail_cardView_title.setText(getString(R.string.home_ing_please) + DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) + DateUtil.getTimeStr(startTime, " HH:mm") + "-" + DateUtil.formatDay(getString(R.string.qcx_time_format_), endTime) + DateUtil.getTimeStr(endTime, " HH:mm") + getString(R.string.travel_go));
                bus_driver_detail_cardView_hint.setVisibility(View.GONE);
                bus_driver_detail_cardView_dh.setVisibility(View.GONE);
            } else if (mCurrentOrderStatus >= 4 && mCurrentOrderStatus < 9) {
                tvNotice.setVisibility(View.GONE);
                arrive_passenger_point.setVisibility(View.VISIBLE);
                // An empty name is used when no later named stop exists, so the prompt still
                // renders.
                NodeListBean nextStation = getNextStation();
                String nextName = nextStation == null ? "" : nextStation.placeName;
                arrive_passenger_point.setText(getString(R.string.sure_dd) + nextName + getString(R.string.jie_wh_hao));
                arrive_passenger_point.setBackgroundResource(R.drawable.bg_5c6899_80);
                bus_driver_detail_cardView_title.setText(getString(R.string.qcx_qw) + nextName);
                bus_driver_detail_cardView_hint.setVisibility(View.GONE);
                bus_driver_detail_cardView_dh.setVisibility(View.VISIBLE);
            } else {
                tvNotice.setVisibility(View.GONE);
                arrive_passenger_point.setVisibility(View.VISIBLE);
                arrive_passenger_point.setText(R.string.dd_end);
                arrive_passenger_point.setBackgroundResource(R.drawable.bg_5c6899_80);
            }
        }
        // Main action, guarded against fast double taps. During a countdown it confirms an early
        // departure. Below state 4 it checks the departure rule. In states 4 to 8 it marks
        // arrival: at the first stop after a distance check, at the final stop through the face
        // check, and at other stops directly. The last busArrival flag is true only after the
        // driver confirms the hint dialog that appears when the distance check fails.
        arrive_passenger_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UiUtils.isFastDoubleClick()) return;
                if (bean.stateDTO.fiveMinuteCountdown > 0) {
                    new QcxDeleteBottomDialog()
                            .setTitle(getString(R.string.driver_bus_no_wait_content))
                            .setLeftText(getString(R.string.code_check_finish), new QcxDeleteBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxDeleteBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.driver_bus_no_wait), new QcxDeleteBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxDeleteBottomDialog dialog) {
                                    driverTravelDetailPresenter.busDeparture(detailEntity.routeId);
                                    dialog.dismiss();
                                }
                            })
                            .show(getSupportFragmentManager(), "");
                } else {
                    if (mCurrentOrderStatus < 4) {
                        driverTravelDetailPresenter.travelDepartRule(detailEntity.routeId);
                    } else if (mCurrentOrderStatus < 9 && getNextStation() == null) {
                        showToast(getString(R.string.end_fail));
                    } else if (mCurrentOrderStatus >= 4 && mCurrentOrderStatus < 9) {
                        String user_location_latlng = SPUtils.getInstance().getString("sp_user_current_latlng");
                        LatLng userLatlng = GsonUtils.fromJson(user_location_latlng, LatLng.class);
                        // Stops are matched by placeName: the first node's name means the
                        // departure stop, and the last node's name means the final stop.
                        if (detailEntity.nodeList.get(0).placeName.equals(getNextStation().placeName)) {
                            if (AddressUtils.isDistanceShort(new LatLng(detailEntity.nodeList.get(0).lat, detailEntity.nodeList.get(0).lng), userLatlng)) {
                                if (StringUtils.isEmpty(user_location_latlng))
                                    showToast(getString(R.string.qcx_location_fail));
                                else
                                    driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, false);
                            } else
                                new QcxHintDialog()
                                        .setTitle(getString(R.string.driver_before_start_pl))
                                        .setMessage(getString(R.string.driver_before_start_pl_content))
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
                                                if (StringUtils.isEmpty(user_location_latlng))
                                                    showToast(getString(R.string.qcx_location_fail));
                                                else
                                                    driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, true);
                                            }
                                        })
                                        .show(getSupportFragmentManager(), "");
                        } else if (detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).placeName.equals(getNextStation().placeName)) {
                            // Records that the face check is for arriving at the final stop, so
                            // endData sends an arrival instead of a departure.
                            endType = true;
                            driverTravelDetailPresenter.haveFaceImage();
                        } else {
                            if (StringUtils.isEmpty(user_location_latlng))
                                showToast(getString(R.string.qcx_location_fail));
                            else
                                driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, true, false);
                        }
                    } else {
                        extractedFinish();
                    }
                }

            }
        });
        // Highlights the seat cell at the clamped ride index.
        driverDealPsgSeatAdapter.setSelectSeat(large);
    }

    /**
     * Without a registered face, the driver is sent to capture one (request 1888). With one, a
     * dialog shows it, and confirming starts the liveness check (request 1121) against the
     * registered face. If the face SDK is not ready, a toast appears and the dialog stays open.
     */
    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean bean) {
        if (StringUtil.isEmpty(bean.faceUrl)) {
            ActivityJumpUtil.next(this, HaveFaceImageActivity.class, null, 1888);
        } else {
            new QcxFaceImageDialog()
                    .setFaceImage(bean.faceUrl)
                    .setLeftText(new QcxFaceImageDialog.BottomListener() {
                        @Override
                        public void onClick(QcxFaceImageDialog dialog) {
                            carUrlType = false;
                            if (checkPermissions(cameraNeedPermissions)) {
                                if (!FaceBaiDuUtils.isInitSuccess(DriverTravelDealDetailActivity.this)) {
                                    showToast(getString(R.string.have_face_image_ing));
                                    return;
                                }
                                ActivityJumpUtil.next(DriverTravelDealDetailActivity.this, FaceLivenessExpActivity.class, null, 1121);
                            }
                            dialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * A failed match shows a dialog whose right button continues anyway with endData(false); a
     * match continues with endData(true).
     */
    @Override
    public void imageCompareSuccess(ImageCompareBean bean) {
        if (!bean.self) {
            new QcxFaceImageFailDialog()
                    .setLeftText(new QcxFaceImageFailDialog.BottomListener() {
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
            return;
        }
        endData(true);
    }

    /**
     * Finishes the step that the face check guarded. At the final stop, endType is cleared, the
     * saved location is checked against the last node, and busArrival is sent with the match
     * result as its third argument, or after the hint dialog is confirmed when the driver is too
     * far away. Before departure, state 4 is requested instead. In any other case nothing is sent.
     */
    private void endData(boolean selfBoolean) {
        if (endType) {
            endType = false;
            String user_location_latlng = SPUtils.getInstance().getString("sp_user_current_latlng");
            LatLng userLatlng = GsonUtils.fromJson(user_location_latlng, LatLng.class);
            if (AddressUtils.isDistanceShort(new LatLng(detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lat,
                    detailEntity.nodeList.get(detailEntity.nodeList.size() - 1).lng), userLatlng)) {
                if (StringUtils.isEmpty(user_location_latlng)) {
                    showToast(getString(R.string.qcx_location_fail));
                    return;
                }
                driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, selfBoolean, false);
            } else
                new QcxHintDialog()
                        .setTitle(getString(R.string.before_end_pl))
                        .setMessage(getString(R.string.before_end_pl_content))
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
                                if (StringUtils.isEmpty(user_location_latlng)) {
                                    showToast(getString(R.string.qcx_location_fail));
                                    return;
                                }
                                driverTravelDetailPresenter.busArrival(detailEntity.routeId, getNextStation().id, selfBoolean, true);
                            }
                        })
                        .show(getSupportFragmentManager(), "");
        } else if (mCurrentOrderStatus < 4) {
            driverTravelDetailPresenter.busUpdateState(detailEntity.routeId, 4, selfBoolean);
        }
    }

    /**
     * Only RESULT_OK results are handled. Request 1888 returns the new face image and a second
     * image; when both are present, confirming starts liveness with carUrlType true. Request 1121
     * uploads the liveness image with type 6 for this route and compares the uploaded URL with
     * carUrl or with an empty string.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1888 && data != null) {
                String faceImagePath = data.getStringExtra("getOneImagePath");
                carUrl = data.getStringExtra("getTwoImagePath");
                if (!TextUtils.isEmpty(faceImagePath) && !TextUtils.isEmpty(carUrl)) {
                    new QcxFaceImageDialog()
                            .setFaceImage(faceImagePath)
                            .setLeftText(new QcxFaceImageDialog.BottomListener() {
                                @Override
                                public void onClick(QcxFaceImageDialog dialog) {
                                    carUrlType = true;
                                    if (checkPermissions(cameraNeedPermissions)) {
                                        if (!FaceBaiDuUtils.isInitSuccess(DriverTravelDealDetailActivity.this)) {
                                            showToast(getString(R.string.have_face_image_ing));
                                            return;
                                        }
                                        ActivityJumpUtil.next(DriverTravelDealDetailActivity.this, FaceLivenessExpActivity.class, null, 1121);
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show(getSupportFragmentManager(), "");
                }
            }
            if (requestCode == 1121) {
                // The liveness image is handed over as a base64 string through the IntentUtils
                // singleton, not through the result intent, and an empty value stops the flow.
                String base64Image = IntentUtils.getInstance().getBitmap();
                if (TextUtils.isEmpty(base64Image)) return;
                Bitmap bitmap = PictureUtil.base64ToBitmap(base64Image);
                ApiWrapper.getInstance().upload(PictureUtil.faceImage(this, bitmap), 6, detailEntity.routeId)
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
                                if (carUrlType) {
                                    driverTravelDetailPresenter.imageCompare(upLoadBean.url, carUrl);
                                    // Reset after use, so a later liveness run from the
                                    // registered-face dialog compares without carUrl.
                                    carUrlType = false;
                                } else {
                                    driverTravelDetailPresenter.imageCompare(upLoadBean.url, "");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Replaces any running countdown. Milliseconds become whole seconds (300000 gives 300), and
     * that value is displayed at once. The ticks that ClockUtils emits update the text and the
     * progress ring on the main thread. When it completes, the screen shows a toast and reloads,
     * but only if this activity is on top.
     */
    private void startSellBidCountDown(long millisecond) {
        releaseBidCountDown();
        int seconds = (int) (millisecond / 1000);//倒计时秒数
        String countDown = StringUtil.getCountDown(seconds)[0] + ":" + StringUtil.getCountDown(seconds)[1];
        bus_driver_detail_yp_time.setText(countDown);
        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                if (ActivityUtils.getTopActivity() instanceof DriverTravelDealDetailActivity) {
                    showToast(getString(R.string.djs_end));
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                String countDown = StringUtil.getCountDown(aLong)[0] + ":" + StringUtil.getCountDown(aLong)[1];
                bus_driver_detail_yp_time.setText(countDown);
                // The long tick value is turned into an int by way of its decimal string for the
                // progress view.
                seekbar.setProgress(Integer.parseInt(aLong + ""));
            }
        };
        ClockUtils.countDownOfSecond(1, seconds - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidCountDownSubscriber);
    }

    /**
     * Stops the countdown if it is still subscribed; it is called before every new countdown and
     * in onDestroy, so at most one countdown updates the views.
     */
    private void releaseBidCountDown() {
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }

    /**
     * Required by the route listener interface; only drivingSearch is issued, so this callback and
     * the other non-driving ones below have nothing to handle.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {

    }

}
