/*
 * Takes the six-digit SMS code for a phone number and, once six characters are typed, sends it
 * through RegisterPresenter: type 1 calls register, type 2 login and type 4 reset, all read from
 * the intent extras. The presenter answers through the IRegisterView callbacks below. Requesting a
 * new code first shows a captcha dialog, then runs a 60-second countdown, and the shared isSend
 * flag blocks duplicate requests in the meantime. Each success path saves the user bean, token and
 * phone to preferences, logs into the IM client, sets the ad SDK user id and posts a LOGIN event
 * before leaving the screen. Both back press and the close image ask for confirmation before
 * finishing.
 */
package com.dalmeren.qutaxi.views.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.im.RongIMAppContext;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.PwdEditText;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneActivity;
import com.dalmeren.qutaxi.views.mine.QcxUpdatePhoneInfoActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码验证页面
 */
public class QcxCodeCheckActivity extends BaseActivity implements IRegisterView {
    /**
     * Filled in onInject, then also handed to the inherited presenter field.
     */
    @Inject
    RegisterPresenter registerPresenter;
    @BindView(R.id.tv_receive_code)
    TextView tv_receive_code;
    @BindView(R.id.reset_password_get_code)
    TextView tv_getCode;
    @BindView(R.id.piv_code_login)
    PwdEditText pivCodeLogin;
    @BindView(R.id.qcx_code_bg)
    ImageView qcx_code_bg;
    @BindView(R.id.qcx_code_finish_image)
    ImageView qcx_code_finish_image;
    /**
     * Phone and area code come from the intent, are shown together in tv_receive_code and are sent
     * with every request.
     */
    private String phone;
    private String areaCode;
    //注册登录类型
    private int codeCheckType;
    //邀请码
    private String inviteCode;
    //倒计时中或正在获取验证码，避免重复发送
    private boolean isSend = false;
    /**
     * Only one countdown exists at a time; countDown cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_check_code;
    }

    /**
     * The close image and the get-code text share this handler, switched on view id.
     */
    @OnClick({R.id.qcx_code_finish_image, R.id.reset_password_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            // Asks for confirmation: the left button only dismisses the dialog, the right one also
            // finishes the activity.
            case R.id.qcx_code_finish_image:
                new QcxBottomDialog().setTitle(getString(R.string.code_check_yc))
                        .setLeftText(getString(R.string.code_check_wait), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.code_check_finish), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
            case R.id.reset_password_get_code:
                // Goes through getCodeFromNet, which does nothing while isSend is true.
                getCodeFromNet();
                break;
        }
    }

    @Override
    protected void onInject() {
        // Injection must run first, or the inherited presenter field would receive null.
        activityComponent.inject(this);
        presenter = registerPresenter;
    }

    @Override
    protected void initViews() {
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        // A missing type defaults to -1, which matches no branch below, so a full code then sends
        // nothing.
        codeCheckType = getIntent().getIntExtra("type", -1);
        inviteCode = getIntent().getStringExtra("inviteCode");
        // For example, area code "86" and phone "123" display as "(86)123".
        tv_receive_code.setText("(" + areaCode + ")" + phone);
        // Starts the countdown at once, so the resend control stays locked for the first 60
        // seconds.
        countDown();

        // Type 4 hides the background image and shows a back-arrow icon; every other type shows
        // the background and the finish icon.
        if (codeCheckType == 4) {
            qcx_code_bg.setVisibility(View.GONE);
            qcx_code_finish_image.setImageResource(R.drawable.img_black_left_jiantou_selector);
        } else {
            qcx_code_bg.setVisibility(View.VISIBLE);
            qcx_code_finish_image.setImageResource(R.mipmap.qcx_login_finish);
        }
        pivCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on each change that leaves exactly six characters. After a failed attempt
                // the field is cleared, and typing six digits again sends a fresh request.
                if (charSequence.length() == 6) {
                    //触发登录/注册
                    if (codeCheckType == 1) {
                        // The code is parsed to an int, and a null or empty invite code is sent as
                        // "".
                        registerPresenter.register(areaCode, phone, Integer.parseInt(pivCodeLogin.getText().toString().trim()),
                                TextUtils.isEmpty(inviteCode) ? "" : inviteCode);
                    } else if (codeCheckType == 2) {
                        // Login needs the stored current-location JSON. Without it, a toast is
                        // shown, no request goes out, and the six digits stay in the field.
                        String latLng = SPUtils.getInstance().getString("sp_user_current_latlng");
                        if (StringUtils.isEmpty(latLng)){
                            showToast(getString(R.string.qcx_location_fail));
                            return;
                        }
                        LatLng gson= GsonUtils.fromJson(latLng,LatLng.class);

                        // Longitude is passed before latitude.
                        registerPresenter.login(areaCode, phone, Integer.parseInt(pivCodeLogin.getText().toString().trim()), gson.longitude,gson.latitude);
                    } else if (codeCheckType == 3) {

                    } else if (codeCheckType == 4) {
                        // Reset sends the code as a string and passes phone before areaCode,
                        // unlike register and login.
                        registerPresenter.reset(phone, areaCode, pivCodeLogin.getText().toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void mesFail(String msg) {
        showToast(msg);
        // Clearing the flag lets the user request again at once, since no countdown was started.
        isSend = false;
    }

    @Override
    public void mesSuccess() {
        showToast(getString(R.string.code_check_fs));
        // Restarts the countdown, whose ticks keep isSend true for the next 60 seconds.
        countDown();
    }

    @Override
    public void registerFail(String msg) {
        showToast(msg);
        // Clearing the field lets the user re-enter the code; the resulting zero-length change
        // sends nothing.
        pivCodeLogin.setText(null);
    }

    @Override
    public void registerSuccess(RespLogin respLogin) {

        showToast(getString(R.string.qcx_register_success));
        // Saves the user bean, token and phone under the same keys as loginSuccess and
        // resetSuccess, so later readers see one format.
        SpUtils.putDataBean("Qcx_User_Info", respLogin.userInfoDTO);
        SpUtils.putPreferences("Qcx_User_Info_Token", respLogin.token);
        SpUtils.putPreferences("Qcx_User_Info_phone", respLogin.userInfoDTO.phone);
        // After storing the session, logs into the IM client, sets the ad SDK user id to the
        // invite code and broadcasts LOGIN on the EventBus.
        RongIMAppContext.getInstance().login();
        AdSdk.getInstance().setUserId(respLogin.userInfoDTO.inviteCode);
        EventBus.getDefault().post(EventStatus.LOGIN);

        // An empty initPwd goes straight home and closes this screen. Otherwise the set-password
        // screen opens with phone, area code and initPwd, and this activity stays open behind it.
        if (StringUtil.isEmpty(respLogin.userInfoDTO.initPwd)) {
            ActivityJumpUtil.next(this, HomeActivity.class);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("areaCode", areaCode);
            bundle.putString("initPwd", respLogin.userInfoDTO.initPwd);
            ActivityJumpUtil.next(this, QcxSetPasswordActivity.class, bundle, -1);
        }
    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
        pivCodeLogin.setText(null);
    }

    @Override
    public void loginSuccess(RespLogin respLogin) {

        // Same storage, IM login, event and routing as registerSuccess, with a login toast
        // instead.
        showToast(getString(R.string.qcx_login_success));
        SpUtils.putDataBean("Qcx_User_Info", respLogin.userInfoDTO);
        SpUtils.putPreferences("Qcx_User_Info_Token", respLogin.token);
        SpUtils.putPreferences("Qcx_User_Info_phone", respLogin.userInfoDTO.phone);
        RongIMAppContext.getInstance().login();
        AdSdk.getInstance().setUserId(respLogin.userInfoDTO.inviteCode);
        EventBus.getDefault().post(EventStatus.LOGIN);

        if (StringUtil.isEmpty(respLogin.userInfoDTO.initPwd)) {
            ActivityJumpUtil.next(this, HomeActivity.class);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("areaCode", areaCode);
            bundle.putString("initPwd", respLogin.userInfoDTO.initPwd);
            ActivityJumpUtil.next(this, QcxSetPasswordActivity.class, bundle, -1);
        }
    }

    @Override
    public void resetSuccess(RespLogin respLogin) {
        showToast(getString(R.string.qcx_phone_update));
        SpUtils.putDataBean("Qcx_User_Info", respLogin.userInfoDTO);
        SpUtils.putPreferences("Qcx_User_Info_Token", respLogin.token);
        SpUtils.putPreferences("Qcx_User_Info_phone", respLogin.userInfoDTO.phone);
        RongIMAppContext.getInstance().login();
        AdSdk.getInstance().setUserId(respLogin.userInfoDTO.inviteCode);
        EventBus.getDefault().post(EventStatus.LOGIN);

        // After saving the new session, closes any open update-phone screens from the
        // application's activity list, then this one.
        List<Activity> activityList = QcxApplication.getInstance().getActivityList();
        for (int i = 0; i < activityList.size(); i++) {
            Activity ac = activityList.get(i);
            if (ac instanceof QcxUpdatePhoneActivity || ac instanceof QcxUpdatePhoneInfoActivity) {
                ac.finish();
            }
        }
        finish();
    }

    private void showCaptchaDialog() {
        new QcxTencentImageCodeDialog().getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
            @Override
            public void onClick(TencentImageCode tencentImageCode) {
                // Setting the flag before the captcha check blocks further taps until mesSuccess
                // starts the countdown or mesFail clears the flag.
                isSend = true;
                registerPresenter.checkCaptchaResult(codeCheckType, areaCode, tencentImageCode.ticket, tencentImageCode.randstr, phone);
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void getCodeFromNet() {
        // Ignores taps while a countdown runs or a request is pending.
        if (isSend)
            return;
        showCaptchaDialog();
    }

    /**
     * 倒计时
     */
    private void countDown() {
        if (timer != null) {
            // Cancelling prevents two timers from writing to tv_getCode and the flag at once.
            timer.cancel();
        }
        // Runs for 60000 ms with ticks about every second. For example, 59500 ms left shows 59,
        // because of integer division by 1000.
        timer = new CountDownTimer(60000, 999) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so the flag stays true throughout the countdown.
                isSend = true;
                String text = String.format(Locale.CHINA, getString(R.string.cide_check_cf), millisUntilFinished / 1000);
                tv_getCode.setText(text);
                tv_getCode.setTextColor(0xffc8c9cc);
            }

            @Override
            public void onFinish() {
                // Unlocks resending and restores the get-code text and its color.
                isSend = false;
                tv_getCode.setText(getString(R.string.obtain_verification));
                tv_getCode.setTextColor(0xff4186e7);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops ticks from touching views after the activity is gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Shows the same confirmation as the close image instead of leaving immediately.
        new QcxBottomDialog().setTitle(getString(R.string.code_check_yc))
                .setLeftText(getString(R.string.code_check_wait), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText(getString(R.string.code_check_finish), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
    }
}
