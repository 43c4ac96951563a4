package com.dalmeren.qutaxi.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.PasswordView;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.NumSoftKeyboard;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.OnNumInputListener;

/**
 * Bottom sheet that asks for the six-digit pay password on its own number keyboard. It shows a
 * title, the amount with its unit and, when set, a describing line and a fee line. Once the sixth
 * digit is typed the listener gets the password and the dialog, and decides when to dismiss.
 * Screens may keep one instance and set new values before each show.
 */
public class InputPasswordDialog extends BaseDialog {

    TextView tv_title;
    TextView tv_price;
    TextView tv_describe;
    TextView tv_typeText;
    NumSoftKeyboard mNumSoftKeyboard;
    PasswordView mPasswordView;
    LinearLayout dialog_fee_layout;
    TextView dialog_fee_fl;

    private String title;
    private double price;
    /**
     * Unit after the amount; the currency word until setTypeText.
     */
    private String typeText;
    private String describe;
    private String fl;
    private OnPasswordInputListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        tv_title.setText(title);
        tv_price.setText(CommonUtil.formatPrice(price, 2));
        tv_typeText.setText(typeText == null ? getString(R.string.qcx_yuan_tv) : typeText);
        if (TextUtils.isEmpty(describe)) {
            tv_describe.setVisibility(View.GONE);
        } else {
            tv_describe.setVisibility(View.VISIBLE);
            tv_describe.setText(describe);
        }
        if (TextUtils.isEmpty(fl)) {
            dialog_fee_layout.setVisibility(View.GONE);
        } else {
            dialog_fee_layout.setVisibility(View.VISIBLE);
            dialog_fee_fl.setText(fl);
        }
        mPasswordView.clearPassword();
        mPasswordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete(String password) {
                if (listener != null) {
                    listener.inputFinish(password, InputPasswordDialog.this);
                }
            }
        });
        mNumSoftKeyboard.setListener(new OnNumInputListener() {
            @Override
            public void onInputNum(int num) {
                mPasswordView.addPassword(num);
            }

            @Override
            public void onDeleteNum() {
                mPasswordView.deletePassword();
            }
        });
    }

    void close() {
        dismiss();
    }

    /**
     * Opens the change-pay-password screen and closes the dialog.
     */
    void change() {
        Intent intent = new Intent(getContext(), QcxPayCodeActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        dismiss();
    }

    public InputPasswordDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputPasswordDialog setPrice(double price) {
        this.price = price;
        return this;
    }

    public InputPasswordDialog setTypeText(String typeText) {
        this.typeText = typeText;
        return this;
    }

    public InputPasswordDialog setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    /**
     * Fee line; empty hides it.
     */
    public InputPasswordDialog setFl(String fl) {
        this.fl = fl;
        return this;
    }

    public InputPasswordDialog setListener(OnPasswordInputListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPasswordInputListener {
        void inputFinish(String password, InputPasswordDialog dialog);
    }
}
