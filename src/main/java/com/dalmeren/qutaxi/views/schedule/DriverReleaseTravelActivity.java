/*
 * Runs the screen where a driver builds and publishes a trip. The driver picks a start, waypoint
 * slots 1 to 5 and an end from search suggestions, history, home and company shortcuts or the map;
 * the screen plans a driving route, then asks for time, seats and price before creating the trip.
 * All points live in the seven-entry addressPoints list (start 0, waypoints 1 to 5, end 6). The
 * text fields, the distance check and the route search all read and write that list through the
 * focused field and currentIndex. Location, reverse geocoding, suggestion and route results arrive
 * asynchronously from the map SDK and are told apart by the shared GEOCODE_SEARCH_TAG and the
 * createStartType/createEndType flags. Publishing is a fixed chain: face check, liveness capture
 * and upload, image compare, reverse geocoding of start then end, then the presenter's create
 * call, whose success opens the next screen.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.adapter.city.simple.ItemHomeAndCompanyClickListener2;
import com.dalmeren.qutaxi.adapter.city.simple.ItemHomeAndCompanyViewHolder2;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipClickListener2;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipViewHolder2;
import com.dalmeren.qutaxi.dialog.OwnerTimePickerDialog;
import com.dalmeren.qutaxi.dialog.QcxFaceImageDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.SetPassengerNumDialog;
import com.dalmeren.qutaxi.dialog.SetTravelPriceDialog;
import com.dalmeren.qutaxi.dialog.TimePickerDialog;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.HomeAndCompanyLocation;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.FaceBaiDuUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.DrivingRouteOverlay;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.MyDrivingRouteSelectOverlay;
import com.dalmeren.qutaxi.utils.map.MyDrivingRouteUnSelectOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.widget.KeybordS;
import com.dalmeren.qutaxi.widget.PictureUtil;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.SoftKeyBroadManager;
import com.dalmeren.qutaxi.widget.WayPointEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverReleaseTravelActivity extends CheckPermissionsActivity implements View.OnClickListener, SensorEventListener, OnGetGeoCoderResultListener, OnGetSuggestionResultListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapTouchListener, OnGetRoutePlanResultListener, BaiduMap.OnMapLongClickListener, BaiduMap.OnMapClickListener, IReleaseTraverView {
    private static final String TAG = "DriverReleaseTravelActi";
    /**
     * Type keys for searchGeoCode; only the reverse key starts a lookup, the forward key leads to
     * an empty branch.
     */
    private static final String GEOCODE_SEARCH_TYPE_REVERSE = "GEOCODE_SEARCH_TYPE_REVERSE";
    private static final String GEOCODE_SEARCH_TYPE_FORWARD = "GEOCODE_SEARCH_TYPE_FORWARD";
    /**
     * Tags written to GEOCODE_SEARCH_TAG just before a reverse lookup, so
     * onGetReverseGeoCodeResult knows which flow asked: a finished map drag, a long-press pick, or
     * the first location fix.
     */
    private static final String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";
    private static final String GEOCODE_SEARCH_TAG_MAP_SELECT = "GEOCODE_SEARCH_TAG_MAP_SELECT";
    private static final String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    /**
     * Static, so every instance of this screen shares it. It holds the tag of the last reverse
     * lookup started, and onGetReverseGeoCodeResult ignores it once createStartType is true.
     */
    private static String GEOCODE_SEARCH_TAG;

    /**
     * Route summary panels: the only-one panel is used when the search returns a single line, the
     * other when it returns two or three (see setLinesData); both are hidden when publishing
     * starts or the route is cleared.
     */
    @BindView(R.id.frame_drive_route_plan_only_one)
    LinearLayout linearDriveOnlyOneRoutePlan;
    @BindView(R.id.frame_drive_route_plan)
    LinearLayout linearDriveRoutePlan;
    /**
     * Start and end fields edit addressPoints slots 0 and 6; waypoint fields are created at run
     * time and inserted into v_points.
     */
    @BindView(R.id.select_route_strategy_input_start)
    EditText et_start;
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    @BindView(R.id.select_route_strategy_points_view)
    LinearLayout v_points;
    @BindView(R.id.select_route_strategy_add_point)
    ImageView select_route_strategy_add_point;
    /**
     * Centre pin used to pick a place by dragging the map; it is hidden while a route is drawn and
     * shown again by clearRoutePlan.
     */
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;
    @BindView(R.id.tv_come_here)
    RadiusTextView tvComeHere;
    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;
    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;
    @BindView(R.id.lin_addr)
    LinearLayout linAddr;
    @BindView(R.id.iv_start_clear)
    ImageView ivStartClear;
    @BindView(R.id.iv_end_clear)
    ImageView ivEndClear;
    /**
     * Card holding the sliding address panel; its corner radius follows the panel's position
     * through the layout change listener in initAddressListView.
     */
    @BindView(R.id.rfl_slide)
    CardView rflSlide;
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;
    /**
     * Columns for up to three lines. Column n corresponds to linesStrategy n and to routeList
     * index n, so the three must stay in the same order.
     */
    @BindView(R.id.select_route_strategy_recommend)
    LinearLayout recommendLine;
    @BindView(R.id.select_route_strategy_alternative2)
    LinearLayout alterNative2;
    @BindView(R.id.select_route_strategy_alternative3)
    LinearLayout alterNative3;
    @BindView(R.id.select_route_strategy_lightnum1)
    TextView lightNum1;
    @BindView(R.id.select_route_strategy_lightnum2)
    TextView lightNum2;
    @BindView(R.id.select_route_strategy_lightnum3)
    TextView lightNum3;
    @BindView(R.id.icon_light1)
    ImageView imgLight1;
    @BindView(R.id.icon_light2)
    ImageView imgLight2;
    @BindView(R.id.icon_light3)
    ImageView imgLight3;
    @BindView(R.id.select_route_strategy_distance1)
    TextView distance1;
    @BindView(R.id.select_route_strategy_distance2)
    TextView distance2;
    @BindView(R.id.select_route_strategy_distance3)
    TextView distance3;
    @BindView(R.id.select_route_strategy_time1)
    TextView time1;
    @BindView(R.id.select_route_strategy_time2)
    TextView time2;
    @BindView(R.id.select_route_strategy_time3)
    TextView time3;

    @BindView(R.id.select_route_strategy_only_one_lightnum)
    TextView onlyOneLightNum;
    @BindView(R.id.select_route_strategy_only_one_distance)
    TextView onlyOneDistance;
    @BindView(R.id.select_route_strategy_only_one_time)
    TextView onlyOneTime;

    @BindView(R.id.select_route_strategy_title1)
    TextView title1;
    @BindView(R.id.select_route_strategy_title2)
    TextView title2;
    @BindView(R.id.select_route_strategy_title3)
    TextView title3;

    @BindView(R.id.view_vertical_line_1)
    View viewVerticalLine1;
    @BindView(R.id.view_vertical_line_2)
    View viewVerticalLine2;

    /**
     * Bottom summary of time, seats and price. showReleaseRouteView slides it in once a price is
     * known, and each of its rows reopens one picker.
     */
    @BindView(R.id.driver_release_route)
    LinearLayout dexLinearReleaseRoute;
    @BindView(R.id.dexlin_set_time)
    LinearLayout dexLinearSetTime;
    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;
    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;
    @BindView(R.id.tv_set_time)
    TextView tvSetTime;
    /**
     * Two-choice toggle backed by isWillingToTake; both handlers and initViews apply the same
     * paired styling.
     */
    @BindView(R.id.new_pick_up_layout)
    LinearLayout new_pick_up_layout;
    @BindView(R.id.new_pick_up_image)
    ImageView new_pick_up_image;
    @BindView(R.id.new_pick_up_tv)
    TextView new_pick_up_tv;
    @BindView(R.id.new_pick_up_content)
    TextView new_pick_up_content;
    @BindView(R.id.new_no_pick_up_layout)
    LinearLayout new_no_pick_up_layout;
    @BindView(R.id.new_no_pick_up_image)
    ImageView new_no_pick_up_image;
    @BindView(R.id.new_no_pick_up_tv)
    TextView new_no_pick_up_tv;
    @BindView(R.id.new_no_pick_up_content)
    LinearLayout new_no_pick_up_content;
    @BindView(R.id.willing_to_take_no_tv_dw)
    TextView willing_to_take_no_tv_dw;
    @BindView(R.id.willing_to_take_no_tv)
    TextView willing_to_take_no_tv;
    @BindView(R.id.willing_to_take_no_update)
    ImageView willing_to_take_no_update;
    @BindView(R.id.btn_release_route)
    TextView btnReleaseRoute;
    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;

    @BindView(R.id.home_driver_left_finish)
    ImageView home_driver_left_finish;
    @BindView(R.id.img_cple)
    ImageView imgCPLE;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Waypoint rows in display order; row i edits addressPoints slot i + 1, and hints are
     * renumbered from this order after a delete.
     */
    private List<WayPointEditText> pointViews = new ArrayList<>();

    private MyLocationData locData;
    private BaiduMap mBaiduMap;
    /**
     * After initData this always has seven entries: 0 start, 1 to 5 waypoints, 6 end. Deletions
     * pad a blank entity just before the end, so the size and the end index stay fixed. An unset
     * slot holds an entity with no LatLng.
     */
    private List<CityAddressLatLngEntity> addressPoints;
    private SimpleRecyclerViewAdapter<Object> addressAdapter;
    /**
     * Slot of the focused field, set as a side effect of getFocusEditText: 0 for start, 6 for end,
     * i + 1 for waypoint row i. The text watcher relies on it right after that call.
     */
    private int currentIndex;

    /**
     * Numbered waypoint icons; slot i takes entry i - 1, so there is exactly one per waypoint
     * slot.
     */
    private int[] iconWayPoint = {R.mipmap.way_point_1, R.mipmap.way_point_2, R.mipmap.way_point_3, R.mipmap.way_point_4, R.mipmap.way_point_5};
    /**
     * Cleared on the first location fix, so centring the map, the first reverse lookup and the
     * fast plan run only once.
     */
    boolean isFirstLoc = true;
    /**
     * Set by any map touch. Only then does a finished map move reverse-geocode the new centre; the
     * panel listener clears it again when the panel is dragged open.
     */
    private boolean isSelectOnMap = false;
    /**
     * True between touch down and touch up; while true, map movement writes the placeholder text
     * into the focused field.
     */
    private boolean isMapMoving = false;
    /**
     * Cleared when publishing starts, after which long-presses no longer open the pick-on-map
     * window.
     */
    boolean isResponseMapClick = true;
    /**
     * True for the first pass through time, seats and price, where each dialog hands on to
     * nextOper. A tap on a summary row clears it, so a dialog then returns to the summary instead.
     */
    boolean isFirstOpen = true;
    /**
     * Guards against repeated price and create requests; set when a request starts and cleared in
     * every success and failure callback.
     */
    private boolean isLoading = false;
    /**
     * Last orientation reading; the heading is only pushed to the map when a reading moves more
     * than one degree away from it.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;

    private LatLng selectOnMapPoint;
    private Marker selectOnMapOverlay;

    /**
     * Index of the chosen line among routeList, 0 to 2; it selects the highlighted column, the
     * selected overlay and the line saved with the trip.
     */
    private int linesStrategy = 0;
    private static final int LINES_RECOMMEND = 0;
    private static final int LINES_ALERTNATIVE2 = 1;
    private static final int LINES_ALERTNATIVE3 = 2;

    //地址获取
    private GeoCoder mGeoCoderSearch = null;
    //路径规划
    private RoutePlanSearch mRoutePlanSearch = null;
    //POI检索
    private SuggestionSearch mSuggestionSearch = null;

    public LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Latest location fix; also read by resetLoc and by onSensorChanged, which rebuilds location
     * data with a new heading but the same position.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private SensorManager mSensorManager;
    private int travelType = 0;
    private MapView mMapView;
    private TimePickerDialog timePickerMonthDialog;
    private OwnerTimePickerDialog timePickerDialog;
    private SetPassengerNumDialog seatsPickerDialog;
    private SetTravelPriceDialog pricePickerDialog;
    /**
     * Departure time as returned by the pickers; 0 means not chosen yet, which nextOper uses to
     * decide the next dialog.
     */
    private long startTime;
    /**
     * Seat count from the seats picker; 0 means not chosen yet.
     */
    private int seats;
    /**
     * Price range and default come from getPublishPriceSuccess; price stays 0 until the price
     * dialog returns, and every use falls back to standardPrice while price is not above zero.
     */
    private double minPrice;
    private double maxPrice;
    private double standardPrice;
    private double price;

    /**
     * State of the two reverse lookups run before creating the trip: createStartType routes
     * results to the business-circle branch, createEndType marks that the end lookup has been
     * sent.
     */
    private boolean createStartType = false;
    private boolean createEndType = false;
    private String startBusinessCircle;
    private String endBusinessCircle;
    /**
     * initData stores these same objects in slots 0 and 6, and setEditTextAddress writes them back
     * there; the text watcher can briefly replace those slots with blank entities.
     */
    private CityAddressLatLngEntity startPointEntity;
    private CityAddressLatLngEntity endPointEntity;
    /**
     * Lines of the last successful driving search, in the order the columns and linesStrategy use.
     */
    private List<DrivingRouteLine> routeList;
    private boolean isSupportCPLE = false;
    private boolean isWillingToTake = true;
    /**
     * True when the intent carried a start and an end that both have addresses. The first fix then
     * plans at once, the address panel is not opened, and the blue location dot is not updated.
     */
    private boolean isCanFastReleaseTravel = false;

    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;
    /**
     * Built by setCommuting from the commuting info; the Tip address field holds the city. Each is
     * passed to the address editor of the other place.
     */
    private Tip company;
    private Tip home;
    /**
     * Last commuting info from the presenter; onActivityResult copies the unchanged place's fields
     * from it when saving a new home or company.
     */
    private QcxCommutingBean getInfo;
    /**
     * carUrl is the second image path returned by the face capture screen; carUrlType tells the
     * upload callback whether to compare the new photo against it or against an empty string.
     */
    private boolean carUrlType;
    private String carUrl;

    /**
     * Last fix; used to flag suggestions and history entries that are in the current city.
     */
    BDLocation mLocation;
    /**
     * Title height of the sliding panel, 80 dp, restored when the list is shown again after
     * SlideBottomOut collapsed it.
     */
    float defaultSlideTitleHeight;

    /**
     * A tapped suggestion is written into the focused field, then the route is planned if every
     * field is resolved; with isSelect true an unresolved field gets focus and the keyboard
     * instead.
     */
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {
        @Override
        public void onAddressClick(CityAddressLatLngEntity pointEntity) {
            doRoutePlanSearch(pointEntity.getAddress(), pointEntity.getLatLng(), pointEntity.getCity(), true);
        }

        @Override
        public void onClearClick() {
        }
    };

    private ItemHomeAndCompanyClickListener2 homeAndCompanyClickListener2 = new ItemHomeAndCompanyClickListener2() {

        @Override
        public void onHomeClick(HomeAndCompanyLocation homeLocation) {
            // A saved home is used like a suggestion; with none saved, the address editor opens
            // instead.
            if (homeLocation != null) {
                doRoutePlanSearch(homeLocation.getAddress(), homeLocation.getLatLng(), homeLocation.getCity(), true);
            } else {
                //设置家的地址
                Intent intent = new Intent(DriverReleaseTravelActivity.this, QcxSetAddressActivity.class);
                // The other saved place is passed along, and request code 2111 marks the result as
                // home in onActivityResult.
                intent.putExtra("address", company);
                if (home != null) {
                    intent.putExtra("homeAndCompanyName", home.getName());
                }
                intent.putExtra("inputHint", getString(R.string.please_home_address));
                startActivityForResult(intent, 2111);
            }
        }

        @Override
        public void onCompanyClick(HomeAndCompanyLocation companyLocation) {
            if (companyLocation != null) {
                doRoutePlanSearch(companyLocation.getAddress(), companyLocation.getLatLng(), companyLocation.getCity(), true);
            } else {
                //设置公司的地址
                Intent intent = new Intent(DriverReleaseTravelActivity.this, QcxSetAddressActivity.class);
                // Mirror of the home case; request code 2112 marks the result as company.
                intent.putExtra("address", home);
                if (company != null) {
                    intent.putExtra("homeAndCompanyName", company.getName());
                }
                intent.putExtra("inputHint", getString(R.string.please_company_address));
                startActivityForResult(intent, 2112);
            }
        }

        // Hides the list and any drawn route, so the map and the centre pin are free for picking
        // by drag.
        @Override
        public void onSelectPointOnMap() {
            isShowAddressList(false, false);
            clearRoutePlan();
            slideBottom.hide();
        }

        // Always opens the editor, whether or not a home is saved.
        @Override
        public void onHomeAddress() {
            //设置家的地址
            Intent intent = new Intent(DriverReleaseTravelActivity.this, QcxSetAddressActivity.class);
            intent.putExtra("address", company);
            if (home != null) {
                intent.putExtra("homeAndCompanyName", home.getName());
            }
            intent.putExtra("inputHint", getString(R.string.please_home_address));
            startActivityForResult(intent, 2111);
        }

        @Override
        public void onCompanyAddress() {
            //设置公司的地址
            Intent intent = new Intent(DriverReleaseTravelActivity.this, QcxSetAddressActivity.class);
            intent.putExtra("address", home);
            if (company != null) {
                intent.putExtra("homeAndCompanyName", company.getName());
            }
            intent.putExtra("inputHint", getString(R.string.please_company_address));
            startActivityForResult(intent, 2112);
        }
    };

    /**
     * City and address of the current fix or the last map centre. They seed suggestion searches
     * when a field is empty; while mCity is null the text watcher shows a toast and does not
     * search.
     */
    private String mCity;
    private String mAddress;

    @OnClick(R.id.img_cple)
    void cpleCheck() {
        showToast(getString(R.string.driver_release_travel_cple_pay));
    }

    /**
     * Adds a waypoint row while fewer than the five waypoint slots are taken, otherwise shows the limit
     * toast; the new row takes focus and opens the list.
     */
    @OnClick(R.id.select_route_strategy_add_point)
    void addPoint() {
        if (pointViews.size() < iconWayPoint.length) {
            addWayPointEditText(false);
        } else {
            showToast(getString(R.string.driver_five_tjd));
        }
    }

    @OnClick(R.id.select_route_strategy_back)
    void back() {
        finish();
    }

    /**
     * Each column tap stores its index in linesStrategy, which driverTravelCreateSuccess later
     * uses to pick the line saved with the trip, and redraws the lines.
     */
    @OnClick(R.id.select_route_strategy_recommend)
    void recommend() {
        linesStrategy = LINES_RECOMMEND;
        selectLines(LINES_RECOMMEND);
    }

    @OnClick(R.id.select_route_strategy_alternative2)
    void alertNative2() {
        linesStrategy = LINES_ALERTNATIVE2;
        selectLines(LINES_ALERTNATIVE2);
    }

    @OnClick(R.id.select_route_strategy_alternative3)
    void alertNative3() {
        linesStrategy = LINES_ALERTNATIVE3;
        selectLines(LINES_ALERTNATIVE3);
    }

    //发布多路线
    @OnClick(R.id.select_route_strategy_complete)
    void complete() {
        // Both publish buttons start the same sequence of time, seats and price dialogs.
        beginDriverReleaseTraverUIChange();

    }

    //发布推荐路线
    @OnClick(R.id.select_route_strategy_only_one_complete)
    void onlyOneComplete() {
        beginDriverReleaseTraverUIChange();
    }

    /**
     * Uses the centre found by the last finished map drag and the address reverse-geocoded for it,
     * writes them into the focused field, then plans if all points are set.
     */
    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {
        doRoutePlanSearch(mAddress, mPtCenter, mCity, true);
    }

    /**
     * Animates to the last fix at zoom 18; before any fix arrives the stored position is 0, 0.
     */
    @OnClick(R.id.reset_location)
    void resetLoc() {
        LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Clearing goes through the text watcher, which blanks the slot and searches from the current
     * address.
     */
    @OnClick(R.id.iv_start_clear)
    void startClear() {
        et_start.setText("");
    }

    @OnClick(R.id.iv_end_clear)
    void endClear() {
        et_end.setText("");
    }

    /**
     * Selecting this option sets isWillingToTake to false, hides the price edit icon and the
     * valuation rules link, and relabels the release button. It returns early when already
     * selected. driverReleaseTravel sends 1 for this choice and 0 for the other.
     */
    @OnClick(R.id.new_pick_up_layout)
    void new_pick_up_layout() {
        if (!isWillingToTake) {
            return;
        }
        isWillingToTake = false;
        new_pick_up_layout.setBackgroundResource(R.drawable.qcx_bg_ff6421_16);
        new_pick_up_tv.setTextColor(getResources().getColor(R.color.zj_ffffff));
        new_pick_up_image.setVisibility(View.VISIBLE);
        new_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
        new_pick_up_content.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
        new_no_pick_up_layout.setBackgroundResource(R.drawable.bg_f2f5fa_16);
        new_no_pick_up_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        new_no_pick_up_image.setVisibility(View.GONE);
        new_no_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
        willing_to_take_no_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        willing_to_take_no_tv_dw.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        willing_to_take_no_update.setVisibility(View.GONE);
        tvValuationRules.setVisibility(View.GONE);
        btnReleaseRoute.setText(R.string.driver_release_travel_sl);
    }

    @OnClick(R.id.new_no_pick_up_layout)
    void new_no_pick_up_layout() {
        // Mirror of the other option: sets isWillingToTake to true, shows the price edit icon and
        // the valuation rules link, and restores the other button label.
        if (isWillingToTake) {
            return;
        }
        isWillingToTake = true;
        new_pick_up_layout.setBackgroundResource(R.drawable.bg_f2f5fa_16);
        new_pick_up_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        new_pick_up_image.setVisibility(View.GONE);
        new_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
        new_pick_up_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
        new_no_pick_up_layout.setBackgroundResource(R.drawable.qcx_bg_ff6421_16);
        new_no_pick_up_tv.setTextColor(getResources().getColor(R.color.zj_ffffff));
        new_no_pick_up_image.setVisibility(View.VISIBLE);
        new_no_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
        willing_to_take_no_tv.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
        willing_to_take_no_tv_dw.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
        willing_to_take_no_update.setVisibility(View.VISIBLE);
        tvValuationRules.setVisibility(View.VISIBLE);
        btnReleaseRoute.setText(R.string.driver_release_travel_bus);
    }

    @Override
    protected void initViews() {
        // End field focus: enlarges the text, sets the header prompt, then searches with the
        // field's text, or with the current address as history when the field is empty. With no
        // known address it stops there.
        etOnFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (hasFocus) {
                    et.setTextColor(Color.parseColor("#000000"));
                    et.setTextSize(17);
                    tvComeHere.setText(getString(R.string.go_where_));
                    ivEndClear.setVisibility(View.VISIBLE);

                    if (StringUtils.isTrimEmpty(et.getText().toString())) {
                        if (StringUtils.isTrimEmpty(mAddress)) {
                            return;
                        }
                        showHistory = true;
                        searchAddressList(mAddress, mCity);
                    } else {
                        showHistory = false;
                        searchAddressList(et.getText().toString(), mCity);
                    }

                } else {
                    et.setTextColor(Color.parseColor("#34495E"));
                    et.setTextSize(14);
                    ivEndClear.setVisibility(View.INVISIBLE);
                }
            }
        };
        // Start field focus: same as the end field, but it also stops early when no city is known
        // yet, since searches need one.
        etStartOnFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText et = (EditText) v;
                    et.setTextColor(Color.parseColor("#000000"));
                    et.setTextSize(17);
                    tvComeHere.setText(R.string.qcx_this_go);
                    ivStartClear.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mCity)) {
                        return;
                    }
                    if (StringUtils.isTrimEmpty(et.getText().toString())) {
                        if (StringUtils.isTrimEmpty(mAddress)) {
                            return;
                        }
                        showHistory = true;
                        searchAddressList(mAddress, mCity);
                    } else {
                        showHistory = false;
                        searchAddressList(et.getText().toString(), mCity);
                    }
                } else {
                    EditText et = (EditText) v;
                    et.setTextColor(Color.parseColor("#34495E"));
                    et.setTextSize(14);
                    ivStartClear.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The focus extra is read by the first reverse lookup: 1 focuses the start field, 2 the
        // end field.
        if (getIntent() != null) {
            et_start.setText(getIntent().getStringExtra("start"));
            focusIndex = getIntent().getIntExtra("focus", 0);
        }
        // With no start passed in, the start field gets focus and a placeholder until the first
        // reverse lookup writes the real address. This runs before initListener, so the text
        // watcher does not react to it.
        if (StringUtils.isTrimEmpty(et_start.getText().toString())) {
            et_start.requestFocus();
            et_start.setText(getString(R.string.home_location_address));
            et_start.setSelection(getString(R.string.home_location_address).length());
        }
        // A stored preference chooses the initial toggle state; the styling matches the two click
        // handlers.
        if (SpUtils.getPreferences("sp_balance_select_item", false)) {
            isWillingToTake = false;
            new_pick_up_layout.setBackgroundResource(R.drawable.qcx_bg_ff6421_16);
            new_pick_up_tv.setTextColor(getResources().getColor(R.color.zj_ffffff));
            new_pick_up_image.setVisibility(View.VISIBLE);
            new_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            new_pick_up_content.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            new_no_pick_up_layout.setBackgroundResource(R.drawable.bg_f2f5fa_16);
            new_no_pick_up_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            new_no_pick_up_image.setVisibility(View.GONE);
            new_no_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            willing_to_take_no_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            willing_to_take_no_tv_dw.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            willing_to_take_no_update.setVisibility(View.GONE);
            tvValuationRules.setVisibility(View.GONE);
            btnReleaseRoute.setText(R.string.driver_release_travel_sl);
        } else {
            isWillingToTake = true;
            new_pick_up_layout.setBackgroundResource(R.drawable.bg_f2f5fa_16);
            new_pick_up_tv.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            new_pick_up_image.setVisibility(View.GONE);
            new_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            new_pick_up_content.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            new_no_pick_up_layout.setBackgroundResource(R.drawable.qcx_bg_ff6421_16);
            new_no_pick_up_tv.setTextColor(getResources().getColor(R.color.zj_ffffff));
            new_no_pick_up_image.setVisibility(View.VISIBLE);
            new_no_pick_up_content.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            willing_to_take_no_tv.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            willing_to_take_no_tv_dw.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            willing_to_take_no_update.setVisibility(View.VISIBLE);
            tvValuationRules.setVisibility(View.VISIBLE);
            btnReleaseRoute.setText(R.string.driver_release_travel_bus);
        }

        // Order matters: initData fills the slots and may set field text before initListener
        // attaches the watcher and focus listeners, and the map must exist before the map
        // listeners are registered.
        initData();
        initUI();
        initListener();
        // Map and location setup errors are logged and swallowed, so the remaining setup steps
        // still run.
        try {
            initBDLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initGetGeoCoder();
        initPOISearch();
        initMapStatusListener();
        initRoutePlan();
        initAddressListView();
        // Only a toast is shown; location setup has already been started either way.
        if (!checkPermissions(locationNeedPermissions)) {
            showToast(getString(R.string.qx_location_fail));
        }
    }

    /**
     * Plans at once only when the intent supplied a complete start and end; called on the first
     * location fix.
     */
    private void fastPlan() {
        if (isCanFastReleaseTravel) {
            doFastRoutePlanSearch();
        }
    }

    private void initData() {
        //起点终点为空就添加
        if (getIntent() != null) {
            // Both extras are parsed as JSON entities. Fast travel needs both to exist with
            // non-blank addresses, and their addresses are then written into the fields.
            startPointEntity = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_start_point"), CityAddressLatLngEntity.class);
            endPointEntity = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_end_point"), CityAddressLatLngEntity.class);
            if (startPointEntity != null && endPointEntity != null && !StringUtils.isTrimEmpty(startPointEntity.getAddress()) && !StringUtils.isTrimEmpty(endPointEntity.getAddress())) {
                isCanFastReleaseTravel = true;

                et_start.setText(startPointEntity.getAddress());
                et_end.setText(endPointEntity.getAddress());
            }
        }

        // Missing points become blank entities, so slots 0 and 6 always hold objects.
        if (startPointEntity == null) {
            startPointEntity = new CityAddressLatLngEntity();
        }
        if (endPointEntity == null) {
            endPointEntity = new CityAddressLatLngEntity();
        }

        // Builds the fixed seven slots: start, five blank waypoints, end.
        addressPoints = new ArrayList<>();
        //缓存起点
        addressPoints.add(startPointEntity);
        //缓存中间点
        for (int i = 0; i < 5; i++) {
            addressPoints.add(new CityAddressLatLngEntity());
        }
        //缓存终点
        addressPoints.add(endPointEntity);
    }

    private void initUI() {
        setTitle("");
        // The first column starts highlighted, matching the default linesStrategy of 0.
        imgLight1.setBackgroundResource(R.mipmap.icon_light_blue);
        imgLight2.setBackgroundResource(R.mipmap.icon_light_gray);
        imgLight3.setBackgroundResource(R.mipmap.icon_light_gray);
    }

    View.OnFocusChangeListener etOnFocusListener;

    View.OnFocusChangeListener etStartOnFocusListener;

    /**
     * Tapping any field reopens the list, which also clears a drawn route and expands collapsed
     * waypoint rows.
     */
    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            isShowAddressList(true, true);
        }
    };

    private void initListener() {
        // All fields share one watcher; it finds the edited field by focus, not by the view it is
        // attached to.
        et_start.addTextChangedListener(editTextWatcher);
        et_start.setOnFocusChangeListener(etStartOnFocusListener);
        et_start.setOnClickListener(etOnClickListener);

        et_end.addTextChangedListener(editTextWatcher);
        et_end.setOnFocusChangeListener(etOnFocusListener);
        et_end.setOnClickListener(etOnClickListener);

        dexLinearSetTime.setOnClickListener(this);
        dexLinearSetSeats.setOnClickListener(this);
        tvValuationRules.setOnClickListener(this);
        btnReleaseRoute.setOnClickListener(this);
        home_driver_left_finish.setOnClickListener(this);
        willing_to_take_no_update.setOnClickListener(this);
    }


    private void initBDLocation() throws Exception {
        // 获取传感器管理服务
        mSensorManager = (SensorManager) super.getSystemService(Context.SENSOR_SERVICE);

        mMapView = (MapView) findViewById(R.id.select_route_strategy_mapView);
        // Loads a custom map style file before the map is shown and hides the zoom buttons.
        String customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        //设置自定义样式
        mMapView.setMapCustomStylePath(customStyleFilePath);
        mMapView.setMapCustomStyleEnable(true);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 修改为自定义marker
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
        // 定位初始化

        LocationClient.setAgreePrivacy(true);

        // Fixes arrive every 5000 ms in the bd09ll coordinate type, with address and location
        // description, which the first fix uses for a suggestion search.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll");//设置坐标类型
        option.setScanSpan(5000);
        option.setNeedDeviceDirect(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);

        mLocClient.setLocOption(option);
        mLocClient.start();

    }

    private void initGetGeoCoder() {
        // Results come back to this activity's onGetReverseGeoCodeResult.
        mGeoCoderSearch = GeoCoder.newInstance();
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);
    }

    private void initPOISearch() {
        // Results come back to onGetSuggestionResult.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }

    private void initAddressListView() {
        // The adapter starts on suggestionInfoList; each suggestion result replaces its data. The
        // header row holds the home and company shortcuts.
        suggestionInfoList = new ArrayList<>();
        addressAdapter = new SimpleRecyclerViewAdapter<Object>(this, ItemSearchAddressTipViewHolder2.class, R.layout.item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressAdapter.setHeadView(ItemHomeAndCompanyViewHolder2.class, R.layout.item_home_and_company2, homeAndCompanyClickListener2);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(addressAdapter);
        defaultSlideTitleHeight = UiUtils.dp2px(this, 80.0F);
        // Measures the panel after layout and shows it, unless this is a fast release.
        measureSlideBottom(true);
        slideBottom.setLayoutChangeListener(new SlideBottomPanel.LayoutChangeListener() {
            @Override
            public void top(int top, int state) {
                // The radius grows as the panel moves up. For example, with top 59 and a density
                // of 3, dp2px(100) is 300, so the radius is 30; at top 159 it is 0. Once the
                // radius is positive, the select-on-map button hides and map picking stops.
                int radius = (UiUtils.dp2px(DriverReleaseTravelActivity.this, 159 - top)) / 10;
                rflSlide.setRadius(radius);
                if (radius > 0) {
                    if (btnSelectOnMap != null) {
                        btnSelectOnMap.setVisibility(View.GONE);
                    }
                    // The keyboard is closed on every positive-radius update except in state 1.
                    if (state != 1) {
                        KeybordS.closeKeybord(et_start, DriverReleaseTravelActivity.this);
                    }
                    isSelectOnMap = false;
                }
            }
        });
        //输入法管理
        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // When the keyboard opens while the panel is hidden, the hide path runs, which
                // collapses waypoint rows and closes the keyboard.
                if (!slideBottom.isPanelShowing()) {
                    isShowAddressList(false, true);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });
    }

    private SoftKeyBroadManager softKeyBroadManager;

    private void initHistoryAddress() {
        // Loads saved history, marks each entry as history, and flags those in the current city;
        // an entry whose city comparison throws is logged and kept.
        suggestionInfoList = Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) {
            suggestionInfoList = new ArrayList<>();
        } else {
            for (Object item : suggestionInfoList) {
                ((CityAddressLatLngEntity) item).setHistory(true);
                if (mLocation != null) {
                    try {
                        ((CityAddressLatLngEntity) item).setCurrentCity(((CityAddressLatLngEntity) item).getCity().equals(mLocation.getCity()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    private void measureSlideBottom(boolean isDisplayPanel) {
        // One-shot layout listener: it removes itself, then copies the measured height into the
        // panel. Callers run it after rows are added or removed, so the panel height follows the
        // row count.
        slideBottom.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        slideBottom.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        slideBottom.setmPanelHeight(slideBottom.getHeight());
                        // The panel is only shown when requested and not in a fast release.
                        if (isDisplayPanel && !isCanFastReleaseTravel) {
                            slideBottom.displayPanel();
                        }

                    }
                });
    }


    /**
     * Routes map drags, touches, long-presses and taps to this activity; tilt and rotation are
     * disabled, so map status stays flat and north-up.
     */
    private void initMapStatusListener() {
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setOnMapTouchListener(this);
        mBaiduMap.setOnMapLongClickListener(this);
        mBaiduMap.setOnMapClickListener(this);
        //禁用俯视手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //不支持地图旋转
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    private void initRoutePlan() {
        // Driving results come back to onGetDrivingRouteResult.
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Compares the start and end cities. Any exception, such as a null city, counts as the same
     * city, so the same-city picker is used.
     */
    private boolean isSameCity() {
        try {
            if (startPointEntity.getCity().equals(endPointEntity.getCity())) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    private void beginDriverReleaseTraverUIChange() {

        // Hides the route panels and the address bar and stops long-press picking, then asks for
        // the time with the picker that fits a same-city or cross-city trip.
        linearDriveRoutePlan.setVisibility(View.GONE);
        linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
        linAddr.setVisibility(View.GONE);
        isResponseMapClick = false;
        if (isSameCity()) {
            createTimePickerDialog();
        } else {
            createTimePickerMonthDialog();
        }
    }

    /**
     * 同城出发时间选择
     */
    private void createTimePickerDialog() {
        // Built once and reused. All three callbacks store the picked date, so an outside tap or a
        // cancel still sets startTime. On the first pass they continue with nextOper; afterwards
        // they return to the summary.
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog()
                    .setType(0)
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, OwnerTimePickerDialog ownerTimePickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    //屏幕外点击
                    .setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long date, OwnerTimePickerDialog ownerTimePickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    //取消点击回调
                    .setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(long date, OwnerTimePickerDialog ownerTimePickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                ownerTimePickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        showDialog(timePickerDialog, "");
    }

    /**
     * 跨城出发时间选择
     */
    private void createTimePickerMonthDialog() {
        // Built once; unlike the same-city picker it has no cancel callback, and the current
        // startTime is preset each time it opens.
        if (timePickerMonthDialog == null) {
            timePickerMonthDialog = new TimePickerDialog()
                    .setType(0)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, TimePickerDialog timePickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = date;
                                timePickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                timePickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long date, TimePickerDialog timePickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = date;
                                timePickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                timePickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");
    }

    private void createSeatsPickerDialog() {
        // onNum always fetches a price next. An outside tap continues the chain on the first pass,
        // while a cancel on later passes returns to the summary without a new price.
        if (seatsPickerDialog == null) {
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setDriver(true)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog setPassengerNumDialog) {
                            seats = num;
                            setPassengerNumDialog.dismiss();
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {
                        }
                    })
                    .setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int num, SetPassengerNumDialog setPassengerNumDialog) {
                            if (!isFirstOpen) {
                                seats = num;
                                setPassengerNumDialog.dismiss();
                                getPublishPrice();
                            } else {
                                seats = num;
                                setPassengerNumDialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int num, SetPassengerNumDialog setPassengerNumDialog) {
                            if (!isFirstOpen) {
                                seats = num;
                                setPassengerNumDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                seats = num;
                                setPassengerNumDialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        showDialog(seatsPickerDialog, "");
    }

    private void createPricePickerDialog() {
        if (pricePickerDialog == null) {
            // setData reads the range and the current price only when the dialog is first built.
            // Every exit stores the picked price and shows the summary, whatever isFirstOpen is.
            pricePickerDialog = new SetTravelPriceDialog()
                    .setData(maxPrice, minPrice, standardPrice, price > 0 ? price : standardPrice)
                    .setListener(new SetTravelPriceDialog.OnSetPriceListener() {
                        @Override
                        public void onPrice(double price, SetTravelPriceDialog setPriceDialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    })
                    .setOutSideClickListener(new SetTravelPriceDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(double price, SetTravelPriceDialog setPriceDialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    })
                    .setOnCancelClickListener(new SetTravelPriceDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(double price, SetTravelPriceDialog setPriceDialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelActivity.this.price = price;
                                setPriceDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    });
        }
        showDialog(pricePickerDialog, "");
    }

    private void showDialog(DialogFragment dialogFragment, String tag) {
        // Skips a dialog that is already added, visible or being removed, so repeated callbacks
        // cannot show it twice.
        if (dialogFragment != null && !dialogFragment.isAdded() && !dialogFragment.isVisible() && !dialogFragment.isRemoving()) {
            dialogFragment.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * 下一步操作
     */
    private void nextOper() {
        // Waits while any picker is still visible or being removed, then asks for the first
        // missing value: time, then seats. With both set it fetches the price, whose success shows
        // the summary. Example: startTime set and seats 0 leads to the seats dialog.
        if (dialogIsShow(timePickerDialog) || dialogIsShow(timePickerMonthDialog) || dialogIsShow(seatsPickerDialog) || dialogIsShow(pricePickerDialog))
            return;

        if (startTime == 0) {
            if (isSameCity()) {
                createTimePickerDialog();
            } else {
                createTimePickerMonthDialog();
            }
        } else if (seats == 0) {
            createSeatsPickerDialog();
        } else {
            getPublishPrice();
        }
    }

    private boolean dialogIsShow(DialogFragment vi) {
        // Counts a dialog still being removed as showing, so nextOper called from inside a dismiss
        // waits.
        return vi != null && (vi.isVisible() || vi.isRemoving());
    }

    private void showReleaseRouteView(View view) {
        // Only acts when the summary is hidden. It refreshes time as MM-dd HH:mm, seats and price
        // (the picked price, else standardPrice), then slides the view up from its own height over
        // 300 ms.
        if (View.GONE == view.getVisibility()) {
            view.setVisibility(View.VISIBLE);
            tvSetTime.setText(DateUtil.getTimeStr(startTime, "MM-dd HH:mm"));
            tvSetSeats.setText(seats + "");
            willing_to_take_no_tv.setText(CommonUtil.formatDoubleTwo(price > 0 ? price : standardPrice, 2, 4) + "");
            Animation animation
                    = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    private void closeReleaseRouteView(View view) {
        // Slides the summary down by its own height over 300 ms and sets it to GONE when the
        // animation ends, so showReleaseRouteView's GONE check passes afterwards.
        if (view.getVisibility() == View.VISIBLE) {
            Animation animation
                    = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束隐藏掉
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
        }
    }

    private void createSelectOnMapDialog(ReverseGeoCodeResult reverseGeoCodeResult, String address) {
        // Builds the pick-on-map window for the long-pressed point; it does nothing if no point
        // was stored.
        if (selectOnMapPoint == null) {
            return;
        }

        View marker = LayoutInflater.from(this).inflate(R.layout.activity_marker_select_onmap, null);
        TextView tv_address = (TextView) marker.findViewById(R.id.tv_marker_address);
        // A blank address, or one equal to the nearby-suffix string alone, is replaced by a fixed
        // label.
        if (StringUtils.isTrimEmpty(address) || address.equals(getString(R.string.home_trip_fj))) {
            address = getString(R.string.driver_rekease_travel_before);
        }
        // Uses the city name, or the district when the city is empty; the same fallback is used
        // wherever a city comes from reverse geocoding.
        String city = StringUtils.isEmpty(reverseGeoCodeResult.getAddressDetail().city) ? reverseGeoCodeResult.getAddressDetail().district : reverseGeoCodeResult.getAddressDetail().city;
        tv_address.setText(address);
        final String finalAddress = address;
        final String finalCity = city;
        marker.findViewById(R.id.lin_marker_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add as waypoint: allowed while fewer than the five waypoint slots are taken.
                if (pointViews.size() < iconWayPoint.length) {
                    // The candidate is put into slot 5 only so checkEditTextDistance can test it
                    // against the other points; the slot is blanked again on both outcomes, and
                    // the real write happens through the new focused row.
                    addressPoints.set(5, new CityAddressLatLngEntity(finalCity, finalAddress, selectOnMapPoint));
                    if (!checkEditTextDistance()) {
                        //移除发布时中间点信息
                        addressPoints.set(5, new CityAddressLatLngEntity());
                        return;
                    }
                    //移除发布时中间点信息
                    addressPoints.set(5, new CityAddressLatLngEntity());
                    // Expands the rows first, then adds a row with isFocus true, so this code
                    // fills and focuses it and doRoutePlanSearch writes the point into that
                    // focused row.
                    openPointsView();
                    WayPointEditText wayPointEditText = addWayPointEditText(true);
                    wayPointEditText.getEditText().setText(finalAddress);
                    wayPointEditText.requestFocus();
                    doRoutePlanSearch(finalAddress, selectOnMapPoint, finalCity, false);
                } else {
                    showToast(getString(R.string.driver_five_tjd));
                }
                // The temporary marker and its window are removed after either button, including
                // the limit case.
                if (selectOnMapOverlay != null) {
                    selectOnMapOverlay.remove();
                    selectOnMapOverlay.hideInfoWindow();
                }
            }
        });
        marker.findViewById(R.id.lin_marker_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set as end: the candidate replaces slot 6 only for the distance check, then the
                // old entry is restored; focusing the end field makes doRoutePlanSearch write the
                // point there.
                CityAddressLatLngEntity oldEntity = addressPoints.get(6);
                addressPoints.set(6, new CityAddressLatLngEntity(finalCity, finalAddress, selectOnMapPoint));
                if (!checkEditTextDistance()) {
                    //还原终点信息
                    addressPoints.set(6, oldEntity);
                    return;
                }
                addressPoints.set(6, oldEntity);
                et_end.requestFocus();
                doRoutePlanSearch(finalAddress, selectOnMapPoint, finalCity, false);
                if (selectOnMapOverlay != null) {
                    selectOnMapOverlay.remove();
                    selectOnMapOverlay.hideInfoWindow();
                }
            }
        });
        // The window sits 40 dp above the marker position; the marker is drawn at z-index 20 and
        // kept in selectOnMapOverlay so later taps can remove it.
        InfoWindow mInfoWindow = new InfoWindow(marker, selectOnMapPoint, UiUtils.dp2px(-40.0F));
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_pass_undetermined);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(selectOnMapPoint).icon(bitmap).zIndex(20);
        //在地图上添加Marker，并显示
        selectOnMapOverlay = (Marker) mBaiduMap.addOverlay(option);
        selectOnMapOverlay.showInfoWindow(mInfoWindow);
    }

    /**
     * Minimum gap in meters between any two chosen points.
     */
    private static final double DISTANCE_MIN = 2000;

    private boolean isDistanceShort(LatLng point1, LatLng point2) {
        // Straight-line distance between the two points in meters.
        double distance = DistanceUtil.getDistance(point1, point2);
        return distance < DISTANCE_MIN;
    }

    private WayPointEditText addWayPointEditText(boolean isFocus) {
        // Creates a waypoint row, wires its delete, watcher and focus handlers, inserts it into
        // v_points and records it in pointViews.
        WayPointEditText wayPointEditText = new WayPointEditText(this);
        wayPointEditText.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete keeps the seven slots. Example with waypoints A and B: [S,A,B,_,_,_,E]
                // loses index 1 to become [S,B,_,_,_,E], then a blank added at index 5 gives
                // [S,B,_,_,_,_,E].
                addressPoints.remove(pointViews.indexOf(wayPointEditText) + 1);
                addressPoints.add(addressPoints.size() - 1, new CityAddressLatLngEntity());
                v_points.removeView(wayPointEditText);
                pointViews.remove(wayPointEditText);
                // The text is cleared after the row leaves pointViews, so the watcher no longer
                // finds it by focus.
                wayPointEditText.getEditText().setText("");
                measureSlideBottom(false);
                // Renumbers the hints so they match the new order.
                for (int i = 0; i < pointViews.size(); i++) {
                    pointViews.get(i).getEditText().setHint(getString(R.string.driver_tjd_hint) + (i + 1));
                }
            }
        });
        // Shares the screen-wide watcher, which finds the edited row through focus.
        wayPointEditText.addTextChangedListener(editTextWatcher);
        wayPointEditText.getEditText().setOnClickListener(etOnClickListener);
        wayPointEditText.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Same focus behaviour as the start and end fields, with waypoint sizes and the
                // clear icon of the row.
                if (hasFocus) {
                    EditText et = (EditText) view;
                    et.setTextColor(Color.parseColor("#000000"));
                    et.setTextSize(16);
                    tvComeHere.setText(R.string.driver_release_travel_jg);
                    wayPointEditText.setClearVisible(true);
                    if (StringUtils.isTrimEmpty(et.getText().toString())) {
                        if (StringUtils.isTrimEmpty(mAddress)) {
                            return;
                        }
                        showHistory = true;
                        searchAddressList(mAddress, mCity);
                    } else {
                        showHistory = false;
                        searchAddressList(et.getText().toString(), mCity);
                    }

                } else {
                    EditText et = (EditText) view;
                    et.setTextColor(Color.parseColor("#484848"));
                    et.setTextSize(13);
                    wayPointEditText.setClearVisible(false);
                }
            }
        });
        // Inserted just before the last child of v_points, and numbered by its position in
        // pointViews.
        v_points.addView(wayPointEditText, v_points.getChildCount() - 1);
        wayPointEditText.getEditText().setHint(getString(R.string.driver_tjd_hint) + (pointViews.size() + 1));
        pointViews.add(wayPointEditText);
        measureSlideBottom(false);
        // From the add button, isFocus is false: the row takes focus empty and opens the list. The
        // map pick passes true and fills and focuses the row itself.
        if (!isFocus) {
            wayPointEditText.getEditText().requestFocus();
            wayPointEditText.getEditText().setText("");
            isShowAddressList(true, true);
        }
        return wayPointEditText;
    }

    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit to any field, including programmatic setText calls made while
            // a field has focus.
            Log.e("ljj", "11111");
            // getFocusEditText also updates currentIndex, which the next step uses.
            EditText et = getFocusEditText();
            if (et != null && et.getText().toString().equals(s.toString())) {
                //修改文本时把routePoint置为null，触发重新搜索并选择地址
                if (!s.toString().trim().equals(addressPoints.get(currentIndex).getAddress())) {
                    addressPoints.set(currentIndex, new CityAddressLatLngEntity());
                    Log.e("ljj", "2222");
                }
            }

            // Shows each clear icon only while its field has text.
            if (et_start.hasFocus()) {
                Log.e("ljj", "3333");
                if (!StringUtils.isTrimEmpty(et_start.getText().toString())) {
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    ivStartClear.setVisibility(View.INVISIBLE);
                }
            } else if (et_end.hasFocus()) {
                Log.e("ljj", "4444");
                if (!StringUtils.isTrimEmpty(et_end.getText().toString())) {
                    ivEndClear.setVisibility(View.VISIBLE);
                } else {
                    ivEndClear.setVisibility(View.INVISIBLE);
                }
            }


            // No search is possible before a city is known from a fix or a reverse lookup.
            if (mCity == null) {
                showToast(getString(R.string.driver_js_fail));
                return;
            }
            Log.e("ljj", "5555mCity" + mCity);
            // Empty text searches with the current address, with history merged in. Otherwise the
            // typed text is searched, and history is merged unless the keyboard is visible.
            if (StringUtils.isTrimEmpty(s.toString())) {
                if (!StringUtils.isTrimEmpty(mAddress)) {
                    showHistory = true;
                    //搜索历史记录
                    searchAddressList(mAddress, mCity);
                    Log.e("ljj", "666" + mAddress);
                }
                Log.e("ljj", "6666");
            } else {
                if (KeyboardUtils.isSoftInputVisible(DriverReleaseTravelActivity.this) && !StringUtils.isTrimEmpty(s.toString())) {
                    showHistory = false;
                } else {
                    showHistory = true;
                }

                searchAddressList(s.toString(), mCity);
            }
        }
    };

    private void searchAddressList(String keyword, String city) {

        Log.e("ljj", "搜索服务" + keyword + "---" + city);
        // Asynchronous; results arrive in onGetSuggestionResult.
        this.mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .keyword(keyword).city(city));

    }

    /**
     * True while every waypoint row is shown; false while collapsed into the first row.
     */
    boolean wayPointIsOpen = true;//展开点为true,关闭为false
    /**
     * Read when suggestions arrive: true puts saved history in front of the online results.
     */
    boolean showHistory = true;

    private void isShowAddressList(boolean show, boolean isOpenPoints) {
        // Panel state changes are wrapped so a failure in them is only logged.
        if (slideBottom == null) {
            return;
        }
        try {
            if (show) {
                // Showing the list clears any drawn route, restores the panel title height and
                // expands collapsed waypoint rows.
                clearRoutePlan();
                btnSelectOnMap.setVisibility(View.GONE);
                Log.e(TAG, "isShowAddressList: " + defaultSlideTitleHeight);
                // defaultSlideTitleHeight is 0 only before initAddressListView has run.
                if (defaultSlideTitleHeight != 0) {
                    slideBottom.setmTitleHeightNoDisplay(defaultSlideTitleHeight);
                }
                slideBottom.displayPanel();
                slideTitleShow = true;
                img_ResetLocation.setVisibility(View.GONE);
                if (!wayPointIsOpen) {
                    openPointsView();
                }
            } else {
                // Hiding collapses waypoint rows only when asked and when they are open, then
                // closes the keyboard.
                slideBottom.hide();
                img_ResetLocation.setVisibility(View.GONE);
                if (isOpenPoints && wayPointIsOpen) {
                    closePointsView();
                }

                KeybordS.closeKeybord(et_start, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将途经点地址拼接到第一个输入框，并收起其余输入框
     */
    private void closePointsView() {
        wayPointIsOpen = false;
        // With two or more rows, the first row gets a summary: a prefix string, the planned
        // waypoint count, a second string, then each address followed by "、". Example: waypoints A
        // and B give prefix, 2, second string, "A、B、".
        StringBuilder sb = new StringBuilder();
        if (pointViews.size() > 1) {
            sb.append(getString(R.string.driver_release_travel_jing));
            sb.append(routePlanPassByPointList.size());
            sb.append(getString(R.string.driver_release_travel_di));
            for (int i = 0; i < pointViews.size(); i++) {
                if (i < routePlanPassByPointList.size()) {
                    sb.append(routePlanPassByPointList.get(i).getAddress());
                    sb.append("、");
                }
                //收起状态时只保留第一个输入框
                if (i > 0) {
                    // Rows after the first are hidden, but their slots keep their points.
                    pointViews.get(i).setVisibility(View.GONE);
                }
            }
        }
        if (pointViews.size() > 0) {
            pointViews.get(0).setVisibility(View.VISIBLE);
            //设置文本内容
            if (TextUtils.isEmpty(sb) && routePlanPassByPointList.size() > 0) {
                sb.append(routePlanPassByPointList.get(0).getAddress());
            }
            pointViews.get(0).getEditText().setText(sb);
            pointViews.get(0).setImageResource(R.drawable.qcx_oval_bg_384057);
        }
    }

    /**
     * 展开所有途经点输入框
     */
    private void openPointsView() {
        // Shows every row again and puts slot 1's address back into the first row in place of the
        // summary, with the delete icon restored.
        wayPointIsOpen = true;

        if (pointViews.size() > 0) {
            //显示所有途经点输入框
            for (int i = 0; i < pointViews.size(); i++) {
                pointViews.get(i).setVisibility(View.VISIBLE);
            }
            EditText etWayPoint = pointViews.get(0).getEditText();
            pointViews.get(0).setImageResource(R.mipmap.icon_delete);
            etWayPoint.setText(addressPoints.get(1).getAddress());
        }
    }

    private void setEditTextStr(final EditText et, final String address) {
        // A null field is ignored. The text is set on a later pass of the UI thread, which is how
        // onMapStatusChange writes the placeholder while the map moves.
        if (et == null) {
            return;
        }
        et.post(new Runnable() {
            @Override
            public void run() {
                et.setText(address);
                et.setSelection(address.length());
            }
        });

    }

    /**
     * Result of the last distance check, read by doRoutePlanSearch. setEditTextAddress also sets
     * it true when no focused field takes the address.
     */
    boolean distanceOk;

    private void setEditTextAddress(boolean isSelect, String address, LatLng point, String city) {
        // Fields in order start, waypoints, end; only the focused field takes the address, and an
        // empty address changes nothing.
        List<EditText> saveViews = new ArrayList<>();
        saveViews.add(et_start);

        for (int i = 0; i < pointViews.size(); i++) {
            saveViews.add(pointViews.get(i).getEditText());
        }
        saveViews.add(et_end);

        for (int i = 0; i < saveViews.size(); i++) {
            final EditText editText = saveViews.get(i);
            if (editText != null && editText.hasFocus() && !TextUtils.isEmpty(address)) {
                CityAddressLatLngEntity pointEntity;
                if (i == 0) {
                    pointEntity = startPointEntity;
                } else if (i == saveViews.size() - 1) {
                    pointEntity = endPointEntity;
                    // The end field always maps to slot 6 whatever its list position. Example:
                    // with two waypoints the list has 4 fields, so end is at i = 3 and writes to
                    // slot 6.
                    i = 6;
                } else {
                    pointEntity = addressPoints.get(i);
                }
                pointEntity.setCity(city);
                pointEntity.setAddress(address);
                pointEntity.setLatLng(point);
                addressPoints.set(i, pointEntity);

                // On a failed distance check the slot is blanked and the field text is left as it
                // was.
                if (isSelect) {
                    if (!checkEditTextDistance()) {
                        pointEntity = new CityAddressLatLngEntity();
                        //超过距离合法不填入地址
                        addressPoints.set(i, pointEntity);
                        return;
                    }
                }
                editText.setText(address);
                editText.setSelection(address.length());
                return;
            }
        }
        distanceOk = true;
    }

    private boolean checkEditTextDistance() {
        // Compares every pair of set points; slots without a LatLng are skipped.
        for (int i = 0; i < addressPoints.size(); i++) {//触发选点的输入框
            CityAddressLatLngEntity entity = addressPoints.get(i);
            boolean isMiddle = i > 0 && i < addressPoints.size() - 1;
            for (int j = i + 1; j < addressPoints.size(); j++) {//被比较的输入框
                if (entity != null) {
                    if (i != j) {
                        if (entity.getLatLng() == null || addressPoints.get(j).getLatLng() == null) {
                            //点没有选择，忽略距离判断
                        } else {
                            if (isDistanceShort(entity.getLatLng(), addressPoints.get(j).getLatLng())) {
                                // Start and end too close gives one message; any pair involving a
                                // waypoint gives the other. Example: start and end 1500 m apart, i
                                // = 0, j = 6, so the start-end message is shown.
                                if (isMiddle || j < addressPoints.size() - 1) {
                                    showToast(getString(R.string.driver_release_travel_jin));
                                } else {
                                    showToast(getString(R.string.home_trip_jin));
                                }
                                distanceOk = false;
                                return false;
                            }
                        }
                    }
                }
            }
        }
        distanceOk = true;
        return true;
    }

    private void setEditTextAddressByMap(EditText editText, String address, LatLng point, String city) {
        editText.setText(address);
    }


    //获取焦点输入框
    private EditText getFocusEditText() {
        // Checks start, then end, then waypoint rows. Besides returning the field it sets
        // currentIndex, so every caller also moves that index.
        if (et_start != null && et_start.hasFocus()) {
            currentIndex = 0;
            return et_start;
        }
        if (et_end != null && et_end.hasFocus()) {
            currentIndex = 6;
            return et_end;
        }
        for (int i = 0; i < pointViews.size(); i++) {
            EditText editText = pointViews.get(i).getEditText();
            if (editText != null && editText.hasFocus()) {
                currentIndex = i + 1;
                return editText;
            }
        }
        return null;
    }

    private EditText getNoContentEditText() {
        // Returns the first field, in order start, waypoints, end, that is blank or whose slot
        // lacks a LatLng or address. Waypoint row i reads slot i + 1; end reads slot 6. Null means
        // every field is resolved.
        List<EditText> saveViews = new ArrayList<>();
        saveViews.add(et_start);
        for (int i = 0; i < pointViews.size(); i++) {
            saveViews.add(pointViews.get(i).getEditText());
        }
        saveViews.add(et_end);
        for (int i = 0; i < saveViews.size(); i++) {
            EditText editText = saveViews.get(i);
            CityAddressLatLngEntity entity;
            if (i == saveViews.size() - 1) {
                entity = addressPoints.get(6);
            } else {
                entity = addressPoints.get(i);
            }
            if (editText == null || StringUtils.isTrimEmpty(editText.getText().toString())) {
                return editText;
            } else {
                if (!StringUtils.isTrimEmpty(editText.getText().toString())) {
                    if (entity.getLatLng() == null || StringUtils.isEmpty(entity.getAddress())) {
                        return editText;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否可以进行规划绘制路线
     */
    private boolean isCanRoutePlan() {
        // Planning needs every shown field resolved; empty waypoint rows therefore block it until
        // filled or deleted.
        return getNoContentEditText() == null;
    }

    private boolean isRoutePlan;

    /**
     * 执行路径规划
     *
     * @param isSelect 是否需要判断合法性
     */
    private void doRoutePlanSearch(String address, LatLng point, String city, boolean isSelect) {
        // The address is always written with the distance check on, whatever isSelect says. A
        // failed check stops planning here.
        setEditTextAddress(true, address, point, city);
        if (!distanceOk) {
            return;
        }
        if (!checkEditTextDistance()) {
            return;
        }
        // With isSelect, the first unresolved field takes focus, the list opens and the keyboard
        // shows, so the user fills the next field.
        if (isSelect) {
            if (getNoContentEditText() != null) {
                getNoContentEditText().requestFocus();
                isShowAddressList(true, false);
                // 弹出软键盘
                KeyboardUtils.showSoftInput(DriverReleaseTravelActivity.this);
                return;
            }
        }
        if (isCanRoutePlan()) {
            List<CityAddressLatLngEntity> history = Hawk.get("sp_key_history_address");
            if (history == null) {
                history = new ArrayList<>();
            }
            // isRoutePlan stops map drags from rewriting fields and lets long-press picks open
            // their window.
            isRoutePlan = true;
            SlideBottomOut(false);
            routePlanPassByPointList = new ArrayList<>();

            // Builds the pass-by list from waypoint slots with a LatLng, using the numbered icon
            // of the slot; with a single row the plain waypoint icon is used.
            for (int i = 1; i < addressPoints.size() - 1; i++) {
                CityAddressLatLngEntity pointEntity = addressPoints.get(i);
                if (pointEntity.getLatLng() != null) {
                    int res = iconWayPoint[i - 1];
                    if (pointViews.size() == 1) {
                        res = R.mipmap.way_point;
                    }

                    RoutePlanPassByPoint passByPoint = new RoutePlanPassByPoint(res, pointEntity.getLatLng(), pointEntity.getAddress());
                    routePlanPassByPointList.add(passByPoint);
                }
            }
            // The old route and markers are cleared before the asynchronous search draws new ones.
            mBaiduMap.clear();
            routePlanSearch();
            isShowAddressList(false, true);

            frame_view_select_onmap.setVisibility(View.GONE);
            img_ResetLocation.setVisibility(View.GONE);
            if (getFocusEditText() != null) {
                getFocusEditText().clearFocus();
            }
        }
    }

    private void doFastRoutePlanSearch() {
        // Plans straight from the start and end given in the intent, without the field checks or
        // pass-by building of doRoutePlanSearch.
        isRoutePlan = true;
        mBaiduMap.clear();
        frame_view_select_onmap.setVisibility(View.GONE);
        img_ResetLocation.setVisibility(View.GONE);
        routePlanSearch();
        if (getFocusEditText() != null) {
            getFocusEditText().clearFocus();
        }
        if (isCanFastReleaseTravel) {
            SlideBottomOut(false);
        }
    }

    private void setLinesData(List<DrivingRouteLine> routeLines) {
        String min1, min2, min3, distance;
        int light1, light2, light3;
        // One line uses the single panel; two lines show two columns and hide the third; three
        // show all. Other counts leave the panels as they were.
        switch (routeLines.size()) {
            case 1:
                DrivingRouteLine routeLine1 = routeLines.get(0);
                linearDriveOnlyOneRoutePlan.setVisibility(View.VISIBLE);
                linearDriveRoutePlan.setVisibility(View.GONE);

                min1 = DateUtil.secondsToHours(routeLine1.getDuration());
                distance = metersToKilometers(routeLine1.getDistance());
                light1 = routeLine1.getLightNum();
                onlyOneTime.setText(min1);
                onlyOneDistance.setText(distance);
                // A light count of 0 shows a fixed text instead of the count.
                if (light1 > 0) {
                    onlyOneLightNum.setText(getString(R.string.driver_travel_deng) + light1 + getString(R.string.driver_travel_ge));
                } else {
                    onlyOneLightNum.setText(R.string.driver_travel_more);
                }
                break;
            case 2:
                DrivingRouteLine routeLine1Select = routeLines.get(0);
                DrivingRouteLine routeLine2 = routeLines.get(1);
                linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
                linearDriveRoutePlan.setVisibility(View.VISIBLE);
                recommendLine.setVisibility(View.VISIBLE);
                alterNative2.setVisibility(View.VISIBLE);
                alterNative3.setVisibility(View.GONE);
                viewVerticalLine2.setVisibility(View.GONE);
                min1 = DateUtil.secondsToHours(routeLine1Select.getDuration());

                distance = metersToKilometers(routeLine1Select.getDistance());
                light1 = routeLine1Select.getLightNum();
                time1.setText(min1);

                distance1.setText(distance);
                if (light1 > 0) {
                    lightNum1.setText(light1 + "");
                    imgLight1.setVisibility(View.VISIBLE);
                } else {
                    lightNum1.setText("");
                    imgLight1.setVisibility(View.GONE);
                }

                min2 = DateUtil.secondsToHours(routeLine2.getDuration());
                distance = metersToKilometers(routeLine2.getDistance());
                light2 = routeLine2.getLightNum();
                time2.setText(min2);

                distance2.setText(distance);
                if (light2 > 0) {
                    lightNum2.setText(light2 + "");
                    imgLight2.setVisibility(View.VISIBLE);
                } else {
                    lightNum2.setText("");
                    imgLight2.setVisibility(View.GONE);
                }
                break;
            case 3:
                DrivingRouteLine routeLineSelect = routeLines.get(0);
                DrivingRouteLine routeLine2Select = routeLines.get(1);
                DrivingRouteLine routeLine3 = routeLines.get(2);
                linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
                linearDriveRoutePlan.setVisibility(View.VISIBLE);
                recommendLine.setVisibility(View.VISIBLE);
                alterNative2.setVisibility(View.VISIBLE);
                alterNative3.setVisibility(View.VISIBLE);
                viewVerticalLine2.setVisibility(View.VISIBLE);
                min1 = DateUtil.secondsToHours(routeLineSelect.getDuration());
                distance = metersToKilometers(routeLineSelect.getDistance());
                light1 = routeLineSelect.getLightNum();
                time1.setText(min1);

                distance1.setText(distance);

                imgLight1.setVisibility(light1 > 0 ? View.VISIBLE : View.GONE);

                lightNum1.setText(light1 > 0 ? light1 + "" : "");

                min2 = DateUtil.secondsToHours(routeLine2Select.getDuration());
                distance = metersToKilometers(routeLine2Select.getDistance());
                light2 = routeLine2Select.getLightNum();
                time2.setText(min2);

                distance2.setText(distance);

                imgLight2.setVisibility(light2 > 0 ? View.VISIBLE : View.GONE);

                lightNum2.setText(light2 > 0 ? light2 + "" : "");

                min3 = DateUtil.secondsToHours(routeLine3.getDuration());
                distance = metersToKilometers(routeLine3.getDistance());
                light3 = routeLine3.getLightNum();
                time3.setText(min3);

                distance3.setText(distance);

                imgLight3.setVisibility(light3 > 0 ? View.VISIBLE : View.GONE);

                lightNum3.setText(light3 > 0 ? light3 + "" : "");
                break;
        }
        // The select-on-map button is hidden whenever lines are shown.
        btnSelectOnMap.setVisibility(View.GONE);
    }

    private String metersToKilometers(float meters) {
        // Rounds to one decimal place in kilometers. Example: 12345 m becomes 123.45, rounds to
        // 123, then 12.3, followed by the unit string.
        return String.valueOf(Math.round(meters / 100) / 10f).concat(getString(R.string.qcx_gl));
    }


    private void selectLines(int linesStrategy) {
        // Highlights the chosen column and greys the other two.
        switch (linesStrategy) {
            case LINES_RECOMMEND:
                title1.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                title1.setBackgroundResource(R.drawable.bg_00c261_4);
                time1.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                distance1.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                lightNum1.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                imgLight1.setBackgroundResource(R.mipmap.icon_light_blue);

                title2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title2.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight2.setBackgroundResource(R.mipmap.icon_light_gray);

                title3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title3.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight3.setBackgroundResource(R.mipmap.icon_light_gray);
                break;
            case LINES_ALERTNATIVE2:
                title2.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                title2.setBackgroundResource(R.drawable.bg_00c261_4);
                time2.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                distance2.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                lightNum2.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                imgLight2.setBackgroundResource(R.mipmap.icon_light_blue);

                title1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title1.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight1.setBackgroundResource(R.mipmap.icon_light_gray);

                title3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title3.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum3.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight3.setBackgroundResource(R.mipmap.icon_light_gray);
                break;
            case LINES_ALERTNATIVE3:
                title3.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                title3.setBackgroundResource(R.drawable.bg_00c261_4);
                time3.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                distance3.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                lightNum3.setTextColor(getResources().getColor(R.color.qu_button_normal_color));
                imgLight3.setBackgroundResource(R.mipmap.icon_light_blue);

                title2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title2.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum2.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight2.setBackgroundResource(R.mipmap.icon_light_gray);

                title1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                title1.setBackgroundResource(R.drawable.bg_f2f5fa_4);
                time1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                distance1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                lightNum1.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                imgLight1.setBackgroundResource(R.mipmap.icon_light_gray);
                break;

        }

        // Redraws every line so only the chosen index uses the selected overlay with start and end
        // windows.
        mBaiduMap.clear();
        for (int i = 0; i < routeList.size(); i++) {
            DrivingRouteLine routeLine = routeList.get(i);
            DrivingRouteOverlay overlay;
            if (i == linesStrategy) {
                overlay = new MyDrivingRouteSelectOverlay(mBaiduMap);
                //设置途经点及Marker点击事件
                overlay.setRoutePlanPassByPointList(routePlanPassByPointList);
                mBaiduMap.setOnMarkerClickListener(overlay);
                ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, startPointEntity.getAddress(), startPointEntity.getLatLng()));
                ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, endPointEntity.getAddress(), endPointEntity.getLatLng()));
            } else {
                overlay = new MyDrivingRouteUnSelectOverlay(mBaiduMap);
            }
            overlay.setData(routeLine);
            overlay.addToMap();
            overlay.setMarkerClickCallback(markerClickCallback);
        }
    }

    private void getPublishPrice() {
        // Needs both start and end LatLng. The points go as longitude then latitude, with the seat
        // count; isLoading is set until a price callback arrives.
        if (isLoading) {
            showToast(getString(R.string.qcx_too_fast));
            return;
        }
        LatLng startLatLng = startPointEntity.getLatLng();
        LatLng endLatLng = endPointEntity.getLatLng();
        double[] originPoint = {startLatLng.longitude, startLatLng.latitude};
        double[] destinationPoint = {endLatLng.longitude, endLatLng.latitude};
        releaseTraverPresenter.getPublishPrice(originPoint, destinationPoint, seats, 2);
        isLoading = true;
    }

    List<RoutePlanPassByPoint> routePlanPassByPointList;

    private void driverReleaseTravel() {

        // Computes travelType from the price before building the request.
        if (price == 2) {
            travelType = 1;
        } else {
            travelType = 0;
        }
        List<NodeListBean> pointBeans = new ArrayList<>();
        // Nodes go in order start, planned waypoints, end. Only start and end carry a city and the
        // business circle found by the reverse lookups; waypoints send empty strings.
        pointBeans.add(new NodeListBean(startPointEntity.getLatLng().latitude, startPointEntity.getLatLng().longitude, startPointEntity.getAddress(), startPointEntity.getCity(), startBusinessCircle));
        for (int i = 0; i < routePlanPassByPointList.size(); i++) {
            CityAddressLatLngEntity pointBean = new CityAddressLatLngEntity();
            pointBean.setLat(routePlanPassByPointList.get(i).getPosition().latitude);
            pointBean.setLng(routePlanPassByPointList.get(i).getPosition().longitude);
            pointBean.setPointName(routePlanPassByPointList.get(i).getAddress());
            pointBeans.add(new NodeListBean(routePlanPassByPointList.get(i).getPosition().latitude, routePlanPassByPointList.get(i).getPosition().longitude, routePlanPassByPointList.get(i).getAddress(), "", ""));
        }
        pointBeans.add(new NodeListBean(endPointEntity.getLatLng().latitude, endPointEntity.getLatLng().longitude, endPointEntity.getAddress(), endPointEntity.getCity(), endBusinessCircle));
        // Sends 0 when isWillingToTake is true and 1 otherwise, with the picked price or
        // standardPrice.
        releaseTraverPresenter.driverTravelCreate(isWillingToTake ? 0 : 1, seats, price > 0 ? price : standardPrice, startTime, pointBeans, AddressUtils.getGlobal(""));
        // The end point is added to address history when the request is sent, not when it
        // succeeds.
        if (et_end != null) {
            CityAddressLatLngEntity latLngEntity = new CityAddressLatLngEntity(endPointEntity.getCity(), endPointEntity.getAddress(), endPointEntity.getLatLng());
            AddressUtils.addAddressToHistory(latLngEntity);
        }

    }

    public void searchGeoCode(String type, LatLng point, boolean isNewVersion) {
        // Reverse lookups use a 500 m radius; isNewVersion selects the newer result format.
        if (GEOCODE_SEARCH_TYPE_REVERSE.equals(type)) {
            //逆地址解析
            mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(point)
                    .newVersion(isNewVersion ? 1 : 0)
                    .radius(500));
        } else if (GEOCODE_SEARCH_TYPE_FORWARD.equals(type)) {
            //正地址解析暂未处理
        }
    }

    private void routePlanSearch() {
        // Starts an asynchronous driving search from start through the planned waypoints to end,
        // time-first with traffic. A null pass-by list (fast release) becomes empty.
        PlanNode stNode = PlanNode.withLocation(startPointEntity.getLatLng());
        PlanNode enNode = PlanNode.withLocation(endPointEntity.getLatLng());
        List<PlanNode> passList = new ArrayList<>();
        if (routePlanPassByPointList == null) {
            routePlanPassByPointList = new ArrayList<>();
        }
        for (int i = 0; i < routePlanPassByPointList.size(); i++) {
            passList.add(PlanNode.withLocation(routePlanPassByPointList.get(i).getPosition()));
        }
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).passBy(passList).to(enNode).policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST).trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
    }

    /**
     * Marker whose window is open; it is hidden before another window opens or when the map is
     * tapped.
     */
    private Marker currentMarker;

    private DrivingRouteOverlay.MarkerClickCallback markerClickCallback = new DrivingRouteOverlay.MarkerClickCallback() {
        @Override
        public void markerClick(Marker marker, final int index) {
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }
            currentMarker = marker;
            RoutePlanPassByPoint pointEntity = routePlanPassByPointList.get(index);
            if (pointEntity != null) {
                marker.showInfoWindow(MapUtil.getPassByInfoWindow(DriverReleaseTravelActivity.this,
                        pointEntity.getAddress(), pointEntity.getPosition(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentMarker.hideInfoWindow();
                                // Removes slot index + 1 and pads a blank before the end, as the
                                // row delete does.
                                addressPoints.remove(index + 1);
                                addressPoints.add(addressPoints.size() - 1, new CityAddressLatLngEntity());
                                // Removes the matching view and row, then resizes the panel and
                                // renumbers the hints.
                                v_points.removeViewAt(index + 2);
                                pointViews.remove(index);
                                measureSlideBottom(false);
                                for (int i = 0; i < pointViews.size(); i++) {
                                    pointViews.get(i).getEditText().setHint(getString(R.string.driver_tjd_hint) + (i + 1));
                                }
                                // Replans with an empty address, which setEditTextAddress ignores,
                                // so only the shortened slots are used.
                                doRoutePlanSearch("", null, "", false);
                            }
                        }));
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each summary row hides the summary, clears isFirstOpen and reopens one picker, which
            // returns to the summary when done.
            case R.id.dexlin_set_time:
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                break;
            case R.id.dexlin_set_seats:
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createSeatsPickerDialog();
                break;
            case R.id.home_driver_left_finish:
                finish();
                break;
            case R.id.tv_valuation_rules: //计价规则
                H5PageUtil.toWebView("https://cdn.rideapp.example/static/billing-rule.html", this);
                break;

            case R.id.btn_release_route:
                // Blocks a second release while a request is in flight.
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                }
                // Starts the release chain; the result arrives in haveFaceImageSuccess.
                releaseTraverPresenter.haveFaceImage();
                break;

            case R.id.willing_to_take_no_update:
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createPricePickerDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only changes larger than one degree are pushed to the map. Example: lastX 10.0 then 10.6
        // does nothing, but 11.8 next differs by 1.2 and updates the heading.
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // Updated on every event, so slow drift never builds past one degree.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult arg0) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult driverRoutePlanResult) {
        // A missing result or any error code shows a toast, reopens the list and focuses the end
        // field.
        if (driverRoutePlanResult == null || driverRoutePlanResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.qcx_sorry_tv));
            isShowAddressList(true, false);
            et_end.requestFocus();
            return;
        }

        if (driverRoutePlanResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            showToast(getString(R.string.qcx_address_sorry));
            isShowAddressList(true, false);
            et_end.requestFocus();
            return;
        }

        if (driverRoutePlanResult.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteLine routeLine;

            // Stored for selectLines and for saving the chosen line when the trip is created.
            routeList = driverRoutePlanResult.getRouteLines();
            if (driverRoutePlanResult.getRouteLines().size() > 1) {
                DrivingRouteOverlay overlay;
                for (int i = 0; i < driverRoutePlanResult.getRouteLines().size(); i++) {
                    if (i == 3) {
                        return;
                    }
                    routeLine = driverRoutePlanResult.getRouteLines().get(i);
                    // The first line is drawn as selected with start, end and waypoint windows;
                    // the others use the unselected style.
                    if (i == 0) {
                        overlay = new MyDrivingRouteSelectOverlay(mBaiduMap);
                        ((MyDrivingRouteSelectOverlay) overlay).setRoutePlanPassByPointList(routePlanPassByPointList);
                        ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, startPointEntity.getAddress(), startPointEntity.getLatLng()));
                        ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, endPointEntity.getAddress(), endPointEntity.getLatLng()));
                    } else {
                        overlay = new MyDrivingRouteUnSelectOverlay(mBaiduMap);
                    }
                    mBaiduMap.setOnMarkerClickListener(overlay);
                    overlay.setData(routeLine);
                    overlay.addToMap();
                    overlay.setMarkerClickCallback(markerClickCallback);
                    // Padding keeps the lines clear of the top bar and the bottom panels.
                    overlay.zoomToSpan(80, 120, 80, 300);//地图多线路显示范围
                }
                setLinesData(driverRoutePlanResult.getRouteLines());
            } else if (driverRoutePlanResult.getRouteLines().size() == 1) {
                //通过以下步骤获取路线数据
                routeLine = driverRoutePlanResult.getRouteLines().get(0);
                //调用DrivingRouteOvelray，实现此API
                DrivingRouteOverlay overlay = new MyDrivingRouteSelectOverlay(mBaiduMap);
                overlay.setRoutePlanPassByPointList(routePlanPassByPointList);
                ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, startPointEntity.getAddress(), startPointEntity.getLatLng()));
                ((MyDrivingRouteSelectOverlay) overlay).setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, endPointEntity.getAddress(), endPointEntity.getLatLng()));
                mBaiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(routeLine);
                overlay.addToMap();
                overlay.setMarkerClickCallback(markerClickCallback);
                // A single line zooms with the overlay's default padding.
                overlay.zoomToSpan();

                setLinesData(driverRoutePlanResult.getRouteLines());
            } else {
                // A successful search with no lines is treated like an error.
                showToast(getString(R.string.driver_travel_role_fail));
                isShowAddressList(true, false);
                et_end.requestFocus();
            }
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult arg0) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult arg0) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.sorry_tv));
            if (createStartType) {
                createStartType = false;
                createEndType = false;
                isLoading = false;
            }
            return;
        }
        // Release lookups: the first reply (start) is stored in both business-circle fields and
        // the end lookup is sent; the second reply overwrites the end value and creates the trip.
        if (createStartType) {
            endBusinessCircle = reverseGeoCodeResult.getBusinessCircle();
            Log.e("ljj", endBusinessCircle + "--结束--" + new LatLng(endPointEntity.getLatLng().latitude, endPointEntity.getLatLng().longitude));
            if (createEndType) {
                createStartType = false;
                createEndType = false;
                driverReleaseTravel();
            } else {
                startBusinessCircle = reverseGeoCodeResult.getBusinessCircle();
                Log.e("ljj", startBusinessCircle + "--开始--" + new LatLng(startPointEntity.getLatLng().latitude, startPointEntity.getLatLng().longitude));

                mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(endPointEntity.getLatLng().latitude, endPointEntity.getLatLng().longitude))
                        .newVersion(1)
                        .radius(500));
                createEndType = true;
            }

        } else {
            String address;
            // Without POIs, the formatted address is used; otherwise the first POI name with a
            // nearby suffix.
            if (reverseGeoCodeResult.getPoiList() == null || reverseGeoCodeResult.getPoiList().size() == 0) {
                address = reverseGeoCodeResult.getAddress();
            } else {
                address = reverseGeoCodeResult.getPoiList().get(0).name + getString(R.string.home_trip_fj);
            }

            // After a map drag the address goes into the focused field and becomes the current
            // address and city; later searches use it without history.
            if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
                String city = StringUtils.isEmpty(reverseGeoCodeResult.getAddressDetail().city) ? reverseGeoCodeResult.getAddressDetail().district : reverseGeoCodeResult.getAddressDetail().city;
                setEditTextAddress(false, address, reverseGeoCodeResult.getLocation(), city);
                mAddress = address;
                mCity = StringUtils.isEmpty(reverseGeoCodeResult.getAddressDetail().city) ? reverseGeoCodeResult.getAddressDetail().district : reverseGeoCodeResult.getAddressDetail().city;
                showHistory = false;
            } else if (GEOCODE_SEARCH_TAG_MAP_SELECT.equals(GEOCODE_SEARCH_TAG)) {
                if (isRoutePlan) {
                    createSelectOnMapDialog(reverseGeoCodeResult, address);
                }
            } else if (GEOCODE_SEARCH_TAG_MAP_FIRST.equals(GEOCODE_SEARCH_TAG)) {
                if (!isCanFastReleaseTravel) {
                    startPointEntity.setLatLng(reverseGeoCodeResult.getLocation());
                    startPointEntity.setAddress(address);
                    startPointEntity.setCity(StringUtils.isEmpty(reverseGeoCodeResult.getAddressDetail().city) ? reverseGeoCodeResult.getAddressDetail().district : reverseGeoCodeResult.getAddressDetail().city);
                    addressPoints.set(0, startPointEntity);
                    et_start.setText(address);
                    // The focus extra from initViews decides which field is focused after the
                    // start is filled.
                    if (focusIndex == 1) {
                        et_start.requestFocus();
                        et_start.setSelection(et_start.getText().toString().length());
                    } else if (focusIndex == 2) {
                        et_end.requestFocus();
                    }
                    mAddress = address;
                    mCity = StringUtils.isEmpty(reverseGeoCodeResult.getAddressDetail().city) ? reverseGeoCodeResult.getAddressDetail().district : reverseGeoCodeResult.getAddressDetail().city;
                }
            }
        }

    }

    /**
     * Focus request from the intent: 1 start, 2 end, anything else leaves focus unchanged.
     */
    private int focusIndex;

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        Log.e("ljj", "onGetSuggestionResult:");
        // A null result or list is ignored.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        } else {
            Log.e("ljj", "onGetSuggestionResult:" + (res.getAllSuggestions().isEmpty() ? "" : res.getAllSuggestions().get(0).city));
            List<CityAddressLatLngEntity> onLineList = new ArrayList<>();
            for (SuggestionResult.SuggestionInfo suggestionInfo : res.getAllSuggestions()) {
                // Entries with an empty uid are dropped.
                if (suggestionInfo.uid.length() > 0) {
                    CityAddressLatLngEntity pointEntity = new CityAddressLatLngEntity();
                    pointEntity.setCity(suggestionInfo.getCity());
                    pointEntity.setLatLng(suggestionInfo.getPt());
                    pointEntity.setAddress(suggestionInfo.getKey());
                    pointEntity.setDistrict(suggestionInfo.getDistrict());
                    // Stores the typed text on each entry for the adapter.
                    if (getFocusEditText() != null && getFocusEditText().getText() != null) {
                        pointEntity.setSearchFont(getFocusEditText().getText().toString());
                    }
                    if (mLocation != null) {
                        pointEntity.setCurrentCity(suggestionInfo.getCity().equals(mLocation.getCity()));
                    }
                    onLineList.add(pointEntity);
                }
            }

            // History mode lists saved entries first, then the online ones; otherwise only online
            // results are shown.
            if (showHistory) {
                initHistoryAddress();
                suggestionInfoList.addAll(onLineList);

            } else {
                suggestionInfoList = onLineList;

            }
            addressAdapter.setDatas(suggestionInfoList);
        }
    }

    /**
     * Raw list shared with the adapter; entries are CityAddressLatLngEntity objects.
     */
    private List suggestionInfoList;

    @Override
    public void onMapStatusChange(MapStatus arg0) {
        // While the finger moves the map and no route is drawn, the focused field shows the
        // placeholder text until the lookup at the end of the drag replaces it.
        if (isMapMoving) {
            if (!isRoutePlan) {
                setEditTextStr(getFocusEditText(), getString(R.string.home_location_address));
            }
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // After a touch-driven move with no route drawn, the new centre is stored and
        // reverse-geocoded with the map-status tag.
        if (isSelectOnMap) {
            if (!isRoutePlan) {
                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
                mPtCenter = mapStatus.target;
                searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, mPtCenter, false);
            }
        }
    }

    /**
     * Centre from the last finished drag, used by the select-on-map button.
     */
    private LatLng mPtCenter;

    @Override
    public void onMapStatusChangeStart(MapStatus arg0) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus arg0, int arg1) {

    }

    @Override
    public void onTouch(MotionEvent event) {
        // Action 0 is touch down and 1 is touch up. Down lifts the pin 12 px, hides the prompt and
        // collapses the panel title; up drops the pin and shows the prompt again.
        switch (event.getAction()) {
            case 0:
                isSelectOnMap = true;
                isMapMoving = true;
                frame_icon_select_onmap.animate()
                        .translationY(-12)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(400);
                if (!isRoutePlan) {
                    SlideBottomOut(true);
                }
                tvComeHere.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvComeHere.setVisibility(View.VISIBLE);
                isSelectOnMap = true;
                isMapMoving = false;
                frame_icon_select_onmap.animate()
                        .translationY(0)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(400);

                break;
        }
    }

    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    /**
     * True while the panel title is shown; SlideBottomOut only acts while it is true.
     */
    boolean slideTitleShow = true;

    /**
     * Set for the duration of the title animation so overlapping calls are ignored.
     */
    private boolean isAnimating;

    private void SlideBottomOut(boolean animationOpen) {

        if (slideTitleShow && !isAnimating) {
            // Without animation the title height drops to 0 at once and slideTitleShow stays true;
            // with animation it falls from 80 dp to 0 over 200 ms.
            if (!animationOpen) {
                slideBottom.setmTitleHeightNoDisplay(0);
                slideBottom.postInvalidate();
            } else {
                ValueAnimator monolithAnimator = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
                monolithAnimator.setTarget(slideBottom);
                monolithAnimator.setDuration(200);
                monolithAnimator.setInterpolator(mAnimationInterpolator);
                monolithAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float x = (float) valueAnimator.getAnimatedValue();
                        slideBottom.setmTitleHeightNoDisplay(x);
                        slideBottom.postInvalidate();
                    }
                });

                monolithAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        isAnimating = true;
                    }

                    // When the animation ends, the title is marked hidden and the select-on-map
                    // button slides in.
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        slideTitleShow = false;
                        isAnimating = false;
                        btnSelectMapSlideIn();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                monolithAnimator.start();
            }
        }
    }

    private void btnSelectMapSlideIn() {
        // Does nothing when the button is already visible; otherwise makes it visible and slides
        // it up over 500 ms.
        if (btnSelectOnMap.getVisibility() == View.VISIBLE)
            return;
        YoYo.with(Techniques.SlideInUp)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        btnSelectOnMap.setVisibility(View.VISIBLE);
                    }
                })
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        btnSelectOnMap.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(btnSelectOnMap);
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult arg0) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }


    /**
     * 长按地图选点并逆地址解析
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        // Ignored once publishing has started. Any earlier pick marker is removed, the point is
        // stored, and its address is looked up with the pick tag.
        if (!isResponseMapClick)
            return;
        if (selectOnMapOverlay != null) {
            selectOnMapOverlay.remove();
            selectOnMapOverlay.hideInfoWindow();
        }
        selectOnMapPoint = latLng;
        GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_SELECT;
        searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, latLng, false);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map closes the pick window and any open waypoint window.
        if (selectOnMapOverlay != null) {
            selectOnMapOverlay.remove();
            selectOnMapOverlay.hideInfoWindow();
        }
        if (currentMarker != null) {
            currentMarker.hideInfoWindow();
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    /**
     * Handles the periodic location fixes from the location client.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                Log.e("ljj", "司机发行程定位");
                return;
            }
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            // After onDestroy nulls mMapView, late fixes are dropped by the check above.
            Log.e("ljj", "司机发行程定位" + location.getCity() + location.getLatitude());
            mLocation = location;
            // Uses the city, or the district when the city is empty.
            mCity = StringUtils.isEmpty(location.getCity()) ? location.getDistrict() : location.getCity();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // In a fast release the location dot is not moved, so the map keeps the planned route.
            if (!isCanFastReleaseTravel) {
                mBaiduMap.setMyLocationData(locData);
            }
            // Runs once: centres at zoom 18, reverse-geocodes the map centre with the first-fix
            // tag, and runs the fast plan when the intent allows it.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
                searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, mBaiduMap.getMapStatus().target, false);
                if (!StringUtils.isTrimEmpty(location.getLocationDescribe())) {
                    // Searches the location description without its first character.
                    searchAddressList(location.getLocationDescribe().substring(1), mCity);
                }
                fastPlan();
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity priceEntity) {
        // The default price is the acceptable maximum from the reply, used whenever no price has
        // been picked.
        isLoading = false;
        minPrice = priceEntity.getMinPrice();
        maxPrice = priceEntity.getMaxPrice();
        standardPrice = priceEntity.getAcceptableMaxPrice();
        price = 0;
        pricePickerDialog = null;
        showReleaseRouteView(dexLinearReleaseRoute);
    }

    @Override
    public void getPublishPriceFail(String errorMsg) {
        // Clears the guard so the user can retry.
        isLoading = false;
        showToast(errorMsg);
    }

    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean driver) {
        String addressList = null;
        // Saves the chosen line as JSON: the only line, or the line at linesStrategy when there
        // are several.
        if (routeList != null && routeList.size() == 1) {
            addressList = JSONObject.toJSONString(routeList.get(0));
        } else if (routeList != null && routeList.size() > 1) {
            addressList = JSONObject.toJSONString(routeList.get(linesStrategy));
        }
        if (!StringUtil.isEmpty(addressList)) {
            releaseTraverPresenter.setRecommendedRoute(2, driver.driverRouteInfoDTO.id, addressList);
        }

        isLoading = false;
        // Opens the next screen with the new trip's id and model, then closes this one.
        TravelNoneActivity.start(this, 0, driver.driverRouteInfoDTO.id, driver.driverRouteInfoDTO.model);
        finish();
    }

    @Override
    public void driverTravelCreateFail(String errorMsg) {
        isLoading = false;
        // An empty error message falls back to a generic server error.
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        } else {
            showToast(getString(R.string.qcx_server_error));
        }
    }

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean passenger) {

    }

    @Override
    public void passengerTravelCreateFail(String error) {

    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean getInfo) {
        // Keeps the info for onActivityResult, fills the list header and rebuilds the home and
        // company Tips.
        this.getInfo = getInfo;
        if (addressAdapter != null) {
            addressAdapter.setHeadData(getInfo);
        }
        setCommuting(getInfo);
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean getInfo) {
        // Same as a load, but the header is not refreshed here.
        this.getInfo = getInfo;
        setCommuting(getInfo);
    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean) {
        // Without a stored face, the capture screen opens with request code 1888. With one, a
        // dialog offers the liveness check, which compares against no second image.
        if (StringUtil.isEmpty(haveFaceImageBean.faceUrl)) {
            ActivityJumpUtil.next(this, HaveFaceImageActivity.class, null, 1888);
        } else {
            QcxFaceImageDialog mQcxFaceImageDialog = new QcxFaceImageDialog().setFaceImage(haveFaceImageBean.faceUrl).setLeftText(new QcxFaceImageDialog.BottomListener() {
                @Override
                public void onClick(QcxFaceImageDialog qcxFaceImageDialog) {
                    carUrlType = false;
                    // The liveness screen opens only with camera permission and a ready face SDK;
                    // the dialog closes either way unless the SDK is not ready.
                    if (checkPermissions(cameraNeedPermissions)) {
                        if (!FaceBaiDuUtils.isInitSuccess(DriverReleaseTravelActivity.this)) {
                            showToast(getString(R.string.have_face_image_ing));
                            return;
                        }
                        ActivityJumpUtil.next(DriverReleaseTravelActivity.this, FaceLivenessExpActivity.class, null, 1120);
                    }
                    qcxFaceImageDialog.dismiss();
                }
            });
            mQcxFaceImageDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void noRequest() {
        showToast(getString(R.string.have_face_image_request));
    }

    @Override
    public void imageCompareSuccess(ImageCompareBean imageCompareBean) {
        // A failed comparison shows a notice and stops; a match starts the start-point reverse
        // lookup for the business circle, and the guard stays set until creation finishes.
        if (!imageCompareBean.self) {
            QcxHintDialog mQcxHintDialog = new QcxHintDialog()
                    .setTitle(getString(R.string.hint_dialog_ts))
                    .setMessage(getString(R.string.driver_face_fail))
                    .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog qcxHintDialog) {
                            qcxHintDialog.dismiss();
                        }
                    });
            mQcxHintDialog.show(getSupportFragmentManager(), "");
        } else {
            createStartType = true;
            mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(startPointEntity.getLatLng().latitude, startPointEntity.getLatLng().longitude))
                    .newVersion(1)
                    .radius(500));
            isLoading = true;

        }
    }

    private void setCommuting(QcxCommutingBean getInfo) {
        // Each Tip is built only when its name exists, so an earlier value stays in place
        // otherwise.
        if (getInfo != null && getInfo.homeName != null) {
            home = new Tip();
            home.setPostion(new LatLonPoint(getInfo.homeLat, getInfo.homeLng));
            home.setName(getInfo.homeName);
            home.setAddress(getInfo.homeCity);
        }
        if (getInfo != null && getInfo.companyName != null) {
            company = new Tip();
            company.setPostion(new LatLonPoint(getInfo.companyLat, getInfo.companyLng));
            company.setName(getInfo.companyName);
            company.setAddress(getInfo.companyCity);
        }
    }

    private void clearRoutePlan() {
        // Clears the drawn route and the route flag, recentres on the fix, hides the line panels
        // and restores the centre pin and select-on-map button.
        isRoutePlan = false;
        //清除路线图和marker 让输入框添加地址后重新规划路线
        mBaiduMap.clear();
        resetLoc();
        linearDriveRoutePlan.setVisibility(View.GONE);
        linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
        frame_view_select_onmap.setVisibility(View.VISIBLE);
        btnSelectOnMap.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Saves the new company with the home fields copied from getInfo; this relies on
                // the commuting info having been loaded.
                case 2112:
                    company = data.getParcelableExtra("tip");
                    if (company != null && getInfo != null) {
                        releaseTraverPresenter.setCommutingInfo(company.getAddress(), company.getName(), company.getPoint().getLatitude(), company.getPoint().getLongitude(), StringUtil.isEmpty(getInfo.homeCity) ? "" : getInfo.homeCity, StringUtil.isEmpty(getInfo.homeName) ? "" : getInfo.homeName, getInfo.homeLat, getInfo.homeLng,
                                getInfo.goHomeTime, getInfo.goWorkTime);
                    }
                    break;
                // Saves the new home with the company fields copied from getInfo.
                case 2111:
                    home = data.getParcelableExtra("tip");
                    if (home != null && getInfo != null) {
                        releaseTraverPresenter.setCommutingInfo(StringUtil.isEmpty(getInfo.companyCity) ? "" : getInfo.companyCity, StringUtil.isEmpty(getInfo.companyName) ? "" : getInfo.companyName, getInfo.companyLat, getInfo.companyLng, home.getAddress(), home.getName(), home.getPoint().getLatitude(), home.getPoint().getLongitude(),
                                getInfo.goHomeTime, getInfo.goWorkTime);
                    }
                    break;

                // Liveness capture returns a base64 image through IntentUtils; an empty image ends
                // here.
                case 1120:
                    String bitmapBase64 = IntentUtils.getInstance().getBitmap();
                    if (TextUtils.isEmpty(bitmapBase64))
                        return;

                    Bitmap bitmap = PictureUtil.base64ToBitmap(bitmapBase64);
                    // Uploads the face photo with type 6 on an I/O thread and handles the reply on
                    // the main thread.
                    ApiWrapper.getInstance().upload(PictureUtil.faceImage(this, bitmap), 6).
                            subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Subscriber<UpLoadBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(UpLoadBean url) {
                                    // Compares against the second captured image when the capture
                                    // screen started this flow, otherwise against an empty string;
                                    // the flag is reset after use.
                                    if (carUrlType) {
                                        releaseTraverPresenter.imageCompare(url.url, carUrl);
                                        carUrlType = false;
                                    } else {
                                        releaseTraverPresenter.imageCompare(url.url, "");
                                    }
                                }
                            });
                    break;

                // The capture screen must return both image paths; then a dialog starts liveness
                // with the second image kept for comparison.
                case 1888:
                    if (data != null) {
                        String getOneImagePath = data.getStringExtra("getOneImagePath");
                        carUrl = data.getStringExtra("getTwoImagePath");

                        if (TextUtils.isEmpty(getOneImagePath) || TextUtils.isEmpty(carUrl)) {
                            return;
                        }
                        QcxFaceImageDialog mQcxFaceImageDialog = new QcxFaceImageDialog().setFaceImage(getOneImagePath).setLeftText(new QcxFaceImageDialog.BottomListener() {
                            @Override
                            public void onClick(QcxFaceImageDialog qcxFaceImageDialog) {
                                carUrlType = true;
                                if (checkPermissions(cameraNeedPermissions)) {
                                    if (!FaceBaiDuUtils.isInitSuccess(DriverReleaseTravelActivity.this)) {
                                        showToast(getString(R.string.have_face_image_ing));
                                        return;
                                    }
                                    ActivityJumpUtil.next(DriverReleaseTravelActivity.this, FaceLivenessExpActivity.class, null, 1120);
                                }
                                qcxFaceImageDialog.dismiss();
                            }
                        });
                        mQcxFaceImageDialog.show(getSupportFragmentManager(), "");
                    }
                    break;


                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Commuting info is fetched on every start, so the header follows changes made in the
        // address editor.
        releaseTraverPresenter.getCommutingInfo();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // The orientation sensor feeds onSensorChanged at the UI rate while the screen is in the
        // foreground.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Unregistered in onStop, which pairs with the registration in onResume.
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops location first, then releases the map and all search objects.
        if (mLocClient != null) {
            mLocClient.stop();
        }

        mBaiduMap.setMyLocationEnabled(false);

        mMapView.onDestroy();

        mGeoCoderSearch.destroy();
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        mSuggestionSearch.destroy();
        // Nulling the map view makes late location callbacks return early.
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_driver_release_travel;
    }

    @Override
    protected void onInject() {
        // The injected presenter is also handed to the base class.
        activityComponent.inject(this);
        presenter = releaseTraverPresenter;
    }

    @Override
    protected void resetRequest() {

    }
}
