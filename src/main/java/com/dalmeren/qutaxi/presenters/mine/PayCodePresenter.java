/*
 * Sets, changes and resets the payment password through the API and reports the outcome to the
 * attached pay-code view. All three operations run on the IO scheduler, return on the Android main
 * thread and share one pair of view callbacks: setPayPwdSuccess on any emitted response, whose
 * content is ignored, and setPayPwdFail with the exception message. Because the callbacks are
 * shared, the view must track which operation it started.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IPayCodeView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayCodePresenter implements IPayCodePresenter {

    @Inject
    public PayCodePresenter() {
    }

    /**
     * Set by attachView and read when each response arrives.
     */
    private IPayCodeView payCodeView;

    @Override
    public void attachView(IView view) {
        payCodeView = (IPayCodeView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void setPayPwd(String payPwd) {
        // The password string is sent exactly as given; no checks happen here.
        ApiWrapper.getInstance().setPayPwd(payPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(payCodeView) {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        payCodeView.setPayPwdSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        payCodeView.setPayPwdFail(e.getMessage());
                    }
                });
    }

    @Override
    public void updatePayPwd(String oldPayPwd, String newPayPwd) {
        // Changing needs the current password alongside the new one; success is reported the same
        // way as setting.
        ApiWrapper.getInstance().updatePayPwd(oldPayPwd, newPayPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(payCodeView) {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        payCodeView.setPayPwdSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        payCodeView.setPayPwdFail(e.getMessage());
                    }
                });
    }

    @Override
    public void resetPayPwd(String code, String name, String idNo, String payPwd) {
        // Reset takes the code, name and idNo arguments instead of the old password, then reports
        // through the same callbacks.
        ApiWrapper.getInstance().resetPayPwd(code, name, idNo, payPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(payCodeView) {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        payCodeView.setPayPwdSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        payCodeView.setPayPwdFail(e.getMessage());
                    }
                });
    }


}
