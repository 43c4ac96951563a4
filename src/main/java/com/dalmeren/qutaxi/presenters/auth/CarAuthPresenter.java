/*
 * Drives the car verification screen with two requests, audit info and real-name auth info. Each
 * runs on the io scheduler and is answered on the Android main thread through the attached
 * ICarAuthView's success or fail method. attachView must come first, since the callbacks use the
 * stored view, and detachView leaves that view in place.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.model.bean.CarAuthBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.ICarAuthView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarAuthPresenter implements ICarAuthPresenter {

    private ICarAuthView carAuthView;

    @Inject
    public CarAuthPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an ICarAuthView.
        carAuthView = (ICarAuthView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getAuditInfo() {
        // On success, hands the CarAuthBean to getAuditInfoSuccess; on failure, hands
        // e.getMessage(), which may be null, to getAuditInfoFail.
        ApiWrapper.getInstance().getAuditInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CarAuthBean>(carAuthView) {
            @Override
            public void onNext(CarAuthBean realNameBean) {
                super.onNext(realNameBean);
                carAuthView.getAuditInfoSuccess(realNameBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.getAuditInfoFail(e.getMessage());
            }
        });
    }

    @Override
    public void getAuthInfo() {
        // Follows the same pattern as getAuditInfo, but the payload is a RealNameBean.
        ApiWrapper.getInstance().getAuthInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RealNameBean>(carAuthView) {
            @Override
            public void onNext(RealNameBean realNameBean) {
                super.onNext(realNameBean);
                carAuthView.getAuthInfoSuccess(realNameBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.getAuthInfoFail(e.getMessage());
            }
        });
    }


}
