/*
 * The chosen area code lives in one field, which the label, the captcha request and the hand-off
 * bundle all read, so a pick made in the region picker reaches every later step. The phone number
 * is not stored; it is read fresh and trimmed from its field each time. The presenter answers
 * through IRegisterView: mesSuccess moves on to the code screen, and each failure callback only
 * shows its message as a toast.
 */
package com.dalmeren.qutaxi.views.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.RegisterPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Registration, first step: the phone number (with its area code) and an optional invite code.
 * After the captcha the SMS code is sent (type 1), and QcxCodeCheckActivity takes the code and
 * registers the account.
 */
public class QcxRegisterActivity extends BaseActivity implements IRegisterView {

    /**
     * Filled by activityComponent.inject in onInject; reading it before then gives null.
     */
    @Inject
    RegisterPresenter registerPresenter;
    @BindView(R.id.qcx_register_area_code)
    TextView qcx_register_area_code;
    @BindView(R.id.qcx_register_phone_et)
    EditText qcx_register_phone_et;
    @BindView(R.id.qcx_register_invite_et)
    EditText qcx_register_invite_et;

    /**
     * Always held with a leading plus, both here and after a pick, e.g. a picked code 44 becomes
     * +44.
     */
    private String areaCodeNumber = "+86";

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_register;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the presenter to the base activity's presenter field, which inject must already
        // have filled.
        presenter = registerPresenter;
    }

    @Override
    protected void initViews() {
        qcx_register_area_code.setText(areaCodeNumber);
    }

    @OnClick({R.id.qcx_register_finish_image, R.id.qcx_register_area_code, R.id.qcx_register_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qcx_register_finish_image:
                finish();
                break;
            case R.id.qcx_register_area_code:
                try {
                    // The region list is loaded on every tap, before the picker opens; a read or
                    // parse failure is rethrown unchecked, so it ends the app rather than being
                    // shown.
                    CountryOrRegion.load(this);
                } catch (IOException | JSONException e) {
                    throw new RuntimeException(e);
                }
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        // A pick replaces both the field and the label, so the value sent later
                        // matches what the user sees.
                        areaCodeNumber = "+" + countryOrRegion.code;
                        qcx_register_area_code.setText(areaCodeNumber);
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
                break;
            case R.id.qcx_register_get_code:
                // Checks the trimmed text, so a phone field holding only spaces counts as empty.
                if (TextUtils.isEmpty(phone())) {
                    showToast(getString(R.string.qcx_phone_num_hint));
                    return;
                }
                new QcxTencentImageCodeDialog().getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
                    @Override
                    public void onClick(TencentImageCode tencentImageCode) {
                        // phone() is read when the captcha completes, not when the button was
                        // tapped, so the number sent is whatever the field holds at that moment.
                        registerPresenter.checkCaptchaResult(1, areaCodeNumber, tencentImageCode.ticket, tencentImageCode.randstr, phone());
                    }
                }).show(getSupportFragmentManager(), "");
                break;
        }
    }

    private String phone() {
        return qcx_register_phone_et.getText().toString().trim();
    }

    @Override
    public void mesSuccess() {
        showToast(getString(R.string.code_check_fs));
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone());
        bundle.putString("areaCode", areaCodeNumber);
        // Type 1 matches the type sent with the captcha check.
        bundle.putInt("type", 1);
        // An empty invite field is passed on as an empty string, not left out.
        bundle.putString("inviteCode", qcx_register_invite_et.getText().toString().trim());
        ActivityJumpUtil.next(this, QcxCodeCheckActivity.class, bundle, -1);
    }

    @Override
    public void mesFail(String msg) {
        showToast(msg);
    }

    @Override
    public void registerSuccess(RespLogin respLogin) {
    }

    @Override
    public void registerFail(String msg) {
        showToast(msg);
    }

    @Override
    public void loginSuccess(RespLogin respLogin) {
    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
    }

    @Override
    public void resetSuccess(RespLogin respLogin) {
    }

    @Override
    protected void onDestroy() {
        // Releases the region data loaded for the area-code picker.
        CountryOrRegion.destroy();
        super.onDestroy();
    }
}
