/*
 * Collects a six-digit payment password through a PwdEditText in several steps. Setting a password
 * takes two matching entries. Changing one first takes the old password and then two matching new
 * entries. The current step is known only from which of onePayPass, twoPayPass and updataPayPass
 * are non-empty. The text watcher moves to the next step each time the field holds six characters.
 * On a matching second entry it asks the presenter to set the password, reset it (when
 * forgot-password extras are present) or update it, and results return through setPayPwdSuccess or
 * setPayPwdFail. The title-bar back arrow and the system back button use the same leave-or-confirm
 * logic.
 */
package com.dalmeren.qutaxi.views.mine;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.mine.PayCodePresenter;
import com.dalmeren.qutaxi.utils.PwdEditText;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.login.QcxForgetPassActivity;
import com.dalmeren.qutaxi.views.login.QcxForgetPassIdActivity;

import java.util.List;

import javax.inject.Inject;

public class QcxPayCodeActivity extends BaseActivity implements IPayCodeView {
    public final static int TYPE_SET_PASSWORD = 0;//设置密码
    public final static int TYPE_CHANGE_PASSWORD = 1;//修改密码

    @BindView(R.id.pay_code_title)
    TextView pay_code_title;

    @BindView(R.id.pay_code_con)
    TextView pay_code_con;

    @BindView(R.id.pay_code_et)
    PwdEditText pivCodeLogin;

    @Inject
    PayCodePresenter payCodePresenter;

    private String onePayPass;//第一次密码
    private String twoPayPass;//第二次密码
    private String updataPayPass;//修改时输入的原密码
    /**
     * Read from the "type" extra. Any value other than TYPE_SET_PASSWORD, including values above
     * 1, takes the change-password path.
     */
    private int type;

    /**
     * A non-empty forget_pass_name makes the final set step call resetPayPwd with the id and
     * smsCode instead of setPayPwd.
     */
    private String forget_pass_name;
    private String forget_pass_id;
    private String smsCode;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_pay_code;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Must come after inject, because payCodePresenter is null until the component fills it.
        presenter = payCodePresenter;
    }

    @Override
    protected void initViews() {
        // If the intent has no extras, type stays 0, so the screen acts as set-password. The
        // forgot-password fields also stay null, so setPayPwd is chosen.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            forget_pass_name = getIntent().getStringExtra("forget_pass_name");
            forget_pass_id = getIntent().getStringExtra("forget_pass_id");
            smsCode = getIntent().getStringExtra("smsCode");
        }
        if (type == TYPE_SET_PASSWORD) {
            pay_code_title.setText(getString(R.string.set_pay_pass));
            pay_code_con.setText(getString(R.string.set_pay_pass_please));
        } else {
            pay_code_title.setText(getString(R.string.update_pay_pass));
            pay_code_con.setText(R.string.update_pay_pass_please);
        }
        // Leaves at once if nothing has been entered yet, and otherwise asks for confirmation,
        // since the entry so far would be lost. Set mode checks onePayPass and change mode checks
        // updataPayPass, so an old password alone is enough to bring up the dialog.
        titleView.get().setLeftOpt(null, R.drawable.img_black_left_jiantou_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_SET_PASSWORD) {
                    if (StringUtil.isEmpty(onePayPass)) {
                        finish();
                    } else {
                        // The left button keeps the user on this screen. The right button
                        // dismisses the dialog and finishes without saving.
                        new QcxBottomDialog()
                                .setTitle(getString(R.string.set_pay_pass_select))
                                .setLeftText(getString(R.string.pay_code_jx), new QcxBottomDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxBottomDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setRightText(getString(R.string.pay_pass_no_set), new QcxBottomDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxBottomDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show(getSupportFragmentManager(), "");
                    }
                } else {
                    if (StringUtil.isEmpty(updataPayPass)) {
                        finish();
                    } else {
                        new QcxBottomDialog()
                                .setTitle(getString(R.string.update_pay_pass_select))
                                .setLeftText(getString(R.string.pay_code_jx), new QcxBottomDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxBottomDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setRightText(getString(R.string.update_pay_pass_no), new QcxBottomDialog.BottomListener() {
                                    @Override
                                    public void onClick(QcxBottomDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show(getSupportFragmentManager(), "");
                    }
                }

            }
        });
        pivCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when exactly six characters are present, and shorter input is ignored.
                // Every branch clears the field with setText(null), which calls this method again
                // with length 0, and that call does nothing.
                if (s.length() == 6) {
                    if (type == TYPE_SET_PASSWORD) {//设置支付密码
                        if (StringUtil.isEmpty(onePayPass)) {
                            // Example: typing 123456 stores it here, clears the field and prompts
                            // the user to enter the same code again.
                            onePayPass = s.toString();
                            pivCodeLogin.setText(null);
                            pay_code_con.setText(R.string.qcx_again);
                        } else {
                            twoPayPass = s.toString();
                            pivCodeLogin.setText(null);
                            // On a mismatch only a toast is shown. onePayPass keeps its value, so
                            // the next six digits are again compared with the first entry.
                            if (!onePayPass.equals(twoPayPass)) {
                                showToast(getString(R.string.qcx_again_byz));
                            } else {
                                if (StringUtil.isEmpty(forget_pass_name)) {// 设置支付密码时
                                    payCodePresenter.setPayPwd(onePayPass);
                                } else {//忘记密码时
                                    payCodePresenter.resetPayPwd(smsCode, forget_pass_name, forget_pass_id, onePayPass);
                                }
                            }
                        }

                    } else {//修改支付密码
                        // In change mode the first six digits are the old password. After that the
                        // title and prompt switch to the set-password texts for the new one.
                        if (StringUtil.isEmpty(updataPayPass)) {//修改原密码
                            updataPayPass = s.toString();
                            pivCodeLogin.setText(null);
                            pay_code_title.setText(getString(R.string.set_pay_pass));
                            pay_code_con.setText(getString(R.string.set_pay_pass_please));
                        } else {
                            if (StringUtil.isEmpty(onePayPass)) {//第一次输入新密码
                                onePayPass = s.toString();
                                pivCodeLogin.setText(null);
                                pay_code_con.setText(getString(R.string.qcx_again));
                            } else {//第二次再次输入新密码
                                twoPayPass = s.toString();
                                pivCodeLogin.setText(null);
                                if (!onePayPass.equals(twoPayPass)) {
                                    showToast(getString(R.string.qcx_again_byz));
                                } else {
                                    // twoPayPass equals onePayPass here, so the old password and
                                    // the confirmed new one are sent.
                                    payCodePresenter.updatePayPwd(updataPayPass, onePayPass);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Makes the same decision as the title-bar arrow. super is never called, so this screen closes
     * only through the explicit finish calls.
     */
    @Override
    public void onBackPressed() {
        if (type == TYPE_SET_PASSWORD) {
            if (StringUtil.isEmpty(onePayPass)) {
                finish();
            } else {
                new QcxBottomDialog()
                        .setTitle(getString(R.string.set_pay_pass_select))
                        .setLeftText(getString(R.string.pay_code_jx), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.pay_pass_no_set), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }
        } else {
            if (StringUtil.isEmpty(updataPayPass)) {
                finish();
            } else {
                new QcxBottomDialog()
                        .setTitle(getString(R.string.update_pay_pass_select))
                        .setLeftText(getString(R.string.pay_code_jx), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightText(getString(R.string.update_pay_pass_no), new QcxBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxBottomDialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * str is shown as given. This screen and any forgot-password screens are then closed, so the
     * user has to start over.
     */
    @Override
    public void setPayPwdFail(String str) {
        showToast(str);
        finishActivity();
        finish();
    }

    /**
     * finish only schedules the screen to close, so the code after it still runs.
     */
    @Override
    public void setPayPwdSuccess() {
        showToast(getString(R.string.pay_pass_success));
        finishActivity();
        finish();
        // Marks the cached user info as payable, so later reads see that a password exists. If
        // nothing is stored under Qcx_User_Info, nothing is written.
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userAllInfoViewBean == null) return;
        userAllInfoViewBean.isPayable = true;
        SpUtils.putDataBean("Qcx_User_Info", userAllInfoViewBean);

    }

    /**
     * Finishes any forgot-password screens still in the app's activity list, so they are not shown
     * again when this one closes.
     */
    private void finishActivity() {
        List<Activity> activities = QcxApplication.getInstance().getActivityList();
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (activity instanceof QcxForgetPassIdActivity || activity instanceof QcxForgetPassActivity) {
                activity.finish();
            }
        }
    }

}
