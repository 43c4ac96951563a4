/*
 * Runs the launch screen's two network requests through ApiWrapper and hands their results to the
 * attached ILaunchView. Each request is subscribed on the IO scheduler and observed on the Android
 * main thread, so the view callbacks run where the UI can be updated. attachView must be called
 * first, because each BaseSubscriber is built with launchView when the request starts, and the
 * success callbacks read it again when a result arrives.
 */
package com.dalmeren.qutaxi.presenters.launch;

import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.launch.ILaunchView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LaunchPresenter implements ILaunchPresenter {

    /**
     * Set only by attachView and read by both requests.
     */
    private ILaunchView launchView;

    @Inject
    public LaunchPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // A view that does not implement ILaunchView makes this cast throw ClassCastException.
        launchView = (ILaunchView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void myInProgressTravel(int type) {
        ApiWrapper.getInstance().myInProgressTravel(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetTravelInProgressBean>(launchView) {

                    @Override
                    public void onNext(GetTravelInProgressBean bean) {
                        // BaseSubscriber's onNext runs before the view is told of the result.
                        super.onNext(bean);
                        launchView.myInProgressTravelSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber's error handling runs; the view gets no
                        // travel-specific failure callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void travelDepartRule(int travelId) {
        // travelId is forwarded as given, and the TravelDepartRuleBean reply goes to
        // travelDepartRuleSuccess.
        ApiWrapper.getInstance().travelDepartRule(travelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TravelDepartRuleBean>(launchView) {
                    @Override
                    public void onNext(TravelDepartRuleBean bean) {
                        super.onNext(bean);
                        launchView.travelDepartRuleSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the in-progress lookup, a failure reaches only BaseSubscriber.
                        super.onError(e);
                    }
                });
    }
}
