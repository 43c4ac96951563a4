/*
 * Lets a passenger publish a trip between a start and an end point that arrive as JSON intent
 * extras. initViews parses both points and, only when both have coordinates, draws the route and
 * opens a time picker: the day-time picker for the same city, otherwise the month picker. During
 * that first pass the time callbacks call nextOper, which may open the seat picker; a seat choice
 * asks the presenter for a price, and getPublishPriceSuccess slides up the release panel. The
 * panel's rows reopen single dialogs. Publishing reverse-geocodes the start and then the end point
 * before passengerReleaseTravel calls the presenter, whose callbacks land back in this activity.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.OwnerTimePickerDialog;
import com.dalmeren.qutaxi.dialog.SetPassengerNumDialog;
import com.dalmeren.qutaxi.dialog.SetTravelRemarksDialog;
import com.dalmeren.qutaxi.dialog.TimePickerDialog;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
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
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.PassengerRouteOverlay;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.widget.TextButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view (price and create callbacks), as the click listener for the panel
 * rows, and as the listener for the geocoder's reverse-geocode answers.
 */
public class PassengerFastReleaseTraverActivity extends BaseActivity implements IReleaseTraverView, View.OnClickListener, OnGetGeoCoderResultListener {

    private MapView mMapView;

    /**
     * True during the first guided pass; the seat and time row clicks set it false, and the time
     * callbacks check it to choose between nextOper and reopening the release panel.
     */
    boolean isFirstOpen = true;
    @BindView(R.id.img_set_time)
    LinearLayout imgSetTime;
    @BindView(R.id.btn_release_route)
    TextButton btnReleaseRoute;
    /**
     * Injected in onInject and also handed to the base class as its presenter.
     */
    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;
    private SetTravelRemarksDialog remarksPickerDialog;
    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;
    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;
    @BindView(R.id.tv_emergency_setting_hint)
    TextView tvEmergencySettingHint;
    @BindView(R.id.dexrel_set_emergency_contact)
    LinearLayout dexRelSetEmergencyContact;
    @BindView(R.id.passenger_release_route)
    LinearLayout dexLinearReleaseRoute;
    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    @BindView(R.id.passenger_price_tv)
    TextView passenger_price_tv;

    private BaiduMap mBaiduMap;
    /**
     * Parsed from intent JSON in initData; route drawing, pricing, city comparison and publishing
     * all read them, so they are used only when isCanFastReleaseTravel was set.
     */
    private CityAddressLatLngEntity startPoint;
    private CityAddressLatLngEntity endPoint;

    private OwnerTimePickerDialog timePickerDialog;
    private TimePickerDialog timePickerMonthDialog;
    private SetPassengerNumDialog seatsPickerDialog;
    /**
     * Departure time from the pickers; 0 means not chosen yet, which makes nextOper reopen a time
     * picker, and it is also passed back to the pickers as the preselected value.
     */
    private long startTime;
    /**
     * 0 means no passenger count chosen yet; nextOper then opens the seat picker.
     */
    private int seats; //乘客人数
    /**
     * Filled from the acceptable maximum price in the price response and sent unchanged when the
     * trip is created.
     */
    private double standardPrice;//运价
    private List<String> remarks;//备注
    /**
     * Both business circles are filled by the two reverse-geocode rounds started by the publish
     * button and go into the two route nodes.
     */
    private String startBusinessCircle;
    private String endBusinessCircle;
    /**
     * Set once a publish click starts geocoding and cleared only in the create success or failure
     * callbacks; while set, further publish clicks only show a toast.
     */
    private boolean isLoading = false;
    /**
     * Tell onGetReverseGeoCodeResult which round an answer belongs to; the publish click resets
     * them to start=true, end=false.
     */
    private boolean createStartType = false;
    private boolean createEndType = false;
    //搜索模块
    private GeoCoder mGeoCoderSearch = null;


    /**
     * True only when both points parsed and both carry a LatLng; without it no route is drawn and
     * no picker opens on entry.
     */
    private boolean isCanFastReleaseTravel = false;


    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_fast_release_traver;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        this.presenter = releaseTraverPresenter;
    }

    /**
     * initData must run first because the flag it sets decides whether the delayed block runs; the
     * geocoder is set up before any publish click can use it.
     */
    @Override
    protected void initViews() {
        Log.d("ljj", "快速");
        initData();
        initGetGeoCoder();
        initUI();
        initListener();
        // The Handler is created on the main thread, so the route drawing and the first picker run
        // once on the UI thread 200 ms after setup.
        if (isCanFastReleaseTravel) {
            //路线
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    routePlanSearch();
                    if (isSameCity()) {
                        createTimePickerDialog();
                    } else {
                        createTimePickerMonthDialog();
                    }
                }
            }, 200);
        }
    }

    /**
     * Registers this activity for both geocode callbacks; only the reverse one does any work.
     */
    private void initGetGeoCoder() {
        // 初始化搜索模块，注册事件监听
        mGeoCoderSearch = GeoCoder.newInstance();
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * With no intent the points stay null and the flag stays false.
     */
    private void initData() {
        if (getIntent() == null) {
            return;
        }
        startPoint = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_start_point"), CityAddressLatLngEntity.class);
        endPoint = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_end_point"), CityAddressLatLngEntity.class);
        // Example: a start point with a LatLng but an end point without one leaves the flag false,
        // so the screen shows only the map.
        if (startPoint != null && endPoint != null) {
            if (startPoint.getLatLng() != null && endPoint.getLatLng() != null) {
                isCanFastReleaseTravel = true;
            }
        }
    }

    private void initListener() {
        dexRelSetEmergencyContact.setOnClickListener(this);
        imgSetTime.setOnClickListener(this);
        dexLinearSetSeats.setOnClickListener(this);
        dexlinSetMarks.setOnClickListener(this);
        tvValuationRules.setOnClickListener(this);
        btnReleaseRoute.setOnClickListener(this);
    }

    /**
     * Applies the custom map style file, hides the zoom buttons and keeps the map handle that the
     * route overlay and onDestroy use.
     */
    private void initUI() {
        setTitle("");
        mMapView = findViewById(R.id.select_route_strategy_mapView);
        String customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(customStyleFilePath);
        mMapView.setMapCustomStyleEnable(true);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        // The emergency-contact hint depends on a stored flag; onResume repeats this check so the
        // text changes after returning from SetSecurityActivity.
        boolean haveFamily = SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily");
        if (haveFamily) {
            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else {
            tvEmergencySettingHint.setText(R.string.set_emergency_);
        }
    }

    /**
     * Places start and end markers with info windows (both built by getStartInfoWindow), adds them
     * to the map and zooms so both ends fit.
     */
    private void routePlanSearch() {
        PassengerRouteOverlay overlay = new PassengerRouteOverlay(mBaiduMap);
        overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, startPoint.getAddress(), startPoint.getLatLng()));
        overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, endPoint.getAddress(), endPoint.getLatLng()));
        overlay.setmStartLocation(startPoint.getLatLng());
        overlay.setmEndLocation(endPoint.getLatLng());
        overlay.addToMap();
        overlay.zoomToSpan();
    }


    /**
     * Built once and reused. Confirm, outside tap and cancel all do the same thing: store the
     * dialog's time and dismiss it, so even a cancel records a time and startTime stops being 0.
     * In the first pass they go on to nextOper, afterwards they reopen the release panel.
     */
    private void createTimePickerDialog() {
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog()
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long timeDate, OwnerTimePickerDialog pickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    }).setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long timeDate, OwnerTimePickerDialog pickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    }).setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(long timeDate, OwnerTimePickerDialog pickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                nextOper();
                            }

                        }
                    });
        }

        // Preselects the last chosen time; on the first opening this is 0.
        timePickerDialog.setSelectTime(startTime);
        showDialog(timePickerDialog, "");
    }

    /**
     * Month picker for trips between cities, built once with type 1; unlike the day picker, only
     * confirm and outside-tap listeners are set, both storing the time in the same way.
     */
    private void createTimePickerMonthDialog() {
        if (timePickerMonthDialog == null) {
            timePickerMonthDialog = new TimePickerDialog()
                    .setType(1)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long timeDate, TimePickerDialog pickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    }).setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long timeDate, TimePickerDialog pickerDialog, String tag) {
                            if (!isFirstOpen) {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);
                            } else {
                                startTime = timeDate;
                                pickerDialog.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");
    }

    /**
     * 选择乘客人数的对话框
     */
    private void createSeatsPickerDialog() {
        // Built once as a passenger (not driver) picker. Confirm and outside tap store the count
        // and request a new price, and the panel appears only after that price arrives; cancel
        // stores the count but just reopens the panel, keeping the previous price.
        if (seatsPickerDialog == null) {
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setDriver(false)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int nums, SetPassengerNumDialog passengerNumDialog) {
                            seats = nums;
                            passengerNumDialog.dismiss();
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    }).setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int nums, SetPassengerNumDialog pickerDialog) {
                            seats = nums;
                            pickerDialog.dismiss();
                            getPublishPrice();
                        }
                    }).setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int nums, SetPassengerNumDialog pickerDialog) {
                            seats = nums;
                            pickerDialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });
        }
        showDialog(seatsPickerDialog, "");
    }

    /**
     * 获取指定条件的运价
     */
    private void getPublishPrice() {
        // The price request takes each point as {longitude, latitude}, the reverse of the order
        // used by the route nodes in passengerReleaseTravel.
        double[] startPoints = {startPoint.getLatLng().longitude, startPoint.getLatLng().latitude};
        double[] endPoints = {endPoint.getLatLng().longitude, endPoint.getLatLng().latitude};
        releaseTraverPresenter.getPublishPrice(startPoints, endPoints, seats, 1);
    }

    /**
     * 备注对话框
     */
    private void createRemarksPickerDialog() {
        // Built once; every close path stores the selected remarks, sets isRemark when the list is
        // non-empty and reopens the panel without requesting a new price.
        if (remarksPickerDialog == null) {
            remarksPickerDialog = new SetTravelRemarksDialog()
                    .setTravelRemarkListener(new SetTravelRemarksDialog.onRemarkListener() {
                        @Override
                        public void remarkData(double price, ArrayList<String> remarkArray, SetTravelRemarksDialog remarksDialog) {
                            if (remarkArray.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = remarkArray;
                            remarksDialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    }).setOnOutSideClickListener(new SetTravelRemarksDialog.OnOutSideClickListener() {
                        @Override
                        public void onOutSideClick(double price, ArrayList<String> remarkArray, SetTravelRemarksDialog remarksDialog) {
                            if (remarkArray.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = remarkArray;
                            remarksDialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    }).setOnCancelClickListener(new SetTravelRemarksDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick(ArrayList<String> remarkArray, SetTravelRemarksDialog remarksDialog) {
                            if (remarkArray.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }
                            remarks = remarkArray;
                            remarksDialog.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });

        }
        showDialog(remarksPickerDialog, "");
    }

    /**
     * Shows the fragment only when it is not already added, visible or being removed, so a
     * repeated call does not add the same DialogFragment to the manager twice.
     */
    private void showDialog(DialogFragment dialog, String tag) {
        if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving()) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Decides the next step of the first pass. Example: startTime 0 reopens the day or month
     * picker depending on the cities; a time set with seats 0 opens the seat picker; both set does
     * nothing.
     */
    private void nextOper() {
        // Any time or seat dialog still visible or still being removed stops this call, so no
        // second dialog is opened on top of it.
        if (dialogIsShow(timePickerDialog) || dialogIsShow(seatsPickerDialog)) {
            return;
        }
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
        }
    }

    /**
     * A dialog that is being removed still counts as shown here.
     */
    private boolean dialogIsShow(DialogFragment dialog) {
        return dialog != null && (dialog.isVisible() || dialog.isRemoving());
    }

    /**
     * Exact, case-sensitive string comparison of the two city names; for example equal names
     * choose the day-time picker, different names the month picker.
     */
    private boolean isSameCity() {
        String startCity = startPoint.getCity();
        String endCity = endPoint.getCity();
        if (startCity.equals(endCity)) {
            return true;
        }
        return false;
    }

    @BindView(R.id.dexlin_set_marks)
    LinearLayout dexlinSetMarks;

    /**
     * Chooses the remarks row text and colour when the release panel is shown.
     */
    private boolean isRemark = false;

    /**
     * 选择完成后展开出发选择框
     *
     * @param view
     */
    private void showReleaseRouteView(View view) {
        // Runs only when the panel is GONE, so values are written just as it appears; a call while
        // it is visible leaves the texts as they were.
        if (View.GONE == view.getVisibility()) {
            view.setVisibility(View.VISIBLE);
            // Joins the formatted day, the time as " HH:mm" and the departure suffix string.
            tv_set_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) + DateUtil.getTimeStr(startTime, " HH:mm") + getString(R.string.travel_go));
            tvSetSeats.setText(String.valueOf(seats));
            if (isRemark) {
                tvRemarks.setText(R.string.qcx_remark_yes);
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            } else {
                tvRemarks.setText(getString(R.string.qcx_add_remarks));
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            }
            //设置动画
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    /**
     * 选择完成后关闭出发选择框
     *
     * @param view
     */
    private void closeReleaseRouteView(View view) {
        // The panel slides down by its own height and becomes GONE only when the 300 ms animation
        // ends; a show call during the slide still sees it VISIBLE and does nothing.
        if (view.getVisibility() == View.VISIBLE) {
            //设置动画
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(300);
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
     * 发布行程
     */
    private void passengerReleaseTravel() {
        // Sends exactly two nodes, start then end, each with latitude before longitude, plus the
        // business circles from geocoding; the end point is added to the address history as soon
        // as the request is sent, before any result.
        List<NodeListBean> nodeList = new ArrayList<>();
        nodeList.add(new NodeListBean(startPoint.getLatLng().latitude, startPoint.getLatLng().longitude, startPoint.getAddress(), startPoint.getCity(), startBusinessCircle));
        nodeList.add(new NodeListBean(endPoint.getLatLng().latitude, endPoint.getLatLng().longitude, endPoint.getAddress(), endPoint.getCity(), endBusinessCircle));
        releaseTraverPresenter.passengerTravelCreate(seats, standardPrice, remarks, 0, startTime, nodeList, AddressUtils.getGlobal(""));
        AddressUtils.addAddressToHistory(endPoint);
    }


    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;


    /**
     * The back icon just closes the screen.
     */
    @OnClick(R.id.iv_top_back)
    void IconBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Seat and time rows close the panel and end the first pass, so their dialogs reopen
            // the panel instead of chaining through nextOper; the remarks row leaves isFirstOpen
            // unchanged.
            case R.id.dexlin_set_seats: //人数
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createSeatsPickerDialog();
                break;
            case R.id.dexlin_set_marks: //备注
                closeReleaseRouteView(dexLinearReleaseRoute);
                createRemarksPickerDialog();
                break;
            case R.id.dexrel_set_emergency_contact: //添加紧急联系人
                ActivityJumpUtil.next(this, SetSecurityActivity.class);
                break;
            case R.id.img_set_time: //时间
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                break;
            case R.id.tv_valuation_rules: //运费规则
                H5PageUtil.toWebView("https://cdn.carpool.example/static/billing-rule.html", this);
                break;
            case R.id.btn_release_route: //发布行程
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                }
                // Marks the coming answer as the start-point round so onGetReverseGeoCodeResult
                // asks for the end point next instead of publishing at once.
                createStartType = true;
                createEndType = false;
                // Looks up the start point's surroundings within a 500 m radius to get its
                // business circle.
                ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                        .location(startPoint.getLatLng())
                        .newVersion(1)
                        .radius(500);
                mGeoCoderSearch.reverseGeoCode(option);
                isLoading = true;
                break;
        }
    }

    @Override
    protected void onResume() {
        // The map view is resumed together with the activity; the hint is refreshed because
        // SetSecurityActivity may have changed the stored flag.
        mMapView.onResume();
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        boolean haveFamily = SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily");
        if (haveFamily) {
            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else {
            tvEmergencySettingHint.setText(R.string.set_emergency_);
        }
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
    }

    /**
     * Releases the geocoder, turns off the location layer and destroys the map view, then drops
     * the reference.
     */
    @Override
    protected void onDestroy() {
        mGeoCoderSearch.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity entity) {
        // The accepted maximum price becomes the price sent with the trip; appending "" turns the
        // formatted value into display text.
        standardPrice = entity.getAcceptableMaxPrice();
        passenger_price_tv.setText(CommonUtil.formatDoubleTwo(standardPrice, 2, 4) + "");
        showReleaseRouteView(dexLinearReleaseRoute);
    }

    @Override
    public void getPublishPriceFail(String mess) {
        // Without a price the trip cannot be published, so the screen closes after showing the
        // message.
        showToast(mess);
        finish();
    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean) {

    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean) {

    }

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean createPassTravelBean) {
        // Clears isLoading, opens the trip status screen with the new subscription id and closes
        // this screen.
        isLoading = false;
        TravelNoneActivity.start(this, 1, createPassTravelBean.subscribeInfoDTO.id, 1);
        finish();
    }

    @Override
    public void passengerTravelCreateFail(String s) {
        // Clears isLoading so the publish button works again; a blank message is replaced by the
        // generic server-error text.
        isLoading = false;
        if (StringUtils.isTrimEmpty(s)) {
            showToast(getString(R.string.qcx_server_error));
        } else {
            showToast(s);
        }
    }

    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean createDriverTravelBean) {
    }

    @Override
    public void driverTravelCreateFail(String s) {

    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean) {

    }

    @Override
    public void imageCompareSuccess(ImageCompareBean imageCompareBean) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    /**
     * Reverse-geocode results arrive in two rounds from one click. The first round answers the
     * start-point lookup: it stores that business circle in both endBusinessCircle and
     * startBusinessCircle, requests the end point, and sets createEndType. The second round
     * overwrites endBusinessCircle with the end point's circle and then publishes the trip.
     * createStartType is never cleared; createEndType is cleared on each publish click.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (createStartType) {
            endBusinessCircle = reverseGeoCodeResult.getBusinessCircle();
            Log.e("ljj", endBusinessCircle + "--结束--" + endPoint.getLatLng());
            if (createEndType) {
                passengerReleaseTravel();
            } else {
                startBusinessCircle = reverseGeoCodeResult.getBusinessCircle();
                Log.e("ljj", startBusinessCircle + "--开始--" + startPoint.getLatLng());
                ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                        .location(endPoint.getLatLng())
                        .newVersion(1)
                        .radius(500);
                mGeoCoderSearch.reverseGeoCode(option);
                createEndType = true;
            }
        }
    }
}
