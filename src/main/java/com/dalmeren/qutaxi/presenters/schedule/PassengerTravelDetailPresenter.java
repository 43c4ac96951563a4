/*
 * Drives the passenger's travel detail screen. Each method starts one ApiWrapper request on
 * RxJava's io scheduler, observes it on the Android main thread, and reports to the
 * IPassengerTravelDetailView set by attachView. The subscriptions are not stored, and detachView
 * is empty.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.IPassengerTravelDetailView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 乘客端行程详情
 */

public class PassengerTravelDetailPresenter implements IPassengerTravelDetailPresenter {
    public static final String LOG_TAG = "PassengerSeeDriverPresenter";
    private IPassengerTravelDetailView travelDetailView;

    @Inject
    public PassengerTravelDetailPresenter() {
    }

    @Override
    public void attachView(IView v) {
        // Must run before any request. The cast fails with ClassCastException for a view of any
        // other type.
        travelDetailView = (IPassengerTravelDetailView) v;
    }

    @Override
    public void detachView() {
    }

    /**
     * Looks up the trip's CreateTravelBean and passes it to getTravelDetailSuccess; on error, it
     * passes the error's message to getTravelDetailFail.
     */
    @Override
    public void getTravelMatchInfo(Integer routeId,  int carType) {

        // travelId is always null here, so the lookup goes by route id alone.
        ApiWrapper.getInstance().getTravelMatchInfo(null, routeId, carType).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<CreateTravelBean>(travelDetailView) {
                    @Override
                    public void onNext(CreateTravelBean createTravelBean) {
                        super.onNext(createTravelBean);
                        travelDetailView.getTravelDetailSuccess(createTravelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        travelDetailView.getTravelDetailFail(e.getMessage());
                    }
                });
    }

    @Override
    public void taxiUpdateState(int routeId, int state, int carType) {
        // The two trailing flags are fixed to false. Whatever state is passed, the result is
        // reported through the passengerGotIntoCar callbacks, whose success callback is the same
        // one getOnbus uses.
        ApiWrapper.getInstance().taxiUpdateState(routeId, state, carType, false, false).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(travelDetailView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        travelDetailView.passengerGotIntoCarSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        travelDetailView.passengerGotIntoCarFail(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelRide(int rideId) {
        // On this screen, cancelling a ride reports cancelTravelSuccess, and a failure reaches
        // only BaseSubscriber.
        ApiWrapper.getInstance().cancelRide(rideId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(travelDetailView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        travelDetailView.cancelTravelSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getOnbus(int rideId) {
        // Confirms boarding by ride id. It shares passengerGotIntoCarSuccess with taxiUpdateState,
        // but unlike that method it gives the view no failure callback.
        ApiWrapper.getInstance().getOnbus(rideId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(travelDetailView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        travelDetailView.passengerGotIntoCarSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
