/*
 * Shows the end-of-trip summary: it reads a trip id, a role flag and a history flag from the
 * launching Intent, asks TripEndPresenter for the trip detail, and fills in fares, route nodes and
 * contact cards when getMyTravelDetailSuccess arrives. That callback then asks for the token
 * reward detail. Its reply fills three reward rows and their total, and for any endTravelType
 * other than 1 it also requests a position list whose points become markers on the Baidu map. A
 * broadcast registered under "travel_end_activity" can replace the trip id and role and run the
 * whole chain again. The fields resultEntity, endTravelId and endTravelType carry state between
 * these callbacks, so the token request can only go out after a detail has been stored.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QcxTravelNoneAddressAdapter;
import com.dalmeren.qutaxi.adapter.TripEndInfoAdapter;
import com.dalmeren.qutaxi.dialog.QcxFeedBackRuleDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.DriverTravelPositionBean;
import com.dalmeren.qutaxi.model.bean.GetCpleTokenBean;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelEndListBean;
import com.dalmeren.qutaxi.presenters.schedule.TripEndPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity;
import com.dalmeren.qutaxi.widget.AutoHWRelativeLayout;
import com.dalmeren.qutaxi.widget.FlowLayoutManager;
import com.vondear.rxtool.RxTextTool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ITripEndView so that TripEndPresenter replies land in the three *Success methods
 * below, each of which writes straight into the bound views.
 */
public class PassengerTripEndActivity extends BaseActivity implements ITripEndView {

    @Inject
    TripEndPresenter tripEndPresenter;
    /**
     * Stays -1 when the Intent lacks the extra. A received broadcast overwrites it with the
     * routeId it carries.
     */
    private int endTravelId;
    /**
     * The value 1 takes the branch that shows one driver card and hides the map and box rows. Any
     * other value, including the -1 default, lists every rider, shows the box row and requests map
     * positions.
     */
    private int endTravelType;
    /**
     * Picks the bottom button label and whether leaving the screen just finishes or opens
     * HomeActivity.
     */
    private boolean historyFlag;
    private BaiduMap map;
    private TripEndInfoAdapter tripEndInfoAdapter;
    private QcxTravelNoneAddressAdapter addressAdapter;
    /**
     * Holds the last trip detail. It is null until the first detail reply, and
     * getCurrentPassenger, getCpleTokenDetail and getDetail all read it.
     */
    private CreateTravelBean resultEntity;

    @Override
    protected void onInject() {
        // Dagger fills tripEndPresenter here, and the base class's presenter field is pointed at
        // the same instance.
        activityComponent.inject(this);
        presenter = tripEndPresenter;
    }

    @Override
    protected void initViews() {
        // Missing extras leave the defaults -1, -1 and false, so setMy then asks for trip -1.
        if (getIntent() != null) {
            endTravelId = getIntent().getIntExtra("endTravelId", -1);
            endTravelType = getIntent().getIntExtra("endTravelType", -1);// 1-乘客结束，0-车主结束
            historyFlag = getIntent().getBooleanExtra("historyFlag", false);
        }

        // The map handle is kept so getPositionListByTravelIdSuccess can add markers later.
        mapView.showZoomControls(false);
        map = mapView.getMap();
        if (historyFlag) {
            passenger_end_to_home.setText(getString(R.string.code_check_finish));
        } else {
            passenger_end_to_home.setText(R.string.end_finish_home);
        }

        // First detail request. Everything else on the screen follows from its reply.
        setMy();

        // The receiver is registered under this key and removed by the same key in onDestroy.
        BroadcastManager.getInstance(this).addAction("travel_end_activity", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "result" extra is parsed as JSON. A null bean or null data leaves the screen
                // untouched.
                RongIMBean rongIMBean = GsonUtil.create().fromJson(intent.getStringExtra("result"), RongIMBean.class);
                if (rongIMBean != null && rongIMBean.data != null) {
                    //驾驶端行程结束，透传过来的bean类
                    if (rongIMBean.data.toPassenger) {
                        endTravelType= 1;
                    } else {
                        endTravelType = 0;
                    }
                    endTravelId = rongIMBean.data.routeId;
                    setMy();
                }
            }
        });
    }

    private void setMy() {
        // Maps the role to the request's second argument: 1 stays 1, and every other value (0 or
        // the -1 default) becomes 2.
        tripEndPresenter.getTravelMatchInfo(endTravelId, (endTravelType != 1) ? 2 : 1);
    }

    /**
     * Runs only once a detail exists, and it keys the request on the detail's routeId rather than
     * on endTravelId.
     */
    private void getCpleTokenDetail() {
        if (resultEntity != null) {
            tripEndPresenter.getCpleTokenDetail(resultEntity.routeId);
        }
    }

    /**
     * Scans every rider, comparing the phone saved under "Qcx_User_Info_phone" with that rider's
     * userInfoDTO.phone. The last match wins and no match returns 0. For example, riders [A, B,
     * me] give 2 and riders [A, B] give 0, the first rider.
     */
    private int getCurrentPassenger(int endTravelType) {
        int location = 0;
        if (resultEntity != null && resultEntity.rideList != null && resultEntity.rideList.size() > 0) {
            for (int i = 0; i < resultEntity.rideList.size(); i++) {
                if (SpUtils.getPreferences("Qcx_User_Info_phone", "").equals(resultEntity.rideList.get(i).userInfoDTO.phone)) {
                    location = i;
                }
            }
        }

        return location;
    }

    @Override
    public void getMyTravelDetailSuccess(CreateTravelBean result) {
        // Stored before the two calls below because both read the field.
        resultEntity = result;
        // The token reply comes back on the main thread after this returns, so the detail is
        // filled in first without waiting for it.
        getCpleTokenDetail();
        getDetail();
    }

    @Override
    public void getCpleTokenDetailSuccess(GetCpleTokenBean bean) {
        // Status 0 shows the grey icon and the trip_end_wcd text whatever the wallet state. Any
        // other status first checks hasWallet.
        if (bean.status == 0) {
            trip_end_yes_sl_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
            trip_end_yes_sl_cd.setText(R.string.trip_end_wcd);
        } else {
            // An empty hasWallet overrides the status and shows a two-colour prompt. Tapping this
            // text opens QcxBindHardwareActivity through OnClick.
            if (StringUtil.isEmpty(bean.hasWallet)) {
                RxTextTool.getBuilder(getString(R.string.trip_end_no_money))
                        .setForegroundColor(Color.parseColor("#AEB4BF"))
                        .append(getString(R.string.qcx_bd))
                        .setForegroundColor(Color.parseColor("#5778FF"))
                        .into(trip_end_yes_sl_cd);
                trip_end_yes_sl_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
            } else {
                // Status 1 shows the in-progress icon, and 2 shows the done icon with txId
                // appended to the text. Any other value shows the grey icon with the refuse text.
                if (bean.status == 1) {
                    trip_end_yes_sl_cd.setText(R.string.trip_end_slz);
                    trip_end_yes_sl_image.setImageResource(R.mipmap.passenger_trip_end_oval);
                } else if (bean.status == 2) {
                    trip_end_yes_sl_image.setImageResource(R.mipmap.passenger_trip_end_oval_dg);
                    trip_end_yes_sl_cd.setText(getString(R.string.trip_end_ysl) + bean.txId);
                } else {
                    trip_end_yes_sl_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
                    trip_end_yes_sl_cd.setText(R.string.travel_invite_message_refuse);
                }
            }
        }
        // The amount string is shown as received plus the "CpleToken" suffix, with no formatting.
        // An empty value shows "0.00CpleToken".
        trip_end_yes_sl_cd_money.setText(StringUtil.isEmpty(bean.cpleToken) ? "0.00" + "CpleToken" : bean.cpleToken + "CpleToken");

        // The share row follows the same status and wallet rules, keyed on shareStatus and
        // shareHasWallet.
        if (bean.shareStatus == 0) {
            passenger_end_share_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
            passenger_end_share_state.setText(R.string.trip_end_no_share);
        } else {
            if (StringUtil.isEmpty(bean.shareHasWallet)) {
                passenger_end_share_state.setText(R.string.trip_end_share_no_money);
                passenger_end_share_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
            } else {
                if (bean.shareStatus == 1) {
                    passenger_end_share_state.setText(R.string.trip_end_slz);
                    passenger_end_share_image.setImageResource(R.mipmap.passenger_trip_end_oval);
                } else if (bean.shareStatus == 2) {
                    passenger_end_share_image.setImageResource(R.mipmap.passenger_trip_end_oval_dg);
                    passenger_end_share_state.setText(getString(R.string.trip_end_ysl) + bean.cpleTokenShareTxId);
                } else {
                    passenger_end_share_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
                    passenger_end_share_state.setText(R.string.travel_invite_message_refuse);
                }
            }
        }

        passenger_end_share_money.setText(StringUtil.isEmpty(bean.cpleTokenShare) ? "0.00" + "CpleToken" : bean.cpleTokenShare + "CpleToken");

        // Role 1 hides both the map container and the box row, and no position request is made.
        if (endTravelType == 1) {
            trip_end_auto_layout.setVisibility(View.GONE);
            passenger_end_box_layout.setVisibility(View.GONE);
        } else {
            passenger_end_box_layout.setVisibility(View.VISIBLE);
            // Unlike the share row, the box row's wallet check reads hasWallet, the same field the
            // ride row uses.
            if (bean.boxStatus == 0) {
                passenger_end_box_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
                passenger_end_box_state.setText(R.string.trip_end_qbh_no);
            } else {
                if (!StringUtil.isEmpty(bean.hasWallet)) {
                    if (bean.boxStatus == 1) {
                        passenger_end_box_state.setText(R.string.trip_end_slz);
                        passenger_end_box_image.setImageResource(R.mipmap.passenger_trip_end_oval);
                    } else if (bean.boxStatus == 2) {
                        passenger_end_box_image.setImageResource(R.mipmap.passenger_trip_end_oval_dg);
                        passenger_end_box_state.setText(getString(R.string.trip_end_ysl) + bean.boxTxId);
                    } else {
                        passenger_end_box_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
                        passenger_end_box_state.setText(R.string.travel_invite_message_refuse);
                    }
                } else {
                    RxTextTool.getBuilder(getString(R.string.trip_end_no_money))
                            .setForegroundColor(Color.parseColor("#AEB4BF"))
                            .append(getString(R.string.qcx_bd))
                            .setForegroundColor(Color.parseColor("#5778FF"))
                            .into(passenger_end_box_state);
                    passenger_end_box_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
                }
            }

            // Empty cpleTokenBOX shows the same "0.00CpleToken" fallback as the other rows.
            passenger_end_box_money.setText(!StringUtil.isEmpty(bean.cpleTokenBOX) ? bean.cpleTokenBOX + "CpleToken" : "0.00CpleToken");

            // This is the only place positions are requested, so map markers only appear when
            // endTravelType is not 1.
            tripEndPresenter.getPositionListByTravelId(endTravelId);
        }

        // Each non-empty amount string is parsed and the three are summed, then shown through
        // double-to-string concatenation. For example "1.5", "2" and "" give 3.5, shown as "3.5".
        // A non-numeric string makes parseDouble throw NumberFormatException.
        double box = StringUtil.isEmpty(bean.cpleToken) ? 0 : Double.parseDouble(bean.cpleToken);
        double share = StringUtil.isEmpty(bean.cpleTokenShare) ? 0 : Double.parseDouble(bean.cpleTokenShare);
        double cpleTokenBOX = !StringUtil.isEmpty(bean.cpleTokenBOX) ? Double.parseDouble(bean.cpleTokenBOX) : 0;
        passenger_end_sum_cple.setText((box + share + cpleTokenBOX) + "");
    }

    @Override
    public void getPositionListByTravelIdSuccess(DriverTravelPositionBean bean) {
        // A null or empty list hides the map container instead.
        if (bean != null && bean.list != null && bean.list.size() > 0) {
            trip_end_auto_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.list.size(); i++) {
                // One marker per point. The camera is animated on every pass, so it ends up
                // centred at zoom 18 on the last point: with three points the view settles on the
                // third.
                LatLng point = new LatLng(bean.list.get(i).latitude, bean.list.get(i).longitude);
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.trip_end_mapview_icon);
                MarkerOptions overlayOptions = new MarkerOptions()
                        .position(point)
                        .icon(mCurrentMarker);
                map.addOverlay(overlayOptions);
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(point.latitude, point.longitude), 18));
            }
        } else {
            trip_end_auto_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the trip section from resultEntity. Role 1 shows the current rider's own ride with the
     * driver as the contact. Other roles show the driver's whole trip with every rider as a
     * contact. Early returns skip building the contact list.
     */
    private void getDetail() {
        if (endTravelType == 1) {
            // Index of the signed-in rider within rideList. The seat count, node filter, price and
            // times below all read that ride.
            int location = getCurrentPassenger(endTravelType);
            trip_end_type_tv.setText(getString(R.string.trip_end_driver_info));
            // Needs both non-empty nodes and rides. Otherwise only the heading is set and the
            // method returns.
            if (resultEntity != null && resultEntity.nodeList != null && resultEntity.nodeList.size() > 0 && resultEntity.rideList != null && resultEntity.rideList.size() > 0) {
                // The date comes from the pattern resource, followed by a " HH:mm" time of the
                // same realDepartTime.
                passenger_end_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), resultEntity.realDepartTime) + DateUtil.getTimeStr(resultEntity.realDepartTime, " HH:mm"));
                passenger_end_num.setText(resultEntity.rideList.get(location).rideInfoDTO.seat + getString(R.string.trip_end_person_car));

                // Model 1 shows only the first and last route nodes, plus a fee line. The total is
                // passengerSeePrice plus fee: for example 20 and 1.5 give 21.5 before
                // formatDoubleTwo.
                if (resultEntity.model == 1) {
                    trip_end_info_layout.setVisibility(View.GONE);
                    List sjk = new ArrayList<>();
                    // With a single node, both list entries are that same node.
                    sjk.add(resultEntity.nodeList.get(0));
                    sjk.add(resultEntity.nodeList.get(resultEntity.nodeList.size() - 1));
                    FlowLayoutManager manager1 = new FlowLayoutManager();
                    passenger_end_address_rv.setLayoutManager(manager1);

                    addressAdapter = new QcxTravelNoneAddressAdapter(this, sjk, 2);
                    passenger_end_address_rv.setAdapter(addressAdapter);

                    trip_end_fee_layout.setVisibility(View.VISIBLE);
                    trip_end_bus_t_layout.setVisibility(View.GONE);
                    trip_end_price.setText(CommonUtil.formatDoubleTwo(resultEntity.passengerSeePrice, 2, 4) + getString(R.string.qcx_yuan_tv));
                    trip_end_fee.setText(CommonUtil.formatDoubleTwo(resultEntity.fee, 2, 4) + getString(R.string.qcx_yuan_tv));
                    passenger_end_sum_money.setText(CommonUtil.formatDoubleTwo(resultEntity.passengerSeePrice + resultEntity.fee, 2, 4) + "");
                } else {
                    // Other models keep, in nodeList order, only the nodes whose id equals this
                    // rider's upNodeId or offNodeId.
                    List zwk = new ArrayList<>();
                    for (int j = 0; j < resultEntity.nodeList.size(); j++) {
                        if (resultEntity.rideList.get(location).rideInfoDTO.upNodeId.equals(resultEntity.nodeList.get(j).id)
                                || resultEntity.rideList.get(location).rideInfoDTO.offNodeId.equals(resultEntity.nodeList.get(j).id)) {
                            zwk.add(resultEntity.nodeList.get(j));
                        }
                    }
                    FlowLayoutManager manager1 = new FlowLayoutManager();
                    passenger_end_address_rv.setLayoutManager(manager1);

                    addressAdapter = new QcxTravelNoneAddressAdapter(this, zwk, 2);
                    passenger_end_address_rv.setAdapter(addressAdapter);

                    // Swaps the fee line for the deduction line. The total is paymentAmount minus
                    // returnCny: for example 30 and 5 give 25.
                    trip_end_fee_layout.setVisibility(View.GONE);
                    trip_end_bus_t_layout.setVisibility(View.VISIBLE);
                    trip_end_price.setText(CommonUtil.formatDoubleTwo(resultEntity.rideList.get(location).rideInfoDTO.paymentAmount, 2, 4) + getString(R.string.qcx_yuan_tv));
                    trip_end_bus_t.setText("-" + CommonUtil.formatDoubleTwo(resultEntity.rideList.get(location).rideInfoDTO.returnCny, 2, 4) + getString(R.string.qcx_yuan_tv));
                    passenger_end_sum_money.setText(CommonUtil.formatDoubleTwo((resultEntity.rideList.get(location).rideInfoDTO.paymentAmount - resultEntity.rideList.get(location).rideInfoDTO.returnCny), 2, 4) + "");
                    if (resultEntity != null) {
                        trip_end_info_layout.setVisibility(View.VISIBLE);
                        // Distance and finish time are this rider's, while the start time is the
                        // trip's realDepartTime.
                        trip_end_gl.setText(resultEntity.rideList.get(location).rideInfoDTO.distance + getString(R.string.qcx_gl));
                        trip_end_open_time.setText(DateUtil.getTimeStr(resultEntity.realDepartTime, "yyyy.MM.dd HH:mm"));
                        trip_end_end_time.setText(DateUtil.getTimeStr(resultEntity.rideList.get(location).rideInfoDTO.finishTime, "yyyy.MM.dd HH:mm"));
                    }
                }
            } else {
                return;
            }
        } else {
            // The contact heading switches to passenger info and the branch uses trip-wide fields.
            trip_end_type_tv.setText(R.string.trip_end_passenger_info);
            if (resultEntity != null && resultEntity.nodeList != null && resultEntity.nodeList.size() > 0) {
                // Model 1 prints driverSeePrice and fee as raw doubles, and only the total goes
                // through formatDoubleTwo.
                if (resultEntity.model == 1) {
                    trip_end_info_layout.setVisibility(View.GONE);
                    passenger_end_num.setText(getString(R.string.home_trip_jsck));
                    passenger_end_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), resultEntity.realDepartTime) + DateUtil.getTimeStr(resultEntity.realDepartTime, " HH:mm"));

                    List sjk = new ArrayList<>();
                    sjk.add(resultEntity.nodeList.get(0));
                    sjk.add(resultEntity.nodeList.get(resultEntity.nodeList.size() - 1));
                    FlowLayoutManager manager1 = new FlowLayoutManager();
                    passenger_end_address_rv.setLayoutManager(manager1);

                    addressAdapter = new QcxTravelNoneAddressAdapter(this, sjk, 2);
                    passenger_end_address_rv.setAdapter(addressAdapter);

                    trip_end_fee_layout.setVisibility(View.VISIBLE);
                    trip_end_bus_t_layout.setVisibility(View.GONE);
                    trip_end_price.setText(resultEntity.driverSeePrice + getString(R.string.qcx_yuan_tv));
                    trip_end_fee.setText(resultEntity.fee + getString(R.string.qcx_yuan_tv));
                    passenger_end_sum_money.setText(CommonUtil.formatDoubleTwo(resultEntity.driverSeePrice + resultEntity.fee, 2, 4) + "");
                } else {
                    if (resultEntity != null) {
                        trip_end_info_layout.setVisibility(View.VISIBLE);
                        // Uses the whole trip's allDistance and stateDTO.finishTime instead of a
                        // single ride's values.
                        trip_end_gl.setText(resultEntity.allDistance + getString(R.string.qcx_gl));
                        trip_end_open_time.setText(DateUtil.getTimeStr(resultEntity.realDepartTime, "yyyy.MM.dd HH:mm"));
                        trip_end_end_time.setText(DateUtil.getTimeStr(resultEntity.stateDTO.finishTime, "yyyy.MM.dd HH:mm"));
                    }
                    passenger_end_num.setText(getString(R.string.home_trip_jsck_no));
                    passenger_end_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), resultEntity.realDepartTime) + DateUtil.getTimeStr(resultEntity.realDepartTime, " HH:mm"));

                    // Keeps every node with a non-empty placeName, in list order.
                    List sjk = new ArrayList<>();
                    for (int j = 0; j < resultEntity.nodeList.size(); j++) {
                        if (!StringUtil.isEmpty(resultEntity.nodeList.get(j).placeName)) {
                            sjk.add(resultEntity.nodeList.get(j));
                        }
                    }
                    FlowLayoutManager manager1 = new FlowLayoutManager();
                    passenger_end_address_rv.setLayoutManager(manager1);

                    addressAdapter = new QcxTravelNoneAddressAdapter(this, sjk, 2);
                    passenger_end_address_rv.setAdapter(addressAdapter);

                    trip_end_fee_layout.setVisibility(View.GONE);
                    trip_end_bus_t_layout.setVisibility(View.GONE);
                    // Sum the driver price over every ride in state 9
                    double driverSeePrice = 0;
                    // Adds the trip-level driverSeePrice once for each ride whose state is 9. For
                    // example, a price of 12 with two of three rides in state 9 shows 24.0.
                    for (int i = 0; i < resultEntity.rideList.size(); i++) {
                        if (resultEntity.rideList.get(i).rideInfoDTO.state == 9) {
                            driverSeePrice += resultEntity.driverSeePrice;
                        }
                    }
                    trip_end_price.setText(driverSeePrice + getString(R.string.qcx_yuan_tv));
                    passenger_end_sum_money.setText(driverSeePrice + "");
                }

            } else {
                // Fallback: no nodes to show in full, zero price and total, and a return before
                // any contact card is built.
                passenger_end_num.setText(getString(R.string.home_trip_jsck_no));
                // This branch is reached when resultEntity is null or its node list is null or
                // empty; the time and the nodes are read only where they exist.
                if (resultEntity != null) {
                    passenger_end_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), resultEntity.realDepartTime) + DateUtil.getTimeStr(resultEntity.realDepartTime, " HH:mm"));
                }

                List sjk = new ArrayList<>();
                // The loop condition repeats the null checks, so a null resultEntity or nodeList
                // leaves the list empty.
                for (int j = 0; resultEntity != null && resultEntity.nodeList != null && j < resultEntity.nodeList.size(); j++) {
                    if (!StringUtil.isEmpty(resultEntity.nodeList.get(j).placeName)) {
                        sjk.add(resultEntity.nodeList.get(j));
                    }
                }
                FlowLayoutManager manager1 = new FlowLayoutManager();
                passenger_end_address_rv.setLayoutManager(manager1);

                addressAdapter = new QcxTravelNoneAddressAdapter(this, sjk, 2);
                passenger_end_address_rv.setAdapter(addressAdapter);

                trip_end_fee_layout.setVisibility(View.GONE);
                trip_end_bus_t_layout.setVisibility(View.GONE);
                trip_end_price.setText(getString(R.string.qcx_0_yuan));
                passenger_end_sum_money.setText("0");
                // Returning here leaves passenger_end_info_recycler without a new adapter.
                return;
            }
        }


        // Role 1 builds one card from driverInfoDTO, and any other role builds one card per ride
        // from userInfoDTO. The two InfoDTO constructors differ only in argument order.
        List<TravelEndListBean.InfoDTO> infoDTO = new ArrayList<>();
        if (endTravelType == 1) {
            infoDTO.add(new TravelEndListBean.InfoDTO(resultEntity.driverInfoDTO, resultEntity.lastOnlineTime));
        } else {
            for (int i = 0; i < resultEntity.rideList.size(); i++) {
                infoDTO.add(new TravelEndListBean.InfoDTO(resultEntity.lastOnlineTime, resultEntity.rideList.get(i).userInfoDTO));
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        passenger_end_info_recycler.setLayoutManager(layoutManager);

        // The adapter gets the role so it can tell which DTO each card holds, and listener
        // positions index into infoDTO.
        tripEndInfoAdapter = new TripEndInfoAdapter(this, infoDTO, endTravelType);
        passenger_end_info_recycler.setAdapter(tripEndInfoAdapter);
        tripEndInfoAdapter.setTripEndOnClickListener(new TripEndInfoAdapter.TripEndOnClickListener() {
            @Override
            public void onPhoneClick(int position) {
                // The dialed number is phoneArea and phone joined as strings, read from the DTO
                // that matches the role.
                if (endTravelType == 1) {
                    new QcxPhoneDialog().setPhone(infoDTO.get(position).driverInfoDTO.phoneArea + infoDTO.get(position).driverInfoDTO.phone)
                            .show(getSupportFragmentManager(), "");
                } else {
                    new QcxPhoneDialog().setPhone(infoDTO.get(position).userInfoDTO.phoneArea + infoDTO.get(position).userInfoDTO.phone)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onMessageClick(int position) {
                // Opens the IM conversation for the matching DTO's imId, passing phoneArea and
                // phone joined as the second argument.
                if (endTravelType == 1) {
                    ImUtils.routeToConversationActivity(PassengerTripEndActivity.this, infoDTO.get(position).driverInfoDTO.imId,
                            infoDTO.get(position).driverInfoDTO.phoneArea + infoDTO.get(position).driverInfoDTO.phone);
                } else {
                    ImUtils.routeToConversationActivity(PassengerTripEndActivity.this, infoDTO.get(position).userInfoDTO.imId,
                            infoDTO.get(position).userInfoDTO.phoneArea + infoDTO.get(position).userInfoDTO.phone);
                }
            }
        });
    }


    /**
     * One handler for the five bound click targets, dispatched by view id.
     */
    @OnClick({R.id.passenger_end_to_home, R.id.passenger_end_box_state, R.id.trip_end_bus_t_rule, R.id.trip_end_yes_sl_cd, R.id.trip_end_kf})
    void OnClick(View view) {

        switch (view.getId()) {
            case R.id.passenger_end_to_home:
                // Same exit rule as onBackPressed.
                if (historyFlag) {
                    finish();
                } else {
                    ActivityJumpUtil.next(this, HomeActivity.class);
                }
                break;

            // Both reward-status texts lead to QcxBindHardwareActivity. A false checkAndShowLogin
            // stops here without navigating.
            case R.id.passenger_end_box_state:
            case R.id.trip_end_yes_sl_cd:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(this, QcxBindHardwareActivity.class, false);
                break;

            // Shows the rule dialog using the title and content string resources, also behind the
            // login check.
            case R.id.trip_end_bus_t_rule:
                if (!checkAndShowLogin()) {
                    return;
                }
                new QcxFeedBackRuleDialog().setTitle(getString(R.string.trip_end_t_rule_title))
                        .setContent(getString(R.string.trip_end_t_rule_content))
                        .show(getSupportFragmentManager(), "");
                break;

            case R.id.trip_end_kf:
                // Opens the phone dialog with a fixed number and no login check.
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // The super call runs first, then either finish or a jump to HomeActivity depending on
        // historyFlag.
        super.onBackPressed();
        if (historyFlag) {
            finish();
        } else {
            ActivityJumpUtil.next(this, HomeActivity.class);
        }
    }

    @Override
    protected int getContentRes() {
        // The layout whose ids the @BindView fields below refer to.
        return R.layout.activity_passenger_trip_end;
    }

    /**
     * Hosts the position markers. It is hidden along with trip_end_auto_layout when there are no
     * positions or the role is 1.
     */
    @BindView(R.id.trip_end_mapview)
    MapView mapView;
    @BindView(R.id.trip_end_auto_layout)
    AutoHWRelativeLayout trip_end_auto_layout;

    @BindView(R.id.passenger_end_share_image)
    ImageView passenger_end_share_image;
    @BindView(R.id.passenger_end_share_state)
    TextView passenger_end_share_state;
    @BindView(R.id.passenger_end_share_money)
    TextView passenger_end_share_money;

    @BindView(R.id.passenger_end_box_layout)
    LinearLayout passenger_end_box_layout;
    @BindView(R.id.passenger_end_box_image)
    ImageView passenger_end_box_image;
    @BindView(R.id.passenger_end_box_state)
    TextView passenger_end_box_state;
    @BindView(R.id.passenger_end_box_money)
    TextView passenger_end_box_money;

    @BindView(R.id.trip_end_yes_sl_image)
    ImageView trip_end_yes_sl_image;
    @BindView(R.id.trip_end_yes_sl_cd)
    TextView trip_end_yes_sl_cd;
    @BindView(R.id.trip_end_yes_sl_cd_money)
    TextView trip_end_yes_sl_cd_money;


    @BindView(R.id.passenger_end_time)
    TextView passenger_end_time;
    @BindView(R.id.passenger_end_num)
    TextView passenger_end_num;
    @BindView(R.id.passenger_end_address_rv)
    RecyclerView passenger_end_address_rv;
    @BindView(R.id.passenger_end_info_recycler)
    RecyclerView passenger_end_info_recycler;
    @BindView(R.id.trip_end_price)
    TextView trip_end_price;
    @BindView(R.id.trip_end_fee)
    TextView trip_end_fee;
    @BindView(R.id.trip_end_bus_t)
    TextView trip_end_bus_t;
    @BindView(R.id.passenger_end_sum_money_)
    TextView passenger_end_sum_money_;
    @BindView(R.id.passenger_end_sum_money)
    TextView passenger_end_sum_money;


    @BindView(R.id.trip_end_info_layout)
    LinearLayout trip_end_info_layout;
    @BindView(R.id.trip_end_gl)
    TextView trip_end_gl;
    @BindView(R.id.trip_end_open_time)
    TextView trip_end_open_time;
    @BindView(R.id.trip_end_end_time)
    TextView trip_end_end_time;

    @BindView(R.id.passenger_end_to_home)
    TextView passenger_end_to_home;
    @BindView(R.id.passenger_end_sum_cple)
    TextView passenger_end_sum_cple;
    @BindView(R.id.trip_end_fee_layout)
    RelativeLayout trip_end_fee_layout;
    @BindView(R.id.trip_end_bus_t_layout)
    RelativeLayout trip_end_bus_t_layout;
    @BindView(R.id.trip_end_type_tv)
    TextView trip_end_type_tv;

    @Override
    protected void onDestroy() {
        // Destroys and clears the map view, then unregisters the broadcast receiver by the key it
        // was added under.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        BroadcastManager.getInstance(this).destroy("travel_end_activity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 当activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to MapView, matching the pause forwarding in onPause.
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        // Adds nothing beyond the superclass call.
        super.onStart();
    }

    /**
     * 当activity执行onPause时执行.mapView. onPause ()，实现地图生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

}
