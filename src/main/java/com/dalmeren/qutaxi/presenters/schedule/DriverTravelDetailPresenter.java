/*
 * Drives a driver's trip-detail screen. Each method fires one ApiWrapper request, covering the
 * trip, bus state, arrival and departure, seats, face checks, route advice or departure rules, on
 * an RxJava IO thread, with results delivered on the Android main thread. The screen is the
 * IDriverTravelDetailView set by attachView, which must run before any request because every
 * success handler calls it. Most failures get only BaseSubscriber's onError handling;
 * getTravelMatchInfo and updateSeatTravel also pass the error message to the view. The methods
 * share nothing except that view reference.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.bean.GetRecommendedRouteBean;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.IDriverTravelDetailView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverTravelDetailPresenter implements IDriverTravelDetailPresenter {
    public static final String LOG_TAG = "DriverTravelDetailPresenter";
    /**
     * Set by attachView and also passed to each BaseSubscriber at the moment a request starts.
     */
    private IDriverTravelDetailView driverTravelDetailView;

    @Inject
    public DriverTravelDetailPresenter() {
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the given view is not an IDriverTravelDetailView.
        driverTravelDetailView = (IDriverTravelDetailView) iView;
    }

    /**
     * routeId is boxed, so it may be null, and it goes on as the second argument of the request.
     */
    @Override
    public void getTravelMatchInfo(Integer routeId, int type) {
        // Always sends a null first argument and role 2; the type parameter is ignored.
        ApiWrapper.getInstance().getTravelMatchInfo(null, routeId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CreateTravelBean>(driverTravelDetailView
                ) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // e.getMessage() is null for a throwable created without a message, and
                        // the view receives it as is.
                        driverTravelDetailView.getBusTravelDetailFail(e.getMessage());
                    }

                    @Override
                    public void onNext(CreateTravelBean travelBean) {
                        super.onNext(travelBean);
                        driverTravelDetailView.getBusTravelDetailSuccess(travelBean);
                    }
                });
    }

    @Override
    public void busUpdateState(int busId, int state, boolean forceCancel) {
        // state and forceCancel are forwarded unchanged. Whatever state was sent, a success is
        // reported through driverDepartureSuccess.
        ApiWrapper.getInstance().busUpdateState(busId, state, forceCancel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(driverTravelDetailView
                ) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        driverTravelDetailView.driverDepartureSuccess();
                    }
                });
    }

    @Override
    public void busDeparture(int busId) {
        // A successful departure is reported through updateSeatTravelSuccess, the same view
        // callback that updateSeatTravel uses.
        ApiWrapper.getInstance().busDeparture(busId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(driverTravelDetailView
                ) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        driverTravelDetailView.updateSeatTravelSuccess();
                    }
                });
    }

    @Override
    public void haveFaceImage() {
        // Asks the server whether a face image is on file. The answer reaches the view as a
        // HaveFaceImageBean, ahead of any imageCompare call the screen makes.
        ApiWrapper.getInstance().haveFaceImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HaveFaceImageBean>(driverTravelDetailView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(HaveFaceImageBean haveFaceImageBean) {
                        super.onNext(haveFaceImageBean);
                        driverTravelDetailView.haveFaceImageSuccess(haveFaceImageBean);
                    }
                });
    }

    @Override
    public void imageCompare(String imgA, String imgB) {
        // Both image strings are forwarded in the order given, and the comparison result reaches
        // the view as an ImageCompareBean.
        ApiWrapper.getInstance().imageCompare(imgA, imgB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ImageCompareBean>(driverTravelDetailView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ImageCompareBean imageCompareBean) {
                        super.onNext(imageCompareBean);
                        driverTravelDetailView.imageCompareSuccess(imageCompareBean);
                    }
                });
    }

    @Override
    public void busArrival(int busId, int stationId, boolean isStart, boolean force) {
        // When UiUtils.isFastDoubleClick() reports a rapid repeat, the method returns without a
        // request, so no view callback fires for that call. busArrival is the only method here
        // with this guard.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        // The bus and station ids, isStart and force are forwarded unchanged, and the view hears
        // driverArrivalStationSuccess on success.
        ApiWrapper.getInstance().busArrival(busId, stationId, isStart, force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(driverTravelDetailView
                ) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        driverTravelDetailView.driverArrivalStationSuccess();

                    }
                });
    }

    @Override
    public void cancelRoute(int routeId) {
        // On success the view hears cancelTravelSuccess; a failure reaches only the base handling.
        ApiWrapper.getInstance().cancelRoute(routeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(driverTravelDetailView
                ) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        driverTravelDetailView.cancelTravelSuccess();

                    }
                });
    }

    @Override
    public void updateSeatTravel(int routeId, int seat, boolean cancel) {
        // Only routeId and seat reach the server. The closure keeps cancel and hands it back with
        // the error message through updateSeatTravelFail.
        ApiWrapper.getInstance().updateSeatTravel(routeId, seat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(driverTravelDetailView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        driverTravelDetailView.updateSeatTravelFail(e.getMessage(), cancel);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        driverTravelDetailView.updateSeatTravelSuccess();
                    }
                });
    }

    @Override
    public void getRecommendedRoute(int fromCode, int toCode) {
        // fromCode and toCode are forwarded as given, and the route reaches the view through
        // onGetDrivingRouteResult.
        ApiWrapper.getInstance().getRecommendedRoute(fromCode, toCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetRecommendedRouteBean>(driverTravelDetailView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetRecommendedRouteBean getRecommendedRouteBean) {
                        super.onNext(getRecommendedRouteBean);
                        driverTravelDetailView.onGetDrivingRouteResult(getRecommendedRouteBean);
                    }
                });
    }

    /**
     * Does nothing, so the view reference stays set after detaching.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void travelDepartRule(int travel_id) {
        // The departure rules for travel_id reach the view as a TravelDepartRuleBean.
        ApiWrapper.getInstance().travelDepartRule(travel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TravelDepartRuleBean>(driverTravelDetailView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(TravelDepartRuleBean object) {
                        super.onNext(object);
                        driverTravelDetailView.travelDepartRuleSuccess(object);
                    }
                });
    }
}
