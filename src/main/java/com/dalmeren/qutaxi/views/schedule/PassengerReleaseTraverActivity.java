/*
 * Runs the passenger trip-publishing screen. The rider fills in a start and an end place, picks a
 * departure time and a seat count, gets a price estimate, can add remarks, and then submits the
 * trip through the injected presenter. Each address EditText keeps its chosen place in three view
 * tags: location, address and city. Typing clears those tags and starts a suggestion search that
 * fills the bottom-panel list, and dragging the map reverse-geocodes the centre into the focused
 * field. Once both fields are complete and at least 2000 m apart, doRoutePlanSearch draws the two
 * points and starts a dialog chain: time, then seats, then a price request whose success reveals
 * the publish panel. Publishing reverse-geocodes the start and then the end to collect
 * business-circle names before the presenter call, and onDestroy releases the map, location client
 * and searches created in initViews.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.dalmeren.qutaxi.dialog.SetPassengerNumDialog;
import com.dalmeren.qutaxi.dialog.SetTravelRemarksDialog;
import com.dalmeren.qutaxi.dialog.TimePickerDialog;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.HomeAndCompanyLocation;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.PassengerRouteOverlay;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.widget.KeybordS;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.SoftKeyBroadManager;
import com.dalmeren.qutaxi.widget.TextButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Besides its presenter view role (IReleaseTraverView), the activity registers itself as the
 * click, orientation-sensor, geocoder, suggestion, map-status and map-touch listener, so every
 * asynchronous result comes back to this one object and its shared fields.
 */
public class PassengerReleaseTraverActivity extends CheckPermissionsActivity implements View.OnClickListener, SensorEventListener, OnGetGeoCoderResultListener, OnGetSuggestionResultListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapTouchListener, IReleaseTraverView {
    private static final String TAG = "PassengerReleaseTraverActivity";
    @BindView(R.id.passenger_price_tv)
    TextView passenger_price_tv;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * End-point field. Its edit_tag_location, edit_tag_address and edit_tag_city tags hold the
     * chosen place, and getNoContentEditText treats the field as unfinished while any tag it
     * checks is missing.
     */
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    /**
     * Start-point field, tagged the same way as et_end. getNoContentEditText additionally requires
     * its city tag, and isSameCity reads that tag.
     */
    @BindView(R.id.select_route_strategy_input_start)
    EditText et_start;
    @BindView(R.id.lin_addr)
    LinearLayout linAddr;
    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;
    /**
     * Bottom panel that holds the suggestion list. It is expanded by isShowAddressList, collapsed
     * by SlideBottomOut and measured once in initAddressListView.
     */
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;
    /**
     * Publish panel with time, seats, remarks and the release button. It slides in via
     * showReleaseRouteView and out via closeReleaseRouteView, and those methods decide what to do
     * from its GONE/VISIBLE state.
     */
    @BindView(R.id.passenger_release_route)
    LinearLayout dexLinearReleaseRoute;
    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    @BindView(R.id.img_set_time)
    LinearLayout imgSetTime;
    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;
    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.dexlin_set_marks)
    LinearLayout dexlinSetMarks;
    @BindView(R.id.btn_release_route)
    TextButton btnReleaseRoute;
    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    @BindView(R.id.select_route_strategy_points_view)
    LinearLayout v_points;
    @BindView(R.id.iv_start_clear)
    ImageView ivStartClear;
    @BindView(R.id.iv_end_clear)
    ImageView ivEndClear;
    @BindView(R.id.tv_come_here)
    RadiusTextView tvComeHere;
    /**
     * Pin shown over the map centre while choosing a point. onTouch lifts it by 12 px on press and
     * drops it back on release.
     */
    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    @BindView(R.id.rfl_slide)
    CardView rflSlide;
    private MapView mMapView;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;
    @BindView(R.id.home_pass_left_finish)
    ImageView home_pass_left_finish;
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;
    @BindView(R.id.tv_emergency_setting_hint)
    TextView tvEmergencySettingHint;
    @BindView(R.id.dexrel_set_emergency_contact)
    LinearLayout dexRelSetEmergencyContact;
    /* 逻辑定位 */
    float defaultSlideTitleHeight;
    /**
     * Last accepted location fix. Its city is compared with history and suggestion entries to flag
     * those in the current city, and it stays null until the first fix arrives.
     */
    BDLocation mLocation;
    /**
     * Only the first accepted fix recenters the map and starts the reverse lookup that seeds the
     * start field.
     */
    boolean isFirstLoc = true; // 是否首次定位
    boolean isLocating = true; // 是否正在定位
    boolean isResponseMapClick = true;
    /**
     * Stays true until the rider reopens the time or seat picker from the publish panel. The
     * time-picker callbacks read it to choose between continuing the chain (nextOper) and
     * returning to the panel.
     */
    boolean isFirstOpen = true; //第一次打开
    private MyLocationData locData;
    private BaiduMap mBaiduMap;
    /**
     * Radius of the last fix. onSensorChanged reuses it when it redraws the location dot with a
     * new heading.
     */
    private float mCurrentAccracy;

    private GeoCoder mGeoCoderSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    /**
     * Blocks a second publish tap. It is set when the publish lookup chain starts and cleared on
     * create success, on create failure, or when a reverse lookup in that chain fails.
     */
    private boolean isLoading = false;
    /**
     * True only between ACTION_DOWN and ACTION_UP on the map. While it is set, onMapStatusChange
     * writes the placeholder text into the focused field.
     */
    private boolean isMapMoving = false;
    /**
     * Address from the latest map-centre reverse lookup. It is the suggestion keyword when a field
     * is empty, and selectOnMap feeds it into the focused field.
     */
    private String mAddress;
    /**
     * Business-circle names collected by the two publish reverse lookups and sent in the start and
     * end nodes.
     */
    private String startBusinessCircle, endBusinessCircle;
    /**
     * Raw list shared with addressAdapter. It holds CityAddressLatLngEntity items, from storage
     * (history) and from suggestion results, and it is reassigned rather than cleared, so each
     * reassignment must be followed by setDatas.
     */
    private List suggestionInfoList;

    /**
     * Set once a route is drawn. After that, opening the keyboard no longer reopens the address
     * list, and a map press no longer collapses the panel title.
     */
    private boolean isRoutePlan;

    /* 定位服务 */
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    private SimpleRecyclerViewAdapter<Object> addressAdapter;
    private String mCity;
    /**
     * Map centre at the end of the last drag, paired with mAddress and mCity for selectOnMap.
     */
    private LatLng mPtCenter;
    /**
     * Zero means no seat count chosen yet. nextOper opens the seat picker only in that state.
     */
    private int seats;
    private TimePickerDialog timePickerMonthDialog;
    /**
     * Zero means no departure time chosen yet. Both time pickers preselect this value, and
     * nextOper reopens a time picker while it is still zero.
     */
    private long startTime;
    /**
     * Estimated acceptable maximum price from getPublishPriceSuccess. It is sent unchanged with
     * the create request.
     */
    private double standardPrice;
    private OwnerTimePickerDialog timePickerDialog;
    private SetPassengerNumDialog seatsPickerDialog;
    /**
     * Previous orientation X reading. A new reading redraws the location dot only if it differs
     * from this by more than 1.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Coordinates of the last fix. They stay 0.0 until the first fix, so resetLoc before then
     * animates to latitude 0, longitude 0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private LinearLayoutManager manager;
    /**
     * Publish-chain state. createStartType marks the chain as active, and createEndType marks that
     * the end-point lookup has been issued. onGetReverseGeoCodeResult reads both to route each
     * result.
     */
    private boolean createStartType = false;
    private boolean createEndType = false;
    /**
     * Tells onGetReverseGeoCodeResult which trigger a non-publish result belongs to: the first fix
     * (MAP_FIRST) or a finished map drag (MAP_STATUS). It is assigned just before each such
     * lookup.
     */
    private static String GEOCODE_SEARCH_TAG;
    /**
     * searchGeoCode acts only on the reverse type; the forward type falls through without a
     * request.
     */
    private static final String GEOCODE_SEARCH_TYPE_FORWARD = "GEOCODE_SEARCH_TYPE_FORWARD";
    private static final String GEOCODE_SEARCH_TYPE_REVERSE = "GEOCODE_SEARCH_TYPE_REVERSE";
    private static final String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    private static final String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";
    private static final String GEOCODE_SEARCH_TAG_MAP_SELECT = "GEOCODE_SEARCH_TAG_MAP_SELECT";
    /**
     * Minimum straight-line distance between start and end. For example, points 1500 m apart show
     * the too-close toast and stop route planning, while 2500 m apart passes.
     */
    private static final double DISTANCE_MIN = 2000.00;//最小距离(米)
    /**
     * Stored home and company places as Tip objects, built from commuting info or returned by
     * QcxSetAddressActivity. When either is set up, the other is passed along so the address
     * screen can show it.
     */
    private Tip home, company;
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * Read from the "focus" intent extra. A value of 1 keeps focus on the start field after the
     * first-fix lookup; any other value moves focus to the end field.
     */
    private int focusIndex = 0;
    /**
     * Last commuting answer from the presenter. onActivityResult needs it to resend the unchanged
     * home or company half, and skips the update while it is null.
     */
    private QcxCommutingBean getInfo;
    /**
     * Remark tags chosen in the remarks dialog. The field stays null until that dialog reports,
     * and it is passed to the create request as is.
     */
    private List<String> remarks;
    private SetTravelRemarksDialog remarksPickerDialog;
    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;

    /**
     * A tap on a suggestion or history row writes that place into the focused field and then goes
     * through the usual completeness, distance and route steps of doRoutePlanSearch.
     */
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {

        @Override
        public void onAddressClick(CityAddressLatLngEntity addressEntity) {
            doRoutePlanSearch(false, null, addressEntity.getAddress(), addressEntity.getLatLng(), addressEntity.getCity());
        }

        @Override
        public void onClearClick() {
        }
    };

    /**
     * Header-row actions. A stored home or company place is used like a tapped suggestion. A
     * missing one opens QcxSetAddressActivity, with request code 2113 for home and 2114 for
     * company, and onActivityResult handles the answer.
     */
    private ItemHomeAndCompanyClickListener2 homeAndCompanyClickListener2 = new ItemHomeAndCompanyClickListener2() {
        @Override
        public void onHomeClick(HomeAndCompanyLocation location) {
            if (location != null) {
                doRoutePlanSearch(false, null, location.getAddress(), location.getLatLng(), location.getCity());
            } else {
                Intent setAddressIntent = new Intent(PassengerReleaseTraverActivity.this, QcxSetAddressActivity.class);
                // A home request carries the company Tip as "address" and the current home name if
                // one exists; the company branches below mirror this with the roles swapped.
                setAddressIntent.putExtra("address", company);
                if (home != null) {
                    setAddressIntent.putExtra("homeAndCompanyName", home.getName());
                }
                setAddressIntent.putExtra("inputHint", getString(R.string.please_home_address));
                startActivityForResult(setAddressIntent, 2113);
            }


        }

        @Override
        public void onCompanyClick(HomeAndCompanyLocation location) {
            if (location != null) {
                doRoutePlanSearch(false, null, location.getAddress(), location.getLatLng(), location.getCity());
            } else {
                Intent setAddressIntent = new Intent(PassengerReleaseTraverActivity.this, QcxSetAddressActivity.class);
                setAddressIntent.putExtra("address", home);
                if (company != null) {
                    setAddressIntent.putExtra("homeAndCompanyName", company.getName());
                }
                setAddressIntent.putExtra("inputHint", getString(R.string.please_company_address));
                startActivityForResult(setAddressIntent, 2114);
            }
        }

        // Switches to picking on the map: hides the list, clears map overlays, recenters on the
        // last fix and shows the centre-pin overlay. The reverse lookups then run from onTouch and
        // onMapStatusChangeFinish.
        @Override
        public void onSelectPointOnMap() {
            isShowAddressList(false, false);
            mBaiduMap.clear();
            resetLoc();
            frame_view_select_onmap.setVisibility(View.VISIBLE);
            slideBottom.hide();
        }

        @Override
        public void onHomeAddress() {
            Intent setAddressIntent = new Intent(PassengerReleaseTraverActivity.this, QcxSetAddressActivity.class);
            setAddressIntent.putExtra("address", company);
            if (home != null) {
                setAddressIntent.putExtra("homeAndCompanyName", home.getName());
            }
            setAddressIntent.putExtra("inputHint", getString(R.string.please_home_address));
            startActivityForResult(setAddressIntent, 2113);
        }

        @Override
        public void onCompanyAddress() {
            Intent setAddressIntent = new Intent(PassengerReleaseTraverActivity.this, QcxSetAddressActivity.class);
            setAddressIntent.putExtra("address", home);
            if (company != null) {
                setAddressIntent.putExtra("homeAndCompanyName", company.getName());
            }
            setAddressIntent.putExtra("inputHint", getString(R.string.please_company_address));
            startActivityForResult(setAddressIntent, 2114);
        }
    };
    /**
     * Created in initBDLocation. It stays null if that method throws first, which is why onResume
     * and onStop null-check it.
     */
    private SensorManager mSensorManager;
    /**
     * Whether any remark is set. showReleaseRouteView uses it to pick the remark label and colour.
     */
    private boolean isRemark = false;
    /**
     * When true, suggestion results are appended after the stored history. When false, they
     * replace the list.
     */
    boolean showHistory = true;//是否展示历史记录
    /**
     * Set by the first map touch and only ever set to true in this class. From then on, every
     * finished map move reverse-geocodes the centre into the focused field, including moves from
     * resetLoc.
     */
    boolean isSelectOnMap = false;


    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_release_traver;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = releaseTraverPresenter;
    }

    @Override
    protected void initViews() {
        mMapView = findViewById(R.id.select_route_strategy_mapView);
        // Loads the custom map style file through MapUtil and enables it on the MapView before the
        // map is first drawn.
        String ret = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(ret);
        mMapView.setMapCustomStyleEnable(true);
        if (getIntent() != null) {
            et_start.setText(getIntent().getStringExtra("start"));
            focusIndex = getIntent().getIntExtra("focus", 0);
        }
        // Without a start address from the intent, the start field gets the placeholder text with
        // the cursor at its end. It keeps focus so the first-fix lookup can later overwrite it.
        if (StringUtils.isTrimEmpty(et_start.getText().toString())) {
            et_start.requestFocus();
            et_start.setText(getString(R.string.home_location_address));
            et_start.setSelection(getString(R.string.home_location_address).length());
        }

        initData();
        boolean isPermissions = checkPermissions(locationNeedPermissions);
        if (!isPermissions) {
            showToast(getString(R.string.qx_location_fail));
        }


    }

    @OnClick(R.id.select_route_strategy_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {
        if (!isDistanceShort(et_start, et_end)) {
            doRoutePlanSearch(false, null, mAddress, mPtCenter, mCity);
        }
    }

    @OnClick(R.id.reset_location)
    void resetLoc() {
        LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @OnClick(R.id.iv_start_clear)
    void startClear() {
        et_start.setText("");
    }

    @OnClick(R.id.iv_end_clear)
    void endClear() {
        et_end.setText("");
    }

    /**
     * The order matters. initBDLocation creates mBaiduMap, which initMapStatusListener and all
     * later map calls use. The searches must exist before the list and location callbacks can
     * request suggestions or lookups.
     */
    private void initData() {
        initUI();
        initListener();
        try {
            initBDLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initGetGeoCoder();
        initPOISearch();
        initMapStatusListener();
        // 地址列表listview
        initAddressListView();
        Log.e(TAG, "initData: " + SDKInitializer.getCoordType());
    }

    /**
     * Chooses the emergency-contact hint from the stored family flag; onResume repeats this so the
     * hint reflects changes made on SetSecurityActivity.
     */
    private void initUI() {
        setTitle("");
        if (SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily")) {

            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else tvEmergencySettingHint.setText(R.string.set_emergency_);
    }

    /**
     * Both address fields share one TextWatcher and one click listener but use separate focus
     * listeners, because each sets its own hint text and clear icon.
     */
    private void initListener() {
        et_start.addTextChangedListener(editTextWatcher);
        et_start.setOnFocusChangeListener(etStartOnFocusListener);
        et_start.setOnClickListener(etOnClickListener);
        et_end.addTextChangedListener(editTextWatcher);
        et_end.setOnFocusChangeListener(etOnFocusListener);
        et_end.setOnClickListener(etOnClickListener);
        dexRelSetEmergencyContact.setOnClickListener(this);
        imgSetTime.setOnClickListener(this);
        dexLinearSetSeats.setOnClickListener(this);
        dexlinSetMarks.setOnClickListener(this);
        tvValuationRules.setOnClickListener(this);
        btnReleaseRoute.setOnClickListener(this);
        home_pass_left_finish.setOnClickListener(this);
    }

    /**
     * Sets up the map's own-location layer with the custom marker and starts one location request.
     * The request includes address, description and direction, and its result arrives in
     * MyLocationListenner.
     */
    private void initBDLocation() throws Exception {
        // 传感器服务
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 隐藏缩放按钮
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
        // 定位服务初始化
        LocationClient.setAgreePrivacy(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");
        option.setScanSpan(0); //可选，设置发起定位请求的间隔，int类型，单位ms 如果设置为0，则代表单次定位，即仅定位一次
        option.setNeedDeviceDirect(true); //可选，设置是否需要设备方向结果
        option.setIsNeedAddress(true); //可选，是否需要地址信息，默认为不需要，即参数为false 如果开发者需要获得当前点的地址信息，此处必须为true
        option.setIsNeedLocationDescribe(true); //可选，是否需要地址描述
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Geocoder results come back to onGetGeoCodeResult and onGetReverseGeoCodeResult on this
     * activity.
     */
    private void initGetGeoCoder() {
        mGeoCoderSearch = GeoCoder.newInstance();
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * Suggestion results come back to onGetSuggestionResult, which rebuilds the address list.
     */
    private void initPOISearch() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }


    private void initAddressListView() {

        suggestionInfoList = new ArrayList();

        // Body rows use ItemSearchAddressTipViewHolder2 wired to addressListener. The header row
        // uses ItemHomeAndCompanyViewHolder2 wired to homeAndCompanyClickListener2, and
        // getCommutingInfoSuccess later fills it.
        addressAdapter = new SimpleRecyclerViewAdapter<>(this, ItemSearchAddressTipViewHolder2.class, R.layout
                .item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        addressAdapter.setHeadView(ItemHomeAndCompanyViewHolder2.class, R.layout.item_home_and_company2, homeAndCompanyClickListener2);
        manager = new LinearLayoutManager(PassengerReleaseTraverActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(addressAdapter);
        // Runs once after the first layout and then unregisters itself. It records the panel's
        // measured height and its default title height, which isShowAddressList restores after
        // SlideBottomOut shrinks it to zero.
        slideBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slideBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slideBottom.setmPanelHeight(slideBottom.getHeight());
                defaultSlideTitleHeight = slideBottom.getmTitleHeightNoDisplay();
                slideBottom.displayPanel();
            }
        });
        // The corner radius grows as the panel moves up: slidePx = dp2px(180 - top - 21), radius =
        // slidePx / 10. For top = 159 this gives 0 and nothing else changes. For top = 100 it is
        // dp2px(59); if that returns 118, the radius is 11, the map button is hidden, and the
        // keyboard closes unless slide is 1.
        slideBottom.setLayoutChangeListener(new SlideBottomPanel.LayoutChangeListener() {
            @Override
            public void top(int top, int slide) {
                int slidePx = UiUtils.dp2px(PassengerReleaseTraverActivity.this, 180 - top - 21);
                //设置动态弧形布局
                rflSlide.setRadius(slidePx / 10);
                if (slidePx / 10 > 0) {
                    if (btnSelectOnMap != null)
                        btnSelectOnMap.setVisibility(View.GONE);
                    if (slide != 1) {
                        KeybordS.closeKeybord(et_start, PassengerReleaseTraverActivity.this);
                    }
                }
            }
        });
        // Opening the keyboard brings the address list back only while the panel is hidden and no
        // route has been drawn.
        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (!slideBottom.isPanelShowing() && !isRoutePlan) {
                    isShowAddressList(true, false);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
        isShowAddressList(true, false);
    }

    /**
     * Replaces suggestionInfoList with the list kept in Hawk under "sp_key_history_address", or an
     * empty list if nothing is stored. Each entry is marked as history and, once a fix exists,
     * flagged when its city equals the fix's city; a failed comparison is printed and skipped.
     */
    private void initHistoryAddress() {
        suggestionInfoList = (List) Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) {
            suggestionInfoList = new ArrayList();
        } else {
            for (Object suggestionInfo : suggestionInfoList) {
                ((CityAddressLatLngEntity) suggestionInfo).setHistory(true);
                if (mLocation != null) {
                    try {
                        ((CityAddressLatLngEntity) suggestionInfo).setCurrentCity(((CityAddressLatLngEntity) suggestionInfo).getCity().equals(mLocation.getCity()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void initMapStatusListener() {
        // 地图状态监听
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setOnMapTouchListener(this);
    }

    private boolean isSameCity() {
        // Compares the two city tags to choose between the same-city picker
        // (OwnerTimePickerDialog) and the cross-city one (TimePickerDialog); the start field's
        // city tag must already be set.
        if (((String) et_start.getTag(R.id.edit_tag_city)).equals((String) et_end.getTag(R.id.edit_tag_city))) {
            return true;
        }
        return false;
    }

    // 起终点设置完毕，先选择出发时间
    private void beginDriverReleaseTraverUIChange() {
        // Hides the address input block, then opens the time picker that starts the time → seats →
        // price chain.
        linAddr.setVisibility(View.GONE);
        isResponseMapClick = false;
        if (isSameCity()) {
            createTimePickerDialog();
        } else {
            createTimePickerMonthDialog();
        }
    }

    //选择时间
    private void createTimePickerDialog() {
        // Built once and reused. Selecting, tapping outside and cancelling all do the same thing:
        // store the time, dismiss, then either continue the chain (isFirstOpen) or return to the
        // publish panel.
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog().setType(1)
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long time, OwnerTimePickerDialog dialog, String date) {
                            if (!isFirstOpen) {
                                //重新选择时间
                                startTime = time;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                //选择时间完毕
                                startTime = time;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long time, OwnerTimePickerDialog dialog, String date) {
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
                        public void OnCancelClick(long time, OwnerTimePickerDialog dialog, String date) {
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
        // Preselects the previous choice, or zero on the first opening.
        timePickerDialog.setSelectTime(startTime);
        showDialog(timePickerDialog, "");
    }

    //跨城用
    private void createTimePickerMonthDialog() {
        // Cross-city variant with the same select and outside-tap handling as above; unlike the
        // same-city picker, no cancel listener is attached.
        if (timePickerMonthDialog == null) {
            timePickerMonthDialog = new TimePickerDialog().setType(1)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long time, TimePickerDialog dialog, String date) {
                            if (!isFirstOpen) {
                                //重新选择时间
                                startTime = time;
                                dialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                //选择时间完毕
                                startTime = time;
                                dialog.dismiss();
                                nextOper();
                            }
                        }
                    })
                    .setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long time, TimePickerDialog dialog, String date) {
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

    //选择乘车人数
    private void createSeatsPickerDialog() {
        // Selecting or tapping outside stores the count and requests a new price estimate, and the
        // panel appears when that estimate succeeds. Cancel stores the count but goes straight
        // back to the panel with the old price.
        if (seatsPickerDialog == null) {
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setDriver(false)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog dialog) {
                            //选择完毕
                            seats = num;
                            dialog.dismiss();
                            // 获取预估金额
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    })
                    .setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int num, SetPassengerNumDialog dialog) {
                            seats = num;
                            dialog.dismiss();
                            getPublishPrice();
                        }
                    })
                    .setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int num, SetPassengerNumDialog dialog) {
                            seats = num;
                            dialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });
        }
        showDialog(seatsPickerDialog, "");
    }

    private void getPublishPrice() {

        // The location tags must be set, which holds once doRoutePlanSearch has passed its
        // completeness check. Each point is packed as {longitude, latitude}; for example, lat 39.9
        // and lon 116.4 become {116.4, 39.9}.
        LatLng startLatLng = (LatLng) et_start.getTag(R.id.edit_tag_location);
        LatLng endLatLng = (LatLng) et_end.getTag(R.id.edit_tag_location);

        double[] startDouble = new double[2];
        startDouble[0] = startLatLng.longitude;
        startDouble[1] = startLatLng.latitude;
        double[] endDouble = new double[2];
        endDouble[0] = endLatLng.longitude;
        endDouble[1] = endLatLng.latitude;
        releaseTraverPresenter.getPublishPrice(startDouble, endDouble, seats, 1);
    }

    //选择备注
    private void createRemarksPickerDialog() {
        if (remarksPickerDialog == null) {
            // isRemark becomes true when any tag is chosen or, for select and outside tap, when
            // the weight is above zero. Cancel looks only at the tag list. The weight itself is
            // not stored, and every exit returns to the publish panel.
            remarksPickerDialog = new SetTravelRemarksDialog()

                    .setTravelRemarkListener(new SetTravelRemarksDialog.onRemarkListener() {
                        @Override
                        public void remarkData(double weight, ArrayList<String> data, SetTravelRemarksDialog dialog) {
                            if (data.size() != 0 || weight > 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = data;
                            dialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    })
                    .setOnOutSideClickListener(new SetTravelRemarksDialog.OnOutSideClickListener() {
                        @Override
                        public void onOutSideClick(double weight, ArrayList<String> data, SetTravelRemarksDialog dialog) {
                            if (data.size() != 0 || weight > 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = data;
                            dialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    }).setOnCancelClickListener(new SetTravelRemarksDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick(ArrayList<String> data, SetTravelRemarksDialog dialog) {
                            if (data.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = data;
                            dialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });
        }
        showDialog(remarksPickerDialog, "");
    }

    /**
     * 显示Dialog
     *
     * @param dialogFragment 页面
     * @param tag            标签
     */
    private void showDialog(DialogFragment dialogFragment, String tag) {
        // Shows the fragment only when it is not already added, visible or being removed. Repeated
        // taps or chained callbacks therefore never add the same DialogFragment instance twice.
        if (dialogFragment != null && !dialogFragment.isAdded() && !dialogFragment.isVisible() && !dialogFragment.isRemoving()) {
            dialogFragment.show(getSupportFragmentManager(), tag);
        }
    }

    //设置时间后的下一步选择
    private void nextOper() {
        // Waits while any picker is still showing or being removed. Otherwise it asks for the time
        // first and then the seat count. For example, with startTime set and seats 0, the seat
        // picker opens. With both set it does nothing, because the seat picker's own callback
        // already requested the price.
        if (dialogIsShow(timePickerDialog) || dialogIsShow(timePickerMonthDialog) || dialogIsShow(seatsPickerDialog))
            return;
        if (startTime == 0) {
            if (isSameCity()) {
                createTimePickerDialog();
            } else {
                createTimePickerMonthDialog();
            }
            return;
        }
        // 选择乘车人数
        if (seats == 0) {
            createSeatsPickerDialog();
        }
    }

    /**
     * 弹出框是否显示中
     */
    private boolean dialogIsShow(DialogFragment dialog) {
        // A dialog that is still being removed counts as shown, so a dismissal in progress also
        // blocks nextOper.
        if (dialog != null && (dialog.isVisible() || dialog.isRemoving())) {
            return true;
        }
        return false;
    }

    /**
     * 展示底部发布行程面板
     *
     * @param groupView
     */
    private void showReleaseRouteView(View groupView) {
        // Only a GONE panel is refreshed and animated, so calling this while the panel is visible
        // changes nothing. It fills the labels from startTime, seats and isRemark, then slides the
        // panel up from one full height below its place over 300 ms.
        if (View.GONE == groupView.getVisibility()) {
            groupView.setVisibility(View.VISIBLE);
            // The label is the formatted day, then the time as " HH:mm", then the departure suffix
            // string.
            tv_set_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) + DateUtil.getTimeStr(startTime, " HH:mm") + getString(R.string.travel_go));
            tvSetSeats.setText(String.valueOf(seats));
            if (isRemark) {
                tvRemarks.setText(R.string.qcx_remark_yes);
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            } else {
                tvRemarks.setText(getString(R.string.qcx_add_remarks));
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            }
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f
                    , Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
                    , Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(300);
            groupView.startAnimation(animation);
        }
    }

    /**
     * 动画关闭
     *
     * @param closeView
     */
    private void closeReleaseRouteView(View closeView) {
        // Slides the panel down by its own height over 300 ms and sets it to GONE only when the
        // animation ends. A showReleaseRouteView call made before that ends sees VISIBLE and does
        // nothing.
        if (closeView.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f
                    , Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                    , Animation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    closeView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            closeView.startAnimation(animation);
        }
    }

    /**
     * 起终点距离过近判断
     */
    private boolean isDistanceShort(EditText start, EditText end) {
        // Uses the straight-line distance between the two location tags. If it is below
        // DISTANCE_MIN, it shows the too-close toast and returns true, and every caller then
        // stops.
        double distance = DistanceUtil.getDistance((LatLng) start.getTag(R.id.edit_tag_location), (LatLng) end.getTag(R.id.edit_tag_location));
        if (distance < DISTANCE_MIN) {
            showToast(getString(R.string.home_trip_jin));
            return true;
        }
        return false;
    }

    /**
     * Showing hides the reset and map buttons, restores the recorded title height and sets
     * slideTitleShow, so SlideBottomOut can collapse the panel again. Hiding collapses the panel,
     * shows the reset button and closes the keyboard; exceptions are printed and ignored.
     */
    private void isShowAddressList(boolean isShow, boolean isEtStart) {
        if (slideBottom == null)
            return;
        slideBottom.setVisibility(View.VISIBLE);
        try {
            if (isShow) {
                img_ResetLocation.setVisibility(View.GONE);
                btnSelectOnMap.setVisibility(View.GONE);

                if (defaultSlideTitleHeight != 0) {
                    slideBottom.setmTitleHeightNoDisplay(defaultSlideTitleHeight);
                }
                slideBottom.displayPanel();
                slideTitleShow = true;
            } else {
                slideBottom.hide();
                img_ResetLocation.setVisibility(View.VISIBLE);
                KeybordS.closeKeybord(et_start, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEditTextStr(EditText editText, String address) {
        if (editText == null)
            return;
        // The length is taken now and the text is set in a posted Runnable, after the current map
        // callback returns. Each set fires editTextWatcher, which drops that field's tags.
        int t_length = address.length();
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setText(address);
                editText.setSelection(t_length);
            }
        });
    }

//////////////////////////////////////////////////原始地址赋值/////////////////////////////////////////////////////////////////////////////////
    private void setEditTextAddress(String address, LatLng latLng, String city) {
        // Writes into whichever field has focus, checking start first, and does nothing if neither
        // has focus. setText runs before setTag because the watcher clears the focused field's
        // tags; setting them first would lose them. Focus then moves to the first incomplete
        // field, if any.
        List<EditText> passerBy = new ArrayList<>();
        passerBy.add(et_start);
        passerBy.add(et_end);
        for (int i = 0; i < passerBy.size(); i++) {
            EditText tempEditText = passerBy.get(i);
            if (tempEditText != null && tempEditText.hasFocus()) {
                tempEditText.setText(address);
                tempEditText.setTag(R.id.edit_tag_location, latLng);
                tempEditText.setTag(R.id.edit_tag_address, address);
                tempEditText.setTag(R.id.edit_tag_city, city);
                int t_length = address.length();
                tempEditText.setSelection(t_length);
                if (getNoContentEditText() != null) {
                    getNoContentEditText().requestFocus();
                }
                break;
            }
        }
    }

    private void setEditTextAddressByMap(EditText editText, String address, LatLng latLng, String city) {

        // Same write as setEditTextAddress but to a given field regardless of focus. The tags are
        // again set after the text so the watcher's clearing cannot erase them.
        editText.setText(address);
        editText.setTag(R.id.edit_tag_location, latLng);
        editText.setTag(R.id.edit_tag_address, address);
        editText.setTag(R.id.edit_tag_city, city);
    }
    ///////////////////////////////////////////////////地址赋值结束//////////////////////////////////////////////////////

    /**
     * 获取当前获取焦点的EditText
     *
     * @return 当前获取焦点的EditText，如果没有则为空
     */
    private EditText getFocusEditText() {
        // When both fields somehow report focus, start wins; null means no address field is
        // focused.
        if (et_start != null && et_start.hasFocus()) {
            return et_start;
        }
        if (et_end != null && et_end.hasFocus()) {
            return et_end;
        }
        return null;
    }

    private EditText getNoContentEditText() {
        // Start is incomplete if its text, city tag, address tag or location tag is missing. End
        // is checked for text, address and location but not city. For example, a start with full
        // tags and an end with only typed text returns et_end.
        if (et_start == null || StringUtils.isTrimEmpty(et_start.getText().toString()) || StringUtils.isTrimEmpty((String) et_start.getTag(R.id.edit_tag_city)) || StringUtils.isTrimEmpty((String) et_start.getTag(R.id.edit_tag_address)) || et_start.getTag(R.id.edit_tag_location) == null) {
            return et_start;
        }
        if (et_end == null || StringUtils.isTrimEmpty(et_end.getText().toString()) || StringUtils.isTrimEmpty((String) et_end.getTag(R.id.edit_tag_address)) || et_end.getTag(R.id.edit_tag_location) == null) {
            return et_end;
        }
        return null;
    }

    private boolean isCanRoutePlan() {
        if (getNoContentEditText() == null) {
            return true;
        }
        return false;
    }

    /**
     * Central step after any place is chosen. It writes the place into the focused field (or the
     * given field when isSetEditAddress), focuses the next incomplete field and stops. With both
     * fields complete and far enough apart, it clears focus, collapses the panel, redraws the two
     * points and opens the first time picker.
     */
    private void doRoutePlanSearch(boolean isSetEditAddress, EditText editText, String address, LatLng latLng, String city) {
        if (!isSetEditAddress) {
            setEditTextAddress(address, latLng, city);
        } else {
            if (editText != null) {
                setEditTextAddressByMap(editText, address, latLng, city);
            }
        }
        if (getNoContentEditText() != null) {
            getNoContentEditText().requestFocus();
            return;
        }
        if (isCanRoutePlan()) {
            // Too-close points leave the screen in input mode; the toast comes from
            // isDistanceShort.
            if (isDistanceShort(et_start, et_end))
                return;
            isRoutePlan = true;
            if (getFocusEditText() != null) {
                getFocusEditText().clearFocus();
            }
            // Passing false zeroes the panel title height at once, without the drag animation and
            // without hiding the panel.
            SlideBottomOut(false);
            mBaiduMap.clear();
            // 绘制路线
            routePlanSearch(et_start, et_end);
            isShowAddressList(false, true);
            frame_view_select_onmap.setVisibility(View.GONE);
            img_ResetLocation.setVisibility(View.GONE);
            beginDriverReleaseTraverUIChange();
            btnSelectOnMap.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity obj) {
        //设置乘客上限价格预估金额
        standardPrice = obj.getAcceptableMaxPrice();
        passenger_price_tv.setText(CommonUtil.formatDoubleTwo(standardPrice, 2, 4) + "");
        showReleaseRouteView(dexLinearReleaseRoute);

    }

    @Override
    public void getPublishPriceFail(String error) {
        showToast(error);
    }

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean obj) {
        isLoading = false;
        TravelNoneActivity.start(this, 1, obj.subscribeInfoDTO.id, 1);
        finish();
    }

    @Override
    public void passengerTravelCreateFail(String error) {
        isLoading = false;
        if (StringUtils.isTrimEmpty(error)) {
            showToast(getString(R.string.qcx_server_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean obj) {
        getInfo = obj;
        if (addressAdapter != null)
            addressAdapter.setHeadData(obj);
        setCommuting(obj);
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean obj) {
        getInfo = obj;
        setCommuting(obj);
    }

    /**
     * Each Tip is rebuilt only when its name is present; otherwise the previous Tip stays. The
     * Tip's address holds the city string, not a street address.
     */
    private void setCommuting(QcxCommutingBean info) {
        if (info != null && info.homeName != null) {
            home = new Tip();
            home.setPostion(new LatLonPoint(info.homeLat, info.homeLng));
            home.setName(info.homeName);
            home.setAddress(info.homeCity);
        }
        if (info != null && info.companyName != null) {
            company = new Tip();
            company.setPostion(new LatLonPoint(info.companyLat, info.companyLng));
            company.setName(info.companyName);
            company.setAddress(info.companyCity);
        }
    }

    private void passengerReleaseTravel() {
        // Runs only from the reverse-lookup chain once both business circles are known. It builds
        // a two-node list (start, then end) from the field tags, sends it with seats, price,
        // remarks and startTime, and then saves the end place to the address history.
        LatLng mStartLatLng = (LatLng) et_start.getTag(R.id.edit_tag_location);
        LatLng mEndLatLng = (LatLng) et_end.getTag(R.id.edit_tag_location);
        String mStartAddress = (String) et_start.getTag(R.id.edit_tag_address);
        String mEndAddress = (String) et_end.getTag(R.id.edit_tag_address);
        String mStartCity = (String) et_start.getTag(R.id.edit_tag_city);
        String mEndCity = (String) et_end.getTag(R.id.edit_tag_city);

        List<NodeListBean> nodeList = new ArrayList<>();
        //起点
        nodeList.add(new NodeListBean(mStartLatLng.latitude, mStartLatLng.longitude, mStartAddress, mStartCity, startBusinessCircle));
        //终点
        nodeList.add(new NodeListBean(mEndLatLng.latitude, mEndLatLng.longitude, mEndAddress, mEndCity, endBusinessCircle));


        releaseTraverPresenter.passengerTravelCreate(seats, standardPrice, remarks, 0.0, startTime, nodeList, AddressUtils.getGlobal(""));

        if (et_end != null) {
            //保存浏览历史地址
            CityAddressLatLngEntity entity = new CityAddressLatLngEntity((String) et_end.getTag(R.id.edit_tag_city), (String) et_end.getTag(R.id.edit_tag_address), (LatLng) et_end.getTag(R.id.edit_tag_location));
            AddressUtils.addAddressToHistory(entity);
        }
    }

    public void searchGeoCode(String type, LatLng p, boolean isLatest) {
        // A 500 m reverse lookup; isLatest selects newVersion 1 instead of 0. Every caller of this
        // method passes false, while the publish chain calls the geocoder directly with version 1.
        if (GEOCODE_SEARCH_TYPE_REVERSE.equals(type)) {
            mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption().location(p).newVersion(isLatest ? 1 : 0).radius(500));
        } else if (GEOCODE_SEARCH_TYPE_FORWARD.equals(type)) {
            // 正向地理编码不做处理
        }
    }

    /**
     * 显示路线规划结果
     */
    private void routePlanSearch(EditText startEdit, EditText endEdit) {
        // Draws start and end markers with their address info windows through
        // PassengerRouteOverlay, then zooms the map to fit both; both info windows are built with
        // getStartInfoWindow.
        LatLng mStartLatLng = (LatLng) startEdit.getTag(R.id.edit_tag_location);
        LatLng mEndLatLng = (LatLng) endEdit.getTag(R.id.edit_tag_location);

        PassengerRouteOverlay overlay = new PassengerRouteOverlay(mBaiduMap);
        overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, (String) et_start.getTag(R.id.edit_tag_address), (LatLng) et_start.getTag(R.id.edit_tag_location)));
        overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, (String) et_end.getTag(R.id.edit_tag_address), (LatLng) et_end.getTag(R.id.edit_tag_location)));
        overlay.setmStartLocation(mStartLatLng);
        overlay.setmEndLocation(mEndLatLng);
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the publish chain by reverse-geocoding the start point. isLoading rejects
            // further taps with a toast until the create call answers or a lookup in the chain
            // fails.
            case R.id.btn_release_route:
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                }
                createStartType = true;
                mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption().location(
                        (LatLng) et_start.getTag(R.id.edit_tag_location)).newVersion(1).radius(500));
                isLoading = true;
                break;

            // Reopening a picker from the panel first slides the panel away. isFirstOpen = false
            // makes the time picker return to the panel instead of continuing the chain, and the
            // seat picker's select path still refetches the price.
            case R.id.dexlin_set_seats:
                //选择乘客人数
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createSeatsPickerDialog();
                break;

            // The picker chosen here again depends on whether both ends are in the same city.
            case R.id.img_set_time:
                //选择时间
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                break;

            // Remarks do not go through isFirstOpen; every exit of the remarks dialog returns to
            // the panel.
            case R.id.dexlin_set_marks:
                //备注
                closeReleaseRouteView(dexLinearReleaseRoute);
                createRemarksPickerDialog();
                break;
            // Opens the billing-rule web page through H5PageUtil.
            case R.id.tv_valuation_rules:
                H5PageUtil.toWebView("https://cdn.rideshare.example/static/billing-rule.html", this);
                break;
            case R.id.dexrel_set_emergency_contact:
                //安全联系人
                ActivityJumpUtil.next(PassengerReleaseTraverActivity.this, SetSecurityActivity.class);
                break;
            case R.id.home_pass_left_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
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
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Accepts only GPS, network and offline fix types; any other location type leaves every field
     * unchanged.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不再处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            mLocation = location;
            // The city falls back to the district when the fix has no city; this value scopes
            // every suggestion search.
            mCity = StringUtils.isEmpty(location.getCity()) ? location.getDistrict() : location.getCity();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Happens once. It recenters at zoom 18, tags the lookup as MAP_FIRST so its result
            // fills the start field, and requests suggestions for the location description minus
            // its first character.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
                searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, mBaiduMap.getMapStatus().target, false);
                if (!StringUtils.isTrimEmpty(location.getLocationDescribe())) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(location.getLocationDescribe().substring(1)).city(mCity));
                }

            }
            isLocating = false;
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Both flags are cleared once the end-point result arrives, or when a lookup in the
            // publish chain fails.
            if (createStartType) {
                endBusinessCircle = result.getBusinessCircle();
                Log.e("ljj", endBusinessCircle + "--结束--" + (LatLng) et_end.getTag(R.id.edit_tag_location));
                if (createEndType) {
                    createStartType = false;
                    createEndType = false;
                    passengerReleaseTravel();
                } else {
                    //处理起点数据
                    startBusinessCircle = result.getBusinessCircle();
                    Log.e("ljj", startBusinessCircle + "--开始--" + (LatLng) et_start.getTag(R.id.edit_tag_location));
                    mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption().location(
                            (LatLng) et_end.getTag(R.id.edit_tag_location)).newVersion(1).radius(500));
                    createEndType = true;
                }
            } else {
                String address;
                // The nearest POI name plus a "nearby" suffix is preferred; the formatted address
                // is used only when the POI list is null or empty.
                if (result.getPoiList() == null || result.getPoiList().size() == 0) {
                    address = result.getAddress();
                } else {
                    address = result.getPoiList().get(0).name + this.getString(R.string.home_trip_fj);
                }
                // Map drag: writes the place into the focused field and makes it the new
                // map-centre place. showHistory goes false, so the next suggestions replace the
                // list.
                if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
                    showHistory = false;
                    setEditTextAddress(address, result.getLocation(), StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city);
                    mCity = StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city;

                    Log.e("ljj", "reverseGeoCodeResult.getAddressDetail().city " + mCity);
                    mAddress = address;
                } else if (GEOCODE_SEARCH_TAG_MAP_FIRST.equals(GEOCODE_SEARCH_TAG)) {
                    Log.e("ljjjjjjj", "初次定位");
                    // First fix: the start field is filled directly, text before tags, so a
                    // watcher run on this setText cannot erase the tags set next.
                    et_start.setText(address);
                    et_start.setTag(R.id.edit_tag_location, result.getLocation());
                    et_start.setTag(R.id.edit_tag_address, address);
                    et_start.setTag(R.id.edit_tag_city, StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city);
                    mAddress = address;
                    mCity = StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city;

                    Log.e("ljj", "reverseGeoCodeResult.getAddressDetail().city " + mCity);
                    // Only focusIndex 1 keeps the cursor in the start field; any other value moves
                    // focus to the end field so the rider types the destination next.
                    if (focusIndex == 1) {
                        et_start.requestFocus();
                        et_start.setSelection(et_start.getText().toString().length());
                    } else
                        et_end.requestFocus();
                }
            }
        } else {
            // Any failed reverse lookup shows a toast. If it happens during publish, the chain
            // flags and isLoading are cleared so the release button can be tapped again.
            if (createStartType) {
                createStartType = false;
                createEndType = false;
                isLoading = false;
            }
            showToast(getString(R.string.sorry_tv));
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        Log.e("ljj", "onGetSuggestionResult: " + suggestionResult);
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        List<CityAddressLatLngEntity> datas = new ArrayList<CityAddressLatLngEntity>();
        for (SuggestionResult.SuggestionInfo suggestionInfo : suggestionResult.getAllSuggestions()) {
            if (suggestionInfo.uid.length() > 0) {
                CityAddressLatLngEntity entity = new CityAddressLatLngEntity();
                entity.setCity(suggestionInfo.getCity());
                entity.setLatLng(suggestionInfo.getPt());
                entity.setAddress(suggestionInfo.getKey());
                entity.setDistrict(suggestionInfo.getDistrict());
                if (getFocusEditText() != null && getFocusEditText().getText() != null) {
                    entity.setSearchFont(getFocusEditText().getText().toString());
                }
                if (mLocation != null) {
                    entity.setCurrentCity(entity.getCity().equals(mLocation.getCity()));
                }

                datas.add(entity);
            }

        }
        // initHistoryAddress reloads the history from storage each time, so results from an
        // earlier search do not pile up behind it.
        if (showHistory) {
            initHistoryAddress();
            //历史搜索记录+百度地图搜索到的提示
            suggestionInfoList.addAll(datas);
        } else {//百度地图搜索到的提示
            suggestionInfoList = datas;
        }
        // The adapter is handed the new list object, because suggestionInfoList was reassigned
        // above.
        addressAdapter.setDatas(suggestionInfoList);
    }


    @Override
    public void onMapStatusChangeStart(MapStatus status) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }


    @Override
    public void onMapStatusChange(MapStatus status) {
        if (isMapMoving)
            setEditTextStr(getFocusEditText(), getString(R.string.home_location_address));
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {

        if (isSelectOnMap) {
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
            mPtCenter = status.target;
            searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, status.target, false);
        }
    }
//	////////////////////////////////////获取中心点地址和经纬度//////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Press lifts the pin 12 px, hides the "come here" label and, before a route exists,
        // collapses the panel title with the animated slide. Release restores the label and pin;
        // the address lookup follows from onMapStatusChangeFinish.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isMapMoving = true;
                isSelectOnMap = true;
                frame_icon_select_onmap.animate().translationY(-12)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(400);
                if (!isRoutePlan) {
                    SlideBottomOut(true);
                }
                tvComeHere.setVisibility(View.INVISIBLE);
            }
            break;
            case MotionEvent.ACTION_UP: {
                tvComeHere.setVisibility(View.VISIBLE);
                isSelectOnMap = true;
                isMapMoving = false;
                frame_icon_select_onmap.animate().translationY(0)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(400);
            }
            break;
            default:
                break;
        }
    }

    /**
     * isAnimating blocks a second collapse while one runs. slideTitleShow is cleared when the
     * collapse finishes and set again by isShowAddressList, so each collapse needs the list to be
     * shown first.
     */
    boolean isAnimating;
    boolean slideTitleShow = true;

    /**
     * 平滑收起
     *
     * @param isMoving
     */
    private void SlideBottomOut(boolean isMoving) {
        // Skips when already collapsed or mid-animation. The false path zeroes the title height at
        // once and leaves slideTitleShow unchanged. The true path animates from the recorded
        // height down to 0 over 200 ms; for example, 120 falls to 0, slowly at first, then the
        // panel is hidden and the map button slides in.
        if (!slideTitleShow || isAnimating) {
            return;
        }
        if (!isMoving) {
            slideBottom.setmTitleHeightNoDisplay(0);
            return;
        }
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
        slideAnimator.setTarget(slideBottom);
        slideAnimator.setDuration(200);
        slideAnimator.setInterpolator(mAnimationInterpolator);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Float value = (Float) animator.getAnimatedValue();
                slideBottom.setmTitleHeightNoDisplay(value);
            }

        });
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                slideTitleShow = false;
                isAnimating = false;
                slideBottom.setVisibility(View.GONE);
                btnSelectMapSlideIn();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slideAnimator.start();
    }

    /**
     * Accelerating curve used by the title collapse animation.
     */
    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    /**
     * 选地图按钮滑入动画
     */
    private void btnSelectMapSlideIn() {
        // Does nothing if the button is already visible. Otherwise it plays a 500 ms slide-up on
        // the button and makes it visible only when that animation ends.
        if (btnSelectOnMap.getVisibility() == View.VISIBLE) {
            return;
        }
        YoYo.with(Techniques.SlideInUp)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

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

//////////////////////////////////////获取中心点地址和经纬度 结束//////////////////////////////////////////////////////////////////////////////////////////

    // 控制edittext
    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text change in the focused field drops all three tags, so the field counts as
            // unfinished until a place is chosen again. Code that sets text from code must set the
            // tags afterwards.
            EditText editText = getFocusEditText();
            if (editText != null) {
                Log.e("ljjjjjjj", "afterTextChanged");
                editText.setTag(R.id.edit_tag_location, null);
                editText.setTag(R.id.edit_tag_address, null);
                editText.setTag(R.id.edit_tag_city, null);
            }

            Log.e("ljj", "5555mCity" + mCity);
            // Before the first fix, mCity is null and no search is made, because every suggestion
            // search is scoped to that city.
            if (mCity == null)
                return;

            // An emptied field searches for the last map-centre address and shows it under the
            // history; with no such address, the list is left as it is.
            if (StringUtils.isTrimEmpty(s.toString())) {
                if (!StringUtils.isTrimEmpty(mAddress)) {
                    showHistory = true;
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(mAddress).city(mCity));
                }
                return;
            }
            // Text typed with the keyboard open shows only search results. Text arriving without a
            // visible keyboard shows history followed by results.
            if (KeyboardUtils.isSoftInputVisible(PassengerReleaseTraverActivity.this) && !StringUtils.isTrimEmpty(s.toString())) {
                showHistory = false;
            } else {
                showHistory = true;

            }
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(s.toString()).city(mCity));
        }
    };

    /**
     * Gaining focus enlarges the text, sets the start-point label and clear icon, and starts a
     * search: the field's text if any, otherwise mAddress with history. Losing focus restores the
     * smaller, grey style, and any exception is printed and ignored.
     */
    View.OnFocusChangeListener etStartOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (hasFocus) {
                    ((EditText) v).setTextColor(Color.parseColor("#000000"));
                    ((EditText) v).setTextSize(17);
                    tvComeHere.setText(R.string.qcx_this_go);
                    ivStartClear.setVisibility(View.VISIBLE);
                    if (StringUtils.isTrimEmpty(((EditText) v).getText().toString())) {
                        if (!StringUtils.isTrimEmpty(mAddress)) {
                            showHistory = true;
                            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(mAddress).city(mCity));
                        }
                    } else {
                        showHistory = false;
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(((EditText) v).getText().toString()).city(mCity));
                    }
                } else {
                    ((EditText) v).setTextColor(Color.parseColor("#34495E"));
                    ((EditText) v).setTextSize(14);
                    ivStartClear.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Same as the start listener with the destination label and the end clear icon, but without
     * the surrounding try/catch.
     */
    View.OnFocusChangeListener etOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                ((EditText) v).setTextColor(Color.parseColor("#000000"));
                ((EditText) v).setTextSize(17);
                tvComeHere.setText(getString(R.string.go_where_));
                ivEndClear.setVisibility(View.VISIBLE);
                if (StringUtils.isTrimEmpty(((EditText) v).getText().toString())) {
                    if (!StringUtils.isTrimEmpty(mAddress)) {
                        showHistory = true;
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(mAddress).city(mCity));
                    }
                } else {
                    showHistory = false;
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(((EditText) v).getText().toString()).city(mCity));
                }
            } else {
                ((EditText) v).setTextColor(Color.parseColor("#34495E"));
                ((EditText) v).setTextSize(14);
                ivEndClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * A tap on a field that already has focus reopens the address list; the first tap only moves
     * focus.
     */
    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.hasFocus()) {
                //地址列表展开
                isShowAddressList(true, true);
            }
        }
    };

    /**
     * Driver-side callbacks of the shared view interface; this passenger screen leaves them empty.
     */
    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean obj) {

    }

    @Override
    public void driverTravelCreateFail(String error) {

    }

    @Override
    protected void resetRequest() {

    }

    @Override
    protected void noRequest() {
    }


    /**
     * Results 2113 (home) and 2114 (company) come from QcxSetAddressActivity. The chosen place is
     * sent to the server together with the other stored commuting place, which keeps its values,
     * with empty strings for missing text. This reads fields of getInfo, so it is sent only once a
     * commuting answer has arrived.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2113) {
                home = data.getParcelableExtra("tip");
                if (home != null && getInfo != null) {
                    // Argument order is company city, name, latitude, longitude, then home city,
                    // name, latitude, longitude, then the two commute times. Here the company half
                    // and the times are copied from getInfo, and the home half comes from the
                    // returned Tip.
                    releaseTraverPresenter.setCommutingInfo(StringUtil.isEmpty(getInfo.companyCity) ? "" : getInfo.companyCity
                            , StringUtil.isEmpty(getInfo.companyName) ? "" : getInfo.companyName
                            , getInfo.companyLat, getInfo.companyLng, home.getAddress()
                            , home.getName(), home.getPoint().getLatitude(), home.getPoint().getLongitude(), getInfo.goHomeTime, getInfo.goWorkTime);
                }
            } else if (requestCode == 2114) {
                company = data.getParcelableExtra("tip");
                if (company != null && getInfo != null) {
                    // Mirror of the home case: the new company comes first, and the stored home
                    // half and times are copied from getInfo.
                    releaseTraverPresenter.setCommutingInfo(company.getAddress(), company.getName()
                            , company.getPoint().getLatitude(), company.getPoint().getLongitude()
                            , StringUtil.isEmpty(getInfo.homeCity) ? "" : getInfo.homeCity
                            , StringUtil.isEmpty(getInfo.homeName) ? "" : getInfo.homeName
                            , getInfo.homeLat, getInfo.homeLng, getInfo.goHomeTime, getInfo.goWorkTime);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Commuting info is fetched on every start, so returning from the address screen refreshes
        // the header row and the home/company Tips.
        releaseTraverPresenter.getCommutingInfo();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
        // 为系统传感器注册监听器
        if (mSensorManager != null) {
            // Registers for the orientation sensor so the location dot can turn with the device;
            // the matching unregister is in onStop.
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
        // Rechecked on each resume so a change made on SetSecurityActivity shows up when the rider
        // comes back.
        if (SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily")) {

            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else tvEmergencySettingHint.setText(R.string.set_emergency_);
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 取消注册传感器监听
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }


    @Override
    public void imageCompareSuccess(ImageCompareBean obj) {

    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean obj) {

    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        if (mLocClient != null) {
            // Stops the location client before the map is destroyed. Setting mMapView to null
            // below makes MyLocationListenner ignore any fix that still arrives afterwards.
            mLocClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mGeoCoderSearch.destroy();
        mSuggestionSearch.destroy();
        mMapView = null;
        super.onDestroy();
    }


}
