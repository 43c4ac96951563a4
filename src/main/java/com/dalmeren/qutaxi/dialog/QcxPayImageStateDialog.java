/*
 * Shows, as a full-width bottom sheet, the status record of a payment or recharge: its state, the
 * reject reason, the source and amount, the order number and an image. Callers set it up through
 * the chained setters before showing it, because initView reads jumpType and orderId once to pick
 * which of three status requests to send. The request runs on an IO thread and its result comes
 * back on the main thread, where setDate writes it into the views that
 * QcxPayImageStateDialog_ViewBinding has bound. The Subscription is kept so that onDestroy can
 * cancel a pending request. Button taps go through onClick, either to the PayImageStateListener or
 * to a QcxPhoneDialog.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxPayImageStateDialog extends BaseDialog {


    @BindView(R.id.pay_image_state_tv)
    TextView pay_image_state_tv;//支付状态
    @BindView(R.id.pay_image_state_time)
    TextView pay_image_state_time;//到账时间
    @BindView(R.id.pay_image_state_content)
    TextView pay_image_state_content;//详情
    @BindView(R.id.pay_image_state_usdt)
    TextView pay_image_state_usdt;//cple
    @BindView(R.id.pay_image_state_price_layout)
    LinearLayout pay_image_state_price_layout;

    @BindView(R.id.pay_image_state_price)
    TextView pay_image_state_price;//我的余额
    @BindView(R.id.pay_image_state_id_number)
    TextView pay_image_state_id_number;//充值编号
    @BindView(R.id.pay_image_state_jt_image)
    ImageView pay_image_state_jt_image;
    @BindView(R.id.qcx_pay_state_kf)
    TextView qcx_pay_state_kf;

    @BindView(R.id.qcx_pay_state_fail_kf)
    TextView qcx_pay_state_fail_kf;//充值失败
    @BindView(R.id.qcx_pay_state_fail_reset)
    TextView qcx_pay_state_fail_reset;//充值失败
    @BindView(R.id.pay_image_state_jt_reset)
    TextView pay_image_state_jt_reset;//重新提交

    /**
     * Chooses the request in initView: 2 calls markPayStatusV2 with orderId, 1 calls
     * markPayStatus, and any other value, including the default 0, calls markChargeStatus. When it
     * is 2, setDate also shows cpleNumber instead of bean.source for account 8.
     */
    private int jumpType=0;//0 客户充值去现金支付   1订单去现金支付  2退款记录
    /**
     * Read only when jumpType is 2; it stays 0 if setOrderId is never called.
     */
    private long orderId;
    private String cpleNumber;
    private PayImageStateListener listener;
    /**
     * Holds the request started in initView so that onDestroy can cancel it; it stays null if
     * initView never runs.
     */
    private Subscription subscription;

    /**
     * resetRecharge is sent by the close button and by qcx_pay_state_fail_reset, and goImage by
     * the resubmit button; each call passes this dialog so the receiver can act on it.
     */
    public interface PayImageStateListener {
        public void resetRecharge(QcxPayImageStateDialog dialog);

        public void goImage(QcxPayImageStateDialog dialog);
    }


    @Override
    public int getTheme() {
        return 0;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_cple_pay_image_state;
    }


    @Override
    public void initView(View view) {
        // Pins the sheet to the bottom edge; with getWidth returning MATCH_PARENT it spans the
        // full screen width.
        setGravity(Gravity.BOTTOM);
        // Exactly one of the three branches runs, so each initView call sends one request and
        // replaces the stored subscription.
        if (jumpType==2) {
            subscription = ApiWrapper.getInstance().markPayStatusV2(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PayImageStateBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(PayImageStateBean bean) {
                            setDate(bean);
                        }
                    });
        }else if (jumpType==1) {
            subscription = ApiWrapper.getInstance().markPayStatus(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PayImageStateBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(PayImageStateBean bean) {
                            setDate(bean);
                        }
                    });
        } else {
            subscription = ApiWrapper.getInstance().markChargeStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PayImageStateBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(PayImageStateBean bean) {
                            setDate(bean);
                        }
                    });
        }
    }


    /**
     * Maps one status bean onto the views; status 1 shows pending, 3 and 4 show rejected with
     * the reason and a resubmit button, and every other value (including 2) shows success.
     */
    private void setDate(PayImageStateBean bean){
        //1待审核  2审核成功 3审核失败 4驳回
        if (bean.orderStatus==1) {
            pay_image_state_tv.setText(getString(R.string.balance_adapter_ing));
            pay_image_state_time.setText(getString(R.string.balance_adapter_ing));
            pay_image_state_content.setVisibility(View.GONE);
            pay_image_state_jt_reset.setVisibility(View.GONE);
        } else if (bean.orderStatus==4 || bean.orderStatus==3) {
            pay_image_state_tv.setText(R.string.pay_image_state_no);
            pay_image_state_time.setText(R.string.pay_image_state_no);
            pay_image_state_content.setVisibility(View.VISIBLE);
            pay_image_state_content.setText(bean.rejectReason);
            pay_image_state_jt_reset.setVisibility(View.VISIBLE);
        } else {
            pay_image_state_tv.setText(R.string.balance_adapter_ok);
            pay_image_state_time.setText(R.string.balance_adapter_ok);
            pay_image_state_content.setVisibility(View.GONE);
            pay_image_state_jt_reset.setVisibility(View.GONE);
        }
        // The account code only picks a suffix for bean.source. For example, account 8 with
        // jumpType 2 and cpleNumber "50" shows "50" followed by the pay_image_state_cple text,
        // while any code other than 7, 8 or 9 shows the source alone.
        if (bean.account==7){
            pay_image_state_usdt.setText(bean.source+getString(R.string.pay_image_state_usdt));
        }else if (bean.account==8){
            String cple=jumpType==2?cpleNumber:bean.source;
            pay_image_state_usdt.setText(cple+getString(R.string.pay_image_state_cple));
        } else if (bean.account==9) {
            pay_image_state_usdt.setText(bean.source+getString(R.string.pay_image_state_number));
        } else {
            pay_image_state_usdt.setText(bean.source);
        }
        // The balance row is hidden when target is empty; otherwise it shows target followed by
        // the qcx_yuan_tv text.
        if (StringUtil.isEmpty(bean.target)) {
            pay_image_state_price_layout.setVisibility(View.GONE);
        } else {
            pay_image_state_price_layout.setVisibility(View.VISIBLE);
            pay_image_state_price.setText(bean.target+getString(R.string.qcx_yuan_tv));
        }
        // Appending "" turns the numeric orderId into text; the copy button later reads this text
        // back from the view.
        pay_image_state_id_number.setText(bean.orderId+"");//充值编号

        QuGlideUtils.loadUserHead(bean.imgUrl, pay_image_state_jt_image);
    }


    @Override
    public void onDestroy() {
        // The null check covers a dialog destroyed before initView assigned a request.
        if (subscription != null) {
            // Cancelling before the base teardown stops onNext from calling setDate on views that
            // are no longer bound.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({ R.id.pay_finish_image_state, R.id.qcx_pay_state_kf, R.id.pay_image_state_jt_reset,
            R.id.qcx_pay_state_fail_kf, R.id.qcx_pay_state_fail_reset, R.id.pay_image_state_fz})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing notifies resetRecharge and then dismisses; the fail-reset button below
            // notifies the same method but leaves the dialog open.
            case R.id.pay_finish_image_state://关闭
                if (listener != null) {
                    listener.resetRecharge(this);
                }
                dismiss();
                break;
            case R.id.qcx_pay_state_kf:
            case R.id.qcx_pay_state_fail_kf:
                // Both service buttons open the same phone sheet with a fixed number, shown
                // through the child fragment manager so it belongs to this dialog.
                new QcxPhoneDialog().setPhone("4000000000").show(getChildFragmentManager(), "");
                break;
            case R.id.qcx_pay_state_fail_reset:
                if (listener != null) {
                    listener.resetRecharge(this);
                }
                break;
            case R.id.pay_image_state_jt_reset://重新提交
                if (listener != null) {
                    listener.goImage(this);
                }
                break;
            case R.id.pay_image_state_fz://复制
                // Copies the order number exactly as setDate displayed it, trimmed of surrounding
                // spaces.
                UiUtils.copyText(getActivity(), pay_image_state_id_number.getText().toString().trim());
                break;
        }
    }


    //点击外部和返回键不关闭
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // With outside taps and back turned off, the close button, which also notifies
        // resetRecharge, is how the user leaves the sheet.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public int getBackgroundDrawableResource() {
        return R.drawable.qcx_home_white_bg;
    }

    /**
     * Like the other setters, this returns this so calls can be chained, and it must run before
     * the view is created because initView reads the value only once.
     */
    public QcxPayImageStateDialog setJump(int jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    public QcxPayImageStateDialog setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public QcxPayImageStateDialog setCpleNumber(String cpleNumber) {
        this.cpleNumber = cpleNumber;
        return this;
    }

    public QcxPayImageStateDialog setListener(PayImageStateListener listener) {
        this.listener = listener;
        return this;
    }

}
