/*
 * Shows one user's order for a world activity and lets the user pay for it by uploading a payment
 * screenshot. On every resume the presenter is asked for the order's status, and the reply arrives
 * through wActivityCreateOrderSuccess, the only method that stores orderBean and fills the views.
 * The payment path runs from a pay-state tap to a dialog, then compressConfig, then the TakePhoto
 * picker, then takeSuccess (compress), then presenter upload, then successUpload, which marks the
 * payment and reloads the status. TakePhoto's lifecycle and permission callbacks are forwarded
 * from onCreate, onSaveInstanceState, onActivityResult and onRequestPermissionsResult, and they
 * share the takePhoto and invokeParam fields.
 */
package com.dalmeren.qutaxi.views.world;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxPayImageStateDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/////////////////////世界-活动-用户订单详情////////////////////////////////////////////////////////////////////////////////////////////////
public class WorldActivityOrderDetailsActivity extends BaseActivity implements IWorldAllView, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.world_order_details_cancel)
    TextView world_order_details_cancel;    //取消订单
    @BindView(R.id.world_order_details_title)
    TextView world_order_details_title;    //标题
    @BindView(R.id.world_order_details_ing)
    TextView world_order_details_ing;    //进行中
    @BindView(R.id.world_order_details_content)
    TextView world_order_details_content;    //副标题
    @BindView(R.id.world_order_details_money_tv)
    TextView world_order_details_money_tv;    //金额
    @BindView(R.id.world_order_details_info_time)
    TextView world_order_details_info_time;    //行程时间
    @BindView(R.id.world_order_details_info_address)
    TextView world_order_details_info_address;    //行程地址
    @BindView(R.id.world_order_details_info_person)
    TextView world_order_details_info_person;    //出行人
    @BindView(R.id.world_order_details_hz)
    TextView world_order_details_hz;    //护照
    @BindView(R.id.world_order_details_hz_time)
    TextView world_order_details_hz_time;    //护照有效期
    @BindView(R.id.world_order_details_info_phone)
    TextView world_order_details_info_phone;    //联系人手机号
    @BindView(R.id.world_order_details_info_mailbox)
    TextView world_order_details_info_mailbox;    //联系人邮箱
    @BindView(R.id.world_order_details_info_other_sf_layout)
    LinearLayout world_order_details_info_other_sf_layout;
    @BindView(R.id.world_order_details_info_other_bh)
    TextView world_order_details_info_other_bh;    //订单编号 and 复制
    @BindView(R.id.world_order_details_info_other_time)
    TextView world_order_details_info_other_time;    //提交时间
    @BindView(R.id.world_order_details_info_other_dj)
    TextView world_order_details_info_other_dj;    //订单单价
    @BindView(R.id.world_order_details_info_other_sl)
    TextView world_order_details_info_other_sl;    //订单数量
    @BindView(R.id.world_order_details_info_other_sf)
    TextView world_order_details_info_other_sf;    //实付
    @BindView(R.id.world_order_details_info_other_tk)
    TextView world_order_details_info_other_tk;    //退款/评价/已完成时间
    @BindView(R.id.world_order_details_info_other_tk_tv)
    TextView world_order_details_info_other_tk_tv;    //退款/评价/已完成时间
    @BindView(R.id.world_order_details_info_other_tv)
    TextView world_order_details_info_other_tv;    //支付方式/退款方式/评价内容
    @BindView(R.id.world_order_details_info_other_fs)
    TextView world_order_details_info_other_fs;    //离线支付/评论文字
    @BindView(R.id.world_order_details_pay_state)
    TextView world_order_details_pay_state;    //等待支付
    @BindView(R.id.world_order_details_id)
    TextView world_order_details_id;    //订单id
    @BindView(R.id.world_order_details_money_state)
    TextView world_order_details_money_state;    //支付金额方式
    @BindView(R.id.world_order_details_pay_state_cancel)
    TextView world_order_details_pay_state_cancel;    //支付取消
    @BindView(R.id.world_order_details_pay_state_layout)
    RelativeLayout world_order_details_pay_state_layout;    //支付状态
    @BindView(R.id.activity_order_details_td_image)
    ImageView activity_order_details_td_image;    //退订标签
    @BindView(R.id.activity_order_details_td)
    TextView activity_order_details_td;    //退订标签

    @Inject
    WorldAllPresenter allPresenter;
    /**
     * Read from the "orderId" intent extra, or -1 when the extra is absent; it is sent unchanged
     * with every status request.
     */
    private long orderId;
    /**
     * Null until the first status response arrives. Every click branch except finish and copy
     * reads it, so taps on those branches are ignored until the data loads.
     */
    private WorldActivityOrderBean orderBean;
    /**
     * Kept after its first creation, so later status loads can show it again, or dismiss it when
     * the order moves to status 2.
     */
    private QcxCplePayImageDialog qcxCplePayImageDialog;

    /**
     * Created lazily by getTakePhoto as a proxy, so that picker calls first pass through invoke
     * for permission checks.
     */
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    /**
     * Holds the 100 KB limit from construction, so takeSuccess has a config even before
     * compressConfig has run.
     */
    private CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
    /**
     * Stored by invoke only when a permission request is pending (WAIT), and used later in
     * onRequestPermissionsResult to resume the blocked picker call.
     */
    private InvokeParam invokeParam;
    private TakePhotoOptions takePhotoOptions;
    /**
     * Target file URI for a camera capture; it is replaced on each compressConfig call before the
     * chooser dialog opens.
     */
    private Uri mPhoneUri;

    @Override
    protected void onInject() {
        // The presenter must be injected before it is handed to the base class's presenter field;
        // otherwise that field would receive null.
        activityComponent.inject(this);
        presenter = allPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTakePhoto creates the instance if needed, then TakePhoto restores its saved picker
        // state from the bundle.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", -1);
        }
        // getTakePhoto only builds the instance once, so whichever of this call and the one in
        // onCreate runs first creates it, and the other reuses it.
        getTakePhoto();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_activity_order_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets a return from the cancel screen, the map or the picker
        // show the latest order status.
        wActivityOrderStatus();
    }

    private void wActivityOrderStatus() {
        allPresenter.wActivityOrderStatus(orderId);
    }

    @OnClick({R.id.world_order_details_finish, R.id.world_order_details_position, R.id.world_order_details_phone, R.id.world_order_details_pay_state_layout, R.id.world_order_details_pay_state_cancel, R.id.world_order_details_info_other_bh_layout, R.id.world_order_details_tv})
    public void onClick(View view) {
        // Finish, copy and phone work without data; every other tap is dropped while orderBean is
        // still null.
        if (orderBean == null && view.getId() != R.id.world_order_details_finish && view.getId() != R.id.world_order_details_info_other_bh_layout && view.getId() != R.id.world_order_details_phone) {
            return;
        }
        switch (view.getId()) {
            case R.id.world_order_details_pay_state_cancel:
                Bundle bundle = new Bundle();
                // The cancel screen is keyed by the business order id, not by the payOrder id used
                // for payment.
                bundle.putLong("orderId", orderBean.bizOrder.orderId);
                ActivityJumpUtil.next(WorldActivityOrderDetailsActivity.this, WorldOrderCancelActivity.class, bundle, -1);
                break;
            case R.id.world_order_details_position:
                // Hands the activity's location name and coordinates to MapUtil, which uses the
                // fragment manager to show its chooser.
                MapUtil.mapUtils(WorldActivityOrderDetailsActivity.this, orderBean.activityDTO.activityLocation, orderBean.activityDTO.activityLocationLat, orderBean.activityDTO.activityLocationLng, getSupportFragmentManager());
                break;
            case R.id.world_order_details_pay_state_layout://支付状态
                // A second tap in quick succession is ignored, so two payment dialogs cannot
                // stack.
                if (UiUtils.isFastDoubleClick()) {
                    return;
                }

                // Status 1 (awaiting payment) reopens the pay dialog; any other status shows the
                // pay-state dialog, built from payOrder's id and token amount, whose goImage
                // button starts the same screenshot picker.
                if (orderBean.bizOrder.orderStatus == 1) {
                    qcxCplePayImageDialog();
                } else {
                    QcxPayImageStateDialog qcxPayImageStateDialog = new QcxPayImageStateDialog();
                    qcxPayImageStateDialog.setJump(2);
                    qcxPayImageStateDialog.setOrderId(orderBean.payOrder.orderId);
                    qcxPayImageStateDialog.setCpleNumber(orderBean.payOrder.amountToken);
                    qcxPayImageStateDialog.show(getSupportFragmentManager(), "");
                    qcxPayImageStateDialog.setListener(new QcxPayImageStateDialog.PayImageStateListener() {
                        @Override
                        public void goImage(QcxPayImageStateDialog qcxPayImageStateDialog) {
                            qcxPayImageStateDialog.dismiss();
                            compressConfig();
                        }

                        @Override
                        public void resetRecharge(QcxPayImageStateDialog qcxPayImageStateDialog) {
                            qcxPayImageStateDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.world_order_details_info_other_bh_layout://复制
                // Copies the displayed order number, which wActivityCreateOrderSuccess filled from
                // bizOrder.orderId.
                UiUtils.copyText(WorldActivityOrderDetailsActivity.this, world_order_details_info_other_bh.getText().toString().trim());
                break;
            case R.id.world_order_details_phone://电话
                // Opens the phone dialog with a fixed service number; it does not depend on
                // orderBean.
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");

                break;
            case R.id.world_order_details_tv://跳转页面
                Bundle bundle1 = new Bundle();
                // The sign-up screen receives the whole activityDTO, including the userOrderId
                // that may have been filled in from the business order.
                bundle1.putSerializable("ActivityListBean", orderBean.activityDTO);
                ActivityJumpUtil.next(WorldActivityOrderDetailsActivity.this, WorldActivitySignUpActivity.class, bundle1, -1);
                break;
            case R.id.world_order_details_finish:
                finish();
                break;
        }
    }

    /**
     * Builds the dialog once, with price and wallet taken from the orderBean current at that
     * moment, and wires its button to the picker flow; later calls only show it again and don't
     * update those values.
     */
    private void qcxCplePayImageDialog() {
        if (qcxCplePayImageDialog == null) {
            qcxCplePayImageDialog = new QcxCplePayImageDialog();
            qcxCplePayImageDialog.setPriceDw(getString(R.string.qcx_cple));
            qcxCplePayImageDialog.setPrice(orderBean.payOrder.amountToken);
            qcxCplePayImageDialog.setWallet(orderBean.wallet);
            qcxCplePayImageDialog.show(getSupportFragmentManager(), "");
            qcxCplePayImageDialog.setCplePayOnClickListener(new QcxCplePayImageDialog.CPlePayOnClickListener() {
                @Override
                public void onButtonClick() {
                    compressConfig();
                }
            });
        }
        // Shows it only when it isn't attached, visible or being removed, so repeated status loads
        // don't add the same fragment twice.
        if (qcxCplePayImageDialog != null && !qcxCplePayImageDialog.isAdded() && !qcxCplePayImageDialog.isVisible() && !qcxCplePayImageDialog.isRemoving()) {
            qcxCplePayImageDialog.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * This screen only displays an existing order, so the list and preview callbacks of the shared
     * view interface do nothing here.
     */
    @Override
    public void wActivityInfoListFail(String error) {

    }

    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean activityDTO) {

    }

    @Override
    public void wActivityCreateOrderSuccess(WorldActivityOrderBean orderBean) {
        // Stored first, so that click handlers and the pay dialog read the same bean as the views.
        this.orderBean = orderBean;
        // When the activity carries no user order id, the business order id is copied in, so the
        // sign-up screen opened from here still sees the order.
        if (orderBean.activityDTO.userOrderId == null) {
            orderBean.activityDTO.userOrderId = orderBean.bizOrder.orderId;
        }
        // Prices are shown as the raw activityPrice with a "cple" suffix; for example, a price of
        // 50 displays as "50cple".
        world_order_details_money_tv.setText((orderBean.activityDTO.activityPrice + "cple"));
        world_order_details_title.setText(orderBean.activityDTO.activityTitle);
        world_order_details_content.setText(orderBean.activityDTO.activitySubtitle);
        // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" strings; each is parsed, reformatted
        // to "yyyy.MM.dd", and the two are joined with " ~ ".
        world_order_details_info_time.setText((DateUtil.getTimeStr(DateUtil.getTimeFromString(orderBean.activityDTO.startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd") + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(orderBean.activityDTO.endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")));
        world_order_details_info_address.setText((getString(R.string.world_wy) + "「" + orderBean.activityDTO.activityLocation + "」"));
        // Only the first traveller is shown, so playerList must hold at least one entry or get(0)
        // throws.
        world_order_details_info_person.setText(orderBean.bizOrder.playerList.get(0).contactLastname);
        world_order_details_hz.setText(orderBean.bizOrder.playerList.get(0).passportId);
        world_order_details_hz_time.setText(orderBean.bizOrder.playerList.get(0).passportEnd);
        world_order_details_info_phone.setText(orderBean.bizOrder.contactPhone);
        world_order_details_info_mailbox.setText(orderBean.bizOrder.contactEmail);
        world_order_details_info_other_dj.setText((orderBean.activityDTO.activityPrice + "cple"));
        world_order_details_info_other_sl.setText(orderBean.bizOrder.userNum + "");
        world_order_details_info_other_bh.setText(orderBean.bizOrder.orderId + "");
        // Submission time comes from the payment order's creation time, not from the business
        // order.
        world_order_details_info_other_time.setText((DateUtil.getTimeStr(orderBean.payOrder.createTime, "yyyy.MM.dd HH:mm:ss")));


        // The refund tag is positive only when the refund deadline hasn't passed and the rule
        // allows cancelling. Rule 1 maps to 1 day, 2 to 3 days, 3 to 7 days, and any other
        // non-zero value to 14. For example, cancelRule 2 formats "3" into the template.
        if (orderBean.extOrder.refundTimeEnough && orderBean.activityDTO.cancelRule != 0) {//"取消规则（0：不可取消；1：提前1天；2：提前3天；3：提前7天；4：提前14天）"
            activity_order_details_td_image.setImageResource(R.mipmap.world_order_tan);
            activity_order_details_td.setTextColor(getResources().getColor(R.color.qcx_text_three_color));
            if (orderBean.activityDTO.cancelRule == 1) {
                activity_order_details_td.setText((String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "1")));
            } else if (orderBean.activityDTO.cancelRule == 2) {
                activity_order_details_td.setText((String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "3")));
            } else if (orderBean.activityDTO.cancelRule == 3) {
                activity_order_details_td.setText((String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "7")));
            } else {
                activity_order_details_td.setText((String.format(Locale.CHINA, getString(R.string.world_order_one_ding), "14")));
            }
        } else {
            // Refund not possible: the label switches to red text and a different icon.
            activity_order_details_td.setText(R.string.world_td_no);
            activity_order_details_td.setTextColor(getResources().getColor(R.color.qcx_red));
            activity_order_details_td_image.setImageResource(R.mipmap.passenger_trip_end_oval_no);
        }


        // Statuses 6 and 5 fill the same fields and differ only in the heading and in the second
        // line, which shows the cancel reason for 6 and the order id for 5. Both show the cancel
        // time and hide the pay-state row.
        if (orderBean.bizOrder.orderStatus == 6) {//订单 6 支付后取消
            world_order_details_ing.setText(R.string.order_cancel);
            world_order_details_id.setText((getString(R.string.qcx_reason) + orderBean.bizOrder.cancelReason));
            world_order_details_pay_state_cancel.setVisibility(View.GONE);
            world_order_details_cancel.setVisibility(View.VISIBLE);
            world_order_details_pay_state_layout.setVisibility(View.GONE);
            world_order_details_money_state.setText(R.string.a_order_details_pay);
            world_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            world_order_details_info_other_sf.setText((orderBean.activityDTO.activityPrice + "cple") + getString(R.string.activity_order_ytk));
            world_order_details_info_other_tk_tv.setText(R.string.world_order_details_info_other_tk);
            world_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.bizOrder.cancelTime, "yyyy.MM.dd HH:mm:ss"));
            world_order_details_info_other_tv.setText(R.string.make_nft_th_fs);
            world_order_details_info_other_fs.setText(R.string.order_pay_fs);
        } else if (orderBean.bizOrder.orderStatus == 5) {//订单 5 已取消
            world_order_details_ing.setText(R.string.world_order_user_cancel);
            world_order_details_id.setText((getString(R.string.world_order_details_id) + orderBean.bizOrder.orderId));
            world_order_details_pay_state_cancel.setVisibility(View.GONE);
            world_order_details_cancel.setVisibility(View.VISIBLE);
            world_order_details_pay_state_layout.setVisibility(View.GONE);
            world_order_details_money_state.setText(R.string.a_order_details_pay);
            world_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
            world_order_details_info_other_sf.setText((orderBean.activityDTO.activityPrice + "cple") + getString(R.string.activity_order_ytk));
            world_order_details_info_other_tk_tv.setText(R.string.world_order_details_info_other_tk);
            world_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.bizOrder.cancelTime, "yyyy.MM.dd HH:mm:ss"));
            world_order_details_info_other_tv.setText(R.string.make_nft_th_fs);
            world_order_details_info_other_fs.setText(R.string.order_pay_fs);
        } else {
            // For every status other than 5 and 6, the bottom block shows the payment time and
            // payment method.
            world_order_details_id.setText((getString(R.string.world_order_details_id) + orderBean.bizOrder.orderId));
            world_order_details_info_other_tk_tv.setText(R.string.order_pay_money_time);
            world_order_details_info_other_tk.setText(DateUtil.getTimeStr(orderBean.payOrder.payTime, "yyyy.MM.dd HH:mm:ss"));
            world_order_details_info_other_tv.setText(R.string.order_pay_type);
            world_order_details_info_other_fs.setText(R.string.order_pay_fs);
            //1待支付2支付中4支付失败3已支付
            if (orderBean.bizOrder.orderStatus == 1) {
                // Status 1 hides both cancel entries and opens the pay dialog automatically, so
                // each resume while unpaid brings the dialog back.
                world_order_details_ing.setText(getString(R.string.safety_query_dzf));
                world_order_details_pay_state_cancel.setVisibility(View.GONE);
                world_order_details_cancel.setVisibility(View.GONE);
                world_order_details_pay_state_layout.setVisibility(View.VISIBLE);
                world_order_details_pay_state.setText((getString(R.string.safety_query_dzf)));
                world_order_details_pay_state.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                world_order_details_money_state.setText(R.string.safety_query_dzf);
                world_order_details_info_other_sf_layout.setVisibility(View.GONE);
                //支付弹窗
                qcxCplePayImageDialog();
            } else if (orderBean.bizOrder.orderStatus == 2) {
                // Status 2 means payment is being processed; any open pay dialog is closed,
                // because a new screenshot isn't needed.
                world_order_details_ing.setText(getString(R.string.shopping_order_pay_ing));
                world_order_details_pay_state_cancel.setVisibility(View.GONE);
                world_order_details_cancel.setVisibility(View.GONE);
                world_order_details_pay_state_layout.setVisibility(View.VISIBLE);
                world_order_details_pay_state.setText((getString(R.string.shopping_order_pay_ing)));
                world_order_details_pay_state.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                world_order_details_money_state.setText(R.string.safety_query_dzf);
                world_order_details_info_other_sf_layout.setVisibility(View.GONE);
                //其他弹窗关闭
                if (qcxCplePayImageDialog != null) {
                    qcxCplePayImageDialog.dismiss();
                }
            } else if (orderBean.bizOrder.orderStatus == 3) {
                // Status 3 is paid. Activity status 2 or 3 reads as not started, 4 as in progress,
                // and anything else as ended. Only this branch shows the cancel-after-payment
                // button.
                if (orderBean.activityDTO.activityStatus == 2 || orderBean.activityDTO.activityStatus == 3) {
                    world_order_details_ing.setText(getString(R.string.world_activity_yd_ing) + getString(R.string.world_order_list_no_start));
                } else if (orderBean.activityDTO.activityStatus == 4) {
                    world_order_details_ing.setText(getString(R.string.world_activity_yd_ing) + getString(R.string.world_order_list_ing));
                } else {
                    world_order_details_ing.setText(R.string.world_order_details_yd_end);
                }
                world_order_details_pay_state_cancel.setVisibility(View.VISIBLE);
                world_order_details_cancel.setVisibility(View.GONE);
                world_order_details_pay_state_layout.setVisibility(View.VISIBLE);
                world_order_details_pay_state.setText(R.string.activity_order_details_ok);
                world_order_details_pay_state.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
                world_order_details_money_state.setText(R.string.a_order_details_pay);
                world_order_details_info_other_sf_layout.setVisibility(View.VISIBLE);
                world_order_details_info_other_sf.setText((orderBean.activityDTO.activityPrice + "cple"));
            } else {
                // Any remaining status, which includes 4 (payment failed) per the status note
                // above, is shown in red, and tapping the row again offers the screenshot upload.
                world_order_details_ing.setText(R.string.pay_image_state_no);
                world_order_details_pay_state_cancel.setVisibility(View.GONE);
                world_order_details_cancel.setVisibility(View.GONE);
                world_order_details_pay_state_layout.setVisibility(View.VISIBLE);
                world_order_details_pay_state.setText((getString(R.string.pay_image_state_no)));
                world_order_details_pay_state.setTextColor(getResources().getColor(R.color.qcx_red));
                world_order_details_money_state.setText(R.string.safety_query_dzf);
                world_order_details_info_other_sf_layout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void successUpload(UpLoadBean upLoadBean) {
        // The uploaded screenshot URL is attached to the payment order with type 8. On success the
        // status is reloaded, so the screen moves to the new state; on error the message is shown
        // as a toast.
        ApiWrapper.getInstance().markDoPay(8, upLoadBean.url, orderBean.payOrder.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        wActivityOrderStatus();
                    }
                });
    }

    /**
     * Sets up the picker's compression and options; compressConfig, which takeSuccess later reads,
     * holds the same settings from the start. A capture URI is made on each call so every photo goes
     * to a new file.
     */
    private void compressConfig() {
        // A fresh capture URI on each call means a previous photo file isn't overwritten.
        mPhoneUri = getImageCropUri();
        compressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).create();//100K压缩
        takePhoto.onEnableCompress(compressConfig, true);//设置为需要压缩

        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(false).create();//设置是否开启纠正照片方向
        takePhoto.setTakePhotoOptions(takePhotoOptions);

        // The chooser dialog's "update" button opens the gallery and its "cancel" button opens the
        // camera with mPhoneUri; results come back through takeSuccess.
        new QcxTravelNoneDialog().setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
            @Override
            public void updateOnClick(QcxTravelNoneDialog qcxTravelNoneDialog) {
                takePhoto.onPickFromGallery();
                qcxTravelNoneDialog.dismiss();
            }

            @Override
            public void cancelOnClick(QcxTravelNoneDialog qcxTravelNoneDialog) {
                takePhoto.onPickFromCapture(mPhoneUri);
                qcxTravelNoneDialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler routes each picker call through
            // invoke, which asks for missing permissions before the call runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is named after the current time in milliseconds, for example "<millis>.jpg",
        // and placed directly in the external storage directory.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The parent directories are created first so the camera app can write to the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }


    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());

        // Only the first compressed image is uploaded, with upload type 7. If compression fails,
        // its message is shown.
        CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                // Upload type 7 is the screenshot upload; the presenter's success leads to
                // successUpload, which then marks the payment.
                allPresenter.upload(images.get(0).getCompressPath(), 7);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                showToast(msg);
            }
        }).compress();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick is only logged, and the order screen stays as it was.
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        // Cancelling the picker is only logged; the user can tap the pay-state row to start again.
        Log.e("1111111", "takeCancel : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is mapped to a permission type, and the invokeParam saved by invoke lets
        // TakePhoto resume or abandon the call it had deferred.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the intercepted picker method; WAIT means a request is
        // now in flight.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is written before super, so it is part of the saved bundle that
        // onCreate hands back.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void successActivityInfoOrderPreview(WorldActivityOrderPreviewBean orderPreviewBean) {

    }

    @Override
    public void wActivityCreateOrderFail(String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results reach TakePhoto first, which then calls takeSuccess, takeFail or
        // takeCancel on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
