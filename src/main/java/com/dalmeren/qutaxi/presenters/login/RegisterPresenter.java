/*
 * Handles the registration flow through ApiWrapper: sending an SMS code, registering with that
 * code and an invite code, logging in by code, and resetting by code, with results sent to the
 * attached IRegisterView. Each request subscribes on the IO scheduler and observes on the Android
 * main thread, and BaseSubscriber's callback runs before the view's. attachView must be called
 * before any request, because every subscriber is built with registerView.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.IRegisterView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter implements IRegisterPresenter {

    public static final String LOG_TAG = "RegisterPresenter";
    /**
     * Shared by all four requests; set only in attachView.
     */
    private IRegisterView registerView;

    @Inject
    public RegisterPresenter() {
    }


    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view does not implement IRegisterView.
        registerView = (IRegisterView) view;
    }

    /**
     * 开始验证手机号
     *
     * @param type
     * @param areaCode
     * @param ticket
     * @param randstr
     * @param phone
     */
    @Override
    public void checkCaptchaResult(int type, String areaCode, String ticket, String randstr, String phone) {
        // Uses the same sendSms call as the login and password screens; only the view callbacks
        // differ.
        ApiWrapper.getInstance().sendSms(type, areaCode, ticket, randstr, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(registerView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The reply content is not used; mesSuccess only signals that the code
                        // request went through.
                        registerView.mesSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message passed on can be null if the throwable has none.
                        registerView.mesFail(e.getMessage());
                    }
                });
    }

    @Override
    public void register(String areaCode, String phone, int code, String inviteCode) {
        // Arguments go in the order areaCode, phone, code, inviteCode, with code as an int.
        ApiWrapper.getInstance().register(areaCode,phone,code,inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        // Registration answers with a RespLogin, the same type that login and
                        // reset return.
                        registerView.registerSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure message can be null when the error carries none.
                        registerView.registerFail(e.getMessage());
                    }
                });
    }

    /**
     * 登录
     *
     * @param areaCode
     * @param phone
     * @param code
     * @param lng
     * @param lat
     */
    @Override
    public void login(String areaCode, String phone, int code, double lng, double lat) {
        // code is an int here and is passed to ApiWrapper.login as an int.
        ApiWrapper.getInstance().login(areaCode,phone,code,lng,lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        // Login by code also yields a RespLogin, but it is delivered through
                        // loginSuccess rather than registerSuccess.
                        registerView.loginSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view gets the throwable's message, possibly null.
                        registerView.loginFail(e.getMessage());
                    }
                });

    }

    @Override
    public void reset(String phone, String areaCode, String code) {
        // This call takes phone before areaCode, unlike the areaCode-first order of the other
        // requests here, so the argument order must be kept.
        ApiWrapper.getInstance().reset(phone,areaCode,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        // A successful reset also returns a RespLogin, passed straight to the
                        // view.
                        registerView.resetSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber handles a failed reset; the view has no
                        // reset-specific failure callback.
                        super.onError(e);

                    }
                });
    }

    @Override
    public void detachView() {

    }
}
