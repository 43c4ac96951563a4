/*
 * Second step of changing the phone number: the user picks a country code, types the new number
 * and passes a captcha dialog, after which SetPasswordPresenter requests a verification code for
 * that number. areaCodeNumber starts as "+86" and is replaced by each pick from the region list.
 * getValidCodeSuccess forwards the same number, area code and type 4 to QcxCodeCheckActivity. The
 * button background only reflects whether the field has text, and the click handler checks for
 * emptiness again on its own.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.model.bean.TencentImageCode;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.login.ISetPasswordView;
import com.dalmeren.qutaxi.views.login.QcxCodeCheckActivity;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

public class QcxUpdatePhoneInfoActivity extends BaseActivity implements ISetPasswordView {
    @Inject
    SetPasswordPresenter setPasswordPresenter;
    @BindView(R.id.update_phone_user_et)
    EditText update_phone_user_et;
    @BindView(R.id.update_phone_area_code)
    TextView update_phone_area_code;
    @BindView(R.id.update_phone_button)
    Button update_phone_button;

    //区号，默认面86
    private String areaCodeNumber = "+86";

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_update_phone;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also registers the presenter as the base activity's presenter.
        presenter = setPasswordPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(""); //设置tittle
        titleView.get().setSimpleBack();  //设置返回键的点击操作

        // Attached once here, after which every edit updates the button background; before the
        // first edit the layout's background applies.
        EditTextListener();  // 输入框监听
    }

    @OnClick({R.id.update_phone_area_code, R.id.update_phone_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_phone_area_code:
                try {
                    // Runs again on each tap. An IOException or JSONException is rethrown
                    // unchecked, so the click ends with an exception and no picker opens.
                    CountryOrRegion.load(QcxUpdatePhoneInfoActivity.this);  //加载所有区域信息
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        int flag = countryOrRegion.flag;
                        // The label and the stored code change together; for example, a pick with
                        // code 44 shows and stores "+44".
                        update_phone_area_code.setText("+" + countryOrRegion.code);
                        areaCodeNumber = "+" + countryOrRegion.code;
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");  //点特区号，弹出区号列表

                break;
            case R.id.update_phone_button:
                //获取验证码，需要滑动验证
                if (TextUtils.isEmpty(update_phone_user_et.getText().toString()))
                    showToast(getString(R.string.qcx_phone_num_hint));
                else
                    showCaptchaDialog();
                break;
        }
    }

    private void EditTextListener() {
        update_phone_user_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCheckProtocolImg();
            }
        });
    }

    /**
     * 设置获取验证码的变化
     */
    private void setCheckProtocolImg() {
        // Runs after every edit: a non-empty field gets the yes background and an empty one gets
        // the no background.
        if (update_phone_user_et.getText().toString().length() != 0 && !TextUtils.isEmpty(update_phone_user_et.getText().toString()))
            update_phone_button.setBackgroundResource(R.drawable.qcx_login_button_yes);
        else
            update_phone_button.setBackgroundResource(R.drawable.qcx_login_button_no);
    }

    /**
     * 获取手机验证码
     */
    private void showCaptchaDialog() {
        // After the captcha, its ticket and randstr are sent with request type 4, the area code
        // and the trimmed number; success comes back through getValidCodeSuccess.
        new QcxTencentImageCodeDialog().getReturnData(new QcxTencentImageCodeDialog.TencentImageCodeListener() {
            @Override
            public void onClick(TencentImageCode tencentImageCode) {
                setPasswordPresenter.getValidCode(4, areaCodeNumber, tencentImageCode.ticket, tencentImageCode.randstr, update_phone_user_et.getText().toString().trim());
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * On failure the message is shown and the screen stays, so the user can ask for a code again.
     */
    @Override
    public void updatePasswordFail(String msg) {
        showToast(msg);
    }

    @Override
    public void updatePasswordSuccess(RespLogin info) {
    }

    @Override
    public void getValidCodeSuccess() {
        showToast(getString(R.string.code_check_fs));
        //验证码获取成功，可以跳转到下一个页面
        Bundle bundle = new Bundle();
        // The number is read from the field again at this point, so an edit made after the request
        // changes what is forwarded.
        bundle.putString("phone", update_phone_user_et.getText().toString().trim());
        bundle.putString("areaCode", areaCodeNumber);
        // The same 4 that was passed to getValidCode.
        bundle.putInt("type", 4);
        ActivityJumpUtil.next(this, QcxCodeCheckActivity.class, bundle, -1);
    }

    @Override
    protected void onDestroy() {
        // CountryOrRegion.destroy runs before the base onDestroy, matching the load done on each
        // area-code tap.
        CountryOrRegion.destroy();
        super.onDestroy();
    }
}
