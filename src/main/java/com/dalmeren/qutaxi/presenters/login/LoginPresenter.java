/*
 * Drives the login screen: it requests an SMS verification code and performs password login
 * through ApiWrapper, then reports each outcome to the attached ILoginView. Both calls run on the
 * IO scheduler and deliver results on the Android main thread, each with a success and a failure
 * callback. attachView must come first, since the subscribers and callbacks use loginView.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.ILoginView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter implements ILoginPresenter {

    public static final String LOG_TAG = "LoginPresenter";

    /**
     * Assigned only by attachView; both requests read it.
     */
    private ILoginView loginView;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the given view is not an ILoginView.
        loginView = (ILoginView) view;
    }

    /**
     * 获取短信验证码
     *
     * @param type
     * @param areaCode
     * @param ticket
     * @param randstr
     * @param phone
     */
    @Override
    public void getValidCode(int type,String areaCode,String ticket, String randstr, String phone) {

        // type, areaCode, ticket, randstr and phone are passed through to sendSms unchanged and in
        // the same order.
        ApiWrapper.getInstance().sendSms(type,areaCode,ticket, randstr, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(loginView
                ) {
                    @Override
                    public void onNext(Object obj) {
                        // BaseSubscriber's onNext runs first; the reply object itself is not read,
                        // and its arrival alone counts as success.
                        super.onNext(obj);
                        loginView.codeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view receives the throwable's message, which is null when the error
                        // carries none.
                        loginView.codeFail(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }

    @Override
    public void login(String areaCode, String phone, String password, double longitude, double latitude) {
        ApiWrapper.getInstance().login(areaCode, phone, password, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(loginView) {
                    @Override
                    public void onNext(RespLogin bean) {
                        super.onNext(bean);
                        // The RespLogin from the server is handed to the view as is; this
                        // presenter keeps nothing from it.
                        loginView.loginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with the SMS request, the failure message can be null.
                        loginView.loginFail(e.getMessage());
                    }
                });
    }

}
