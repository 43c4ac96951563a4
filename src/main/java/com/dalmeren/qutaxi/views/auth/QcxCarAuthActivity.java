/*
 * Shows the user's certification progress as a row of status buttons and routes taps to the
 * screens that collect each item. After injection, initViews picks the reward text and an optional
 * notice dialog from values cached in SpUtils. onStart then asks CarAuthPresenter for auth and
 * audit info, and the two ICarAuthView success callbacks restyle the buttons from the returned
 * status codes. Photo entries pass through a shared ConstantString.getRealName gate and a camera
 * permission check before opening CameraGuideActivity with a type code.
 */
package com.dalmeren.qutaxi.views.auth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCarAuthReadDialog;
import com.dalmeren.qutaxi.model.bean.CarAuthBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.auth.CarAuthPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.CameraGuideActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCarPhoneActivity;
import com.dalmeren.qutaxi.views.auth.camera.QcxCommutingActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.util.Locale;

import javax.inject.Inject;

public class QcxCarAuthActivity extends BaseActivity implements ICarAuthView {


    /**
     * Filled by injection in onInject and then copied into the inherited presenter field.
     */
    @Inject
    CarAuthPresenter carAuthPresenter;
    @BindView(R.id.car_auth_award_tv)
    TextView car_auth_award_tv;
    @BindView(R.id.car_auth_tq_bt)
    TextView car_auth_tq_bt;
    @BindView(R.id.car_auth_name_bt)
    TextView car_auth_name_bt;
    @BindView(R.id.car_auth_jsz_bt)
    TextView car_auth_jsz_bt;
    @BindView(R.id.car_auth_csz_bt)
    TextView car_auth_csz_bt;
    @BindView(R.id.car_auth_cl_bt)
    TextView car_auth_cl_bt;
    @BindView(R.id.car_auth_tv_)
    TextView car_auth_tv_;


    @Override
    protected void onInject() {
        // Injection must run before the assignment below, otherwise presenter would be set to
        // null.
        activityComponent.inject(this);
        presenter = carAuthPresenter;
    }

    @Override
    protected void onStart() {
        // Both requests run on every start rather than once, so the statuses are fetched again
        // whenever the user comes back from a screen this one opened.
        super.onStart();

        carAuthPresenter.getAuthInfo();

        carAuthPresenter.getAuditInfo();

    }

    @Override
    protected void initViews() {
        // With no cached config, nothing below runs and the award text and notice keep their
        // layout defaults.
        UserConfigsBean bean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
        if (null != bean) {
            UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            // A missing user-info entry is treated the same as a user whose isDriver is false.
            if (userAllInfoViewBean == null || !userAllInfoViewBean.isDriver) {
                QcxCarAuthReadDialog dialog = new QcxCarAuthReadDialog();
                dialog.show(getSupportFragmentManager(), "");
                car_auth_tv_.setVisibility(View.VISIBLE);
                // The reward is looked up under key "2" and formatted with Locale.CHINA whatever
                // the device locale.
                car_auth_award_tv.setText(String.format(Locale.CHINA, getString(R.string.car_auth_complete), bean.cpleReward.get("2")));
            } else {
                car_auth_award_tv.setText(String.format(Locale.CHINA, getString(R.string.car_auth_cple), bean.cpleReward.get("2")));
                car_auth_tv_.setVisibility(View.GONE);
            }
        }

    }

    /**
     * type is 1 when called from backIdCard and 2 from businessLicensePortrait, and it is
     * forwarded to CameraGuideActivity under the "type" key.
     */
    private void takePhoto(int type) {


        // When the gate returns false, neither the permission request nor the guide screen
        // happens.
        if (!ConstantString.getRealName(this, getSupportFragmentManager())) {
            return;
        }


        // On this path the method only asks for CAMERA with request code 18 and opens nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.
                    permission.CAMERA}, 18);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            ActivityJumpUtil.next(this, CameraGuideActivity.class, bundle, -1);
        }
    }


    public void carAuthFinish(View view) {

        finish();
    }

    public void carAuthSetting(View view) {

        ActivityJumpUtil.next(this, QcxCommutingActivity.class, false);
    }

    /**
     * Opens RealNameActivity directly, without the getRealName gate the photo entries use.
     */
    public void frontIdCard(View view) {

        ActivityJumpUtil.next(this, RealNameActivity.class, false);
    }

    public void backIdCard(View view) {

        takePhoto(1);
    }

    public void businessLicensePortrait(View view) {

        takePhoto(2);
    }

    /**
     * Uses the same gate as takePhoto but skips the camera permission check before opening
     * QcxCarPhoneActivity.
     */
    public void businessLicenseLandscape(View view) {

        if (!ConstantString.getRealName(this, getSupportFragmentManager())) {
            return;
        }

        ActivityJumpUtil.next(this, QcxCarPhoneActivity.class, false);
    }

    /**
     * Only a toast is shown, and the buttons keep whatever state they had before.
     */
    @Override
    public void getAuditInfoFail(String msg) {


        showToast(msg);

    }

    /**
     * Each of the three status codes is mapped the same way: 0 or 3 gives the car_auth_go_rz text,
     * clickable, in solid blue; 1 gives balance_adapter_ing, disabled; any other value gives
     * car_auth_certified, disabled. The disabled colour "#805778FF" is the same blue with alpha
     * 0x80 (128 of 255), about half opacity. For example, vehicleStatus 2 matches neither of the
     * first two tests and shows as certified.
     */
    @Override
    public void getAuditInfoSuccess(CarAuthBean bean) {

        if (bean.driverLicenseStatus == 0 || bean.driverLicenseStatus == 3) {
            car_auth_jsz_bt.setText(R.string.car_auth_go_rz);
            car_auth_jsz_bt.setClickable(true);
            car_auth_jsz_bt.setTextColor(Color.parseColor("#5778FF"));
            car_auth_jsz_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff);
        } else if (bean.driverLicenseStatus == 1) {
            car_auth_jsz_bt.setText(getString(R.string.balance_adapter_ing));
            car_auth_jsz_bt.setClickable(false);
            car_auth_jsz_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_jsz_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        } else {
            car_auth_jsz_bt.setText(R.string.car_auth_certified);
            car_auth_jsz_bt.setClickable(false);
            car_auth_jsz_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_jsz_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        }

        if (bean.vehicleLicenseStatus == 0 || bean.vehicleLicenseStatus == 3) {
            car_auth_csz_bt.setText(R.string.car_auth_go_rz);
            car_auth_csz_bt.setClickable(true);
            car_auth_csz_bt.setTextColor(Color.parseColor("#5778FF"));
            car_auth_csz_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff);
        } else if (bean.vehicleLicenseStatus == 1) {
            car_auth_csz_bt.setText(getString(R.string.balance_adapter_ing));
            car_auth_csz_bt.setClickable(false);
            car_auth_csz_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_csz_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        } else {
            car_auth_csz_bt.setText(R.string.car_auth_certified);
            car_auth_csz_bt.setClickable(false);
            car_auth_csz_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_csz_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        }

        if (bean.vehicleStatus == 0 || bean.vehicleStatus == 3) {
            car_auth_cl_bt.setText(R.string.car_auth_go_rz);
            car_auth_cl_bt.setClickable(true);
            car_auth_cl_bt.setTextColor(Color.parseColor("#5778FF"));
            car_auth_cl_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff);
        } else if (bean.vehicleStatus == 1) {
            car_auth_cl_bt.setText(getString(R.string.balance_adapter_ing));
            car_auth_cl_bt.setClickable(false);
            car_auth_cl_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_cl_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        } else {
            car_auth_cl_bt.setText(R.string.car_auth_certified);
            car_auth_cl_bt.setClickable(false);
            car_auth_cl_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_cl_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
        }
    }

    @Override
    public void getAuthInfoFail(String msg) {

        showToast(msg);
    }

    /**
     * Stages 0, 1 and 5 show car_auth_go_rz, and stages 2, 3 and 6 show shopping_order_goPay; both
     * of these stay clickable in solid blue. Any other stage, such as 4, shows as certified and
     * disabled.
     */
    @Override
    public void getAuthInfoSuccess(RealNameBean bean) {

        if (bean.authStage == 0 || bean.authStage == 1 || bean.authStage == 5) {

            car_auth_name_bt.setText(R.string.car_auth_go_rz);
            car_auth_name_bt.setTextColor(Color.parseColor("#5778FF"));
            car_auth_name_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff);
            car_auth_name_bt.setClickable(true);
        } else if (bean.authStage == 2 || bean.authStage == 3 || bean.authStage == 6) {

            car_auth_name_bt.setText(getString(R.string.shopping_order_goPay));
            car_auth_name_bt.setTextColor(Color.parseColor("#5778FF"));
            car_auth_name_bt.setBackgroundResource(R.drawable.qcx_bg_5778ff);
            car_auth_name_bt.setClickable(true);
        } else {
            car_auth_name_bt.setText(R.string.car_auth_certified);
            car_auth_name_bt.setTextColor(Color.parseColor("#805778FF"));
            car_auth_name_bt.setBackgroundResource(R.drawable.qcx_bg_805778ff);
            car_auth_name_bt.setClickable(false);
        }


    }

    /**
     * Layout that supplies every view bound above.
     */
    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_car_auth;
    }
}
