/*
 * Shows a passenger one driver trip, where they can invite the driver or pick boarding and
 * drop-off stops, and then chat, call, share or pay. initViews reads the trip ids from the intent,
 * sets up the map and route search, and asks the presenter for the match info.
 * getTravelDetailSuccess stores the reply in travelDetailResultEntity, which setUIData,
 * routePlanSearch, the click handler, the payment listener and the stop-list listeners all read.
 * The driving-route callback draws the route, the named waypoints and the user's stored location.
 * A "travel_pay" broadcast, registered in initViews and removed in onDestroy, reloads the details
 * after payment.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.DriverTravelDetailTransportAdapter;
import com.dalmeren.qutaxi.adapter.DriverTravelDetailTransportDownAdapter;
import com.dalmeren.qutaxi.dialog.PayHomeDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.dialog.ThankFeeDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.PassengerByTheWaySelectOnMapPoint;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.bean.RoutePlanPassByPoint;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.utils.map.TravelDetailOverlay;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.vondear.rxtool.RxTextTool;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 乘客查看司机行程详情
 */
public class PassengerSeeDriverDetailActivity extends BaseActivity implements IPassengerSeeDriverView, OnGetRoutePlanResultListener {
    @BindView(R.id.see_diver_details_head_phone)
    RoundImageView see_diver_details_head_phone;//司机

    @BindView(R.id.see_diver_wh)
    TextView see_diver_wh;//司机姓名

    @BindView(R.id.see_diver_car)
    TextView see_diver_car;//车辆信息

    @BindView(R.id.see_diver_time)
    TextView see_diver_time;//发车时间

    @BindView(R.id.see_diver_sl)
    TextView see_diver_sl;//接送及匹配度

    @BindView(R.id.see_diver_start_tv)
    TextView see_diver_start_tv;//上车

    @BindView(R.id.see_diver_start_km)
    TextView see_diver_start_km;//距上车点距离

    @BindView(R.id.rv_get_on_car_location)
    RecyclerView rv_get_on_car_location;//可上车地点

    @BindView(R.id.see_diver_end_tv)
    TextView see_diver_end_tv;//下车

    @BindView(R.id.see_diver_end_km)
    TextView see_diver_end_km;//下车点商圈

    @BindView(R.id.rv_get_off_car_location)
    RecyclerView rv_get_off_car_location;//可下车地点

    @BindView(R.id.see_diver_bt)
    TextView see_diver_bt;

    /**
     * The map view is found with findViewById in initViews rather than bound. onDestroy destroys
     * it and sets it to null.
     */
    MapView mMapView;
    BaiduMap mBaiduMap;

    /**
     * The stop listeners store both arrays as {lng, lat}, in that order. The submit branch of
     * onClick only checks them for null.
     */
    private double[] pointStartPosition;//最终上车点经纬度
    private double[] pointEndPosition;//最终下车点经纬度
    private String pointStartName;//最终上车点名称
    private String pointEndName;//最终下车点名称
    /**
     * Node ids from the chosen list entries, passed to createTravelRouteRide. Both stay 0 until a
     * stop is tapped, but the submit checks on names and positions stop a ride from being created
     * before then.
     */
    private int upId;//上车点id
    private int downId;//下车点id
    /**
     * startPosition indexes upList. endPosition indexes whichever drop-off list was tapped: the
     * full downList in addDownListener, or the filtered downList1 built in addUpListener.
     */
    private int startPosition = 0;//上车点索引
    private int endPosition = 0;//下车点索引
    private DriverTravelDetailTransportAdapter upAdapter;
    /**
     * upList holds the named nodes except the last one, and downList holds the named nodes except
     * the first one. setUIData rebuilds both on every detail load.
     */
    private ArrayList<PassengerByTheWaySelectOnMapPoint> upList;
    private ArrayList<PassengerByTheWaySelectOnMapPoint> downList;
    private DriverTravelDetailTransportDownAdapter downAdapter;
    /**
     * Injected in onInject, which also hands it to the base class as its presenter.
     */
    @Inject
    PassengerSeeDriverPresenter seeDriverPresenter;
    /**
     * The latest trip detail. It is null until the first getTravelDetailSuccess, which is why
     * several handlers check it before use.
     */
    private CreateTravelBean travelDetailResultEntity;
    @BindView(R.id.see_diver_gz)
    TextView see_diver_gz;
    @BindView(R.id.see_diver_pick_up_layout)
    RelativeLayout see_diver_pick_up_layout;
    @BindView(R.id.see_diver_no_pick_up_layout)
    LinearLayout see_diver_no_pick_up_layout;
    @BindView(R.id.see_diver_no_pick_up_num)
    TextView see_diver_no_pick_up_num;//1人拼车
    @BindView(R.id.see_diver_no_pick_up_time)
    TextView see_diver_no_pick_up_time;//发车时间及人数
    @BindView(R.id.see_diver_no_pick_up_money)
    TextView see_diver_no_pick_up_money;//车费
    @BindView(R.id.select_pay_way_image)
    RoundImageView select_pay_way_image;//支付方式司机图像
    @BindView(R.id.select_pay_way_wh)
    TextView select_pay_way_wh;//支付方式司机姓名
    @BindView(R.id.select_pay_way_car)
    TextView select_pay_way_car;//支付方式司机车辆信息
    @BindView(R.id.select_pay_way_gz)
    TextView select_pay_way_gz;
    @BindView(R.id.see_diver_details_layout)
    LinearLayout see_diver_details_layout;//司机详情
    @BindView(R.id.lin_select_pay_type)
    LinearLayout linSelectPayType;//选择支付方式
    @BindView(R.id.select_pay_time)
    TextView select_pay_time;
    @BindView(R.id.tv_cash)
    TextView tvCash;// 车费
    @BindView(R.id.select_cash_end)
    TextView select_cash_end;//需支付金额
    @BindView(R.id.tv_thank_fee)
    TextView tv_thank_fee;//谢意费
    @BindView(R.id.tv_select_pay_confirm)
    TextView tvSelectPayType;
    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    /**
     * Created and given its listener in initRoutePlan, and destroyed in onDestroy.
     */
    private RoutePlanSearch mRoutePlanSearch = null;
    /**
     * Both ids default to -1 when the intent lacks them, and getTravelDetailData sends negatives
     * as null. A payment broadcast can replace driverTravelId with the routeId it carries.
     */
    private int driverTravelId;
    private int passengerTravelId;
    /**
     * This is null when the two-id start overload was used. When it is non-empty, it is parsed
     * with Integer.parseInt for createTravelRouteRide, so text that is not a decimal integer
     * throws NumberFormatException there.
     */
    private String shareId;

    @Override
    protected void onResume() {
        // Refreshes the chat badge on each return to the screen. Before the details arrive,
        // getUnreadMsgNum returns at once because there is no driver IM id yet.
        super.onResume();
        getUnreadMsgNum();
    }

    @Override
    protected void onInject() {
        // Injection has to come first so that seeDriverPresenter is set before it is handed to the
        // base presenter field.
        activityComponent.inject(this);
        presenter = seeDriverPresenter;
    }

    /**
     * Leaves out the "shareId" extra, so initViews reads shareId as null.
     */
    public static void start(Context context, int driverTravelId, int passengerTravelId) {
        Intent intent = new Intent(context, PassengerSeeDriverDetailActivity.class);
        intent.putExtra("driverTravelId", driverTravelId);
        intent.putExtra("passengerTravelId", passengerTravelId);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also carries the share id that the submit branch passes on
     * when booking.
     */
    public static void start(Context context, int driverTravelId, int passengerTravelId, String shareId) {
        Intent intent = new Intent(context, PassengerSeeDriverDetailActivity.class);
        intent.putExtra("driverTravelId", driverTravelId);
        intent.putExtra("passengerTravelId", passengerTravelId);
        intent.putExtra("shareId", shareId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // getIntExtra falls back to -1 for a missing id. getTravelDetailData treats that value as
        // "not given".
        if (getIntent() != null) {
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
            passengerTravelId = getIntent().getIntExtra("passengerTravelId", -1);
            shareId = getIntent().getStringExtra("shareId");
        }

        //驾车
        mMapView = findViewById(R.id.see_diver_mapview);
        // The custom style file is resolved first, then set on the map view, then enabled.
        String customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config.sty");
        mMapView.setMapCustomStylePath(customStyleFilePath);
        mMapView.setMapCustomStyleEnable(true);
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        // initRoutePlan has to run before the detail request, because routePlanSearch is reached
        // from getTravelDetailSuccess and calls mRoutePlanSearch without a null check.
        initRoutePlan();
        getTravelDetailData();

        //支付完成后调用
        BroadcastManager.getInstance(this).addAction("travel_pay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("result");
                RongIMBean rongIMBean = GsonUtil.create().fromJson(message, RongIMBean.class);
                driverTravelId = rongIMBean.data.routeId;
                getTravelDetailData();
            }
        });

    }

    @OnClick({R.id.pass_see_driver_gz, R.id.see_diver_phone, R.id.see_diver_message, R.id.see_diver_bt
            , R.id.see_diver_close, R.id.select_pay_way_phone, R.id.select_pay_way_message, R.id.select_pay_way_finish
            , R.id.tv_select_pay_confirm, R.id.tv_select_pay_cancel, R.id.see_diver_share, R.id.see_diver_gz})
    public void onClick(View view) {
        // The ids are handled in shared branches. The message and phone buttons of the two panels
        // fall through to the same code.
        switch (view.getId()) {
            case R.id.see_diver_share://分享
                new ShareDialog2(-1, driverTravelId).show(getSupportFragmentManager(), "ShareDialog2");
                break;
            case R.id.pass_see_driver_gz://计费规则
                // Opens the fixed billing-rule page in the in-app web view.
                H5PageUtil.toWebView("https://cdn.taxi-app.example/static/billing-rule.html", this);
                break;
            case R.id.select_pay_way_finish://关闭该页面
                finish();
                break;
            case R.id.see_diver_close://关闭该页面
                finish();
                break;

            case R.id.see_diver_bt://自定义按钮
                // A tap before the details load returns here, before travelDetailResultEntity
                // is dereferenced.
                if (travelDetailResultEntity == null) return;
                // Model 1 is the invite flow: it opens the thank-fee dialog or the chat. Any other
                // model books a ride with the stops the passenger chose.
                if (travelDetailResultEntity.model == 1) {
                    // A missing invite or an invite status of 3 opens the thank-fee dialog; any
                    // other status opens the chat with the driver.
                    if (travelDetailResultEntity.inviteInfoDTO == null || travelDetailResultEntity.inviteInfoDTO.status == 3) {//谢意费
                        createThankFeeDialog();
                    } else {
                        // The chat opens only when the driver has a non-empty IM id. The
                        // conversation also gets the driver's phone area and number joined
                        // together.
                        if (travelDetailResultEntity != null && travelDetailResultEntity.driverInfoDTO != null && !StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId))
                            ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId,
                                    travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                        else
                            showToast(getString(R.string.travel_detail_null));
                    }
                } else {
                    //判断选的上下点是否有误
                    if (travelDetailResultEntity == null) return;
                    // The checks run in order: boarding stop first, then drop-off stop, then that
                    // the two differ. Only the first failing check shows its toast.
                    if (pointStartName == null || pointStartPosition == null) {
                        showToast(getString(R.string.please_scd));
                        return;
                    }
                    if (pointEndName == null || pointEndPosition == null) {
                        showToast(getString(R.string.please_xcd));
                        return;
                    }
                    // Stops are compared by place name, so two different nodes that share a name
                    // are also rejected. For example, boarding "A" and drop-off "A" gives the
                    // up_down_is toast.
                    if (pointStartName.equals(pointEndName)) {
                        showToast(getString(R.string.up_down_is));
                        return;
                    }
                    // The current user comes from stored data under "Qcx_User_Info". If it is
                    // missing, the tap does nothing, with no toast.
                    UserAllInfoViewBean userAllInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                    if (userAllInfo == null) return;
                    // Sends the route id, the chosen boarding and drop-off node ids, a fixed 1,
                    // the passenger and driver user ids, and the share id as an Integer, or null
                    // when it is empty.
                    seeDriverPresenter.createTravelRouteRide(travelDetailResultEntity.routeId, upId, downId, 1, userAllInfo.userId, travelDetailResultEntity.driverInfoDTO.userId, StringUtil.isEmpty(shareId) ? null : Integer.parseInt(shareId));
                }

                break;
            // This case has no break, so it falls into select_pay_way_message and both message
            // buttons open the same chat.
            case R.id.see_diver_message://自定义消息

            case R.id.select_pay_way_message:
                //会话跳转
                if (travelDetailResultEntity != null && travelDetailResultEntity.driverInfoDTO != null && !StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId))
                    ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId,
                            travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                else
                    showToast(getString(R.string.travel_detail_null));
                break;

            case R.id.see_diver_phone://自定义电话
            // Both phone buttons show the same dialog with the driver's area code and number
            // joined together.
            case R.id.select_pay_way_phone:
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
                qcxPhoneDialog.setPhone(travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone).show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_select_pay_confirm://确认支付
                // The order id is the first ride's payOrderId, parsed as a long. The amount is
                // read back from select_cash_end, which checkAcceptCPLE sets to the formatted
                // total, so Double.parseDouble depends on that text.
                new PayHomeDialog()
                        .setOrdersId(Long.parseLong(travelDetailResultEntity.rideList.get(0).rideInfoDTO.payOrderId))
                        .setActivity(this)
                        .isAcceptCPLE(0)
                        .setEndMoney(Double.parseDouble(select_cash_end.getText().toString().trim()))
                        .setListener(payListener)
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_select_pay_cancel://取消订单
                // Uses the first ride in rideList. With no rides, the tap does nothing.
                // cancelOrderSuccess closes the screen.
                if (travelDetailResultEntity == null || travelDetailResultEntity.rideList == null || travelDetailResultEntity.rideList.size() <= 0)
                    return;
                seeDriverPresenter.cancelRide(travelDetailResultEntity.rideList.get(0).rideInfoDTO.id);
                break;
        }
    }

    private void getTravelDetailData() {
        // A negative id is sent as null. For example, a screen started with passengerTravelId -1
        // asks for the match info by driver trip only. The same request runs at start, after a
        // payment broadcast, after inviteSuccess and after getBusTravelDetailSuccess.
        seeDriverPresenter.getTravelMatchInfo(passengerTravelId < 0 ? null : passengerTravelId, driverTravelId < 0 ? null : driverTravelId, 1);
    }

    /**
     * Created once and reused on later taps. Its listener reads travelDetailResultEntity when it
     * fires, so it sees the latest details.
     */
    private ThankFeeDialog thankFeeDialog;

    private void createThankFeeDialog() {
        if (thankFeeDialog == null)
            thankFeeDialog = new ThankFeeDialog()
                    .setListener(new ThankFeeDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(String num, ThankFeeDialog dialog) {
                            // An empty amount sends the invite straight away. Otherwise the fee is
                            // saved with updateTravel, and inviteAddThanksFeeSuccess then sends
                            // the same invite, so both paths end in creatTravelInvite.
                            if (StringUtil.isEmpty(num)) {
                                seeDriverPresenter.creatTravelInvite(driverTravelId, passengerTravelId, 2, travelDetailResultEntity.driverInfoDTO.userId);
                            } else {
                                seeDriverPresenter.updateTravel(passengerTravelId, Double.parseDouble(num));
                            }

                            dialog.dismiss();
                        }
                    })
                    .setOnCancelClickListener(new ThankFeeDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(ThankFeeDialog fragment) {
                            fragment.dismiss();
                        }
                    });
        thankFeeDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shared by the confirm-pay dialog in onClick and the pay-in-progress dialog that setUIData
     * opens.
     */
    PayHomeDialog.PayHomeDialogListener payListener = new PayHomeDialog.PayHomeDialogListener() {
        @Override
        public void paySuccess(long msgOrdersId, PayHomeDialog dialog) {
            showToast(getString(R.string.qcx_pay_success));
            dialog.dismiss();
            // After payment, model 1 goes to the deal detail screen and other models go to the bus
            // detail screen. In each case AddressUtils.languageKey() chooses the non-Google
            // activity when true and the Google one when false. The screen then finishes either
            // way.
            if (travelDetailResultEntity.model == 1) {
                //跳转到行程详情页面
                if (AddressUtils.languageKey()) {
                    PassengerTravelDealDetailActivity.start(PassengerSeeDriverDetailActivity.this, travelDetailResultEntity.routeId);
                } else {
                    PassengerTravelDealDetailGoogleActivity.start(PassengerSeeDriverDetailActivity.this, travelDetailResultEntity.routeId);
                }
            } else {
                Bundle bundle = new Bundle();
                // The bus detail screen gets the model under "pick_up_select" and the route id
                // under "driverTravelId".
                bundle.putInt("pick_up_select", travelDetailResultEntity.model);
                bundle.putInt("driverTravelId", travelDetailResultEntity.routeId);
                if (AddressUtils.languageKey())
                    ActivityJumpUtil.next(PassengerSeeDriverDetailActivity.this, PassengerTravelDealBusDetailActivity.class, bundle, -1);
                else
                    ActivityJumpUtil.next(PassengerSeeDriverDetailActivity.this, PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
            }
            finish();
        }

        @Override
        public void cancelledOrder(PayHomeDialog dialog) {
            dialog.dismiss();
            finish();
        }
    };

    private void checkAcceptCPLE() {
        // Swaps the driver details panel for the pay panel. The fare and the thank fee are each
        // shown after the withdraw_money_fh prefix.
        see_diver_details_layout.setVisibility(View.GONE);
        linSelectPayType.setVisibility(View.VISIBLE);
        tvCash.setText(getString(R.string.withdraw_money_fh) + travelDetailResultEntity.passengerSeePrice);
        tv_thank_fee.setText(getString(R.string.withdraw_money_fh) + travelDetailResultEntity.fee);
        long departTime = travelDetailResultEntity.departTime;
        select_pay_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));
        // The total is passengerSeePrice plus fee, formatted by CommonUtil.formatDoubleTwo. For
        // example, a fare of 30 and a fee of 5 give 35 before formatting. The confirm button then
        // repeats this text between sure_pay_button and qcx_yuan_tv.
        select_cash_end.setText(CommonUtil.formatDoubleTwo(travelDetailResultEntity.passengerSeePrice + travelDetailResultEntity.fee, 2, 4) + "");
        tvSelectPayType.setText(getString(R.string.sure_pay_button) + select_cash_end.getText().toString().trim() + getString(R.string.qcx_yuan_tv));
    }


    /**
     * 驾车
     */
    private void routePlanSearch() {
        // The first node is the start and the last node is the end. Named nodes in between become
        // waypoints. For example, nodes [A, unnamed, C, D] search from A through C to D. nodeList
        // needs at least one node, because get(0) is called. With a single node, start and end are
        // the same and there are no waypoints.
        if (travelDetailResultEntity == null || travelDetailResultEntity.nodeList == null) return;
        //驾车
        LatLng driverLatLonStart = new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng);
        LatLng driverLatLonEnd = new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng);

        PlanNode carStartNode = PlanNode.withLocation(driverLatLonStart);
        PlanNode carEndNoed = PlanNode.withLocation(driverLatLonEnd);
        List<PlanNode> carWaypointsNoed = new ArrayList<>();
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (i == 0 || i == travelDetailResultEntity.nodeList.size() - 1) continue;
            if (!StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName))
                carWaypointsNoed.add(PlanNode.withLocation(new LatLng(travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng)));
        }

        // Asks for the fastest driving route with traffic shown on the path. The answer arrives
        // asynchronously in onGetDrivingRouteResult.
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(carStartNode)
                .passBy(carWaypointsNoed)
                .to(carEndNoed)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
                .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
    }

    private void initRoutePlan() {
        // 初始化搜索模块，注册事件监听
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        // Registers this activity, so all route results come back through the onGet*RouteResult
        // methods below.
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Only driving searches are started, so this and the other non-driving callbacks have nothing
     * to handle.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        //获取步行线路
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        //获取公交换乘信息
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        //获取跨城综合公共交通线路规划结果
    }

    /**
     * 获取车行信息
     */
    List<RoutePlanPassByPoint> routePlanPassByPointList = new ArrayList<>();
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult driverResult) {
        // A null result or any error shows the generic toast first. An ambiguous-address error
        // then shows a second toast and returns. Other errors draw nothing.
        if (driverResult == null || driverResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getString(R.string.qcx_sorry_tv));
        }
        if (driverResult == null) return;
        if (driverResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            showToast(getString(R.string.qcx_address_sorry));
            return;
        }
        if (driverResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (driverResult.getRouteLines().size() == 0) return;
            if (travelDetailResultEntity == null) return;
            // Only the first route line that is returned is drawn.
            DrivingRouteLine driverRouteLine = driverResult.getRouteLines().get(0);
            // The map is cleared so that reloads do not stack routes. This also removes the
            // location marker, which is added again below.
            mBaiduMap.clear();
            TravelDetailOverlay overlay = new TravelDetailOverlay(mBaiduMap);
            // routePlanPassByPointList is cleared first, so each driving result replaces the
            // earlier waypoints instead of adding to them.
            routePlanPassByPointList.clear();
            for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
                if (i == 0 || i == travelDetailResultEntity.nodeList.size() - 1) continue;
                if (!StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName))
                    routePlanPassByPointList.add(new RoutePlanPassByPoint(R.mipmap.way_point,
                            new LatLng(travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng),
                            travelDetailResultEntity.nodeList.get(i).placeName));
            }
            overlay.setRoutePlanPassByPointList(routePlanPassByPointList);
            // The start and end info windows are both built with getStartInfoWindow, from the
            // first and last nodes' names and coordinates.
            overlay.setmInfoWindowBtnStart(MapUtil.getStartInfoWindow(this, travelDetailResultEntity.nodeList.get(0).placeName, new LatLng(travelDetailResultEntity.nodeList.get(0).lat, travelDetailResultEntity.nodeList.get(0).lng)));
            overlay.setmInfoWindowBtnEnd(MapUtil.getStartInfoWindow(this, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName, new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng)));

            // The overlay also receives marker taps on the map.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(driverRouteLine);
            overlay.addToMap();
            overlay.zoomToSpan(80, 120, 80, 300);

            // The user's last position is read as LatLng JSON under "sp_user_current_latlng" and
            // marked with the qcx_map_location icon on top of the route.
            LatLng currentLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.qcx_map_location);
            MarkerOptions currentOption = new MarkerOptions().position(currentLatLng).icon(mCurrentMarker);
            mBaiduMap.addOverlay(currentOption);

        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        //室内路线规划信息
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        //骑行路线规划信息
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_see_driver_detail;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the route search is released, the map view is destroyed and dropped, and
        // the "travel_pay" receiver is removed, before the base class runs.
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        BroadcastManager.getInstance(PassengerSeeDriverDetailActivity.this).destroy("travel_pay");
        super.onDestroy();
    }

    @Override
    public void inviteSuccess() {
        // Reloads the details so that the button shows the new invite status.
        getTravelDetailData();
    }

    @Override
    public void inviteFail(String msg) {
        showToast(msg);
    }

    @Override
    public void inviteAddThanksFeeSuccess() {
        //邀约
        seeDriverPresenter.creatTravelInvite(driverTravelId, passengerTravelId, 2, travelDetailResultEntity.driverInfoDTO.userId);
    }

    @Override
    public void inviteAddThanksFeeFail(String msg) {
        showToast(msg);
    }

    /**
     * This and the other empty callbacks below belong to the view interface. This screen does not
     * act on them.
     */
    @Override
    public void cancelTravelSuccess() {

    }

    @Override
    public void cancelOrderSuccess() {
        showToast(getString(R.string.order_cancel_success));
        // A successful cancel closes the screen.
        finish();
    }

    @Override
    public void cancelOrderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void imageCompareSuccess(ImageCompareBean bean) {

    }

    @Override
    public void haveFaceImageSuccess(HaveFaceImageBean bean) {

    }

    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean bean) {

    }

    @Override
    public void driverDepartureSuccess() {

    }

    @Override
    public void driverDepartureFail(String msg) {

    }

    @Override
    public void createOrderSuccess(Object bean) {

    }

    @Override
    public void createOrderFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getTravelDetailSuccess(CreateTravelBean bean) {
        // A null reply is ignored, and the previous details stay on screen.
        if (bean == null) return;
        travelDetailResultEntity = bean;
        // The UI is filled first, and then the route search starts. Both read the stored bean.
        setUIData();
        routePlanSearch();
        //触发支付页面
        if (travelDetailResultEntity.state <= 1) return;
        if (travelDetailResultEntity.model == 1)
            checkAcceptCPLE();
    }

    @Override
    public void getTravelDetailFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getBusTravelDetailSuccess(Object bean) {
        // The bean is ignored. The full details are fetched again instead.
        getTravelDetailData();
    }

    @Override
    public void getBusTravelDetailFail(String msg) {
        showToast(msg);
    }

    private void setUIData() {
        // Returns without changes when there is no driver info, because everything below reads
        // driverInfoDTO.
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null)
            return;
        if (travelDetailResultEntity.model == 1) {
            see_diver_pick_up_layout.setVisibility(View.VISIBLE);
            see_diver_no_pick_up_layout.setVisibility(View.GONE);

            //对应状态保持更新信息
            if (travelDetailResultEntity.inviteInfoDTO != null && (travelDetailResultEntity.inviteInfoDTO.status == 0 || travelDetailResultEntity.inviteInfoDTO.status == 1)) {//允许去询问司机
                see_diver_bt.setBackgroundResource(R.drawable.bg_border_gray5);
                if (travelDetailResultEntity.fee <= 0) {
                    see_diver_bt.setText(getString(R.string.driver_invitation_ok));
                    see_diver_bt.setTextColor(Color.parseColor("#202226"));
                } else {
                    RxTextTool.getBuilder(getString(R.string.driver_invitation_ok))
                            .setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.travel_thank_fee))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .append(CommonUtil.formatPrice(travelDetailResultEntity.fee, 2))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .into(see_diver_bt);
                }
            } else if (travelDetailResultEntity.inviteInfoDTO != null && travelDetailResultEntity.inviteInfoDTO.status == 2) {
                see_diver_bt.setBackgroundResource(R.drawable.bg_border_gray5);
                if (travelDetailResultEntity.fee <= 0) {
                    see_diver_bt.setText(R.string.driver_invitation_no);
                    see_diver_bt.setTextColor(Color.parseColor("#202226"));
                } else {
                    RxTextTool.getBuilder(getString(R.string.driver_invitation_no))
                            .setForegroundColor(Color.parseColor("#202226"))
                            .append(getString(R.string.travel_thank_fee))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .append(CommonUtil.formatPrice(travelDetailResultEntity.fee, 2))
                            .setForegroundColor(Color.parseColor("#4E5259"))
                            .into(see_diver_bt);
                }
            } else {
                see_diver_bt.setBackgroundResource(R.drawable.bg_5c6899_80);
                see_diver_bt.setText(R.string.inviter_driver_dan);
            }
        } else {
            // Outside model 1, the signed-in user is looked up in rideList. Without stored user
            // info, the rest of the UI is not filled.
            UserAllInfoViewBean userAllInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (userAllInfo == null) return;
            if (travelDetailResultEntity != null && travelDetailResultEntity.rideList != null && travelDetailResultEntity.rideList.size() > 0) {
                int index = -1;//支付的乘客
                // There is no break, so the last match wins. For example, ride user ids [7, 9, 7]
                // with user 7 give index 2.
                for (int i = 0; i < travelDetailResultEntity.rideList.size(); i++) {
                    if (travelDetailResultEntity.rideList.get(i).userInfoDTO.userId == userAllInfo.userId)
                        index = i;
                }
                if (index != -1) {
                    // Ride state 2 means payment is under way. The pay dialog opens at once with
                    // the fare only, without the thank fee.
                    if (travelDetailResultEntity.rideList.get(index).rideInfoDTO.state == 2) {
                        //支付中
                        new PayHomeDialog()
                                .setOrdersId(Long.parseLong(travelDetailResultEntity.rideList.get(index).rideInfoDTO.payOrderId))
                                .setActivity(this)
                                .isAcceptCPLE(0)
                                .setEndMoney(travelDetailResultEntity.passengerSeePrice)
                                .setListener(payListener)
                                .show(PassengerSeeDriverDetailActivity.this.getSupportFragmentManager(), "");
                    } else {
                        // Any other ride state shows the hint dialog and switches to the no-pickup
                        // panel with the sure_zd_pay button.
                        new QcxHintDialog()
                                .setTitle(getString(R.string.travel_bus_content))
                                .setMessage(getString(R.string.travel_bus_tx))
                                .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                                    @Override
                                    public void onClick(QcxHintDialog qcxHintDialog) {
                                        qcxHintDialog.dismiss();
                                    }
                                })
                                .show(PassengerSeeDriverDetailActivity.this.getSupportFragmentManager(), "");

                        see_diver_pick_up_layout.setVisibility(View.GONE);
                        see_diver_no_pick_up_layout.setVisibility(View.VISIBLE);
                        see_diver_bt.setText(R.string.sure_zd_pay);
                    }
                } else {
                    // The same hint and panel apply when the user has no ride in this trip.
                    new QcxHintDialog()
                            .setTitle(getString(R.string.travel_bus_content))
                            .setMessage(getString(R.string.travel_bus_tx))
                            .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                                @Override
                                public void onClick(QcxHintDialog qcxHintDialog) {
                                    qcxHintDialog.dismiss();
                                }
                            })
                            .show(PassengerSeeDriverDetailActivity.this.getSupportFragmentManager(), "");

                    see_diver_pick_up_layout.setVisibility(View.GONE);
                    see_diver_no_pick_up_layout.setVisibility(View.VISIBLE);
                    see_diver_bt.setText(R.string.sure_zd_pay);
                }
            } else {
                // The same hint and panel apply when the trip has no rides.
                new QcxHintDialog()
                        .setTitle(getString(R.string.travel_bus_content))
                        .setMessage(getString(R.string.travel_bus_tx))
                        .setOneText(getString(R.string.feed_back_rule_dialog_i_see), new QcxHintDialog.HintListener() {
                            @Override
                            public void onClick(QcxHintDialog qcxHintDialog) {
                                qcxHintDialog.dismiss();
                            }
                        })
                        .show(PassengerSeeDriverDetailActivity.this.getSupportFragmentManager(), "");

                see_diver_pick_up_layout.setVisibility(View.GONE);
                see_diver_no_pick_up_layout.setVisibility(View.VISIBLE);
                see_diver_bt.setText(R.string.sure_zd_pay);
            }
        }

        //司机信息
        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, see_diver_details_head_phone);
        see_diver_wh.setText(travelDetailResultEntity.driverInfoDTO.userName);//司机姓名
        // The car line is the vehicle brand followed by the fixed qcx_three_zheng text. The pay
        // panel below repeats the same driver data.
        see_diver_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand + getString(R.string.qcx_three_zheng));
        //司机头像
        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, select_pay_way_image);
        select_pay_way_wh.setText(travelDetailResultEntity.driverInfoDTO.userName);//司机姓名
        select_pay_way_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand + getString(R.string.qcx_three_zheng));

        //时间行
        long departTime = travelDetailResultEntity.departTime;
        // Format: the day from the qcx_time_format_ pattern, a space and the HH:mm time, "·", the
        // seat count, then qcx_zuo. The same line is set on both panels.
        see_diver_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));
        see_diver_no_pick_up_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), departTime) + DateUtil.getTimeStr(departTime, " HH:mm") + "·" + travelDetailResultEntity.seat + getString(R.string.qcx_zuo));

        //接送匹配信息 model==1 接单
        //接送 非接单
        if (travelDetailResultEntity.model == 1) {
            see_diver_sl.setTextColor(Color.parseColor("#00BA5D"));
            // The match degree is shown as a rounded percent. For example, 0.856 becomes 86. Model
            // 1 uses green with the travel_js label, and other models use orange with
            // travel_no_js.
            see_diver_sl.setText(getString(R.string.travel_js) + Math.round(travelDetailResultEntity.matchDegree * 100) + getString(R.string.travel_sl));
        } else {
            see_diver_sl.setTextColor(Color.parseColor("#FF7033"));
            see_diver_sl.setText(getString(R.string.travel_no_js) + Math.round(travelDetailResultEntity.matchDegree * 100) + getString(R.string.travel_sl));
        }

        //上下车地点
        see_diver_start_tv.setText(travelDetailResultEntity.nodeList.get(0).placeName);//上车点
        // The distance goes through CommonUtil.formatDoubleTwo and gets "km" appended. The
        // drop-off line shows the last node's trading area rather than a distance.
        see_diver_start_km.setText(CommonUtil.formatDoubleTwo(travelDetailResultEntity.distance, 2, 1) + "km");//上车点距离
        see_diver_end_tv.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);//下车点
        see_diver_end_km.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).tradingArea);//下车点商圈
        //上车地点列表
        upList = new ArrayList<>();
        // If nodes [A, B, C, D] are all named, upList is [A, B, C] and downList is [B, C, D], so
        // downList[i] is the node right after upList[i]. Unnamed nodes drop out of both lists and
        // change this pairing.
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName)) continue;
            if (i == travelDetailResultEntity.nodeList.size() - 1) continue;
            upList.add(new PassengerByTheWaySelectOnMapPoint(travelDetailResultEntity.nodeList.get(i).id, travelDetailResultEntity.nodeList.get(i).placeName, travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng, false));
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_get_on_car_location.setLayoutManager(llm);
        // The last argument is 0 for the boarding adapter and 1 for the drop-off adapter. Every
        // entry starts unselected.
        upAdapter = new DriverTravelDetailTransportAdapter(this, upList, 0);
        rv_get_on_car_location.setAdapter(upAdapter);

        //下车列表
        downList = new ArrayList<>();
        for (int i = 0; i < travelDetailResultEntity.nodeList.size(); i++) {
            if (StringUtil.isEmpty(travelDetailResultEntity.nodeList.get(i).placeName)) continue;
            if (i == 0) continue;
            downList.add(new PassengerByTheWaySelectOnMapPoint(travelDetailResultEntity.nodeList.get(i).id, travelDetailResultEntity.nodeList.get(i).placeName, travelDetailResultEntity.nodeList.get(i).lat, travelDetailResultEntity.nodeList.get(i).lng, false));
        }
        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_get_off_car_location.setLayoutManager(llm2);
        downAdapter = new DriverTravelDetailTransportDownAdapter(this, downList, 1);
        rv_get_off_car_location.setAdapter(downAdapter);

        // The seat text is fixed at one person. The fare under it is passengerSeePrice formatted
        // to two places.
        if (travelDetailResultEntity != null)
            see_diver_no_pick_up_num.setText(R.string.one_person_car);
        see_diver_no_pick_up_money.setText(CommonUtil.formatPrice(travelDetailResultEntity.passengerSeePrice, 2));
        // The badge is refreshed here because the driver's IM id is only known from this point on.
        getUnreadMsgNum();

        // Both listeners are attached after the fresh adapters exist, because they call setters on
        // upAdapter and downAdapter.
        addUpListener();
        addDownListener();
    }

    /**
     * 获取未读消息数目
     */
    private void getUnreadMsgNum() {
        // Returns until details with a driver IM id have loaded.
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
            return;
        }
        // Asks for the unread count of the private conversation with the driver, asynchronously.
        // On error, the message is shown and the badge is hidden by passing 0.
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, travelDetailResultEntity.driverInfoDTO.imId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                setUnreadMsgNum(integer);
                Log.e("PassengerDetail", integer + "成功getUnreadCount");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.e("PassengerDetail", e.getMessage());
                showToast(e.getMessage());
                setUnreadMsgNum(0);
            }
        });
    }

    /**
     * 设置未读消息数目提示
     *
     * @param num num
     */
    private void setUnreadMsgNum(int num) {
        // Zero or less hides the badge, 1 to 99 shows the number, and 100 or more shows "...". For
        // example, 150 shows "...".
        if (num <= 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else if (num > 0 && num < 100) {
            tvMsgNum.setText(num + "");
            tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            tvMsgNum.setText("...");
            tvMsgNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上车地点接口调用
     */
    private void addUpListener() {
        // upList2 and startList are prefixes of upList in the same order, so a position from any
        // boarding adapter also indexes upList.
        upAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportAdapter.GetOnOffCarPointClickListener() {
            @Override
            public void GetOnOffCarPointClick(int position) {
                // Saves the chosen boarding stop, with coordinates as {lng, lat}.
                startPosition = position;
                upId = upList.get(position).getId();
                pointStartName = upList.get(position).getName();
                pointStartPosition = new double[]{upList.get(position).getLng(), upList.get(position).getLat()};
                //选下车列表
                ArrayList<PassengerByTheWaySelectOnMapPoint> downList1 = new ArrayList<>();
                // Copies downList from startPosition onward, with every entry unselected. For
                // example, upList [A, B, C] and downList [B, C, D] with B tapped (position 1) give
                // [C, D], which hides drop-offs before or at the boarding stop.
                for (int i = startPosition; i < downList.size(); i++) {
                    if (startPosition == i) {
                        downList1.add(new PassengerByTheWaySelectOnMapPoint(downList.get(i).getId(), downList.get(i).getName(), downList.get(i).getLat(), downList.get(i).getLng(), false));
                    } else {
                        downList1.add(new PassengerByTheWaySelectOnMapPoint(downList.get(i).getId(), downList.get(i).getName(), downList.get(i).getLat(), downList.get(i).getLng(), false));
                    }
                }
                // Marks the earlier drop-off choice again by name, so it stays highlighted if it
                // is still offered.
                for (int i = 0; i < downList1.size(); i++) {
                    boolean isSelect = false;
                    if (!StringUtil.isEmpty(pointEndName)) {
                        if (pointEndName.equals(downList1.get(i).getName())) {
                            isSelect = true;
                        }
                    }
                    downList1.get(i).setSelect(isSelect);
                }
                LinearLayoutManager llm = new LinearLayoutManager(PassengerSeeDriverDetailActivity.this);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_get_off_car_location.setLayoutManager(llm);
                // The new drop-off adapter replaces downAdapter. From now on the listener set
                // here, not the one from addDownListener, handles drop-off taps, and its positions
                // index downList1.
                downAdapter = new DriverTravelDetailTransportDownAdapter(PassengerSeeDriverDetailActivity.this, downList1, 1);
                rv_get_off_car_location.setAdapter(downAdapter);
                downAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportDownAdapter.GetOnOffCarPointClickListener() {
                    @Override
                    public void GetOnOffCarPointClick(int position) {
                        // downList1 starts at downList[startPosition], so the chosen drop-off is
                        // downList[startPosition + endPosition], and the boarding stops before it
                        // are upList[0..startPosition + endPosition]. For example, startPosition 1
                        // and D tapped (index 1 of [C, D]) give [A, B, C] with B marked.
                        endPosition = position;
                        downId = downList1.get(position).getId();
                        pointEndName = downList1.get(position).getName();
                        pointEndPosition = new double[]{downList1.get(position).getLng(), downList1.get(position).getLat()};
                        //修改上车列表选中状态
                        ArrayList<PassengerByTheWaySelectOnMapPoint> upList2 = new ArrayList<>();
                        for (int i = 0; i <= endPosition + startPosition; i++) {
                            if (startPosition == i) {
                                upList2.add(new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), true));
                            } else {
                                upList2.add(new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), false));
                            }
                        }
                        LinearLayoutManager llm = new LinearLayoutManager(PassengerSeeDriverDetailActivity.this);
                        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_get_on_car_location.setLayoutManager(llm);
                        // The rebuilt boarding adapter has no listener of its own, so
                        // addUpListener attaches one again.
                        upAdapter = new DriverTravelDetailTransportAdapter(PassengerSeeDriverDetailActivity.this, upList2, 0);
                        rv_get_on_car_location.setAdapter(upAdapter);
                        addUpListener();
                    }
                });
            }
        });
    }

    /**
     * 下车地点
     */
    private void addDownListener() {
        // Handles drop-off taps only until a boarding stop is picked. After that, addUpListener
        // swaps in its own adapter and listener.
        downAdapter.setGetOnOffCarPointClickListener(new DriverTravelDetailTransportDownAdapter.GetOnOffCarPointClickListener() {
            @Override
            public void GetOnOffCarPointClick(int position) {
                // For example, downList [B, C, D] with C tapped (position 1) keeps upList [A, B].
                // If no boarding stop has been picked yet, startPosition is still 0, so A shows as
                // selected while pointStartName stays null, and submit still asks for a boarding
                // stop.
                endPosition = position;
                downId = downList.get(position).getId();
                pointEndName = downList.get(position).getName();
                pointEndPosition = new double[]{downList.get(position).getLng(), downList.get(position).getLat()};
                //只修改上面的列表
                ArrayList<PassengerByTheWaySelectOnMapPoint> startList = new ArrayList<>();
                // Here endPosition indexes the full downList, which is upList shifted by one node, so
                // the boarding points before the chosen drop-off are upList[0..endPosition].
                for (int i = 0; i <= endPosition; i++) {
                    if (startPosition == i) {
                        startList.add(new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), true));
                    } else {
                        startList.add(new PassengerByTheWaySelectOnMapPoint(upList.get(i).getId(), upList.get(i).getName(), upList.get(i).getLat(), upList.get(i).getLng(), false));
                    }
                }
                LinearLayoutManager llm = new LinearLayoutManager(PassengerSeeDriverDetailActivity.this);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_get_on_car_location.setLayoutManager(llm);
                // Only the boarding list changes here. The drop-off adapter and its selection are
                // left as they were.
                upAdapter = new DriverTravelDetailTransportAdapter(PassengerSeeDriverDetailActivity.this, startList, 0);
                rv_get_on_car_location.setAdapter(upAdapter);
                // The new boarding adapter needs its tap listener attached again.
                addUpListener();
            }
        });
    }

}
