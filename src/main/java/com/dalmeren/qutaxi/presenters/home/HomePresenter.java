/*
 * Requests the latest member-rights data and sends the doReadEquityInfo call for the home screen,
 * reporting success to the attached IHomeView. Both requests run on the IO scheduler and call back
 * on the main thread through a BaseSubscriber; errors go only to the base subscriber.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IHomeView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements IHomePresenter{

    public static final String LOG_TAG = "HomePresenter";

    /**
     * Set by attachView and read when each callback fires.
     */
    private IHomeView homeView;

    @Inject
    public HomePresenter() {
    }
    @Override
    public void attachView(IView iView) {
        homeView = (IHomeView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void newestEquityInfo() {
        // Uses the same memberRights endpoint as FeedBackFragmentPresenter.memberRights, but
        // reports to IHomeView under a different callback name.
        ApiWrapper.getInstance().memberRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EquitiesEntity>(homeView){
                    @Override
                    public void onNext(EquitiesEntity equitiesEntity) {
                        super.onNext(equitiesEntity);
                        homeView.newestEquityInfoSuccess(equitiesEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void doReadEquityInfo() {
        ApiWrapper.getInstance().doReadEquityInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(homeView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The reply body is discarded; the view learns only that the call
                        // succeeded.
                        homeView.doReadEquityInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
