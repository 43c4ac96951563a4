/*
 * Bottom dialog for picking a recharge payment channel. Clicking one of the two option rows sets
 * payType to 1 or 2 and shows only that row's check image; the confirm button passes the current
 * payType and the dialog to the listener, and the back button dismisses.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class PayRechargeDialog extends BaseDialog {
    @BindView(R.id.dialog_pay_wx_check_view)
    LinearLayout dialog_pay_wx_check_view;
    @BindView(R.id.dialog_pay_zfb_check_view)
    LinearLayout dialog_pay_zfb_check_view;

    @BindView(R.id.dialog_pay_wx_check_btn)
    ImageView pay_wx_im;

    @BindView(R.id.dialog_pay_zfb_check_btn)
    ImageView pay_zfb_im;

    /**
     * The field initializer sets payType to 1 before this body runs, so the argument always
     * replaces that default.
     */
    public PayRechargeDialog(int payType) {
        this.payType = payType;
    }

    private PayRechargeListener listener;
    private int payType = 1;

    @Override
    public void initView(View view) {
        // Shows the check image for the type given to the constructor.
        changePayType(payType);
    }

    @OnClick(R.id.dialog_pay_wx_check_view)
    void pay_wx_check_view() {
        payType = 1;
        changePayType(payType);
    }

    @OnClick(R.id.dialog_pay_zfb_check_view)
    void pay_zfb_check_view() {
        payType = 2;
        changePayType(payType);
    }

    @OnClick(R.id.dialog_pay_back)
    void dialog_pay_back() {
        dismiss();
    }

    @OnClick(R.id.affirm_pay_tv)
    void affirm_pay_tv() {
        // With no listener the confirm click does nothing, and the dialog does not dismiss itself
        // here.
        if (listener != null)
            listener.paySure(payType, this);
    }


    /**
     * A value other than 1 or 2 leaves both check images as the layout declares them.
     */
    private void changePayType(int payType) {
        switch (payType) {
            case 1:
                pay_wx_im.setVisibility(View.VISIBLE);
                pay_zfb_im.setVisibility(View.GONE);
                break;
            case 2:

                pay_wx_im.setVisibility(View.GONE);
                pay_zfb_im.setVisibility(View.VISIBLE);
                break;
        }
    }

    public PayRechargeDialog setListener(PayRechargeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_recharge;
    }

    public interface PayRechargeListener {
        void paySure(int payType, PayRechargeDialog dialog);
    }
}
