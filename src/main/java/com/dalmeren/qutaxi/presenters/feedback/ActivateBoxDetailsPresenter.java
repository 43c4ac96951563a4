/*
 * Fetches one detail record from the API and hands it to the view. depositsList runs
 * get21DaysDetail on the io scheduler and delivers the result on the Android main thread. A result
 * goes to depositsListSuccess and an error message goes to depositsListFail. attachView must be
 * called first, because both callbacks read the stored view field.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.model.bean.ActivateBoxDetailsBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.feedback.IActivateBoxDetailsView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用于激活箱次数明细
 */

public class ActivateBoxDetailsPresenter implements IActivateBoxDetailsPresenter {
    /**
     * Set only by attachView and read inside the subscriber callbacks; detachView leaves it in
     * place.
     */
    private IActivateBoxDetailsView activateBoxDetailsView;

    @Inject
    public ActivateBoxDetailsPresenter() {}

    @Override
    public void attachView(IView view) {
        // The view passed in must implement IActivateBoxDetailsView, or this cast throws
        // ClassCastException.
        this.activateBoxDetailsView = (IActivateBoxDetailsView) view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void depositsList() {
        // The request runs on the io scheduler and its callbacks are posted to the main thread, so
        // the view methods below run on the UI thread.
        ApiWrapper.getInstance().get21DaysDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ActivateBoxDetailsBean>(activateBoxDetailsView) {
                    @Override
                    public void onNext(ActivateBoxDetailsBean activateBoxDetailsBean) {
                        // BaseSubscriber's own onNext handling runs before the view is given the
                        // bean.
                        super.onNext(activateBoxDetailsBean);
                        activateBoxDetailsView.depositsListSuccess(activateBoxDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage() can be null for a Throwable built without a message, so
                        // depositsListFail may receive null.
                        activateBoxDetailsView.depositsListFail(e.getMessage());
                    }
                });
    }
}
