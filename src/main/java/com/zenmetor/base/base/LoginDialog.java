/*
 * Modal dialog for logging in by phone number and SMS code. Text watchers enable or disable the
 * two buttons as input changes. getCode asks PublicService to send a code and, on success, starts
 * a 60-second countdown on the code button. doLogin validates both fields before calling
 * PublicService.doLogin, whose callback connects chat, reports to the listener and closes the
 * dialog. Errors appear in one shared error area, which each field's watcher clears only when the
 * message concerns that field.
 */
package com.zenmetor.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmetor.base.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.net.PublicService;
import com.zenmetor.base.utils.AnimatorUtils;
import com.zenmetor.base.utils.RongIMUtils;
import com.zenmetor.base.utils.SystemUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.utils.VerifyUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.eventbus.EventBus;

import java.text.DecimalFormat;

public class LoginDialog extends Dialog implements DialogInterface {

    /**
     * Static, so a countdown started by one dialog instance is still referenced by the next; null
     * until a code has first been sent.
     */
    private static CountDownTimer timer;
    private Button mGetCodeBtn, mLoginBtn;
    private TextView mErrorMsg;
    private EditText mPhoneEdit, mCodeEdit;
    private LinearLayout mBaseLayout;
    private FrameLayout mErrorLayout;
    private PublicService mPublicService;
    private OnLoginListener listener;
    /**
     * Kept so a tap on the background can hide the keyboard.
     */
    private Context context;

    public LoginDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
        // Only the click and key handlers use the service, and they fire on later user input, so
        // creating it after initEvent is enough.
        mPublicService = new PublicService();
    }


    private void initEvent() {

        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit, so a phone-related message disappears as soon as the user
                // types again, while code errors stay.
                if (mErrorMsg.getText().toString().contains("手机号")
                        || mErrorMsg.getText().toString().equals("不能这样，快停下来！")) {
                    hideErrorMsg();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A dot is rejected outright. From the third character on, VerifyUtils.isPhoneH
                // checks the input, and an invalid entry longer than six characters gets a sterner
                // message. Either failure returns before the button logic, so the code button
                // keeps its previous state.
                if (s.toString().contains(".")) {
                    showErrorMsg("请输入正确的手机号");
                    return;
                }
                if (s.toString().length() >= 3 && !VerifyUtils.isPhoneH(s.toString())) {
                    showErrorMsg("请输入正确的手机号");
                    if (s.toString().length() > 6) {
                        showErrorMsg("不能这样，快停下来！");
                    }
                    return;
                }

                // Reaching exactly 11 characters resets any running countdown, restores the
                // initial button label and enables the button; any other length disables it.
                if (s.toString().length() == 11) {
                    if (timer != null) {
                        timer.onFinish();
                        timer.cancel();
                        mGetCodeBtn.setText("获取验证码");
                    }
                    mGetCodeBtn.setBackgroundResource(R.drawable.btn_selector);
                    mGetCodeBtn.setEnabled(true);
                } else {
                    mGetCodeBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                    mGetCodeBtn.setEnabled(false);
                }
            }
        });

        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mErrorMsg.getText().toString().contains("验证码")) {
                    hideErrorMsg();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only for codes of exactly 6 or 8 characters, the
                // same lengths doLogin accepts.
                if (s.toString().length() == 6 || s.toString().length() == 8) {
                    mLoginBtn.setBackgroundResource(R.drawable.btn_selector);
                    mLoginBtn.setEnabled(true);
                } else {
                    mLoginBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                    mLoginBtn.setEnabled(false);
                }
            }
        });


        // Focusing the code field while the phone is empty or invalid sends focus back to the
        // phone field with a hint.
        mCodeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String phone = mPhoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showErrorMsg("请先输入手机号");
                    mPhoneEdit.setFocusable(true);
                    mPhoneEdit.setFocusableInTouchMode(true);
                    mPhoneEdit.requestFocus();
                } else if (!VerifyUtils.isPhoneNum(phone)) {
                    showErrorMsg("请先输入正确的手机号");
                    mPhoneEdit.setFocusable(true);
                    mPhoneEdit.setFocusableInTouchMode(true);
                    mPhoneEdit.requestFocus();
                }
            }
        });
        // Enter on key-down submits; returning false still lets the field handle the key itself.
        mCodeEdit.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                doLogin();
            }
            return false;
        });
        mPhoneEdit.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                getCode();
            }
            return false;
        });


        // Tapping the background hides the soft keyboard.
        mBaseLayout.setOnClickListener(view -> UiUtils.inIvisibleInput(context, findViewById(R.id.login_dialog)));
        mGetCodeBtn.setOnClickListener(view -> getCode());
        mLoginBtn.setOnClickListener(view -> doLogin());
    }

    private void getCode() {
        String phone = mPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showErrorMsg("手机号不能为空");
            return;
        }
        if (!VerifyUtils.isPhoneNum(phone)) {
            showErrorMsg("请输入正确的手机号");
            return;
        }
        // The button is disabled and the countdown started only when sending succeeds; on failure
        // a retry message shows and the button stays enabled.
        mPublicService.sendCode(phone, value -> {
            if (value) {
                mGetCodeBtn.setEnabled(false);
                mGetCodeBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                startCountDownTime();
            } else {
                showErrorMsg("请重试一次");
            }
        });

    }

    private void doLogin() {
        String code = mCodeEdit.getText().toString();
        String phone = mPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showErrorMsg("手机号不能为空");
            return;
        }
        if (!VerifyUtils.isPhoneNum(phone)) {
            showErrorMsg("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showErrorMsg("验证码不能为空");
            return;
        }
        // Repeats the watcher's 6-or-8 rule because Enter can reach this method while the login
        // button is still disabled.
        if (code.length() != 6 && code.length() != 8) {
            showErrorMsg("请输入正确的验证码");
            return;
        }
        // On success: connect chat when a token is stored, stop the countdown, notify the listener
        // and post a MainDexEvent (both only when a listener is set), set the push alias when
        // SystemUtil.isMIUISystem() is true, then cancel the dialog. On failure the listener gets
        // false and the dialog stays open.
        mPublicService.doLogin(phone, code, status -> {
            if (status) {
                String ronToken = UserClass.getInstance().getRonToken();
                if (!TextUtils.isEmpty(ronToken)) RongIMUtils.connect(ronToken);
                if (timer != null) timer.cancel();
                if (listener != null) {
                    listener.onLoginBack(true);
                    EventBus.getDefault().post(new MainDexEvent(520, -1));
                }
                if (SystemUtil.isMIUISystem()) MiPushClient.setAlias(getContext(), phone, null);
                cancel();
            } else {
                showErrorMsg("验证码错误");
                if (listener != null) listener.onLoginBack(false);
            }
        });
    }


    private void initData() {
        mGetCodeBtn.setBackgroundResource(R.drawable.btn_selector);
    }

    private void initView() {
        mLoginBtn = findViewById(R.id.login_login_btn);
        mGetCodeBtn = findViewById(R.id.login_get_code);
        mPhoneEdit = findViewById(R.id.login_phone);
        mCodeEdit = findViewById(R.id.login_code);
        mErrorMsg = findViewById(R.id.login_error_msg);
        mErrorLayout = findViewById(R.id.login_error_layout);
        mBaseLayout = findViewById(R.id.login_dialog);
        mGetCodeBtn.setEnabled(false);
        mLoginBtn.setEnabled(false);
        // -1 means no stored number. Otherwise the number is prefilled and the code button enabled
        // here, because the text watchers are attached later in initEvent and do not see this
        // setText.
        long phoneNumber = UserClass.getInstance().getPhoneNumber();
        if (phoneNumber != -1) {
            mPhoneEdit.setText(String.valueOf(phoneNumber));
            mGetCodeBtn.setEnabled(true);
        }

    }

    private void showErrorMsg(String msg) {
        mErrorMsg.setText(msg);
        mErrorLayout.setVisibility(View.VISIBLE);
        // The shake animation restarts on every call, even when the same message is already shown.
        AnimatorUtils.nope(mErrorMsg).start();
    }

    private void hideErrorMsg() {
        // INVISIBLE rather than GONE keeps the space reserved, so the fields do not shift.
        mErrorLayout.setVisibility(View.INVISIBLE);
    }


    private void startCountDownTime() {
        // 60 s in total with 1 s ticks. Example: with 42500 ms left, integer division gives 42 and
        // the button reads (42s)重新获取.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String format = new DecimalFormat("0").format(millisUntilFinished / 1000);
                mGetCodeBtn.setText(String.format("(%ss)重新获取", format));
            }

            @Override
            public void onFinish() {
                // The phone watcher also calls onFinish directly to reset the button on a running
                // timer, so this path must restore the enabled state by itself.
                timer.cancel();
                mGetCodeBtn.setText("重新获取");
                mGetCodeBtn.setEnabled(true);
                mGetCodeBtn.setBackgroundResource(R.drawable.btn_selector);
            }
        };
        timer.start();
    }


    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public LoginDialog setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnLoginListener {
        void onLoginBack(boolean status);
    }
}
