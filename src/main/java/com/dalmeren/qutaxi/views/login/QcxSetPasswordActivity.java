/*
 * Runs the screen where a user replaces a given initial password with a new one, using the phone,
 * area code and initial password passed in as intent extras. Two password fields each have an eye
 * icon that toggles masking, and text watchers on both refresh the submit button's background
 * after every edit. Submit checks the input in a fixed order and only then hands it to
 * SetPasswordPresenter.updatePassword, which answers through updatePasswordSuccess or
 * updatePasswordFail. On success the returned user info, token and phone are stored through
 * SpUtils and HomeActivity opens. Pressing back or the image view instead shows a confirm dialog
 * whose confirm button also opens HomeActivity, without a password change.
 */
package com.dalmeren.qutaxi.views.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.PassengersAndOwnerSelectDialog;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;

import javax.inject.Inject;

public class QcxSetPasswordActivity extends BaseActivity implements ISetPasswordView {

    /**
     * These view fields are filled in by QcxSetPasswordActivity_ViewBinding from the layout ids
     * and set back to null by its unbind.
     */
    @BindView(R.id.set_pass_init)
    TextView set_pass_init;
    @BindView(R.id.qcx_set_password)
    EditText qcx_set_password;
    @BindView(R.id.qcx_set_pass_status)
    ImageView qcx_set_pass_status;
    @BindView(R.id.qcx_set_password_re)
    EditText qcx_set_password_re;
    @BindView(R.id.cx_set_pass_status1)
    ImageView cx_set_pass_status1;
    @BindView(R.id.cx_set_pass_submit)
    TextView cx_set_pass_submit;
    /**
     * phone, areaCode and initPwd are read from intent extras in initViews and passed unchanged to
     * updatePassword; each stays null if its extra is absent.
     */
    private String phone;
    private String areaCode;
    private String initPwd;
    /**
     * True means the matching field masks its text; each click on its eye icon flips the flag and
     * then reapplies icon and transformation together.
     */
    private boolean isPasswordHide = true,isRePasswordHide = true;


    /**
     * Assigned by QcxSetPasswordActivity_MembersInjector when activityComponent.inject runs.
     */
    @Inject
    SetPasswordPresenter setPasswordPresenter;
    @Override
    protected void onInject() {
        // Injection has to come first, because the next line copies the injected presenter into
        // the base class's presenter field.
        activityComponent.inject(this);
        presenter = setPasswordPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_set_password;
    }

    @Override
    protected void initViews() {
        if(getIntent() != null){
            phone = getIntent().getStringExtra("phone");
            areaCode = getIntent().getStringExtra("areaCode");
            initPwd = getIntent().getStringExtra("initPwd");
        }
        set_pass_init.setText(getString(R.string.set_password_cs) + initPwd);
        // Both watchers call setBtnBackground after every edit, so the button reflects the current
        // contents of both fields whichever one changed.
        qcx_set_password.addTextChangedListener(new TextWatcher(){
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
        qcx_set_password_re.addTextChangedListener(new TextWatcher(){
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
    }

    /**
     * One handler serves all four views; the switch on the clicked id picks the action, and any
     * other id does nothing.
     */
    @OnClick({R.id.qcx_set_pass_image, R.id.qcx_set_pass_status, R.id.cx_set_pass_status1, R.id.cx_set_pass_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qcx_set_pass_status:
                // Flip first, then redraw, so the icon and masking always match the new flag
                // value.
                isPasswordHide = !isPasswordHide;
                setPasswordStatusView();
                break;
            case R.id.cx_set_pass_status1:
                isRePasswordHide = !isRePasswordHide;
                setRePasswordStatusView();
                break;
            // The checks run in order and the first failure shows its toast and returns: empty
            // password, then shorter than 8 after trimming (for example "abc1234" is 7), then
            // empty confirmation, then a mismatch.
            case R.id.cx_set_pass_submit:
                if(qcx_set_password.getText().toString().trim().length() == 0){
                    showToast(getString(R.string.login_pass_ts));
                    return;
                }
                if(qcx_set_password.getText().toString().trim().length() < 8){
                    showToast(getString(R.string.reset_password_8));
                    return;
                }
                if(qcx_set_password_re.getText().toString().trim().length() == 0){
                    showToast(getString(R.string.reset_password_please_again));
                    return;
                }
                // Both sides are trimmed before comparing, so "abcdefgh " and "abcdefgh" count as
                // equal and the trimmed value is what gets sent.
                if(!qcx_set_password.getText().toString().trim().equals(qcx_set_password_re.getText().toString().trim())){
                    showToast(getString(R.string.reset_password_byz));
                    return;
                }
                // The result comes back asynchronously through updatePasswordSuccess or
                // updatePasswordFail rather than as a return value.
                setPasswordPresenter.updatePassword(qcx_set_password.getText().toString().trim(),initPwd,phone,areaCode);
                break;
            case R.id.qcx_set_pass_image:
                // Confirm dismisses the dialog, opens HomeActivity and finishes this screen;
                // cancel only dismisses, leaving the user here.
                new PassengersAndOwnerSelectDialog().setSelectListener(new PassengersAndOwnerSelectDialog.CarNewSelectListener() {
                    @Override
                    public void onSelectSure(PassengersAndOwnerSelectDialog dialog) {
                        dialog.dismiss();
                        ActivityJumpUtil.next(QcxSetPasswordActivity.this,HomeActivity.class);
                        finish();
                    }

                    @Override
                    public void onSelectCancel(PassengersAndOwnerSelectDialog dialog) {
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }

    }
    /**
     * Masked state uses PasswordTransformationMethod with the "no" icon; shown state uses
     * HideReturnsTransformationMethod with the "yes" icon.
     */
    private void setPasswordStatusView() {
        if(isPasswordHide){
            qcx_set_pass_status.setImageResource(R.mipmap.qcx_login_passwrd_image_no);
            qcx_set_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            qcx_set_pass_status.setImageResource(R.mipmap.qcx_login_passwrd_image_yes);
            qcx_set_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Swapping the transformation can move the cursor, so a focused field gets it put back at
        // the end of its text.
        if (qcx_set_password.isFocused()) {
            qcx_set_password.setSelection(qcx_set_password.getText().length());
        }
    }
    /**
     * Same as setPasswordStatusView, but for the confirmation field and its own flag and icon.
     */
    private void setRePasswordStatusView() {
        if(isRePasswordHide){
            cx_set_pass_status1.setImageResource(R.mipmap.qcx_login_passwrd_image_no);
            qcx_set_password_re.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            cx_set_pass_status1.setImageResource(R.mipmap.qcx_login_passwrd_image_yes);
            qcx_set_password_re.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (qcx_set_password_re.isFocused()) {
            qcx_set_password_re.setSelection(qcx_set_password_re.getText().length());
        }
    }
    /**
     * Only the look changes; the button stays clickable, and onClick still validates. A field
     * holding only spaces trims to length 0 and counts as empty.
     */
    private void setBtnBackground() {
        if(qcx_set_password.getText().toString().trim().length() != 0 && qcx_set_password_re.getText().toString().trim().length() != 0){
            cx_set_pass_submit.setBackgroundResource(R.drawable.qcx_login_button_yes);
        }else{
            cx_set_pass_submit.setBackgroundResource(R.drawable.qcx_login_button_no);
        }
    }

    @Override
    public void updatePasswordFail(String erroMessage) {
        showToast(erroMessage);
    }

    @Override
    public void updatePasswordSuccess(RespLogin bean) {
        SpUtils.putDataBean("Qcx_User_Info", bean.userInfoDTO);
        SpUtils.putPreferences("Qcx_User_Info_Token", bean.token);
        SpUtils.putPreferences("Qcx_User_Info_phone", bean.userInfoDTO.phone);
        ActivityJumpUtil.next(QcxSetPasswordActivity.this, HomeActivity.class);
        finish();
    }

    @Override
    public void getValidCodeSuccess() {

    }
    @Override
    public void onBackPressed() {
        new PassengersAndOwnerSelectDialog().setSelectListener(new PassengersAndOwnerSelectDialog.CarNewSelectListener() {
            @Override
            public void onSelectSure(PassengersAndOwnerSelectDialog dialog) {
                dialog.dismiss();
                ActivityJumpUtil.next(QcxSetPasswordActivity.this,HomeActivity.class);
                finish();
            }

            @Override
            public void onSelectCancel(PassengersAndOwnerSelectDialog dialog) {
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "");
    }
}
