/*
 * Bottom-aligned payment dialog for one order: it shows the price and a countdown to the order's
 * pay deadline, then loads the account balance to decide whether the submit button pays or leads
 * to top-up. The user may also deduct part of the price with CPLE. Callers must supply the order
 * through setPayEntity before the view is built, because initView reads it. Paying runs in steps:
 * a balance check, a pay-status query, a pay-password check, then authByBalance, with results
 * reported through PayDialogListener.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.OrderPayStatusBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayDialog extends BaseDialog {

    @BindView(R.id.dialog_pay_nft_cancel)   //取消订单按钮
    TextView dialog_pay_nft_cancel;
    @BindView(R.id.dialog_pay_title)        //弹出框标题
    TextView dialog_pay_title;
    @BindView(R.id.dialog_pay_count_down)   //支付倒计时时间
    TextView tv_countDown;
    @BindView(R.id.dialog_pay_ticket_price)    //订单价格
    TextView tv_ticketPrice;
    @BindView(R.id.dialog_pay_balance_describe)       //用余额、后台充值
    TextView tv_balanceDescribe;
    @BindView(R.id.dialog_pay_balance_tv)       //余额说明
    TextView dialog_pay_balance_tv;
    @BindView(R.id.dialog_pay_balance_image)    //钱包图标
    ImageView dialog_pay_balance_image;
    @BindView(R.id.cple_dk_content)             //CPLE余额支付内容提示
    TextView cple_dk_content;
    @BindView(R.id.cple_dk_tv)                  //CPLE余额抵扣 提示
    TextView cple_dk_tv;
    @BindView(R.id.cple_dk_image)
    ImageView cple_dk_image;
    @BindView(R.id.dialog_pay_submit)
    TextView dialog_pay_submit;

    /**
     * Order being paid, set by setPayEntity and read by the price display, the balance checks, the
     * cancel call and the password dialog.
     */
    private RealNameBean.OrderBean payEntity;
    private String payTitle;
    private CountDownTimer timer;
    private PayDialogListener listener;
    /**
     * Changes which amount pay() checks against and which price the password dialog shows
     * (p95Amount instead of amount); it is also sent to authByBalance.
     */
    private boolean withCplePartPay = false; //是否使用CPLE支付 true ,false 不使用
    private FindNowAccount findNowAccountBean;
    private Subscription accountSubscription;
    /**
     * Written by the countdown ticks: true while 18000 seconds or fewer remain, false above that
     * and after the timer finishes.
     */
    private boolean isPay = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);//是否可以点击外部取消
        dialog.setCancelable(false);//是否可以按返回键取消
    }

    @Override
    public void initView(View view) {
        // Without a custom title, the NFT cancel button keeps whatever visibility the layout gives
        // it; with one, the button shows only when the title equals the pay_dialog_title_nft
        // string.
        if(StringUtil.isEmpty(payTitle)) {
            dialog_pay_title.setText(R.string.pay_dialog_order);
        }else {
            dialog_pay_title.setText(payTitle);

            if(getString(R.string.pay_dialog_title_nft).equals(payTitle)) {
                dialog_pay_nft_cancel.setVisibility(View.VISIBLE);
            }else {
                dialog_pay_nft_cancel.setVisibility(View.GONE);
            }
        }

        // initInfo returns without fetching anything if setPayEntity was not called before the
        // view was created.
        initInfo();

    }

    @OnClick(R.id.dialog_pay_submit)   //立即支付
    void pay() {

        // Taps are ignored until the account has loaded, because both branches below compare
        // against its balance.
        if(findNowAccountBean == null) {
            return;
        }

        // With CPLE deduction the wallet only has to cover amount minus p05Amount, so amount 10.00
        // with p05Amount 0.50 needs a balance of 9.50; an equal balance passes, and a smaller one
        // opens the balance screen instead of paying.
        if(withCplePartPay) {
            if(findNowAccountBean.balance < (payEntity.amount - payEntity.p05Amount)) {
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                return;
            }
        }else {
            if(findNowAccountBean.balance < (payEntity.amount)) {
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                return;
            }
        }

        // Asks the server for the order's pay status (type argument 1); a null result means the
        // user is told to wait, otherwise the password step uses the orderId the server returned.
        ApiWrapper.getInstance().getOrderPayStatus(1, payEntity.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderPayStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderPayStatusBean data) {
                        if(data == null) {
                            ToastUtils.show(getString(R.string.pay_dailog_please_wait));
                            return;
                        }
                        inputPassword(data.orderId);
                    }
                });
    }

    @OnClick(R.id.dialog_fragment_cancel_order)
    void cancel() {
        dismiss();
        listener.payCancel(PayDialog.this);
    }

    @OnClick(R.id.dialog_pay_nft_cancel)//取消订单
    void dialog_pay_nft_cancel() {
        // Cancels the order on the server and, on success, reports it through paySuccess rather
        // than payCancel before closing; a failure only shows a toast and leaves the dialog open.
        ApiWrapper.getInstance().orderCancel(payEntity.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        listener.paySuccess(PayDialog.this);
                        dismiss();
                    }
                });
    }

    @OnClick(R.id.cple_dk_layout)
    void cple_dk_image() {
        // Toggling is blocked when the order has no CPLE portion or when cple_dk_tv shows the
        // pay_cple_dk_tv text, which initInfo sets when the CPLE balance does not exceed p05Cple;
        // the label text thus doubles as the insufficient-CPLE flag.
        if(payEntity.p05Cple <= 0 || getString(R.string.pay_cple_dk_tv).equals(cple_dk_tv.getText().toString())) {
            return; // CPLE余额不足，不能支付。
        }

        // setCheckProtocolImg then redraws the balance area against the newly required amount.
        withCplePartPay = !withCplePartPay;
        setCheckProtocolImg(withCplePartPay);

    }

    /**
     * Updates the checkbox icon and re-runs the balance comparison for the chosen mode, reading
     * findNowAccountBean and payEntity without null checks.
     */
    private void setCheckProtocolImg(boolean isCheck) {
        if(isCheck) {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_yes);
            // Like pay(), an equal balance counts as enough.
            if (findNowAccountBean.balance >= (payEntity.amount - payEntity.p05Amount)) {
                goPay();
            } else {
                goRecharge();
            }
        }else {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_no);
            if (findNowAccountBean.balance >= (payEntity.amount)) {
                goPay();
            } else {
                goRecharge();
            }
        }

    }

    /**
     * Final payment call, sending the password, order id and CPLE choice; on success the listener
     * hears paySuccess and the dialog closes, and on error a toast appears and the dialog stays
     * open.
     */
    private void balanceForPay(String password, long orderId) {
        ApiWrapper.getInstance().authByBalance(password, orderId, withCplePartPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        listener.paySuccess(PayDialog.this);
                        dismiss();
                    }
                });
    }

    private void inputPassword(long orderId) {
        // Pay-password state comes from the user info cached under the Qcx_User_Info key, not from
        // the server; with nothing cached the payment stops without any message.
        UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);

        if (userInfo == null) {
            return;
        }

        if (null == userInfo) {


            return;
        }


        // Without a pay password the user is offered the QcxPayCodeActivity screen (type extra 0)
        // instead of the password dialog; this payment attempt ends either way.
        if (!userInfo.isPayable) {
            //未设置支付密码
            QcxHintDialog qcxHintDialog = new QcxHintDialog();
            qcxHintDialog.setTitle(getString(R.string.qcx_set_pay_password))
                    .setLeftText(getString(R.string.qcx_set_pay_password_no), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightText(getString(R.string.qcx_set_pay_password_go), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog dialog) {

                            Intent intent = new Intent(getContext(), QcxPayCodeActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);

                            dialog.dismiss();
                        }
                    })
                    .show(getFragmentManager(), "");

            return;
        }

        if (payEntity == null) {

            return;
        }

        // The shown price follows the CPLE toggle: p95Amount when deducting, otherwise the full
        // amount.
        new InputPasswordDialog()
                .setPrice(withCplePartPay ? payEntity.p95Amount : payEntity.amount)
                .setTitle(getString(R.string.pay_dialog_order_money))
                .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                    @Override
                    public void inputFinish(String password, InputPasswordDialog dialog) {

                        //走密码支付流程
                        balanceForPay(password, orderId);
                        // The password dialog closes right away, while balanceForPay's request is
                        // still running.
                        dialog.dismiss();
                    }
                })
                .show(getChildFragmentManager(), "");

    }

    /**
     * Each setter returns this so callers can chain them before showing the dialog.
     */
    public PayDialog setPayEntity(RealNameBean.OrderBean entity) {
        payEntity = entity;
        return this;
    }

    public PayDialog setPayTitle(String title) {
        payTitle = title;
        return this;
    }

    public PayDialog setListener(PayDialogListener listener) {
        this.listener = listener;
        return this;
    }

    private void initInfo() {
        // The view fields are null before binding, so an early call does nothing; initView calls
        // this after binding.
        if (tv_ticketPrice == null || payEntity == null) {
            return;
        }

        tv_ticketPrice.setText(String.format("%s", CommonUtil.formatPrice(payEntity.amount, 2)));
        // payTimeout is an absolute time in epoch milliseconds; the countdown starts only when it
        // lies in the future, so an expired order gets no timer and no payOvertime callback.
        if((payEntity.payTimeout - System.currentTimeMillis()) > 0) {
            countDown(payEntity.payTimeout - System.currentTimeMillis());
        }

        // Fetches the account; until it arrives findNowAccountBean is null, pay() does nothing and
        // the CPLE toggle reads it directly.
        accountSubscription = ApiWrapper.getInstance().queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNowAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(FindNowAccount account) {
                        findNowAccountBean = account;
                        // The first layout assumes no CPLE deduction, so the full amount decides
                        // between goPay and goRecharge.
                        if (account.balance >= payEntity.amount) {
                            goPay();
                        } else {
                            goRecharge();
                        }

                        // The test is strictly greater, so a CPLE balance equal to p05Cple counts
                        // as insufficient.
                        if(findNowAccountBean.cple > payEntity.p05Cple) {//CPLE余额充足
                            cple_dk_content.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#202226"));
                            // Shows the deduction as minus p05Amount followed by a dollar sign;
                            // the text set in the else branch is what cple_dk_image() checks for.
                            cple_dk_tv.setText("-" + CommonUtil.formatDoubleTwo(payEntity.p05Amount, 2, 4) + "$");
                        }else {//CPLE余额不足
                            // The #99 prefix gives the same color at partial alpha, dimming the
                            // row.
                            cple_dk_content.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setText(R.string.pay_cple_dk_tv);
                        }
                    }
                });
    }

    private void goPay() {
        // goPay and goRecharge fill the same views, differing in text, opacity and wallet icon,
        // and both need findNowAccountBean to be non-null.
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_sy), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#202226"));
        dialog_pay_balance_tv.setTextColor(Color.parseColor("#202226"));
        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao);
        dialog_pay_submit.setText(getString(R.string.dialog_recharge_submit));
    }

    private void goRecharge() {
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#99202226"));
        dialog_pay_balance_tv.setTextColor(Color.parseColor("#99202226"));
        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao_no);
        dialog_pay_submit.setText(R.string.pay_home_dialog_bt);
    }

    private void countDown(long times) {
        // Cancelling any earlier timer keeps a single countdown writing to tv_countDown.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(times, 999) {

            @Override
            public void onTick(long millisUntilFinished) {
                String info;
                // Whole seconds left, truncated, so 1,500,000 ms gives 1500.
                long millisFinished = millisUntilFinished / 1000;

                // The thresholds are 18000 s (15*60*20) and 1800 s (15*60*2): above 18000 the
                // time-error text shows, from 1801 to 18000 a fixed text shows, and at 1800 or
                // less the live count shows, so 1500 gives the countdown text followed by 1500S.
                if (millisFinished > (15 * 60 * 20)) {
                    isPay = false;
                    info = getString(R.string.pay_dialog_time_error);
                } else if (millisFinished > (15 * 60 * 2)) {
                    isPay = true;
                    info = getString(R.string.pay_dialog_countDown_1800);
                } else if (millisFinished >= 0) {
                    isPay = true;
                    info = getString(R.string.pay_dialog_countDown) + millisFinished + "S";
                } else {
                    isPay = false;
                    info = getString(R.string.pay_dialog_overTime);
                }

                tv_countDown.setText(info);
            }

            @Override
            public void onFinish() {
                // On expiry the countdown view is hidden and the listener, if set, is told; the
                // dialog itself stays open.
                isPay = false;
                tv_countDown.setVisibility(View.GONE);
                tv_countDown.setText(R.string.pay_dialog_overTime);

                if(listener != null) {
                    listener.payOvertime(PayDialog.this);
                }
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer and the account request here keeps their callbacks from writing to
        // views after the view is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (accountSubscription != null) {
            accountSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Every callback except cpleImage receives this dialog; paySuccess fires both after a balance
     * payment and after a successful NFT order cancel.
     */
    public interface PayDialogListener {
        void payCancel(PayDialog payDialog); //取消订单

        void cpleImage(int status); //CPLE支付选择

        void paySuccess(PayDialog payDialog); //支付成功

        void payOvertime(PayDialog payDialog); //支付超时
    }

}
