/*
 * Bottom-anchored payment sheet for a shopping order that the user can leave only through its
 * cancel button or a successful payment. Callers pass the order through setOrderBean and
 * setListener before showing it. initView fills the title, price and a countdown to payTimeout,
 * then fetches the account. The answer sets the balance row to a pay or recharge state and enables
 * or greys the cple deduction row. Submit either opens the balance screen or runs the password
 * step, then authByBalance, then paySuccess. The shared withCplePartPay flag ties the cple row to
 * the pay threshold, the shown price and the request.
 */
package com.dalmeren.qutaxi.dialog.shopping;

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
import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingPayDialog extends BaseDialog {
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shopping_pay;
    }

    @BindView(R.id.dialog_pay_balance_image)
    ImageView dialog_pay_balance_image;
    @BindView(R.id.dialog_pay_balance_tv)
    TextView dialog_pay_balance_tv;
    @BindView(R.id.dialog_pay_balance_describe)
    TextView tv_balanceDescribe;
    @BindView(R.id.dialog_pay_ticket_price)
    TextView dialog_pay_ticket_price;
    @BindView(R.id.cple_dk_content)
    TextView cple_dk_content;
    @BindView(R.id.cple_dk_tv)
    TextView cple_dk_tv;
    @BindView(R.id.cple_dk_image)
    ImageView cple_dk_image;
    @BindView(R.id.dialog_pay_submit)
    TextView dialog_pay_submit;
    @BindView(R.id.dialog_pay_title)
    TextView dialog_pay_title;
    @BindView(R.id.dialog_pay_count_down)
    TextView tv_countDown;
    /**
     * Holds at most one live timer: countDown cancels the previous one, and onDestroyView cancels
     * it so no tick writes to a view after teardown.
     */
    private CountDownTimer timer;

    private PayDialogListener listener;
    private FindNowAccount findNowAccountBean;
    private ShoppingOrderBean.PayOrderInfo orderBean;

    /**
     * Starts false and changes only through the cple row, so the first pay or recharge state in
     * onNext always compares against the full amount.
     */
    private boolean withCplePartPay = false;

    @OnClick(R.id.dialog_fragment_cancel_order)
    void shopping_order_finish() {
        // With no listener the tap does nothing and the dialog stays up; initDialog turns off back
        // and outside-touch cancelling, so this button is the only way to close it without paying.
        if (listener != null) {
            listener.cancelOnClick();
            dismiss();
        }
    }

    /**
     * Written by each countdown tick: true while 0 to 300 minutes remain, false for a longer span
     * and after the timer finishes.
     */
    private boolean isPay = false;

    @OnClick(R.id.dialog_pay_submit)
    void pay() {
        // No balance is known until queryBankCard delivers, so a tap before that answer is
        // ignored.
        if (findNowAccountBean == null) {
            return;
        }
        if (withCplePartPay) {
            // With part-pay, only amount minus p05Amount has to come from the balance. A balance
            // equal to that need passes here, and setCheckProtocolImg shows the pay state for it.
            if (findNowAccountBean.balance < (orderBean.amount - orderBean.p05Amount)) {
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
            } else {
                inputPassword(orderBean.orderId);
            }
        } else {
            // findNowAccountBean is only set when queryBankCard delivers, so a tap before that
            // answer returns above without reaching this line.
            if (findNowAccountBean.balance < orderBean.amount) {
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
            } else {
                inputPassword(orderBean.orderId);
            }
        }

    }

    @OnClick(R.id.cple_dk_layout)
    void cple_dk_image() {
        if (findNowAccountBean == null) {
            return;
        }
        // Toggles only when the order carries a positive p05Cple and onNext did not put the
        // unavailable text into the row; that text appears when the account's cple does not exceed
        // p05Cple, so a greyed row ignores taps.
        if (!(orderBean.p05Cple <= 0) && !getString(R.string.pay_cple_dk_tv).equals(cple_dk_tv.getText().toString())) {
            withCplePartPay = !withCplePartPay;
            setCheckProtocolImg(withCplePartPay);
        }
    }

    /**
     * Swaps the check mark and repaints the balance row against the sum that part-pay leaves to
     * the balance. Example: amount 10.00, p05Amount 2.00 needs a balance of at least 8.00 to show the
     * pay state.
     */
    private void setCheckProtocolImg(boolean withCple) {
        if (withCple) {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_yes);
            if (findNowAccountBean.balance >= (orderBean.amount - orderBean.p05Amount)) {
                goPay();
            } else {
                goRecharge();
            }
        } else {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_no);
            if (findNowAccountBean.balance >= (orderBean.amount)) {
                goPay();
            } else {
                goRecharge();
            }
        }
    }

    @Override
    public void initView(final View rootView) {
        // Without setOrderBean before showing, no account query is made, so the rows keep their
        // layout defaults and the click handlers return early.
        if (orderBean == null) {
            return;
        }
        if (StringUtil.isEmpty(orderBean.title)) {
            dialog_pay_title.setText(getString(R.string.pay_dialog_order));
        } else {
            dialog_pay_title.setText(orderBean.title);
        }
        dialog_pay_ticket_price.setText(String.format("%s", CommonUtil.formatPrice(orderBean.amount, 2)));
        // Remaining milliseconds until the deadline; a payTimeout 90 s ahead gives about 90000, so
        // the label shows. The call below recomputes the value, which comes out a few milliseconds
        // smaller.
        long countDownTime = orderBean.payTimeout - System.currentTimeMillis();
        if (countDownTime > 0) {
            countDown(orderBean.payTimeout - System.currentTimeMillis());
            tv_countDown.setVisibility(View.VISIBLE);
        } else {
            tv_countDown.setVisibility(View.GONE);
        }

        // The account answer decides both the pay or recharge state and whether the cple row is
        // offered. An error is shown as a toast, and the row keeps its layout defaults.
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
                    public void onNext(FindNowAccount findNowAccount) {
                        findNowAccountBean = findNowAccount;
                        if (findNowAccountBean.balance >= orderBean.amount) {
                            goPay();
                        } else {
                            goRecharge();
                        }
                        // Strictly greater, so an account cple equal to p05Cple (for example 5 and
                        // 5) gets the greyed row and cannot be toggled.
                        if (findNowAccountBean.cple > orderBean.p05Cple) {
                            cple_dk_content.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setText("-$" + CommonUtil.formatDoubleTwo(orderBean.p05Amount, 2, 4));
                        } else {
                            cple_dk_content.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setText(R.string.pay_cple_dk_tv);
                        }
                    }
                });
    }

    private void goPay() {
        // Reads findNowAccountBean, so goPay and goRecharge may only run after onNext has stored
        // the account.
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_sy), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#202226"));
        dialog_pay_balance_tv.setTextColor(Color.parseColor("#202226"));
        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao);
        dialog_pay_submit.setText(getString(R.string.dialog_recharge_submit));
    }

    private void goRecharge() {
        // The 0x99 alpha in the colour draws the text at about 60% opacity, the same dimmed look
        // used for an unavailable cple row.
        tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
        tv_balanceDescribe.setTextColor(Color.parseColor("#99202226"));
        dialog_pay_balance_tv.setTextColor(Color.parseColor("#99202226"));
        dialog_pay_balance_image.setImageResource(R.mipmap.icon_qianbao_no);
        dialog_pay_submit.setText(R.string.pay_home_dialog_bt);
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Both calls together stop the back key and outside taps from closing the sheet.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public ShoppingPayDialog setOrderBean(ShoppingOrderBean.PayOrderInfo orderBean) {
        this.orderBean = orderBean;
        return this;
    }

    public ShoppingPayDialog setListener(PayDialogListener listener) {
        this.listener = listener;
        return this;
    }

    private void inputPassword(long orderId) {
        // User info cached under this key; if nothing is stored, the tap ends silently.
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userAllInfoViewBean == null || userAllInfoViewBean == null) {
            return;
        }

        // With no payment password set, a hint offers to set one; its right button opens
        // QcxPayCodeActivity with type 0, and the payment does not resume by itself, so the user
        // taps submit again.
        if (!userAllInfoViewBean.isPayable) {
            new QcxHintDialog()
                    .setTitle(getString(R.string.qcx_set_pay_password))
                    .setLeftText(getString(R.string.qcx_set_pay_password_no), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog qcxHintDialog) {
                            qcxHintDialog.dismiss();
                        }
                    })
                    .setRightText(getString(R.string.qcx_set_pay_password_go), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog qcxHintDialog) {
                            Intent intent = new Intent(ShoppingPayDialog.this.getContext(), QcxPayCodeActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                            qcxHintDialog.dismiss();
                        }
                    })
                    .show(getChildFragmentManager(), "");
            return;
        }
        // The amount shown in the password prompt follows the current part-pay flag: p95Amount
        // when it is on, the full amount otherwise.
        new InputPasswordDialog()
                .setPrice(withCplePartPay ? orderBean.p95Amount : orderBean.amount)
                .setTitle(getString(R.string.pay_dialog_order_money))
                .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                    @Override
                    public void inputFinish(String password, InputPasswordDialog inputPasswordDialog) {
                        // The prompt closes right after the request starts; the request's answer
                        // arrives later through balanceForPay's subscriber.
                        balanceForPay(password, orderId);
                        inputPasswordDialog.dismiss();
                    }
                })
                .show(getChildFragmentManager(), "");
    }

    private void balanceForPay(String password, long orderId) {
        // The current part-pay flag is sent with the request, so what the server charges matches
        // the state the user last toggled.
        ApiWrapper.getInstance().authByBalance(password, orderId, withCplePartPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears and the dialog stays open, so the user
                        // can tap submit again.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Success reports to the listener first, then closes the dialog.
                        listener.paySuccess();
                        dismiss();
                    }
                });
    }

    private void countDown(long millisInFuture) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, 999) {
            @Override
            public void onTick(long l) {
                // Remaining time is floored to whole seconds. Example: l = 125400 gives 125, shown
                // as the countdown text plus "125S"; l = 2000000 gives 2000, above 1800, so the
                // 30-minute text shows; more than 18000 seconds shows the time-error text.
                long time = l / 1000;
                String countDownDesc = "";
                if (time > 300 * 60) {
                    isPay = false;
                    countDownDesc = getString(R.string.pay_dialog_time_error);
                } else if (time > 30 * 60) {
                    isPay = true;
                    countDownDesc = getString(R.string.pay_dialog_countDown_1800);
                } else if (time >= 0) {
                    isPay = true;
                    countDownDesc = getString(R.string.pay_dialog_countDown) + time + "S";
                } else {
                    isPay = false;
                    countDownDesc = getString(R.string.pay_dialog_overTime);
                }
                tv_countDown.setText(countDownDesc);
            }

            @Override
            public void onFinish() {
                isPay = false;
                tv_countDown.setVisibility(View.GONE);
                tv_countDown.setText(R.string.pay_dialog_overTime);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so no pending tick touches tv_countDown once the view is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * cancelOnClick is called from the cancel button, and paySuccess after authByBalance delivers.
     */
    public interface PayDialogListener {
        void cancelOnClick();

        void paySuccess();

        void cpleImage(int information);
    }
}
