/*
 * Serves the set-password screen: updatePassword sends the new and initial password with the phone
 * and area code, and getValidCode requests an SMS code. Both go through ApiWrapper on the IO
 * scheduler and reach the attached ISetPasswordView on the Android main thread. Both requests
 * report failure through updatePasswordFail, so that callback can follow either action.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.ISetPasswordView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPasswordPresenter implements ISetPasswordPresenter {

    public static final String LOG_TAG = "SetPasswordPresenter";

    /**
     * Assigned only by attachView and used by both requests.
     */
    private ISetPasswordView setPasswordView;

    @Inject
    public SetPasswordPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view does not implement ISetPasswordView.
        setPasswordView = (ISetPasswordView) view;
    }


    @Override
    public void detachView() {

    }

    @Override
    public void updatePassword(String password, String initPwd, String phone, String areaCode) {
        // password comes before initPwd and then phone and areaCode, and that order must match
        // ApiWrapper.updatePassword.
        ApiWrapper.getInstance().updatePassword(password,initPwd,phone,areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RespLogin>(setPasswordView) {
                    @Override
                    public void onNext(RespLogin respLogin) {
                        super.onNext(respLogin);

                        // The RespLogin reply is passed straight to the view.
                        setPasswordView.updatePasswordSuccess(respLogin);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // The message may be null when the throwable carries none.
                        setPasswordView.updatePasswordFail(e.getMessage());
                    }
                });
    }

    /**
     * @param msgType
     * @param areaCode
     * @param ticket
     * @param randstr
     * @param phone
     */
    @Override
    public void getValidCode(int msgType, String areaCode, String ticket, String randstr, String phone) {
        // Arguments go to sendSms in this order, as msgType, areaCode, ticket, randstr, phone.
        ApiWrapper.getInstance().sendSms(msgType,areaCode,ticket,randstr,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(setPasswordView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);

                        // The reply object is not read; only the arrival of onNext counts as
                        // success.
                        setPasswordView.getValidCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        setPasswordView.updatePasswordFail(e.getMessage());
                    }
                });
    }

}
