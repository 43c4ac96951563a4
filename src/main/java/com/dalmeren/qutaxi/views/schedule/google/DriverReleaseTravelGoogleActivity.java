/*
 * Lets a driver choose a start, way points and an end, plan a driving route on a Google map, and
 * publish the trip after setting departure time, seats and price and passing a face check. Text
 * fields and map positions fill a fixed seven-slot list, addressPoints (start, five way-point
 * slots, end). Typing queries place autocomplete, and picking a result or the map centre goes
 * through doRoutePlanSearch, which requests directions once every field has a position. Returned
 * routes are drawn as polylines and shown as up to three selectable tabs. The completion buttons
 * then chain the time, seat and price dialogs through nextOper and fetch a price range from the
 * presenter. The release button runs the face-image check and comparison before
 * driverReleaseTravel sends the node list; all async replies arrive on the main thread and share
 * flags such as GEOCODE_SEARCH_TAG, isLoading and showHistory.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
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
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceAutocompleteJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceDetailJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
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
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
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

/**
 * Function :发布顺风车
 */
public class DriverReleaseTravelGoogleActivity extends CheckPermissionsActivity implements View.OnClickListener
        , IReleaseTraverView, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener {

    private static final String TAG = "DriverReleaseTravelActi";
    /**
     * Route tab indexes. selectLines also uses them as positions in routeList, so tab 0 always
     * shows the first route in the directions response.
     */
    private static final int LINES_RECOMMEND = 0;//推荐路线
    private static final int LINES_ALERTNATIVE2 = 1;//备选1
    private static final int LINES_ALERTNATIVE3 = 2;//备选2
    /**
     * Tags that tell geocodeJson's response handler what to do with the address. MAP_FIRST fills
     * the start field once from the stored current location. MAP_STATUS fills whichever field has
     * focus after the camera comes to rest.
     */
    private final static String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    private final static String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";

    /**
     * Static, so all instances of this activity share it. The tag is read when a reverse-geocode
     * response arrives, not when the request is sent, so the caller that set it last decides how
     * any pending response is handled.
     */
    private static String GEOCODE_SEARCH_TAG;


    /**
     * Assigned to the base class presenter in onInject. Every price, publish, face and commuting
     * request goes through it, and the results come back through the IReleaseTraverView callbacks
     * further down.
     */
    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;

    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;

    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    @BindView(R.id.select_route_strategy_mapView)
    MapView mMapView;
    @BindView(R.id.driver_release_traver_google_map_layout)
    RelativeLayout driver_release_traver_google_map_layout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_come_here)
    RadiusTextView tvComeHere;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;

    /**
     * Bottom panel that holds the address list. SlideBottomOut shrinks its title height to zero
     * while a point is picked on the map or a route is planned, and isShowAddressList restores it
     * to defaultSlideTitleHeight.
     */
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;

    @BindView(R.id.lin_addr)
    LinearLayout linAddr;

    // 滑动布局的顶部
    @BindView(R.id.rfl_slide)
    CardView rflSlide;
    @BindView(R.id.select_route_strategy_input_start)
    EditText et_start;
    @BindView(R.id.iv_start_clear)
    ImageView ivStartClear;
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    @BindView(R.id.iv_end_clear)
    ImageView ivEndClear;
    @BindView(R.id.select_route_strategy_add_point)
    ImageView select_route_strategy_add_point;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;

    @BindView(R.id.new_pick_up_image)
    ImageView new_pick_up_image;
    @BindView(R.id.new_pick_up_layout)
    LinearLayout new_pick_up_layout;
    @BindView(R.id.new_pick_up_content)
    TextView new_pick_up_content;
    @BindView(R.id.new_no_pick_up_layout)
    LinearLayout new_no_pick_up_layout;
    @BindView(R.id.new_no_pick_up_image)
    ImageView new_no_pick_up_image;
    @BindView(R.id.new_pick_up_tv)
    TextView new_pick_up_tv;
    @BindView(R.id.new_no_pick_up_tv)
    TextView new_no_pick_up_tv;
    @BindView(R.id.img_cple)
    ImageView imgCPLE;
    @BindView(R.id.new_no_pick_up_content)
    LinearLayout new_no_pick_up_content;
    @BindView(R.id.willing_to_take_no_tv)
    TextView willing_to_take_no_tv;
    @BindView(R.id.willing_to_take_no_tv_dw)
    TextView willing_to_take_no_tv_dw;
    @BindView(R.id.willing_to_take_no_update)
    ImageView willing_to_take_no_update;

    /**
     * Holds the start, way-point and end rows. addWayPointEditText inserts new way-point rows just
     * before its last child, and addPoint limits the way-point rows to the five way-point slots.
     */
    @BindView(R.id.select_route_strategy_points_view)
    LinearLayout v_points;

    // 设置点的背景图标
    private int[] iconWayPoint = new int[]{R.mipmap.way_point_1,
            R.mipmap.way_point_2, R.mipmap.way_point_3,
            R.mipmap.way_point_4, R.mipmap.way_point_5};
    // 显示多个搜索条件的点数组
    private List<WayPointEditText> pointViews = new ArrayList<>();
    // 推荐路线
    @BindView(R.id.select_route_strategy_recommend)
    LinearLayout recommendLine;
    @BindView(R.id.select_route_strategy_title1)
    TextView title1;
    @BindView(R.id.select_route_strategy_time1)
    TextView time1;
    @BindView(R.id.select_route_strategy_distance1)
    TextView distance1;
    @BindView(R.id.select_route_strategy_lightnum1)
    TextView lightNum1;
    @BindView(R.id.view_vertical_line_1)
    View viewVerticalLine1;
    @BindView(R.id.icon_light1)
    ImageView imgLight1;

    // 备选1
    @BindView(R.id.select_route_strategy_alternative2)
    LinearLayout alterNative2;
    @BindView(R.id.select_route_strategy_title2)
    TextView title2;
    @BindView(R.id.select_route_strategy_time2)
    TextView time2;
    @BindView(R.id.select_route_strategy_distance2)
    TextView distance2;
    @BindView(R.id.select_route_strategy_lightnum2)
    TextView lightNum2;
    @BindView(R.id.view_vertical_line_2)
    View viewVerticalLine2;
    @BindView(R.id.icon_light2)
    ImageView imgLight2;

    // 备选2
    @BindView(R.id.select_route_strategy_alternative3)
    LinearLayout alterNative3;
    @BindView(R.id.select_route_strategy_title3)
    TextView title3;
    @BindView(R.id.select_route_strategy_time3)
    TextView time3;
    @BindView(R.id.select_route_strategy_distance3)
    TextView distance3;
    @BindView(R.id.select_route_strategy_lightnum3)
    TextView lightNum3;
    @BindView(R.id.icon_light3)
    ImageView imgLight3;


    @BindView(R.id.driver_release_route)
    LinearLayout dexLinearReleaseRoute;
    @BindView(R.id.dexlin_set_time)
    LinearLayout dexLinearSetTime;
    @BindView(R.id.tv_set_time)
    TextView tvSetTime;

    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;
    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;

    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;

    @BindView(R.id.frame_drive_route_plan_only_one)
    LinearLayout linearDriveOnlyOneRoutePlan;
    @BindView(R.id.select_route_strategy_only_one_time)
    TextView onlyOneTime;
    @BindView(R.id.select_route_strategy_only_one_distance)
    TextView onlyOneDistance;
    @BindView(R.id.select_route_strategy_only_one_lightnum)
    TextView onlyOneLightNum;
    @BindView(R.id.btn_release_route)
    TextView btnReleaseRoute;
    @BindView(R.id.frame_drive_route_plan)
    LinearLayout linearDriveRoutePlan;
    @BindView(R.id.home_driver_left_finish)
    ImageView home_driver_left_finish;

    /**
     * Each dialog is created once and cached, so the listeners and the initial data given at
     * creation stay in force every time it is shown again; the price dialog is rebuilt after each
     * new price range.
     */
    private OwnerTimePickerDialog timePickerDialog;
    private TimePickerDialog timePickerMonthDialog;
    private SetPassengerNumDialog seatsPickerDialog;
    private SetTravelPriceDialog pricePickerDialog;
    /**
     * Zero means "not chosen yet". nextOper checks startTime == 0 and seats == 0 to pick the next
     * dialog, and a price of zero falls back to standardPrice wherever a price is shown or sent.
     */
    private long startTime;
    private int seats;
    private double price;
    /**
     * Filled by getPublishPriceSuccess. standardPrice comes from the result's acceptable maximum
     * price and is the default the price dialog starts from.
     */
    private double minPrice;
    private double maxPrice;
    private double standardPrice;
    private String startBusinessCircle = "";
    private String endBusinessCircle = "";
    /**
     * Makes sure onMapReady reverse geocodes the stored location and tries the fast route plan
     * only on its first call.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private boolean isSelectOnMap = false;// 是否为地图上选择地址
    boolean isResponseMapClick = true;// 是否响应地图点击事件
    /**
     * True during the first pass through the dialogs, where each choice chains on to nextOper.
     * onClick clears it when the driver reopens a dialog from the summary panel, and from then on
     * a choice returns straight to that panel.
     */
    boolean isFirstOpen = true;// 是否第一次打开

    /**
     * Set in initAddressListView to 80 dp in pixels; at density 3 that is 240 px. It is the
     * starting value of the collapse animation in SlideBottomOut and the title height restored by
     * isShowAddressList.
     */
    float defaultSlideTitleHeight;

    // 侧滑地址列表
    private SimpleRecyclerViewAdapter<Object> addressAdapter;
    /**
     * Raw list because it mixes stored history entries with fresh autocomplete entities.
     * placeAutocompleteJson replaces it whenever showHistory is false.
     */
    private List suggestionInfoList;

    /**
     * Built by setCommuting from the server's commuting info and replaced by results from the
     * set-address screen. In these Tips the address field holds the city string.
     */
    private Tip home, company;
    private QcxCommutingBean getInfo;
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * True while a price or publish request is outstanding. While set, new requests only show a
     * "too fast" toast; the success and fail callbacks clear it.
     */
    private boolean isLoading = false;
    private int linesStrategy = LINES_RECOMMEND;
    /**
     * Usually the same object as addressPoints.get(0). editTextWatcher can put a fresh entity into
     * that slot while this field keeps the old one. Routing, pricing and publishing all read start
     * and end from these two fields, not from the list.
     */
    private CityAddressLatLngEntity startPointEntity;// 出发地点
    private CityAddressLatLngEntity endPointEntity;// 目的地点
    /**
     * Rebuilt by doRoutePlanSearch from the middle slots that have a position. It stays null until
     * then, and routePlanSearch substitutes an empty list when it is null.
     */
    List<RoutePlanPassByPoint> routePlanPassByPointList;
    private int travelType = 0;
    private boolean isSupportCPLE = false;
    /**
     * True when the second option row (with the price line) is selected. driverTravelCreate
     * receives 1 when this is false and 0 when it is true.
     */
    private boolean isWillingToTake = true;
    /**
     * Lets onCameraIdle skip its first call, which comes from the initial moveCamera in onMapReady
     * rather than from the user moving the map.
     */
    boolean firstOnCameraIdle = false;


    /**
     * Set by initData when the intent brings both a start and an end with non-blank addresses. In
     * that mode the start is not overwritten by the located address, the panel is not opened on
     * first layout, and the route is planned at once.
     */
    private boolean isCanFastReleaseTravel = false;
    /**
     * True while a planned route is on the map. While true, onCameraIdle neither collapses the
     * panel title nor reverse geocodes the camera centre.
     */
    private boolean isRoutePlan;

    /**
     * The camera centre and its reverse-geocoded address. selectOnMap plans with them, and empty
     * fields seed autocomplete with mAddress. mCity starts from the stored city and is set to an
     * empty string after every camera geocode.
     */
    private LatLng mPtCenter;
    private String mCity;
    private String mAddress;
    private Marker currentMarker;
    private Marker selectOnMapOverlay;
    private LatLng selectOnMapPoint;
    /**
     * From the intent extra "focus". After the first geocode, 1 focuses the start field and 2
     * focuses the end field; any other value leaves focus unchanged.
     */
    private int focusIndex;
    private GoogleMap mGoogleMap;
    /**
     * When carUrlType is set, the uploaded live face image is compared against carUrl, the second
     * path returned by the face capture screen. Otherwise it is compared with an empty string.
     */
    private boolean carUrlType;
    private String carUrl;
    /**
     * Routes from the last multi-route directions response. selectLines indexes into it with
     * linesStrategy.
     */
    private List<DirectionJsonBean.Routes> routeList;
    /**
     * Reused buffer. Each polyline replaces it with a newly decoded point list.
     */
    private List<LatLng> latLngList = new ArrayList<>();


    // 地址列表的点击事件
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {
        @Override
        public void onAddressClick(CityAddressLatLngEntity entity) {
            // Plans with the picked suggestion's position. Autocomplete fills that position later
            // from a separate place-detail request. If the response has not arrived yet, the slot
            // gets no coordinates and getNoContentEditText sends focus back to this field.
            doRoutePlanSearch(entity.getAddress(), entity.getGoogleLatLng(), entity.getCity(), true);
        }

        @Override
        public void onClearClick() {

        }
    };

    // 头部家和公司的点击事件处理
    private ItemHomeAndCompanyClickListener2 homeAndCompanyClickListener2 = new ItemHomeAndCompanyClickListener2() {
        @Override
        public void onHomeClick(HomeAndCompanyLocation entity) {
            // With a saved home the route is planned to it. Otherwise the set-address screen opens
            // with request code 2111, receiving the saved company as "address" and the current
            // home name.
            if (entity != null) {
                doRoutePlanSearch(entity.getAddress(), entity.getGoogleLatLng(), entity.getCity(), true);
            } else {
                Intent intent = new Intent(DriverReleaseTravelGoogleActivity.this, QcxSetAddressGoogleActivity.class);
                intent.putExtra("address", company);
                if (home != null) intent.putExtra("homeAndCompanyName", home.getName());
                intent.putExtra("inputHint", getString(R.string.please_home_address));
                startActivityForResult(intent, 2111);
            }
        }

        @Override
        public void onCompanyClick(HomeAndCompanyLocation entity) {
            // Mirror of the home case: plans to the saved company, or opens the set-address screen
            // with request code 2112, passing the saved home as "address".
            if (entity != null) {
                doRoutePlanSearch(entity.getAddress(), entity.getGoogleLatLng(), entity.getCity(), true);
            } else {
                Intent intent = new Intent(DriverReleaseTravelGoogleActivity.this, QcxSetAddressGoogleActivity.class);
                intent.putExtra("address", home);
                if (company != null) intent.putExtra("homeAndCompanyName", company.getName());
                intent.putExtra("inputHint", getString(R.string.please_company_address));
                startActivityForResult(intent, 2112);
            }
        }

        @Override
        public void onSelectPointOnMap() {
            // Hides the list without collapsing the way-point rows, clears any drawn route and
            // hides the panel, so the driver can pick the point with the centre pin.
            isShowAddressList(false, false);
            clearRoutePlan();
            slideBottom.hide();
        }

        @Override
        public void onHomeAddress() {
            // Always opens the home editor, even when a home is already saved; the result returns
            // under 2111.
            Intent intent = new Intent(DriverReleaseTravelGoogleActivity.this, QcxSetAddressGoogleActivity.class);
            intent.putExtra("address", company);
            if (home != null) intent.putExtra("homeAndCompanyName", home.getName());
            intent.putExtra("inputHint", getString(R.string.please_home_address));
            startActivityForResult(intent, 2111);
        }

        @Override
        public void onCompanyAddress() {
            // Always opens the company editor; the result returns under 2112.
            Intent intent = new Intent(DriverReleaseTravelGoogleActivity.this, QcxSetAddressGoogleActivity.class);
            intent.putExtra("address", home);
            if (company != null) intent.putExtra("homeAndCompanyName", company.getName());
            intent.putExtra("inputHint", getString(R.string.please_company_address));
            startActivityForResult(intent, 2112);
        }
    };

    /**
     * 顺风车类型判断
     */
    @OnClick(R.id.img_cple)
    void cpleCheck() {
        // Only shows an explanatory toast; no state changes.
        showToast(getString(R.string.driver_release_travel_cple_pay));
    }

    /**
     * 添加一个途经点
     */
    @OnClick(R.id.select_route_strategy_add_point)
    void addPoint() {
        // At the limit a toast is shown and no row is added. Otherwise the new row takes focus and
        // opens the address list.
        if (pointViews.size() < iconWayPoint.length) {
            addWayPointEditText(false);
        } else {
            showToast(getString(R.string.driver_five_tjd));
        }
    }

    /**
     * 顶部左上角返回按钮
     */
    @OnClick(R.id.select_route_strategy_back)
    void back() {
        finish();
    }

    /**
     * 推荐路线
     */
    @OnClick(R.id.select_route_strategy_recommend)
    void recommend() {
        // Each tab handler stores its index in linesStrategy. selectLines then restyles the three
        // tabs and redraws every route, with this one highlighted.
        linesStrategy = LINES_RECOMMEND;
        selectLines(linesStrategy);
    }

    /**
     * 备选路线1
     */
    @OnClick(R.id.select_route_strategy_alternative2)
    void alertNative2() {
        linesStrategy = LINES_ALERTNATIVE2;
        selectLines(linesStrategy);
    }

    /**
     * 备选路线2
     */
    @OnClick(R.id.select_route_strategy_alternative3)
    void alertNative3() {
        linesStrategy = LINES_ALERTNATIVE3;
        selectLines(linesStrategy);
    }

    /**
     * 顺风车线路点击完成按钮
     */
    @OnClick(R.id.select_route_strategy_complete)
    void complete() {
        // Starts the departure-time, seats and price sequence. The handler below does the same for
        // the single-route panel.
        beginDriverReleaseTraverUIChange();
    }

    /**
     * 顺风车线路点击完成按钮
     */
    @OnClick(R.id.select_route_strategy_only_one_complete)
    void onlyOneComplete() {
        beginDriverReleaseTraverUIChange();
    }

    /**
     * 地图上选点 进行检索
     */
    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {
        // Plans with the last camera-centre result from geocodeJson, which goes into the focused
        // field. If no camera move has been geocoded yet, mAddress and mPtCenter are still unset.
        doRoutePlanSearch(mAddress, mPtCenter, mCity, true);
    }

    /**
     * 地图重新定位
     */
    @OnClick(R.id.reset_location)
    void resetLoc() {
        // Reads the same stored JSON location that onMapReady uses. Because the camera is
        // animated, onCameraIdle fires afterwards and reverse geocodes the point unless a route is
        // planned.
        LatLng startLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(startLatLng));
    }

    /**
     * 顶部起点清除按钮
     */
    @OnClick(R.id.iv_start_clear)
    void startClear() {
        // Clearing the text fires editTextWatcher, which resets this field's address slot and
        // shows suggestions around mAddress.
        et_start.setText("");
    }

    /**
     * 顶部目的地点清除按钮
     */
    @OnClick(R.id.iv_end_clear)
    void endClear() {
        et_end.setText("");
    }

    /**
     * Selects the first option row (isWillingToTake false). It highlights this row, dims the
     * second one, and hides the price edit icon and the valuation-rules link. It also switches the
     * button text. The early return turns repeated taps into no-ops. initViews repeats these steps
     * when the stored preference selects this row.
     */
    @OnClick(R.id.new_pick_up_layout)
    void new_pick_up_layout() {
        if (isWillingToTake == false) {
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

    /**
     * Selects the second option row (isWillingToTake true): it highlights the price line, shows
     * its edit icon and the valuation-rules link, and switches the button text. This is the exact
     * reverse of new_pick_up_layout.
     */
    @OnClick(R.id.new_no_pick_up_layout)
    void new_no_pick_up_layout() {
        if (isWillingToTake == true) {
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
    protected int getContentRes() {
        return R.layout.activity_driver_release_travel;
    }

    @Override
    protected void onInject() {
        // The injected presenter is also handed to the base class, so its lifecycle handling
        // applies to it.
        activityComponent.inject(this);
        presenter = releaseTraverPresenter;
    }

    /**
     * Order matters here. The intent text and initData run before initListener attaches the text
     * watchers and focus listeners, so none of these setText calls trigger autocomplete or reset
     * address slots. The map itself arrives later through onMapReady.
     */
    @Override
    protected void initViews() {
        // 隐藏百度地图，使用谷歌地图
        mMapView.setVisibility(View.GONE);
        driver_release_traver_google_map_layout.setVisibility(View.VISIBLE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is delivered asynchronously. Until onMapReady runs, mGoogleMap is null, and
        // every handler that touches it depends on that callback having happened.
        mapFragment.getMapAsync(this);
        if (getIntent() != null) {
            et_start.setText(getIntent().getStringExtra("start"));
            focusIndex = getIntent().getIntExtra("focus", 0);
        }
        // If no start text came in, the start field is focused and prefilled with the location
        // placeholder, with the cursor at the end.
        if (StringUtils.isTrimEmpty(et_start.getText().toString())) {
            et_start.requestFocus();
            et_start.setText(getString(R.string.home_location_address));
            et_start.setSelection(getString(R.string.home_location_address).length());
        }
        // Restores the last chosen option row from the preference "sp_balance_select_item". True
        // selects the first row, giving the same state new_pick_up_layout sets; false or missing
        // selects the second row.
        if(SpUtils.getPreferences("sp_balance_select_item",false)) {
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

        initData();
        initUI();
        initListener();
        initAddressListView();
        // A missing location permission only produces a toast; setup continues.
        if (!checkPermissions(locationNeedPermissions)) {
            showToast(getString(R.string.qx_location_fail));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Sets the style, the idle and click listeners, and disables rotation, so the camera
        // target stays the point under the centre pin.
        mGoogleMap = googleMap;
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        // The stored location is a LatLng saved as JSON under "sp_user_current_latlng"; resetLoc
        // reads the same value. The camera starts there at zoom 15 with a location marker.
        LatLng startLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new com.google.android.gms.maps.model.LatLng(startLatLng.latitude, startLatLng.longitude), 15));
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new com.google.android.gms.maps.model.LatLng(startLatLng.latitude, startLatLng.longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
        mCity = SPUtils.getInstance().getString("sp_user_current_city");
        if (isFirstLoc) {
            isFirstLoc = false;
            // The tag is set before the request so the reply fills the start slot, not the focused
            // field. fastPlan then plans at once when the intent brought both ends.
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
            geocodeJson(startLatLng);
            fastPlan();
        }
    }

    @Override
    public void onCameraIdle() {
        // The first idle comes from the moveCamera in onMapReady, so it is skipped; otherwise the
        // start just filled by the MAP_FIRST geocode would be overwritten.
        if (!firstOnCameraIdle) {
            firstOnCameraIdle = true;
            Log.e("trace-google", "onCameraIdle第一次");
            return;
        }
        Log.e("trace-google", "onCameraIdle");
        isSelectOnMap = true;
        // Settles the centre pin back to its resting offset over 400 ms once the map stops.
        frame_icon_select_onmap.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400);
        if (!isRoutePlan) {
            SlideBottomOut(true);
        }
        tvComeHere.setVisibility(View.VISIBLE);
        if (isSelectOnMap && !isRoutePlan) {
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
            // Saved so that selectOnMap can plan with the centre point that this geocode
            // describes.
            mPtCenter = new LatLng(mGoogleMap.getCameraPosition().target.latitude, mGoogleMap.getCameraPosition().target.longitude);
            geocodeJson(mGoogleMap.getCameraPosition().target);
        }
    }

    @Override
    public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
        // Removes the select-on-map marker and closes any open info windows; isResponseMapClick is
        // not consulted here.
        if (selectOnMapOverlay != null) {
            selectOnMapOverlay.remove();
            selectOnMapOverlay.hideInfoWindow();
        }
        if (currentMarker != null) {
            currentMarker.hideInfoWindow();
        }
    }

    private void fastPlan() {
        // Only runs in fast-release mode, when initData found both ends in the intent.
        if (isCanFastReleaseTravel) {
            doFastRoutePlanSearch();
        }
    }

    private void geocodeJson(LatLng location) {
        // Sends the point as "lat,lng", for example "22.54,114.05". The handler uses only the
        // first result's formatted address, and what it does with it depends on GEOCODE_SEARCH_TAG
        // when the reply arrives.
        GoogleApiWrapper.getInstance().geocodeJson(location.latitude + "," + location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeocodeJsonBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception message as a toast; no field
                        // changes.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GeocodeJsonBean geocodeJsonBean) {
                        String address = geocodeJsonBean.results.get(0).formatted_address;
                        if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
                            // Camera-idle case: history is left out of the next list and mCity is
                            // cleared. setEditTextAddress is called with isOnMap false, so it
                            // fills the focused field without a distance check. That check happens
                            // later, when selectOnMap passes the same address through
                            // doRoutePlanSearch.
                            showHistory = false;
                            mCity = "";
                            setEditTextAddress(false, address, location, mCity);
                            Log.e("trace", "reverseGeoCodeResult.getAddressDetail().city " + mCity);
                            mAddress = address;
                        } else if (GEOCODE_SEARCH_TAG_MAP_FIRST.equals(GEOCODE_SEARCH_TAG)) {
                            // First-location case: unless the intent already supplied both ends,
                            // the start slot and start field take the located address and focus
                            // follows focusIndex. In both modes autocomplete is then seeded with
                            // this address so the list shows places nearby.
                            if (!isCanFastReleaseTravel){
                            startPointEntity.setGoogleLatLng(location);
                            startPointEntity.setAddress(address);
                            startPointEntity.setCity(mCity);
                            addressPoints.set(0, startPointEntity);
                            et_start.setText(address);
                            if (focusIndex == 1) {
                                et_start.requestFocus();
                                et_start.setSelection(et_start.getText().toString().length());
                            } else if (focusIndex == 2) {
                                et_end.requestFocus();
                            }
                            mAddress = address;
                            }
                            placeAutocompleteJson(address);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Result of the last distance check. setEditTextAddress also sets it to true when no focused
     * field takes the address, and doRoutePlanSearch stops while it is false.
     */
    private boolean distanceOk;

    private void placeAutocompleteJson(String input) {
        // Fetches predictions for input and turns each into a CityAddressLatLngEntity for the
        // address list. Errors are ignored, and an empty or missing prediction list leaves the
        // current list as it is.
        GoogleApiWrapper.getInstance().placeAutocompleteJson(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlaceAutocompleteJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PlaceAutocompleteJsonBean bean) {
                        if (bean != null && bean.predictions != null && bean.predictions.size() > 0) {
                            List poiList = new ArrayList<>();
                            for (PlaceAutocompleteJsonBean.PredictionsJson p : bean.predictions) {
                                CityAddressLatLngEntity cityAddressLatLngEntity = new CityAddressLatLngEntity();
                                // City is always empty here, so setCurrentCity is true only when
                                // mCity is empty too, which is the case after a camera geocode.
                                cityAddressLatLngEntity.setCity("");
                                // One detail request per prediction, fired without waiting for the
                                // others. The coordinates are written into the same entity object
                                // when each reply arrives, which can be after the list has already
                                // been shown.
                                GoogleApiWrapper.getInstance().placeDetailsJson(p.place_id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<PlaceDetailJsonBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(PlaceDetailJsonBean bean) {
                                                cityAddressLatLngEntity.setGoogleLatLng(new LatLng(bean.result.geometry.location.lat, bean.result.geometry.location.lng));
                                            }
                                        });
                                // The main text becomes the address and the secondary text the
                                // district. The focused field's text is stored as the search text
                                // for the row.
                                cityAddressLatLngEntity.setAddress(p.structured_formatting.main_text);
                                cityAddressLatLngEntity.setDistrict(p.structured_formatting.secondary_text);
                                if (getFocusEditText() != null && getFocusEditText().getText() != null)
                                    cityAddressLatLngEntity.setSearchFont(getFocusEditText().getText().toString());
                                cityAddressLatLngEntity.setCurrentCity(cityAddressLatLngEntity.getCity().equals(mCity));
                                poiList.add(cityAddressLatLngEntity);
                            }
                            // With showHistory true, initHistoryAddress replaces the list with
                            // stored history and the predictions are appended after it. Otherwise
                            // the predictions replace the list. Each reply replaces the list, so
                            // the reply that arrives last decides what is shown.
                            if (showHistory) {
                                initHistoryAddress();
                                suggestionInfoList.addAll(poiList);
                            } else {
                                suggestionInfoList = poiList;
                            }
                            addressAdapter.setDatas(suggestionInfoList);
                        }
                    }
                });

    }


    /**
     * 初始化起点、终点及途经点数据
     */
    private void initData() {

        if (getIntent() != null) {
            // Both ends arrive as JSON in the intent. Fast-release mode needs both of them, with
            // non-blank addresses; with only one, the parsed entity is still kept in its slot.
            startPointEntity = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_start_point"), CityAddressLatLngEntity.class);
            endPointEntity = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_end_point"), CityAddressLatLngEntity.class);
            if (startPointEntity != null && endPointEntity != null && !StringUtils.isTrimEmpty(startPointEntity.getAddress()) && !StringUtils.isTrimEmpty(endPointEntity.getAddress())) {
                isCanFastReleaseTravel = true;
                et_start.setText(startPointEntity.getAddress());
                et_end.setText(endPointEntity.getAddress());
            }
        }
        // Missing ends become empty entities, so later code can always set fields on
        // startPointEntity and endPointEntity.
        if (startPointEntity == null) {
            startPointEntity = new CityAddressLatLngEntity();
        }
        if (endPointEntity == null) {
            endPointEntity = new CityAddressLatLngEntity();
        }
        // Seven slots: 0 is the start, 1 to 5 are way points, 6 is the end. getFocusEditText,
        // getNoContentEditText and setEditTextAddress treat index 6 as the end, and deleting a way
        // point keeps the size at seven.
        addressPoints = new ArrayList<>();
        addressPoints.add(startPointEntity);
        for (int i = 0; i < 5; i++) {
            addressPoints.add(new CityAddressLatLngEntity());
        }
        addressPoints.add(endPointEntity);

    }

    private void initUI() {
        setTitle("");
        // Highlights the first tab to match the default linesStrategy of LINES_RECOMMEND.
        imgLight1.setBackgroundResource(R.mipmap.icon_light_blue);
        imgLight2.setBackgroundResource(R.mipmap.icon_light_gray);
        imgLight3.setBackgroundResource(R.mipmap.icon_light_gray);

    }

    private void initListener() {
        // Start and end share the text watcher and click listener but use different focus
        // listeners. Way-point rows get their own focus listener in addWayPointEditText.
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


    private void initAddressListView() {
        suggestionInfoList = new ArrayList<>();
        // The header row carries the home and company shortcuts with homeAndCompanyClickListener2.
        // The list starts empty until the first autocomplete reply.
        addressAdapter = new SimpleRecyclerViewAdapter<>(this, ItemSearchAddressTipViewHolder2.class, R.layout.item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressAdapter.setHeadView(ItemHomeAndCompanyViewHolder2.class, R.layout.item_home_and_company2, homeAndCompanyClickListener2);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(addressAdapter);

        // The panel height can only be measured after layout, so measureSlideBottom waits for it.
        defaultSlideTitleHeight = UiUtils.dp2px(this, 80);
        measureSlideBottom(true);

        slideBottom.setLayoutChangeListener(new SlideBottomPanel.LayoutChangeListener() {
            @Override
            public void top(int top, int state) {
                // The corner radius grows as the panel moves up. For example, top 129 gives 30 dp,
                // which is 90 px at density 3, so the radius is 9. At top 159 or lower on screen
                // the radius is not positive and nothing else happens.
                int radius = UiUtils.dp2px(DriverReleaseTravelGoogleActivity.this, 159 - top) / 10;
                rflSlide.setRadius(radius);
                // Once the panel is dragged up, the select-on-map button is hidden, the keyboard
                // is closed unless the state is 1, and camera moves no longer count as picking on
                // the map.
                if (radius > 0) {
                    if (btnSelectOnMap != null) btnSelectOnMap.setVisibility(View.GONE);
                    if (state != 1) KeybordS.closeKeybord(et_start, DriverReleaseTravelGoogleActivity.this);
                    // 地图上选点 当滑动时不是地图上选点
                    isSelectOnMap = false;
                }
            }
        });

        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // When the keyboard opens while the panel is hidden, the list stays hidden and the
                // way-point rows collapse into their summary.
                if (!slideBottom.isPanelShowing()) isShowAddressList(false, true);
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });
    }

    private void initHistoryAddress() {
        // Loads the stored history list from Hawk under "sp_key_history_address". The stored
        // objects themselves are flagged as history and compared with mCity. An empty city string
        // matches only while mCity is also empty.
        suggestionInfoList = (List) Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) {
            suggestionInfoList = new ArrayList<>();
        } else {
            for (CityAddressLatLngEntity entity : (List<CityAddressLatLngEntity>) suggestionInfoList) {
                entity.setHistory(true);
                entity.setCurrentCity(entity.getCity().equals(mCity));
            }
        }
    }

    private void measureSlideBottom(boolean display) {
        // The listener removes itself on its first call, so each call measures the panel exactly
        // once. Adding or removing a way-point row calls this again with display false so the
        // panel height follows the content.
        slideBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slideBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slideBottom.setmPanelHeight(slideBottom.getHeight());
                // In fast-release mode the panel height is recorded but the panel is not opened.
                if (display && !isCanFastReleaseTravel) slideBottom.displayPanel();
            }
        });
    }

    private boolean isSameCity() {
        // Compares the start and end city strings. A null start city throws inside the try and
        // counts as the same city, while a null end city just compares unequal. Points from
        // autocomplete or the camera have an empty city, so two such points count as the same
        // city.
        try {
            return startPointEntity.getCity().equals(endPointEntity.getCity());
        } catch (Exception e) {
            return true;
        }
    }

    private void beginDriverReleaseTraverUIChange() {
        // 判断中间布局控件谁显示，谁隐藏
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

    private void createTimePickerDialog() {
        // Created once with type 0. Confirming, tapping outside and cancelling all keep the time
        // the dialog reports. On the first pass the choice chains on to nextOper; after a reopen
        // from the summary it returns to the release panel.
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog()
                    .setType(0)
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, OwnerTimePickerDialog dialog, String bundle) {
                            if (!isFirstOpen) {
                                startTime = date;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long time, OwnerTimePickerDialog dialog, String bundle) {
                            if (!isFirstOpen) {
                                startTime = time;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = time;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(long tiem, OwnerTimePickerDialog dialog, String bundle) {
                            if (!isFirstOpen) {
                                startTime = tiem;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = tiem;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        showDialog(timePickerDialog, "");
    }

    private void createTimePickerMonthDialog() {
        // Same flow as the daily picker, but with no cancel listener. setSelectTime runs on every
        // opening so the dialog starts at the current choice, which is 0 before the first pick.
        if (null == timePickerMonthDialog) {
            timePickerMonthDialog = new TimePickerDialog()
                    .setType(0)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, TimePickerDialog dialog, String bundle) {
                            if (!isFirstOpen) {
                                startTime = date;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = date;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long time, TimePickerDialog dialog, String bundle) {
                            if (!isFirstOpen) {
                                startTime = time;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = time;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");
    }

    private void createSeatsPickerDialog() {
        // Confirming a seat count always fetches a new price range, since the range is requested
        // for that seat count; the release panel opens when the price reply arrives. Tapping
        // outside does the same only after a reopen, and cancelling keeps the count and goes back
        // to the panel.
        if (seatsPickerDialog == null)
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setDriver(true)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog dialog) {
                            seats = num;
                            dialog.dismiss();
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    })
                    .setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int num, SetPassengerNumDialog dialog) {
                            if (!isFirstOpen) {
                                seats = num;
                                dialog.dismiss();
                                getPublishPrice();
                            } else {
                                seats = num;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int num, SetPassengerNumDialog dialog) {
                            if (!isFirstOpen) {
                                seats = num;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                seats = num;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        showDialog(seatsPickerDialog, "");
    }

    private void createPricePickerDialog() {
        // The price range and starting price are fixed when the dialog is first built, using the
        // current price or standardPrice. Every callback stores the chosen price and shows the
        // release panel, whatever the value of isFirstOpen.
        if (pricePickerDialog == null)
            pricePickerDialog = new SetTravelPriceDialog()
                    .setData(maxPrice, minPrice, standardPrice, price > 0 ? price : standardPrice)
                    .setListener(new SetTravelPriceDialog.OnSetPriceListener() {
                        @Override
                        public void onPrice(double price, SetTravelPriceDialog dialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    })
                    .setOutSideClickListener(new SetTravelPriceDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(double price, SetTravelPriceDialog dialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    })
                    .setOnCancelClickListener(new SetTravelPriceDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(double price, SetTravelPriceDialog dialog) {
                            if (!isFirstOpen) {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                DriverReleaseTravelGoogleActivity.this.price = price;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            }
                        }
                    });
        showDialog(pricePickerDialog, "");
    }

    private void showDialog(DialogFragment dialog, String tag) {
        // Showing a DialogFragment that is already added makes the fragment manager throw, so the
        // call is skipped while the dialog is added, visible or being removed.
        if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving())
            dialog.show(getSupportFragmentManager(), tag);
    }

    private void nextOper() {
        // Continues only when none of the four dialogs reports visible or removing, so it never
        // opens a second dialog over one still on screen.
        if (!dialogIsShow(timePickerDialog)
                && !dialogIsShow(timePickerMonthDialog)
                && !dialogIsShow(seatsPickerDialog)
                && !dialogIsShow(pricePickerDialog)) {
            // Fills the gaps in order: departure time first, then seats, then the price request.
            // For example, after a time has been picked with seats still 0, the seat dialog opens
            // next.
            if (startTime == 0) {
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                return;
            }
            if (seats == 0) {
                createSeatsPickerDialog();
                return;
            }
            getPublishPrice();
        }

    }

    private boolean dialogIsShow(DialogFragment dialog) {
        if (dialog == null) return false;
        // Null means never created, so not showing. A dialog that is being removed still counts as
        // showing.
        return dialog.isVisible() || dialog.isRemoving();
    }

    private void showReleaseRouteView(View view) {
        // Runs only when the panel is hidden, so the fields are filled once per opening. Time is
        // shown as two-digit month-day and 24-hour time, and the price falls back to standardPrice
        // when none has been chosen. The panel slides up from one panel height below over 300 ms.
        if (View.GONE == view.getVisibility()) {
            view.setVisibility(View.VISIBLE);
            tvSetTime.setText(DateUtil.getTimeStr(startTime, "MM-dd HH:mm"));
            tvSetSeats.setText(seats + "");
            willing_to_take_no_tv.setText(CommonUtil.formatDoubleTwo(price > 0 ? price : standardPrice, 2, 4) + "");
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(300);// 设置动画持续时间
            view.startAnimation(animation);
        }
    }

    private void closeReleaseRouteView(View view) {
        // Slides the panel down by its own height over 300 ms and sets it to GONE only when the
        // animation ends. While that animation runs the panel still reports VISIBLE.
        if (view.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setDuration(300);// 设置动画持续时间
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * 添加一个途经点输入框
     *
     * @param skipFocus 为true时不获取焦点、不展开地址列表
     */
    private WayPointEditText addWayPointEditText(boolean skipFocus) {
        // Builds a way-point row, wires it to the shared watcher and click listener, and inserts
        // it just before the last child of v_points.
        WayPointEditText wayPointEditText = new WayPointEditText(this);
        wayPointEditText.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除途经点，并在终点前补一个空位
                addressPoints.remove(pointViews.indexOf(wayPointEditText) + 1);
                addressPoints.add(addressPoints.size() - 1, new CityAddressLatLngEntity());
                v_points.removeView(wayPointEditText);
                pointViews.remove(wayPointEditText);
                // Clears the removed row's text after it has left pointViews. The remaining rows
                // are then renumbered, so their hints run 1, 2, and so on again.
                wayPointEditText.getEditText().setText("");
                measureSlideBottom(false);
                for (int i = 0; i < pointViews.size(); i++) {
                    EditText edit = pointViews.get(i).getEditText();
                    edit.setHint(getString(R.string.driver_tjd_hint) + (i + 1));
                }
            }
        });
        // Same watcher as the start and end fields. It resolves the slot through getFocusEditText,
        // so only the focused row's slot is reset.
        wayPointEditText.addTextChangedListener(editTextWatcher);
        wayPointEditText.getEditText().setOnClickListener(etOnClickListener);
        wayPointEditText.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    EditText editText = (EditText) view;
                    // A focused row gets 16 sp black text and the way-point label. Empty rows show
                    // suggestions around mAddress with history; non-empty rows search their own
                    // text without history.
                    editText.setTextColor(Color.parseColor("#000000"));
                    editText.setTextSize(16);
                    tvComeHere.setText(R.string.driver_release_travel_jg);
                    wayPointEditText.setClearVisible(true);
                    if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                        if (StringUtils.isTrimEmpty(mAddress)) return;
                        showHistory = true;
                        placeAutocompleteJson(mAddress);
                    } else {
                        showHistory = false;
                        placeAutocompleteJson(editText.getText().toString());
                    }
                } else {
                    EditText editText = (EditText) view;
                    editText.setTextColor(Color.parseColor("#484848"));
                    editText.setTextSize(13);
                    wayPointEditText.setClearVisible(false);
                }
            }
        });
        // The row goes before the current last child of v_points, so it is added after the
        // existing way points.
        v_points.addView(wayPointEditText, v_points.getChildCount() - 1);
        // The hint number is the row's position: with one way point already present, the new hint
        // ends in 2.
        wayPointEditText.getEditText().setHint(getString(R.string.driver_tjd_hint) + (pointViews.size() + 1));
        pointViews.add(wayPointEditText);
        measureSlideBottom(false);
        // With skipFocus false, the row takes focus and the list opens. The empty setText fires
        // the watcher, which resets the slot and loads suggestions.
        if (!skipFocus) {
            wayPointEditText.getEditText().requestFocus();
            wayPointEditText.getEditText().setText("");
            isShowAddressList(true, true);
        }
        return wayPointEditText;
    }

    /**
     * 输入框文字改变监听事件
     */
    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("trace", "11111");
            // getFocusEditText also sets currentIndex, which picks the slot checked below.
            EditText editText = getFocusEditText();
            if (editText != null && editText.getText().toString().equals(s.toString())) {
                // Editing a field so its text no longer equals the stored address replaces the
                // slot with an empty entity, dropping the old coordinates. getNoContentEditText
                // will then send focus back to this field.
                if (!s.toString().trim().equals(addressPoints.get(currentIndex).getAddress())) {
                    addressPoints.set(currentIndex, new CityAddressLatLngEntity());
                    Log.e("trace", "2222");
                }
            }
            // The clear icon is shown only while the focused start or end field has non-blank
            // text.
            if (et_start.hasFocus()) {
                Log.e("trace", "3333");
                if (!StringUtils.isTrimEmpty(et_start.getText().toString())) {
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    ivStartClear.setVisibility(View.INVISIBLE);
                }
            } else if (et_end.hasFocus()) {
                Log.e("trace", "4444");
                if (!StringUtils.isTrimEmpty(et_end.getText().toString())) {
                    ivEndClear.setVisibility(View.VISIBLE);
                } else {
                    ivEndClear.setVisibility(View.INVISIBLE);
                }
            }
            // Without a known city no search is made and a toast is shown instead. mCity is set in
            // onMapReady, so early edits stop here.
            if (mCity == null) {
                showToast(getString(R.string.driver_js_fail));
                return;
            }
            Log.e("trace", "5555" + "mCity" + mCity);
            // Blank text shows history together with suggestions around the last camera address;
            // with no such address, nothing is requested.
            if (StringUtils.isTrimEmpty(s.toString())) {
                if (!StringUtils.isTrimEmpty(mAddress)) {
                    showHistory = true;
                    placeAutocompleteJson(mAddress);
                    Log.e("trace", "666" + mAddress);
                }
                Log.e("trace", "6666");

            } else {
                // Typing with the keyboard open shows predictions only; otherwise history is kept
                // above them.
                if (KeyboardUtils.isSoftInputVisible(DriverReleaseTravelGoogleActivity.this) && !StringUtils.isTrimEmpty(s.toString())) {
                    showHistory = false;
                } else {
                    showHistory = true;
                }
                placeAutocompleteJson(s.toString());
            }
        }
    };

    /**
     * Read when an autocomplete reply arrives, not when the request is sent, so a later change
     * also affects replies still pending.
     */
    boolean showHistory = true;

    /**
     * 输入框焦点改变监听事件
     */
    View.OnFocusChangeListener etStartOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            // Focused: 17 sp black text, the "from here" label and the clear icon. Only the start
            // listener skips autocomplete while mCity is null.
            if (focus) {
                EditText editText = (EditText) view;
                editText.setTextColor(Color.parseColor("#000000"));
                editText.setTextSize(17);
                tvComeHere.setText(R.string.qcx_this_go);
                ivStartClear.setVisibility(View.VISIBLE);
                if (mCity == null) return;
                if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                    if (StringUtils.isTrimEmpty(mAddress)) return;
                    showHistory = true;
                    placeAutocompleteJson(mAddress);
                } else {
                    showHistory = false;
                    placeAutocompleteJson(editText.getText().toString());
                }
            } else {
                // Unfocused: 14 sp grey text and no clear icon.
                EditText editText = (EditText) view;
                editText.setTextColor(Color.parseColor("#34495E"));
                editText.setTextSize(14);
                ivStartClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 输入框焦点改变监听事件
     */
    View.OnFocusChangeListener etOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            // Same as the start listener, but with the "go where" label and no mCity check.
            EditText editText = (EditText) view;
            if (focus) {
                editText.setTextColor(Color.parseColor("#000000"));
                editText.setTextSize(17);
                tvComeHere.setText(getString(R.string.go_where_));
                ivEndClear.setVisibility(View.VISIBLE);
                if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                    if (StringUtils.isTrimEmpty(mAddress)) return;
                    showHistory = true;
                    placeAutocompleteJson(mAddress);
                } else {
                    showHistory = false;
                    placeAutocompleteJson(editText.getText().toString());
                }
            } else {
                editText.setTextColor(Color.parseColor("#34495E"));
                editText.setTextSize(14);
                ivEndClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 输入框点击事件
     */
    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any tap on an address field reopens the list and expands the way-point rows.
            isShowAddressList(true, true);
        }
    };

    private void isShowAddressList(boolean show, boolean isClosePoints) {
        // Called from callbacks that can run before the views are bound, so it returns early
        // without the panel. Any other exception in the body is only printed.
        if (slideBottom == null) return;
        try {
            if (show) {
                // Opening the list leaves route mode, so camera moves reverse geocode again. The
                // select-on-map button is set visible and then gone, so it ends up hidden.
                isRoutePlan = false;
                linearDriveRoutePlan.setVisibility(View.GONE);
                linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
                frame_view_select_onmap.setVisibility(View.VISIBLE);
                btnSelectOnMap.setVisibility(View.VISIBLE);
                btnSelectOnMap.setVisibility(View.GONE);
                Log.e(TAG, "isShowAddressList: " + defaultSlideTitleHeight);
                if (defaultSlideTitleHeight != 0) {
                    // Restores the panel title height that SlideBottomOut may have set to zero,
                    // then shows the panel.
                    slideBottom.setmTitleHeightNoDisplay(defaultSlideTitleHeight);
                }
                slideBottom.displayPanel();
                slideTitleShow = true;
                img_ResetLocation.setVisibility(View.GONE);
                if (!wayPointIsOpen) {
                    openPointsView();
                }
            } else {
                // Hiding closes the keyboard and the panel. The way-point rows collapse only when
                // the caller asks for it and they are expanded.
                KeybordS.closeKeybord(et_start, this);
                slideBottom.hide();
                img_ResetLocation.setVisibility(View.GONE);
                if (isClosePoints && wayPointIsOpen) {
                    closePointsView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closePointsView() {
        // With more than one row, the first row shows a summary built from the planned way points.
        // For example, A and B give the prefix, 2, the suffix, then "A、B、". The other rows are
        // hidden. With one row, the first planned address is shown instead.
        wayPointIsOpen = false;
        StringBuilder wayPointsStr = new StringBuilder();
        if (pointViews.size() > 1) {
            wayPointsStr.append(getString(R.string.driver_release_travel_jing));
            wayPointsStr.append(routePlanPassByPointList.size());
            wayPointsStr.append(getString(R.string.driver_release_travel_di));
            for (int i = 0; i < pointViews.size(); i++) {
                // 拼接途径点信息
                if (i < routePlanPassByPointList.size()) {
                    wayPointsStr.append(routePlanPassByPointList.get(i).getAddress());
                    wayPointsStr.append("、");
                }
                // 隐藏显示
                if (i > 0) {
                    pointViews.get(i).setVisibility(View.GONE);
                }
            }
        }
        if (pointViews.size() > 0) {
            pointViews.get(0).setVisibility(View.VISIBLE);
            // 途经点文字
            if (TextUtils.isEmpty(wayPointsStr) && routePlanPassByPointList.size() > 0) {
                wayPointsStr.append(routePlanPassByPointList.get(0).getAddress());
            }
            pointViews.get(0).getEditText().setText(wayPointsStr);
            pointViews.get(0).setImageResource(R.drawable.qcx_oval_bg_384057);
        }
    }

    private void openPointsView() {
        // Shows every row again and gives the first row back the delete icon and slot 1's address,
        // replacing the summary text.
        wayPointIsOpen = true;
        // 展示点数据
        if (pointViews.size() > 0) {
            for (int i = 0; i < pointViews.size(); i++) {
                // 隐藏显示
                pointViews.get(i).setVisibility(View.VISIBLE);
            }
            EditText edit = pointViews.get(0).getEditText();
            pointViews.get(0).setImageResource(R.mipmap.icon_delete);
            edit.setText(addressPoints.get(1).getAddress());
        }
    }

    private void setEditTextStr(EditText editText, String str) {
        if (editText == null) return;
        // Posting delays the text change until the current message has finished, so the field may
        // still hold its old text right after this call.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setText(str);
                editText.setSelection(str.length());
            }
        });
    }

    /**
     * The seven slots described in initData. currentIndex is the slot last set by
     * getFocusEditText.
     */
    private List<CityAddressLatLngEntity> addressPoints;
    private int currentIndex;

    /**
     * 设置输入框文字
     *
     * @param address
     */
    private void setEditTextAddress(boolean isOnMap, String address, LatLng latLng, String city) {
        // Rows are listed in screen order: start, way points, end. Only the first focused row
        // takes the address. Its position i maps to slot i, except that the end maps to slot 6.
        // For example, with two way points the list is start, wp1, wp2, end; focus on end gives i
        // = 3, which is forced to 6, and focus on wp2 writes slot 2.
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(et_start);
        for (int i = 0; i < pointViews.size(); i++) {
            editTextList.add(pointViews.get(i).getEditText());
        }
        editTextList.add(et_end);
        for (int i = 0; i < editTextList.size(); i++) {
            EditText editText = editTextList.get(i);
            if (editText != null && editText.hasFocus() && !TextUtils.isEmpty(address)) {
                CityAddressLatLngEntity cityAddressLatLngEntity;
                if (i == 0) {
                    cityAddressLatLngEntity = startPointEntity;
                } else if (i == editTextList.size() - 1) {
                    cityAddressLatLngEntity = endPointEntity;
                    i = 6;
                } else {
                    cityAddressLatLngEntity = addressPoints.get(i);
                }
                // The start and end entities are updated in place, so startPointEntity and
                // endPointEntity see the new values directly.
                cityAddressLatLngEntity.setCity(city);
                cityAddressLatLngEntity.setAddress(address);
                cityAddressLatLngEntity.setGoogleLatLng(latLng);
                addressPoints.set(i, cityAddressLatLngEntity);
                // 检查
                if (isOnMap){
                if (!checkEditTextDistance()){
                    CityAddressLatLngEntity cityAddressLatLngEntity2 = new CityAddressLatLngEntity();
                    addressPoints.set(i, cityAddressLatLngEntity2);
                    return;
                }
                editText.setText(address);
                editText.setSelection(address.length());
                return;
                }else {
                editText.setText(address);
                editText.setSelection(address.length());
                return;
                }
            }
        }
        // Reached only when no field has focus or the address is empty. distanceOk is then set
        // without any check, and doRoutePlanSearch runs checkEditTextDistance itself afterwards.
        distanceOk = true;
    }

    private boolean checkEditTextDistance() {
        // Compares every pair of slots i < j that both have coordinates.
        // AddressUtils.computeDistanceBetweenGoogle returning true fails the check at the first
        // such pair.
        for (int i = 0; i < addressPoints.size(); i++) {
            CityAddressLatLngEntity cityAddressLatLngEntity = addressPoints.get(i);
            boolean isHuJing = false;
            if (i > 0 && i < addressPoints.size() - 1) {
                isHuJing = true;
            }
            int startIndex = (i + 1);
            for (int j = startIndex; j < addressPoints.size(); j++) {
                if (cityAddressLatLngEntity != null && i != j && cityAddressLatLngEntity.getGoogleLatLng() != null && addressPoints.get(j).getGoogleLatLng() != null) {
                    if (AddressUtils.computeDistanceBetweenGoogle(cityAddressLatLngEntity.getGoogleLatLng(), addressPoints.get(j).getGoogleLatLng())) {
                        // When the pair is the start and the end, the trip-level message is shown.
                        // Any pair that involves a way point gets the way-point message.
                        if (isHuJing == false && j >= addressPoints.size() - 1) {
                            showToast(getString(R.string.home_trip_jin));
                        } else {
                            showToast(getString(R.string.driver_release_travel_jin));
                        }
                        distanceOk = false;
                        return false;
                    }
                }
            }
        }
        distanceOk = true;
        return true;

    }

    /**
     * 重新设置Edit 位置信息
     *
     * @param editText
     * @param address
     * @param latLng
     * @param city
     */
    private void setEditTextAddressByMap(EditText editText, String address, LatLng latLng, String city) {
        // Only the text is set; the address, position and city arguments are not stored.
        editText.setText(address);
    }

    /**
     * 获取有焦点的Edit
     *
     * @return
     */
    private EditText getFocusEditText() {
        // The start field is checked first, then the end, then the way points in order.
        // currentIndex is set to 0, to 6, or to row position plus one. With no focused field it
        // returns null and currentIndex keeps its old value.
        if (et_start != null && et_start.hasFocus()) {
            currentIndex = 0;
            return et_start;
        }
        if (et_end != null && et_end.hasFocus()) {
            currentIndex = 6;
            return et_end;
        }
        for (int i = 0; i < pointViews.size(); i++) {
            EditText edit = pointViews.get(i).getEditText();
            if (edit != null && edit.hasFocus()) {
                currentIndex = i + 1;
                return edit;
            }
        }
        return null;
    }

    /**
     * 循环获取无内容的Edit  如果都有内容返回null
     *
     * @return
     */
    private EditText getNoContentEditText() {
        // Walks the rows in screen order and returns the first row that is blank, or whose slot
        // lacks coordinates or an address. The last row reads slot 6 and the others slot i,
        // matching setEditTextAddress.
        List<EditText> editList = new ArrayList<>();
        editList.add(et_start);
        for (int i = 0; i < pointViews.size(); i++) {
            editList.add(pointViews.get(i).getEditText());
        }
        editList.add(et_end);
        for (int i = 0; i < editList.size(); i++) {
            EditText edit = editList.get(i);
            CityAddressLatLngEntity cityAddressLatLngEntity;
            if (i == editList.size() - 1) {
                cityAddressLatLngEntity = addressPoints.get(6);
            } else {
                cityAddressLatLngEntity = addressPoints.get(i);
            }
            if (edit == null || StringUtils.isTrimEmpty(edit.getText().toString())) {
                return edit;
            }
            if (!StringUtils.isTrimEmpty(edit.getText().toString()) && (cityAddressLatLngEntity.getGoogleLatLng() == null || StringUtils.isEmpty(cityAddressLatLngEntity.getAddress()))) {
                return edit;
            }
        }
        return null;
    }

    /**
     * 是否满足路线规划的基本条件
     *
     * @return 满足条件返回true，不满足返回false
     */
    private boolean isCanRoutePlan() {
        // True only when every visible row, including the way-point rows, is resolved to a
        // position.
        return getNoContentEditText() == null;
    }

    /**
     * 路线规划的主要方法
     *
     * @param keyword    点击时edittext中得文字
     * @param focusEmpty 始终都是true  如果为true时需要检查中间是否有未填补的数据
     */
    private void doRoutePlanSearch(String keyword, LatLng latLng, String city, boolean focusEmpty) {
        /**设置输入框，并检查距离**/
        setEditTextAddress(true, keyword, latLng, city);
        if (!distanceOk) {
            return;
        }
        if (!checkEditTextDistance()){
            return;
        }
        /**让未填满数据的edit获取焦点**/
        if (focusEmpty && getNoContentEditText() != null) {
            getNoContentEditText().requestFocus();
            isShowAddressList(true, false);
            KeyboardUtils.showSoftInput(this);
            return;
        }
        /**满足路线规划的基本条件时，开始进行路线规划**/
        if (isCanRoutePlan()) {
            List<CityAddressLatLngEntity> historyAddressList = (List) Hawk.get("sp_key_history_address");
            if (historyAddressList == null) {
                historyAddressList = new ArrayList<>();
            }
            // Entering route mode stops camera-idle geocoding and collapses the panel title
            // without animation.
            isRoutePlan = true;
            SlideBottomOut(false);
            // Only middle slots with coordinates become markers. The icon follows the slot, so
            // slots 1 and 2 get the first and second numbered icons. With a single way-point row
            // the plain way-point icon is used.
            routePlanPassByPointList = new ArrayList<>();
            for (int i = 1; i < addressPoints.size() - 1; i++) {
                CityAddressLatLngEntity cityAddressLatLngEntity = addressPoints.get(i);
                if (cityAddressLatLngEntity.getGoogleLatLng() != null) {
                    int iconRes = iconWayPoint[i - 1];
                    if (pointViews.size() == 1) {
                        iconRes = R.mipmap.way_point;
                    }
                    RoutePlanPassByPoint r = new RoutePlanPassByPoint(iconRes, cityAddressLatLngEntity.getGoogleLatLng(), cityAddressLatLngEntity.getAddress());
                    routePlanPassByPointList.add(r);
                }
            }
            // The map is cleared before the request, so the new markers and polylines do not stack
            // on the old ones.
            mGoogleMap.clear();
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
        // Uses the start and end from the intent as they are, with no distance or completeness
        // check. routePlanSearch supplies an empty way-point list.
        isRoutePlan = true;
        mGoogleMap.clear();
        frame_view_select_onmap.setVisibility(View.GONE);
        img_ResetLocation.setVisibility(View.GONE);
        routePlanSearch();
        if (getFocusEditText() != null) {
            getFocusEditText().clearFocus();
        }
        if (isCanFastReleaseTravel) SlideBottomOut(false);
    }

    private void setLinesData(List<DirectionJsonBean.Routes> plans) {
        // Three routes fill all three tabs. Two routes hide the third tab and its divider and
        // blank the light counts. One route uses the single-route panel. Any other count changes
        // no panel; only the select-on-map button is hidden.
        switch (plans.size()) {
            case 3:
                DirectionJsonBean.Routes onePlan = plans.get(0);
                DirectionJsonBean.Routes towPlan = plans.get(1);
                DirectionJsonBean.Routes threePlan = plans.get(2);
                // 顶部的头布局
                linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
                linearDriveRoutePlan.setVisibility(View.VISIBLE);
                recommendLine.setVisibility(View.VISIBLE);
                alterNative2.setVisibility(View.VISIBLE);
                alterNative3.setVisibility(View.VISIBLE);
                viewVerticalLine2.setVisibility(View.VISIBLE);
                imgLight1.setVisibility(View.VISIBLE);
                imgLight2.setVisibility(View.VISIBLE);

                time1.setText(onePlan.legs.get(0).duration.text);
                distance1.setText(onePlan.legs.get(0).distance.text);
                time2.setText(towPlan.legs.get(0).duration.text);
                distance2.setText(towPlan.legs.get(0).distance.text);
                time3.setText(threePlan.legs.get(0).duration.text);
                distance3.setText(threePlan.legs.get(0).distance.text);
                break;
            case 2:
                DirectionJsonBean.Routes toplan = plans.get(0);
                DirectionJsonBean.Routes thlan = plans.get(1);


                // 顶部的头布局
                linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
                linearDriveRoutePlan.setVisibility(View.VISIBLE);

                recommendLine.setVisibility(View.VISIBLE);
                alterNative2.setVisibility(View.VISIBLE);
                alterNative3.setVisibility(View.GONE);
                viewVerticalLine2.setVisibility(View.GONE);

                time1.setText(toplan.legs.get(0).duration.text);
                distance1.setText(toplan.legs.get(0).distance.text);
                lightNum1.setText("");
                imgLight1.setVisibility(View.GONE);

                time2.setText(thlan.legs.get(0).duration.text);
                distance2.setText(thlan.legs.get(0).distance.text);
                lightNum2.setText("");
                imgLight2.setVisibility(View.GONE);
                break;
            case 1:
                DirectionJsonBean.Routes oplan = plans.get(0);
                // 顶部的头布局
                linearDriveOnlyOneRoutePlan.setVisibility(View.VISIBLE);
                linearDriveRoutePlan.setVisibility(View.GONE);
                // 头布局
                onlyOneTime.setText(oplan.legs.get(0).duration.text);
                onlyOneDistance.setText(oplan.legs.get(0).distance.text);
                onlyOneLightNum.setText(R.string.driver_travel_more);

                break;
        }
        btnSelectOnMap.setVisibility(View.GONE);
    }

    /**
     * 米转换为公里
     *
     * @param meters
     * @return
     */
    private String metersToKilometers(float meters) {
        // Rounds to tenths of a kilometre: 1234 m gives 1234 / 100 = 12.34, which rounds to 12,
        // giving 1.2 followed by the unit string.
        return String.valueOf(Math.round(meters / 100) / 10.0f).concat(getString(R.string.qcx_gl));
    }

    private void selectLines(int strategy) {
        // Highlights the chosen tab in the accent colour and blue light icon, and greys the other
        // two.
        switch (strategy) {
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
        // Redraws everything. Only the chosen route gets the start, end and way-point markers and
        // the solid green line; the others use the same green at low alpha. The camera then moves
        // to the end point at zoom 12.
        mGoogleMap.clear();
        for (int i = 0; i < routeList.size(); i++) {
            if (i == linesStrategy) {
                mGoogleMap.addMarker(new MarkerOptions().
                        position(startPointEntity.getGoogleLatLng()).title(startPointEntity.getAddress()).
                        icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
                mGoogleMap.addMarker(new MarkerOptions().
                        position(endPointEntity.getGoogleLatLng()).title(endPointEntity.getAddress()).
                        icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));
                if (routePlanPassByPointList != null && routePlanPassByPointList.size() > 0) {
                    for (int j = 0; j < routePlanPassByPointList.size(); j++) {
                        RoutePlanPassByPoint rp = routePlanPassByPointList.get(j);
                        if (rp.getGooglePosition() != null) {
                            mGoogleMap.addMarker(new MarkerOptions()
                                    .position(rp.getGooglePosition())
                                    .icon(BitmapDescriptorFactory.fromResource(rp.getIconResource())));
                        }
                    }
                }
                latLngList.clear();
                latLngList = PolyUtil.decode(routeList.get(i).overview_polyline.points);
                mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#00BA5D")).clickable(false));
                Log.e("trace-google", i + "");
            } else {
                latLngList.clear();
                latLngList = PolyUtil.decode(routeList.get(i).overview_polyline.points);
                mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#2600BA5D")).clickable(false));
                Log.e("trace-google", i + "999");
            }
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(endPointEntity.getGoogleLatLng(), 12));
        }
    }

    private void getPublishPrice() {
        // Guarded by isLoading, so a second request waits for the first reply. Coordinates go as
        // [longitude, latitude], for example [114.05, 22.54].
        if (isLoading) {
            showToast(getString(R.string.qcx_too_fast));
            return;
        }
        LatLng startLatLng = startPointEntity.getGoogleLatLng();
        LatLng endLatLng = endPointEntity.getGoogleLatLng();
        double[] start = new double[]{startLatLng.longitude, startLatLng.latitude};
        double[] end = new double[]{endLatLng.longitude, endLatLng.latitude};
        releaseTraverPresenter.getPublishPrice(start, end, seats, 2);
        isLoading = true;
    }

    private void driverReleaseTravel() {
        // Builds the node list in travel order: start, the planned way points with empty city and
        // business-circle fields, then the end.
        travelType = 2 == price ? 1 : 0;
        List<NodeListBean> nodeListBean = new ArrayList<>();
        nodeListBean.add(new NodeListBean(
                startPointEntity.getGoogleLatLng().latitude,
                startPointEntity.getGoogleLatLng().longitude,
                startPointEntity.getAddress(),
                startPointEntity.getCity(),
                startBusinessCircle));
        for (int i = 0; i < routePlanPassByPointList.size(); i++) {
            CityAddressLatLngEntity tmp = new CityAddressLatLngEntity();
            tmp.setLat(routePlanPassByPointList.get(i).getGooglePosition().latitude);
            tmp.setLng(routePlanPassByPointList.get(i).getGooglePosition().longitude);
            tmp.setPointName(routePlanPassByPointList.get(i).getAddress());
            nodeListBean.add(new NodeListBean(
                    routePlanPassByPointList.get(i).getGooglePosition().latitude,
                    routePlanPassByPointList.get(i).getGooglePosition().longitude,
                    routePlanPassByPointList.get(i).getAddress(),
                    "",
                    ""));
        }
        nodeListBean.add(new NodeListBean(
                endPointEntity.getGoogleLatLng().latitude,
                endPointEntity.getGoogleLatLng().longitude,
                endPointEntity.getAddress(),
                endPointEntity.getCity(),
                endBusinessCircle));
        // The first argument is 1 when the first option row is selected. The price falls back to
        // standardPrice when none was chosen. The end address is then added to history.
        releaseTraverPresenter.driverTravelCreate(!isWillingToTake ? 1 : 0, seats, price > 0 ? price : standardPrice, startTime, nodeListBean, AddressUtils.getGlobal(""));
        if (et_end != null) {
            AddressUtils.addAddressToHistory(new CityAddressLatLngEntity(endPointEntity.getCity(), endPointEntity.getAddress(), endPointEntity.getGoogleLatLng()));
        }
    }

    /**
     * 开始进行路线规划
     */
    private void routePlanSearch() {
        // Joins the way points as "lat,lng" pairs with "|" between them and none after the last.
        // For example, two points give "22.5,114.0|22.6,114.1", and none gives an empty string.
        if (routePlanPassByPointList == null) {
            routePlanPassByPointList = new ArrayList<RoutePlanPassByPoint>();
        }
        String waypoints = "";
        if (routePlanPassByPointList != null && routePlanPassByPointList.size() > 0) {
            for (int i = 0; i < routePlanPassByPointList.size(); i++) {
                if (routePlanPassByPointList.size() - 1 == i) {
                    waypoints += (routePlanPassByPointList.get(i).getGooglePosition().latitude + "," + routePlanPassByPointList.get(i).getGooglePosition().longitude);
                } else {
                    waypoints += (routePlanPassByPointList.get(i).getGooglePosition().latitude + "," + routePlanPassByPointList.get(i).getGooglePosition().longitude + "|");
                }

            }

        }
        // A failed request shows the no-route message, reopens the list and focuses the end field.
        GoogleApiWrapper.getInstance().directionsJson(startPointEntity.getGoogleLatLng().latitude + "," + startPointEntity.getGoogleLatLng().longitude, endPointEntity.getGoogleLatLng().latitude + "," + endPointEntity.getGoogleLatLng().longitude, waypoints)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionJsonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.driver_travel_role_fail));
                        isShowAddressList(true, false);
                        et_end.requestFocus();
                    }

                    @Override
                    public void onNext(DirectionJsonBean directionJsonBean) {
                        onGetDrivingRouteResult(directionJsonBean);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Editing time, seats or price first slides the summary panel away and clears isFirstOpen,
        // so the dialog returns to the panel instead of chaining through the whole sequence.
        switch (v.getId()) {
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
            case R.id.btn_release_route:
                // Publishing starts with the face-image check. isLoading blocks it while a price
                // request is pending.
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                }
                releaseTraverPresenter.haveFaceImage();
                break;
            case R.id.home_driver_left_finish:
                finish();
                break;
            case R.id.willing_to_take_no_update:
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createPricePickerDialog();
                break;
            case R.id.tv_valuation_rules:
                // Opens the valuation rules page in the in-app web view.
                H5PageUtil.toWebView("https://cdn.rideshare.example/static/billing-rule.html", this);
                break;
            default:
                break;

        }
    }

    /**
     * True while all way-point rows are shown. closePointsView clears it, openPointsView sets it.
     */
    boolean wayPointIsOpen = true;
    /**
     * True while the panel title is at full height. The animated collapse clears it; the instant
     * collapse leaves it set.
     */
    boolean slideTitleShow = true;
    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    private void SlideBottomOut(boolean isAnim) {
        // Does nothing while the title is already hidden or an animation is running. Without
        // animation the title is zeroed at once. With animation it shrinks from
        // defaultSlideTitleHeight to 0 over 200 ms, then the select-on-map button slides in.
        if (slideTitleShow && !isAnimating) {
            if (!isAnim) {
                slideBottom.setmTitleHeightNoDisplay(0);
                slideBottom.postInvalidate();
            } else {
                ValueAnimator anim = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
                anim.setTarget(slideBottom);
                anim.setDuration(200);
                anim.setInterpolator(mAnimationInterpolator);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float f = (float) valueAnimator.getAnimatedValue();
                        slideBottom.setmTitleHeightNoDisplay(f);
                        slideBottom.postInvalidate();
                    }
                });
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        isAnimating = true;
                    }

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
                anim.start();
            }
        }
    }

    /**
     * Set in onAnimationStart and cleared in onAnimationEnd. It blocks a second collapse from
     * starting halfway through.
     */
    boolean isAnimating = false;

    private void btnSelectMapSlideIn() {
        // Skipped when the button is already shown, so repeated collapses do not replay the slide.
        if (btnSelectOnMap.getVisibility() == View.VISIBLE) return;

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
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity result) {
        // Stores the range and opens the release panel. This is how the first pass through the
        // dialogs ends.
        isLoading = false;
        minPrice = result.getMinPrice();
        maxPrice = result.getMaxPrice();
        standardPrice = result.getAcceptableMaxPrice();
        price = 0;
        pricePickerDialog = null;
        showReleaseRouteView(dexLinearReleaseRoute);
    }

    @Override
    public void getPublishPriceFail(String msg) {
        // Clears the loading flag so the driver can retry after reading the message.
        isLoading = false;
        showToast(msg);
    }

    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean result) {
        isLoading = false;
        // Opens the trip screen with the new route's id and model, then closes this screen.
        TravelNoneActivity.start(this, 0, result.driverRouteInfoDTO.id, result.driverRouteInfoDTO.model);
        finish();
    }

    @Override
    public void driverTravelCreateFail(String msg) {
        isLoading = false;
        // Shows the server message, or a generic error when it is empty.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast(getString(R.string.qcx_server_error));
        }
    }

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean result) {
    }

    @Override
    public void passengerTravelCreateFail(String msg) {
    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean result) {
        // Fills the list header and the home/company Tips. A set-address result is saved only once
        // getInfo is set, because onActivityResult reads the other place's fields from it.
        getInfo = result;
        if (addressAdapter != null) addressAdapter.setHeadData(result);
        setCommuting(result);
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean result) {
        // Updates the stored info and Tips but not the list header.
        getInfo = result;
        setCommuting(result);
    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean result) {
        // With no saved face image, the capture screen opens under 1888. Otherwise a dialog shows
        // the saved face, and its button starts liveness capture under 1120 with carUrlType false,
        // so the comparison uses no second image.
        if (StringUtil.isEmpty(result.faceUrl)) {
            ActivityJumpUtil.next(this, HaveFaceImageActivity.class, null, 1888);
        } else {
            new QcxFaceImageDialog().setFaceImage(result.faceUrl)
                    .setLeftText(new QcxFaceImageDialog.BottomListener() {
                        @Override
                        public void onClick(QcxFaceImageDialog dialog) {
                            carUrlType = false;
                            // Without camera permission, capture is not started and the dialog is
                            // just dismissed. If the face library is not initialised, a toast is
                            // shown and the dialog stays open.
                            if (checkPermissions(cameraNeedPermissions)) {
                                if (FaceBaiDuUtils.isInitSuccess(DriverReleaseTravelGoogleActivity.this)) {
                                    ActivityJumpUtil.next(DriverReleaseTravelGoogleActivity.this, FaceLivenessExpActivity.class, null, 1120);
                                } else {
                                    showToast(getString(R.string.have_face_image_ing));
                                    return;
                                }
                            }
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void imageCompareSuccess(ImageCompareBean result) {
        // A mismatch only shows a hint dialog. A match publishes the trip and marks it as loading
        // until the create callbacks run.
        if (!result.self) {
            new QcxHintDialog().setTitle(getString(R.string.hint_dialog_ts))
                    .setMessage(getString(R.string.driver_face_fail))
                    .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "");
        } else {
            driverReleaseTravel();
            isLoading = true;
        }
    }


    private void setCommuting(QcxCommutingBean result) {
        // Each Tip is built only when its name is present, so a missing name keeps the previous
        // Tip. The Tip's address holds the city.
        if (result != null && result.homeName != null) {
            home = new Tip();
            home.setPostion(new LatLonPoint(result.homeLat, result.homeLng));
            home.setName(result.homeName);
            home.setAddress(result.homeCity);
        }
        if (result != null && result.companyName != null) {
            company = new Tip();
            company.setPostion(new LatLonPoint(result.companyLat, result.companyLng));
            company.setName(result.companyName);
            company.setAddress(result.companyCity);
        }
    }

    /**
     * 路线规划的结果
     *
     * @param directionJsonBean
     */
    public void onGetDrivingRouteResult(DirectionJsonBean directionJsonBean) {
        // For two or more routes, draws at most the first three. The first gets the markers and
        // the solid line, the others a faint line, and the camera moves to the end at zoom 12. The
        // tabs are then filled by setLinesData.
        if (directionJsonBean.routes.size() > 1) {
            int plansize = directionJsonBean.routes.size();
            for (int k = 0; k < plansize; k++) {
                if (k == 3) return;
                // routeList is kept only for multi-route replies. selectLines uses it to redraw
                // with another tab highlighted.
                routeList = directionJsonBean.routes;
                if (k == 0) {
                    mGoogleMap.addMarker(new MarkerOptions().
                            position(startPointEntity.getGoogleLatLng()).title(startPointEntity.getAddress()).
                            icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
                    mGoogleMap.addMarker(new MarkerOptions().
                            position(endPointEntity.getGoogleLatLng()).title(endPointEntity.getAddress()).
                            icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));
                    if (routePlanPassByPointList != null && routePlanPassByPointList.size() > 0) {
                        for (int i = 0; i < routePlanPassByPointList.size(); i++) {
                            RoutePlanPassByPoint rp = routePlanPassByPointList.get(i);
                            if (rp.getGooglePosition() != null) {
                                mGoogleMap.addMarker(new MarkerOptions()
                                        .position(rp.getGooglePosition())
                                        .icon(BitmapDescriptorFactory.fromResource(rp.getIconResource())));
                            }
                        }
                    }
                    latLngList.clear();
                    latLngList = PolyUtil.decode(directionJsonBean.routes.get(k).overview_polyline.points);
                    mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#00BA5D")).clickable(false));
                    Log.e("trace-google", k + "");
                } else {
                    latLngList.clear();
                    latLngList = PolyUtil.decode(directionJsonBean.routes.get(k).overview_polyline.points);
                    mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#2600BA5D")).clickable(false));
                    Log.e("trace-google", k + "999");
                }
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(endPointEntity.getGoogleLatLng(), 12));
            }
            setLinesData(directionJsonBean.routes);
        } else if (directionJsonBean.routes.size() == 1) {
            // A single route is drawn like the first of several and shown in the single-route
            // panel.
            mGoogleMap.addMarker(new MarkerOptions().
                    position(startPointEntity.getGoogleLatLng()).title(startPointEntity.getAddress()).
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
            mGoogleMap.addMarker(new MarkerOptions().
                    position(endPointEntity.getGoogleLatLng()).title(endPointEntity.getAddress()).
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_end)));
            if (routePlanPassByPointList != null && routePlanPassByPointList.size() > 0) {
                for (int i = 0; i < routePlanPassByPointList.size(); i++) {
                    RoutePlanPassByPoint rp = routePlanPassByPointList.get(i);
                    if (rp.getGooglePosition() != null) {
                        mGoogleMap.addMarker(new MarkerOptions()
                                .position(rp.getGooglePosition())
                                .icon(BitmapDescriptorFactory.fromResource(rp.getIconResource())));
                    }
                }
            }
            latLngList.clear();
            latLngList = PolyUtil.decode(directionJsonBean.routes.get(0).overview_polyline.points);
            mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.parseColor("#00BA5D")).clickable(false));
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(endPointEntity.getGoogleLatLng(), 12));
            setLinesData(directionJsonBean.routes);
        } else {
            // No route found: a toast, the list reopens and the end field takes focus so another
            // destination can be picked.
            showToast(getString(R.string.driver_travel_role_fail));
            isShowAddressList(true, false);
            et_end.requestFocus();
        }
    }

    private void clearRoutePlan() {
        // Leaves route mode, clears the map and recentres on the stored location. The route panels
        // are hidden and select-on-map is shown again.
        isRoutePlan = false;
        mGoogleMap.clear();
        resetLoc();
        linearDriveRoutePlan.setVisibility(View.GONE);
        linearDriveOnlyOneRoutePlan.setVisibility(View.GONE);
        frame_view_select_onmap.setVisibility(View.VISIBLE);
        btnSelectOnMap.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Each case then reads its own extras.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2111:
                // A new home is sent together with the company fields kept in getInfo, with empty
                // strings in place of missing company names and cities.
                home = data.getParcelableExtra("tip");
                if (home != null && getInfo != null)
                    releaseTraverPresenter.setCommutingInfo(
                            StringUtil.isEmpty(getInfo.companyCity) ? "" : getInfo.companyCity,
                            StringUtil.isEmpty(getInfo.companyName) ? "" : getInfo.companyName,
                            getInfo.companyLat,
                            getInfo.companyLng,
                            home.getAddress(),
                            home.getName(),
                            home.getPoint().getLatitude(),
                            home.getPoint().getLongitude(),
                            getInfo.goHomeTime,
                            getInfo.goWorkTime);
                break;
            case 2112:
                // A new company is sent together with the home fields kept in getInfo.
                company = data.getParcelableExtra("tip");
                if (company != null && getInfo != null)
                    releaseTraverPresenter.setCommutingInfo(
                            company.getAddress(),
                            company.getName(),
                            company.getPoint().getLatitude(),
                            company.getPoint().getLongitude(),
                            StringUtil.isEmpty(getInfo.homeCity) ? "" : getInfo.homeCity,
                            StringUtil.isEmpty(getInfo.homeName) ? "" : getInfo.homeName,
                            getInfo.homeLat,
                            getInfo.homeLng,
                            getInfo.goHomeTime,
                            getInfo.goWorkTime
                    );
                break;
            case 1888:
                // The capture screen returns two image paths. Only when both are present is the
                // confirmation dialog shown. Its button sets carUrlType, so the live face is later
                // compared with the second image.
                if (data != null) {
                    String faceImagePath = data.getStringExtra("getOneImagePath");
                    carUrl = data.getStringExtra("getTwoImagePath");
                    if (!TextUtils.isEmpty(faceImagePath) && !TextUtils.isEmpty(carUrl)) {
                        new QcxFaceImageDialog().setFaceImage(faceImagePath)
                                .setLeftText(new QcxFaceImageDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxFaceImageDialog dialog) {
                                        carUrlType = true;
                                        if (checkPermissions(cameraNeedPermissions)) {
                                            if (FaceBaiDuUtils.isInitSuccess(DriverReleaseTravelGoogleActivity.this)) {
                                                ActivityJumpUtil.next(DriverReleaseTravelGoogleActivity.this, FaceLivenessExpActivity.class, null, 1120);
                                            } else {
                                                showToast(getString(R.string.have_face_image_ing));
                                                return;
                                            }
                                        }
                                        dialog.dismiss();
                                    }
                                }).show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case 1120:
                // The liveness result is read as base64, decoded into a bitmap and uploaded with
                // type 6. The returned URL is then compared by the presenter. An empty result ends
                // here silently.
                String imgBase64 = IntentUtils.getInstance().getBitmap();
                if (TextUtils.isEmpty(imgBase64)) {
                    return;
                } else {
                    Bitmap bitmap = PictureUtil.base64ToBitmap(imgBase64);
                    ApiWrapper.getInstance()
                            .upload(PictureUtil.faceImage(this, bitmap), 6)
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
                                    // carUrlType is cleared once used, so the next comparison uses
                                    // no second image unless it is set again.
                                    if (carUrlType) {
                                        releaseTraverPresenter.imageCompare(upLoadBean.url, carUrl);
                                        carUrlType = false;
                                    } else {
                                        releaseTraverPresenter.imageCompare(upLoadBean.url, "");
                                    }
                                }
                            });
                }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the set-address screen, so getInfo and
        // the header stay current.
        releaseTraverPresenter.getCommutingInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void noRequest() {
        showToast(getString(R.string.have_face_image_request));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The my-location layer is turned off only if a location permission is held, since that
        // call requires one.
        if (mGoogleMap != null && (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(false);
        }
        super.onDestroy();
    }

    @Override
    protected void resetRequest() {
    }

}
