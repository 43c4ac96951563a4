/*
 * The screen acts in two steps: submit only opens a confirming bottom dialog, and the request is
 * sent only from that dialog's right button. cancellation reads the stored user, sends the call on
 * an IO thread and handles the answer on the main thread, then closes this screen.
 */
package com.dalmeren.qutaxi.views.login;

import android.view.View;

import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxDeleteBottomDialog;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account cancellation, opened from the settings: it tells what cancelling means and, once the
 * user confirms, cancels the account of the stored user (its phone and area code). Afterwards the
 * login data is cleared and the login screen opens over home, as in SetActivity.
 */
public class UserCancelActivity extends BaseActivity {

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_user_cancel;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.user_Cancel));
        titleView.get().setSimpleBack();
    }

    @OnClick(R.id.user_cancel_submit)
    void submit(View view) {
        new QcxDeleteBottomDialog().setTitle(getString(R.string.user_Cancel))
                .setContent(getString(R.string.user_Cancel_content))
                .setLeftText(getString(R.string.recharge_qx), new QcxDeleteBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxDeleteBottomDialog dialog) {
                        // The left button only closes the dialog; nothing is sent.
                        dialog.dismiss();
                    }
                }).setRightText(getString(R.string.user_Cancel_tv), new QcxDeleteBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxDeleteBottomDialog dialog) {
                        // The dialog is closed first; the request then runs without it on screen.
                        dialog.dismiss();
                        cancellation();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    private void cancellation() {
        // The user is read from stored data under this key; phone and phoneArea from it identify
        // the account to cancel.
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (user == null) {
            // With no stored user nothing is sent; the base activity's login check runs instead.
            checkAndShowLogin();
            return;
        }
        ApiWrapper.getInstance().cancellation(user.phone, user.phoneArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        // super.onNext runs before this screen reacts. Only onNext is overridden,
                        // so an error is handled by BaseSubscriber alone.
                        super.onNext(o);
                        showToast(getString(R.string.user_remove));
                        ConstantString.removePreferences();
                        BroadcastManager.getInstance(UserCancelActivity.this).sendBroadcast("driver_passenger_type");
                        // Home is started before login, so login sits on top and going back from
                        // it lands on home.
                        ActivityJumpUtil.next(UserCancelActivity.this, HomeActivity.class);
                        ActivityJumpUtil.next(UserCancelActivity.this, QcxLoginActivity.class);
                        // Closing this screen keeps it out of the stack under home and login.
                        finish();
                    }
                });
    }
}
