/*
 * Second step of password recovery: it reads the saved user's area code and phone, shows them, and
 * at once starts a captcha-gated request for an SMS code. A request runs getCodeFromNet, then
 * showCaptchaDialog, then registerPresenter.checkCaptchaResult. Its outcome arrives through the
 * IRegisterView callbacks mesSuccess and mesFail. On success a 60-second countdown relabels the
 * resend button. The isSend flag, shared by these methods, blocks a second request while one is
 * pending or counting down. When six characters are typed, the code goes to QcxPayCodeActivity
 * together with the name and id received from the intent.
 */
package com.dalmeren.qutaxi.views.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.PwdEditText;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;

import java.util.Locale;

import javax.inject.Inject;

public class QcxForgetPassActivity extends BaseActivity implements IRegisterView {
    /**
     * Taken from the launching intent and forwarded unchanged; stays null when the intent lacks
     * these extras.
     */
    private String forget_pass_id;
    private String forget_pass_name;
    @Inject
    RegisterPresenter registerPresenter;
    @BindView(R.id.tv_receive_code)
    TextView tv_receive_code;
    private String phone;
    @BindView(R.id.reset_password_get_code)
    TextView tv_getCode;
    private String areaCode;
    /**
     * True from the moment a captcha is solved until a send fails or the countdown ends; while
     * set, getCodeFromNet returns at once, so extra taps open no second captcha.
     */
    private boolean isSend = false;
    /**
     * Kept so countDown can cancel an earlier countdown before starting another, and so onDestroy
     * can stop it.
     */
    private CountDownTimer timer;
    @BindView(R.id.piv_code_login)
    PwdEditText pivCodeLogin;


    @Override
    protected int getContentRes() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Must follow inject: registerPresenter is null until the component fills it, and it is
        // then handed to the base class field.
        presenter = registerPresenter;
    }

    @Override
    public void mesFail(String errorCode) {
        showToast(errorCode);
        // Clearing the flag allows an immediate retry, since no countdown was started for a failed
        // send.
        isSend = false;
    }

    /**
     * Login, register and reset results are not used on this screen, so these callbacks stay
     * empty.
     */
    @Override
    public void loginSuccess(RespLogin respLogin) {

    }

    @Override
    public void loginFail(String errorCode) {

    }

    @OnClick({R.id.qcx_code_finish_image, R.id.reset_password_get_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qcx_code_finish_image:
                finish();
                break;
            case R.id.reset_password_get_code:
                getCodeFromNet();
                break;
        }
    }

    @Override
    public void registerSuccess(RespLogin respLogin) {

    }

    @Override
    public void registerFail(String errorCode) {

    }

    @Override
    public void mesSuccess() {
        showToast(getString(R.string.code_check_fs));
        // The countdown starts only once the send is confirmed, so a failure leaves the button
        // usable.
        countDown();
    }

    @Override
    public void resetSuccess(RespLogin respLogin) {

    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            forget_pass_name = getIntent().getStringExtra("forget_pass_name");
            forget_pass_id = getIntent().getStringExtra("forget_pass_id");
        }
        // With no saved user there is no number to send to, so the number label, the automatic
        // request and the code listener are all skipped.
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (user == null) {
            return;
        }
        phone = user.phone;
        areaCode = user.phoneArea;
        tv_receive_code.setText("(" + areaCode + ")" + phone);
        // Fires as soon as the screen opens, so the captcha dialog appears without a tap.
        getCodeFromNet();
        pivCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Triggers at exactly six characters: typing the last digit of "123456" opens the
                // next screen with smsCode "123456" and type 0; deleting a digit and typing it
                // again opens it again.
                if (s.length() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("forget_pass_id", forget_pass_id);
                    bundle.putString("forget_pass_name", forget_pass_name);
                    bundle.putString("smsCode", s.toString());
                    ActivityJumpUtil.next(QcxForgetPassActivity.this, QcxPayCodeActivity.class, bundle, -1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showCaptchaDialog() {
        new QcxTencentImageCodeDialog().getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
            @Override
            public void onClick(TencentImageCode tencentImageCode) {
                // Set before the request goes out, so a tap while it is in flight is ignored;
                // mesFail clears it if the send fails.
                isSend = true;
                registerPresenter.checkCaptchaResult(5, areaCode, tencentImageCode.ticket, tencentImageCode.randstr, phone);
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void getCodeFromNet() {
        if (isSend) {
            return;
        }
        showCaptchaDialog();

    }

    private void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60,000 ms with a tick about every second; the label shows whole seconds by
        // integer division, so 42,700 ms left shows as 42.
        timer = new CountDownTimer(60 * 1000, 999) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Re-asserted on every tick, so the flag stays set for the whole countdown even if
                // it was cleared in between.
                isSend = true;
                String format = String.format(Locale.CHINA, getString(R.string.cide_check_cf), millisUntilFinished / 1000);
                tv_getCode.setText(format);
                tv_getCode.setTextColor(0xffc8c9cc);
            }

            @Override
            public void onFinish() {
                isSend = false;
                // Restores the original label and colour, so the next tap can request a new code.
                tv_getCode.setText(getString(R.string.obtain_verification));
                tv_getCode.setTextColor(0xff4186e7);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from updating views of an activity that is
        // already destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
