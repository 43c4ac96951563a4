/*
 * Shows one sightseeing order, looked up by the id passed to it. initViews reads that id and asks
 * WorldPlayPresenter for the order's status. successSightseeingCreateOrder is the one callback
 * here that stores an order: it keeps it in orderBean and redraws the screen from orderStatus. The
 * click handler and payDialog read that stored order afterwards. For status 1, an RxJava
 * one-second countdown to the pay timeout writes into the top text; it is held in
 * bidCountDownSubscriber and unsubscribed before a new one starts and in onDestroy. A successful
 * payment asks the presenter for the status again, so the same redraw runs with fresh data.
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
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldPlayOrderDetailsActivity extends BaseActivity implements IWorldPlayView {

    /**
     * Injected in onInject and then also handed to the base class as its presenter, so both names
     * refer to the same object.
     */
    @Inject
    WorldPlayPresenter worldPlayPresenter;

    @BindView(R.id.play_order_details_title)
    TextView play_order_details_title;

    @BindView(R.id.play_order_details_top_tv)
    TextView play_order_details_top_tv;

    @BindView(R.id.play_order_details_id)
    TextView play_order_details_id;

    @BindView(R.id.play_order_details_wait)
    TextView play_order_details_wait;

    @BindView(R.id.play_order_details_cancel_content)
    TextView play_order_details_cancel_content;

    @BindView(R.id.live_order_details_top_image)
    ImageView live_order_details_top_image;

    @BindView(R.id.play_order_details_cancel)
    TextView play_order_details_cancel;

    @BindView(R.id.play_order_details_go_pay)
    TextView play_order_details_go_pay;

    @BindView(R.id.live_order_details_money_text)
    TextView live_order_details_money_text;

    @BindView(R.id.play_order_details_money_tv)
    TextView play_order_details_money_tv;
    @BindView(R.id.play_order_details_other_fs)
    TextView play_order_details_other_fs;
    @BindView(R.id.play_order_details_money_dk)
    TextView play_order_details_money_dk;
    @BindView(R.id.play_order_details_other_cple)
    TextView play_order_details_other_cple;

    @BindView(R.id.live_order_details_info_other_sf_layout)
    LinearLayout live_order_details_info_other_sf_layout;
    @BindView(R.id.play_order_details_other_sf)
    TextView play_order_details_other_sf;

    @BindView(R.id.live_order_details_info_other_tk_layout)
    LinearLayout live_order_details_info_other_tk_layout;
    @BindView(R.id.play_order_details_other_tk)
    TextView play_order_details_other_tk;

    @BindView(R.id.play_order_details_other_tk_tv)
    TextView play_order_details_other_tk_tv;

    @BindView(R.id.live_order_details_info_other_layout)
    LinearLayout live_order_details_info_other_layout;

    @BindView(R.id.play_order_details_other_fs_tv)
    TextView play_order_details_other_fs_tv;

    @BindView(R.id.play_order_details_td)
    TextView play_order_details_td;

    @BindView(R.id.ply_order_details_time)
    TextView ply_order_details_time;
    @BindView(R.id.play_order_details_cc)
    TextView play_order_details_cc;
    @BindView(R.id.play_order_details_number)
    TextView play_order_details_number;

    @BindView(R.id.play_order_details_phone)
    TextView play_order_details_phone;
    @BindView(R.id.play_order_details_mailbox)
    TextView play_order_details_mailbox;
    @BindView(R.id.play_order_details_other)
    TextView play_order_details_other;
    @BindView(R.id.play_order_details_other_dj)
    TextView play_order_details_other_dj;
    @BindView(R.id.play_order_details_other_sl)
    TextView play_order_details_other_sl;
    @BindView(R.id.play_order_details_other_bh)
    TextView play_order_details_other_bh;
    @BindView(R.id.play_order_details_other_time)
    TextView play_order_details_other_time;

    @BindView(R.id.play_order_details_person_recycler)
    AllHeightRecyclerView play_order_details_person_recycler;

    /**
     * Set to -1 when the intent has no "orderId" extra, and left at the long default of 0 when
     * there is no intent at all. It is passed unchanged both on the first load and on the reload
     * after a payment.
     */
    private long orderId;
    /**
     * Null until an order has been delivered to successSightseeingCreateOrder, and replaced by
     * each later delivery.
     */
    private WorldPlayOrderBean orderBean;

    /**
     * Built on the first call to payDialog() from the payOrder loaded at that moment. Later
     * reloads reuse the same instance and do not rebuild it.
     */
    private PayDialog payDialog;
    /**
     * Null until the first countdown starts. After unsubscribe it is kept but not cleared, which
     * is why releaseBidCountDown checks isUnsubscribed.
     */
    private Subscriber<Long> bidCountDownSubscriber;

    @Override
    protected void onInject() {
        // Injection has to run first; otherwise worldPlayPresenter would still be null when it is
        // copied into presenter.
        activityComponent.inject(this);
        presenter = worldPlayPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_play_order_details;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", -1);
        }

        List<WorldLiveOrderRoomPersonBean> list = new ArrayList<>();
        list.add(new WorldLiveOrderRoomPersonBean("aa", "bb", "cc"));
        // Starts the load for orderId. The screen stays unfilled, and orderBean stays null, until
        // an order arrives in successSightseeingCreateOrder.
        worldPlayPresenter.sightseeingOrderStatus(orderId);

    }

    /**
     * Cancel-rule text. successSightseeingCreateOrder computes it before it calls setTextTd, which
     * reuses it for status 1, so that order of steps must be kept.
     */
    String tdString = null;

    /**
     * Every case except finish, the phone dialog and copy reads orderBean. Until the order has
     * loaded they do nothing (pay stays hidden until then).
     */
    @OnClick({R.id.live_order_details_top_layout, R.id.play_order_details_finish, R.id.play_order_details_position, R.id.play_order_details_phone_layout, R.id.play_order_details_bt,
            R.id.play_order_details_cancel, R.id.play_order_details_go_pay, R.id.play_order_details_other_bh_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_order_details_finish:
                finish();
                break;
            case R.id.play_order_details_go_pay:
                // Ignores a second tap that comes too soon after the first, so one gesture cannot
                // queue two pay attempts.
                if (UiUtils.isFastDoubleClick()) {
                    return;
                }
                payDialog();
                break;
            case R.id.play_order_details_position:
                if (orderBean == null) break;
                // Opens the map helper at the goods location (name, latitude, longitude) of the
                // loaded sightseeing item.
                MapUtil.mapUtils(this, orderBean.sightseeingDTO.goodsLocationName, orderBean.sightseeingDTO.goodsLocationLat, orderBean.sightseeingDTO.goodsLocationLng, getSupportFragmentManager());
                break;
            case R.id.live_order_details_top_layout:
                if (orderBean == null) break;
                // Passes the loaded bizOrder to the dialog before showing it.
                new WorldLiveOrderDetailsDialog().setActivityOrderDTO(orderBean.bizOrder).show(getSupportFragmentManager(), "");
                break;
            case R.id.play_order_details_phone_layout:
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.play_order_details_bt:
                if (orderBean == null) break;
                Bundle bundle = new Bundle();
                // Sends the sightseeing item as a Serializable under "WorldPlayDTO" so the details
                // screen can show it without fetching it again.
                bundle.putSerializable("WorldPlayDTO", orderBean.sightseeingDTO);
                ActivityJumpUtil.next(this, WorldPlayDetailsActivity.class, bundle, -1);
                break;
            case R.id.play_order_details_cancel:
                if (orderBean == null) break;
                bundle = new Bundle();
                // The id comes from the loaded bizOrder rather than from the intent's orderId, so
                // it is the id the server returned.
                bundle.putLong("orderId", orderBean.bizOrder.orderId);
                bundle.putInt("jumpType", 2);
                ActivityJumpUtil.next(this, WorldOrderCancelActivity.class, bundle, -1);
                break;
            case R.id.play_order_details_other_bh_layout:
                // Copies the order number shown in the bh field; successSightseeingCreateOrder
                // sets that field to bizOrder.orderId.
                UiUtils.copyText(this, play_order_details_other_bh.getText().toString().trim());
                break;
        }
    }

    /**
     * Builds the dialog once from orderBean.payOrder and shows it when it is not already attached.
     * paySuccess reloads the order. If the order still has status 1, the redraw calls this method
     * again, and the show guard below decides whether it reappears. payCancel and payOvertime only
     * dismiss the dialog.
     */
    private void payDialog() {
        if (payDialog == null) {
            payDialog = new PayDialog();
            payDialog.setPayTitle(orderBean.payOrder.title)
                    .setPayEntity(orderBean.payOrder)
                    .setListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void paySuccess(PayDialog dialog) {
                            worldPlayPresenter.sightseeingOrderStatus(orderId);
                        }

                        @Override
                        public void payCancel(PayDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void payOvertime(PayDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void cpleImage(int type) {
                        }
                    });
        }
        // Calling show() on a DialogFragment that is already added makes FragmentManager throw
        // IllegalStateException. This check stops that, for example when a status-1 reload calls
        // payDialog() while the dialog is still open from a tap.
        if (payDialog != null && !payDialog.isAdded() && !payDialog.isVisible() && !payDialog.isRemoving()) {
            payDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void successSightseeingItemList(WorldPlayListBean worldPlayBeans) {
    }

    @Override
    public void failSightseeingItemList(String message) {

    }

    @Override
    public void sightseeingOrderPreview(WorldPlayOrderPreviewBean bean) {
    }

    /**
     * Stores the order first, because setTextTd, onClick and payDialog all read the field. It then
     * fills the fields shared by every status. Next it stops any running countdown and picks a
     * layout by orderStatus: 1 offers payment with a countdown; 2 and 3 wait for confirmation; 7
     * is confirmed; 8 is finished. Any other value gets the refund layout, where 6 only changes
     * the top text.
     */
    @Override
    public void successSightseeingCreateOrder(WorldPlayOrderBean orderBean) {
        this.orderBean = orderBean;

        play_order_details_id.setText(getString(R.string.world_order_details_id) + orderBean.bizOrder.orderId);

        // payType 10 shows p95Amount as the price and p05Amount as the deduction. Every other
        // payType shows the full amount with a deduction of 0.
        if (orderBean.payOrder.payType == 10) { //10:p95
            play_order_details_money_tv.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            play_order_details_other_fs.setText("95%余额+5%cple");
            play_order_details_money_dk.setText(getString(R.string.pay_cple_dk) + "：-$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p05Amount, 2, 4));
            play_order_details_other_cple.setText("-$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p05Amount, 2, 4));
        } else {
            play_order_details_money_tv.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            play_order_details_other_fs.setText(R.string.item_balance_info_head_balance_);
            play_order_details_money_dk.setText(getString(R.string.pay_cple_dk) + "：-$" + 0);
            play_order_details_other_cple.setText("-$" + 0);
        }

        play_order_details_title.setText(orderBean.sightseeingDTO.goodsName);
        // When refundTimeEnough is false or cancelRule is 0, the no-cancel text is used whatever
        // the rule. Otherwise rules 1, 2 and 3 fill the format with "1", "3" and "7". Any other
        // rule, including negative values, falls to "14". Example: refundTimeEnough true and
        // cancelRule 2 gives the format filled with "3".
        if (orderBean.bizOrderExt.refundTimeEnough == false || orderBean.sightseeingDTO.cancelRule == 0) {
            tdString = getString(R.string.world_td_no);
        } else {
            if (orderBean.sightseeingDTO.cancelRule == 1) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1");
            } else if (orderBean.sightseeingDTO.cancelRule == 2) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3");
            } else if (orderBean.sightseeingDTO.cancelRule == 3) {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7");
            } else {
                tdString = String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14");
            }
        }

        play_order_details_td.setText(tdString);
        // playTime arrives as a "yyyy-MM-dd" string; it is parsed to a time and then printed as
        // month and day only.
        ply_order_details_time.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(orderBean.bizOrderExt.playTime, "yyyy-MM-dd"), "MM月dd日"));
        play_order_details_cc.setText(orderBean.bizOrderExt.skuAttr);
        play_order_details_number.setText("X" + orderBean.bizOrder.userNum);

        play_order_details_phone.setText(orderBean.bizOrder.contactPhone);
        play_order_details_mailbox.setText(orderBean.bizOrder.contactEmail);
        play_order_details_other.setText(orderBean.bizOrder.remark);


        play_order_details_other_dj.setText("$" + orderBean.bizOrderExt.singlePrice);
        play_order_details_other_sl.setText("" + orderBean.bizOrder.userNum);
        play_order_details_other_bh.setText("" + orderBean.bizOrder.orderId);
        // The order time shown here is the payment order's createTime, not a time from bizOrder.
        play_order_details_other_time.setText(DateUtil.getTimeStr(orderBean.payOrder.createTime, "yyyy.MM.dd HH:mm:ss"));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager and adapter are replaced on every load, so a reload shows the new
        // player list rather than adding to the old one.
        play_order_details_person_recycler.setLayoutManager(linearLayoutManager);
        WorldDetailsPersonAdapter adapter = new WorldDetailsPersonAdapter(this, orderBean.bizOrder.playerList, 1);
        play_order_details_person_recycler.setAdapter(adapter);


        // Stops the previous countdown before any branch runs. Otherwise a reload after payment,
        // now with a status other than 1, would keep the old ticker overwriting the new top text.
        releaseBidCountDown();

        if (orderBean.bizOrder.orderStatus == 1) {// 待支付，倒计时
            // Remaining time is payTimeout minus now, in milliseconds. Example: a timeout 90,000
            // ms ahead starts a 90-second countdown. A timeout already passed shows the plain
            // status text with no timer.
            if (orderBean.payOrder.payTimeout - System.currentTimeMillis() > 0) {
                startSellBidCountDown(orderBean.payOrder.payTimeout - System.currentTimeMillis());
            } else {
                play_order_details_top_tv.setText(R.string.safety_query_dzf);

            }

            live_order_details_top_image.setVisibility(View.GONE);
            play_order_details_wait.setText(R.string.world_live_order_details_30);
            play_order_details_cancel_content.setVisibility(View.VISIBLE);
            // Called only after tdString has been set above, because for status 1 setTextTd shows
            // tdString.
            setTextTd(orderBean.bizOrder.orderStatus);

            play_order_details_cancel.setVisibility(View.VISIBLE);
            play_order_details_go_pay.setVisibility(View.VISIBLE);

            live_order_details_money_text.setText(R.string.safety_query_dzf);
            live_order_details_info_other_sf_layout.setVisibility(View.GONE);
            live_order_details_info_other_tk_layout.setVisibility(View.GONE);
            live_order_details_info_other_layout.setVisibility(View.GONE);

            // Opens the pay dialog by itself each time an unpaid order is loaded; the guard in
            // payDialog() keeps it from being shown twice.
            payDialog();
        } else if (orderBean.bizOrder.orderStatus == 2 || orderBean.bizOrder.orderStatus == 3) {// 订单待确认
            play_order_details_top_tv.setText(R.string.live_order_details_ing);
            live_order_details_top_image.setVisibility(View.VISIBLE);
            play_order_details_wait.setText(getString(R.string.live_order_details_wait_con1) + "(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.confirmBefore + getString(R.string.live_order_details_wait_con2));
            play_order_details_cancel_content.setVisibility(View.VISIBLE);
            setTextTd(orderBean.bizOrder.orderStatus);

            // Paid orders awaiting confirmation offer neither cancel nor pay. Instead the paid
            // amount, the pay time and the payment-type rows are shown.
            play_order_details_cancel.setVisibility(View.GONE);
            play_order_details_go_pay.setVisibility(View.GONE);

            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);

            // The paid amount follows the same payType 10 rule as the header price.
            if (orderBean.payOrder.payType == 10) { //10:p95
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }

            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            play_order_details_other_tk_tv.setText(R.string.order_pay_money_time);
            play_order_details_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));

            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            play_order_details_other_fs_tv.setText(R.string.order_pay_type);
        } else if (orderBean.bizOrder.orderStatus == 7) { // 已确认
            play_order_details_top_tv.setText(R.string.live_order_details_ok);
            live_order_details_top_image.setVisibility(View.VISIBLE);
            play_order_details_wait.setText(R.string.live_order_details_ok);
            play_order_details_cancel_content.setVisibility(View.VISIBLE);
            setTextTd(orderBean.bizOrder.orderStatus);

            // Unlike statuses 2 and 3, a status-7 order keeps the cancel button, while the rest of
            // the paid-order rows stay the same.
            play_order_details_cancel.setVisibility(View.VISIBLE);
            play_order_details_go_pay.setVisibility(View.GONE);

            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) { //10:p95
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }

            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            play_order_details_other_tk_tv.setText(R.string.order_pay_money_time);
            play_order_details_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));

            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            play_order_details_other_fs_tv.setText(R.string.order_pay_type);
        } else if (orderBean.bizOrder.orderStatus == 8) { //已完成
            play_order_details_top_tv.setText(R.string.travel_complete);
            live_order_details_top_image.setVisibility(View.GONE);
            play_order_details_wait.setText(R.string.live_order_finish);
            // Status 8 hides the cancel-rule line but still shows the cancel button and the paid
            // rows.
            play_order_details_cancel_content.setVisibility(View.GONE);

            play_order_details_cancel.setVisibility(View.VISIBLE);
            play_order_details_go_pay.setVisibility(View.GONE);

            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) { //10:p95
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4));
            } else {
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4));
            }

            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            play_order_details_other_tk_tv.setText(R.string.order_pay_money_time);
            play_order_details_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));

            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            play_order_details_other_fs_tv.setText(R.string.order_pay_type);
        } else {
            play_order_details_wait.setText(R.string.world_order_details_cancel);
            play_order_details_cancel_content.setVisibility(View.GONE);

            play_order_details_cancel.setVisibility(View.GONE);
            play_order_details_go_pay.setVisibility(View.GONE);

            live_order_details_money_text.setText(R.string.live_order_details_money_text);
            live_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            if (orderBean.payOrder.payType == 10) { //10:p95
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.p95Amount, 2, 4) + getString(R.string.activity_order_ytk));
            } else {
                play_order_details_other_sf.setText("$" + CommonUtil.formatDoubleTwo(orderBean.payOrder.amount, 2, 4) + getString(R.string.activity_order_ytk));
            }

            live_order_details_info_other_tk_layout.setVisibility(View.VISIBLE);
            play_order_details_other_tk_tv.setText(R.string.world_order_details_info_other_tk);
            play_order_details_other_tk.setText(DateUtil.getTimeStr(orderBean.bizOrder.cancelTime, "yyyy.MM.dd HH:mm:ss"));

            live_order_details_info_other_layout.setVisibility(View.VISIBLE);
            play_order_details_other_fs_tv.setText(R.string.make_nft_th_fs);

            live_order_details_top_image.setVisibility(View.VISIBLE);
            // Status 6 and all the other leftover statuses share this layout and differ only in
            // the top text.
            if (orderBean.bizOrder.orderStatus == 6) {
                play_order_details_top_tv.setText(R.string.travel_cancel);
            } else {
                play_order_details_top_tv.setText(R.string.world_all_order_tj);
            }

        }
    }

    /**
     * Needs orderBean to be loaded and tdString computed. It tests the same condition as the
     * tdString choice: when cancelling is not allowed it shows red text with the "no" icon.
     * Otherwise it uses green text and the green icon. For status 1 the text is tdString; for any
     * other status it is the order's timezone in brackets, then cancelBefore, then the fixed
     * suffix.
     */
    private void setTextTd(int orderStatus) {
        if (orderBean.bizOrderExt.refundTimeEnough == false || orderBean.sightseeingDTO.cancelRule == 0) {// 0:不能取消
            play_order_details_cancel_content.setText(getString(R.string.world_td_no));

            play_order_details_cancel_content.setTextColor(getResources().getColor(R.color.qcx_red));
            play_order_details_cancel_content.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.passenger_trip_end_oval_no, 0, 0, 0);
        } else {
            play_order_details_cancel_content.setTextColor(Color.parseColor("#00B45A"));
            play_order_details_cancel_content.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.world_live_order_green_w, 0, 0, 0);
            if (orderStatus == 1) {// 待支付
                play_order_details_cancel_content.setText(tdString);
            } else if (orderStatus == 2 || orderStatus == 3) {// 订单待确认
                play_order_details_cancel_content.setText("(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.cancelBefore + getString(R.string.live_order_details_cancel_content));
            } else {
                play_order_details_cancel_content.setText("(" + orderBean.bizOrderExt.timezone + ")" + orderBean.bizOrderExt.cancelBefore + getString(R.string.live_order_details_cancel_content));
            }
        }
    }

    @Override
    public void sightseeingSkuListSuccess(WorldPlaySelectBean worldPlaySelectBeans) {

    }

    /**
     * Integer division drops the part below a second. Example: 90,500 ms becomes 90 seconds. The
     * first label is drawn at once from that value, so the text is right before the stream's first
     * value. Later values go to onNext, which redraws in the same format.
     */
    private void startSellBidCountDown(long millis) {
        // Cancels any ticker already running, so only one stream ever writes to the top text.
        releaseBidCountDown();
        int countDown = (int) (millis / 1000);
        String[] numbers = StringUtil.getCountDown(countDown);
        play_order_details_top_tv.setText(getString(R.string.safety_query_dzf) + "（" + numbers[0] + ":" + numbers[1] + "）");
        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // When the stream ends, the remaining time is removed from the status text and a
                // toast tells the user the countdown is over.
                showToast(getString(R.string.djs_end));
                play_order_details_top_tv.setText(getString(R.string.safety_query_dzf));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                String[] numbers = StringUtil.getCountDown(aLong);
                play_order_details_top_tv.setText(getString(R.string.safety_query_dzf) + "（" + numbers[0] + ":" + numbers[1] + "）");
            }
        };
        // The stream is subscribed on the io scheduler and observed on the main thread, so setText
        // in onNext and onCompleted runs on the UI thread.
        ClockUtils.countDownOfSecond(1, countDown - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidCountDownSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Runs before super so the ticker stops before the views are torn down; without it, ticks
        // could still arrive for a destroyed activity.
        releaseBidCountDown();
        super.onDestroy();
    }

    private void releaseBidCountDown() {
        // Null before the first countdown. Once unsubscribed, isUnsubscribed is true, so calling
        // this again does nothing.
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }
}
