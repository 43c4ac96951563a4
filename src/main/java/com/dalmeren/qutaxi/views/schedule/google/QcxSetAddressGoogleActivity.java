/*
 * Lets the user pick an address, either from the centre of a Google map or from a list of Places
 * autocomplete suggestions, and returns it to the caller as a Tip in the result intent. initViews
 * reads the caller's extras and asks for the map asynchronously. It then starts a device location
 * lookup, wires the edit-text listeners and builds the list from stored history. The location
 * result seeds the list with autocomplete predictions, and camera-idle events reverse-geocode the
 * map centre into the edit text and mAddress. Fields such as mCity, mPtCenter and
 * GEOCODE_SEARCH_TAG are shared across these asynchronous callbacks, so what a click does depends
 * on which results have already arrived. Both selection paths refuse a point judged too close to
 * the home or company Tip passed in.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.baidu.mapapi.map.MapView;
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
import com.google.maps.android.SphericalUtil;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.adapter.city.simple.ItemNewSetAddress;
import com.dalmeren.qutaxi.adapter.city.simple.ItemNewSetAddressClickListener;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipClickListener2;
import com.dalmeren.qutaxi.adapter.city.simple.ItemSearchAddressTipViewHolder2;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceAutocompleteJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceDetailJsonBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.widget.KeybordS;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.widget.SoftKeyBroadManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxSetAddressGoogleActivity extends CheckPermissionsActivity
        implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    private static final String TAG = "QcxSetAddressGoogleActivity";

    @BindView(R.id.reset_location)
    ImageView img_ResetLocation;
    @BindView(R.id.select_route_strategy_mapView)
    MapView mMapView;
    @BindView(R.id.select_route_strategy_input_end)
    EditText et_end;
    @BindView(R.id.select_route_strategy_list)
    RecyclerView rv_list;
    //选图有关
    @BindView(R.id.frame_icon_select_onmap)
    FrameLayout frame_icon_select_onmap;
    //在地图选点覆盖的图层
    @BindView(R.id.frame_view_select_onmap)
    FrameLayout frame_view_select_onmap;
    @BindView(R.id.btn_select_route_strategy_on_map)
    Button btnSelectOnMap;
    @BindView(R.id.slide_bottom)
    SlideBottomPanel slideBottom;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rfl_slide)
    CardView rflSlide;

    /**
     * Device location. 0.0 in both fields means "not yet located": onMapReady checks for this
     * before drawing the marker, and resetLoc would animate to (0,0) if it is pressed before a fix
     * arrives.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    boolean showHistory = false;
    /**
     * Counts swallowed camera-idle events. onCameraIdle ignores the calls made while this is 0 and
     * 1, so reverse geocoding starts only from the third idle event.
     */
    int firstOnCameraIdle = 0;
    /**
     * Static, so it is shared by every instance of this activity. googleLocation sets it to FIRST
     * and onCameraIdle sets it to STATUS; geocodeJson acts on a result only while it holds STATUS.
     */
    private static String GEOCODE_SEARCH_TAG;
    private static final String GEOCODE_SEARCH_TAG_MAP_FIRST = "GEOCODE_SEARCH_TAG_MAP_FIRST";
    private static final String GEOCODE_SEARCH_TAG_MAP_STATUS = "GEOCODE_SEARCH_TAG_MAP_STATUS";

    @BindView(R.id.set_address_google_map_layout)
    RelativeLayout set_address_google_map_layout;


    private LinearLayoutManager manager;
    //下拉显示列表
    private List suggestionInfoList;
    private GoogleMap mGoogleMap;
    private SimpleRecyclerViewAdapter<Object> addressAdapter;
    private boolean isRoutePlan;
    //公司home 地址
    private Tip homeOrCompany;
    private String inputHint;

    private SoftKeyBroadManager softKeyBroadManager;


    /**
     * Handles a tap on a suggestion row. It ignores rows whose coordinates have not arrived yet
     * and rejects rows too close to homeOrCompany. Otherwise it packs the place name as the Tip
     * name and the city as the Tip address, the same layout selectOnMap uses.
     */
    private ItemSearchAddressTipClickListener2 addressListener = new ItemSearchAddressTipClickListener2() {
        @Override
        public void onAddressClick(CityAddressLatLngEntity item) {

            if (item == null || item.getGoogleLatLng() == null) {
                return;
            }
            if (homeOrCompany != null) {
                // The closeness rule here comes from AddressUtils, not from the local 500 m check
                // used by selectOnMap.
                boolean distanceShort = AddressUtils.addressIsDistanceShortGoogle(new CityAddressLatLngEntity(item.getCity(), item.getAddress(), new LatLng(item.getGoogleLatLng().latitude, item.getGoogleLatLng().longitude)),
                        new CityAddressLatLngEntity(homeOrCompany.getAddress(), homeOrCompany.getName(), new LatLng(homeOrCompany.getPoint().getLatitude(), homeOrCompany.getPoint().getLongitude())));
                if (distanceShort) {
                    // As in selectOnMap, true shows the start/end message.
                    if (selectPointNotHomeAndCompany) {
                        showToast(getString(R.string.start_end_jin));
                    } else {
                        showToast(getString(R.string.companu_home_jin));
                    }
                    return;
                }
            }

            Tip tip = new Tip();
            tip.setPostion(new LatLonPoint(item.getGoogleLatLng().latitude, item.getGoogleLatLng().longitude));
            tip.setName(item.getAddress());
            tip.setAddress(item.getCity());
            setResult(tip);
        }

        @Override
        public void onClearClick() {
        }
    };

    /**
     * Header-row action: switches to picking on the map. It clears every marker, including the
     * location marker, recentres the camera on the device location, shows the pin overlay and
     * hides the list panel.
     */
    private ItemNewSetAddressClickListener setAddressClickListener = new ItemNewSetAddressClickListener() {

        @Override
        public void onSelectPointOnMap() {
            isShowAddressList(false, false);
            if (mGoogleMap != null) {
                mGoogleMap.clear();
            }
            resetLoc();
            frame_view_select_onmap.setVisibility(View.VISIBLE);
            slideBottom.hide();
        }
    };


    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_set_address;
    }

    @Override
    protected void initViews() {
        // Extras: "homeAndCompanyName" pre-fills the text, "inputHint" replaces the hint,
        // "address" is the Tip to keep away from, and "home_company_view" (default true) picks
        // which too-close message is shown. The pre-filled text triggers the text watcher, but
        // mCity is still null at this point, so no search starts.
        if (getIntent() != null) {
            et_end.setText(getIntent().getStringExtra("homeAndCompanyName"));
            inputHint = getIntent().getStringExtra("inputHint");
            homeOrCompany = getIntent().getParcelableExtra("address");
            selectPointNotHomeAndCompany = getIntent().getBooleanExtra("home_company_view", true);
        }

        if (!TextUtils.isEmpty(inputHint)) {
            et_end.setHint(inputHint);
        }
        // The layout also contains a Baidu MapView; it is hidden here and the Google map container
        // is shown in its place.
        mMapView.setVisibility(View.GONE);
        set_address_google_map_layout.setVisibility(View.VISIBLE);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        initData();
        // Only shows a toast when the permission check fails; the location lookup has already been
        // started by initData.
        if(!checkPermissions(locationNeedPermissions)){
            showToast(getString(R.string.qx_location_fail));
        }
    }

    private void initData() {

        initListener();
        googleLocation();
        initAddressListView();
    }

    /**
     * Reacts when the user stops moving the map. It drops the pin back into place, slides the list
     * title out and the select button in (unless isRoutePlan), records the centre in mPtCenter and
     * reverse-geocodes it. selectOnMap later returns the geocoded result.
     */
    @Override
    public void onCameraIdle() {
        if (firstOnCameraIdle <= 1) {//第一次进入方法的时候 会调用一次，第二次 判断经纬度如果为空的话也会调第二次
            firstOnCameraIdle++;
            Log.e("map-google", "onCameraIdle第一次");
            return;
        }
        Log.e("map-google", "onCameraIdle");
        // Set just above the check below, so every idle event after the first two reaches the
        // geocode step.
        isSelectOnMap = true;
        frame_icon_select_onmap.animate().translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400);
        //地图影藏视图上移
        if (!isRoutePlan) {
            SlideBottomOut(true);
            btnSelectMapSlideIn();
        }
        if (isSelectOnMap) {
            // Switching the tag to STATUS lets geocodeJson's callback write its result into the
            // edit text and mAddress.
            GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_STATUS;
            mPtCenter = new LatLng(mGoogleMap.getCameraPosition().target.latitude, mGoogleMap.getCameraPosition().target.longitude);
            LatLng latLng = mGoogleMap.getCameraPosition().target;
            geocodeJson(latLng);
        }

    }

    /**
     * Styles the map and registers the idle listener. If the location fix arrived first (the
     * coordinates are no longer both 0.0), it draws the location here; otherwise googleLocation's
     * callback draws it later.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        //设置地图样式
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        mGoogleMap.setOnCameraIdleListener(this);
        if (mCurrentLat != 0.0 || mCurrentLon != 0.0) {
            showCurrentLocation();
        }
    }

    /**
     * Centres the camera at zoom level 15 on the device location and drops the location icon
     * there; it needs both mGoogleMap and the coordinates to be set.
     */
    private void showCurrentLocation() {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCurrentLat, mCurrentLon), 15));
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(mCurrentLat, mCurrentLon))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location)));
    }

    /**
     * Starts the device location lookup through AddressUtils. On success it stores the coordinates
     * and sets mCity to an empty string, which unblocks the text watcher and selectOnMap, because
     * both return early while mCity is null. It then seeds the suggestion list by running
     * autocomplete on the first geocoded address.
     */
    private void googleLocation() {
        AddressUtils.googleLocation(this, new AddressUtils.GoogleLocationListener() {
            @Override
            public void googleLocationSuccess(GeocodeJsonBean bean, Location location) {
                mCity = "";
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                GEOCODE_SEARCH_TAG = GEOCODE_SEARCH_TAG_MAP_FIRST;
                placeAutocompleteJson(bean.results.get(0).formatted_address);

                // If location arrives before onMapReady, the camera and marker are set there.
                if (mGoogleMap != null) {
                    showCurrentLocation();
                }

            }
        });
    }

    /**
     * Reverse-geocodes a point on the IO scheduler and delivers the result on the main thread. The
     * point is sent as "lat,lng" text, for example (31.23, 121.47) becomes "31.23,121.47". Only
     * the first result's formatted address is used.
     */
    private void geocodeJson(LatLng latLng) {
        GoogleApiWrapper.getInstance().geocodeJson(latLng.latitude + "," + latLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        String formatted_address = geocodeJsonBean.results.get(0).formatted_address;
                        if (GEOCODE_SEARCH_TAG_MAP_STATUS.equals(GEOCODE_SEARCH_TAG)) {
                            mapCity = "";
                            // Writing the text fires the text watcher, so a geocoded centre also
                            // starts an autocomplete search for that address.
                            setEditTextAddress(formatted_address, latLng, mCity);
                            // mAddress is read by selectOnMap, which returns early until at least
                            // one geocode has completed.
                            mAddress = formatted_address;
                        }
                    }
                });
    }

    /**
     * Runs Places autocomplete for the text and turns each prediction into a list row. The first
     * response is appended to the history list, and each later response replaces the whole list.
     * Errors and empty responses leave the list unchanged.
     */
    private void placeAutocompleteJson(String address) {
        GoogleApiWrapper.getInstance().placeAutocompleteJson(address)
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
                    public void onNext(PlaceAutocompleteJsonBean placeAutocompleteJsonBean) {

                        if (placeAutocompleteJsonBean == null || placeAutocompleteJsonBean.predictions == null || placeAutocompleteJsonBean.predictions.size() <= 0) {
                            return;
                        }

                        List<CityAddressLatLngEntity> list = new ArrayList<>();

                        for (PlaceAutocompleteJsonBean.PredictionsJson json : placeAutocompleteJsonBean.predictions) {

                            CityAddressLatLngEntity item = new CityAddressLatLngEntity();
                            //goole 没有城市，做默认空字符串
                            item.setCity("");
                            // Each prediction starts its own detail request, and the item is added
                            // to the list before its coordinates arrive; until onNext sets them,
                            // getGoogleLatLng stays unset and a click on that row is ignored by
                            // the address listener.
                            GoogleApiWrapper.getInstance().placeDetailsJson(json.place_id)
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
                                        public void onNext(PlaceDetailJsonBean placeDetailJsonBean) {
                                            //转换成 LatLng
                                            item.setGoogleLatLng(new LatLng(placeDetailJsonBean.result.geometry.location.lat, placeDetailJsonBean.result.geometry.location.lng));
                                        }
                                    });

                            // The main text becomes the row's address (later the Tip name) and the
                            // secondary text its district.
                            item.setAddress(json.structured_formatting.main_text);
                            item.setDistrict(json.structured_formatting.secondary_text);
                            // Cities are always empty here, so while mCity is also empty every
                            // prediction is marked as being in the current city.
                            item.setCurrentCity(item.getCity().equals(mCity));
                            list.add(item);
                        }

                        // showHistory is false only for the first response, which comes from the
                        // location lookup; that keeps the stored history above the first
                        // suggestions. Later responses, from typing or geocoding, replace the list
                        // and drop the history rows.
                        if (!showHistory) {
                            // 第一次 追加到历史列表后
                            suggestionInfoList.addAll(list);
                            showHistory = true;
                        } else {
                            // 之后 替换为搜索结果
                            suggestionInfoList = list;
                        }
                        // Sets the current edit text as the search font on every row, history
                        // included, and recomputes the current-city flag for rows that are
                        // CityAddressLatLngEntity.
                        for (Object item : suggestionInfoList) {
                            if (item instanceof CityAddressLatLngEntity) {
                                ((CityAddressLatLngEntity) item).setSearchFont(et_end.getText().toString());
                                try {
                                    if (((CityAddressLatLngEntity) item).getCity().equals(mCity)) {
                                        ((CityAddressLatLngEntity) item).setCurrentCity(true);
                                    } else {
                                        ((CityAddressLatLngEntity) item).setCurrentCity(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        addressAdapter.setDatas(suggestionInfoList);
                    }
                });
    }

    @OnClick(R.id.iv_select_route_strategy_close)
    void onFinish() {
        finish();
    }


    /**
     * Returns the map centre as the result. It does nothing until a location fix (mCity), a
     * camera-idle centre (mPtCenter) and a geocoded address (mAddress) all exist. Points closer
     * than 500 m to homeOrCompany are refused with a toast.
     */
    @OnClick(R.id.btn_select_route_strategy_on_map)
    void selectOnMap() {

        if (mAddress == null || mPtCenter == null || mCity == null) {
            return;
        }
        if (homeOrCompany != null) {
            boolean distanceShort = addressIsDistanceShort(new CityAddressLatLngEntity(mCity, mAddress, new LatLng(mPtCenter.latitude, mPtCenter.longitude)),
                    new CityAddressLatLngEntity(homeOrCompany.getAddress(), homeOrCompany.getName(), new LatLng(homeOrCompany.getPoint().getLatitude(), homeOrCompany.getPoint().getLongitude())));
            if (distanceShort) {
                // Reads the same extra that initViews copied into selectPointNotHomeAndCompany,
                // with the same default of true.
                if (getIntent().getBooleanExtra("home_company_view", true)) {
                    showToast(getString(R.string.start_end_jin));
                } else {
                    showToast(getString(R.string.companu_home_jin));
                }
                return;
            }
        }

        Tip tip = new Tip();
        tip.setPostion(new LatLonPoint(mPtCenter.latitude, mPtCenter.longitude));
        tip.setName(mAddress);
        // mapCity is set to an empty string by each geocode result before mAddress is, so the Tip
        // address here is empty once selection is possible.
        tip.setAddress(mapCity);
        setResult(tip);
    }

    /**
     * Closes the keyboard before finishing, then hands the Tip back under the "tip" extra with
     * RESULT_OK.
     */
    private void setResult(Tip tip) {

        KeybordS.closeKeybord(et_end, this);
        Intent intent = new Intent();
        intent.putExtra("tip", tip);
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick(R.id.reset_location)
    void resetLoc() {
        if (mGoogleMap == null) {
            return;
        }
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(mCurrentLat, mCurrentLon)));
    }

    private void initListener() {

        et_end.addTextChangedListener(editTextWatcher);
        et_end.setOnFocusChangeListener(etOnFocusListener);
        et_end.setOnClickListener(etOnClickListener);
    }

    /**
     * Loads the saved history list from Hawk under "sp_key_history_address", or starts with an
     * empty list. It flags each entry as history, attaches it to the adapter under a header row,
     * and sets up the panel, layout and keyboard listeners before showing the list.
     */
    private void initAddressListView() {
        suggestionInfoList = new ArrayList<>();
        //展示最近搜索历史

        suggestionInfoList = (List<CityAddressLatLngEntity>) Hawk.get("sp_key_history_address");
        if (suggestionInfoList == null) {
            suggestionInfoList = new ArrayList<>();
        }
        for (CityAddressLatLngEntity item : (List<CityAddressLatLngEntity>) suggestionInfoList) {
            item.setHistory(true);
        }
        addressAdapter = new SimpleRecyclerViewAdapter<>(this, ItemSearchAddressTipViewHolder2.class, R.layout.item_set_address);
        addressAdapter.setListener(addressListener);
        addressAdapter.setDatas(suggestionInfoList);
        addressAdapter.setHeadView(ItemNewSetAddress.class, R.layout.item_home_and_company2, setAddressClickListener);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(addressAdapter);

        // Runs once, after the first layout pass, because the listener removes itself. It records
        // the panel's measured height and its default title height; isShowAddressList and
        // SlideBottomOut read defaultSlideTitleHeight later.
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
            public void top(int top, int status) {
                // Card corner radius follows the panel's top position: a top of 59 passes 100 to
                // dp2px, and integer division by 10 then gives the radius. Whenever the radius is
                // positive, the select button is hidden and, unless status is 1, the keyboard is
                // closed.
                int radius = UiUtils.dp2px(QcxSetAddressGoogleActivity.this, 159 - top) / 10;
                rflSlide.setRadius(radius);
                if (radius > 0) {
                    if (btnSelectOnMap != null) {
                        btnSelectOnMap.setVisibility(View.GONE);
                    }
                    if (status != 1) {
                        KeybordS.closeKeybord(et_end, QcxSetAddressGoogleActivity.this);
                    }
                }

            }
        });

        //软键盘弹出时显示地址列表
        softKeyBroadManager = new SoftKeyBroadManager(flContent);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // The list is shown again only if the panel is not already showing, so repeated
                // keyboard openings do not reset the panel.
                if (!slideBottom.isPanelShowing()) {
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
     * True displays the panel: it restores the recorded title height, hides the reset and select
     * buttons, and marks the title as shown so SlideBottomOut can run again. False hides the
     * panel, shows the reset button and closes the keyboard.
     */
    private void isShowAddressList(boolean isShow, boolean edittextIsShow) {
        if (slideBottom == null) {
            return;
        }
        slideBottom.setVisibility(View.VISIBLE);
        try {
            if (isShow) {
                img_ResetLocation.setVisibility(View.GONE);
                btnSelectOnMap.setVisibility(View.GONE);

                // Zero means the first layout pass has not recorded a height yet, so the panel
                // keeps its current title height.
                if (defaultSlideTitleHeight != 0) {
                    slideBottom.setmTitleHeightNoDisplay(defaultSlideTitleHeight);
                }
                slideBottom.displayPanel();
                slideTitleShow = true;
            } else {
                slideBottom.hide();
                img_ResetLocation.setVisibility(View.VISIBLE);
                KeybordS.closeKeybord(et_end, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title height measured after the first layout; SlideBottomOut animates from this value down
     * to 0.
     */
    float defaultSlideTitleHeight;

    /**
     * Posts the update to the view's message queue, then places the cursor after the last
     * character, for example at 5 for "Hello".
     */
    private void setEditTextStr(final EditText editText, final String s) {
        if (editText == null) return;
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setText(s);
                editText.setSelection(s.length());
            }
        });

    }


    /**
     * Besides the visible text, the point, address and city are stored as view tags under their
     * own ids.
     */
    private void setEditTextAddress(String address, LatLng latLng, String city) {
        et_end.setText(address);
        et_end.setTag(R.id.edit_tag_location, latLng);
        et_end.setTag(R.id.edit_tag_address, address);
        et_end.setTag(R.id.edit_tag_city, city);
        et_end.setSelection(address.length());
    }


    /**
     * 底部面板标题动画滑出
     */
    boolean isAnimating;
    /**
     * Cleared when the slide-out animation ends and set again by isShowAddressList(true), so the
     * title slides out at most once per display of the list.
     */
    boolean slideTitleShow = true;
    private Interpolator mAnimationInterpolator = new AccelerateInterpolator();

    /**
     * Animates the hidden-title height from defaultSlideTitleHeight to 0 over 200 ms, then hides
     * the panel. Called with false, it sets the height to 0 immediately without animating.
     * isAnimating keeps overlapping camera-idle events from starting a second animator.
     */
    private void SlideBottomOut(boolean slideout) {
        if (!slideTitleShow) {
            return;
        }
        if (!isAnimating) {
            if (!slideout) {
                slideBottom.setmTitleHeightNoDisplay(0);
                return;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(defaultSlideTitleHeight, 0);
            animator.setTarget(slideBottom);
            animator.setDuration(200);
            animator.setInterpolator(mAnimationInterpolator);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animationValue = (float) animation.getAnimatedValue();
                    slideBottom.setmTitleHeightNoDisplay(animationValue);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Set on start rather than before start(), and cleared only on end.
                    isAnimating = true;

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    slideTitleShow = false;
                    isAnimating = false;
                    slideBottom.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();

        }

    }


    /**
     * Does nothing if the button is already visible. Otherwise it makes the button visible as the
     * slide-up starts, so the animation is seen, and again when it ends.
     */
    private void btnSelectMapSlideIn() {
        if (btnSelectOnMap.getVisibility() == View.VISIBLE) {
            return;
        }
        YoYo.with(Techniques.SlideInUp).duration(500).onStart(new YoYo.AnimatorCallback() {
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
     * Map centre from the latest camera-idle event; selectOnMap uses it as the returned position.
     */
    private LatLng mPtCenter;
    private String mapCity;
    private boolean selectPointNotHomeAndCompany;
    private String mAddress;
    /**
     * Null until the first location fix, then an empty string. The text watcher and selectOnMap
     * both use null as "not ready".
     */
    private String mCity;
    //选图有关
    boolean isSelectOnMap = false;

    TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        // Starts an autocomplete search for each non-empty text change once a location fix exists.
        // addressTemp holds the last searched text, so the same text is never sent twice in a row,
        // even when it is written back programmatically.
        @Override
        public void afterTextChanged(Editable editable) {

            if (editable.length() <= 0) {
                return;
            }
            if (mCity == null) {
                return;
            }
            if (addressTemp != null && addressTemp.equals(editable.toString())) {
                return;
            }
            addressTemp = editable.toString();
            placeAutocompleteJson(editable.toString());
        }
    };

    String addressTemp = null;

    View.OnFocusChangeListener etOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean isFocus) {
        }
    };

    View.OnClickListener etOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only a tap on an edit text that already has focus reopens the list here; the first
            // tap gives focus, and the keyboard listener handles the list in that case.
            if (v.hasFocus()) {
                isShowAddressList(true, true);
            }
        }
    };

    /**
     * 选择的地址与公司 家的地址相距不足500米时视为过近
     */
    private boolean addressIsDistanceShort(CityAddressLatLngEntity itemAddress, CityAddressLatLngEntity destinationAddress) {
        // Great-circle distance in metres. A point 480 m from the home or company address counts
        // as too close, while one 520 m away is allowed.
        double distance = SphericalUtil.computeDistanceBetween(itemAddress.getGoogleLatLng(), destinationAddress.getGoogleLatLng());
        return distance < 500;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // setMyLocationEnabled needs a location permission, so the call is skipped when neither
        // fine nor coarse location has been granted.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            super.onDestroy();
            return;
        }
        if (mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(false);
        }
        super.onDestroy();
    }

}
