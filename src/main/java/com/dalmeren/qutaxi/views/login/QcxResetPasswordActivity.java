/*
 * Lets a user reset the password of the stored account. It reads the area code and phone number
 * saved under "Qcx_User_Info", gets a verification code through a captcha dialog, and submits the
 * code with the new password through the injected presenter. Two flags gate the network calls.
 * isSend blocks further code requests from a passed captcha until mesFail or the end of the
 * 60-second countdown, and isSubmit blocks resubmission until forgotFail. The presenter answers
 * through the IResetPasswordView callbacks, which show toasts, start the countdown, finish the
 * screen or mark the code field red.
 */
package com.dalmeren.qutaxi.views.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.login.ResetPasswordPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;

import java.util.Locale;

import javax.inject.Inject;

public class QcxResetPasswordActivity extends BaseActivity implements IResetPasswordView {
    @BindView(R.id.reset_password_get_code)
    TextView tv_getCode;
    @BindView(R.id.reset_password_password_status)
    ImageView iv_status;
    @BindView(R.id.reset_password_password_status1)
    ImageView iv_status1;
    @BindView(R.id.reset_password_code)
    EditText et_code;
    @BindView(R.id.reset_password_password)
    EditText et_password;
    @BindView(R.id.et_verify_password)
    EditText et_verifyPassword;
    @BindView(R.id.et_reset_password_phone)
    TextView et_reset_password_phone;

    @BindView(R.id.reset_password_submit)
    TextView tv_submit;
    @BindView(R.id.reset_password_code_layout)
    RelativeLayout reset_password_code_layout;
    /**
     * Only one countdown exists at a time: countDown cancels any earlier timer before replacing
     * it, and onDestroy cancels the last one.
     */
    private CountDownTimer timer;


    /**
     * Both stay null when no user info was stored, and are then passed to the presenter as null.
     */
    private String areaCodeNumber, phone;
    /**
     * true means the matching field masks its text; each toggle flips only its own flag and
     * restyles only its own field.
     */
    private boolean isPasswordHide = true, isPasswordHide1 = true;
    private boolean isSubmit = false, isSend = false;


    @Inject
    ResetPasswordPresenter resetPasswordPresenter;

    @Override
    protected void onInject() {
        activityComponent.inject(QcxResetPasswordActivity.this);
        // Hands the injected presenter to the base class field presenter; inject must run first,
        // or resetPasswordPresenter is still null here.
        presenter = resetPasswordPresenter;
    }

    @Override
    protected void initViews() {
        // Without stored user info, the phone label keeps its layout text.
        UserAllInfoViewBean userInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userInfo != null) {
            areaCodeNumber = userInfo.phoneArea;
            phone = userInfo.phone;
            // The account string, area code and number are joined with no separator.
            et_reset_password_phone.setText(getString(R.string.reset_password_account) + areaCodeNumber + phone);
        }

        // SpaceFilter runs before the 15-character cap; with checkPassword's minimum of 8, an
        // accepted password is 8 to 15 characters long.
        et_password.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(15)});
        et_verifyPassword.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(15)});

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the code also clears the red background that forgotFail set on the
                // code layout.
                setBtnBackground();
                reset_password_code_layout.setBackgroundResource(R.drawable.qcx_login_bg);
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnBackground();
            }
        });
        et_verifyPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnBackground();
            }
        });

        // Turning off long-press and selection on both password fields keeps the selection menu
        // from opening on them.
        et_password.setLongClickable(false);
        et_password.setTextIsSelectable(false);
        et_verifyPassword.setLongClickable(false);
        et_verifyPassword.setTextIsSelectable(false);

    }

    @OnClick(R.id.qcx_reset_finish_image)
    void qcx_reset_finish_image() {
        finish();
    }

    @OnClick(R.id.reset_password_password_status)
    void passwordStatusChange() {
        isPasswordHide = !isPasswordHide;
        setPasswordStatusView();
    }

    @OnClick(R.id.reset_password_password_status1)
    void resetPasswordStatusChange() {
        isPasswordHide1 = !isPasswordHide1;
        setRePasswordStatusView();
    }

    @OnClick(R.id.reset_password_get_code)
    void onGetCodeClick() {
        getCodeFromNet();
    }

    @OnClick(R.id.reset_password_submit)
    void onSubmitClick() {
        // isSubmit stays true from the request until the server reports a failure.
        if(isSubmit) {
            return;
        }
        // Checks run code first, then password, and only the first problem is toasted.
        if(TextUtils.isEmpty(et_code.getText())){
            showToast(getString(R.string.please_code));
            return;
        }
        if (!checkPassword()) {
            return;
        }

        // Set before the request so that a tap while it is pending returns at the top;
        // forgotSuccess finishes the screen instead of clearing it.
        isSubmit = true;
        resetPasswordPresenter.forgot(areaCodeNumber, phone, et_password.getText().toString().trim(), et_code.getText().toString().trim());
    }

    /**
     * Changes only how the button looks, and onSubmitClick still validates on its own. For
     * example, password "abc", confirmation "abd" and any code give the "yes" background, but a
     * tap toasts the length error.
     */
    private void setBtnBackground() {
        String password = et_password.getText().toString().trim();
        String pwd1 = et_verifyPassword.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (password.length() != 0 && pwd1.length() != 0 && code.length() != 0) {
            tv_submit.setBackgroundResource(R.drawable.qcx_login_button_yes);
        } else {
            tv_submit.setBackgroundResource(R.drawable.qcx_login_button_no);
        }
    }

    @Override
    public void mesFail(String msg) {
        showToast(msg);
        // Reopens code requests at once, so the user can retry without waiting for a countdown.
        isSend = false;
    }

    @Override
    public void mesSuccess() {
        showToast(getString(R.string.code_check_fs));
        // isSend stays true here, so the code button stays blocked until the countdown's onFinish.
        countDown();
    }

    @Override
    public void forgotFail(String msg) {
        showToast(msg);
        isSubmit = false;
        // The red background and shake point at the code field; the next edit to the code restores
        // the normal background through the watcher in initViews.
        reset_password_code_layout.setBackgroundResource(R.drawable.qcx_login_red_bg);
        Animation animation = AnimationUtils.loadAnimation(QcxResetPasswordActivity.this, R.anim.qcx_reset_pass_shake);
        reset_password_code_layout.startAnimation(animation);
    }

    @Override
    public void forgotSuccess() {
        showToast(getString(R.string.reset_password_success));
        finish();
    }

    /**
     * Drops an insertion whose text is exactly one space by returning an empty replacement;
     * returning null tells the framework to keep the input unchanged.
     */
    class SpaceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }
    }


    private void setPasswordStatusView() {
        if (isPasswordHide) {
            iv_status.setImageResource(R.mipmap.qcx_login_passwrd_image_no);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            iv_status.setImageResource(R.mipmap.qcx_login_passwrd_image_yes);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // A focused field gets its cursor moved to the end of its text, so typing continues after
        // the last character once the display mode changes.
        if (et_password.isFocused()) {
            et_password.setSelection(et_password.getText().length());
        }
    }

    /**
     * Same as setPasswordStatusView, but for the confirmation field, its icon and isPasswordHide1.
     */
    private void setRePasswordStatusView() {
        if (isPasswordHide1) {
            iv_status1.setImageResource(R.mipmap.qcx_login_passwrd_image_no);
            et_verifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            iv_status1.setImageResource(R.mipmap.qcx_login_passwrd_image_yes);
            et_verifyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (et_verifyPassword.isFocused()) {
            et_verifyPassword.setSelection(et_verifyPassword.getText().length());
        }
    }

    private void getCodeFromNet() {
        // isSend is true from a passed captcha until mesFail or the end of the countdown, so taps
        // in that window open no dialog.
        if(isSend){
            return;
        }
        showCaptchaDialog();
    }


    private void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60 s with a 999 ms interval. onTick shows millisUntilFinished / 1000 with
        // integer division, so 59,950 ms left is shown as 59.
        timer = new CountDownTimer(60 * 1000, 999) {
            @Override
            public void onTick(long millisUntilFinished) {//约每秒回调一次,总共60s
                String time = String.format(Locale.CHINA, getString(R.string.cide_check_cf), millisUntilFinished / 1000);
                tv_getCode.setText(time);
                tv_getCode.setTextColor(0xFFC8C9CC);
            }

            @Override
            public void onFinish() {//时间走完,回调的方法
                // Only here and in mesFail does isSend go back to false, which reopens the code
                // button.
                isSend = false;
                tv_getCode.setText(R.string.reset_password_again);
                tv_getCode.setTextColor(0xFF4186E7);
            }
        }.start();
    }

    /**
     * Checks run in this order: password empty, password under 8 characters, confirmation empty,
     * then a mismatch. Each failure shows its own toast and returns false, and both values are
     * compared after trimming.
     */
    private boolean checkPassword() {
        String pass = et_password.getText().toString().trim();
        String pass1 = et_verifyPassword.getText().toString().trim();
        if (pass.length() == 0) {
            showToast(getString(R.string.login_pass_ts));
            return false;
        }
        if (pass.length() < 8) {
            showToast(getString(R.string.reset_password_8));
            return false;
        }
        if (pass1.length() == 0) {
            showToast(getString(R.string.reset_password_please_again));
            return false;
        }
        if (!pass.equals(pass1)) {
            showToast(getString(R.string.reset_password_byz));
            return false;
        }

        return true;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_reset_password;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from writing to tv_getCode after
        // the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }



    /**
     * isSend is set only once the captcha passes, so a dismissed captcha leaves code requests open.
     */
    private void showCaptchaDialog(){
        QcxTencentImageCodeDialog tencentImageCode = new QcxTencentImageCodeDialog();
        tencentImageCode.getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
            @Override
            public void onClick(TencentImageCode tencentImageCode) {
                isSend = true;
                // Sends the captcha result's ticket and randstr together with the stored area code
                // and phone; the outcome comes back through mesSuccess or mesFail.
                resetPasswordPresenter.getValidCode(3,areaCodeNumber,tencentImageCode.ticket,tencentImageCode.randstr,phone);
            }
        }).show(getSupportFragmentManager(),"");
    }
}
