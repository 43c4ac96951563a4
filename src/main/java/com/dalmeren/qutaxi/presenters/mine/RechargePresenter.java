/*
 * Uploads a file for the recharge screen and records a charge with an account type, picture URL
 * and amount. Both requests run on the IO scheduler with results on the Android main thread;
 * successes go to the attached view, while failures are shown as a toast of the exception message
 * after BaseSubscriber's own error handling, so the view gets no failure callback.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IRechargeView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePresenter implements IRechargePresenter {

    @Inject
    public RechargePresenter() {
    }

    /**
     * Set by attachView; both success callbacks read it when results arrive.
     */
    private IRechargeView iRechargeView;

    @Override
    public void attachView(IView view) {
        iRechargeView = (IRechargeView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void upload(String path, int type) {
        // path and type are forwarded unchanged; the returned UpLoadBean goes to successUpload.
        ApiWrapper.getInstance().upload(path, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(iRechargeView) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        super.onNext(upLoadBean);
                        iRechargeView.successUpload(upLoadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void markDoCharge(int accountType, String picUrl, double chargeNum) {
        ApiWrapper.getInstance().markDoCharge(accountType, picUrl, chargeNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(iRechargeView) {
                    @Override
                    public void onNext(Object r) {
                        super.onNext(r);
                        // The response body is ignored; only the fact of success reaches the view.
                        iRechargeView.successMarkDoCharge();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
