package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.IRegisterView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for registration; every result goes to the view set by attachView.
 */
public class RegisterPresenter implements IRegisterPresenter {

    public static final String LOG_TAG = "RegisterPresenter";
    private IRegisterView registerView;

    @Inject
    public RegisterPresenter() {
    }


    @Override
    public void attachView(IView view) {
        // The cast fails if the view is not an IRegisterView.
        registerView = (IRegisterView) view;
    }

    /**
     * 开始验证手机号
     *
     * @param type
     * @param account
     * @param data
     * @param imei
     * @param key
     */
    @Override
    public void checkCaptchaResult(int type, String account, String data, String imei, String key) {
        // Runs on io and delivers on the main thread; registerView must already be attached or the
        // callback hits null.
        ApiWrapper.getInstance().sendSms(type, account, data, imei, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(registerView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // A successful SMS send is reported with mesSuccess; no payload is given
                        // to the view.
                        registerView.mesSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view gets the exception message, which may be null.
                        registerView.mesFail(e.getMessage());
                    }
                });
    }

    @Override
    public void register(String account, String password, int type, String code) {
        // Same threading and attach rule. On success the view gets the RespLogin returned by the
        // server.
        ApiWrapper.getInstance().register(account,password,type,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        registerView.registerSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message passed to registerFail may be null.
                        registerView.registerFail(e.getMessage());
                    }
                });
    }

    /**
     * 登录
     *
     * @param account
     * @param password
     * @param imei
     * @param lng
     * @param lat
     */
    @Override
    public void login(String account, String password, int imei, double lng, double lat) {
        // imei is an int here and is passed to ApiWrapper.login as an int.
        ApiWrapper.getInstance().login(account,password,imei,lng,lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        registerView.loginSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message passed to loginFail may be null.
                        registerView.loginFail(e.getMessage());
                    }
                });

    }

    @Override
    public void reset(String account, String password, String code) {
        // Success goes to resetSuccess with the RespLogin result.
        ApiWrapper.getInstance().reset(account,password,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(registerView){
                    @Override
                    public void onNext(RespLogin o) {
                        super.onNext(o);
                        registerView.resetSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base subscriber; the view gets no failure callback
                        // for reset.
                        super.onError(e);

                    }
                });
    }

    /**
     * Does nothing, so registerView stays set after detach.
     */
    @Override
    public void detachView() {

    }
}
