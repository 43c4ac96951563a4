/*
 * Shows a shareable card for one trip and shares it as a single image. initViews reads the
 * passenger and driver ids and the share type from the intent, asks for the Google map
 * asynchronously, and calls getData. getData runs two independent requests. The trip request fills
 * the card through showInfo, which calls pathProgramme to fetch a driving route;
 * onGetDrivingRouteResult then draws that route. The share-record request turns a share link into
 * a QR code. submit stays blocked until routeResultCreated is set after the route is drawn. It
 * then snapshots the map, merges it with the card into a PNG via saveBitmap, and hands the file to
 * the share helper.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.map.AMapUtil;
import com.dalmeren.qutaxi.model.bean.CreateTravelShareBean;
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.widget.QRCodeUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.share.OnShareListener;
import com.dalmeren.qutaxi.wxapi.share.WxShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing OnMapReadyCallback lets the SupportMapFragment found in initViews deliver the map
 * to onMapReady.
 */
public class ShareTravelGoogleActivity extends CheckPermissionsActivity implements OnMapReadyCallback {
    /**
     * 行程分享 详情
     */

    private static final String TAG = "ShareTravelActivity";

    /**
     * The container that is captured: it is passed as both the first and the last view to
     * AMapUtil.getMapAndViewScreenShot.
     */
    @BindView(R.id.share_travel_shareView)
    ViewGroup v_share;
    @BindView(R.id.share_travel_cardView)
    View v_card;
    /**
     * This MapView is hidden in initViews and again in submit, and its lifecycle callbacks are
     * forwarded in onResume, onPause, onDestroy and onSaveInstanceState.
     */
    @BindView(R.id.share_travel_mapView)
    MapView mapView;
    /**
     * Receives the Google map snapshot, so the captured card holds a still image where the live
     * map was.
     */
    @BindView(R.id.share_travel_mapimg)
    ImageView iv_mapImg;
    /**
     * Holds the QR code built from path once the share-record request returns.
     */
    @BindView(R.id.share_travel_miniPro)
    ImageView iv_miniPro;
    @BindView(R.id.share_travel_icon)
    RoundImageView iv_icon;
    @BindView(R.id.share_travel_title)
    TextView share_travel_title;
    @BindView(R.id.share_travel_price_text)
    TextView tv_priceText;
    @BindView(R.id.share_travel_price)
    TextView tv_price;
    @BindView(R.id.share_travel_type_text)
    TextView tv_typeText;
    @BindView(R.id.share_travel_startTime)
    TextView tv_startTime;
    @BindView(R.id.share_travel_seatsNum)
    TextView tv_seatsNum;
    @BindView(R.id.item_address_tv_start)
    TextView item_address_tv_start;
    @BindView(R.id.item_address_tv_end)
    TextView item_address_tv_end;
    @BindView(R.id.item_address_tv1)
    TextView item_address_tv1;
    @BindView(R.id.item_address_tv2)
    TextView item_address_tv2;
    @BindView(R.id.item_address_tv3)
    TextView item_address_tv3;
    @BindView(R.id.item_address_tv4)
    TextView item_address_tv4;
    @BindView(R.id.item_address_tv5)
    TextView item_address_tv5;
    /**
     * Rows share_travel_point1 to share_travel_point5 show intermediate nodes 1 to 5 of nodeList;
     * showInfo sets their visibility.
     */
    @BindView(R.id.share_travel_point1)
    RelativeLayout share_travel_point1;
    @BindView(R.id.share_travel_point2)
    RelativeLayout share_travel_point2;
    @BindView(R.id.share_travel_point3)
    RelativeLayout share_travel_point3;
    @BindView(R.id.share_travel_point4)
    RelativeLayout share_travel_point4;
    @BindView(R.id.share_travel_point5)
    RelativeLayout share_travel_point5;
    @BindView(R.id.finishcple_tv)
    TextView finishcple_tv;
    @BindView(R.id.share_travel_submit)
    RadiusTextView tv_submit;
    @BindView(R.id.share_travel_price_tv)
    TextView share_travel_price_tv;


    /**
     * Holds the Google map fragment. It is hidden during capture and shown again when saving fails
     * or sharing succeeds.
     */
    @BindView(R.id.share_travel_google_map_layout)
    RelativeLayout share_travel_google_map_layout;


    /**
     * Stays null until the trip request returns; showInfo, pathProgramme and
     * onGetDrivingRouteResult all read its nodeList.
     */
    private CreateTravelBean myTravelDetail;
    /**
     * Both ids are -1 when the extra is absent. A negative id is sent as null to the trip request
     * and decides travelUserType.
     */
    private int passengerId;
    private int driverId;
    /**
     * Set to 2 when passengerId is negative and to 1 when driverId is negative. The driverId check
     * runs second, so it wins when both are negative; it stays 0 when both are present.
     */
    private int travelUserType;
    /**
     * The stored role, defaulting to 1. It chooses between passengerSeePrice (1) and
     * driverSeePrice (any other value).
     */
    private int userType;
    private UserAllInfoViewBean userINfo;
    /**
     * pathProgramme appends to waypoints, so it must start empty; origin and destination are
     * overwritten.
     */
    private String origin = "";
    private String destination = "";
    private String waypoints = "";
    /**
     * The share link that becomes the QR code. It stays null if the share-record request fails or
     * returns null.
     */
    private String path;


    /**
     * The only gate for submit. getData clears it, and it is set 200 ms after
     * onGetDrivingRouteResult has drawn a route.
     */
    private boolean routeResultCreated;
    /**
     * Comes from the "type" extra. It picks the button text in showInfo and is passed unchanged to
     * shareImg.
     */
    private int typeFlag;
    /**
     * saveBitmap writes this file name under ConstantString.FilePath.getImageFilePath(true), and
     * submit checks for it and shares it from the same place.
     */
    private static String travel_img_name = "travel.png";

    //google
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Stays null until onMapReady, so route drawing must check it first.
     */
    private GoogleMap mGoogleMap;
    /**
     * Holds a route that arrived before the map; onMapReady draws it once and clears it.
     */
    private DirectionJsonBean pendingRoute;

    /**
     * The extra keys must match those read in initViews. Pass a negative id for the party that is
     * absent; type 0 or 1 selects the share target.
     */
    public static void start(Context context, int passengerId, int driverId, int type) {
        Intent intent = new Intent(context, ShareTravelGoogleActivity.class);
        intent.putExtra("passengerId", passengerId);
        intent.putExtra("driverId", driverId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_share_travel;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @OnClick(R.id.share_travel_cancel)
    void cancel() {
        finish();
    }

    /**
     * Builds the share image from the drawn map and the card, then shares it. If the permission
     * check fails, nothing further happens and the screen stays as it is.
     */
    @OnClick(R.id.share_travel_submit)
    void submit() {
        // Because routeResultCreated is only set after a route has been drawn on the map, passing
        // this check also means mGoogleMap is non-null.
        if (!routeResultCreated) {
            showToast(getString(R.string.qcx_data_ing));
            return;
        }

        // Padding in pixels, in the order left 300? no: left 400, top 300, right 400, bottom 800;
        // it is applied just before the snapshot is requested.
        mGoogleMap.setPadding(400, 300, 400, 800);
        // The snapshot is delivered later through the callback, so everything below runs after the
        // map has been rendered to a bitmap.
        mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                iv_mapImg.setImageBitmap(bitmap);
                // Hides both live maps so that only the still snapshot in iv_mapImg appears in the
                // captured card.
                mapView.setVisibility(View.GONE);
                share_travel_google_map_layout.setVisibility(View.GONE);

                if (checkPermissions(writeNeedPermissions)) {
                    // Merges the snapshot with the views into one bitmap and writes it to the
                    // share file.
                    saveBitmap(AMapUtil.getMapAndViewScreenShot(bitmap, v_share, mapView, v_share));
                    // saveBitmap deletes the file on an IO error, so a missing file means the
                    // write failed. The map layout is shown again so the user can retry.
                    if (!new File(ConstantString.FilePath.getImageFilePath(true), travel_img_name).exists()) {
                        showToast(getString(R.string.share_fail));
                        share_travel_google_map_layout.setVisibility(View.VISIBLE);
                        return;
                    }
                    WxShareHelper helper = new WxShareHelper(ShareTravelGoogleActivity.this);
                    // Builds the same location that saveBitmap wrote, as a path string for the
                    // share helper.
                    String imgPath = ConstantString.FilePath.getImageFilePath(true) + File.separator + travel_img_name;
                    // Both outcomes close the activity. On failure the map layout is not restored
                    // first.
                    helper.shareImg(imgPath, typeFlag, new OnShareListener() {
                        @Override
                        public void onSuccess() {
                            showToast(getString(R.string.share_success));
                            share_travel_google_map_layout.setVisibility(View.VISIBLE);
                            finish();
                        }

                        @Override
                        public void onFail() {
                            showToast(getString(R.string.share_fail));
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initViews() {

        // The hidden MapView stays in the layout only as a capture and lifecycle participant; the
        // Google map container is what the user sees.
        mapView.setVisibility(View.GONE);
        share_travel_google_map_layout.setVisibility(View.VISIBLE);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously, so mGoogleMap stays null until onMapReady. A route that
        // arrives earlier is kept and drawn in onMapReady, and submit waits for the drawn route.
        mapFragment.getMapAsync(this);
        // -1 marks a missing id. The checks at the end of this method and in getData rely on
        // negative values.
        passengerId = getIntent().getIntExtra("passengerId", -1);
        driverId = getIntent().getIntExtra("driverId", -1);
        typeFlag = getIntent().getIntExtra("type", 0);//0微信好友 1微信朋友圈
        // Without stored user info no request is made. routeResultCreated then stays false, so
        // submit only shows its waiting toast.
        userINfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userINfo == null) {
            return;
        }
        // The stored role uses -1 for unset, which is replaced by 1.
        userType = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        if (userType == -1) {// 默认为乘客进来的
            userType = 1;
        }
        // Example: passengerId 5 and driverId -1 skip the first check and set travelUserType to 1
        // on the second.
        if (passengerId < 0) travelUserType = 2;// 司机的信息接口需要传乘客的用户信息id
        if (driverId < 0) travelUserType = 1;// 乘客的信息接口需要传司机的用户信息id
        // Called last, so the ids and travelUserType are final before either request is built.
        getData();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style));
        if (pendingRoute != null) {
            DirectionJsonBean bean = pendingRoute;
            // Cleared before the call so the same route is not kept for a second draw.
            pendingRoute = null;
            onGetDrivingRouteResult(bean);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the saved state to the hidden MapView, as its lifecycle requires.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Two requests run in parallel with no ordering between them. The trip result drives the card
     * and the route, and the share result only drives the QR code.
     */
    private void getData() {
        // Resetting here keeps submit blocked until the new data has produced a drawn route.
        routeResultCreated = false;
        // A negative id is sent as null, so only the ids that are present reach the request.
        ApiWrapper.getInstance().getTravelMatchBasicInfo(driverId < 0 ? null : driverId, passengerId < 0 ? null : passengerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateTravelBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CreateTravelBean o) {
                        // A null trip leaves myTravelDetail unchanged and skips showInfo, so no
                        // route is requested.
                        if (o == null) return;
                        myTravelDetail = o;
                        showInfo();
                    }
                });
        // Sends passengerId when it is non-negative, otherwise driverId. Example: passengerId -1
        // and driverId 9 send travelUserType 2 with id 9.
        ApiWrapper.getInstance().creatTravelSharer(travelUserType, passengerId < 0 ? driverId : passengerId).subscribeOn
                (Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateTravelShareBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CreateTravelShareBean o) {
                        // The stored user info is read again here for its invite code. If it is
                        // missing, no link or QR code is made.
                        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                        if (userAllInfoViewBean == null || o == null) return;
                        // The link carries the share record id, the invite code and the language
                        // from GoogleApiWrapper.googleLanguage(); Locale.CHINA fixes the number
                        // formatting.
                        path = String.format(Locale.CHINA, "https://share.example/shareIndex?shareId=%s&shareInviteCode=%s&language=%s", o.id, userAllInfoViewBean
                                .inviteCode, GoogleApiWrapper.googleLanguage());
                        Log.e(TAG, "ljj_showInfo: " + path);

                        if (!StringUtils.isTrimEmpty(path)) {
                            // The QR bitmap is square, with both sides UiUtils.getSize(186).
                            iv_miniPro.setImageBitmap(QRCodeUtil.createQRCodeBitmap(path, UiUtils.getSize(186), UiUtils
                                    .getSize(186)));
                        }
                    }
                });
    }

    /**
     * Fills the card from myTravelDetail and then starts route planning. travelUserType 1 uses the
     * userInfoDTO branch; 2 and 0 both take the else branch with driverInfoDTO.
     */
    private void showInfo() {
        if (travelUserType == 1) {//司机信息 乘客传的
            share_travel_title.setText(R.string.person_zhao_car);
            share_travel_title.setBackgroundResource(R.drawable.bg_ff965d_to_fa7025_8);
            v_card.setBackgroundResource(R.drawable.bg_fa7025_8);
            tv_typeText.setText(String.format(getString(R.string.share_travel_sl_driver), myTravelDetail.userInfoDTO
                    .userName));
            tv_seatsNum.setText(myTravelDetail.seat + getString(R.string.trip_end_person_car));
            share_travel_price_tv.setVisibility(View.VISIBLE);
            share_travel_price_tv.setText(R.string.qcx_ykj);
            tv_price.setVisibility(View.VISIBLE);

            // The price always has two decimals; passenger-role users see passengerSeePrice and
            // every other role sees driverSeePrice.
            if (userType == 1) {
                tv_price.setText("" + CommonUtil.formatPrice(myTravelDetail.passengerSeePrice, 2));
            } else {
                tv_price.setText("" + CommonUtil.formatPrice(myTravelDetail.driverSeePrice, 2));
            }

            tv_priceText.setVisibility(View.VISIBLE);
            tv_priceText.setText(getString(R.string.qcx_yuan_tv));
            // When avatarUrl is empty, no load is made and iv_icon keeps whatever the layout set.
            if (!TextUtils.isEmpty(myTravelDetail.userInfoDTO.avatarUrl)) {
                Glide.with(this).load(myTravelDetail.userInfoDTO.avatarUrl).error(R.mipmap.qcx_user_icon).into
                        (iv_icon);
            }
        } else {
            // model 1 hides all price views. Any other model shows a price with the per-seat unit
            // text and hides share_travel_price_tv.
            if (myTravelDetail.model == 1) { //拼车个人
                share_travel_title.setText(R.string.share_travel_car_zhao_person);
                share_travel_title.setBackgroundResource(R.drawable.bg_5778ff_to_7692ff_8);

                share_travel_price_tv.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);
                tv_priceText.setVisibility(View.GONE);
            } else {
                share_travel_title.setText(R.string.share_travel_car_zhao_person_bus);
                share_travel_title.setBackgroundResource(R.drawable.bg_00a3ff_to_0085ff);

                share_travel_price_tv.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);
                tv_priceText.setVisibility(View.VISIBLE);
                if (userType == 1) {
                    tv_price.setText("" + CommonUtil.formatPrice(myTravelDetail.passengerSeePrice, 2));

                } else {
                    tv_price.setText("" + CommonUtil.formatPrice(myTravelDetail.driverSeePrice, 2));
                }
                tv_priceText.setText(getString(R.string.qcx_yuan_zuo));
            }
            // 乘客信息，司机传的
            v_card.setBackgroundResource(R.drawable.bg_5778ff66_8);
            tv_typeText.setText(String.format(getString(R.string.share_travel_sl_passenger), myTravelDetail.driverInfoDTO
                    .userName));
            tv_seatsNum.setText(myTravelDetail.seat + getString(R.string.qcx_zuo));
            if (!TextUtils.isEmpty(myTravelDetail.driverInfoDTO.avatarUrl)) {
                Glide.with(this).load(myTravelDetail.driverInfoDTO.avatarUrl).error(R.mipmap.qcx_user_icon).into
                        (iv_icon);
            }
        }

        // Joins the day formatted with qcx_time_format_ and the time as " HH:mm", both taken from
        // departTime.
        tv_startTime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), myTravelDetail.departTime) +
                DateUtil.getTimeStr(myTravelDetail.departTime, " HH:mm"));
        // nodeList must hold at least one node: get(0) and get(size - 1) throw on an empty list.
        // With a single node, start and end show the same place.
        item_address_tv_start.setText(myTravelDetail.nodeList.get(0).placeName);
        item_address_tv_end.setText(myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).placeName);

        // Sizes 3 to 7 map nodes 1 to size-2 onto rows point1 to point(size-2), and every later
        // row is hidden. For example, size 4 fills point1 and point2 from nodes 1 and 2 and hides
        // point3 to point5. An unnamed node hides its row, and sizes outside 3 to 7 leave the rows
        // as they were.
        switch (myTravelDetail.nodeList.size()) {
            case 3:
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName))
                    share_travel_point1.setVisibility(View.GONE);
                else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                share_travel_point2.setVisibility(View.GONE);
                share_travel_point3.setVisibility(View.GONE);
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 4:
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName))
                    share_travel_point1.setVisibility(View.GONE);
                else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);

                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName))
                    share_travel_point2.setVisibility(View.GONE);
                else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);

                }
                share_travel_point3.setVisibility(View.GONE);
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 5:
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName))
                    share_travel_point1.setVisibility(View.GONE);
                else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);

                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName))
                    share_travel_point2.setVisibility(View.GONE);
                else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);

                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName))
                    share_travel_point3.setVisibility(View.GONE);
                else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);

                }
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 6:
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName))
                    share_travel_point1.setVisibility(View.GONE);
                else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName))
                    share_travel_point2.setVisibility(View.GONE);
                else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName))
                    share_travel_point3.setVisibility(View.GONE);
                else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(4).placeName))
                    share_travel_point4.setVisibility(View.GONE);
                else {
                    share_travel_point4.setVisibility(View.VISIBLE);
                    item_address_tv4.setText(myTravelDetail.nodeList.get(4).placeName);
                }
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 7:
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName))
                    share_travel_point1.setVisibility(View.GONE);
                else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName))
                    share_travel_point2.setVisibility(View.GONE);
                else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName))
                    share_travel_point3.setVisibility(View.GONE);
                else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(4).placeName))
                    share_travel_point4.setVisibility(View.GONE);
                else {
                    share_travel_point4.setVisibility(View.VISIBLE);
                    item_address_tv4.setText(myTravelDetail.nodeList.get(4).placeName);
                }
                if (StringUtils.isEmpty(myTravelDetail.nodeList.get(5).placeName))
                    share_travel_point5.setVisibility(View.GONE);
                else {
                    share_travel_point5.setVisibility(View.VISIBLE);
                    item_address_tv5.setText(myTravelDetail.nodeList.get(5).placeName);
                }
                break;
        }
        finishcple_tv.setText(R.string.share_travel_cple);
        // typeFlag 0 shows one button label, and any other value shows the other.
        if (typeFlag == 0) {
            tv_submit.setText(R.string.share_travel_wx);
        } else {
            tv_submit.setText(R.string.share_travel_pyq);
        }
        // Route planning starts only after the card is filled, so myTravelDetail is set when
        // pathProgramme reads it.
        pathProgramme();
    }

    //设置起终点及点数
    private void pathProgramme() {
         /* 设置路径规划的起，终点以及途经点 */
        if (myTravelDetail != null && myTravelDetail.nodeList != null && myTravelDetail.nodeList.size() >= 0) {
            // This builds the "lat,lng" strings for the Directions request. Intermediate nodes
            // count as waypoints only when they have a placeName. Each waypoint is appended
            // followed by "|", and the last "|" is removed after the loop. For example, nodes A,
            // B, C, D with B and C named give origin "latA,lngA", destination "latD,lngD" and
            // waypoints "latB,lngB|latC,lngC".
            for (int i = 0; i < myTravelDetail.nodeList.size(); i++) {
                if (i == 0) {//起点
                    // Coordinates are joined as "lat,lng", and the first node is always the
                    // origin, whatever its name.
                    origin = myTravelDetail.nodeList.get(i).lat + "," + myTravelDetail.nodeList.get(i).lng;
                } else if (i == myTravelDetail.nodeList.size() - 1) {
                    // The last node is always the destination. With a single node, this branch
                    // never runs and destination stays empty.
                    destination = myTravelDetail.nodeList.get(i).lat + "," + myTravelDetail.nodeList.get(i).lng;
                } else {
                    // Only named intermediate nodes become waypoints. onGetDrivingRouteResult
                    // applies the same rule to its waypoint markers, so the markers match the
                    // request.
                    if (!StringUtil.isEmpty(myTravelDetail.nodeList.get(i).placeName)) {//有名字的就是途经点
                        if (myTravelDetail.nodeList.size() - 1 == i)
                            waypoints = waypoints + myTravelDetail.nodeList.get(i).lat + "," + myTravelDetail.nodeList
                                    .get(i).lng;
                        else
                            waypoints = waypoints + myTravelDetail.nodeList.get(i).lat + "," + myTravelDetail
                                    .nodeList.get(i).lng + "|";
                    }
                }
            }
            if (waypoints.endsWith("|")) {
                waypoints = waypoints.substring(0, waypoints.length() - 1);
            }

            // A failed directions call shows its error, and routeResultCreated stays false so
            // sharing remains blocked.
            GoogleApiWrapper.getInstance().directionsJson(origin, destination, waypoints)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DirectionJsonBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(DirectionJsonBean bean) {
                            // The result may be kept in pendingRoute instead of drawn if the map
                            // is not ready yet.
                            onGetDrivingRouteResult(bean);
                        }
                    });
        }
    }

    /**
     * Draws the start, end and waypoint markers and the first route's polyline, moves the camera
     * to the destination, and then enables submit.
     */
    public void onGetDrivingRouteResult(DirectionJsonBean bean) {
        // A result with no routes returns here, so routeResultCreated stays false and submit stays
        // blocked.
        if (bean.routes.size() == 0) {
            return;
        }
        if (mGoogleMap == null) {
            pendingRoute = bean;
            return;
        }

        if (myTravelDetail != null && myTravelDetail.nodeList != null && myTravelDetail.nodeList.size() >= 0) {
            // Clearing first removes earlier markers and lines, so a second draw does not stack on
            // the first.
            mGoogleMap.clear();
            // The start marker uses node 0 and its placeName as the title. The end marker below
            // uses the last node.
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(myTravelDetail.nodeList.get(0).lat,
                    myTravelDetail.nodeList.get(0).lng)).title(myTravelDetail.nodeList.get(0).placeName).icon
                    (BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start)));
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(myTravelDetail.nodeList.get(myTravelDetail
                    .nodeList.size() - 1).lat, myTravelDetail.nodeList.get(myTravelDetail
                    .nodeList.size() - 1).lng)).title(myTravelDetail.nodeList.get(myTravelDetail
                    .nodeList.size() - 1).placeName).icon(BitmapDescriptorFactory.fromResource
                    (R.mipmap.icon_map_end)));

            // Skips the first and last nodes and adds untitled way_point markers for the named
            // nodes in between.
            for (int i = 0; i < myTravelDetail.nodeList.size(); i++) {
                if (i == 0) {//起点
                    continue;
                } else if (i == myTravelDetail.nodeList.size() - 1) {
                    continue;
                } else {
                    if (!StringUtil.isEmpty(myTravelDetail.nodeList.get(i).placeName)) {//有名字的就是途经点
                        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(myTravelDetail.nodeList.get(i)
                                .lat, myTravelDetail.nodeList.get(i).lng)).icon
                                (BitmapDescriptorFactory.fromResource(R.mipmap.way_point)));
                    }
                }
            }

            latLngList.clear();
            // The route's encoded overview polyline is decoded into the LatLng points that form
            // the drawn line.
            latLngList = PolyUtil.decode(bean.routes.get(0).overview_polyline.points);
            // The line is 10 px wide and the same fixed green each time, and it does not react to
            // taps.
            mGoogleMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color
                    .parseColor("#00BA5D")).clickable(false));

            //移动到当前终点位置
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myTravelDetail.nodeList.get
                    (myTravelDetail.nodeList.size() - 1).lat, myTravelDetail.nodeList.get(myTravelDetail.nodeList
                    .size() - 1).lng), 12));

            // The delay keeps submit blocked for 200 ms after drawing. The Handler uses the
            // current thread's looper, which is the main thread on both call paths.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    routeResultCreated = true;
                }
            }, 200);
        }
    }

    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }
    /**
     * Writes the bitmap as a PNG at the fixed share path. An existing file is deleted, and the
     * FileOutputStream then recreates it. PNG is lossless, so the quality value 100 has no effect.
     * On an IO error the file is deleted.
     */
    public void saveBitmap(Bitmap bitmap) {
        // The directory and name are the same ones submit checks and shares from.
        File f = new File(ConstantString.FilePath.getImageFilePath(true), travel_img_name);
        if (f.exists()) {
            f.delete();
        } else {
            try {
                // A failure to create the file is only logged, and opening the stream below is
                // still attempted.
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            // The bitmap is written through the stream, and the flush pushes it out before close.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        } finally {
            // The stream is closed whether or not compress or flush threw, and a failing close is
            // only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the hidden MapView, as its lifecycle requires.
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the superclass teardown runs.
        mapView.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the hidden MapView after the superclass has paused.
        mapView.onPause();

    }
}
