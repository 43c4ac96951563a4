/*
 * Bottom dialog that pays an order from the wallet balance, with an option to take part of the
 * amount off through the cple row. Once shown with a positive order id, initInfo loads the account
 * and sets the balance row and submit button to a pay or recharge state by comparing the balance
 * with endMoney. It then chains getOrderPayStatus, which stores payStatusBean and enables or greys
 * out the cple row. On submit, a short balance opens QcxBalanceActivity; otherwise the pay status
 * is fetched again, the ConstantString checks run, a password is asked for and authByBalance is
 * called. The chained setters must run before showing, because initView reads ordersId and
 * endMoney.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayHomeDialog extends BaseDialog {

    @BindView(R.id.dialog_home_pay_ticket_price)
    TextView dialog_home_pay_ticket_price;
    @BindView(R.id.cple_dk_content)
    TextView cple_dk_content;
    @BindView(R.id.cple_dk_tv)
    TextView cple_dk_tv;
    @BindView(R.id.cple_dk_image)
    ImageView cple_dk_image;
    @BindView(R.id.dialog_pay_balance_describe)
    TextView tv_balanceDescribe;
    @BindView(R.id.dialog_home_pay_balance_tv)
    TextView dialog_home_pay_balance_tv;
    @BindView(R.id.dialog_home_pay_balance_image)
    ImageView dialog_home_pay_balance_image;
    @BindView(R.id.dialog_pay_submit)
    TextView dialog_pay_submit;


    /**
     * Order being paid; initView refuses to load anything unless it is above zero.
     */
    private long ordersId;
    private int isAcceptCPLE;

    private Activity activity;

    /**
     * Stays null until queryBankCard delivers, and pay() treats null as too little balance, so it
     * sends the user to recharge.
     */
    private FindNowAccount findNowAccountBean;
    /**
     * Stays null until getOrderPayStatus succeeds; the cple row ignores clicks while it is null.
     */
    private OrderPayStatusBean payStatusBean;

    /**
     * Full amount due; it is shown as the price and used as the balance threshold when the cple
     * deduction is off.
     */
    private double endMoney;
    private PayHomeDialogListener listener;
    /**
     * Toggled by the cple row; when true the required balance drops by payStatusBean.p05Amount and
     * authByBalance receives true.
     */
    private boolean withCplePartPay = false;

    @Override
    public void initView(View view) {
        // With no valid id the dialog only shows a toast, so the account and pay status are never
        // loaded.
        if (ordersId <= 0) {
            ToastUtils.show(getString(R.string.pay_home_orderId));
        } else {
            initInfo();
        }
    }

    public PayHomeDialog setOrdersId(long ordersId) {
        this.ordersId = ordersId;
        return this;
    }

    public PayHomeDialog isAcceptCPLE(int isAcceptCPLE) {
        this.isAcceptCPLE = isAcceptCPLE;
        return this;
    }

    public PayHomeDialog setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayHomeDialog setEndMoney(double endMoney) {
        this.endMoney = endMoney;
        return this;
    }

    @OnClick(R.id.dialog_pay_submit)
    void pay() {

        // With the deduction on, the balance must cover endMoney minus p05Amount; e.g. endMoney 20
        // and p05Amount 1 need 19, so a balance of 19 passes (the test is strict <) and 18.99
        // opens recharge.
        if (withCplePartPay) {
            if (findNowAccountBean == null || (findNowAccountBean.balance < (endMoney - payStatusBean.p05Amount))) {
                //如果余额不够,走充值
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                return;
            }
        } else {
            if (findNowAccountBean == null || findNowAccountBean.balance < endMoney) {
                //如果余额不够,走充值
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                return;
            }
        }

        // Reached only when the balance covers the amount that applies.
        paySubmit();
    }

    @OnClick(R.id.dialog_fragment_cancel_order)
    void cancel() {
        if (listener != null)
            listener.cancelledOrder(this);
    }


    @OnClick(R.id.cple_dk_layout)
    void cple_dk_image() {
        // Toggles only after the pay status has loaded with a positive p05Cple, and while the row
        // does not show the pay_cple_dk_tv text that getOrderPayStatus sets when the account's
        // cple is not above p05Cple, so the row text acts as the enabled flag.
        if (payStatusBean != null && !(payStatusBean.p05Cple <= 0) && !getString(R.string.pay_cple_dk_tv).equals(cple_dk_tv.getText().toString())) {
            withCplePartPay = !withCplePartPay;

            setCheckProtocolImg(withCplePartPay);
        }
    }

    /**
     * Reached only once payStatusBean is set, which happens after findNowAccountBean has loaded,
     * so both are non-null here; the pay/recharge state uses the same thresholds as pay().
     */
    private void setCheckProtocolImg(boolean isProtocol) {
        if (isProtocol) {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_yes);
            // A balance exactly equal to the amount due shows pay here, as pay() lets that case
            // through.
            if (findNowAccountBean.balance >= (endMoney - payStatusBean.p05Amount)) {
                goPay();
            } else {
                goRecharge();
            }
        } else {
            // Unchecked: back to comparing against the full endMoney.
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_no);
            if (findNowAccountBean.balance >= endMoney) {
                goPay();
            } else {
                goRecharge();
            }
        }
    }

    /**
     * 点击提交
     */
    private void paySubmit() {
        // Fetches the pay status again right before paying, with the same arguments as
        // getOrderPayStatus, and passes the returned orderId, not ordersId, to the password step;
        // a null bean only shows the wait toast.
        ApiWrapper.getInstance()
                .getOrderPayStatus(1, ordersId)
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
                    public void onNext(OrderPayStatusBean bean) {
                        if (bean == null) {
                            ToastUtils.show(getString(R.string.pay_dailog_please_wait));
                            return;
                        }
                        inputPassword(bean.orderId);
                    }
                });
    }

    /**
     * 余额支付
     */
    private void balanceForPay(String password, long payOrderId) {
        // An empty password stops here without a request, yet inputFinish still dismisses the
        // password dialog.
        if (TextUtils.isEmpty(password)) {
            Log.e("PayHomeDialog", "password is null");
            return;
        }
        // Sends the cple choice along with the password and the pay order id.
        ApiWrapper.getInstance()
                .authByBalance(password, payOrderId, withCplePartPay)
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
                        // Reports the dialog's own ordersId, not payOrderId, to the listener.
                        listener.paySuccess(ordersId, PayHomeDialog.this);
                    }
                });
    }

    private void inputPassword(long payOrderId) {
        // Both ConstantString checks must pass, in this order; a false from either ends the flow
        // before the password dialog opens.
        if (!ConstantString.getPayPass(activity, getFragmentManager())) {
            return;
        }
        if (!ConstantString.getRealName(activity, getFragmentManager())) {
            return;
        }
        // Shows p95Amount when the cple deduction is selected, otherwise the full endMoney.
        new InputPasswordDialog()
                .setPrice(withCplePartPay ? payStatusBean.p95Amount : endMoney)
                .setTitle(getString(R.string.pay_dialog_order_money))
                .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                    @Override
                    public void inputFinish(String password, InputPasswordDialog dialog) {
                        // Runs the payment, then closes the password dialog whatever the outcome.
                        balanceForPay(password, payOrderId);
                        dialog.dismiss();
                    }
                })
                .show(getFragmentManager(), "");
    }

    /**
     * The price label is set at once, while the account request runs on the io scheduler and its
     * result comes back on the main thread; getOrderPayStatus is chained from onNext because its
     * own onNext reads findNowAccountBean.
     */
    private void initInfo() {
        ApiWrapper.getInstance().queryBankCard()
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
                    public void onNext(FindNowAccount bankCard) {
                        findNowAccountBean = bankCard;
                        if (bankCard.balance >= endMoney) {
                            goPay();
                        } else {
                            goRecharge();
                        }
                        getOrderPayStatus();
                    }
                });

        // Shown with two decimals.
        dialog_home_pay_ticket_price.setText(String.format("%s", CommonUtil.formatPrice(endMoney, 2)));
    }


    /**
     * Active state: full-strength colour, wallet icon and the submit label that pays.
     */
    private void goPay() {
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_sy), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#202226"));
        dialog_home_pay_balance_tv.setTextColor(Color.parseColor("#202226"));
        dialog_home_pay_balance_image.setImageResource(R.mipmap.icon_qianbao);
        dialog_pay_submit.setText(getString(R.string.dialog_recharge_submit));
    }

    /**
     * Recharge state: the same views get the same colour at partial alpha (the 99 prefix in ARGB),
     * another icon, and the pay_home_dialog_bt label.
     */
    private void goRecharge() {
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#99202226"));
        dialog_home_pay_balance_tv.setTextColor(Color.parseColor("#99202226"));
        dialog_home_pay_balance_image.setImageResource(R.mipmap.icon_qianbao_no);
        dialog_pay_submit.setText(R.string.pay_home_dialog_bt);
    }

    /**
     * Errors are dropped without a toast, which leaves payStatusBean null and the cple row
     * inactive.
     */
    private void getOrderPayStatus() {
        ApiWrapper.getInstance()
                .getOrderPayStatus(1, ordersId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderPayStatusBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(OrderPayStatusBean bean) {
                        if (bean == null) {
                            ToastUtils.show(getString(R.string.pay_dailog_please_wait));
                            return;
                        }

                        payStatusBean = bean;

                        // The account's cple must be strictly greater than p05Cple; an equal
                        // amount greys the row out and shows the pay_cple_dk_tv text, which then
                        // blocks the toggle.
                        if (findNowAccountBean.cple > bean.p05Cple) {
                            cple_dk_content.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#202226"));
                            // Shows the deduction as "-" followed by p05Amount, formatted by
                            // formatDoubleTwo, and "$".
                            cple_dk_tv.setText("-" + CommonUtil.formatDoubleTwo(bean.p05Amount, 2, 4) + "$");
                        } else {
                            cple_dk_content.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setText(R.string.pay_cple_dk_tv);
                        }
                    }
                });
    }


    public PayHomeDialog setListener(PayHomeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_pay;
    }

    /**
     * Back presses and outside taps are both disabled, so the cancel button and its listener are
     * the way out.
     */
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * The dialog never dismisses itself on either event; the implementer decides what happens to
     * it.
     */
    public interface PayHomeDialogListener {
        void paySuccess(long ordersId, PayHomeDialog dialog);

        void cancelledOrder(PayHomeDialog dialog);
    }
}
