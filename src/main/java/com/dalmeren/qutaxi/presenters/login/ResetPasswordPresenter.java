/*
 * Backs the forgotten-password screen: first an SMS verification code is requested, then forgot
 * submits the new password together with that code. Both requests go through ApiWrapper on the IO
 * scheduler and report back to the attached IResetPasswordView on the Android main thread. Each
 * has its own success callback and a failure callback that carries the error message.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.IResetPasswordView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordPresenter implements IResetPasswordPresenter {

    public static final String LOG_TAG = "LoginPresenter";

    /**
     * Set only by attachView, which must run before either request.
     */
    private IResetPasswordView resetPasswordView;

    @Inject
    public ResetPasswordPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an IResetPasswordView.
        resetPasswordView = (IResetPasswordView) view;
    }

    @Override
    public void getValidCode(int type, String areaCode, String ticket, String randstr, String phone) {
        ApiWrapper.getInstance().sendSms(type, areaCode, ticket, randstr, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(resetPasswordView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The reply body is not read; reaching onNext alone counts as success.
                        resetPasswordView.mesSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure is passed as the throwable's message, which can be null.
                        resetPasswordView.mesFail(e.getMessage());
                    }
                });
    }

    @Override
    public void forgot(String areaCode, String phone, String password, String code) {
        // areaCode, phone, the new password and the SMS code are forwarded in that order.
        ApiWrapper.getInstance().forgot(areaCode,phone,password,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(resetPasswordView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The server reply is ignored; forgotSuccess carries no data.
                        resetPasswordView.forgotSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message may be null if the throwable has none.
                        resetPasswordView.forgotFail(e.getMessage());
                    }
                });
    }


    @Override
    public void detachView() {

    }
}
