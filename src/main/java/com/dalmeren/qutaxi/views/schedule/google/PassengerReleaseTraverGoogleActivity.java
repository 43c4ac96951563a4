/*
 * Lets a passenger set a start and a destination on a Google map or from address suggestions, then
 * choose departure time, seat count and remarks, fetch a suggested price and publish the trip
 * through the injected presenter. Each of the two address EditTexts carries its chosen place in
 * three view tags (location, address, city); any text change clears the focused field's tags, and
 * route planning goes ahead only once getNoContentEditText finds both fields holding text, an
 * address tag and a location tag. The stored first location and later camera-idle events go
 * through geocodeJson, and the static GEOCODE_SEARCH_TAG decides whether its result seeds the
 * start field or fills the focused field. Once both points are set, doRoutePlanSearch draws the
 * route and starts a dialog chain: time picker, seat picker, price request, then the release
 * panel. Presenter callbacks deliver the price, the home/company commuting data and the outcome of
 * publishing.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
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
import com.google.android.gms.maps.model.MarkerOptions;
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
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.bean.google.MineGoogleUtils;
import com.dalmeren.qutaxi.model.bean.google.PlaceAutocompleteJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceDetailJsonBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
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
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.widget.KeybordS;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.SoftKeyBroadManager;
import com.dalmeren.qutaxi.widget.TextButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives map readiness and camera-idle events from Google Maps and result callbacks from
 * ReleaseTraverPresenter, and handles clicks on the release panel rows through onClick.
 */
public class PassengerReleaseTraverGoogleActivity extends CheckPermissionsActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, IReleaseTraverView {
    /**
     * Tag value for the one-time geocode of the stored user location; its result fills the start
     * field directly.
     */
    private static final String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    /**
     * Tag value for geocodes started by camera idle; its result fills whichever address field has
     * focus.
     */
    private static final String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";
    /**
     * Static, so it is set just before each geocodeJson call and read when the response arrives; a
     * response is handled under the tag most recently set, not the one that was current when its
     * request went out.
     */
    private static String GEOCODE_SEARCH_TAG;
    /**
     * Cleared on the first pass through initViews so the geocode of the stored location runs once
     * per instance.
     */
    boolean isFirstLoc = true;
    boolean isResponseMapClick = true;
    /**
     * True during the first dialog chain after route planning, where each dialog that closes
     * continues the chain through nextOper; the time and seat rows on the panel set it false,
     * after which closing a dialog reopens the release panel instead.
     */
    boolean isFirstOpen = true;
    @BindView(R.id.passenger_release_traver_google_map_layout)
    RelativeLayout passenger_release_traver_google_map_layout;
    /**
     * Title height of the bottom panel as measured on its first layout; 0 until then. It is the
     * start value of the slide-out animation and the height restored when the list is shown again.
     */
    float defaultSlideTitleHeight;
    @BindView(R.id.tv_emergency_setting_hint)
    TextView tvEmergencySettingHint;
    @BindView(R.id.tv_come_here)
    RadiusTextView tvComeHere;
    @BindView(R.id.select_route_strategy_input_start)
    EditText et_start;
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    @BindView(R.id.passenger_price_tv)
    TextView passenger_price_tv;
    @BindView(R.id.img_set_time)
    LinearLayout imgSetTime;
    @BindView(R.id.dexrel_set_emergency_contact)
    LinearLayout dexRelSetEmergencyContact;
    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;
    @BindView(R.id.dexlin_set_marks)
    LinearLayout dexlinSetMarks;
    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;
    @BindView(R.id.btn_release_route)
    TextButton btnReleaseRoute;
    @BindView(R.id.passenger_release_route)
    LinearLayout dexLinearReleaseRoute;
    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;
    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;
    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;
    @BindView(R.id.select_route_strategy_points_view)
    LinearLayout v_points;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.select_route_strategy_mapView)
    MapView mMapView;
    @BindView(R.id.rfl_slide)
    CardView rflSlide;
    @BindView(R.id.iv_end_clear)
    ImageView ivEndClear;
    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    @BindView(R.id.iv_start_clear)
    ImageView ivStartClear;
    @BindView(R.id.lin_addr)
    LinearLayout linAddr;
    @BindView(R.id.home_pass_left_finish)
    ImageView home_pass_left_finish;
    private GoogleMap mGoogleMap;
    /**
     * Set true on every camera-idle event after the first one.
     */
    boolean isSelectOnMap = false;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 乘车人数
     */
    private int seats;
    /**
     * 备注
     */
    private List<String> remarks;
    /**
     * Commuting data last returned by the presenter; null until the first response.
     * onActivityResult reads it to resend the half (home or company) that the user did not change.
     */
    private QcxCommutingBean getInfo;
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * Each picker dialog is built on first use and then reused, so its listeners are registered
     * only once.
     */
    private OwnerTimePickerDialog timePickerDialog;
    private TimePickerDialog timePickerMonthDialog;
    private SetPassengerNumDialog seatsPickerDialog;
    private SetTravelRemarksDialog remarksPickerDialog;
    /**
     * Suggestion list adapter with a home/company header row; its item clicks go to
     * addressListener and its header clicks go to homeAndCompanyClickListener2.
     */
    private SimpleRecyclerViewAdapter<Object> addressAdapter;
    /**
     * Raw list so it can hold history entries loaded from Hawk; placeAutocompleteJson either
     * appends to it or replaces it.
     */
    private List suggestionInfoList;
    /**
     * Set once a route has been planned; after that, the keyboard no longer reopens the address
     * list and camera idle no longer slides the panel out.
     */
    private boolean isRoutePlan;
    private LinearLayoutManager manager;
    /**
     * Whether the remarks row reads "has remarks"; computed by the remarks dialog callbacks and
     * read by showReleaseRouteView.
     */
    private boolean isRemark = false;
    /**
     * Short name of the "country" component from a reverse geocode; passed to
     * AddressUtils.getGlobal when the trip is published.
     */
    private String countryName;

    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;
    /**
     * Filled from the price response and sent unchanged when publishing; stays 0 if no price has
     * arrived.
     */
    private double standardPrice;//乘客可接受的最高价
    private String startBusinessCircle = "";//起点商圈
    private String endBusinessCircle = "";//终点商圈
    /**
     * Read from the "focus" intent extra, default 0; consulted only once, when the first geocode
     * decides which field receives focus.
     */
    private int focusIndex = 0; // 1时出发地获取焦点，否则目的地获取焦点
    /**
     * City name from preferences at start; set to an empty string whenever a map point is
     * geocoded. afterTextChanged stops early while it is null.
     */
    private String mCity;
    /**
     * Camera target at the last camera idle; selectOnMap uses it together with mAddress.
     */
    private LatLng mPtCenter;
    /**
     * Formatted address of the last geocode; used as the autocomplete query when a focused field
     * is empty.
     */
    private String mAddress;
    /**
     * Home and company places built from commuting data or returned by the address-setting screen;
     * each is sent as an extra when the other one is edited.
     */
    private Tip home;
    private Tip company;
    /**
     * isAnimating blocks a second slide-out while one runs; slideTitleShow goes false only after
     * the animated slide-out ends and true again when the list is shown.
     */
    boolean isAnimating;
    boolean slideTitleShow = true;

    @Override
    protected void onInject() {
        // Injection has to run before the presenter is handed to the base class, otherwise the
        // field would still be null.
        activityComponent.inject(this);
        presenter = releaseTraverPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_release_traver;
    }

    @Override
    protected void initViews() {
        // Shows the Google map container and hides the other MapView in the layout; this screen
        // draws only on the Google map.
        mMapView.setVisibility(View.GONE);
        passenger_release_traver_google_map_layout.setVisibility(View.VISIBLE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady; until then mGoogleMap is null, and the calls that
        // use it (resetLoc, route planning, camera idle) depend on that callback having run.
        mapFragment.getMapAsync(this);
        if (getIntent() != null) {
            // A missing "start" extra yields null, which the EditText shows as empty, so the check
            // below then fills in the placeholder text.
            String address = getIntent().getStringExtra("start");
            et_start.setText(address);
            focusIndex = getIntent().getIntExtra("focus", 0);
        }
        // An empty start field gets focus and a string resource as its text, with the cursor at
        // the end; this setText also fires editTextWatcher, which clears the tags of whichever
        // field is focused.
        if (StringUtils.isTrimEmpty(et_start.getText().toString())) {
            et_start.requestFocus();
            et_start.setText(getString(R.string.home_location_address));
            et_start.setSelection(et_start.getText().toString().length());
        }
        // Listeners and the address list are set up here, before the first geocode, so that its
        // response finds the watcher and adapter in place.
        initData();
        // The city and coordinates were saved to preferences elsewhere; the coordinates are stored
        // as Gson JSON of a LatLng.
        mCity = SPUtils.getInstance().getString("sp_user_current_city");
        // This local variable hides the field of the same name, so the stored location is only
        // geocoded here and never saved into mPtCenter.
        LatLng mPtCenter = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        if (isFirstLoc) {
            isFirstLoc = false;
            // The tag is set before the request so the response takes the branch that fills the
            // start field.
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
            //获取位置详细信息
            geocodeJson(mPtCenter);
        }
        // A missing location permission only produces a toast; the screen still works from the
        // stored location.
        if (!checkPermissions(locationNeedPermissions)) {
            showToast(getString(R.string.qx_location_fail));
        }
    }

    private void initData() {
        initUI();
        initListener();
        initAddressListView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        //设置地图主题
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        mGoogleMap.setOnCameraIdleListener(this);
        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 15));
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(latLng.latitude, latLng.longitude)).
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
    }

    /**
     * Lets onCameraIdle skip the idle event raised by the initial moveCamera in onMapReady, so
     * opening the map does not overwrite the start field.
     */
    boolean firstOnCameraIdle = false;

    @Override
    public void onCameraIdle() {
        if (!firstOnCameraIdle) {
            firstOnCameraIdle = true;
            Log.e("dbg-google", "onCameraIdle第一次");
        } else {
            Log.e("dbg-google", "onCameraIdle");
            isSelectOnMap = true;
            // Returns the pin overlay to its resting offset (translationY 0) with a 400 ms eased
            // animation.
            frame_icon_select_onmap.animate().translationY(0.0F).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400L);
            // Before a route exists, a camera stop slides the suggestion panel away so the map can
            // be seen.
            if (!this.isRoutePlan) {
                SlideBottomOut(true);
            }
            tvComeHere.setVisibility(View.VISIBLE);
            //响应地图点击的相关逻辑
            if (isSelectOnMap) {
                // The tag is set before the request so the response fills the focused field
                // instead of the start field.
                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
                mPtCenter = new LatLng(mGoogleMap.getCameraPosition().target.latitude, mGoogleMap.getCameraPosition().target.longitude);
                geocodeJson(mGoogleMap.getCameraPosition().target);
            }
        }
    }

    /**
     * Sends "lat,lng" to the reverse-geocode endpoint on the io scheduler and handles the result
     * on the main thread; for example (22.5, 114.1) is sent as "22.5,114.1". An error only shows
     * its message as a toast.
     */
    private void geocodeJson(LatLng latLng) {
        GoogleApiWrapper.getInstance().geocodeJson(latLng.latitude + "," + latLng.longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeocodeJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GeocodeJsonBean geocodeJsonBean) {
                        // Only the first result is used, both for the address text and for the
                        // country search.
                        String address = geocodeJsonBean.results.get(0).formatted_address;
                        if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
                            // The country is taken only while the start field has focus, so a
                            // point picked for the destination leaves countryName unchanged.
                            if (et_start != null && et_start.hasFocus()) {
                                for (int i = 0; i < geocodeJsonBean.results.get(0).address_components.size(); i++) {
                                    for (int j = 0; j < geocodeJsonBean.results.get(0).address_components.get(i).types.size(); j++) {
                                        if (geocodeJsonBean.results.get(0).address_components.get(i).types.get(j).equals("country")) {
                                            countryName = geocodeJsonBean.results.get(0).address_components.get(i).short_name;
                                        }
                                    }
                                }
                            }
                            // Suggestions triggered by the text change replace the list instead of
                            // being appended to the history.
                            showHistory = false;
                            // A point picked on the map carries an empty city tag; isSameCity
                            // compares these tags, so two map-picked points count as the same
                            // city.
                            mCity = "";
                            setEditTextAddress(address, latLng, mCity);
                            Log.e("dbg", "reverseGeoCodeResult.getAddressDetail().city " + mCity);
                            mAddress = address;
                        } else if (GEOCODE_SEARCH_TAG_MAP_FIRST.equals(GEOCODE_SEARCH_TAG)) {
                            for (int i = 0; i < geocodeJsonBean.results.get(0).address_components.size(); i++) {
                                for (int j = 0; j < geocodeJsonBean.results.get(0).address_components.get(i).types.size(); j++) {
                                    if (geocodeJsonBean.results.get(0).address_components.get(i).types.get(j).equals("country")) {
                                        countryName = geocodeJsonBean.results.get(0).address_components.get(i).short_name;
                                    }
                                }
                            }
                            // setText runs before the tags are set because the text watcher clears
                            // the focused field's tags; in the reverse order a focused start field
                            // would lose its tags again.
                            et_start.setText(address);
                            et_start.setTag(R.id.edit_tag_location, latLng);
                            et_start.setTag(R.id.edit_tag_address, address);
                            et_start.setTag(R.id.edit_tag_city, mCity);
                            mAddress = address;
                            // focusIndex 1 leaves the cursor at the end of the start field; any
                            // other value moves focus to the destination.
                            if (focusIndex == 1) {
                                et_start.requestFocus();
                                et_start.setSelection(et_start.getText().toString().length());
                            } else {
                                et_end.requestFocus();
                            }
                            // Queries suggestions for the resolved address so the list is filled
                            // as soon as the screen opens.
                            placeAutocompleteJson(address);
                        }
                    }
                });

    }

    @OnClick(R.id.home_pass_left_finish)
    void back() {
        finish();
    }

    /**
     * Uses the address and target from the last camera idle and first refuses the trip if the two
     * current location tags are too close together.
     */
    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {
        if (!isDistanceShort(et_start, et_end)) {
            doRoutePlanSearch(false, null, mAddress, mPtCenter, mCity);
        }
    }

    /**
     * Animates back to the stored location; when the camera stops, onCameraIdle geocodes it into
     * the focused field.
     */
    @OnClick(R.id.reset_location)
    void resetLoc() {
        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /**
     * Clearing the text fires editTextWatcher, which also drops the location, address and city
     * tags while this field has focus.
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
     * Shows one of two hint strings depending on the stored flag; onResume repeats this so a
     * change made on the security screen appears on return.
     */
    private void initUI() {
        setTitle("");
        if (SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily")) {
            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else {
            tvEmergencySettingHint.setText(R.string.set_emergency_);
        }
    }

    /**
     * Both fields share the text watcher and click listener but have separate focus listeners,
     * because each focus listener changes its own clear icon and hint text.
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
     * A suggestion fills the focused field. Its coordinates come from a place-details request that
     * may not have answered yet; in that case the location tag is null and getNoContentEditText
     * sends focus back to that field.
     */
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {
        @Override
        public void onAddressClick(CityAddressLatLngEntity address) {
            doRoutePlanSearch(false, null, address.getAddress(), address.getGoogleLatLng(), address.getCity());
        }

        @Override
        public void onClearClick() {

        }
    };

    /**
     * Builds the adapter, measures the bottom panel once, follows panel movement to round its
     * corners, and opens the list when the keyboard appears.
     */
    private void initAddressListView() {
        suggestionInfoList = new ArrayList<>();
        addressAdapter = new SimpleRecyclerViewAdapter<>(this, ItemSearchAddressTipViewHolder2.class, R.layout.item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        // 增加homeAndCompany模块
        addressAdapter.setHeadView(ItemHomeAndCompanyViewHolder2.class, R.layout.item_home_and_company2, homeAndCompanyClickListener2);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(addressAdapter);
        //控制面板预置方法（高度等）
        slideBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the measuring runs only on the first layout pass.
                slideBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slideBottom.setmPanelHeight(slideBottom.getHeight());
                // Saves the panel's title height so it can be animated away and restored later.
                defaultSlideTitleHeight = slideBottom.getmTitleHeightNoDisplay();
                slideBottom.displayPanel();
            }
        });
        slideBottom.setLayoutChangeListener(new SlideBottomPanel.LayoutChangeListener() {
            @Override
            public void top(int top, int state) {
                // 面板越往上，圆角越大
                int radius = UiUtils.dp2px(PassengerReleaseTraverGoogleActivity.this, 159 - (top)) / 10;
                rflSlide.setRadius(radius);
                if (radius > 0) {
                    if (btnSelectOnMap != null) {
                        btnSelectOnMap.setVisibility(View.GONE);
                    }
                    // The keyboard is closed for every state value except 1 while the panel has a
                    // positive radius.
                    if (state != 1) {
                        KeybordS.closeKeybord(et_start, PassengerReleaseTraverGoogleActivity.this);
                    }
                }
            }
        });
        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Opens the list only if the panel is hidden and no route has been planned, so
                // typing after planning does not bring it back.
                if (!slideBottom.isPanelShowing() && !isRoutePlan) {
                    isShowAddressList(true, false);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {

            }
        });
        // The list is shown from the start so suggestions have somewhere to appear.
        isShowAddressList(true, false);
    }

    /**
     * 初始化历史记录
     */
    private void initHistoryAddress() {
        // Loads the saved address history from Hawk and marks each entry as history and whether
        // its city equals mCity; with nothing saved it starts an empty list.
        suggestionInfoList = Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) {
            suggestionInfoList = new ArrayList();
        } else {
            for (int i = 0; i < suggestionInfoList.size(); i++) {
                CityAddressLatLngEntity address = (CityAddressLatLngEntity) suggestionInfoList.get(i);
                address.setHistory(true);
                address.setCurrentCity(address.getCity().equals(mCity));
            }
        }
    }

    /**
     * Compares the city tags of the two fields. The start field must have a city tag, or the call
     * fails. Example: a start from the first geocode tagged with the stored city "A" and a
     * map-picked destination tagged "" are not the same city, so the month picker is used.
     */
    private boolean isSameCity() {
        String startCity = (String) et_start.getTag(R.id.edit_tag_city);
        String EndCity = (String) et_end.getTag(R.id.edit_tag_city);
        if (startCity.equals(EndCity)) {
            return true;
        }
        return false;
    }

    private void beginDriverReleaseTraverUIChange() {
        // Hides the address inputs and opens the time picker that starts the dialog chain: the day
        // picker when both points share a city, the month picker otherwise.
        linAddr.setVisibility(View.GONE);
        isResponseMapClick = false;
        if (isSameCity()) {
            createTimePickerDialog();
        } else {
            createTimePickerMonthDialog();
        }
    }

    private void createTimePickerDialog() {
        if (timePickerDialog == null) {
            // The confirm, outside-click and cancel callbacks all keep the picked date and
            // dismiss; during the first chain they go on through nextOper, otherwise they reopen
            // the release panel.
            timePickerDialog = new OwnerTimePickerDialog().setType(1).setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                @Override
                public void date(long date, OwnerTimePickerDialog dialog, String order) {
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
            }).setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                @Override
                public void OutSideClick(long date, OwnerTimePickerDialog dialog, String order) {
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
            }).setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                @Override
                public void OnCancelClick(long date, OwnerTimePickerDialog dialog, String order) {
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
            });
        }
        // The current startTime is preset each time the dialog opens, so reopening shows the last
        // choice; before any choice it is 0.
        timePickerDialog.setSelectTime(startTime);
        showDialog(timePickerDialog, "");
    }

    private void createTimePickerMonthDialog() {
        if (timePickerMonthDialog == null) {
            // Same flow as the day picker; this dialog registers no cancel callback.
            timePickerMonthDialog = new TimePickerDialog().setType(1).setListener(new TimePickerDialog.OnTimeSelectListener() {
                @Override
                public void date(long date, TimePickerDialog dialog, String order) {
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
            }).setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                @Override
                public void OutSideClick(long date, TimePickerDialog dialog, String order) {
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
            });
        }
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");
    }

    /**
     * 设置乘客人数唤起以及设置乘客人数的回调
     */
    private void createSeatsPickerDialog() {
        if (seatsPickerDialog == null) {
            // Confirming or tapping outside stores the count and requests a price, and the panel
            // opens when the price arrives; cancelling stores the count and reopens the panel
            // without asking for a price.
            seatsPickerDialog = new SetPassengerNumDialog().setDriver(false).setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                @Override
                public void onNum(int num, SetPassengerNumDialog dialog) {
                    seats = num;
                    dialog.dismiss();
                    getPublishPrice();
                }

                @Override
                public void onDestroy() {
                }
            }).setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                @Override
                public void OutSideClick(int num, SetPassengerNumDialog dialog) {
                    seats = num;
                    dialog.dismiss();
                    getPublishPrice();
                }
            }).setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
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

    /**
     * Needs location tags on both fields. Coordinates are packed as {longitude, latitude}, the
     * reverse of the order used for publishing; the last argument is passed through unchanged.
     */
    private void getPublishPrice() {
        LatLng startLatLng = (LatLng) et_start.getTag(R.id.edit_tag_location);
        LatLng endLatLng = (LatLng) et_end.getTag(R.id.edit_tag_location);
        double[] startLatLngDouble = new double[]{startLatLng.longitude, startLatLng.latitude};
        double[] endLatLngDouble = new double[]{endLatLng.longitude, endLatLng.latitude};
        releaseTraverPresenter.getPublishPrice(startLatLngDouble, endLatLngDouble, seats, 1);
    }

    private void createRemarksPickerDialog() {
        if (remarksPickerDialog == null) {
            // Remarks count as set when the list is non-empty or the price is above 0; the price
            // itself is not kept. Cancelling decides from the list alone.
            remarksPickerDialog = new SetTravelRemarksDialog().setTravelRemarkListener(new SetTravelRemarksDialog.onRemarkListener() {
                @Override
                public void remarkData(double price, ArrayList<String> remarkList, SetTravelRemarksDialog dialog) {
                    if (remarkList.size() == 0 && !(price > 0)) {
                        isRemark = false;
                    } else {
                        isRemark = true;
                    }
                    remarks = remarkList;
                    dialog.dismiss();
                    showReleaseRouteView(dexLinearReleaseRoute);
                }
            }).setOnOutSideClickListener(new SetTravelRemarksDialog.OnOutSideClickListener() {
                @Override
                public void onOutSideClick(double price, ArrayList<String> remarkList, SetTravelRemarksDialog dialog) {
                    if (remarkList.size() == 0 && !(price > 0)) {
                        isRemark = false;
                    } else {
                        isRemark = true;
                    }
                    remarks = remarkList;
                    dialog.dismiss();
                    showReleaseRouteView(dexLinearReleaseRoute);
                }
            }).setOnCancelClickListener(new SetTravelRemarksDialog.OnCancelClickListener() {
                @Override
                public void onCancelClick(ArrayList<String> remarkList, SetTravelRemarksDialog dialog) {
                    if (remarkList.size() != 0) {
                        isRemark = true;
                    } else {
                        isRemark = false;
                    }
                    remarks = remarkList;
                    dialog.dismiss();
                    showReleaseRouteView(dexLinearReleaseRoute);
                }
            });
        }
        showDialog(remarksPickerDialog, "");
    }

    private void showDialog(DialogFragment dialog, String tag) {
        // Shows the dialog only if it is not already added, visible or being removed, so a quick
        // double tap does not add the same fragment twice.
        if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving()) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Moves the first chain one step: with no time chosen (startTime 0) it opens a time picker;
     * with a time but no seats (seats 0) it opens the seat picker; with both set it does nothing.
     * It does nothing while any of the three dialogs is visible or being removed.
     */
    private void nextOper() {
        if (!dialogIsShow(timePickerDialog) && !dialogIsShow(timePickerMonthDialog) && !dialogIsShow(seatsPickerDialog)) {
            if (startTime == 0) {
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
            } else if (seats == 0) {
                createSeatsPickerDialog();
            }
        }
    }

    /**
     * 判断dialog是否唤起
     */
    private boolean dialogIsShow(DialogFragment dialogShow) {
        // A dialog that is being removed still counts as shown.
        if (dialogShow != null && (dialogShow.isVisible() || dialogShow.isRemoving())) {
            return true;
        }
        return false;
    }

    private void showReleaseRouteView(LinearLayout linearLayout) {
        // Acts only when the panel is GONE, so a second call while it is visible neither reloads
        // the texts nor repeats the animation.
        if (View.GONE == linearLayout.getVisibility()) {
            linearLayout.setVisibility(View.VISIBLE);
            // Date and time are formatted from startTime followed by a suffix string; with
            // startTime 0 the formatters receive time 0.
            tv_set_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) + DateUtil.getTimeStr(startTime, " HH:mm") + getString(R.string.travel_go));
            tvSetSeats.setText(String.valueOf(seats));
            if (isRemark) {
                tvRemarks.setText(R.string.qcx_remark_yes);
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            } else {
                tvRemarks.setText(getString(R.string.qcx_add_remarks));
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            }
            // Slides the panel up from one full height of itself below its position to its place,
            // over 300 ms.
            TranslateAnimation mShowAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            mShowAction.setDuration(300);
            linearLayout.startAnimation(mShowAction);
        }
    }

    /**
     * Slides the panel down by its own height over 300 ms and sets it GONE only when the animation
     * ends, so it keeps reporting VISIBLE until then.
     */
    private void closeReleaseRouteView(LinearLayout linearLayout) {
        if (linearLayout.getVisibility() == View.VISIBLE) {
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            );
            mHiddenAction.setDuration(300);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    linearLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            linearLayout.startAnimation(mHiddenAction);
        }
    }

    /**
     * Returns true, and shows a toast, when AddressUtils reports the two location tags as too
     * close; the callers then stop before planning.
     */
    private boolean isDistanceShort(EditText start, EditText end) {
        LatLng startLatLng = (LatLng) start.getTag(R.id.edit_tag_location);
        LatLng endLatLng = (LatLng) end.getTag(R.id.edit_tag_location);
        if (AddressUtils.computeDistanceBetweenGoogle(startLatLng, endLatLng)) {
            showToast(getString(R.string.home_trip_jin));
            return true;
        }
        return false;
    }

    /**
     * True appends suggestions to the saved history; false replaces the list with them.
     */
    boolean showHistory = true;

    /**
     * 是否展示地址列表
     */
    private void isShowAddressList(boolean show, boolean anim) {
        if (slideBottom == null) {
            return;
        }
        slideBottom.setVisibility(View.VISIBLE);
        try {
            if (show) {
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
                KeybordS.closeKeybord(et_start, PassengerReleaseTraverGoogleActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置输入框文字, 光标移至尾部
     */
    private void setEditTextStr(EditText editText, String text) {
        if (editText == null) {
            return;
        }
        // Posted so the text is applied after the pending layout pass; the cursor then goes to the
        // end of the new text.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        });
    }

    /**
     * Fills the first of start and end that has focus, then moves focus to the first field still
     * lacking text, address or location. Example: start focused, end empty, so start is filled and
     * end gains focus. With neither field focused nothing changes.
     */
    private void setEditTextAddress(String address, LatLng latLng, String city) {
        List<EditText> list = new ArrayList<>();
        list.add(et_start);
        list.add(et_end);
        for (int i = 0; i < list.size(); i++) {
            EditText view = list.get(i);
            if (view != null && view.hasFocus()) {
                // Text is set before the tags because the watcher clears the tags of the focused
                // field; the reverse order would lose them.
                view.setText(address);
                view.setTag(R.id.edit_tag_location, latLng);
                view.setTag(R.id.edit_tag_address, address);
                view.setTag(R.id.edit_tag_city, city);
                view.setSelection(address.length());
                if (getNoContentEditText() != null) {
                    getNoContentEditText().requestFocus();
                }
                return;
            }
        }
    }

    /**
     * Fills the given field whether or not it has focus; the text is set first so the watcher's
     * clearing runs before the tags are written.
     */
    private void setEditTextAddressByMap(EditText editText, String address, LatLng latLng, String city) {
        editText.setText(address);
        editText.setTag(R.id.edit_tag_location, latLng);
        editText.setTag(R.id.edit_tag_address, address);
        editText.setTag(R.id.edit_tag_city, city);
    }

    private EditText getFocusEditText() {
        if (et_start != null && et_start.hasFocus()) {
            return et_start;
        } else if (et_end != null && et_end.hasFocus()) {
            return et_end;
        }
        return null;
    }

    /**
     * Returns the start field if it lacks trimmed text, an address tag or a location tag;
     * otherwise returns the end field under the same test; returns null when both are complete or
     * the end field is null. A null result means a route can be planned.
     */
    private EditText getNoContentEditText() {
        if (this.et_start != null && !StringUtils.isTrimEmpty(et_start.getText().toString())
                && !StringUtils.isTrimEmpty((String) et_start.getTag(R.id.edit_tag_address))
                && et_start.getTag(R.id.edit_tag_location) != null) {
            return this.et_end == null || !StringUtils.isTrimEmpty(et_end.getText().toString())
                    && !StringUtils.isTrimEmpty((String) et_end.getTag(R.id.edit_tag_address))
                    && et_end.getTag(R.id.edit_tag_location) != null ? null : this.et_end;
        }
        return this.et_start;
    }

    private boolean isCanRoutePlan() {
        return getNoContentEditText() == null;
    }

    /**
     * With view_hasFocus false the place goes into the focused field; with true it goes into
     * editText. Planning then waits until both fields are complete and far enough apart.
     */
    private void doRoutePlanSearch(boolean view_hasFocus, EditText editText, String text, LatLng latLng, String city) {
        if (!view_hasFocus) {
            setEditTextAddress(text, latLng, city);
        } else {
            if (editText != null) {
                setEditTextAddressByMap(editText, text, latLng, city);
            }
        }
        // If a field is still incomplete, focus goes there and planning waits for the next pick.
        if (getNoContentEditText() != null) {
            getNoContentEditText().requestFocus();
            return;
        }
        if (isCanRoutePlan()) {
            if (isDistanceShort(et_start, et_end)) {
                return;
            }
            // Set before the UI changes so a later keyboard or camera event does not reopen the
            // list or slide the panel.
            isRoutePlan = true;
            if (getFocusEditText() != null) {
                getFocusEditText().clearFocus();
            }
            SlideBottomOut(false);
            //规划路径方法入口
            mGoogleMap.clear();
            routePlanSearch(et_start, et_end);
            isShowAddressList(false, true);
            frame_view_select_onmap.setVisibility(View.GONE);
            img_ResetLocation.setVisibility(View.GONE);
            // Starts the dialog chain with a time picker; it continues as the dialogs close.
            beginDriverReleaseTraverUIChange();
            btnSelectOnMap.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity publishPriceResultEntity) {
        // Keeps the acceptable maximum price for publishing, shows it formatted, then opens the
        // release panel.
        standardPrice = publishPriceResultEntity.getAcceptableMaxPrice();
        passenger_price_tv.setText(CommonUtil.formatDoubleTwo(standardPrice, 2, 4) + "");
        showReleaseRouteView(dexLinearReleaseRoute);
    }

    @Override
    public void getPublishPriceFail(String msg) {
        showToast(msg);
    }

    /**
     * Driver-side callbacks of the shared view interface; nothing happens on this passenger
     * screen.
     */
    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean result) {
    }

    @Override
    public void driverTravelCreateFail(String msg) {
    }

    /**
     * 发布行程请求是否进行中
     */
    private boolean isLoading = false;

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean createPassTravelBean) {
        isLoading = false;
        TravelNoneActivity.start(PassengerReleaseTraverGoogleActivity.this, 1, createPassTravelBean.subscribeInfoDTO.id, 1);
        finish();
    }

    @Override
    public void passengerTravelCreateFail(String errorMessage) {
        // Clears the busy flag so the button works again, and falls back to a generic server
        // message when the error text is blank.
        isLoading = false;
        if (StringUtils.isTrimEmpty(errorMessage)) {
            showToast(getString(R.string.qcx_server_error));
        } else {
            showToast(errorMessage);
        }
    }

    @Override
    public void imageCompareSuccess(ImageCompareBean imageCompareBean) {

    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean getCommutingInfoCallInfo) {
        getInfo = getCommutingInfoCallInfo;
        if (addressAdapter != null) {
            addressAdapter.setHeadData(getInfo);
        }
        setCommuting(getInfo);

    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean getCommutingInfoCallInfo) {
        getInfo = getCommutingInfoCallInfo;
        setCommuting(getCommutingInfoCallInfo);
    }

    /**
     * A place is rebuilt only when its name is non-null; otherwise the existing one is kept.
     * LatLonPoint takes latitude then longitude.
     */
    private void setCommuting(QcxCommutingBean getInfo) {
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

    /**
     * 发布行程
     */
    private void passengerReleaseTravel() {
        // Needs location tags on both fields. Sends two nodes, start then end, each as latitude,
        // longitude, address, city and business circle; remarks stay null until the remarks dialog
        // has reported.
        LatLng startLatLng = (LatLng) et_start.getTag(R.id.edit_tag_location);
        LatLng endLatLng = (LatLng) et_end.getTag(R.id.edit_tag_location);
        String startAddress = (String) et_start.getTag(R.id.edit_tag_address);
        String endAddress = (String) et_end.getTag(R.id.edit_tag_address);
        String startCity = (String) et_start.getTag(R.id.edit_tag_city);
        String endCity = (String) et_end.getTag(R.id.edit_tag_city);
        List<NodeListBean> nodeList = new ArrayList<>();
        nodeList.add(new NodeListBean(startLatLng.latitude, startLatLng.longitude, startAddress, startCity, startBusinessCircle));
        nodeList.add(new NodeListBean(endLatLng.latitude, endLatLng.longitude, endAddress, endCity, endBusinessCircle));
        releaseTraverPresenter.passengerTravelCreate(seats, standardPrice, remarks, 0, startTime, nodeList, AddressUtils.getGlobal(countryName));
        // The destination is saved to history right after the request is sent, before the
        // presenter reports success or failure.
        if(et_end!=null){
            AddressUtils.addAddressToHistory(new CityAddressLatLngEntity((String) et_end.getTag(R.id.edit_tag_city),
                    (String) et_end.getTag(R.id.edit_tag_address),
                    (LatLng) et_end.getTag(R.id.edit_tag_location)
            ));
        }

    }

    /**
     * Destination focus: enlarges and darkens the text, shows its clear icon, and loads
     * suggestions from the field text, or from mAddress together with history when the field is
     * blank. Without focus the text returns to the smaller muted style and the icon is hidden.
     */
    View.OnFocusChangeListener etOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                EditText editText = (EditText) v;
                editText.setTextColor(Color.parseColor("#000000"));
                editText.setTextSize(17);
                tvComeHere.setText(getString(R.string.go_where_));
                ivEndClear.setVisibility(View.VISIBLE);
                if (StringUtils.isTrimEmpty(editText.getText().toString())) {
                    // With both the field and mAddress blank there is nothing to query, so the
                    // list is left as it is.
                    if (StringUtils.isTrimEmpty(mAddress)) {
                        return;
                    }
                    showHistory = true;
                    placeAutocompleteJson(mAddress);
                } else {
                    showHistory = false;
                    placeAutocompleteJson(editText.getText().toString());
                }
            } else {
                EditText editText = (EditText) v;
                editText.setTextColor(Color.parseColor("#34495E"));
                editText.setTextSize(14);
                ivEndClear.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Same as the destination listener but switches the start clear icon and hint text, and
     * catches any exception from the casts or calls.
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
                        if (StringUtils.isTrimEmpty(mAddress)) {
                            return;
                        }
                        showHistory = true;
                        placeAutocompleteJson(mAddress);
                    } else {
                        showHistory = false;
                        placeAutocompleteJson(((EditText) v).getText().toString());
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dexrel_set_emergency_contact://设置紧急联系人
                ActivityJumpUtil.next(this, SetSecurityActivity.class);
                break;
            case R.id.img_set_time://设置出发时间
                // The panel slides away while the picker is open and reopens when the picker
                // closes, because isFirstOpen is now false.
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                break;
            case R.id.dexlin_set_seats://设置乘客人数
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createSeatsPickerDialog();
                break;
            case R.id.dexlin_set_marks://添加备注
                closeReleaseRouteView(dexLinearReleaseRoute);
                // isFirstOpen is left unchanged here; the remarks callbacks always reopen the
                // panel.
                createRemarksPickerDialog();
                break;
            case R.id.tv_valuation_rules://计费规则
                H5PageUtil.toWebView("https://cdn.rideshare.example/static/billing-rule.html", this);
                break;
            case R.id.btn_release_route://发布行程
                // Blocks repeat taps while a publish request is pending; the presenter's success
                // and failure callbacks clear the flag.
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                }
                passengerReleaseTravel();
                // The flag is set after the request is sent; if passengerReleaseTravel throws, it
                // stays false.
                isLoading = true;
                break;
            case R.id.home_pass_left_finish://返回按钮
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 滑动页面
     */
    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    /**
     * With map true, animates the panel title height from the measured value to 0 over 200 ms,
     * then hides the panel and slides in the on-map button. With map false it only sets the height
     * to 0, leaving slideTitleShow true and the panel visible. Nothing happens while hidden or
     * animating.
     */
    private void SlideBottomOut(boolean map) {
        if (slideTitleShow && !isAnimating) {
            if (!map) {
                slideBottom.setmTitleHeightNoDisplay(0);
            } else {
                ValueAnimator animator = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
                animator.setTarget(slideBottom);
                animator.setDuration(200L);
                animator.setInterpolator(mAnimationInterpolator);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        slideBottom.setmTitleHeightNoDisplay(value);
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animation) {
                        isAnimating = true;
                    }

                    public void onAnimationEnd(Animator animation) {
                        // These flags change only after the animation ends, so repeated camera
                        // stops during the 200 ms do not start a second animation.
                        slideTitleShow = false;
                        isAnimating = false;
                        slideBottom.setVisibility(View.GONE);
                        btnSelectMapSlideIn();
                    }

                    public void onAnimationCancel(Animator animation) {
                    }

                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * Skips when the button is already visible; otherwise plays a 500 ms slide-in-up and makes the
     * button visible when it ends.
     */
    private void btnSelectMapSlideIn() {
        if (btnSelectOnMap.getVisibility() == View.VISIBLE) {
            return;
        }
        YoYo.with(Techniques.SlideInUp).duration(500)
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

    private ItemHomeAndCompanyClickListener2 homeAndCompanyClickListener2 = new ItemHomeAndCompanyClickListener2() {
        @Override
        public void onHomeClick(HomeAndCompanyLocation address) {
            if (address != null) {
                doRoutePlanSearch(false, null, address.getAddress(), address.getGoogleLatLng(), address.getCity());
            } else {
                Intent intent = new Intent(PassengerReleaseTraverGoogleActivity.this, QcxSetAddressGoogleActivity.class);
                intent.putExtra("address", company);
                if (home != null) {
                    intent.putExtra("homeAndCompanyName", home.getName());
                }
                intent.putExtra("inputHint", getString(R.string.please_home_address));
                startActivityForResult(intent, 2113);
            }
        }

        @Override
        public void onCompanyClick(HomeAndCompanyLocation address) {
            if (address != null) {
                doRoutePlanSearch(false, null, address.getAddress(), address.getGoogleLatLng(), address.getCity());
            } else {
                Intent intent = new Intent(PassengerReleaseTraverGoogleActivity.this, QcxSetAddressGoogleActivity.class);
                intent.putExtra("address", home);
                if (company != null) {
                    intent.putExtra("homeAndCompanyName", company.getName());
                }
                intent.putExtra("inputHint", getString(R.string.please_company_address));
                startActivityForResult(intent, 2114);
            }
        }

        @Override
        public void onSelectPointOnMap() {
            isShowAddressList(false, false);
            mGoogleMap.clear();
            resetLoc();
            frame_view_select_onmap.setVisibility(View.VISIBLE);
            slideBottom.hide();
        }

        @Override
        public void onHomeAddress() {
            Intent intent = new Intent(PassengerReleaseTraverGoogleActivity.this, QcxSetAddressGoogleActivity.class);
            intent.putExtra("address", company);
            if (home != null) {
                intent.putExtra("homeAndCompanyName", home.getName());
            }
            intent.putExtra("inputHint", getString(R.string.please_home_address));
            startActivityForResult(intent, 2113);
        }

        @Override
        public void onCompanyAddress() {
            Intent intent = new Intent(PassengerReleaseTraverGoogleActivity.this, QcxSetAddressGoogleActivity.class);
            intent.putExtra("address", home);
            if (company != null) {
                intent.putExtra("homeAndCompanyName", company.getName());
            }
            intent.putExtra("inputHint", getString(R.string.please_company_address));
            startActivityForResult(intent, 2114);
        }
    };

    @Override
    protected void resetRequest() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2113) {
                home = data.getParcelableExtra("tip");
                if (home != null && getInfo != null) {
                    releaseTraverPresenter.setCommutingInfo(
                            StringUtil.isEmpty(getInfo.companyCity) ? "" : getInfo.companyCity,
                            StringUtil.isEmpty(getInfo.companyName) ? "" : getInfo.companyName,
                            getInfo.companyLat, getInfo.companyLng,
                            home.getAddress(), home.getName(),
                            home.getPoint().getLatitude(),
                            home.getPoint().getLongitude(),
                            getInfo.goHomeTime, getInfo.goWorkTime);
                }
            } else if (requestCode == 2114) {
                company = data.getParcelableExtra("tip");
                if (company != null && getInfo != null)
                    releaseTraverPresenter.setCommutingInfo(
                            company.getAddress(), company.getName(),
                            company.getPoint().getLatitude(),
                            company.getPoint().getLongitude(),
                            StringUtil.isEmpty(getInfo.homeCity) ? "" : getInfo.homeCity,
                            StringUtil.isEmpty(getInfo.homeName) ? "" : getInfo.homeName,
                            getInfo.homeLat, getInfo.homeLng,
                            getInfo.goHomeTime, getInfo.goWorkTime);
            }
        }
    }


    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean) {

    }

    @Override
    protected void noRequest() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads commuting data on every start, so the header reflects changes made on the
        // address-setting screen.
        releaseTraverPresenter.getCommutingInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so a change to the emergency contact setting made on the
        // security screen shows on return.
        if (SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily")) {
            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else {
            tvEmergencySettingHint.setText(R.string.set_emergency_);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // When neither fine nor coarse location permission is granted, the my-location call is
        // skipped; either permission is enough to reach it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            super.onDestroy();
            return;
        }
        if (mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(false);
        }
        super.onDestroy();
    }

    private void placeAutocompleteJson(String input) {
        // Fetches predictions for the input; each becomes an item with empty city, main and
        // secondary text and the focused field's text. A failed request or empty predictions leave
        // the list unchanged.
        GoogleApiWrapper.getInstance().placeAutocompleteJson(input)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlaceAutocompleteJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PlaceAutocompleteJsonBean placeAutocompleteJsonBean) {
                        if (placeAutocompleteJsonBean != null && placeAutocompleteJsonBean.predictions != null && placeAutocompleteJsonBean.predictions.size() > 0) {
                            List<CityAddressLatLngEntity> list = new ArrayList<>();
                            for (PlaceAutocompleteJsonBean.PredictionsJson predictionsJson : placeAutocompleteJsonBean.predictions) {
                                CityAddressLatLngEntity item = new CityAddressLatLngEntity();
                                item.setCity("");
                                // 坐标需另行查询地点详情后异步填入
                                GoogleApiWrapper.getInstance().placeDetailsJson(predictionsJson.place_id)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<PlaceDetailJsonBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(PlaceDetailJsonBean placeDetailJsonBean) {
                                                item.setGoogleLatLng(new LatLng(placeDetailJsonBean.result.geometry.location.lat, placeDetailJsonBean.result.geometry.location.lng));
                                            }
                                        });
                                item.setAddress(predictionsJson.structured_formatting.main_text);
                                item.setDistrict(predictionsJson.structured_formatting.secondary_text);
                                if (getFocusEditText() != null && getFocusEditText().getText() != null) {
                                    item.setSearchFont(getFocusEditText().getText().toString());
                                }
                                // The city was just set to "", so an item counts as current city
                                // only when mCity is "", which is the case after a map point was
                                // geocoded.
                                item.setCurrentCity(item.getCity().equals(mCity));
                                list.add(item);
                            }
                            if (showHistory) {
                                // History is reloaded from Hawk each time and the new predictions
                                // are appended after it.
                                initHistoryAddress();
                                suggestionInfoList.addAll(list);
                            } else {
                                suggestionInfoList = list;
                            }
                            addressAdapter.setDatas(suggestionInfoList);
                        }
                    }
                });
    }

    /**
     * Needs location tags on both fields. Adds start and end markers, centres on the destination
     * at zoom 12 and draws a curve between the points through MineGoogleUtils with the factor 0.5.
     */
    private void routePlanSearch(EditText start, EditText end) {
        LatLng startLatLng = (LatLng) start.getTag(R.id.edit_tag_location);
        LatLng endLatLng = (LatLng) end.getTag(R.id.edit_tag_location);
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(startLatLng.latitude, startLatLng.longitude))
                .draggable(false).visible(true).icon(BitmapDescriptorFactory.
                        fromResource(R.mipmap.icon_map_start)));
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(endLatLng.latitude, endLatLng.longitude))
                .draggable(false).visible(true).icon(BitmapDescriptorFactory.
                        fromResource(R.mipmap.icon_map_end)));
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(endLatLng.latitude, endLatLng.longitude), 12));
        MineGoogleUtils.drawCurveOnMap(mGoogleMap, new LatLng(startLatLng.latitude, startLatLng.longitude),
                new LatLng(endLatLng.latitude, endLatLng.longitude), 0.5);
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
            // Any change drops the focused field's place tags, so edited text no longer counts as
            // a chosen place until a suggestion or map point tags it again; a change to an
            // unfocused field keeps its tags.
            EditText editText = getFocusEditText();
            if (editText != null) {
                editText.setTag(R.id.edit_tag_location, null);
                editText.setTag(R.id.edit_tag_address, null);
                editText.setTag(R.id.edit_tag_city, null);
            }
            Log.e("dbg", "5555mCity" + mCity);
            // While no city is known, edits only clear tags and request no suggestions.
            if (mCity == null) {
                return;
            }
            // Blank text falls back to suggestions for mAddress shown after history, and to
            // nothing when mAddress is blank too.
            if (StringUtils.isTrimEmpty(s.toString())) {
                if (StringUtils.isTrimEmpty(mAddress)) {
                    return;
                }
                showHistory = true;
                placeAutocompleteJson(mAddress);
                return;
            }
            // Text typed with the keyboard open replaces the list with fresh results; otherwise,
            // as for text set in code, results are appended to history.
            if (KeyboardUtils.isSoftInputVisible(PassengerReleaseTraverGoogleActivity.this) && !StringUtils.isTrimEmpty(s.toString())) {
                showHistory = false;
            } else {
                showHistory = true;
            }
            placeAutocompleteJson(s.toString());
        }
    };

    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click on a field that already has focus brings the address list back; the first
            // tap, which only gives focus, is handled by the focus listener.
            if (v.hasFocus()) {
                isShowAddressList(true, true);
            }
        }
    };

}
