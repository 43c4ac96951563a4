/*
 * Drives the overseas real-name screen with a status query, an image upload and the final
 * submission of three images. Each request runs on the io scheduler and is delivered on the
 * Android main thread to the attached IRealNameInternationalView. Each handler calls the
 * BaseSubscriber parent first, then the view's success method with the payload or its fail method
 * with the exception message. attachView must precede any request, since every callback reads the
 * stored view.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.IRealNameInternationalView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameInternationalPresenter implements IRealNameInternationalPresenter {

    private IRealNameInternationalView realNameView;

    @Inject
    public RealNameInternationalPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException for a view that is not an IRealNameInternationalView.
        realNameView = (IRealNameInternationalView) view;
    }

    /**
     * Clears nothing, so responses that arrive after this call still reach the last attached view.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void overseasAuthStatus() {
        // Makes the same request as CarAuthInternationPresenter.overseasAuthStatus, answered
        // through overseasAuthStatusSuccess or overseasAuthStatusFail.
        ApiWrapper.getInstance().overseasAuthStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RealNameInternationalBean>(realNameView) {
            @Override
            public void onNext(RealNameInternationalBean realNameBean) {
                super.onNext(realNameBean);
                realNameView.overseasAuthStatusSuccess(realNameBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                realNameView.overseasAuthStatusFail(e.getMessage());
            }
        });
    }

    @Override
    public void overseasUploadAuth(String front, String back, String hold) {
        // front, back and hold are expected to be URLs returned by upload(). The result comes back
        // as a RealNameBean.
        ApiWrapper.getInstance().overseasUploadAuth(front, back, hold).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RealNameBean>(realNameView) {
            @Override
            public void onNext(RealNameBean realNameBean) {
                super.onNext(realNameBean);
                realNameView.overseasUploadAuthSuccess(realNameBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // e.getMessage() may be null when the exception carries no message.
                realNameView.overseasUploadAuthFail(e.getMessage());
            }
        });
    }

    @Override
    public void upload(String url, int type) {
        // Passes type to ApiWrapper unchanged. The UpLoadBean goes to uploadImageSuccess, and
        // failures go to uploadImageFail with the message.
        ApiWrapper.getInstance().upload(url, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UpLoadBean>(realNameView) {
            @Override
            public void onNext(UpLoadBean upLoadBean) {
                super.onNext(upLoadBean);
                realNameView.uploadImageSuccess(upLoadBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                realNameView.uploadImageFail(e.getMessage());

            }
        });
    }

}
