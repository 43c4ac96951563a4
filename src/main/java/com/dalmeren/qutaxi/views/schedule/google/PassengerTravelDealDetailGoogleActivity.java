package com.dalmeren.qutaxi.views.schedule.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.schedule.IPassengerTravelDetailView;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 约车详情
 */

public class PassengerTravelDealDetailGoogleActivity extends CheckPermissionsActivity implements IPassengerTravelDetailView, OnMapReadyCallback {

    @BindView(R.id.traver_detail_slide)
    SlideBottomPanel traverDetailSlide;

    @BindView(R.id.passenger_travel_deal_detail_mapview)
    MapView mMapView;//地图

    @BindView(R.id.passenger_travel_deal_detail_head)
    RoundImageView passenger_travel_deal_detail_head;//头像

    @BindView(R.id.passenger_travel_deal_detail_name)
    TextView passenger_travel_deal_detail_name;//姓名


    @BindView(R.id.passenger_travel_deal_detail_expandtime)
    TextView passenger_travel_deal_detail_expandtime;//时间
    @BindView(R.id.passenger_travel_deal_detail_expandstartaddr)
    TextView passenger_travel_deal_detail_expandstartaddr;//出发地
    @BindView(R.id.passenger_travel_deal_detail_expandendaddr)
    TextView passenger_travel_deal_detail_expandendaddr;//目的地
    @BindView(R.id.passenger_travel_deal_detail_expandprice)
    TextView passenger_travel_deal_detail_expandprice;//价格
    @BindView(R.id.passenger_travel_deal_detail_thankFee)
    TextView passenger_travel_deal_detail_thankFee;//感谢费

    public static void start(Context mContext, int driverTravelId) {
        Intent intent = new Intent(mContext, PassengerTravelDealDetailGoogleActivity.class);
        intent.putExtra("driverTravelId", driverTravelId);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.passenger_travel_detail_fold, R.id.rly_line,
            R.id.passenger_travel_deal_detail_close, R.id.passenger_travel_deal_detail_btn,
            R.id.passenger_travel_deal_detail_canceltravel, R.id.passenger_travel_deal_detail_navigation,
            R.id.passenger_travel_deal_detail_im, R.id.passenger_travel_deal_detail_callservice, R.id.passenger_travel_deal_detail_callphone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passenger_travel_deal_detail_navigation://跳转到地图导航
                // Uses the first node as origin and the last node as destination, formatted as
                // "lat,lng"; an empty nodeList or a detail not yet loaded would fail here.
                AddressUtils.goGoogleMapOrStore(this,
                        travelDetailResultEntity.nodeList.get(0).lat + "," + travelDetailResultEntity.nodeList.get(0).lng,
                        travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat + "," + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng, "", "driving");
                break;
            case R.id.passenger_travel_deal_detail_close:
                // finish() is called before the other activities are finished, so HomeActivity is
                // the only screen left on the stack afterwards.
                finish();
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                break;
            case R.id.passenger_travel_detail_fold:
            case R.id.rly_line:
                // Taps during a slide animation are ignored so the panel does not get a second
                // show/hide request mid-animation.
                if (traverDetailSlide.isAnimating()) {
                    return;
                }
                if (traverDetailSlide.isPanelShowing()) {
                    traverDetailSlide.hide();
                } else {
                    traverDetailSlide.displayPanel();
                }
                break;
            case R.id.passenger_travel_deal_detail_btn:
                // The bottom button acts only in states 5, 7, 8 and 9; in states 3, 4 and 6 a tap
                // does nothing even though the button shows a label.
                if (travelDetailResultEntity == null) {
                    break;
                }
                if (travelDetailResultEntity.state == 5) {
                    new QcxTravelBottomDialog()
                            .setTitle(getString(R.string.sure_up_car))
                            .setContent(getString(R.string.sure_up_car_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.sure_go_car_button), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    //上车确认
                                    travelDetailPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 6, 1);
                                    dialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "");
                } else if (travelDetailResultEntity.state == 7) {
                    new QcxTravelBottomDialog()
                            .setTitle(getString(R.string.sure_end_))
                            .setContent(getString(R.string.sure_end_content))
                            .setLeftText(getString(R.string.delete_bottom_no), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.travel_sure_dd), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog dialog) {
                                    dialog.dismiss();
                                    // Confirming arrival moves the trip from state 7 to state 8;
                                    // the dialog is dismissed first here, unlike the boarding
                                    // branch.
                                    travelDetailPresenter.taxiUpdateState(travelDetailResultEntity.routeId, 8, 1);
                                }
                            }).show(getSupportFragmentManager(), "");

                }else if (travelDetailResultEntity.state == 8||travelDetailResultEntity.state == 9) {
                    // States 8 and 9 open the trip-end screen keyed by routeId, as setUIData
                    // does for the same states.
                    Bundle bundle=new Bundle();
                    bundle.putInt("endTravelId",travelDetailResultEntity.routeId);
                    bundle.putInt("endTravelType",1);
                    ActivityJumpUtil.next(PassengerTravelDealDetailGoogleActivity.this,PassengerTripEndActivity.class,bundle,-1);
                }
                break;
            //取消行程
            case R.id.passenger_travel_deal_detail_canceltravel:
                new QcxBottomDialog()
                        .setTitle(getString(R.string.cancel_more_sd))
                        .setLeftText(getString(R.string.qcx_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                // Guard against tapping cancel before the detail has loaded; the
                                // ride id comes from the first entry of rideList.
                                if (travelDetailResultEntity == null) {
                                    return;
                                }
                                //取消行程
                                travelDetailPresenter.cancelRide(travelDetailResultEntity.rideList.get(0).rideInfoDTO.id);
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
            //客服电话
            case R.id.passenger_travel_deal_detail_callservice:
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            //司机电话
            case R.id.passenger_travel_deal_detail_callphone:
                // The driver call needs both area code and number; they are joined directly, e.g.
                // "+86" and "138..." become "+86138...".
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.phone) || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.phoneArea)) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                new QcxPhoneDialog().setPhone(travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone).show(getSupportFragmentManager(), "");
                break;
            case R.id.passenger_travel_deal_detail_im:
                if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
                    showToast(getString(R.string.travel_detail_null));
                    return;
                }
                ImUtils.routeToConversationActivity(this, travelDetailResultEntity.driverInfoDTO.imId, travelDetailResultEntity.driverInfoDTO.phoneArea + travelDetailResultEntity.driverInfoDTO.phone);
                break;
        }
    }


    private int driverTravelId;//行程id

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = travelDetailPresenter;
    }

    @Inject
    PassengerTravelDetailPresenter travelDetailPresenter;

    @BindView(R.id.tv_msg_num)
    RadiusTextView tvMsgNum;

    @BindView(R.id.ly_line_detail)
    LinearLayout lyLineDetail;//包车情况

    @BindView(R.id.detail_no_js_layout)
    LinearLayout detail_no_js_layout;//无接机状态

    @BindView(R.id.ly_slide_panel)
    LinearLayout lySlidePanel;

    @BindView(R.id.passenger_detail_ts_tv)
    TextView passenger_detail_ts_tv;//提醒
    @BindView(R.id.passenger_detail_ts_content)
    TextView passenger_detail_ts_content;//提醒
    @BindView(R.id.passenger_detail_car_pai)
    TextView passenger_detail_car_pai;//车牌号
    @BindView(R.id.passenger_detail_car_number)
    TextView passenger_detail_car_number;//车牌号
    @BindView(R.id.passenger_travel_deal_detail_car)
    TextView passenger_travel_deal_detail_car;//车型
    @BindView(R.id.passenger_travel_deal_detail_btn)
    TextView passenger_travel_deal_detail_btn;//底部按钮

    @BindView(R.id.passenger_travel_deal_detail_google_map_layout)
    RelativeLayout passenger_travel_deal_detail_google_map_layout;//goolge地图布局


    @Override
    protected int getContentRes() {
        return R.layout.activity_passenger_traver_deal_detail;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // -1 marks a missing id; getTravelDetailData then shows a toast instead of requesting.
            driverTravelId = getIntent().getIntExtra("driverTravelId", -1);
        }
        mMapView.setVisibility(View.GONE);
        passenger_travel_deal_detail_google_map_layout.setVisibility(View.VISIBLE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, while the detail request starts right after, so the two
        // results can arrive in either order.
        mapFragment.getMapAsync(this);

        getTravelDetailData();

        // Incoming IM pushes are routed here under this action name; each one refetches the detail
        // by the routeId it carries, which reruns setUIData and the route drawing.
        BroadcastManager.getInstance(this).addAction("passenger_travel_deal_detail_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RongIMBean Message = GsonUtil.create().fromJson(intent.getStringExtra("result"), RongIMBean.class);
                if (Message != null) {
                    // The repeated null check on Message is redundant with the outer one; only
                    // data needs checking here.
                    if (Message != null && Message.data != null) {
                        travelDetailPresenter.getTravelMatchInfo(Message.data.routeId, 1);//拿行程id直接取详情
                    }
                }
            }
        });
    }

    private GoogleMap mGoogleMap;

    //设置地图样式
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.google_map_style));
        routePlanSearch();
    }


    /**
     * 获取详情数据
     */
    private void getTravelDetailData() {
        if (driverTravelId < 0) {
            showToast(getString(R.string.driver_id_null));
            return;
        }
        travelDetailPresenter.getTravelMatchInfo(driverTravelId, 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge every time the screen returns, e.g. after leaving the chat
        // screen; before the detail loads, the guard makes this a no-op.
        getUnreadMsgNum();
    }

    private void getUnreadMsgNum() {//获取未读消息
        if (travelDetailResultEntity != null && travelDetailResultEntity.driverInfoDTO != null && !StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.imId)) {
            RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, travelDetailResultEntity.driverInfoDTO.imId, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    setUnreadMsgNum(integer);
                    Log.e("PassengerDetail", integer + "成功getUnreadCount");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("PassengerDetail", errorCode.getMessage());
                    showToast(errorCode.getMessage());
                    // On an IM error the badge is hidden, in addition to the toast.
                    setUnreadMsgNum(0);
                }
            });
        }
    }

    private void setUnreadMsgNum(int num) {//设置未读数
        // Badge rule: hidden for 0 or less, the exact count for 1 to 99, and "..." for 100 or
        // more.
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

    private CreateTravelBean travelDetailResultEntity;
    private Subscription positionSubscription;


    /**
     * 设置UI数据
     */
    private void setUIData() {
        if (travelDetailResultEntity.model == 1) {
            lyLineDetail.setVisibility(View.VISIBLE);//包车
            detail_no_js_layout.setVisibility(View.GONE);//接机
        } else {
            lyLineDetail.setVisibility(View.GONE);
            detail_no_js_layout.setVisibility(View.VISIBLE);
        }
        // Panel heights can only be measured after layout, so a one-shot global layout listener is
        // used and removed on its first call.
        ViewTreeObserver vto = lySlidePanel.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lySlidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                traverDetailSlide.setmPanelHeight(lySlidePanel.getHeight());          //获取全部的高度
                if (travelDetailResultEntity.model == 1) {//包车
                    // The collapsed height is the full panel height minus whichever detail section
                    // is visible for this model, leaving only the title area shown, e.g. 600 - 400
                    // = 200 px.
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - lyLineDetail.getHeight());
                } else {
                    traverDetailSlide.setmTitleHeightNoDisplay(lySlidePanel.getHeight() - detail_no_js_layout.getHeight());  //获取title高度 并且不可以滑动了
                }
                traverDetailSlide.displayPanel();
            }
        });
        // Each state sets the hint text and button style; 5 and 7 get the highlighted background
        // because only those states have an action to confirm.
        switch (travelDetailResultEntity.state) {
            case 3://乘客已加入
                passenger_detail_ts_tv.setText(getString(R.string.home_ing_go_car));
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 4://做完任务司机正在来的路上
                passenger_detail_ts_tv.setText(getString(R.string.driver_go_car_) + travelDetailResultEntity.nodeList.get(0).placeName);
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 5://司机已就绪 接机过程 司机已就绪
                passenger_detail_ts_tv.setText(R.string.driver_start_wait);
                passenger_detail_ts_content.setText(getString(R.string.up_car_click_sure));
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                passenger_travel_deal_detail_btn.setText(getString(R.string.sure_go_car_button));
                break;
            case 6://行程开始(乘客已上车)
                passenger_detail_ts_tv.setText(R.string.travel_ing_end);
                passenger_detail_ts_content.setText(R.string.travel_end_good);
                passenger_travel_deal_detail_btn.setText(R.string.sure_end);
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_border_gray5);
                break;
            case 7://行程结束
                passenger_detail_ts_tv.setText(R.string.dd_end_sure);
                passenger_detail_ts_content.setText(R.string.dd_pay_driver);
                passenger_travel_deal_detail_btn.setText(R.string.sure_end_auto_);
                passenger_travel_deal_detail_btn.setBackgroundResource(R.drawable.bg_5c6899_80);
                break;
            case 8://已结束//打开评论页面
            case 9:
                // States 8 and 9 mean the trip is over, so the trip-end screen is opened right
                // away; the rest of this method still runs for this activity.
                Bundle bundle=new Bundle();
                bundle.putInt("endTravelId",travelDetailResultEntity.routeId);
                bundle.putInt("endTravelType",1);
                ActivityJumpUtil.next(PassengerTravelDealDetailGoogleActivity.this, PassengerTripEndActivity.class,bundle, -1);
                break;
        }
        // driverInfoDTO is non-null here because getTravelDetailSuccess returns early when it is
        // null.
        QuGlideUtils.loadUserHead(travelDetailResultEntity.driverInfoDTO.avatarUrl, passenger_travel_deal_detail_head);
        // Shows the phone number when the driver has no user name.
        passenger_travel_deal_detail_name.setText(StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.userName) ? travelDetailResultEntity.driverInfoDTO.phone : travelDetailResultEntity.driverInfoDTO.userName);


        // A licence plate of one character or less leaves the plate and car fields unchanged;
        // otherwise the first character is shown apart from the rest, e.g. "A12345" gives "A" and
        // "12345".
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || StringUtil.isEmpty(travelDetailResultEntity.driverInfoDTO.vehicleLicense) || travelDetailResultEntity.driverInfoDTO.vehicleLicense.length() <= 1) {
        } else {
            passenger_detail_car_pai.setText(travelDetailResultEntity.driverInfoDTO.vehicleLicense.substring(0, 1));
            passenger_detail_car_number.setText(travelDetailResultEntity.driverInfoDTO.vehicleLicense.substring(1, travelDetailResultEntity.driverInfoDTO.vehicleLicense.length()));
            passenger_travel_deal_detail_car.setText(travelDetailResultEntity.driverInfoDTO.vehicleBrand);
        }


        long time = travelDetailResultEntity.departTime;
        // Shows the date, the time as " HH:mm" and the seat count of the first ride, joined by
        // "·".
        passenger_travel_deal_detail_expandtime.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), time) + DateUtil.getTimeStr(time, " HH:mm") + "·" + travelDetailResultEntity.rideList.get(0).rideInfoDTO.seat + getString(R.string.qcx_people));
        passenger_travel_deal_detail_expandstartaddr.setText(travelDetailResultEntity.nodeList.get(0).placeName);
        passenger_travel_deal_detail_expandendaddr.setText(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName);
        // Prices are formatted to 2 decimal places.
        passenger_travel_deal_detail_expandprice.setText(CommonUtil.formatPrice(travelDetailResultEntity.passengerSeePrice, 2));
        passenger_travel_deal_detail_thankFee.setText(getString(R.string.travel_fee) + CommonUtil.formatPrice(travelDetailResultEntity.fee, 2) + getString(R.string.qcx_yuan_tv));

        getUnreadMsgNum();
    }


    /**
     * 查询司机当前位置并显示到地图上
     */
    private void getPosition() {
        positionSubscription = ApiWrapper.getInstance().getPosition(travelDetailResultEntity.driverInfoDTO.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPositionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GetPositionBean getPositionBean) {
                        LatLng llA = new LatLng(getPositionBean.lat, getPositionBean.lng);// 司机位置
                        // The camera jumps to the driver at zoom 15, overriding the user-location
                        // camera set just before in onGetDrivingRouteResult, because this response
                        // arrives later.
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(llA, 15));
                        mGoogleMap.addMarker(new MarkerOptions().position(llA)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qcx_car_icon)));
                    }
                });

    }


    /**
     * 路线规划
     */
    private void routePlanSearch() {
        if (travelDetailResultEntity != null && travelDetailResultEntity.nodeList != null && travelDetailResultEntity.nodeList.size() > 0) {
            GoogleApiWrapper.getInstance().directionsJson(travelDetailResultEntity.nodeList.get(0).lat + "," + travelDetailResultEntity.nodeList.get(0).lng, travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat + "," + travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DirectionJsonBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(DirectionJsonBean directionJsonBean) {
                            onGetDrivingRouteResult(directionJsonBean);
                        }
                    });

        }
    }

    private List<LatLng> latLngList = new ArrayList<>();
    public void onGetDrivingRouteResult(DirectionJsonBean bean) {
        // Returns early when the directions response holds no routes, leaving whatever was
        // previously drawn on the map.
        if(bean.routes.size()==0)return;
        if (travelDetailResultEntity == null || mGoogleMap == null)
            return;
        // Clearing the map removes every earlier marker and polyline, so each refresh from a
        // broadcast redraws start, end, user and driver markers from scratch instead of stacking
        // duplicates.
        mGoogleMap.clear();
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(travelDetailResultEntity.nodeList.get(0).lat,
                        travelDetailResultEntity.nodeList.get(0).lng))
                .title(travelDetailResultEntity.nodeList.get(0).placeName)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_start)));
        mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat,
                        travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng))
                .title(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).placeName)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_end)));
        latLngList.clear();

        // Only the first route is drawn; its overview polyline is decoded into the point list,
        // replacing the list cleared just above.
        latLngList = PolyUtil.decode(bean.routes.get(0).overview_polyline.points);
        mGoogleMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)
                .width(10)
                .color(Color.parseColor("#00BA5D"))
                .clickable(false));
        LatLng newCamera=new LatLng(travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lat,
                travelDetailResultEntity.nodeList.get(travelDetailResultEntity.nodeList.size() - 1).lng);
        // This animated zoom to the destination at level 12 is started and then immediately
        // superseded by the instant move to the stored user location at level 15 on the next
        // lines, so the user location is what ends up centred.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newCamera, 12));
        // The user's last location is read from preferences as JSON; until a screen has stored
        // "sp_user_current_latlng", the camera move and location marker are skipped.
        LatLng llA= GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"),LatLng.class);
        if (llA != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(llA, 15));
            mGoogleMap.addMarker(new MarkerOptions().position(llA)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.qcx_map_location)));// 定位位置
        }
        // The driver position is only requested for states above 3, so the car marker appears only
        // once the trip has moved past "passenger joined".
        if(travelDetailResultEntity.state > 3) {//状态大于3时显示司机位置
            getPosition();
        }

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
        // Unregisters the IM receiver under the same action name used in initViews so it does not
        // outlive the activity.
        BroadcastManager.getInstance(this).destroy("passenger_travel_deal_detail_activity");
    }


    /**
     * 查询成功（行程详情）
     *
     * @param travelDetailResultEntity 行程详情
     */
    @Override
    public void getTravelDetailSuccess(CreateTravelBean travelDetailResultEntity) {
        // The field is assigned before the null checks, so later taps see even an incomplete
        // detail; the click handlers guard against a null entity or driver.
        this.travelDetailResultEntity = travelDetailResultEntity;
        if (travelDetailResultEntity == null || travelDetailResultEntity.driverInfoDTO == null || travelDetailResultEntity.rideList == null) {
            showToast(getString(R.string.travel_detail_null));
            return;
        }

        setUIData();
        routePlanSearch();
    }

    /**
     * 查询失败（行程详情）
     *
     * @param msg 错误文本
     */
    @Override
    public void getTravelDetailFail(String msg) {
        showToast(msg);
    }


    /**
     * 乘客确认上车-成功
     */
    @Override
    public void passengerGotIntoCarSuccess() {
        // After a boarding state change succeeds, the detail is fetched again so the UI moves to
        // the new state.
        getTravelDetailData();
    }

    /**
     * 乘客确认上车-失败
     */
    @Override
    public void passengerGotIntoCarFail(String msg) {
        showToast(msg);
    }

    /**
     * 取消行程-成功
     */
    @Override
    public void cancelTravelSuccess() {
        ActivityJumpUtil.next(this, HomeActivity.class);
    }


    @Override
    protected void noRequest() {
        // Same service number as the customer-service dialog.
        ConstantString.callPhone(this, "4000000000");
    }

    @Override
    protected void resetRequest() {

    }


}
