/*
 * Drives the overseas driver verification screen. Each public method fires one ApiWrapper request,
 * runs it on the io scheduler and delivers the result on the Android main thread to the attached
 * ICarAuthInternationView. Every handler first calls the BaseSubscriber parent, which was given
 * the same view, then calls the view's matching success method with the payload or its fail method
 * with the exception message. The only state is the view reference set by attachView, so
 * attachView has to come before any request.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.ICarAuthInternationView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarAuthInternationPresenter implements ICarAuthInternationPresenter {

    /**
     * Set only by attachView and never cleared; every callback below reads it.
     */
    private ICarAuthInternationView carAuthView;

    @Inject
    public CarAuthInternationPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement
        // ICarAuthInternationView.
        carAuthView = (ICarAuthInternationView) view;
    }

    /**
     * Does nothing, so a request still in flight after this call still reports to the last
     * attached view.
     */
    @Override
    public void detachView() {

    }

    /**
     * Reports through overseasDriverStatusSuccess or overseasDriverStatusFail; overseasAuthStatus
     * below returns the same bean type but reaches different view methods.
     */
    @Override
    public void overseasDriverStatus() {
        // subscribeOn moves the network work off the caller's thread, and observeOn brings onNext
        // and onError back to the main thread, where view updates are allowed.
        ApiWrapper.getInstance().overseasDriverStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RealNameInternationalBean>(carAuthView) {
            @Override
            public void onNext(RealNameInternationalBean realNameBean) {
                super.onNext(realNameBean);
                carAuthView.overseasDriverStatusSuccess(realNameBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // e.getMessage() can be null when the exception was built without a message, so
                // the view receives a possibly null string.
                carAuthView.overseasDriverStatusFail(e.getMessage());
            }
        });
    }

    @Override
    public void overseasAuthStatus() {
        ApiWrapper.getInstance().overseasAuthStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RealNameInternationalBean>(carAuthView) {
            @Override
            public void onNext(RealNameInternationalBean realNameBean) {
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

    /**
     * The three photo uploads below share uploadDriverPhotoSuccess and uploadDriverPhotoFail, so
     * the callback alone does not tell the view which photo finished; the response body is
     * ignored.
     */
    @Override
    public void uploadDriverFront(String url) {
        ApiWrapper.getInstance().uploadDriverFront(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(carAuthView) {
            @Override
            public void onNext(Object realNameBean) {
                super.onNext(realNameBean);
                carAuthView.uploadDriverPhotoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.uploadDriverPhotoFail(e.getMessage());
            }
        });
    }

    @Override
    public void uploadDriverBack(String url) {
        ApiWrapper.getInstance().uploadDriverBack(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(carAuthView) {
            @Override
            public void onNext(Object realNameBean) {
                super.onNext(realNameBean);
                carAuthView.uploadDriverPhotoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.uploadDriverPhotoFail(e.getMessage());
            }
        });
    }

    @Override
    public void uploadDriverHold(String url) {
        ApiWrapper.getInstance().uploadDriverHold(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(carAuthView) {
            @Override
            public void onNext(Object realNameBean) {
                super.onNext(realNameBean);
                carAuthView.uploadDriverPhotoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.uploadDriverPhotoFail(e.getMessage());
            }
        });
    }

    /**
     * Passes type to ApiWrapper unchanged and hands the resulting UpLoadBean to
     * uploadImageSuccess.
     */
    @Override
    public void upload(String url, int type) {
        ApiWrapper.getInstance().upload(url, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UpLoadBean>(carAuthView) {
            @Override
            public void onNext(UpLoadBean upLoadBean) {
                super.onNext(upLoadBean);
                carAuthView.uploadImageSuccess(upLoadBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                carAuthView.uploadImageFail(e.getMessage());

            }
        });
    }

}
