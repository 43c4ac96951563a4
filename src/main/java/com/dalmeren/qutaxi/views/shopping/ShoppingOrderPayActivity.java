/*
 * Shows one shop order and lets the user pay for it or upload payment proof. initViews reads the
 * order id from the intent and asks the presenter for the order detail. mallOrderDetailSuccess
 * stores the result in orderAddBean and sets the title, visibility and texts of every section from
 * the order's cancel, paid, shipped and confirmed flags, or from the pay-order status when unpaid.
 * Balance payment goes from pay() through inputPassword and balanceForPay to authByBalance. Proof
 * upload goes from compressConfig through TakePhoto, takeSuccess and the presenter's upload to
 * successUpload, which calls markDoPay. After most successful actions the detail is requested
 * again, so the screen is redrawn from server state.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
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

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderCancelDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.shopping.MallOrderDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.ClockUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.home.QbhPreSaleActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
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

/**
 * desc   : 商城订单详情界面
 */

public class ShoppingOrderPayActivity extends BaseActivity implements IMallOrderDetailView, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.order_address_layout)
    RelativeLayout order_address_layout;
    @BindView(R.id.order_address_tv)
    TextView order_address_tv;
    @BindView(R.id.shopping_image)
    ImageView shopping_image;
    @BindView(R.id.shopping_title)
    TextView shopping_title;
    @BindView(R.id.shopping_order_gg)
    TextView shopping_order_gg;
    @BindView(R.id.shopping_order_money_tv)
    TextView shopping_order_money_tv;
    @BindView(R.id.shopping_order_number_tv)
    TextView shopping_order_number_tv;
    @BindView(R.id.shopping_order_sum_money)
    TextView shopping_order_sum_money;
    @BindView(R.id.shopping_order_yf)
    TextView shopping_order_yf;
    @BindView(R.id.shopping_order_pay_sum)
    TextView shopping_order_pay_sum;
    @BindView(R.id.shopping_order_pay_dk)
    TextView shopping_order_pay_dk;
    @BindView(R.id.order_pay_number_tv)
    TextView order_pay_number_tv;
    /**
     * Despite its name this is a TextView; it carries the remaining-time text written by
     * startSellBidCountDown.
     */
    @BindView(R.id.order_pay_time_layout)
    TextView order_pay_time_layout;
    @BindView(R.id.order_pay_time_tv)
    TextView order_pay_time_tv;
    @BindView(R.id.order_pay_select_tv)
    TextView order_pay_select_tv;
    @BindView(R.id.order_pay_money_time_tv)
    TextView order_pay_money_time_tv;
    @BindView(R.id.order_pay_cancel_time_tv)
    TextView order_pay_cancel_time_tv;
    @BindView(R.id.order_sf_layout)
    LinearLayout order_sf_layout;
    @BindView(R.id.order_state_address_tv)
    TextView order_state_address_tv;
    @BindView(R.id.order_sf_tv)
    TextView order_sf_tv;
    @BindView(R.id.shopping_order_pay_layout)
    LinearLayout shopping_order_pay_layout;
    @BindView(R.id.shopping_order_pay_address_layout)
    LinearLayout shopping_order_pay_address_layout;
    @BindView(R.id.order_pay_money_time_layout)
    RelativeLayout order_pay_money_time_layout;
    @BindView(R.id.order_pay_select_layout)
    RelativeLayout order_pay_select_layout;
    @BindView(R.id.order_pay_cancel_layout)
    RelativeLayout order_pay_cancel_layout;
    @BindView(R.id.shopping_order_pay_sum_tv)
    TextView shopping_order_pay_sum_tv;
    @BindView(R.id.shopping_order_pay_cancel)
    TextView shopping_order_pay_cancel;
    @BindView(R.id.shopping_order_go_pay)
    RelativeLayout shopping_order_go_pay;
    @BindView(R.id.shopping_order_bottom_layout)
    LinearLayout shopping_order_bottom_layout;
    @BindView(R.id.shopping_order_bottom1)
    TextView shopping_order_bottom1;
    @BindView(R.id.shopping_order_bottom2)
    TextView shopping_order_bottom2;
    @BindView(R.id.shopping_order_bottom3)
    TextView shopping_order_bottom3;
    @BindView(R.id.shopping_detail_money_bottom)
    TextView shopping_detail_money_bottom;
    @BindView(R.id.order_pay_jt_layout)
    RelativeLayout order_pay_jt_layout;
    @BindView(R.id.order_detail_jt_image)
    ImageView order_detail_jt_image;
    @BindView(R.id.order_pay_state_layout)
    LinearLayout order_pay_state_layout;
    @BindView(R.id.pay_image_state_content)
    TextView pay_image_state_content;
    @BindView(R.id.pay_image_state_time)
    TextView pay_image_state_time;
    @BindView(R.id.pay_image_state_jt_image)
    ImageView pay_image_state_jt_image;
    @BindView(R.id.pay_image_state_jt_reset)
    TextView pay_image_state_jt_reset;
    @BindView(R.id.shopping_order_pay_old_layout)
    LinearLayout shopping_order_pay_old_layout;
    @BindView(R.id.shopping_order_pay_old_image)
    ImageView shopping_order_pay_old_image;
    @BindView(R.id.shopping_order_pay_old_id)
    TextView shopping_order_pay_old_id;
    @BindView(R.id.shopping_order_pay_old_price)
    TextView shopping_order_pay_old_price;
    @BindView(R.id.shopping_order_pay_old_box_dk)
    TextView shopping_order_pay_old_box_dk;
    @BindView(R.id.shopping_order_pay_old_box_dk_layout)
    RelativeLayout shopping_order_pay_old_box_dk_layout;
    @BindView(R.id.dialog_pay_balance_image)
    ImageView dialog_pay_balance_image;
    /**
     * Balance line of the inline pay panel; its text and colour switch between the sufficient and
     * insufficient strings once queryBankCard returns.
     */
    @BindView(R.id.dialog_pay_balance_describe)
    TextView tv_balanceDescribe;
    @BindView(R.id.dialog_pay_balance_tv)
    TextView dialog_pay_balance_tv;
    @BindView(R.id.cple_dk_tv)
    TextView cple_dk_tv;
    @BindView(R.id.cple_dk_content)
    TextView cple_dk_content;
    @BindView(R.id.cple_dk_image)
    ImageView cple_dk_image;
    @BindView(R.id.order_pay_qbh_number)
    TextView order_pay_qbh_number;
    /**
     * Injected in onInject, which must run before initViews uses it. It answers through the
     * IMallOrderDetailView callbacks below.
     */
    @Inject
    MallOrderDetailPresenter mallOrderDetailPresenter;

    /**
     * Order id from the intent extra "orderId", 0 when the extra is absent. Every reload of the
     * detail uses it.
     */
    private long orderId;
    /**
     * Latest order detail, null until the first mallOrderDetailSuccess. Click handlers, setTitle,
     * getPayType and successUpload read it.
     */
    private ShoppingOrderAddBean orderAddBean;
    /**
     * Active countdown subscription; kept so releaseBidCountDown can unsubscribe it before a new
     * countdown starts or when the activity is destroyed.
     */
    private Subscriber<Long> bidCountDownSubscriber;
    /**
     * Pending TakePhoto call saved by invoke() while a permission request is outstanding, and
     * handed back in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; all picking and capture calls go through this proxy.
     */
    private TakePhoto takePhoto;
    /**
     * Set in compressConfig and reused by takeSuccess to compress the returned images a second
     * time.
     */
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    /**
     * File Uri for camera capture, regenerated on every compressConfig call so each photo gets a
     * new file name.
     */
    private Uri mPhoneUri;
    /**
     * Account from queryBankCard, fetched only for an unpaid order in status 0; pay() returns
     * early while it is null.
     */
    private FindNowAccount findNowAccountBean;
    /**
     * Toggled by cple_dk_image. It chooses p95Amount instead of amount in pay() and in the
     * password dialog, and is sent to authByBalance.
     */
    private boolean withCplePartPay = false;//是否含Cple混合支付
    /**
     * 1 makes successUpload report pay type 8, any other value reports 7. Set by cpleImage and by
     * the re-upload button.
     */
    private int imageCType;

    @Override
    protected int getContentRes() {
        return R.layout.activity_shopping_order_pay;
    }

    /**
     * Injection fills mallOrderDetailPresenter, and the same instance is also handed to the base
     * class field.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        super.presenter = mallOrderDetailPresenter;
    }

    @Override
    protected void initViews() {
        // With no "orderId" extra, orderId stays 0 and that value is requested.
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", 0);
        }
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        // Asynchronous; the result arrives in mallOrderDetailSuccess or mallOrderDetailFail.
        mallOrderDetailPresenter.mallOrderDetail(orderId);
        // Called only to create the TakePhoto instance early. getTakePhoto reuses an existing one,
        // so the call from onCreate does not make a second.
        getTakePhoto();
    }

    /**
     * One handler for the copy, re-upload, address, cancel and three bottom buttons; pay and the
     * CPLE checkbox have their own handlers.
     */
    @OnClick({R.id.order_pay_fz, R.id.pay_image_state_jt_reset, R.id.order_address_layout, R.id.shopping_order_pay_cancel, R.id.shopping_order_bottom1, R.id.shopping_order_bottom2, R.id.shopping_order_bottom3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_address_layout://收货地址管理
                // Address change is offered only after the detail has loaded and the order has an
                // address.
                if (orderAddBean == null || orderAddBean.addressInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("OrderDialog", true);
                // Request code 1890 is matched in onActivityResult, which reads the chosen address
                // and sends it to the server.
                ActivityJumpUtil.next(this, ShippingAddressActivity.class, bundle, 1890);

                break;
            case R.id.pay_image_state_jt_reset://重新支付
                // Payment proof is re-uploaded with the order's own pay type: payType 8 sets
                // imageCType 1, so successUpload reports 8; any other payType reports 7.
                imageCType = orderAddBean.payOrderInfo.payType == 8 ? 1 : 0;
                compressConfig();
                break;
            case R.id.shopping_order_bottom1://再次购买
                if (orderAddBean == null) return;
                // A renewed order that was cancelled opens the trade-in page. Otherwise a presale
                // order (orderType 3) opens the presale page and returns, and any other order
                // opens the goods detail with goodsInfo.
                if (orderAddBean.mallOrderInfo.isRenew && orderAddBean.mallOrderInfo.isCancel) {
                    //去退换货页面
                    ActivityJumpUtil.next(this, TradeInOrderActivity.class);
                } else {
                    //去查看
                    if(orderAddBean.mallOrderInfo.orderType==3){
                        //去查看预售详情界面
                        ActivityJumpUtil.next(this, QbhPreSaleActivity.class);
                        return;
                    }
                    Bundle sgBundle = new Bundle();
                    sgBundle.putSerializable("ShoppingBean", orderAddBean.goodsInfo);
                    ActivityJumpUtil.next(this, GoShoppingDetailActivity.class, sgBundle, -1);
                }

                break;
            case R.id.shopping_order_bottom2://联系客服
                QcxPhoneDialog orderCancel = new QcxPhoneDialog();
                orderCancel.setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.shopping_order_bottom3://客服、确认收货或催发货
                // The action is chosen by matching the button's current label against string
                // resources, so the labels set in mallOrderDetailSuccess and markPayStatusSuccess
                // decide what a tap does. Changing those texts changes this behaviour.
                if (getString(R.string.qcx_kf).equals(shopping_order_bottom3.getText().toString().trim())) {
                    QcxPhoneDialog sBag = new QcxPhoneDialog();
                    sBag.setPhone("4000000000").show(getSupportFragmentManager(), "");
                } else if (getString(R.string.shopping_order_sure).equals(shopping_order_bottom3.getText().toString().trim())) {
                    // Success comes back in mallOrderHasReceivedSuccess, which reloads the detail.
                    mallOrderDetailPresenter.mallOrderHasReceived(orderAddBean.mallOrderInfo.orderId);
                } else {
                    // Reached when the label is the shopping_order_cfh text set for
                    // paid-not-shipped and status-3 orders; it only shows a toast.
                    showToast(getString(R.string.shopping_order_wait));
                }
                break;
            case R.id.shopping_order_pay_cancel://取消订单
                // Paid orders cannot be cancelled from here; only a toast is shown.
                if (orderAddBean.mallOrderInfo.isPaid) {
                    showToast(getString(R.string.shopping_order_kf));
                } else {
                    ShoppingOrderCancelDialog orderCancelDialog = new ShoppingOrderCancelDialog();
                    orderCancelDialog.setCommit(new ShoppingOrderCancelDialog.OnClickListener() {
                        @Override
                        public void onClick(ShoppingOrderCancelDialog dialog, int position) {
                            dialog.dismiss();
                            // Dialog positions start at 0 and the cancel reason type at 1, so
                            // position 0 is sent as type 1.
                            int type = position + 1;
                            // Success reaches mallCancelOrderSuccess, which reloads the detail and
                            // redraws the cancelled layout.
                            mallOrderDetailPresenter.mallCancelOrder(orderId, type);
                        }
                    });
                    orderCancelDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.order_pay_fz://复制
                UiUtils.copyText(this, order_pay_number_tv.getText().toString().trim());
                break;
        }
    }

    @Override
    public void mallOrderDetailSuccess(ShoppingOrderAddBean result) {
        // Stored before any view work, because setTitle and getPayType read the field rather than
        // the parameter.
        orderAddBean = result;
        // The presale serial number appears only for orderType 3 with presaleInfoDTO present; in
        // every other case the view is hidden.
        if (result != null && result.mallOrderInfo != null && orderAddBean.mallOrderInfo.orderType==3 && orderAddBean.presaleInfoDTO!=null) {
            order_pay_qbh_number.setVisibility(View.VISIBLE);
            order_pay_qbh_number.setText(getString(R.string.order_pay_qbh_number) + "：" + orderAddBean.presaleInfoDTO.serialNum);
        } else {
            order_pay_qbh_number.setVisibility(View.GONE);
        }
        if (result.addressInfo == null) {
            shopping_order_pay_address_layout.setVisibility(View.GONE);
        } else {
            shopping_order_pay_address_layout.setVisibility(View.VISIBLE);
        }

        // Contact, phone and address are joined with full-width commas, or the text is empty when
        // there is no address.
        order_address_tv.setText(result.addressInfo == null ? "" : result.addressInfo.contacts + "，" + result.addressInfo.number + "，" + result.addressInfo.address);
        // The selected SKU's icon is preferred; the goods' primary image is used only when skuInfo
        // is null.
        QuGlideUtils.loadUserHead(result.skuInfo == null ? result.goodsInfo.primaryImage : result.skuInfo.iconUrl, shopping_image);
        shopping_title.setText(result.goodsInfo.goodsName);
        shopping_order_gg.setText(getString(R.string.order_dialog_select_tv) + result.mallOrderInfo.skuAttr);
        // The unit price comes from the SKU when it has a non-empty skuPrice, otherwise from
        // goodsPrice.
        if (result.skuInfo != null && !StringUtil.isEmpty(result.skuInfo.skuPrice)) {//如果有规格
            shopping_order_money_tv.setText(getString(R.string.withdraw_money_fh) + result.skuInfo.skuPrice);
        } else {
            shopping_order_money_tv.setText(getString(R.string.withdraw_money_fh) + result.goodsInfo.goodsPrice);
        }

        shopping_order_number_tv.setText("×" + result.mallOrderInfo.goodsNum);
        shopping_order_sum_money.setText(getString(R.string.withdraw_money_fh) + result.payOrderInfo.amount);
        shopping_order_yf.setText(getString(R.string.withdraw_money_fh) + result.payOrderInfo.fee);
        // For mixed payment (type 10) the payable line shows the 95% balance part and the
        // deduction line the 5% CPLE part. For any other type the payable line is the full amount
        // and the deduction is 0.
        if (result.payOrderInfo.payType == 10) {//混合支付
            shopping_order_pay_sum.setText(getString(R.string.withdraw_money_fh) + result.payOrderInfo.p95Amount);
            shopping_order_pay_dk.setText(getString(R.string.withdraw_money_fh) + result.payOrderInfo.p05Amount);
        } else {
            shopping_order_pay_sum.setText(getString(R.string.withdraw_money_fh) + result.payOrderInfo.amount);
            shopping_order_pay_dk.setText(getString(R.string.withdraw_money_fh) + 0);
        }

        // Old-battery rows are shown at once, but their contents arrive later in
        // oldBoxDetailSuccess.
        if (result.mallOrderInfo.isRenew) {//展示旧电池的信息
            shopping_order_pay_old_box_dk_layout.setVisibility(View.VISIBLE);
            shopping_order_pay_old_layout.setVisibility(View.VISIBLE);
            mallOrderDetailPresenter.oldBoxDetail();
        } else {
            shopping_order_pay_old_box_dk_layout.setVisibility(View.GONE);
            shopping_order_pay_old_layout.setVisibility(View.GONE);
        }
        if (result.mallOrderInfo.isPaid) {//是否已付款
            shopping_order_pay_sum_tv.setText(R.string.shopping_order_pay_sum_tv);
        } else {
            shopping_order_pay_sum_tv.setText(getString(R.string.shopping_order_pay_sum));
        }

        order_pay_number_tv.setText(result.mallOrderInfo.orderId + "");
        // createTime, payTime and cancelTime are all formatted as yyyy-MM-dd HH:mm:ss; whether
        // each row shows is decided in the state branches below.
        order_pay_time_tv.setText(DateUtil.getTimeStr(result.mallOrderInfo.createTime, "yyyy-MM-dd HH:mm:ss"));
        // Only types 1, 7, 8 and 10 set a label; any other payType leaves the previous text in
        // place.
        switch (result.payOrderInfo.payType) {
            case 1:
                order_pay_select_tv.setText(R.string.qcx_money_pay);
                break;
            case 7: {
                order_pay_select_tv.setText("USDT");
                break;
            }
            case 8: {
                order_pay_select_tv.setText("CPLE");
                break;
            }
            case 10: {//混合支付
                order_pay_select_tv.setText("95%" + getString(R.string.mine_yue) + "+5%cple");
                break;
            }
        }
        order_pay_money_time_tv.setText(DateUtil.getTimeStr(result.payOrderInfo.payTime, "yyyy-MM-dd HH:mm:ss"));
        order_pay_cancel_time_tv.setText(DateUtil.getTimeStr(result.mallOrderInfo.cancelTime, "yyyy-MM-dd HH:mm:ss"));

        // Flags are checked in a fixed order: cancelled wins over paid, and paid over any
        // pay-order status. A cancelled order that is also flagged paid renders as cancelled.
        if (result.mallOrderInfo.isCancel) {// 是否已取消
            setTitle(getString(R.string.travel_cancel));
            order_pay_time_layout.setVisibility(View.GONE);
            order_pay_state_layout.setVisibility(View.GONE);
            if(result.addressInfo == null){
                order_address_layout.setVisibility(View.GONE);
            } else {
                order_address_layout.setVisibility(View.VISIBLE);
            }
            order_sf_layout.setVisibility(View.GONE);
            shopping_order_pay_layout.setVisibility(View.GONE);
            order_pay_money_time_layout.setVisibility(View.GONE);
            order_pay_select_layout.setVisibility(View.GONE);
            order_pay_cancel_layout.setVisibility(View.VISIBLE);
            order_pay_jt_layout.setVisibility(View.GONE);
            shopping_order_pay_cancel.setVisibility(View.GONE);
            shopping_order_go_pay.setVisibility(View.GONE);
            shopping_order_bottom_layout.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
            shopping_order_bottom2.setVisibility(View.GONE);
            shopping_order_bottom3.setVisibility(View.VISIBLE);
            shopping_order_bottom3.setText(getString(R.string.qcx_kf));
            shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
            shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
        } else if (result.mallOrderInfo.isPaid) {//是否已支付
            if (result.mallOrderInfo.isShip) {// 是否已发货
                if (result.mallOrderInfo.isConfirm) {// 是否已签收
                    setTitle(getString(R.string.shopping_order_success));
                    order_pay_time_layout.setVisibility(View.GONE);
                    order_pay_state_layout.setVisibility(View.GONE);
                    order_address_layout.setVisibility(View.GONE);
                    order_sf_layout.setVisibility(View.VISIBLE);
                    // The tracking row reads the label, express number, then the courier name in
                    // parentheses.
                    order_sf_tv.setText(getString(R.string.shopping_order_sf_tv) + result.mallOrderInfo.expressNumber + "(" + result.mallOrderInfo.expressName + ")");
                    order_state_address_tv.setText(result.addressInfo == null ? "" : getString(R.string.shopping_order_address) + result.addressInfo.contacts + "，" + result.addressInfo.number + "，" + result.addressInfo.address);
                    shopping_order_pay_layout.setVisibility(View.GONE);
                    order_pay_money_time_layout.setVisibility(View.VISIBLE);
                    order_pay_select_layout.setVisibility(View.VISIBLE);
                    order_pay_cancel_layout.setVisibility(View.GONE);
                    // Shows the proof-image row for USDT (7) or CPLE (8) orders and fetches that
                    // image; other types hide the row.
                    getPayType();
                    shopping_order_pay_cancel.setVisibility(View.GONE);
                    shopping_order_go_pay.setVisibility(View.GONE);
                    shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                    // Renewed (trade-in) orders hide the buy-again button once complete.
                    if (result.mallOrderInfo.isRenew) {
                        shopping_order_bottom1.setVisibility(View.GONE);
                    } else {
                        shopping_order_bottom1.setVisibility(View.VISIBLE);
                        shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                    }

                    shopping_order_bottom2.setVisibility(View.GONE);
                    shopping_order_bottom3.setVisibility(View.VISIBLE);
                    shopping_order_bottom3.setText(getString(R.string.qcx_kf));
                    shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
                    shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
                } else {//待签收
                    setTitle(getString(R.string.shopping_order_yfh));
                    order_pay_time_layout.setVisibility(View.GONE);
                    order_pay_state_layout.setVisibility(View.GONE);
                    order_address_layout.setVisibility(View.GONE);
                    order_sf_layout.setVisibility(View.VISIBLE);
                    order_sf_tv.setText(getString(R.string.shopping_order_sf_tv) + result.mallOrderInfo.expressNumber + "(" + result.mallOrderInfo.expressName + ")");
                    order_state_address_tv.setText(result.addressInfo == null ? "" : getString(R.string.shopping_order_address) + result.addressInfo.contacts + "，" + result.addressInfo.number + "，" + result.addressInfo.address);
                    shopping_order_pay_layout.setVisibility(View.GONE);
                    order_pay_money_time_layout.setVisibility(View.VISIBLE);
                    order_pay_select_layout.setVisibility(View.VISIBLE);
                    order_pay_cancel_layout.setVisibility(View.GONE);
                    getPayType();
                    shopping_order_pay_cancel.setVisibility(View.VISIBLE);
                    shopping_order_go_pay.setVisibility(View.GONE);
                    shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                    shopping_order_bottom2.setVisibility(View.VISIBLE);
                    shopping_order_bottom2.setText(getString(R.string.qcx_kf));
                    shopping_order_bottom3.setVisibility(View.VISIBLE);
                    // This label makes the bottom3 click call mallOrderHasReceived; the filled
                    // background marks it as the main action.
                    shopping_order_bottom3.setText(getString(R.string.shopping_order_sure));
                    shopping_order_bottom3.setBackgroundResource(R.drawable.qcx_login_button_yes);
                    shopping_order_bottom3.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {//待发货
                setTitle(getString(R.string.shopping_order_dfh));
                order_pay_time_layout.setVisibility(View.GONE);
                order_pay_state_layout.setVisibility(View.GONE);
                order_address_layout.setVisibility(View.GONE);
                order_sf_layout.setVisibility(View.VISIBLE);
                order_sf_tv.setText(getString(R.string.shopping_order_dfh));
                order_state_address_tv.setText(result.addressInfo == null ? "" : result.addressInfo.contacts + "，" + result.addressInfo.number + "，" + result.addressInfo.address);
                shopping_order_pay_layout.setVisibility(View.GONE);
                order_pay_money_time_layout.setVisibility(View.VISIBLE);
                order_pay_select_layout.setVisibility(View.VISIBLE);
                order_pay_cancel_layout.setVisibility(View.GONE);
                getPayType();
                shopping_order_pay_cancel.setVisibility(View.VISIBLE);
                shopping_order_go_pay.setVisibility(View.GONE);
                shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                shopping_order_bottom1.setVisibility(View.VISIBLE);
                shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                shopping_order_bottom2.setVisibility(View.VISIBLE);
                shopping_order_bottom2.setText(getString(R.string.qcx_kf));
                shopping_order_bottom3.setVisibility(View.VISIBLE);
                // This label makes a bottom3 tap fall to the toast branch in onClick.
                shopping_order_bottom3.setText(getString(R.string.shopping_order_cfh));
                shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
                shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
            }
        } else {//未支付
            // For unpaid orders the pay-order status picks the layout; statuses 0 to 5 are listed
            // in the comment below.
            switch (result.payOrderInfo.orderStatus) {
                case 0: {// 订单流水 状态（0-生成待支付1-支付中2-支付成功3-支付失败4-取消支付 5过期）
                    setTitle(getString(R.string.shopping_order_paying));
                    order_pay_time_layout.setVisibility(View.VISIBLE);
                    // Remaining time is payTimeout minus now in milliseconds. For example,
                    // payTimeout 30000 ms ahead gives a 30-second countdown; zero or less hides
                    // the timer row and starts no countdown.
                    if (result.payOrderInfo.payTimeout - System.currentTimeMillis() > 0) {
                        startSellBidCountDown(result.payOrderInfo.payTimeout - System.currentTimeMillis());
                    } else {
                        order_pay_time_layout.setVisibility(View.GONE);
                    }
                    order_pay_state_layout.setVisibility(View.GONE);
                    if (result.addressInfo == null) {
                        order_address_layout.setVisibility(View.GONE);
                    } else {
                        order_address_layout.setVisibility(View.VISIBLE);
                    }
                    order_sf_layout.setVisibility(View.GONE);
                    shopping_order_pay_layout.setVisibility(View.VISIBLE);
                    order_pay_money_time_layout.setVisibility(View.GONE);
                    order_pay_select_layout.setVisibility(View.GONE);
                    order_pay_cancel_layout.setVisibility(View.GONE);
                    order_pay_jt_layout.setVisibility(View.GONE);
                    shopping_order_pay_cancel.setVisibility(View.VISIBLE);
                    shopping_order_go_pay.setVisibility(View.VISIBLE);
                    shopping_order_bottom_layout.setVisibility(View.GONE);
                    // The bottom bar shows the full amount, even when the CPLE deduction will
                    // later be selected.
                    shopping_detail_money_bottom.setText(result.payOrderInfo.amount + "");

                    // The account is fetched only in the awaiting-payment state. Until it returns,
                    // findNowAccountBean stays null and pay() does nothing. Errors are shown as a
                    // toast.
                    ApiWrapper.getInstance().queryBankCard()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<FindNowAccount>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(FindNowAccount account) {
                                    // Saving the account here is what enables pay(); this callback
                                    // is also the only place the balance and CPLE rows are filled.
                                    findNowAccountBean = account;

                                    // The balance counts as sufficient when it is at least the
                                    // amount, as in pay().
                                    if (findNowAccountBean.balance >= result.payOrderInfo.amount) {
                                        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_sy), CommonUtil.formatPrice(findNowAccountBean.balance,2)));
                                        tv_balanceDescribe.setTextColor(Color.parseColor("#202226"));
                                        dialog_pay_balance_tv.setTextColor(Color.parseColor("#202226"));
                                        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao);
                                    } else {
                                        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance,2)));
                                        tv_balanceDescribe.setTextColor(Color.parseColor("#99202226"));
                                        dialog_pay_balance_tv.setTextColor(Color.parseColor("#99202226"));
                                        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao_no);
                                    }
                                    // The CPLE deduction is offered only when the held CPLE is
                                    // strictly greater than p05Cple; an equal amount is refused.
                                    // When refused, the label becomes pay_cple_dk_tv, and
                                    // cple_dk_image checks for that exact text and ignores taps.
                                    if (findNowAccountBean.cple > result.payOrderInfo.p05Cple) {
                                        cple_dk_content.setTextColor(Color.parseColor("#202226"));
                                        cple_dk_tv.setTextColor(Color.parseColor("#202226"));
                                        cple_dk_tv.setText("-" + getString(R.string.withdraw_money_fh) + CommonUtil.formatDoubleTwo(result.payOrderInfo.p05Amount,2,4));
                                    } else {
                                        cple_dk_content.setTextColor(Color.parseColor("#99202226"));
                                        cple_dk_tv.setTextColor(Color.parseColor("#99202226"));
                                        cple_dk_tv.setText(R.string.pay_cple_dk_tv);
                                    }
                                }
                            });

                    break;
                }
                // Payment in progress: the proof-status block shows and payment actions are
                // hidden.
                case 1: {// 支付中
                    setTitle(getString(R.string.shopping_order_pay_ing));
                    order_pay_time_layout.setVisibility(View.GONE);
                    order_pay_state_layout.setVisibility(View.VISIBLE);
                    if (result.addressInfo == null) {
                        order_address_layout.setVisibility(View.GONE);
                    } else {
                        order_address_layout.setVisibility(View.VISIBLE);
                    }
                    order_sf_layout.setVisibility(View.GONE);
                    shopping_order_pay_layout.setVisibility(View.GONE);
                    order_pay_money_time_layout.setVisibility(View.GONE);
                    order_pay_select_layout.setVisibility(View.VISIBLE);
                    order_pay_cancel_layout.setVisibility(View.GONE);
                    order_pay_jt_layout.setVisibility(View.GONE);
                    shopping_order_pay_cancel.setVisibility(View.VISIBLE);
                    shopping_order_go_pay.setVisibility(View.GONE);
                    shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                    shopping_order_bottom2.setVisibility(View.GONE);
                    shopping_order_bottom3.setVisibility(View.VISIBLE);
                    shopping_order_bottom3.setText(getString(R.string.qcx_kf));
                    shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
                    shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
                    break;
                }
                // Empty case that falls through into case 4, so a successful pay record on an
                // unpaid order renders exactly like a cancelled payment.
                case 2: {//支付成功
                }
                case 4: {// 取消支付
                    setTitle(getString(R.string.bottom_dialog_sure));
                    order_pay_time_layout.setVisibility(View.GONE);
                    order_pay_state_layout.setVisibility(View.GONE);
                    if (result.addressInfo == null) {
                        order_address_layout.setVisibility(View.GONE);
                    } else {
                        order_address_layout.setVisibility(View.VISIBLE);
                    }
                    order_sf_layout.setVisibility(View.GONE);
                    shopping_order_pay_layout.setVisibility(View.GONE);
                    order_pay_money_time_layout.setVisibility(View.GONE);
                    order_pay_select_layout.setVisibility(View.GONE);
                    order_pay_cancel_layout.setVisibility(View.VISIBLE);
                    order_pay_jt_layout.setVisibility(View.GONE);
                    shopping_order_pay_cancel.setVisibility(View.GONE);
                    shopping_order_go_pay.setVisibility(View.GONE);
                    shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                    shopping_order_bottom2.setVisibility(View.GONE);
                    shopping_order_bottom3.setVisibility(View.VISIBLE);
                    shopping_order_bottom3.setText(getString(R.string.qcx_kf));
                    shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
                    shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
                    break;
                }
                // Payment failed, yet the layout matches the paid-not-shipped one, including the
                // shopping_order_cfh bottom label.
                case 3: {// 支付失败
                    setTitle(getString(R.string.shopping_order_dfh));
                    order_pay_time_layout.setVisibility(View.GONE);
                    order_pay_state_layout.setVisibility(View.GONE);
                    order_address_layout.setVisibility(View.GONE);
                    order_sf_layout.setVisibility(View.VISIBLE);
                    order_sf_tv.setText(getString(R.string.shopping_order_dfh));
                    order_state_address_tv.setText(result.addressInfo == null ? "" : result.addressInfo.contacts + "，" + result.addressInfo.number + "，" + result.addressInfo.address);
                    shopping_order_pay_layout.setVisibility(View.GONE);
                    order_pay_money_time_layout.setVisibility(View.VISIBLE);
                    order_pay_select_layout.setVisibility(View.VISIBLE);
                    order_pay_cancel_layout.setVisibility(View.GONE);
                    getPayType();
                    shopping_order_pay_cancel.setVisibility(View.VISIBLE);
                    shopping_order_go_pay.setVisibility(View.GONE);
                    shopping_order_bottom_layout.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setVisibility(View.VISIBLE);
                    shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
                    shopping_order_bottom2.setVisibility(View.VISIBLE);
                    shopping_order_bottom2.setText(getString(R.string.qcx_kf));
                    shopping_order_bottom3.setVisibility(View.VISIBLE);
                    shopping_order_bottom3.setText(getString(R.string.shopping_order_cfh));
                    shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
                    shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
                    break;
                }
                // Empty case that falls into default: only the title changes, and every other view
                // keeps its previous visibility.
                case 5: {//订单超时取消
                }
                default: {
                    setTitle(getString(R.string.shopping_order_pay_fail));
                    break;
                }
            }
            //查询支付凭证的审核状态
            mallOrderDetailPresenter.markPayStatus(result.payOrderInfo.orderId);
        }
    }

    /**
     * Proof images exist only for USDT (7) and CPLE (8) payments. markPayStatus2 answers in
     * markPayStatusSuccess2, which fills order_detail_jt_image.
     */
    private void getPayType() {// 混合支付没有凭证
        if (orderAddBean.payOrderInfo.payType == 7 || orderAddBean.payOrderInfo.payType == 8) {
            order_pay_jt_layout.setVisibility(View.VISIBLE);
            mallOrderDetailPresenter.markPayStatus2(orderAddBean.payOrderInfo.orderId);
        } else {
            order_pay_jt_layout.setVisibility(View.GONE);
        }
    }

    /**
     * For a presale order the delivery message is appended in parentheses: topName "A" with
     * deliverMsg "B" gives "A(B)". It reads orderAddBean, so it must be set before this is called.
     */
    private void setTitle(String topName) {
        if (orderAddBean != null && orderAddBean.mallOrderInfo != null && orderAddBean.mallOrderInfo.orderType==3 && orderAddBean.presaleInfoDTO!=null) {
            titleView.get().setTitle(topName + "(" + orderAddBean.presaleInfoDTO.deliverMsg + ")");
        } else {
            titleView.get().setTitle(topName);
        }

    }

    @Override
    public void mallOrderDetailFail(String errorMessage) {
        // The screen keeps whatever it showed before; nothing is reset.
        showToast(errorMessage);
    }

    @Override
    public void mallCancelOrderSuccess() {
        // Reloads so the whole layout is rebuilt in the cancelled state.
        mallOrderDetailPresenter.mallOrderDetail(orderId);
    }

    /**
     * auditStatus 1 (under review) repeats the pay-status-1 layout, and 3 (rejected) shows the
     * reject reason and the re-upload button. Any other value changes only the status text and
     * keeps the layout from mallOrderDetailSuccess.
     */
    @Override
    public void markPayStatusSuccess(PayImageStateBean bean) {//凭证审核
        if (bean == null) return;
        if (bean.auditStatus == 1) {//审核中
            pay_image_state_time.setText(getString(R.string.balance_adapter_ing));
            pay_image_state_content.setVisibility(View.GONE);
            pay_image_state_jt_reset.setVisibility(View.GONE);
            setTitle(getString(R.string.shopping_order_pay_ing));
            order_pay_time_layout.setVisibility(View.GONE);
            order_pay_state_layout.setVisibility(View.VISIBLE);
            if (orderAddBean.addressInfo == null) {
                order_address_layout.setVisibility(View.GONE);
            } else {
                order_address_layout.setVisibility(View.VISIBLE);
            }
            order_sf_layout.setVisibility(View.GONE);
            shopping_order_pay_layout.setVisibility(View.GONE);
            order_pay_money_time_layout.setVisibility(View.GONE);
            order_pay_select_layout.setVisibility(View.VISIBLE);
            order_pay_cancel_layout.setVisibility(View.GONE);
            order_pay_jt_layout.setVisibility(View.GONE);
            shopping_order_pay_cancel.setVisibility(View.VISIBLE);
            shopping_order_go_pay.setVisibility(View.GONE);
            shopping_order_bottom_layout.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
            shopping_order_bottom2.setVisibility(View.GONE);
            shopping_order_bottom3.setVisibility(View.VISIBLE);
            shopping_order_bottom3.setText(getString(R.string.qcx_kf));
            shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
            shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));
        } else if (bean.auditStatus == 3) {//重新上传
            pay_image_state_time.setText(R.string.pay_image_state_no);
            pay_image_state_content.setVisibility(View.VISIBLE);
            // rejectReason is shown as given; the re-upload button below leads to the
            // pay_image_state_jt_reset case in onClick.
            pay_image_state_content.setText(bean.rejectReason);
            pay_image_state_jt_reset.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.shopping_order_pay_fail));
            order_pay_time_layout.setVisibility(View.GONE);
            order_pay_state_layout.setVisibility(View.VISIBLE);
            if(orderAddBean.addressInfo == null){
                order_address_layout.setVisibility(View.GONE);
            } else {
                order_address_layout.setVisibility(View.VISIBLE);
            }
            order_sf_layout.setVisibility(View.GONE);
            shopping_order_pay_layout.setVisibility(View.GONE);
            order_pay_money_time_layout.setVisibility(View.GONE);
            order_pay_select_layout.setVisibility(View.VISIBLE);
            order_pay_cancel_layout.setVisibility(View.GONE);
            order_pay_jt_layout.setVisibility(View.GONE);
            shopping_order_pay_cancel.setVisibility(View.VISIBLE);
            shopping_order_go_pay.setVisibility(View.GONE);
            shopping_order_bottom_layout.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setVisibility(View.VISIBLE);
            shopping_order_bottom1.setText(getString(R.string.shopping_order_agin));
            shopping_order_bottom2.setVisibility(View.GONE);
            shopping_order_bottom3.setVisibility(View.VISIBLE);
            shopping_order_bottom3.setText(getString(R.string.qcx_kf));
            shopping_order_bottom3.setBackgroundResource(R.drawable.bg_border_gray5);
            shopping_order_bottom3.setTextColor(Color.parseColor("#202226"));

        } else {//待审核
            pay_image_state_time.setText(R.string.pay_image_state_wz);
            pay_image_state_content.setVisibility(View.GONE);
            pay_image_state_jt_reset.setVisibility(View.GONE);

        }
        // The proof image is loaded for every non-null bean, whatever its audit status.
        QuGlideUtils.loadUserHead(bean.imgUrl, pay_image_state_jt_image);
    }

    @Override
    public void markPayStatusSuccess2(PayImageStateBean bean) {//图片查询
        // Fills only the proof thumbnail in the paid layouts; a null bean leaves it unchanged.
        if (bean == null) return;
        QuGlideUtils.loadUserHead(bean.imgUrl, order_detail_jt_image);
    }

    @Override
    public void successUpload(UpLoadBean bean) {
        // Without a loaded order there is no pay-order id to attach the image to, so the upload
        // result is dropped.
        if (orderAddBean == null) return;
        // The upload is marked with pay type 8 (CPLE) when imageCType is 1 and with 7 (USDT)
        // otherwise. imageCType starts as 0, so it means 7 unless cpleImage(1) or the re-upload
        // button set it.
        ApiWrapper.getInstance().markDoPay(imageCType == 1 ? 8 : 7, bean.url, orderAddBean.payOrderInfo.orderId)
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
                        // Both requests are needed: the first refreshes the audit status, the
                        // second rebuilds the order layout.
                        mallOrderDetailPresenter.markPayStatus(orderAddBean.payOrderInfo.orderId);
                        mallOrderDetailPresenter.mallOrderDetail(orderId);
                    }
                });
    }

    @Override
    public void mallOrderHasReceivedSuccess() {
        // Reloads so the layout moves to the confirmed state.
        mallOrderDetailPresenter.mallOrderDetail(orderId);
    }

    @Override
    public void mallChangeOrderAddressSuccess() {
        // The address text was already updated in onActivityResult before the request, so only a
        // toast is needed here.
        showToast(getString(R.string.qcx_update_success));
    }

    @Override
    public void oldBoxDetailSuccess(TradeInOldDetailBean tradeInOldDetailBean) {
        // The deduction row and the old-battery price row both show oldBoxPrice.
        shopping_order_pay_old_box_dk.setText(getString(R.string.withdraw_money_fh) + tradeInOldDetailBean.oldBoxPrice);
        QuGlideUtils.loadUserHead(tradeInOldDetailBean.oldBoxPicture, shopping_order_pay_old_image);
        shopping_order_pay_old_id.setText(getString(R.string.bindStep_info_id) + "：" + tradeInOldDetailBean.boxId);
        shopping_order_pay_old_price.setText(getString(R.string.withdraw_money_fh) + tradeInOldDetailBean.oldBoxPrice);
    }

    @OnClick(R.id.shopping_order_go_pay)
    void pay() {
        if (findNowAccountBean == null) {
            return;
        }
        // A balance equal to the amount charged (the 95% share with the CPLE deduction on) passes
        // this check. Only a strictly smaller balance is refused.
        if (findNowAccountBean.balance < (withCplePartPay ? orderAddBean.payOrderInfo.p95Amount : orderAddBean.payOrderInfo.amount)) {
            showToast(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance,2)));
            return;
        }
        // Passes the pay-order id, not the activity's orderId; balanceForPay sends it to
        // authByBalance.
        inputPassword(orderAddBean.payOrderInfo.orderId);
    }

    /**
     * Records which currency the proof is for (1 for CPLE, else USDT), then shows the amount to
     * transfer, amountToken or amountUsdt. The dialog's button opens the image picker.
     */
    private void cpleImage(int ctype) {
        this.imageCType = ctype;
        QcxCplePayImageDialog cplePayImageDialog = new QcxCplePayImageDialog();
        if (ctype == 1) {
            cplePayImageDialog.setPriceDw(getString(R.string.qcx_cple));
            cplePayImageDialog.setPrice(orderAddBean.payOrderInfo.amountToken);
        } else {
            cplePayImageDialog.setPriceDw(getString(R.string.qcx_usdt_tv));
            cplePayImageDialog.setPrice(orderAddBean.payOrderInfo.amountUsdt);
        }
        cplePayImageDialog.show(getSupportFragmentManager(), "");
        cplePayImageDialog.setCplePayOnClickListener(new QcxCplePayImageDialog.CPlePayOnClickListener() {
            @Override
            public void onButtonClick() {
                compressConfig();
            }
        });
    }

    /**
     * Three outcomes: no cached user info, so return silently; no payment password, so offer to
     * open QcxPayCodeActivity with type 0; otherwise show the password dialog for the same amount
     * that pay() checked.
     */
    private void inputPassword(final long payOrderId) {
        // User info is read from local storage under "Qcx_User_Info", not from the server, so it
        // can be stale.
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userAllInfoViewBean == null) {
            return;
        }

        if (userAllInfoViewBean == null) return;
        if (!userAllInfoViewBean.isPayable) {
            QcxHintDialog hintDialog = new QcxHintDialog();
            hintDialog.setTitle(getString(R.string.qcx_set_pay_password))
                    .setLeftText(getString(R.string.qcx_set_pay_password_no), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightText(getString(R.string.qcx_set_pay_password_go), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog dialog) {
                            Intent intent = new Intent(ShoppingOrderPayActivity.this, QcxPayCodeActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager(), "");
            return;
        }

        InputPasswordDialog binDialog = new InputPasswordDialog();
        // The dialog shows p95Amount when the CPLE part is selected, otherwise the full amount,
        // matching the balance check in pay().
        binDialog.setPrice(withCplePartPay ? orderAddBean.payOrderInfo.p95Amount : orderAddBean.payOrderInfo.amount)
                .setTitle(getString(R.string.pay_dialog_order_money))
                .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                    @Override
                    public void inputFinish(String password, InputPasswordDialog binDialog) {
                        //开始结算
                        balanceForPay(password, payOrderId);
                        binDialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Sends the password, the pay-order id and the CPLE flag. On success the detail is reloaded so
     * the paid layout appears; on error the message is toasted.
     */
    private void balanceForPay(String password, long payOrderId) {
        ApiWrapper.getInstance().authByBalance(password, payOrderId, withCplePartPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Object o) {
                        mallOrderDetailPresenter.mallOrderDetail(orderId);
                    }
                });
    }

    /**
     * Prepares TakePhoto before the source chooser opens: a new capture Uri, compression with a
     * 100 * 1024 = 102400 size limit, and no orientation correction. Both settings must be applied
     * before onPickFromGallery or onPickFromCapture is called.
     */
    private void compressConfig() {
        mPhoneUri = getImageCropUri();
        //压缩
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .create();
        compressConfig = config;
        takePhoto.onEnableCompress(compressConfig, true);//设置压缩参数并且开启

        TakePhotoOptions tConfig = new TakePhotoOptions.Builder()
                .setCorrectImage(false).create();
        takePhotoOptions = tConfig;
        takePhoto.setTakePhotoOptions(takePhotoOptions);//不纠正拍照的图片方向

        QcxTravelNoneDialog travelNoneDialog = new QcxTravelNoneDialog();
        travelNoneDialog.setTravelType(1);
        travelNoneDialog.travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
            @Override
            public void updateOnClick(QcxTravelNoneDialog dialog) {// 从相册中选择
                takePhoto.onPickFromGallery();
                dialog.dismiss();
            }

            @Override
            public void cancelOnClick(QcxTravelNoneDialog dialog) {//  拍照
                takePhoto.onPickFromCapture(mPhoneUri);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds a file Uri under the external storage root named after the current time in
     * milliseconds, such as <millis>.jpg, and creates the parent folder when it is missing.
     */
    private Uri getImageCropUri() {
        File file = null;
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path 是指保存图片的路径，可以文件或文件夹的路径
        File fileCropUri = cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File pictureFile = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        file = pictureFile;
        if (!file.getParentFile().exists()) {
            boolean isCreated = file.getParentFile().mkdirs();
        }

        return Uri.fromFile(file);
    }

    //TakePhoto的回调====================
    @Override
    public void takeSuccess(TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());
        // The result is compressed once more with the stored config. Only the first compressed
        // image is uploaded, always with type 7. Compression failures are shown as a toast.
        CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                // Only the first compressed image is uploaded. The presenter calls successUpload
                // with the server URL, which then registers it with markDoPay.
                mallOrderDetailPresenter.upload(images.get(0).getCompressPath(), 7);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                showToast(msg);
            }
        }).compress();

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel : ");
    }

    /**
     * 接收处理TakePhoto等返回的数据
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1890) {
            // On RESULT_OK the intent is expected to carry a ShippingAddressList under
            // "ShippingAddressList".
            ShippingAddressBean.ShippingAddressList shippingAddBean = (ShippingAddressBean.ShippingAddressList) data.getSerializableExtra("ShippingAddressList");
            // Unlike the format used in mallOrderDetailSuccess, this text joins province, city,
            // district and street with no separator.
            String address = shippingAddBean.contacts + "，" + shippingAddBean.number + "，" + shippingAddBean.province + shippingAddBean.city + shippingAddBean.district + shippingAddBean.address;
            order_address_tv.setText(address);
            //更新商品地址
            mallOrderDetailPresenter.mallChangeOrderAddress(orderAddBean.mallOrderInfo.orderId, shippingAddBean.addressId);
        }
    }

    /**
     * Shows the initial remaining time right away, then ticks once per second until completion,
     * which reloads the detail. Releasing first keeps repeated detail loads from running two
     * countdowns.
     */
    private void startSellBidCountDown(final long cauValue) {
        releaseBidCountDown();
        // Milliseconds are truncated to whole seconds: 125400 ms gives 125.
        int cuDown = (int) (cauValue / 1000);
        // The first two entries of the returned array are shown joined by a colon between the two
        // time strings.
        final String[] cutDown = StringUtil.getCountDown(cuDown);
        order_pay_time_layout.setText(getString(R.string.shopping_order_pay_time) + cutDown[0] + ":" + cutDown[1] + getString(R.string.shopping_order_pay_time_conten));

        bidCountDownSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                //倒计时结束，刷新订单详情
                mallOrderDetailPresenter.mallOrderDetail(orderId);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long value) {
                String[] cutDown = StringUtil.getCountDown(value);
                order_pay_time_layout.setText(getString(R.string.shopping_order_pay_time) + cutDown[0] + ":" + cutDown[1] + getString(R.string.shopping_order_pay_time_conten));
            }
        };
        // The first value is already on screen, so the clock starts from cuDown - 1.
        ClockUtils.countDownOfSecond(1, cuDown - 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidCountDownSubscriber);
    }

    /**
     * Unsubscribing stops further ticks, and onCompleted does not fire, so no reload follows.
     */
    private void releaseBidCountDown() {
        if (bidCountDownSubscriber != null && !bidCountDownSubscriber.isUnsubscribed()) {
            bidCountDownSubscriber.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer update views or trigger a reload after the activity is
        // gone.
        releaseBidCountDown();
    }

    @OnClick(R.id.cple_dk_image)
    void cple_dk_image() {
        if (orderAddBean.payOrderInfo.p05Cple <= 0) {
            return;
        }
        if (getString(R.string.pay_cple_dk_tv).equals(cple_dk_tv.getText().toString())) {
            return;
        }
        // The flag alone drives the amounts in pay(), inputPassword and authByBalance; the payable
        // text on screen is not recalculated here.
        withCplePartPay = !withCplePartPay;
        setCheckProtocolImg(withCplePartPay);
    }

    /**
     * Only switches the checkbox image between selected and unselected.
     */
    private void setCheckProtocolImg(boolean withCple) {
        if (withCple) {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_yes);
        } else {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_no);
        }
    }
}
