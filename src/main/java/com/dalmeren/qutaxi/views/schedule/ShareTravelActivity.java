/*
 * Builds a shareable card for one carpool trip and sends it as an image through WeChat. `start`
 * passes a passenger id or a driver id. `initViews` reads them, and `getData` fires two
 * independent requests. The trip request fills `myTravelDetail`, then `showInfo` fills the card
 * and `pathProgramme` asks Baidu for a driving route. When that route is drawn,
 * `routeResultCreated` is set 200 ms later. The share request renders a QR code on the card.
 * `submit` waits for that flag, snapshots the map, combines it with the card view, saves the
 * result as a PNG through `saveBitmap` and hands the file to `WxShareHelper`.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.map.AMapUtil;
import com.dalmeren.qutaxi.model.bean.CreateTravelShareBean;
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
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
 * The map view's lifecycle calls (resume, pause, destroy, save state) are forwarded from the
 * matching activity callbacks further down, and the route search object is released in
 * `onDestroy`.
 */
public class ShareTravelActivity extends CheckPermissionsActivity {
    private static final String TAG = "ShareTravelActivity";

    @BindView(R.id.share_travel_shareView)
    ViewGroup v_share;
    @BindView(R.id.share_travel_cardView)
    View v_card;
    @BindView(R.id.share_travel_mapimg)
    ImageView iv_mapImg;
    @BindView(R.id.share_travel_miniPro)
    ImageView iv_miniPro;
    @BindView(R.id.share_travel_icon)
    RoundImageView iv_icon;
    @BindView(R.id.share_travel_title)
    TextView share_travel_title;
    @BindView(R.id.share_travel_startTime)
    TextView tv_startTime;
    @BindView(R.id.share_travel_price)
    TextView tv_price;
    @BindView(R.id.share_travel_type_text)
    TextView tv_typeText;
    @BindView(R.id.share_travel_price_tv)
    TextView share_travel_price_tv;
    @BindView(R.id.share_travel_price_text)
    TextView tv_priceText;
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

    @BindView(R.id.share_travel_mapView)
    MapView mapView;
    /**
     * Taken from `mapView` in `initViews`; the route callback clears and redraws it, while
     * `submit` reads the map again from `mapView` for the snapshot.
     */
    private BaiduMap map;
    /**
     * Created anew on each `pathProgramme` call and destroyed in `onDestroy` if it was ever
     * created.
     */
    private RoutePlanSearch mSearch;  // 路线规划搜索模块

    /**
     * Each is -1 when the intent did not carry it; a negative id is sent as null to the trip
     * request and is skipped when picking the id for the share request.
     */
    private int passengerId,driverId;
    /**
     * Read from preferences and forced to 1 when unset; 1 shows the passenger-side price, any
     * other value shows the driver-side price.
     */
    private int userType;//用户类型
    /**
     * Derived in `initViews` from which id is negative; 1 selects the passenger-looking-for-car
     * layout in `showInfo`, anything else the driver layout.
     */
    private int travelUserType;//行程关联用户
    /**
     * Null until the trip request delivers a non-null bean; `showInfo`, the route request and the
     * route callback all read its `nodeList`.
     */
    private CreateTravelBean myTravelDetail;
    /**
     * Comes from the intent extra "type", default 0; it picks the submit button label and is
     * passed unchanged to `shareImg`.
     */
    private int typeFlag;//微信or朋友圈
    /**
     * The share address encoded into the QR code; stays null until the share request succeeds and
     * a stored user profile exists.
     */
    private String path;
    /**
     * The file name shared by `saveBitmap`, the existence check in `submit` and the path handed to
     * `WxShareHelper`, so all three must agree.
     */
    private static String travel_img_name = "travel.png";

    /**
     * Gate for `submit`: reset to false in `getData` and set true only 200 ms after a driving
     * route has been drawn.
     */
    private boolean routeResultCreated;

    /**
     * Via-point markers for the overlay, filled in the route callback from the middle nodes whose
     * place name is not empty.
     */
    List<RoutePlanPassByPoint> routePlanPassByPointList = new ArrayList<>();


    @Override
    protected void onInject() {
        // Hands this activity to the injection component before the views are used.
        activityComponent.inject(this);
    }

    @Override
    protected int getContentRes() {
        // Layout inflated by the base activity; the `@BindView` fields above are looked up in it.
        return R.layout.activity_share_travel;
    }

    @Override
    protected void noRequest() {

    }

    @Override
    protected void resetRequest() {

    }

    @Override
    protected void initViews() {
        // Applies the custom map style file and hides the zoom buttons, because the map here is
        // only shown and snapshotted.
        String customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mapView.setMapCustomStylePath(customStyleFilePath);
        mapView.setMapCustomStyleEnable(true);
        mapView.showZoomControls(false);
        map = mapView.getMap();

        // A caller passes a real id for one role and -1 for the other; the defaults of -1 make a
        // missing extra count as absent.
        passengerId = getIntent().getIntExtra("passengerId",-1);
        driverId = getIntent().getIntExtra("driverId",-1);
        typeFlag = getIntent().getIntExtra("type",0);

        // A stored -1 means no role was saved, and the code then treats the user as role 1.
        userType = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        if (userType == -1) {
            userType = 1;
        }

        // Example: passengerId = -1 and driverId = 42 gives 2. With both negative the second check
        // runs last, so the value is 1. With both non-negative neither check fires and the field
        // keeps its default 0.
        if (passengerId < 0) travelUserType = 2;
        if (driverId < 0) travelUserType = 1;

        
        // Must run after the ids and `travelUserType` are set, since both requests are built from
        // them.
        getData();


    }

    /**
     * Entry point: pass -1 for the role that does not apply; `type` becomes `typeFlag`.
     */
    public static void start(Context context ,int passengerId,int driverId,int type){
        Intent i = new Intent(context,ShareTravelActivity.class);
        i.putExtra("passengerId",passengerId);
        i.putExtra("driverId",driverId);
        i.putExtra("type",type);
        context.startActivity(i);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the bundle so the map view can keep its own state across recreation.
        mapView.onSaveInstanceState(outState);
    }

    private void getData() {

        // Cleared before the requests start, so a share cannot use a route from an earlier load.
        routeResultCreated = false;
        // Fetched on the IO scheduler and delivered on the main thread, because `onNext` touches
        // views; a negative id is replaced by null.
        ApiWrapper.getInstance().getTravelMatchBasicInfo(driverId < 0 ? null : driverId,passengerId < 0 ? null : passengerId)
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
                    public void onNext(CreateTravelBean bean) {
                        // A null bean leaves the card empty and no route search starts.
                        if (bean == null) return;
                        myTravelDetail = bean;

                        showInfo();
                    }
                });

        // Runs in parallel with the trip request; its result only feeds the QR code, so either may
        // finish first. Example: passengerId = 7 sends 7, passengerId = -1 with driverId = 42
        // sends 42.
        ApiWrapper.getInstance().creatTravelSharer(travelUserType,passengerId < 0 ? driverId : passengerId)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(CreateTravelShareBean bean) {
                        // The logged-in user's profile from preferences supplies the invite code;
                        // without it no QR code is drawn.
                        UserAllInfoViewBean myInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);

                        if (myInfo == null || bean == null) return;
                        // The share address combines the share record id, the user's invite code
                        // and the language from `GoogleApiWrapper`, using Chinese-locale
                        // formatting.
                        path = String.format(Locale.CHINA, "https://share.carpool.example/shareIndex?shareId=%s&shareInviteCode=%s&language=%s", bean.id, myInfo.inviteCode, GoogleApiWrapper.googleLanguage());

                        Log.e(TAG, "ljj_showInfo: "+path );
                        // Renders the address as a QR bitmap of 186 units per side, scaled by
                        // `UiUtils.getSize`.
                        if (!StringUtils.isTrimEmpty(path))
                            iv_miniPro.setImageBitmap(QRCodeUtil.createQRCodeBitmap(path, UiUtils.getSize(186), UiUtils.getSize(186)));

                    }
                });
    }

    private void showInfo() {
        // Branch 1 shows the user's name, avatar and a price in the orange style; the other branch
        // shows the driver's details in the blue style.
        if (travelUserType == 1) {
            share_travel_title.setText(R.string.person_zhao_car);
            share_travel_title.setBackgroundResource(R.drawable.bg_ff965d_to_fa7025_8);
            v_card.setBackgroundResource(R.drawable.bg_fa7025_8);

            // Fills the role text with the trip owner's user name from `userInfoDTO`.
            tv_typeText.setText(String.format(getString(R.string.share_travel_sl_driver), myTravelDetail.userInfoDTO.userName));

            tv_seatsNum.setText(myTravelDetail.seat +getString(R.string.trip_end_person_car));

            share_travel_price_tv.setVisibility(View.VISIBLE);
            share_travel_price_tv.setText(R.string.qcx_ykj);
            tv_price.setVisibility(View.VISIBLE);
            // Role 1 sees the passenger price and any other role the driver price, each formatted
            // to 2 decimals.
            if (userType == 1){
                tv_price.setText(""+ CommonUtil.formatPrice(myTravelDetail.passengerSeePrice,2));

            }else{
                tv_price.setText(""+ CommonUtil.formatPrice(myTravelDetail.driverSeePrice,2));

            }
            tv_priceText.setVisibility(View.VISIBLE);
            tv_priceText.setText(getString(R.string.qcx_yuan_tv));


            // The avatar is loaded only when a URL is present, and a load error falls back to the
            // default user icon; otherwise the layout's own image stays.
            if (!TextUtils.isEmpty(myTravelDetail.userInfoDTO.avatarUrl))
                Glide.with(this).load(myTravelDetail.userInfoDTO.avatarUrl).error(R.mipmap.qcx_user_icon).into(iv_icon);


        } else {
            //显示行程类型title & data & type text
            if (myTravelDetail.model == 1) {
                // Model 1 hides every price view; any other model shows the price with a per-seat
                // unit.
                share_travel_title.setText(R.string.share_travel_car_zhao_person);
                share_travel_title.setBackgroundResource(R.drawable.bg_5778ff_to_7692ff_8);

                share_travel_price_tv.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);
                tv_priceText.setVisibility(View.GONE);

            } else {
                // Here the price label itself stays hidden while the amount and its unit are
                // shown.
                share_travel_title.setText(R.string.share_travel_car_zhao_person_bus);
                share_travel_title.setBackgroundResource(R.drawable.bg_00a3ff_to_0085ff);

                share_travel_price_tv.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);

                tv_priceText.setVisibility(View.VISIBLE);
                if (userType == 1){
                    tv_price.setText(""+ CommonUtil.formatPrice(myTravelDetail.passengerSeePrice,2));

                }else{
                    tv_price.setText(""+ CommonUtil.formatPrice(myTravelDetail.driverSeePrice,2));

                }
                tv_priceText.setText(getString(R.string.qcx_yuan_zuo));
            }
            v_card.setBackgroundResource(R.drawable.bg_5778ff66_8);

            //显示type for 乘客
            tv_typeText.setText(String.format(getString(R.string.share_travel_sl_passenger), myTravelDetail.driverInfoDTO.userName));


            // The seat count gets a per-seat suffix here, unlike the per-person suffix in the
            // passenger branch.
            tv_seatsNum.setText(myTravelDetail.seat + getString(R.string.qcx_zuo));

            if (!TextUtils.isEmpty(myTravelDetail.driverInfoDTO.avatarUrl))
                Glide.with(this).load(myTravelDetail.driverInfoDTO.avatarUrl).error(R.mipmap.qcx_user_icon).into(iv_icon);
        }


        //startTime
        tv_startTime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), myTravelDetail.departTime) + DateUtil.getTimeStr(myTravelDetail.departTime, " HH:mm"));


        // Node 0 is the start and the last node is the end; a `nodeList` with fewer than 1 element
        // would fail here.
        item_address_tv_start.setText(myTravelDetail.nodeList.get(0).placeName);
        item_address_tv_end.setText(myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).placeName);
        // The middle nodes fill the via rows in order, so size n uses rows 1..n-2. Example: size 5
        // fills rows 1 to 3 from nodes 1 to 3 and hides rows 4 and 5. A row whose place name is
        // empty is hidden instead. Sizes outside 3 to 7 leave the rows as the layout defines them.
        switch (myTravelDetail.nodeList.size()) {
            case 3:
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName)){
                    share_travel_point1.setVisibility(View.GONE);
                }else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                share_travel_point2.setVisibility(View.GONE);
                share_travel_point3.setVisibility(View.GONE);
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 4:
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName)){
                    share_travel_point1.setVisibility(View.GONE);
                }else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName)){
                    share_travel_point2.setVisibility(View.GONE);
                }else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                share_travel_point3.setVisibility(View.GONE);
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 5:
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName)){
                    share_travel_point1.setVisibility(View.GONE);
                }else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName)){
                    share_travel_point2.setVisibility(View.GONE);
                }else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName)){
                    share_travel_point3.setVisibility(View.GONE);
                }else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);
                }
                share_travel_point4.setVisibility(View.GONE);
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 6:
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName)){
                    share_travel_point1.setVisibility(View.GONE);
                }else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName)){
                    share_travel_point2.setVisibility(View.GONE);
                }else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName)){
                    share_travel_point3.setVisibility(View.GONE);
                }else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(4).placeName)){
                    share_travel_point4.setVisibility(View.GONE);
                }else {
                    share_travel_point4.setVisibility(View.VISIBLE);
                    item_address_tv4.setText(myTravelDetail.nodeList.get(4).placeName);
                }
                share_travel_point5.setVisibility(View.GONE);
                break;
            case 7:
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(1).placeName)){
                    share_travel_point1.setVisibility(View.GONE);
                }else {
                    share_travel_point1.setVisibility(View.VISIBLE);
                    item_address_tv1.setText(myTravelDetail.nodeList.get(1).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(2).placeName)){
                    share_travel_point2.setVisibility(View.GONE);
                }else {
                    share_travel_point2.setVisibility(View.VISIBLE);
                    item_address_tv2.setText(myTravelDetail.nodeList.get(2).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(3).placeName)){
                    share_travel_point3.setVisibility(View.GONE);
                }else {
                    share_travel_point3.setVisibility(View.VISIBLE);
                    item_address_tv3.setText(myTravelDetail.nodeList.get(3).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(4).placeName)){
                    share_travel_point4.setVisibility(View.GONE);
                }else {
                    share_travel_point4.setVisibility(View.VISIBLE);
                    item_address_tv4.setText(myTravelDetail.nodeList.get(4).placeName);
                }
                if(StringUtils.isEmpty(myTravelDetail.nodeList.get(5).placeName)){
                    share_travel_point5.setVisibility(View.GONE);
                }else {
                    share_travel_point5.setVisibility(View.VISIBLE);
                    item_address_tv5.setText(myTravelDetail.nodeList.get(5).placeName);
                }
                break;
        }

        // 0 gives the chat-share label; any other value gives the moments label.
        finishcple_tv.setText(R.string.share_travel_cple);
        if (typeFlag == 0)
            tv_submit.setText(R.string.share_travel_wx);
        else
            tv_submit.setText(R.string.share_travel_pyq);

        // Called only after the card is filled, because the route search reads the same
        // `nodeList`.
        pathProgramme();


    }

    private void pathProgramme() {
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Only driving results are handled, since only `drivingSearch` is issued below; the other
        // result callbacks are left empty.
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // No route line means nothing is drawn and `routeResultCreated` stays false, so
                // `submit` keeps showing the loading toast.
                if (drivingRouteResult == null ||
                        drivingRouteResult.getRouteLines() == null || drivingRouteResult.getRouteLines().size() == 0) {
                    return;
                }
                // Clears earlier overlays before drawing the new route.
                map.clear();
                TravelDetailOverlay overlay = new TravelDetailOverlay(map);

                // Uses the same filter as the via nodes sent to the search (not first, not last,
                // name not empty), so markers match the points the route passes through.
                for (int i = 0; i < myTravelDetail.nodeList.size(); i++) {
                    if (i != 0 && i != myTravelDetail.nodeList.size() - 1 && !StringUtil.isEmpty(myTravelDetail.nodeList.get(i).placeName)) {
                        RoutePlanPassByPoint routePlanPassByPoint = new RoutePlanPassByPoint(R.mipmap.way_point, new LatLng(myTravelDetail.nodeList.get(i).lat, myTravelDetail.nodeList.get(i).lng), myTravelDetail.nodeList.get(i).placeName);


                        routePlanPassByPointList.add(routePlanPassByPoint);
                    }
                }

                overlay.setRoutePlanPassByPointList(routePlanPassByPointList);

                // The start and end markers are both built with `getStartInfoWindow`, each with
                // its own node's name and coordinates.
                overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(ShareTravelActivity.this, myTravelDetail.nodeList.get(0).placeName, new LatLng(myTravelDetail.nodeList.get(0).lat, myTravelDetail.nodeList.get(0).lng)));
                overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(ShareTravelActivity.this, myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).placeName, new LatLng(myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).lat, myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).lng)));
                map.setOnMarkerClickListener(overlay);
                // Draws the first of the returned route lines, then fits the camera to it with
                // padding values 20, 20, 20 and 10.
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan(20, 20, 20, 10);
//                0.2s后标记路径规划已完成
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set after a 200 ms delay on the main thread, so the drawn route has time
                        // to render before `submit` may snapshot it.
                        routeResultCreated = true;
                    }
                }, 200);
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }

        });

        // The listener is registered even when no trip data exists, but no search is sent in that
        // case.
        if (myTravelDetail == null) return;

        //设置驾车路线规划起终点，途经点
        PlanNode stNode = PlanNode.withLocation(new LatLng(myTravelDetail.nodeList.get(0).lat, myTravelDetail.nodeList.get(0).lng));
        PlanNode enNode = PlanNode.withLocation(new LatLng(myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).lat, myTravelDetail.nodeList.get(myTravelDetail.nodeList.size() - 1).lng));

        List<PlanNode> viaNodes = new ArrayList<>();
        // Skips the endpoints and any middle node with an empty place name. Example: 5 nodes with
        // node 2 unnamed give via nodes 1 and 3.
        for (int i = 0; i < myTravelDetail.nodeList.size(); i++) {
            if (i != 0 && i != myTravelDetail.nodeList.size() - 1 && !StringUtil.isEmpty(myTravelDetail.nodeList.get(i).placeName))
                viaNodes.add(PlanNode.withLocation(new LatLng(myTravelDetail.nodeList.get(i).lat, myTravelDetail.nodeList.get(i).lng)));
        }
        // Asks for the time-first driving policy; the answer arrives later in
        // `onGetDrivingRouteResult`.
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .passBy(viaNodes)
                .to(enNode)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST));
    }

    @OnClick(R.id.share_travel_cancel)
    void cancel() {
        // Closes the screen without sharing.
        finish();
    }

    @OnClick(R.id.share_travel_submit)
    void submit() {

        // Blocks sharing until a route has been drawn and the 200 ms delay has passed, showing the
        // data-loading toast instead.
        if (!routeResultCreated) {
            showToast(getString(R.string.qcx_data_ing));
            return;
        }

        BaiduMap baiduMap = mapView.getMap();

        // Shifts the map's view padding before the snapshot is taken.
        baiduMap.setViewPadding(400, 300, 400, 800);

        baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // Puts the snapshot into the card's image view and hides the live map, so the
                // composed screenshot shows the static image.
                iv_mapImg.setImageBitmap(bitmap);
                mapView.setVisibility(View.GONE);

                // Without write permission the callback stops here, leaving the snapshot in place
                // and the map hidden.
                if (checkPermissions(writeNeedPermissions)) {
                    // Combines the map bitmap with the `v_share` view hierarchy into one bitmap.
                    Bitmap b = AMapUtil.getMapAndViewScreenShot(bitmap, v_share, mapView, v_share);

                    saveBitmap(b);
                    // `saveBitmap` deletes the file on a write error, so a missing file means
                    // saving failed; the map is made visible again before returning.
                    if (!new File(ConstantString.FilePath.getImageFilePath(true), travel_img_name).exists()) {
                        showToast(getString(R.string.share_fail));
                        mapView.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Shares the saved file by its full path, with `typeFlag` choosing the target.
                    WxShareHelper avatarShareHelper = new WxShareHelper(ShareTravelActivity.this);
                    avatarShareHelper.shareImg(ConstantString.FilePath.getImageFilePath(true) + File.separator + travel_img_name, typeFlag, new OnShareListener() {
                        @Override
                        public void onSuccess() {
                            // On success the map is restored and the screen closes.
                            showToast(getString(R.string.share_success));
                            mapView.setVisibility(View.VISIBLE);
                            finish();
                        }

                        @Override
                        public void onFail() {
                            // On failure the screen also closes, after a failure toast.
                            showToast(getString(R.string.share_fail));
                            finish();
                        }
                    });


                }


            }
        });
    }

    /**
     * Writes the bitmap as a PNG to the image directory under travel_img_name, replacing any
     * earlier file. On an I/O error the file is deleted. PNG is lossless, so the quality value 100 has no
     * effect.
     */
    public void saveBitmap(Bitmap bitmapimg) {
        File f = new File(ConstantString.FilePath.getImageFilePath(true), travel_img_name);
        // An old file is deleted here and the stream below creates a new one; if the file did not
        // exist it is created empty first.
        if (f.exists()) {
            f.delete();
        } else {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fOut = null;
        try {
            // Any failure in open, compress, flush or close lands in the catch below.
            fOut = new FileOutputStream(f);
            bitmapimg.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();

        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial file lets the existence check in `submit` report the failure.
            f.delete();
        } finally {
            // Closes the stream again if it was opened; any error from this second close is only
            // printed.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map resume and pause follow the activity so the map view pauses and resumes with the
        // screen.
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The route search is released before the map view is destroyed, and only if
        // `pathProgramme` ever ran.
        if (mSearch != null) {
            mSearch.destroy();
        }
        // Called before `super.onDestroy`, so the map view is torn down while the activity is
        // still alive.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
