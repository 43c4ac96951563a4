/*
 * Lets a passenger publish a trip from a start and end point passed in as JSON intent extras, on a
 * Google map. initData parses both points, and the screen then takes one of two paths. If both
 * points have Google coordinates, onMapReady draws markers and a curve between them, and a delayed
 * callback opens a time picker. The time picker is then chained into a seat picker, a price
 * request and a slide-up summary panel. Rows on that panel reopen the time, seat and remarks
 * dialogs, and the release button sends the trip to ReleaseTraverPresenter. Results come back
 * through the IReleaseTraverView callbacks. Shared fields (startTime, seats, remarks,
 * standardPrice) carry the user's choices between the dialogs, the panel and the request.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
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
import com.dalmeren.qutaxi.model.bean.google.MineGoogleUtils;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.widget.TextButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view (price and passenger-creation results), as the click listener for
 * the panel rows, and as the callback that receives the Google map once it is loaded.
 */
public class PassengerFastReleaseTraverGoogleActivity extends BaseActivity implements IReleaseTraverView, View.OnClickListener, OnMapReadyCallback {


    /**
     * Null until onMapReady runs, which is why routePlanSearch is only reached from there and
     * onDestroy checks it for null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Bound from the layout but hidden in initUI; the Google map fragment inside
     * passenger_fast_google_map_layout is shown in its place.
     */
    @BindView(R.id.select_route_strategy_mapView)
    MapView mMapView;
    @BindView(R.id.passenger_fast_google_map_layout)
    RelativeLayout passenger_fast_google_map_layout;

    @BindView(R.id.dexrel_set_emergency_contact)
    LinearLayout dexRelSetEmergencyContact;
    @BindView(R.id.dexlin_set_marks)
    LinearLayout dexlinSetMarks;
    @BindView(R.id.dexlin_set_seats)
    LinearLayout dexLinearSetSeats;

    @BindView(R.id.img_set_time)
    LinearLayout imgSetTime;

    @BindView(R.id.btn_release_route)
    TextButton btnReleaseRoute;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;

    @BindView(R.id.tv_set_seats)
    TextView tvSetSeats;

    /**
     * Summary panel showing time, seats, remarks and price; showReleaseRouteView and
     * closeReleaseRouteView slide it in and out.
     */
    @BindView(R.id.passenger_release_route)
    LinearLayout dexLinearReleaseRoute;

    @BindView(R.id.tv_emergency_setting_hint)
    TextView tvEmergencySettingHint;

    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    //乘客 标准金额

    @BindView(R.id.passenger_price_tv)
    TextView passenger_price_tv;

    @Inject
    ReleaseTraverPresenter releaseTraverPresenter;

    /**
     * True until the user taps the time or seat row. While true, each picker callback chains into
     * nextOper; once false, the callbacks show the summary panel instead.
     */
    boolean isFirstOpen = true;

    private OwnerTimePickerDialog timePickerDialog;//时间选择
    private TimePickerDialog timePickerMonthDialog;//时间选择
    private SetPassengerNumDialog seatsPickerDialog;//座位选择
    private SetTravelRemarksDialog remarksPickerDialog;//备注

    /**
     * 0 means no time chosen yet; nextOper uses that to decide whether the time picker must open.
     */
    private long startTime;//时间戳
    /**
     * 0 means no seat count chosen yet; nextOper then opens the seat picker.
     */
    private int seats;//人数
    /**
     * Stays null until a remarks dialog callback runs, and is passed as is to
     * passengerTravelCreate.
     */
    private List<String> remarks;//备注

    /**
     * Set only by getPublishPriceSuccess, so it stays 0 if the user cancels the seat picker before
     * any price has arrived.
     */
    private double standardPrice;//乘客 标准

    /**
     * Blocks a second create request: set when the release button sends one, cleared in both
     * passenger-create callbacks.
     */
    private boolean isLoading = false;

    /**
     * Both business-circle values start empty and are not reassigned in this class; they go into
     * the node list unchanged.
     */
    private String startBusinessCircle = "";
    private String endBusinessCircle = "";

    /**
     * Set only in initData, and only when both points and both of their Google coordinates are
     * present.
     */
    private boolean isCanFastReleaseTravel = false;//是否存在行程出发和结束点

    private boolean isRemark = false;//是否有备注

    /**
     * Filled by initData from the intent; the map, price, same-city and create code all read its
     * Google coordinates and city.
     */
    private CityAddressLatLngEntity startPoint;
    private CityAddressLatLngEntity endPoint;

    @OnClick(R.id.back)
    void IconBack() {
        // Closes the screen without sending anything.
        finish();
    }


    @Override
    protected void onInject() {
        // Injection must run first, because releaseTraverPresenter is null until then and the base
        // class's presenter field is assigned from it.
        activityComponent.inject(this);
        presenter = releaseTraverPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_fast_release_traver;
    }

    @Override
    protected void initViews() {
        Log.d("dev", "快速");
        // initData must run before the isCanFastReleaseTravel check below, since it is the only
        // place that sets the flag.
        initData();
        initUI();
        initListener();
        if (isCanFastReleaseTravel) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // mGoogleMap is assigned only in onMapReady, so route drawing runs there and
                    // the first picker runs after a 200 ms delay instead of directly from
                    // initViews. Both read startPoint and endPoint, which is why they only run
                    // when initData found both points with Google coordinates.
                    // Trips within one city use OwnerTimePickerDialog; trips between cities use
                    // the type-1 TimePickerDialog. The same rule is repeated in nextOper and in
                    // the time-row click.
                    if (isSameCity()) {
                        createTimePickerDialog();
                    } else {
                        createTimePickerMonthDialog();
                    }
                }
            }, 200);
        }

    }

    private void initData() {
        // Without an intent both points stay null and the flag stays false, so no route is drawn
        // and no picker opens.
        if (getIntent() == null) {
            return;
        }
        // Both points arrive as JSON strings and are deserialised into CityAddressLatLngEntity
        // with Gson.
        startPoint = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_start_point"), CityAddressLatLngEntity.class);
        endPoint = GsonUtils.fromJson(getIntent().getStringExtra("fast_travel_end_point"), CityAddressLatLngEntity.class);

        if (startPoint != null && endPoint != null
                && startPoint.getGoogleLatLng() != null && endPoint.getGoogleLatLng() != null) {
            isCanFastReleaseTravel = true;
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

    private void initUI() {
        // Swaps the visible map: the bound MapView is hidden and the Google map layout is shown.
        mMapView.setVisibility(View.GONE);
        passenger_fast_google_map_layout.setVisibility(View.VISIBLE);
        // getMapAsync returns at once; the map arrives later through onMapReady.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        // The hint text depends on a stored flag; onResume repeats the same check so the hint
        // updates after returning from SetSecurityActivity.
        if (SPUtils.getInstance().getBoolean("Qcx_User_Info_haveFamily")) {
            tvEmergencySettingHint.setText(getString(R.string.traver_start_aqm));
        } else {
            tvEmergencySettingHint.setText(R.string.set_emergency_);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Applies a custom style from a raw resource before anything is drawn.
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        if (isCanFastReleaseTravel) {
            routePlanSearch();
        }
    }

    /**
     * Assumes both points and their Google coordinates are non-null, which onMapReady ensures by
     * checking isCanFastReleaseTravel first.
     */
    private void routePlanSearch() {
        //在地图上添加Marker，并显示
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(startPoint.getGoogleLatLng().latitude, startPoint.getGoogleLatLng().longitude))
                .draggable(false)
                .visible(true)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_start)));
        // The end marker uses the end icon; neither marker can be dragged, so the points cannot
        // change on the map.
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(endPoint.getGoogleLatLng().latitude, endPoint.getGoogleLatLng().longitude))
                .draggable(false)
                .visible(true)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_end)));


        // Centres on the end point at zoom 12 rather than fitting both points, so a long route can
        // extend beyond the screen.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(endPoint.getGoogleLatLng().latitude, endPoint.getGoogleLatLng().longitude), 12));

        // Draws a curved line from start to end using the helper, with 0.5 passed as its curve
        // parameter.
        MineGoogleUtils.drawCurveOnMap(mGoogleMap, new LatLng(startPoint.getGoogleLatLng().latitude, startPoint.getGoogleLatLng().longitude),
                new LatLng(endPoint.getGoogleLatLng().latitude, endPoint.getGoogleLatLng().longitude), 0.5);
    }


    /**
     * 创建日期选择器
     */
    private void createTimePickerDialog() {
        // Created once and reused, so its listeners are attached a single time and every later
        // open goes through the same callbacks.
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog()
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, OwnerTimePickerDialog fragment, String id) {
                            // Confirm, outside-tap and cancel all store the date shown in the
                            // picker, so even a cancel keeps a time. Example on the first run: the
                            // user confirms a date while isFirstOpen is true; nextOper then sees
                            // startTime non-zero and seats 0 and opens the seat picker.
                            if (!isFirstOpen) {
                                startTime = date;
                                fragment.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = date;
                                fragment.dismiss();
                                nextOper();
                            }
                        }
                    }).setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long date, OwnerTimePickerDialog fragment, String id) {
                            if (!isFirstOpen) {
                                startTime = date;
                                fragment.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = date;
                                fragment.dismiss();
                                nextOper();
                            }
                        }
                    }).setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(long date, OwnerTimePickerDialog fragment, String id) {
                            if (!isFirstOpen) {
                                startTime = date;
                                fragment.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = date;
                                fragment.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        // Preselects the last chosen time each time the dialog opens (0 before any choice).
        timePickerDialog.setSelectTime(startTime);
        showDialog(timePickerDialog, "");
    }

    /**
     * 创建日期选择器
     */
    private void createTimePickerMonthDialog() {
        // Used for trips between cities; unlike the same-city picker, it has no cancel listener.
        if (timePickerMonthDialog == null) {
            timePickerMonthDialog = new TimePickerDialog().setType(1)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long date, TimePickerDialog fragment, String id) {
                            if (!isFirstOpen) {
                                startTime = date;
                                fragment.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = date;
                                fragment.dismiss();
                                nextOper();
                            }
                        }
                    }).setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long date, TimePickerDialog fragment, String id) {
                            if (!isFirstOpen) {
                                startTime = date;
                                fragment.dismiss();
                                showReleaseRouteView(dexLinearReleaseRoute);

                            } else {
                                startTime = date;
                                fragment.dismiss();
                                nextOper();
                            }
                        }
                    });
        }
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");

    }


    /**
     * 创建座位选择器
     */
    private void createSeatsPickerDialog() {

        // Created lazily once; setDriver(false) configures it for a passenger.
        if (seatsPickerDialog == null) {
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setDriver(false)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog fragment) {
                            // Confirm and outside tap both store the count and request a price;
                            // the summary panel opens only from the price success callback.
                            seats = num;
                            fragment.dismiss();
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    }).setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int num, SetPassengerNumDialog fragment) {
                            seats = num;
                            fragment.dismiss();
                            getPublishPrice();

                        }
                    }).setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int num, SetPassengerNumDialog fragment) {
                            // Cancel shows the panel straight away without a price request, so
                            // passenger_price_tv and standardPrice keep their earlier values.
                            seats = num;
                            fragment.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });
        }
        showDialog(seatsPickerDialog, "");

    }

    private void getPublishPrice() {

        // The arrays are ordered longitude then latitude, the opposite of the LatLng and
        // NodeListBean order used elsewhere.
        double[] startLocation = new double[]{startPoint.getGoogleLatLng().longitude, startPoint.getGoogleLatLng().latitude};
        double[] endLocation = new double[]{endPoint.getGoogleLatLng().longitude, endPoint.getGoogleLatLng().latitude};

        // The result comes back asynchronously through getPublishPriceSuccess or
        // getPublishPriceFail.
        releaseTraverPresenter.getPublishPrice(startLocation,
                endLocation, seats, 1);
    }

    /**
     * 创建备注选择器
     */
    private void createRemarksPickerDialog() {
        // All three callbacks behave the same: a non-empty list sets isRemark, the list replaces
        // remarks, and the panel reopens; remarkPrice is not used.
        if (remarksPickerDialog == null) {
            remarksPickerDialog = new SetTravelRemarksDialog()
                    .setTravelRemarkListener(new SetTravelRemarksDialog.onRemarkListener() {
                        //点击确定
                        @Override
                        public void remarkData(double remarkPrice,
                                               ArrayList<String> remarkText,
                                               SetTravelRemarksDialog setTravelRemarksDialogs) {

                            if (remarkText.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }

                            remarks = remarkText;
                            setTravelRemarksDialogs.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    }).setOnOutSideClickListener(new SetTravelRemarksDialog.OnOutSideClickListener() {
                        @Override
                        public void onOutSideClick(double remarkPrice,
                                                   ArrayList<String> remarkText,
                                                   SetTravelRemarksDialog setTravelRemarksDialogs) {
                            if (remarkText.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }

                            remarks = remarkText;
                            setTravelRemarksDialogs.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    }).setOnCancelClickListener(new SetTravelRemarksDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick(ArrayList<String> remarkText,
                                                  SetTravelRemarksDialog setTravelRemarksDialogs) {

                            if (remarkText.size() != 0) {
                                isRemark = true;
                            } else {
                                isRemark = false;
                            }

                            remarks = remarkText;
                            setTravelRemarksDialogs.dismiss();
                            showReleaseRouteView(dexLinearReleaseRoute);
                        }
                    });
        }

        showDialog(remarksPickerDialog, "");
    }

    /**
     * 显示对话框
     */
    private void showDialog(DialogFragment dialog, String tag) {
        // Adding a DialogFragment that is already added makes FragmentManager throw, so the dialog
        // is shown only when it is not added, visible or being removed.
        if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving()) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * 弹出时间选择或人数选择
     */
    private void nextOper() {
        // Returns early while either dialog reports itself visible or being removed, so a second
        // picker is not stacked on top.
        if (dialogIsShow(timePickerDialog) || dialogIsShow(seatsPickerDialog)) {
            return;
        }

        // Time comes before seats. When both are already set, nothing opens; in the first run the
        // panel is then shown by the seat or price callbacks.
        if (startTime == 0) {
            if (isSameCity()) {
                createTimePickerDialog();
            } else {
                createTimePickerMonthDialog();
            }
        } else {
            if (seats == 0) {
                createSeatsPickerDialog();
            }
        }

    }

    private boolean dialogIsShow(DialogFragment dialog) {
        // A dialog that was never created counts as not shown.
        if (dialog == null) {
            return false;
        } else if (dialog.isVisible() || dialog.isRemoving()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSameCity() {
        // Compares the two city strings exactly; the result picks which time picker opens.
        if (startPoint.getCity().equals(endPoint.getCity())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示发布信息的view
     */
    private void showReleaseRouteView(View view) {
        // Only a hidden panel is refilled and animated, which is why the row handlers close it
        // first. The close only sets GONE when its 300 ms animation ends.
        if (View.GONE == view.getVisibility()) {
            view.setVisibility(View.VISIBLE);
            // Builds the label from the formatted day, the hour and minute, and a trailing
            // resource string.
            tv_set_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime)
                    + DateUtil.getTimeStr(startTime, " HH:mm") + getString(R.string.travel_go));
            tvSetSeats.setText(String.valueOf(seats));
            // Remarks show as a set/not-set label with matching colour, not as the remark text
            // itself.
            if (isRemark) {
                tvRemarks.setText(R.string.qcx_remark_yes);
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            } else {
                tvRemarks.setText(getString(R.string.qcx_add_remarks));
                tvRemarks.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            }

            // Slides the panel up from one parent height below (Y fraction 1) to its place (0)
            // over 300 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                    0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0);

            translateAnimation.setDuration(300);

            view.startAnimation(translateAnimation);
        }
    }

    /**
     * 关闭发布信息的view
     */
    private void closeReleaseRouteView(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // The mirror animation slides the panel down by one parent height; visibility changes
            // only when it finishes.
            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                    0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1);

            translateAnimation.setDuration(300);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Setting GONE here, not before starting, lets the slide-out stay visible
                    // while it plays.
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(translateAnimation);
        }
    }

    /**
     * 请求passenger travel/create 接口
     */
    private void passengerReleaseTravel() {

        // Nodes are added start then end, each with latitude before longitude plus address, city
        // and business circle.
        List<NodeListBean> nodeList = new ArrayList<>();
        nodeList.add(new NodeListBean(startPoint.getGoogleLatLng().latitude, startPoint.getGoogleLatLng().longitude,
                startPoint.getAddress(), startPoint.getCity(), startBusinessCircle));
        nodeList.add(new NodeListBean(endPoint.getGoogleLatLng().latitude, endPoint.getGoogleLatLng().longitude,
                endPoint.getAddress(), endPoint.getCity(), endBusinessCircle));

        // Sends the seat count, the last quoted price, the remarks, the chosen time and the nodes.
        // The presenter answers through passengerTravelCreateSuccess or passengerTravelCreateFail.
        releaseTraverPresenter.passengerTravelCreate(seats, standardPrice, remarks,
                0, startTime, nodeList, AddressUtils.getGlobal(""));
        //添加历史地址
        AddressUtils.addAddressToHistory(endPoint);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //设置紧急联系人
            case R.id.dexrel_set_emergency_contact:

                // Opens the emergency-contact screen; onResume refreshes the hint when the user
                // comes back.
                ActivityJumpUtil.next(this, SetSecurityActivity.class);
                break;

            //设置备注
            case R.id.dexlin_set_marks:
                // Closes the panel first so the remarks callback can reopen it with the new label.
                closeReleaseRouteView(dexLinearReleaseRoute);
                createRemarksPickerDialog();
                break;
            //设置时间
            case R.id.img_set_time:
                closeReleaseRouteView(dexLinearReleaseRoute);
                // Clearing isFirstOpen makes the picker callbacks show the panel instead of
                // chaining into nextOper.
                isFirstOpen = false;
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }
                break;

            //设置座位
            case R.id.dexlin_set_seats:
                // The seat picker goes through the price request again on confirm, so the price
                // follows the new count.
                closeReleaseRouteView(dexLinearReleaseRoute);
                isFirstOpen = false;
                createSeatsPickerDialog();
                break;

            case R.id.tv_valuation_rules:
                // Opens the pricing rules page in the app's web view.
                H5PageUtil.toWebView("https://cdn.rideshare.example/static/billing-rule.html",
                        this);
                break;
            //乘客发布行程
            case R.id.btn_release_route:
                // While a create request is pending, further taps only show a toast; the flag is
                // cleared by either create callback.
                if (isLoading) {
                    showToast(getString(R.string.qcx_too_fast));
                    return;
                } else {
                    passengerReleaseTravel();
                    isLoading = true;
                }

                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // setMyLocationEnabled on a Google map needs a location permission, so it is turned off
        // only when one is granted and the map exists.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(false);
        }
        super.onDestroy();
    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity driverReleasePublishPriceResultEntity) {
        // The displayed and submitted price is the entity's acceptable maximum price.
        standardPrice = driverReleasePublishPriceResultEntity.getAcceptableMaxPrice();
        // Formats the price through the common helper before display, then shows the panel.
        passenger_price_tv.setText("" + CommonUtil.formatDoubleTwo(standardPrice, 2, 4));
        showReleaseRouteView(dexLinearReleaseRoute);
    }

    @Override
    public void getPublishPriceFail(String messageInfo) {
        // A failed price lookup closes the whole screen after the toast.
        showToast(messageInfo);
        finish();
    }

    /**
     * The driver, commuting and face callbacks of IReleaseTraverView have empty bodies; this
     * screen acts only on price and passenger-create results.
     */
    @Override
    public void driverTravelCreateSuccess(CreateDriverTravelBean bean) {

    }

    @Override
    public void driverTravelCreateFail(String messageInfo) {

    }

    @Override
    public void passengerTravelCreateSuccess(CreatePassTravelBean bean) {
        // Clears the guard, then opens the trip screen with the created subscription's id and
        // finishes this one.
        isLoading = false;
        TravelNoneActivity.start(this, 1, bean.subscribeInfoDTO.id, 1);
        finish();
    }

    @Override
    public void passengerTravelCreateFail(String messageInfo) {
        isLoading = false;
        // A blank or whitespace-only message falls back to the generic server error text.
        if (StringUtils.isTrimEmpty(messageInfo)) {
            showToast(getString(R.string.qcx_server_error));
        } else {
            showToast(messageInfo);
        }
    }

    @Override
    public void setCommutingInfoSuccess(QcxCommutingBean bean) {

    }

    @Override
    public void getCommutingInfoSuccess(QcxCommutingBean bean) {

    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean bean) {

    }

    @Override
    public void imageCompareSuccess(ImageCompareBean bean) {

    }
}
