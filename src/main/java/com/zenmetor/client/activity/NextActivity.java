/*
 * Shows one ride offer on an AMap map and books a seat on it. getData loads the trip by travelId,
 * fills the driver and address views, and starts an asynchronous driving-route search. When the
 * intent carries a Base64 search entity, getData also places the rider's own and recommended
 * points and starts two walking searches. The route callbacks draw overlays, keep the route bounds
 * for re-centring, and keep the movable pick-up and drop-off markers in markerMap, which the spot
 * pickers later move. Booking runs in a fixed order: a test request in next_btn_buy, an optional
 * coupon pick that returns through onActivityResult, then goGo, which creates the order and opens
 * payment.
 */
package com.zenmetor.client.activity;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.MotionEventCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseMapActivity;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.entity.TravelMessageEntity;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.NextDrivingRouteOverlay;
import com.zenmetor.base.utils.NextWalkRouteOverlay;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.entity.SearchEntity;
import com.zenmetor.client.entity.TravelDetailEntity;
import com.zenmetor.client.net.ClientServiceImpl;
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

@Route(path = "/client/NextActivity")
public class NextActivity extends DexBaseMapActivity implements LocationSource, RouteSearch.OnRouteSearchListener {

    float mPosX, mPosY, mCurPosX, mCurPosY;//判断滑动的距离

    @BindView(R2.id.next_getme)
    View next_getme;
    @BindView(R2.id.next_btn_buy)
    Button next_btn_buy;
    @BindView(R2.id.next_start)
    TextView next_start;
    @BindView(R2.id.tag_n_6)
    View tag_n_6;
    @BindView(R2.id.next_start_time)
    TextView next_start_time;
    @BindView(R2.id.next_end)
    TextView next_end;
    @BindView(R2.id.next_load)
    LoadingLayout next_load;
    @BindView(R2.id.client_item_icon)
    CircleImageView contentIcon;
    @BindView(R2.id.client_item_sex)
    ImageView clientItemSex;
    @BindView(R2.id.client_item_name)
    TextView clientItemName;
    @BindView(R2.id.client_item_dsc)
    TextView clientItemDsc;
    @BindView(R2.id.client_item_end_time)
    TextView clientItemEndTime;
    @BindView(R2.id.client_item_start)
    TextView clientItemStart;
    @BindView(R2.id.client_item_end)
    TextView clientItemEnd;
    @BindView(R2.id.content_call)
    ImageView contentCall;
    @BindView(R2.id.content_msg)
    ImageView contentMsg;
    /**
     * Replaced by onLocationChangedListener on every location callback.
     */
    AMapLocation location;
    private AMap mAMap;
    MapView mMapView;
    /**
     * Filled from the "travelId" intent extra by the router's injector. getData closes the screen
     * when it is empty, and next_btn_buy parses it as a Long when the trip lists no linked
     * travels.
     */
    @Autowired
    String travelId;
    /**
     * Created by getData, next_btn_buy or goGo, whichever needs it first, and reused after that.
     */
    private ClientServiceImpl mClientService = null;
    /**
     * Null until the detail request returns an accepted status. The share, message, profile and
     * booking handlers return early while it is null.
     */
    private TravelDetailEntity mTravelDetailEntity = null;
    /**
     * Decoded in getData from the optional Base64 JSON "json" extra. When present, the map shows
     * the rider's own start and end, the recommended pick-up and drop-off points, and walking
     * routes between them; otherwise it shows only the trip's own points.
     */
    private SearchEntity mSearchEntity = null;

    /**
     * Pick-up and drop-off chosen in SpotEditActivity (request codes 9866 and 9867). When set,
     * next_btn_buy writes their coordinates and names into the booking parameters in place of the
     * trip's own.
     */
    private Tip mStartTip, mEndTip;

    /**
     * Holds the movable pick-up marker under "start" and the drop-off marker under "end". getData
     * refills it when a search entity exists, otherwise onDriveRouteSearched does, and
     * onActivityResult reads it to move a marker.
     */
    private Map<String, Marker> markerMap = new HashMap<>();

    /**
     * Bounds of every point on the drawn driving path, set by onDriveRouteSearched. next_getme
     * does nothing while it is null.
     */
    LatLngBounds bounds;

    /**
     * Coupon id sent with the order; empty until the discount picker (request code 23) returns an
     * "id" extra.
     */
    private String coupon_id = "";
    /**
     * Trip ids sent with the booking. next_btn_buy sets this to the ids of every trip in
     * getTravels(), or to travelId alone when the list is empty.
     */
    Long[] longs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_next;
    }

    @Override
    public int getMapViewId() {

        return R.id.next_map;
    }

    /**
     * Wires the loading layout, map touch handling and a touch-consuming listener; the data itself
     * is loaded in getData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        next_load.setOnClickListener(null);

        mAMap = getAMap();
        mMapView = getMapView();

        next_load.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(null);
            }
        });

        // Any touch-down on the map hides the next_content panel, which next_center can show
        // again.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    View views = findViewById(R.id.next_content);
                    if (views.getVisibility() == View.VISIBLE)
                        views.setVisibility(View.GONE);
                }
            }
        });

        // Retry shows the loading state again before reloading. getData is passed null because it
        // reads its input from the intent and from fields, not from the bundle.
        next_load.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next_load.showLoading();
                getData(null);
            }
        });
        // Returning true consumes every touch on tag_n_6, so none passes through to the views or
        // the map beneath it.
        tag_n_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);
                System.out.println(action);
                return true;
            }
        });
    }

    /**
     * Shares the loaded trip: its id, its start time formatted as month-day hour:minute, and its
     * end address. It does nothing until details have loaded.
     */
    @OnClick(R2.id.lient_work_exit)
    void lient_work_exit() {
        if (mTravelDetailEntity == null) return;
        ShareUtil.shareTravel(this, String.valueOf(mTravelDetailEntity.getTravel().getTravelId()),
                new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(mTravelDetailEntity
                        .getTravel().getStartTime()), mTravelDetailEntity.getTravel().getEndAddress());
    }

    /**
     * Opens the router's webview page with the page address Base64-encoded into the "url" extra.
     */
    @OnClick(R2.id.dx_info)
    void dx_info() {
        ARouter.getInstance().build("/public/webview").withString("url",
                Base64.encodeToString("https://www.carpool.example/safety/insuranceDetailRules.html".getBytes(), Base64.DEFAULT)).navigation();
    }

    /**
     * Runs the whole load. It decodes the optional search entity and requests trip details; the
     * callback then fills the views, draws markers and starts route searches, whose results arrive
     * in onDriveRouteSearched and onWalkRouteSearched. The booking button stays disabled until
     * details come back with an accepted status.
     */
    @Override
    public void getData(Bundle datas) {
        String json = getIntent().getStringExtra("json");
        next_btn_buy.setEnabled(false);
        // The extra holds Base64 of the JSON text. An empty value or the literal "null" leaves
        // mSearchEntity unchanged.
        if (!TextUtils.isEmpty(json) && !json.equals("null"))
            mSearchEntity = GsonUtil.create().fromJson(new String(Base64.decode(json, Base64.DEFAULT)), SearchEntity.class);

        // Without a trip id nothing can be loaded, so the screen closes instead of showing an
        // error.
        if (TextUtils.isEmpty(travelId)) {
            finish();
            return;
        }
        if (mClientService == null)
            mClientService = new ClientServiceImpl();

        // The lambda parameter shadows the field. The field is assigned only after the status
        // check passes, so a failed load leaves any previous value in place.
        mClientService.initTravelData(travelId, mTravelDetailEntity -> {
            if (mTravelDetailEntity == null) {
                next_load.showError();
                return;
            }
            // Only an accepted status shows content and enables booking. Any other status, like a
            // null response, shows the error view with its retry listener.
            if (chackStatus(mTravelDetailEntity.getStatus())) {
                next_load.showContent();
                next_btn_buy.setEnabled(true);
                next_btn_buy.setBackgroundResource(R.drawable.btn_selector);
            } else {
                next_load.showError();
                return;
            }
            NextActivity.this.mTravelDetailEntity = mTravelDetailEntity;
            TravelDetailEntity.TravelEntity travel = mTravelDetailEntity.getTravel();
            // This text is overwritten below when a search entity supplies its own recommended
            // time.
            next_start_time.setText(String.format("推荐 %s至上车点", travel.getStartTimeTxt1()));
            next_btn_buy.setText(String.format("票价%s元 订座", String.valueOf(travel.getPrice())));
            clientItemEndTime.setText(String.format("发车时间 %s", travel.getStartTimeTxt1()));
            clientItemDsc.setText(travel.getCarNumber() + "·" + travel.getCar());
            clientItemName.setText(mTravelDetailEntity.getDriver().getNickName());
            clientItemStart.setText(travel.getStartAddress());
            clientItemEnd.setText(travel.getEndAddress());
            // Sex code 2 picks the women icon and 1 the men icon. Any other value hides the icon
            // but keeps its space.
            if (mTravelDetailEntity.getDriver().getSex() == 2)
                clientItemSex.setImageResource(R.mipmap.icon_me_women);
            else if (mTravelDetailEntity.getDriver().getSex() == 1)
                clientItemSex.setImageResource(R.mipmap.icon_me_men);
            else
                clientItemSex.setVisibility(View.INVISIBLE);

            // Picasso shows the default image while loading and also when the driver picture fails
            // to load.
            Picasso.with(this)
                    .load(mTravelDetailEntity.getDriver().getPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(contentIcon);

            // Coordinate arrays are stored as [longitude, latitude], while LatLonPoint takes
            // latitude first, hence index 1 before index 0.
            RouteSearch.FromAndTo to = new RouteSearch.FromAndTo(new LatLonPoint(travel.getStart()[1], travel.getStart()[0]),
                    new LatLonPoint(travel.getEnd()[1], travel.getEnd()[0]));
            RouteSearch routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);

            // A tap on empty map closes every open info window. Marker taps, handled below, open
            // one and return true so the map's default marker handling does not run.
            mAMap.setOnMapClickListener(latLng -> {
                for (Marker mMarker : mAMap.getMapScreenMarkers()) {
                    mMarker.hideInfoWindow();
                }
            });

            mAMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });

            // Waypoints are "lng,lat" pairs separated by ";". For example, "116.4,39.9;116.5,40.0"
            // gives the two points (39.9, 116.4) and (40.0, 116.5); a string without ";" is a
            // single pair. A pair that does not parse throws from parseDouble or the array index.
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            if (!TextUtils.isEmpty(travel.getWaypoints())) {
                String waypoints = travel.getWaypoints();
                if (waypoints.contains(";")) {
                    String[] more = waypoints.split(";");
                    for (String one : more) {
                        String[] we = one.split(",");
                        latLonPoints.add(new LatLonPoint(Double.parseDouble(we[1]), Double.parseDouble(we[0])));
                    }
                } else {
                    String[] we = waypoints.split(",");
                    latLonPoints.add(new LatLonPoint(Double.parseDouble(we[1]), Double.parseDouble(we[0])));
                }
            }
            // Driving query with the trip's strategy and waypoints, no avoid areas and an empty
            // avoid-road name.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    to,
                    travel.getStrategy(),
                    latLonPoints,
                    null,
                    ""
            );
            routeSearch.calculateDriveRouteAsyn(query);

            // With a search entity, the screen shows the rider's recommended addresses and time
            // plus four markers. Two are the rider's own start and end; the other two are the
            // recommended pick-up and drop-off, which get titles and are stored as the movable
            // markers.
            if (mSearchEntity != null) {
                next_start.setText(mSearchEntity.getRecommendAddress());
                next_end.setText(mSearchEntity.getRecommendEndAddress());
                next_start_time.setText(String.format("推荐 %s至上车点", mSearchEntity.getRecommendTime()));
                LatLng start = new LatLng(mSearchEntity.getStart()[1], mSearchEntity.getStart()[0]),
                        end = new LatLng(mSearchEntity.getEnd()[1], mSearchEntity.getEnd()[0]);
                // The rider's own start and end are fixed markers. They are not stored in
                // markerMap, so picker results never move them.
                mAMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_ckqd)));
                mAMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_ckzd)));
                LatLng startPop = new LatLng(mSearchEntity.getCentStart()[1], mSearchEntity.getCentStart()[0]),
                        endPop = new LatLng(mSearchEntity.getCentEnd()[1], mSearchEntity.getCentEnd()[0]);
                Marker markerS = mAMap.addMarker(new MarkerOptions().position(startPop).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_scd_pop)));
                markerS.setTitle(mSearchEntity.getRecommendAddress());
                Marker markerE = mAMap.addMarker(new MarkerOptions().position(endPop).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_xcd_pop)));
                markerE.setTitle(mSearchEntity.getRecommendEndAddress());
                // Cleared first so that a repeated load replaces the earlier entries.
                markerMap.clear();
                markerMap.put("start", markerS);
                markerMap.put("end", markerE);

                // Two walking searches: rider's start to recommended pick-up, and recommended
                // drop-off to rider's end. Each uses its own RouteSearch, and both report to
                // onWalkRouteSearched.
                RouteSearch.FromAndTo toStart = new RouteSearch.FromAndTo(new LatLonPoint(mSearchEntity.getStart()[1], mSearchEntity.getStart()[0]), new LatLonPoint(mSearchEntity.getCentStart()[1], mSearchEntity.getCentStart()[0]));
                RouteSearch startSearch = new RouteSearch(this);
                startSearch.setRouteSearchListener(this);
                RouteSearch.WalkRouteQuery query2 = new RouteSearch.WalkRouteQuery(toStart);
                startSearch.calculateWalkRouteAsyn(query2);
                RouteSearch.FromAndTo toEnd = new RouteSearch.FromAndTo(new LatLonPoint(mSearchEntity.getEnd()[1], mSearchEntity.getEnd()[0]), new LatLonPoint(mSearchEntity.getCentEnd()[1], mSearchEntity.getCentEnd()[0]));
                RouteSearch endSearch = new RouteSearch(this);
                endSearch.setRouteSearchListener(this);
                RouteSearch.WalkRouteQuery query3 = new RouteSearch.WalkRouteQuery(toEnd);
                endSearch.calculateWalkRouteAsyn(query3);
            } else {
                // Without a search entity only the addresses are set here. The start and end
                // markers are placed by onDriveRouteSearched once the route is found.
                next_start.setText(travel.getStartAddress());
                next_end.setText(travel.getEndAddress());
            }
        });

        //判断加载是否完成
        ViewTreeObserver vto = findViewById(R.id.next).getViewTreeObserver();
        // Registered on the first getData only, so a retry adds no second one. It re-centres after
        // every layout pass, because the centre view's position is only known after layout.
        if (vto.isAlive() && !isCenterListened) {
            isCenterListened = true;
            vto.addOnGlobalLayoutListener(() ->
                    AMapUtil.setPointToCenter(mAMap, findViewById(R.id.next_center), NextActivity.this));
        }
    }

    //当窗口焦点改变事件
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-centres on every focus change, in addition to the layout-pass listener registered in
        // getData.
        AMapUtil.setPointToCenter(mAMap, findViewById(R.id.next_center), NextActivity.this);
    }

    @OnClick(R2.id.next_back)
    void next_back() {
        finish();
    }

    @OnClick(R2.id.content_call)
    void call() {
        // Calling is not offered before booking; the icon only shows a toast.
        Toast.makeText(this, "订坐后方可拨打", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a private chat with the driver through an ACTION_VIEW intent. The driver's phone is
     * the target id and the nickname is the title, and a JSON TravelMessageEntity describing this
     * trip is attached; the nickname and JSON are URI-encoded.
     */
    @OnClick(R2.id.content_msg)
    void content_msg() {
        if (mTravelDetailEntity == null) return;
        TravelMessageEntity entity = new TravelMessageEntity();
        entity.setTravelId(travelId);
        entity.setDriverId(String.valueOf(mTravelDetailEntity.getDriver().getPhone()));
        entity.setTime(mTravelDetailEntity.getTravel().getStartTime());
        entity.setStart(mTravelDetailEntity.getTravel().getStartAddress());
        entity.setEnd(mTravelDetailEntity.getTravel().getEndAddress());
        String json = GsonUtil.create().toJson(entity);

        // Asks the chat library to attach user info to messages before the conversation opens.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.dalmeren.qutaxi/conversation/private?targetId=" + mTravelDetailEntity.getDriver().getPhone() +
                        "&title=" + Uri.encode(mTravelDetailEntity.getDriver().getNickName()) + "&json=" + Uri.encode(json)));
        startActivity(intent);
    }

    /**
     * Opens the driver's profile page, keyed by the driver's phone number.
     */
    @OnClick(R2.id.content_icon)
    void content_icon() {
        if (mTravelDetailEntity == null) return;
        ARouter.getInstance().build("/public/MeShareActivity").withString("phone", String.valueOf(mTravelDetailEntity.getDriver().getPhone())).navigation();
    }

    /**
     * First step of booking. It marks isChecking, builds the parameters and trip id list, and
     * sends a test order. On acceptance it checks coupons and either opens the discount picker
     * (result in onActivityResult, request 23) or calls goGo directly.
     */
    @OnClick(R2.id.next_btn_buy)
    void next_btn_buy() {
        // Ignores taps while an order is being created or a check is running, so a double tap
        // cannot send two requests.
        if (isExec || isChecking) return;
        if (mTravelDetailEntity == null) return;
        isChecking = true;
        // params is the same object as mTravelDetailEntity, so the pick-up and drop-off overrides
        // below are also written into the loaded details.
        params = mTravelDetailEntity;
        if (mStartTip != null) {
            // Stored as [longitude, latitude], matching the order the trip arrays use.
            params.getTravel().setStart(new double[]{mStartTip.getPoint().getLongitude(), mStartTip.getPoint().getLatitude()});
            params.getTravel().setStartAddress(mStartTip.getName());
        }
        if (mEndTip != null) {
            params.getTravel().setEnd(new double[]{mEndTip.getPoint().getLongitude(), mEndTip.getPoint().getLatitude()});
            params.getTravel().setEndAddress(mEndTip.getName());
        }
        // Example: a trip with linked travels 11 and 12 sends [11, 12]; with none, a travelId of
        // "7" is sent as [7].
        if (mTravelDetailEntity.getTravels().size() == 0) {
            Long[] longs = {Long.valueOf(travelId)};
            this.longs = longs;
        } else {
            Long[] longs = new Long[mTravelDetailEntity.getTravels().size()];
            for (int i = 0; i < longs.length; i++)
                longs[i] = mTravelDetailEntity.getTravels().get(i).getTravelId();
            this.longs = longs;
        }
        if (mClientService == null)
            mClientService = new ClientServiceImpl();
        mClientService.initCreateTravelTestData(params, coupon_id, longs, entity -> {
            // Cleared first, so a null response, which returns without a message, still lets the
            // user tap again.
            isChecking = false;
            if (entity == null)
                return;
            // Only an accepted test order goes on to coupons. Statuses -100 and -101 also post a
            // MainDexEvent and close the screen, and -103 and -106 to -109 are handled only here,
            // not in goGo.
            if (chackStatus(entity.getStatus())) {
                // Set again for the coupon lookup, so taps stay blocked until it answers.
                isChecking = true;
                new ClientServiceImpl().initCouponData(entity1 -> {
                    isChecking = false;
                    // Any available coupon routes to the discount picker for a result. With none,
                    // or with a null reply, the order is created at once with the current
                    // coupon_id.
                    if (entity1 != null && entity1.getCoupon().size() > 0) {
                        ARouter.getInstance().build("/public/discount").withString("get", "").navigation(NextActivity.this, 23);
                    } else {
                        goGo();
                    }
                });
            } else if (entity.getStatus() == -100) {
                Toast.makeText(NextActivity.this, "已有该订单", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new MainDexEvent(2, 0));
                NextActivity.this.finish();
            } else if (entity.getStatus() == -101) {
                Toast.makeText(NextActivity.this, "有未支付订单", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new MainDexEvent(2, 1));
                NextActivity.this.finish();
            } else if (entity.getStatus() == -102) {
                Toast.makeText(NextActivity.this, "订座失败 请重新尝试", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -104) {
                // Status -104 shows a cancellable dialog whose button opens both the RealActivity
                // page and the profile editor.
                new BaseDialog(NextActivity.this, false, 1)
                        .setCancel(true)
                        .setText("完善信息")
                        .setMessage("大家都是有身份之人，便于出行完善下个人信息吧")
                        .setPositiveButton("去完善", (dialog, which) -> {
                            ARouter.getInstance().build("/public/RealActivity").navigation(NextActivity.this);
                            ARouter.getInstance().build("/public/MeEditActivity").navigation();
                            dialog.cancel();
                        })
                        .show();
            } else if (entity.getStatus() == -105) {
                Toast.makeText(NextActivity.this, "不可预订自己行程", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -107) {
                Toast.makeText(NextActivity.this, "车主已发车，不可预定", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -108) {
                Toast.makeText(NextActivity.this, "座位已被抢完", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -109) {
                Toast.makeText(NextActivity.this, "车主已取消行程", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -103) {
                Toast.makeText(NextActivity.this, "行程已过期", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -106) {
                // Status -106 shows a two-button dialog; only the positive button navigates, to
                // RealActivity.
                new BaseDialog(NextActivity.this, true, 1)
                        .setCancel(false)
                        .setText("提示")
                        .setMessage("您还未进行芝麻认证，\n认证后即可享受保险出行服务")
                        .setPositiveButton("去认证", (dialog, which) -> {
                            dialog.cancel();
                            ARouter.getInstance().build("/public/RealActivity").navigation(NextActivity.this);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            }
        });
    }

    /**
     * Static, so it is shared by every instance in the process. It is true from goGo's call until
     * the order request answers.
     */
    private static boolean isExec;
    /**
     * True while the test order or coupon request started by next_btn_buy is pending.
     */
    private boolean isChecking;
    /**
     * Guards the one-time layout listener registration in getData.
     */
    private boolean isCenterListened;
    /**
     * Booking parameters prepared by next_btn_buy and reused by goGo, so goGo relies on
     * next_btn_buy having run first.
     */
    TravelDetailEntity params;

    /**
     * Fits the camera to the drawn route again. The posted runnable runs after layout, so the
     * content height is known.
     */
    @OnClick(R2.id.next_getme)
    void next_getme() {
        if (bounds == null) return;
        final View content = findViewById(android.R.id.content);
        content.post(new Runnable() {
            @Override
            public void run() {
                // Padding is 60 px left and right, the status-bar height on top, and half the
                // height plus an eighth below. With a content height of 1600 px, the bottom
                // padding is 800 + 200 = 1000 px, so the route sits in the upper part of the
                // screen.
                int height = content.getHeight() / 2;
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 60, 60, UiUtils.getStatusBarHeight(NextActivity.this), height + (content.getHeight() / 2 / 2 / 2)));
            }
        });
    }

    /**
     * Toggles the next_content panel; the map touch listener can only hide it.
     */
    @OnClick(R2.id.next_center)
    void next_center() {
        View views = findViewById(R.id.next_content);
        views.setVisibility(views.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the drop-off picker (flag false, request 9867). It passes the trip details, whether no
     * search entity exists as "has", and the search entity as JSON in "poi"; Gson writes a null
     * entity as the text "null".
     */
    @OnClick(R2.id.next_spot_dw)
    void next_spot_dw() {
        if (mTravelDetailEntity == null && mSearchEntity == null) return;
        startActivityForResult(
                new Intent(this, SpotEditActivity.class)
                        .putExtra("flag", false)
                        .putExtra("data", mTravelDetailEntity)
                        .putExtra("has", mSearchEntity == null)
                        .putExtra("poi", GsonUtil.create().toJson(mSearchEntity, SearchEntity.class))
                , 9867);
    }

    /**
     * Works like next_spot_dw, but for the pick-up point: flag true and request 9866.
     */
    @OnClick(R2.id.next_spot_up)
    void next_spot_up() {
        if (mTravelDetailEntity == null && mSearchEntity == null) return;
        startActivityForResult(
                new Intent(this, SpotEditActivity.class)
                        .putExtra("flag", true)
                        .putExtra("data", mTravelDetailEntity)
                        .putExtra("has", mSearchEntity == null)
                        .putExtra("poi", GsonUtil.create().toJson(mSearchEntity, SearchEntity.class))
                , 9866);
    }

    @Override
    public void onLocationChangedListener(AMapLocation aMapLocation) {
        this.location = aMapLocation;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Draws the first driving path and, when there is no search entity, places the trip's own
     * movable markers. It also stores the bounds of every step point for next_getme and the
     * initial camera move.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // 1000 is the search success code. Other codes and empty path lists draw nothing and leave
        // bounds unchanged.
        if (rCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    NextDrivingRouteOverlay drivingRouteOverlay = new NextDrivingRouteOverlay(
                            MainClass.getInstance()
                                    .getApplicationContext(), mAMap,
                            drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();

                    getLevel((int) drivePath.getDistance());

                    AMapUtil.getFriendlyTime2((int) drivePath.getDuration());

                    // Without a search entity, the trip's start and end become the movable
                    // markers, raised above the route overlay with setToTop.
                    if (mSearchEntity == null) {
                        TravelDetailEntity.TravelEntity travelEntity = mTravelDetailEntity.getTravel();
                        LatLng start = new LatLng(travelEntity.getStart()[1], travelEntity.getStart()[0]),
                                end = new LatLng(travelEntity.getEnd()[1], travelEntity.getEnd()[0]);
                        Marker markerS = mAMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_scd_pop)));
                        markerS.setToTop();
                        Marker markerE = mAMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_xcd_pop)));
                        markerE.setToTop();
                        markerS.setTitle(mTravelDetailEntity.getTravel().getStartAddress());
                        markerE.setTitle(mTravelDetailEntity.getTravel().getEndAddress());
                        markerMap.clear();
                        markerMap.put("start", markerS);
                        markerMap.put("end", markerE);
                    }
                    // Joining every step's polyline in order gives the full route used for the
                    // bounds.
                    List<DriveStep> steps = drivePath.getSteps();
                    List<LatLonPoint> latLonPoints = new ArrayList<>();
                    for (DriveStep step : steps) {
                        latLonPoints.addAll(step.getPolyline());
                    }
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int i = 0; i < latLonPoints.size(); i++) {
                        latLngs.add(new LatLng(latLonPoints.get(i).getLatitude(), latLonPoints.get(i).getLongitude()));
                    }
                    LatLngBounds.Builder bounds = LatLngBounds.builder();
                    for (int i = 0; i < latLngs.size(); i++) {
                        bounds.include(latLngs.get(i));
                    }
                    this.bounds = bounds.build();

                    // Posted so the camera move uses the content height after layout; the padding
                    // is the same as in next_getme.
                    final View content = findViewById(android.R.id.content);
                    content.post(new Runnable() {
                        @Override
                        public void run() {
                            int height = content.getHeight() / 2;
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(NextActivity.this.bounds, 60, 60, UiUtils.getStatusBarHeight(NextActivity.this), height + (content.getHeight() / 2 / 2 / 2)));
                        }
                    });
                }
            }
        }
    }

    /**
     * Draws the first walking path for each of the two walking searches; non-success codes and
     * empty results draw nothing.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final WalkPath walkPath = result.getPaths().get(0);
                    NextWalkRouteOverlay walkRouteOverlay = new NextWalkRouteOverlay(
                            MainClass.getInstance().getApplicationContext(), mAMap,
                            walkPath,
                            result.getStartPos(),
                            result.getTargetPos());

                    walkRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    // 处理行程返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 23 is the discount picker: a returned coupon id is stored and the order is
        // created straight away. If the picker returns without an "id" extra, no order is created
        // from here.
        if (requestCode == 23 && data != null && data.hasExtra("id")) {
            coupon_id = data.getStringExtra("id");
            goGo();
        }
        // Both picker results expect non-null data. The marker under the key is moved only when
        // it exists, placed either by getData or by onDriveRouteSearched.
        if (resultCode == RESULT_OK) {
            // 9866 is the pick-up picker. The text, the "start" marker's title and its position
            // are updated, then the marker bounces into place.
            if (requestCode == 9866) {
                mStartTip = data.getParcelableExtra("RESULT");
                if (mStartTip != null) {
                    next_start.setText(mStartTip.getName());
                    Marker mMarkerJump = markerMap.get("start");
                    // Returns when no marker has been placed yet, such as before the driving route
                    // arrives. The tip is already stored for booking by then.
                    if (mMarkerJump == null) return;
                    mMarkerJump.setTitle(mStartTip.getName());
                    mMarkerJump.setPosition(new LatLng(mStartTip.getPoint().getLatitude(), mStartTip.getPoint().getLongitude()));
                    markerMap.put("start", mMarkerJump);
                    jumpPoint(mMarkerJump);
                }
            }
            // 9867 mirrors 9866 for the drop-off point and the "end" marker.
            if (requestCode == 9867) {
                mEndTip = data.getParcelableExtra("RESULT");
                if (mEndTip != null) {
                    next_end.setText(mEndTip.getName());
                    Marker mMarkerJump = markerMap.get("end");
                    if (mMarkerJump == null) return;
                    mMarkerJump.setTitle(mEndTip.getName());
                    mMarkerJump.setPosition(new LatLng(mEndTip.getPoint().getLatitude(), mEndTip.getPoint().getLongitude()));
                    markerMap.put("end", mMarkerJump);
                    jumpPoint(mMarkerJump);
                }
            }
        }
    }

    /**
     * Creates the order from params, coupon_id and longs, which next_btn_buy prepares (coupon_id
     * may also come from onActivityResult). Success opens the payment page with the returned order
     * id and closes this screen; the handled failures show a toast or dialog and leave the screen
     * open.
     */
    private void goGo() {
        isExec = true;
        if (mClientService == null)
            mClientService = new ClientServiceImpl();
        mClientService.initCreateTravelData(params, coupon_id, longs, entity -> {
            if (entity == null) {
                isExec = false;
                return;
            }
            // Cleared on both the null path and this one, so the button works again after a
            // failure.
            isExec = false;
            if (chackStatus(entity.getStatus())) {
                ARouter.getInstance().build("/client/PayActivity").withString("id", entity.getOrdersId()).navigation();
                NextActivity.this.finish();
            } else if (entity.getStatus() == -100) {
                Toast.makeText(NextActivity.this, "已有该订单", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new MainDexEvent(2, 0));
            } else if (entity.getStatus() == -101) {
                Toast.makeText(NextActivity.this, "有未支付订单", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new MainDexEvent(2, 1));
            } else if (entity.getStatus() == -102) {
                Toast.makeText(NextActivity.this, "订座失败 请重新尝试", Toast.LENGTH_SHORT).show();
            } else if (entity.getStatus() == -104) {
                new BaseDialog(NextActivity.this, false, 1)
                        .setCancel(true)
                        .setText("完善信息")
                        .setMessage("大家都是有身份之人，便于出行完善下个人信息吧")
                        .setPositiveButton("去完善", (dialog, which) -> {
                            ARouter.getInstance().build("/public/MeEditActivity").navigation();
                            dialog.cancel();
                        })
                        .show();
            } else if (entity.getStatus() == -105) {
                Toast.makeText(NextActivity.this, "不可预订自己行程", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 标记从上方100像素处弹跳落回原位
    public void jumpPoint(final Marker mMarker) {
        // The Handler uses the calling thread's looper, here the UI thread from onActivityResult,
        // so every frame runs there.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mAMap.getProjection();
        final LatLng markerLatlng = mMarker.getPosition();
        // The target is converted to screen pixels, moved 100 px up and converted back. This gives
        // the start position at the current zoom.
        Point startPoint = proj.toScreenLocation(markerLatlng);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each frame blends start and target by the bounce fraction t. At 0 ms t is 0 and
                // the marker is 100 px above the target; by 1500 ms t is 1 and it rests on the
                // target. A value of t = 0.5 puts it halfway in both latitude and longitude.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                mMarker.setPosition(new LatLng(lat, lng));
                // Frames repeat every 16 ms until the interpolated fraction reaches 1.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    private void goToBaidu() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/bikenavi?origin=39.98871,116.43234&destination=39.91441,116.40405"));
        startActivity(intent);
    }

    /**
     * Counts the bits of value, then subtracts that count from 27 with a floor of 1. Example: 5000
     * has 13 bits (4096 ≤ 5000 < 8192), giving 14. A value of 0 gives 27, and any value of 2^25 or
     * more gives 1.
     */
    private int getLevel(int value) {
        int log2value = 0;
        while (value != 0) {
            value = value >> 1;
            log2value++;
        }
        int level = 27 - log2value;
        return level > 0 ? level : 1;
    }
}
