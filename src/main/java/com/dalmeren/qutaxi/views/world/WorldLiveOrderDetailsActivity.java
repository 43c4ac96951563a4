/*
 * Shows the details of one hotel-stay order and lets the user pay, cancel, locate the hotel or
 * open the booking details. The order id comes from the launching intent, and each onResume asks
 * the injected WorldLivePresenter for that order's status. Of the IWorldLiveView callbacks, only
 * successHouseCreateOrder does work here: it keeps the WorldLiveOrderBean that later clicks read
 * and redraws every section for the order's status. For a status-1 order it also starts a payment
 * countdown in the title and opens the shared PayDialog. One countdown subscriber is kept, and it
 * is released before each redraw and on destroy.
 */
package com.dalmeren.qutaxi.views.world;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldDetailsPersonAdapter;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.WorldLiveOrderDetailsDialog;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

import java.util.Locale;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the IWorldLiveView for WorldLivePresenter. Views are bound by ButterKnife from
 * activity_world_live_order_details, and orderBean stays null until the first order callback
 * arrives.
 */
public class WorldLiveOrderDetailsActivity
        extends BaseActivity
        implements IWorldLiveView {

    @BindView(R.id.live_order_details_title)
    TextView live_order_details_title;
    @BindView(R.id.live_order_details_content)
    TextView live_order_details_content;
    @BindView(R.id.live_order_details_ru_time)
    TextView live_order_details_ru_time;
    @BindView(R.id.live_order_details_wan)
    TextView live_order_details_wan;
    @BindView(R.id.live_order_details_li_time)
    TextView live_order_details_li_time;
    @BindView(R.id.live_order_details_room_tv)
    TextView live_order_details_room_tv;
    @BindView(R.id.live_order_details_bed_tv)
    TextView live_order_details_bed_tv;
    @BindView(R.id.live_order_details_person_number_tv)
    TextView live_order_details_person_number_tv;
    @BindView(R.id.live_order_details_person_recycler)
    AllHeightRecyclerView live_order_details_person_recycler;
    @BindView(R.id.live_order_details_info_phone)
    TextView live_order_details_info_phone;
    @BindView(R.id.live_order_details_info_mailbox)
    TextView live_order_details_info_mailbox;

    /**
     * These rows show unit price, quantity, order number, payment method, deduction and creation
     * time. They are filled for every status.
     */
    @BindView(R.id.live_order_details_info_other_dj)
    TextView live_order_details_info_other_dj;
    @BindView(R.id.live_order_details_info_other_sl)
    TextView live_order_details_info_other_sl;
    @BindView(R.id.live_order_details_info_other_bh)
    TextView live_order_details_info_other_bh;
    @BindView(R.id.live_order_details_info_other_fs)
    TextView live_order_details_info_other_fs;
    @BindView(R.id.live_order_details_info_other_cple)
    TextView live_order_details_info_other_cple;
    @BindView(R.id.live_order_details_info_other_time)
    TextView live_order_details_info_other_time;

    @BindView(R.id.live_order_details_id)
    TextView live_order_details_id;
    @BindView(R.id.live_order_details_money_dk)
    TextView live_order_details_money_dk;
    @BindView(R.id.live_order_details_money_tv)
    TextView live_order_details_money_tv;
    @BindView(R.id.live_order_details_top_tv)
    TextView live_order_details_top_tv;
    @BindView(R.id.live_order_details_top_image)
    ImageView live_order_details_top_image;
    @BindView(R.id.live_order_details_wait)
    TextView live_order_details_wait;
    @BindView(R.id.live_order_details_cancel_content)
    TextView live_order_details_cancel_content;
    @BindView(R.id.live_order_details_td)
    TextView live_order_details_td;
    @BindView(R.id.live_order_details_zc)
    TextView live_order_details_zc;
    @BindView(R.id.live_order_details_cancel)
    TextView live_order_details_cancel;
    @BindView(R.id.live_order_details_go_pay)
    TextView live_order_details_go_pay;
    @BindView(R.id.live_order_details_money_text)
    TextView live_order_details_money_text;

    /**
     * The row for the amount paid. It is hidden while the order awaits payment and shown for all
     * other statuses.
     */
    @BindView(R.id.live_order_details_info_other_sf_layout)
    LinearLayout live_order_details_info_other_sf_layout;
    @BindView(R.id.live_order_details_info_other_sf)
    TextView live_order_details_info_other_sf;

    /**
     * This row is reused: its label shows either the payment time or the cancellation time,
     * depending on the status.
     */
    @BindView(R.id.live_order_details_info_other_tk_tv)
    TextView live_order_details_info_other_tk_tv;
    @BindView(R.id.live_order_details_info_other_tk_layout)
    LinearLayout live_order_details_info_other_tk_layout;
    @BindView(R.id.live_order_details_info_other_tk)
    TextView live_order_details_info_other_tk;

    /**
     * This row is also reused: its label switches between the payment-type string and the
     * make_nft_th_fs string for cancelled or other statuses.
     */
    @BindView(R.id.live_order_details_info_other_tv)
    TextView live_order_details_info_other_tv;
    @BindView(R.id.live_order_details_info_other_layout)
    LinearLayout live_order_details_info_other_layout;

    @Inject
    WorldLivePresenter worldLivePresenter;
    /**
     * Holds the latest order from the presenter. Click cases that read it return early while it is
     * still null.
     */
    private WorldLiveOrderBean orderBean;
    /**
     * Holds the id sent to houseOrderStatus. It is -1 when the intent lacks the extra, and 0 when
     * there is no intent at all.
     */
    private long orderId;
    /**
     * Created on the first payDialog() call and reused afterwards, so its title, pay entity and
     * listener come from the order present at that first call.
     */
    private PayDialog payDialog;

    @Override
    protected void onInject() {
        // The component must inject before the next line, or the inherited presenter field would
        // be set to null.
        activityComponent.inject(this);
        presenter = worldLivePresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent()!=null){
            // The key "orderId" must match what the launching screen puts in its extras.
            orderId = getIntent().getLongExtra("orderId",-1);
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_live_order_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is queried on every resume, not just once. Coming back from the cancel or
        // details screens or from payment therefore redraws the current status.
        worldLivePresenter.houseOrderStatus(orderId);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down, so no tick calls setText on a
        // destroyed screen.
        releaseBidCountDown();
        super.onDestroy();
    }

    @OnClick({R.id.live_order_details_go_pay, R.id.live_order_details_phone, R.id.live_order_details_position
            , R.id.live_order_details_cancel, R.id.live_order_details_finish, R.id.live_order_details_info_other_bh_layout
            , R.id.live_order_details_top_layout, R.id.live_order_details_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_order_details_finish://完成
                finish();
                break;
            case R.id.live_order_details_bt://查看详情
                // There is nothing to show before the first order callback, so this returns early.
                if (orderBean == null) return;
                Bundle bundle = new Bundle();
                // Check-in and check-out strings in yyyy-MM-dd form are turned into time values
                // for the details screen. The night label is prebuilt, for example nightNum 3
                // followed by the world_live_wan string.
                bundle.putLong("ruDate", DateUtil.getTimeFromString(orderBean.bizOrderExt.checkInTime,"yyyy-MM-dd"));
                bundle.putLong("liDate", DateUtil.getTimeFromString(orderBean.bizOrderExt.checkOutTime,"yyyy-MM-dd"));
                bundle.putString("wanString",orderBean.bizOrderExt.nightNum+getString(R.string.world_live_wan));
                bundle.putSerializable("WorldLiveDTO",orderBean.hotelDTO);
                ActivityJumpUtil.next(this, WorldLiveDetailsActivity.class, bundle, -1);
                break;
            case R.id.live_order_details_top_layout://预订详情
                if (orderBean == null) return;
                // The dialog gets only bizOrder, the booking part of the order.
                new WorldLiveOrderDetailsDialog().setActivityOrderDTO(orderBean.bizOrder).show(getSupportFragmentManager(), "");
                break;
            case R.id.live_order_details_go_pay://去支付
                // A quick second tap is ignored so the payment dialog is not requested twice.
                if (UiUtils.isFastDoubleClick()) return;
                payDialog();
                break;

            case R.id.live_order_details_phone://客服
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.live_order_details_position://定位
                if (orderBean == null) return;
                // The hotel's name and coordinates from hotelDTO are handed to MapUtil, which gets
                // the fragment manager for whatever dialog it shows.
                MapUtil.mapUtils(this, orderBean.hotelDTO.goodsLocationName, orderBean.hotelDTO.goodsLocationLat, orderBean.hotelDTO.goodsLocationLng, getSupportFragmentManager());
                break;
            case R.id.live_order_details_info_other_bh_layout://订单编号
                // The copied text is the order number as currently shown, trimmed. It is whatever
                // successHouseCreateOrder last wrote into that view.
                UiUtils.copyText(this, live_order_details_info_other_bh.getText().toString().trim());
                break;
            case R.id.live_order_details_cancel://退订
                if (orderBean == null) return;
                Bundle bundle1 = new Bundle();
                // The order id is taken from bizOrder rather than the orderId field, so it matches
                // the loaded order.
                bundle1.putLong("orderId", orderBean.bizOrder.orderId);
                bundle1.putInt("jumpType", 1);
                ActivityJumpUtil.next(this, WorldOrderCancelActivity.class, bundle1, -1);
                break;
        }
    }

    /**
     * Builds the dialog once and then shows it only when it is not already attached. This method
     * is reached both from the pay button and from each status-1 redraw.
     */
    private void payDialog() {
        if (this.payDialog == null) {
            this.payDialog = new PayDialog();
            this.payDialog.setPayTitle(orderBean.payOrder.title)
                    .setPayEntity(orderBean.payOrder)
                    .setListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void paySuccess(PayDialog payDialog) {
                            // After a successful payment the order is queried again. The callback
                            // then redraws the screen for the new status and stops the countdown.
                            worldLivePresenter.houseOrderStatus(orderId);
                        }

                        @Override
                        public void payCancel(PayDialog payDialog) {
                            payDialog.dismiss();
                        }

                        @Override
                        public void payOvertime(PayDialog payDialog) {
                            payDialog.dismiss();
                        }

                        @Override
                        public void cpleImage(int balance) {

                        }
                    });
        }
        // Because of these checks, repeated calls (for example a resume redraw while the dialog is
        // up) do not add the same fragment twice.
        if (this.payDialog != null && !this.payDialog.isAdded() && !this.payDialog.isVisible() && !this.payDialog.isRemoving())
            this.payDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Hotel-list and room-list results are not used by this screen, so these callbacks are empty.
     */
    @Override
    public void failWHotelList(String message) {

    }

    @Override
    public void successWHotelList(WorldLiveListBean worldLiveListBean) {

    }

    @Override
    public void successWRoomList(WorldLiveRoomListBean worldLiveRoomListBean) {

    }

    /**
     * Set by successHouseCreateOrder before any setTextTd call. setTextTd reads it for status-1
     * orders, so this order of steps must be kept.
     */
    String tdString = null;

    /**
     * Receives the order, stores it and redraws every section. Shared fields are filled first,
     * then the status chain decides the title, buttons and paid or refund rows.
     */
    @Override
    public void successHouseCreateOrder(WorldLiveOrderBean orderBean) {
        this.orderBean = orderBean;
        live_order_details_id.setText(getString(R.string.world_order_details_id) + orderBean.bizOrder.orderId);
        // For payType 10 the charge is split. p95Amount is shown as the amount due and p05Amount
        // as the deduction. Other types show the full amount and a zero deduction.
        if (orderBean.payOrder.payType == 10) {
            // formatDoubleTwo gets the value plus the arguments 2 and 4, and the result is
            // prefixed with a dollar sign.
            live_order_details_money_tv.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            live_order_details_info_other_fs.setText("95%余额+5%cple");
            live_order_details_money_dk.setText(getString(R.string.pay_cple_dk) + "：-$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p05Amount, 2, 4));
            live_order_details_info_other_cple.setText("-$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p05Amount, 2, 4));
        } else {
            live_order_details_money_tv.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            live_order_details_info_other_fs.setText(R.string.item_balance_info_head_balance_);
            live_order_details_money_dk.setText(getString(R.string.pay_cple_dk) + "：-$0");
            live_order_details_info_other_cple.setText("-$0");
        }
        live_order_details_title.setText(orderBean.hotelDTO.goodsName);
        live_order_details_content.setText(getString(R.string.service_message_address) + getString(R.string.world_wy) + "「" + orderBean.hotelDTO.goodsLocationName + "」");
        // The free-cancellation text applies only when refundTimeEnough is true and cancelRule is
        // non-zero. Otherwise the no-refund string is used.
        if (orderBean.bizOrderExt.refundTimeEnough&&orderBean.roomDTO.cancelRule != 0) {
            // cancelRule picks the number put into world_order_one_ding: 1 gives "1", 2 gives "3",
            // 3 gives "7", and any other non-zero value gives "14".
            if (orderBean.roomDTO.cancelRule == 1) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1");
            } else if (orderBean.roomDTO.cancelRule == 2) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3");
            } else if (orderBean.roomDTO.cancelRule == 3) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7");
            } else {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14");
            }
        } else {
            tdString = getString(R.string.world_td_no);
        }
        live_order_details_td.setText(tdString);
        if (orderBean.roomDTO.hasBreakfast) {
            live_order_details_zc.setText(getString(R.string.world_live_details_zc));
        } else {
            live_order_details_zc.setText(getString(R.string.world_live_details_zc_no));
        }

        // A yyyy-MM-dd date string is parsed to a time value and formatted again with the MM月dd日
        // pattern, so only month and day appear.
        live_order_details_ru_time.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(orderBean.bizOrderExt.checkInTime, "yyyy-MM-dd"), "MM月dd日"));
        live_order_details_wan.setText(orderBean.bizOrderExt.nightNum + getString(R.string.world_live_wan));
        live_order_details_li_time.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(orderBean.bizOrderExt.checkOutTime, "yyyy-MM-dd"), "MM月dd日"));
        // The room description, then a Chinese comma, then the room count with its unit string.
        live_order_details_room_tv.setText(orderBean.roomDTO.roomDesc+"，"+orderBean.bizOrderExt.houseNum+ getString(R.string.live_room_number));
        live_order_details_bed_tv.setText(orderBean.roomDTO.bedDesc);
        // roomCapacity is turned into a string and placed into the live_room_k_number format with
        // Locale.CHINA.
        live_order_details_person_number_tv.setText(String.format(Locale.CHINA, getString(R.string.live_room_k_number), orderBean.roomDTO.roomCapacity + ""));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        live_order_details_person_recycler.setLayoutManager(linearLayoutManager);
        // The list of guests on the booking is shown through WorldDetailsPersonAdapter. The third
        // argument, 0, is passed as is.
        WorldDetailsPersonAdapter adapter = new WorldDetailsPersonAdapter(this, orderBean.bizOrder.playerList, 0);
        live_order_details_person_recycler.setAdapter(adapter);
        live_order_details_info_phone.setText(orderBean.bizOrder.contactPhone);
        live_order_details_info_mailbox.setText(orderBean.bizOrder.contactEmail);
        // totalPrice goes through BigDecimalUtils.doubleTrans2 before the dollar sign is added.
        live_order_details_info_other_dj.setText("$" + BigDecimalUtils.doubleTrans2(orderBean.bizOrderExt.totalPrice));
        // Quantity is shown as rooms times nights. For example, houseNum 2 and nightNum 3 give "2"
        // plus the room unit, "×", then "3" plus the night unit.
        live_order_details_info_other_sl.setText(orderBean.bizOrderExt.houseNum + getString(R.string.world_houseNum) + "×" + orderBean.bizOrderExt.nightNum + getString(R.string.world_live_wan));
        live_order_details_info_other_bh.setText(orderBean.bizOrder.orderId + "");
        // The creation time comes from payOrder, not bizOrder, and is formatted down to the
        // second.
        live_order_details_info_other_time.setText(DateUtil.getTimeStr(orderBean.payOrder.createTime, "yyyy.MM.dd HH:mm:ss"));
        // Any running countdown is stopped before a new one may start. Without this, a redraw on
        // resume would leave two subscribers writing the title.
        releaseBidCountDown();
        // Status 1 is the awaiting-payment state. It hides the paid, time and method rows, shows
        // the cancel and pay buttons, and opens the pay dialog.
        if (orderBean.bizOrder.orderStatus == 1) {
            // Remaining time is the payTimeout value minus the current clock in milliseconds. For
            // example, 90,500 ms left starts a countdown, while zero or less only shows the plain
            // pending-payment title.
            if (orderBean.payOrder.payTimeout - System.currentTimeMillis() > 0)
                startSellBidCountDown(orderBean.payOrder.payTimeout - System.currentTimeMillis());
            else live_order_details_top_tv.setText(R.string.safety_query_dzf);
            live_order_details_top_image.setVisibility(View.GONE);
            live_order_details_wait.setText(R.string.world_live_order_details_30);
            live_order_details_cancel_content.setVisibility(View.VISIBLE);
            setTextTd(orderBean.bizOrder.orderStatus);
            live_order_details_cancel.setVisibility(View.VISIBLE);
            live_order_details_go_pay.setVisibility(View.VISIBLE);
            live_order_details_money_text.setText(R.string.safety_query_dzf);
            live_order_details_info_other_sf_layout.setVisibility(View.GONE);
            live_order_details_info_other_tk_layout.setVisibility(View.GONE);
            live_order_details_info_other_layout.setVisibility(View.GONE);
            payDialog();
        } else if (orderBean.bizOrder.orderStatus == 2 || orderBean.bizOrder.orderStatus == 3) {
            live_order_details_top_tv.setText(R.string.live_order_details_ing);
            live_order_details_top_image.setVisibility(View.VISIBLE);
            live_order_details_wait.setText(getString(R.string.live_order_details_wait_con1) + "(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.confirmBefore + getString(R.string.live_order_details_wait_con2));
            live_order_details_cancel_content.setVisibility(View.VISIBLE);
            setTextTd(orderBean.bizOrder.orderStatus);
            live_order_details_cancel.setVisibility(View.GONE);
            live_order_details_go_pay.setVisibility(View.GONE);
            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }
            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tk_tv.setText(R.string.order_pay_money_time);
            live_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));
            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tv.setText(R.string.order_pay_type);
        } else if (orderBean.bizOrder.orderStatus == 7) {
            live_order_details_top_tv.setText(R.string.live_order_details_ok);
            live_order_details_top_image.setVisibility(View.VISIBLE);
            live_order_details_wait.setText(R.string.live_order_details_ok);
            live_order_details_cancel_content.setVisibility(View.VISIBLE);
            setTextTd(orderBean.bizOrder.orderStatus);
            live_order_details_cancel.setVisibility(View.VISIBLE);
            live_order_details_go_pay.setVisibility(View.GONE);
            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }
            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tk_tv.setText(R.string.order_pay_money_time);
            live_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));
            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tv.setText(R.string.order_pay_type);
        } else if (orderBean.bizOrder.orderStatus == 8) {
            live_order_details_top_tv.setText(R.string.travel_complete);
            live_order_details_top_image.setVisibility(View.GONE);
            live_order_details_wait.setText(R.string.live_order_finish);
            live_order_details_cancel_content.setVisibility(View.GONE);
            live_order_details_cancel.setVisibility(View.VISIBLE);
            live_order_details_go_pay.setVisibility(View.GONE);
            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }
            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tk_tv.setText(R.string.order_pay_money_time);
            live_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));
            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tv.setText(R.string.order_pay_type);
        } else {
            live_order_details_wait.setText(R.string.world_order_details_cancel);
            live_order_details_cancel_content.setVisibility(View.GONE);
            live_order_details_cancel.setVisibility(View.GONE);
            live_order_details_go_pay.setVisibility(View.GONE);
            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4) + getString(R.string.activity_order_ytk));
            } else {
                live_order_details_info_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4) + getString(R.string.activity_order_ytk));
            }
            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tk_tv.setText(R.string.world_order_details_info_other_tk);
            live_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.bizOrder.cancelTime, "yyyy.MM.dd HH:mm:ss"));
            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            live_order_details_info_other_tv.setText(R.string.make_nft_th_fs);
            live_order_details_top_image.setVisibility(View.VISIBLE);
            // Only status 6 gets the travel_cancel title. Any other status in this branch shows
            // world_all_order_tj.
            if (orderBean.bizOrder.orderStatus==6){
                live_order_details_top_tv.setText(R.string.travel_cancel);
            }else {
                live_order_details_top_tv.setText(R.string.world_all_order_tj);
            }
        }

    }

    /**
     * Writes the cancellation terms in one of two styles. When the same condition that built
     * tdString holds, it uses a fixed color and an icon; otherwise it uses the red no-refund
     * style.
     */
    private void setTextTd(int orderStatus) {
        if (orderBean.bizOrderExt.refundTimeEnough&&orderBean.roomDTO.cancelRule != 0) {
            live_order_details_cancel_content.setTextColor(Color.parseColor("#00B45A"));
            // Only the left drawable is set; the zeros clear the top, right and bottom positions.
            live_order_details_cancel_content.setCompoundDrawablesWithIntrinsicBounds
                    (R.mipmap.world_live_order_green_w, 0, 0, 0);
            // Before payment the prebuilt tdString is shown. Any other status shows the timezone
            // in parentheses, then cancelBefore, then the live_order_details_cancel_content
            // string.
            if (orderStatus == 1) {
                live_order_details_cancel_content.setText(tdString);
            } else if (orderStatus == 2 || orderStatus == 3) {
                live_order_details_cancel_content.setText("(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.cancelBefore + getString(R.string.live_order_details_cancel_content));
            } else {
                live_order_details_cancel_content.setText("(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.cancelBefore + getString(R.string.live_order_details_cancel_content));
            }
        } else {
            live_order_details_cancel_content.setText(getString(R.string.world_td_no));
            // The color comes from resources here, while the other branch parses a fixed hex
            // string.
            live_order_details_cancel_content.setTextColor(getResources().getColor(R.color.qcx_red));
            live_order_details_cancel_content.setCompoundDrawablesWithIntrinsicBounds
                    (R.mipmap.passenger_trip_end_oval_no, 0, 0, 0);
        }
    }

    /**
     * Shared by start and release, so only one countdown feeds the title at a time.
     */
    private Subscriber<Long> bidCountDownSubscriber;

    private void startSellBidCountDown(long timeMillis) {
        releaseBidCountDown();
        // The remaining milliseconds are cut to whole seconds, and the first label is written at
        // once. Elements 0 and 1 of getCountDown's result are joined with a colon inside
        // full-width parentheses.
        String[] countDown = StringUtil.getCountDown((int) (timeMillis / 1000));
        live_order_details_top_tv.setText(getString(R.string.safety_query_dzf) + "（" + countDown[0] + ":" + countDown[1] + "）");
        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // When the countdown ends, the user sees a toast and the title goes back to the
                // pending-payment string without a time.
                showToast(getString(R.string.djs_end));
                live_order_details_top_tv.setText(getString(R.string.safety_query_dzf));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Each tick formats the emitted value with the same two-part layout as the first
                // label.
                String[] temTime = StringUtil.getCountDown(aLong);
                live_order_details_top_tv.setText(getString(R.string.safety_query_dzf) + "（" + temTime[0] + ":" + temTime[1] + "）");
            }
        };
        // The value passed is one less than the seconds already shown. For example, 90 seconds
        // left gives 89. The work is subscribed on the io scheduler and observed on the main
        // thread, so the setText calls run on the UI thread.
        ClockUtils.countDownOfSecond(1, (int) (timeMillis / 1000) - 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bidCountDownSubscriber);
    }

    private void releaseBidCountDown() {
        // Unsubscribing only when it is still subscribed makes this a no-op when no countdown
        // exists or it has already stopped, so it can be called on every redraw.
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }

    /**
     * The order-preview result is not used on this screen.
     */
    @Override
    public void successHouseOrderPreview(WorldLiveOrderPreviewBean worldLiveOrderPreviewBean) {

    }
}
