/*
 * Lets the user pick a destination or home/company point, either from a list of stored history and
 * typed-address suggestions or by dragging the map under a fixed pin, and returns it to the caller
 * as a Tip extra named "tip". A location client centers the map on the first fix, and the sensor
 * listener keeps the heading marker current. Map drags are reverse-geocoded to fill the input box.
 * A suggestion search turns the location description and later typed text into list entries.
 * Shared flags (isSelectOnMap, showHistory, slideTitleShow, isAnimating) and the static search tag
 * coordinate these callbacks, and the bottom panel and "select on map" button trade places as the
 * user switches between list and map.
 */
package com.dalmeren.qutaxi.views.mine;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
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
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.adapter.city.simple.ItemNewSetAddress;
import com.dalmeren.qutaxi.adapter.city.simple.ItemNewSetAddressClickListener;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipClickListener2;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipViewHolder2;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.widget.KeybordS;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.SoftKeyBroadManager;

import java.util.ArrayList;
import java.util.List;

public class QcxSetAddressActivity extends CheckPermissionsActivity implements SensorEventListener,
        OnGetGeoCoderResultListener, OnGetSuggestionResultListener, BaiduMap.OnMapStatusChangeListener
        , BaiduMap.OnMapTouchListener {
    private static final String TAG = "PassengerReleaseTraverA";
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;
    @BindView(R.id.rfl_slide)
    CardView rflSlide;
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;
    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;
    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;
    private SimpleRecyclerViewAdapter addressAdapter;
    /**
     * Holds a mix of history and suggestion CityAddressLatLngEntity items; it starts as the stored
     * history and is later appended to or replaced in onGetSuggestionResult.
     */
    private List suggestionInfoList;
    private String token;
    private String inputHint;//用户home|company输入提示
    /**
     * Non-null only when the caller passes an "address" extra; both pick paths then reject a
     * choice within 500 m of it.
     */
    private Tip homeOrCompany;
    /**
     * Read from the "home_company_view" extra, defaulting to true, and only used to choose which
     * too-close toast the list pick shows.
     */
    private boolean selectPointNotHomeAndCompany;
    private LinearLayoutManager manager;

    private boolean isRoutePlan;

    boolean isFirstLoc = true; // 是否首次定位
    boolean isLocating = true; //是否正在定位中

    private SensorManager mSensorManager;
    private MyLocationData locData;
    private float mCurrentAccracy;
    private boolean isMapMoving = false;//是否再滑动

    /**
     * Heading from the previous sensor event, used by onSensorChanged to skip changes of one
     * degree or less.
     */
    private Double lastX = 0.0;

    // 定位相关
    private GeoCoder mGeoCoderSearch = null; // 地址/经纬度搜索模块
    private SuggestionSearch mSuggestionSearch = null; // 建议搜索

    private final static String GEOCODE_SEARCH_TYPE_FORWARD = "GEOCODE_SEARCH_TYPE_FORWARD";
    private final static String GEOCODE_SEARCH_TYPE_REVERSE = "GEOCODE_SEARCH_TYPE_REVERSE";
    private final static String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    private final static String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";

    /**
     * Static, so its value is shared by every instance of this activity; onGetReverseGeoCodeResult
     * only writes the input box when it equals GEOCODE_SEARCH_TAG_MAP_STATUS.
     */
    private static String GEOCODE_SEARCH_TAG = null;

    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private int mCurrentDirection = 0;

    //地图中心点的地址、经纬度、城市
    private LatLng mPtCenter;
    /**
     * Cleared when a drag ends and set again by a successful reverse geocode; selectOnMap does
     * nothing while it is null.
     */
    private String mAddress;
    private String mCity;
    /**
     * City of the last reverse-geocoded map center, with the district used when the city is empty;
     * mCity is instead the device's own city from the location fix.
     */
    private String mapCity;

    //软键盘生命周期管理类
    private SoftKeyBroadManager softKeyBroadManager;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_set_address;
    }

    /**
     * 相应地址列表项的点击事件
     */
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {
        @Override
        public void onClearClick() {
        }

        // A list pick becomes a Tip whose name holds the entity's address text and whose address
        // field holds its city, the layout setResult sends back. With a home/company reference
        // set, a pick under the distance limit shows a toast and leaves the page open.
        @Override
        public void onAddressClick(CityAddressLatLngEntity address) {
            if (address != null) {
                if (homeOrCompany != null) {//选择home_company
                    boolean b = AddressUtils.addressIsDistanceShort(new CityAddressLatLngEntity(address.getCity(), address.getAddress(),
                                    new LatLng(address.getLatLng().latitude, address.getLatLng().longitude)),
                            new CityAddressLatLngEntity(homeOrCompany.getAddress(), homeOrCompany.getName(),
                                    new LatLng(homeOrCompany.getPoint().getLatitude(), homeOrCompany.getPoint().getLongitude())));
                    // The toast wording here follows selectPointNotHomeAndCompany, read once in
                    // initViews.
                    if (b) {
                        if (selectPointNotHomeAndCompany) {
                            showToast(getString(R.string.start_end_jin));
                        } else showToast(getString(R.string.companu_home_jin));
                        return;
                    } else {
                        Tip tip = new Tip();
                        tip.setPostion(new LatLonPoint(address.getLatLng().latitude, address.getLatLng().longitude));
                        tip.setName(address.getAddress());
                        tip.setAddress(address.getCity());
                        setResult(tip);
                    }
                } else {
                    Tip tip = new Tip();
                    tip.setPostion(new LatLonPoint(address.getLatLng().latitude, address.getLatLng().longitude));
                    tip.setName(address.getAddress());
                    tip.setAddress(address.getCity());
                    setResult(tip);
                }
            }
        }
    };

    /**
     * Header item action: hides the list, clears map overlays, recenters on the device location
     * and shows the pin frame, so the next drag starts a map pick.
     */
    private ItemNewSetAddressClickListener setAddressClickListener = new ItemNewSetAddressClickListener() {
        @Override
        public void onSelectPointOnMap() {
            isShowAddressList(false, false);
            mBaiduMap.clear();
            resetLoc();
            frame_view_select_onmap.setVisibility(View.VISIBLE);
            slideBottom.hide();
        }
    };

    /**
     * 更改输入框后展示下拉列表的所有内容
     */
    boolean showHistory = false;
    /**
     * Set only by map touches; onMapStatusChangeFinish ignores camera moves until the user has
     * touched the map once, so the first-fix animation does not start a map-pick geocode.
     */
    boolean isSelectOnMap = false;

    /**
     * 两点在地图上距离500m以内
     *
     * @return
     */
    private boolean addressIsDistanceShort(CityAddressLatLngEntity address1, CityAddressLatLngEntity address) {
        // Strictly under 500 metres counts as too close: 499.9 m gives true, 500.0 m gives false.
        double distance1 = DistanceUtil.getDistance(address1.getLatLng(), address.getLatLng());//球面上两点距离
        if (distance1 < 500) return true;
        else return false;
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.qx_back)
    void onFinish() {
        finish();
    }

    /**
     * Panel title height measured once after the first layout; it stays 0 until then, and
     * isShowAddressList restores it only when it is non-zero.
     */
    float defaultSlideTitleHeight;

    //定位按钮
    @OnClick(R.id.reset_location)
    void resetLoc() {
        // Uses the last fix's coordinates, which stay 0.0, 0.0 until onReceiveLocation has run.
        LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {
        // All three values must be set, so a pick is only possible after a location fix (mCity)
        // and a successful reverse geocode of the dragged center (mAddress, mPtCenter).
        if (mAddress != null && mPtCenter != null && mCity != null) {
            if (homeOrCompany != null) {
                //home | company设置
                boolean b = addressIsDistanceShort(new CityAddressLatLngEntity(mCity, mAddress, new LatLng(mPtCenter.latitude, mPtCenter.longitude)),
                        new CityAddressLatLngEntity(homeOrCompany.getAddress(), homeOrCompany.getName(),
                                new LatLng(homeOrCompany.getPoint().getLatitude(), homeOrCompany.getPoint().getLongitude())));
                if (b) {
                    // The toast text depends on the caller's flag, as for a list pick: the
                    // start/end wording when the extra is missing.
                    if (getIntent().getBooleanExtra("home_company_view", true)) {
                        showToast(getString(R.string.start_end_jin));
                    } else showToast(getString(R.string.companu_home_jin));
                    return;
                }
            }
            Tip tip = new Tip();
            tip.setPostion(new LatLonPoint(mPtCenter.latitude, mPtCenter.longitude));
            tip.setName(mAddress);
            // The city returned here is mapCity, the dragged point's city, not the device's city
            // mCity.
            tip.setAddress(mapCity);
            setResult(tip);
        }
    }

    /**
     * Overload of Activity.setResult: closes the keyboard, puts the Tip under "tip" with RESULT_OK
     * and finishes, so every successful pick ends the page.
     */
    private void setResult(Tip tip) {
        KeybordS.closeKeybord(et_end, this);
        Intent intent = new Intent();
        intent.putExtra("tip", tip);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Pre-filling the box runs the TextWatcher, but mCity is still null at this point, so
            // no suggestion request is sent.
            et_end.setText(getIntent().getStringExtra("homeAndCompanyName"));
            inputHint = getIntent().getStringExtra("inputHint");
            homeOrCompany = getIntent().getParcelableExtra("address");//home_company设置
            selectPointNotHomeAndCompany = getIntent().getBooleanExtra("home_company_view", true);
        }
        if (!TextUtils.isEmpty(inputHint)) {
            et_end.setHint(inputHint);
        }
        // The map view is looked up here because initData needs it before any other setup step.
        mMapView = findViewById(R.id.select_route_strategy_mapView);
        initData();
        if (!checkPermissions(locationNeedPermissions)) {
            showToast(getString(R.string.qx_location_fail));
        }
    }

    /**
     * Order matters: initBDLocation creates mBaiduMap, which initMapStatusListener and the later
     * map calls use, and the search objects must exist before the first location callback requests
     * suggestions. A failure inside initBDLocation is only printed, and the remaining steps still
     * run.
     */
    private void initData() {
        initListener();
        try {
            initBDLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initGetGeoCoder();
        initPOISearch();
        initMapStatusListener();
        initAddressListView();
    }

    private void initListener() {
        et_end.addTextChangedListener(editTextWatcher);
        et_end.setOnFocusChangeListener(etOnFocusListener);
        et_end.setOnClickListener(etOnClickListener);
    }

    /**
     * 初始化定位
     */
    private void initBDLocation() throws Exception {
        // 获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        LocationClient.setAgreePrivacy(true);
        // From here the client delivers fixes to myListener, whose first accepted fix centers the
        // map and sends the first searches.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 asks the location client for a single fix instead of periodic updates.
        option.setScanSpan(0);
        option.setNeedDeviceDirect(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true); // 获取位置描述信息
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 方向传感器X方向的值
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reads the orientation sensor's X value as the heading in degrees and rebuilds the
        // location marker with it and the last known position and accuracy.
        double x = event.values[SensorManager.DATA_X];

        // lastX is replaced on every event, so slow drift may never pass the threshold: 10.0 then
        // 10.8 (skipped, lastX 10.8) then 11.5 (change 0.7, skipped again).
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Results of this geocoder arrive in onGetReverseGeoCodeResult on this activity.
     */
    private void initGetGeoCoder() {
        mGeoCoderSearch = GeoCoder.newInstance();
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * 对地址输入框数据的模糊查询
     */
    private void initPOISearch() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }

    /**
     * 用户的历史地址展示
     */
    private void initAddressListView() {
        suggestionInfoList = new ArrayList();
        // The first list is replaced at once by the stored history under "sp_key_history_address";
        // when nothing is stored, a fresh empty list is used so later code can add to it.
        suggestionInfoList = Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) suggestionInfoList = new ArrayList<>();
        // Each stored entry is flagged as history before the adapter renders it.
        for (CityAddressLatLngEntity entity : (List<CityAddressLatLngEntity>) suggestionInfoList) {
            entity.setHistory(true);
        }

        addressAdapter = new SimpleRecyclerViewAdapter(this,
                ItemSearchAddressTipViewHolder2.class, R.layout.item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        // The header row is the home/company item whose click listener starts selection on the
        // map.
        addressAdapter.setHeadView(ItemNewSetAddress.class,
                R.layout.item_home_and_company2, setAddressClickListener);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);

        rv_list.setAdapter(addressAdapter);
        // One-shot layout listener: it removes itself, then records the panel's measured height
        // and its default title height before showing the panel, so the later title animations
        // have a non-zero start value.
        slideBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slideBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slideBottom.setmPanelHeight(slideBottom.getHeight());
                defaultSlideTitleHeight = slideBottom.getmTitleHeightNoDisplay();
                slideBottom.displayPanel();
            }
        });
        slideBottom.setLayoutChangeListener(new SlideBottomPanel.LayoutChangeListener() {
            @Override
            public void top(int top, int now) {
                // Corner radius grows as the panel's top moves up: for top 59 on a density of 2,
                // dp2px(100) is 200 px, giving a radius of 20; at top 159 the radius is 0 and
                // nothing else changes.
                int radius = UiUtils.dp2px(QcxSetAddressActivity.this, 159 - top) / 10;
                rflSlide.setRadius(radius);
                if (radius > 0) {//慢慢展开
                    if (btnSelectOnMap != null) {
                        btnSelectOnMap.setVisibility(View.GONE);
                    }
                    // While the panel is opening, the keyboard is closed unless now equals 1.
                    if (now != 1) {
                        KeybordS.closeKeybord(et_end, QcxSetAddressActivity.this);
                    }
                }
            }
        });
        // When the keyboard opens while the panel is hidden, the list is shown again.
        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (!slideBottom.isPanelShowing()) {
                    isShowAddressList(true, false);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
        // The page starts in list mode with the panel shown.
        isShowAddressList(true, false);
    }

    /**
     * 地图状态与触摸监听
     */
    private void initMapStatusListener() {
        // Both listeners are this activity: status changes drive reverse geocoding, and touches
        // drive the pin and panel animations.
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setOnMapTouchListener(this);
    }

    /**
     * 是否展示地址列表界面
     *
     * @param requestFocus 是否展示
     */
    private void isShowAddressList(boolean requestFocus, boolean isInput) {
        // Guards against calls before view binding; requestFocus true shows the list and hides the
        // map controls, false shows the map and closes the keyboard.
        if (slideBottom == null) return;
        slideBottom.setVisibility(View.VISIBLE);
        try {
            if (requestFocus) {
                img_ResetLocation.setVisibility(View.GONE);
                btnSelectOnMap.setVisibility(View.GONE);
                // 0 means the one-shot layout listener has not measured the title yet, so the
                // panel keeps its own value.
                if (defaultSlideTitleHeight != 0)
                    slideBottom.setmTitleHeightNoDisplay(defaultSlideTitleHeight);
                slideBottom.displayPanel();
                // Re-arms SlideBottomOut, which only animates while the title is marked as shown.
                slideTitleShow = true;
            } else {
                // Any exception from the panel or view calls is printed and the visibility change
                // is left partly done.
                slideBottom.hide();
                img_ResetLocation.setVisibility(View.VISIBLE);
                KeybordS.closeKeybord(et_end, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置输入框的内容
     */
    private void setEditTextStr(final EditText editText, final String str) {
        if (editText == null) return;
        // Posting defers the change until the current callback returns; the caret is then put
        // after the text.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setText(str);
                editText.setSelection(str.length());
            }
        });
    }

    /**
     * 设置输入框的内容
     */
    private void setEditTextAddress(String address, LatLng latLng, String city) {
        // Besides the text, the point, address and city are kept as view tags under fixed ids for
        // later reading from the view.
        et_end.setText(address);
        et_end.setTag(R.id.edit_tag_location, latLng);
        et_end.setTag(R.id.edit_tag_address, address);
        et_end.setTag(R.id.edit_tag_city, city);
        et_end.setSelection(address.length());
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    /**
     * 检索相应的数据
     *
     * @param type       逆地理编码 | 地理编码
     * @param latLng     经纬度
     * @param nationwide boolean
     */
    public void searchGeoCode(String type, LatLng latLng, boolean nationwide) {
        // Only reverse lookups are sent; any other type does nothing. nationwide picks newVersion
        // 1 or 0, and the POI radius is fixed at 500 metres.
        if (GEOCODE_SEARCH_TYPE_REVERSE.equals(type))
            mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    //反地理编码：经纬度->地址信息
                    .location(latLng)
                    //是否访问最新版本的接口，默认不访问;true：表示访问最新版本;false：表示访问旧版本
                    .newVersion(nationwide ? 1 : 0)
                    //POI召回半径，允许设置区间为0-1000米，超过1000米按1000米召回
                    .radius(500));
    }

    /**
     * Last text sent for suggestions, so repeated identical text from setText calls is not
     * searched twice.
     */
    String addressTemp = null;

    /**
     * 反地理编码返回结果
     *
     * @param result
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or empty reverse geocode only shows a toast. mAddress stays cleared after a
        // drag, so selectOnMap does nothing until a lookup succeeds.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.sorry_tv));
            return;
        }
        String address;
        // With no POIs the formatted address is used; otherwise the first POI name plus a suffix
        // string becomes the address text.
        if (result.getPoiList() == null || result.getPoiList().size() == 0)
            address = result.getAddress();
        else address = result.getPoiList().get(0).name + getString(R.string.home_trip_fj);

        // Results for GEOCODE_SEARCH_TAG_MAP_FIRST, from the first fix, stop here without touching
        // the input box or mAddress.
        if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
            setEditTextAddress(address, result.getLocation(),
                    StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city);
            mAddress = address;
            // Like the tag stored in setEditTextAddress, the city falls back to the district when
            // the city is empty.
            mapCity = StringUtils.isEmpty(result.getAddressDetail().city) ? result.getAddressDetail().district : result.getAddressDetail().city;
        }
    }

    /**
     * 根据用户输入的内容，返回可能的地址，可用作联想
     *
     * @param res 包含联想输入返回的各tip地址信息
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null result or a null list leaves the current list unchanged.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        List info = new ArrayList();
        // Entries with an empty uid are dropped, and each kept one becomes a
        // CityAddressLatLngEntity with city, point, key text and district.
        for (SuggestionResult.SuggestionInfo temp : res.getAllSuggestions()) {
            //过滤只输入城市列表所产生的地址列表
            if (temp.uid.length() > 0) {
                CityAddressLatLngEntity address = new CityAddressLatLngEntity();
                address.setCity(temp.getCity());
                address.setLatLng(temp.getPt());
                address.setAddress(temp.getKey());
                address.setDistrict(temp.getDistrict());//区县名
                info.add(address);
            }
        }
        // The first result is added after the stored history and turns on typed searches; every
        // later result replaces the whole list, dropping the history entries.
        if (!showHistory) {
            suggestionInfoList.addAll(info);
            showHistory = true;
        } else {
            suggestionInfoList = info;
        }
        // Each entry gets the current input text for display and is flagged by whether its city
        // equals the device's city; an entry whose city is null throws there, and the exception is
        // printed with the flag left as it was.
        for (Object object : suggestionInfoList) {
            if (object instanceof CityAddressLatLngEntity) {
                ((CityAddressLatLngEntity) object).setSearchFont(et_end.getText().toString());
                try {
                    if (((CityAddressLatLngEntity) object).getCity().equals(mCity)) {
                        ((CityAddressLatLngEntity) object).setCurrentCity(true);
                    } else ((CityAddressLatLngEntity) object).setCurrentCity(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        addressAdapter.setDatas(suggestionInfoList);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // While a finger is down, the box shows a placeholder each time the map moves, until the
        // reverse geocode fills it.
        if (isMapMoving) {
            setEditTextStr(et_end, getString(R.string.home_location_address));
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Records the final center and clears mAddress so selectOnMap waits for this lookup; the
        // MAP_STATUS tag makes the result update the input box.
        if (isSelectOnMap) {
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
            mPtCenter = mapStatus.target;
            mAddress = null;
            searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, mapStatus.target, false);
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        // ACTION_DOWN lifts the pin 12 px over 400 ms and, when isRoutePlan is false, slides the
        // panel title away and brings in the select button; ACTION_UP drops the pin back. Both set
        // isSelectOnMap so the camera's final position is geocoded.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //地图滑动的时候显示地图上大头针动画、显示地图滑动文字
                isMapMoving = true;
                isSelectOnMap = true;
                frame_icon_select_onmap.animate().translationY(-12)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(400);
                if (!isRoutePlan) {
                    SlideBottomOut(true);
                    btnSelectMapSlideIn();
                }
                break;
            case MotionEvent.ACTION_UP:
                isSelectOnMap = true;
                //重置
                isMapMoving = false;
                frame_icon_select_onmap.animate().translationY(0)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400);
                break;
            default:
                break;
        }
    }

    /**
     * True from the start to the end of the title animation, so overlapping touches do not start a
     * second one.
     */
    boolean isAnimating;

    /**
     * Runs only while the title is shown and nothing is animating. With isSlide false the title
     * height is set to 0 at once; with true it animates from the measured height to 0 over 200 ms
     * with an accelerating curve, then marks the title hidden and hides the panel.
     */
    private void SlideBottomOut(boolean isSlide) {
        if (slideTitleShow && !isAnimating) {
            if (!isSlide) {
                slideBottom.setmTitleHeightNoDisplay(0);
            } else {
                ValueAnimator va1 = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
                va1.setTarget(slideBottom);
                va1.setDuration(200);
                va1.setInterpolator(mAnimationInterpolator);
                va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float dh = (float) animation.getAnimatedValue();
                        slideBottom.setmTitleHeightNoDisplay(dh);
                    }
                });
                va1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        isAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        slideTitleShow = false;
                        isAnimating = false;
                        slideBottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                va1.start();
            }
        }
    }

    /**
     * Skipped if the button is already visible; otherwise it is made visible at the start of a 500
     * ms slide-up so the motion is seen.
     */
    private void btnSelectMapSlideIn() {
        if (btnSelectOnMap.getVisibility() == View.VISIBLE) return;
        YoYo.with(Techniques.SlideInUp).duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        btnSelectOnMap.setVisibility(View.VISIBLE);
                    }
                }).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                btnSelectOnMap.setVisibility(View.VISIBLE);
            }
        }).playOn(btnSelectOnMap);
    }

    /**
     * Shared with isShowAddressList, which sets it true, and SlideBottomOut, which sets it false
     * when its animation ends.
     */
    boolean slideTitleShow = true;
    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    /**
     * 显示输入的地址,如果有之前的历史记录的时候显示之前的历史记录
     */
    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text and text typed before the first location fix (mCity null) send no
            // request.
            if (editable.length() <= 0) {
                return;
            }
            if (mCity == null) return;
            if (addressTemp != null && addressTemp.equals(editable.toString())) return;
            else {
                addressTemp = editable.toString();
                // Typed text is only searched after the first suggestion result has set
                // showHistory.
                if (showHistory) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(editable.toString()).city(mCity));
                }
            }
        }
    };

    View.OnFocusChangeListener etOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
        }
    };
    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap only reopens the list when the box already has focus.
            if (!view.hasFocus()) {
                return;
            }
            isShowAddressList(true, true);
        }
    };

    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView is null after onDestroy, so fixes arriving late are dropped here.
            if (location == null || mMapView == null) {
                return;
            }
            int locType = location.getLocType();
            // Only GPS, network and offline fixes are used; other location types, such as
            // failures, are ignored.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }

            // The device city falls back to the district when the fix has no city; suggestion
            // searches and the current-city flags use it.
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

            // Only the first accepted fix moves the camera to zoom 18 and starts the first
            // searches; later fixes just update the marker.
            if (isFirstLoc) {
                isFirstLoc = false;
                //移动到当前位置
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Tagged MAP_FIRST, so the reverse geocode result does not overwrite the input
                // box.
                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
                searchGeoCode(GEOCODE_SEARCH_TYPE_REVERSE, mBaiduMap.getMapStatus().target, false);
                // Drops the first character of the location description and searches the rest in
                // mCity; its result seeds the list and enables searches for typed text.
                if (location.getLocationDescribe() != null) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).
                            keyword(location.getLocationDescribe().substring(1))
                            .city(mCity));
                }
            }
            isLocating = false;
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // The orientation sensor is registered at UI rate here and removed in onStop.
        if (mSensorManager != null)
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mSensorManager != null) mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the location client and releases the map and both search objects; mMapView is set
        // to null last so that late location callbacks return early.
        if (mLocClient != null) mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mGeoCoderSearch.destroy();
        mSuggestionSearch.destroy();
        mMapView = null;
        super.onDestroy();
    }
}
