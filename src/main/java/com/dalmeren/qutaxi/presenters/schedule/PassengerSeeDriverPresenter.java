/*
 * Issues the passenger-side requests for the driver screen through ApiWrapper's shared instance
 * and hands each result to a method on the attached IPassengerSeeDriverView. Every request method
 * has the same shape: the call runs on RxJava's io scheduler, its callbacks come back on the
 * Android main thread, and its subscription is added to one CompositeSubscription so that
 * detachView can cancel whatever is still pending. attachView must come first, because each
 * subscriber is built from the view field and its callbacks read that field when they fire.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.IPassengerSeeDriverView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 乘客端查看司机信息
 */

public class PassengerSeeDriverPresenter implements IPassengerSeeDriverPresenter {
    public static final String LOG_TAG = "PassengerSeeDriverPresenter";
    /**
     * Set only by attachView. It is read when each subscriber is built and again inside every
     * callback, so a callback reaches whichever view is attached at the moment it fires, not the
     * one that was present when the request began.
     */
    private IPassengerSeeDriverView seeDriverView;
    /**
     * Holds every request started here. Because the field is final, the same container lives as
     * long as the presenter and is emptied on detach, never replaced.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public PassengerSeeDriverPresenter() {
    }

    @Override
    public void attachView(IView v) {
        // The cast throws ClassCastException if the view does not implement
        // IPassengerSeeDriverView. Nothing else is checked, and a null view is stored as it is.
        seeDriverView = (IPassengerSeeDriverView) v;
    }

    /**
     * Cancels the requests still in flight, so none of them calls the closed screen back.
     */
    @Override
    public void detachView() {
        // clear unsubscribes and drops the held subscriptions. Unlike unsubscribe, it leaves the
        // composite open, so requests made after a later attachView are still tracked instead of
        // being cancelled as soon as they are added.
        subscriptions.clear();
    }

    @Override
    public void getTravelMatchInfo(Integer subscribeId, Integer routeId, int carType) {
        // subscribeId and routeId are boxed, so either may be passed as null. The CreateTravelBean
        // reply goes to getTravelDetailSuccess; on error, the throwable's message, which may be
        // null, goes to getTravelDetailFail.
        subscriptions.add(ApiWrapper.getInstance().getTravelMatchInfo(subscribeId, routeId, carType).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<CreateTravelBean>(seeDriverView) {
                    @Override
                    public void onNext(CreateTravelBean bean) {
                        // BaseSubscriber's own handling runs first, and the view is told
                        // afterwards; every callback in this class keeps that order.
                        super.onNext(bean);
                        seeDriverView.getTravelDetailSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.getTravelDetailFail(e.getMessage());
                    }
                }));
    }

    @Override
    public void creatTravelInvite(int routeId, int subscribeId, int type, int inviteUserId) {

        // Arguments go to ApiWrapper in the order routeId, subscribeId, type, inviteUserId. The
        // reply body is not read; only its arrival triggers inviteSuccess.
        subscriptions.add(ApiWrapper.getInstance().creatTravelInvite(routeId, subscribeId, type, inviteUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Object>(seeDriverView) {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                seeDriverView.inviteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                seeDriverView.inviteFail(e.getMessage());
            }
        }));
    }

    @Override
    public void updateTravel(int subscribeId, double thanksFee) {

        // thanksFee is sent as a double together with the subscribeId, and the reply body is not
        // read.
        subscriptions.add(ApiWrapper.getInstance().updateTravel(subscribeId, thanksFee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        // Success of updateTravel is reported as a thanks-fee addition to the
                        // invite, so the view treats any subscribeId update here as that.
                        seeDriverView.inviteAddThanksFeeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.inviteAddThanksFeeFail(e.getMessage());
                    }
                }));
    }

    @Override
    public void createTravelRouteWithSubscribe(int subscribeId, Integer shareId) {
        // shareId is boxed, so it may be null. Unlike the invite and update calls, the raw reply
        // object is handed on untyped to createOrderSuccess.
        subscriptions.add(ApiWrapper.getInstance().createTravelRouteWithSubscribe(subscribeId, shareId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        seeDriverView.createOrderSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.createOrderFail(e.getMessage());
                    }
                }));
    }
    @Override
    public void cancelRide(int rideId) {
        // Cancels one ride by its id. Results go to the cancelOrder callbacks, which are separate
        // from the cancelTravelSuccess used by cancelTravel below.
        subscriptions.add(ApiWrapper.getInstance().cancelRide(rideId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        seeDriverView.cancelOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.cancelOrderFail(e.getMessage());
                    }
                }));
    }

    @Override
    public void taxiUpdateState(int routeId, int state, int carType, boolean isSwitchBatch, boolean isTSP) {
        // The state and both boolean flags are forwarded unchanged. Whatever state value is sent,
        // success is reported through driverDepartureSuccess and failure through
        // driverDepartureFail.
        subscriptions.add(ApiWrapper.getInstance().taxiUpdateState(routeId,state,carType,isSwitchBatch,isTSP).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        seeDriverView.driverDepartureSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.driverDepartureFail(e.getMessage());
                    }
                }));
    }

    @Override
    public void createTravelRouteRide(int routeId, int upNodeId, int offNodeId, int carType, int pUid, int dUid, Integer shareId) {
        // Sends the boarding and drop-off node ids plus the passenger and driver user ids for the
        // route. The untyped reply goes to getBusTravelDetailSuccess rather than to an order
        // callback.
        subscriptions.add(ApiWrapper.getInstance().createTravelRouteRide(routeId, upNodeId, offNodeId, carType, pUid, dUid, shareId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        seeDriverView.getBusTravelDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        seeDriverView.getBusTravelDetailFail(e.getMessage());
                    }
                }));
    }

    @Override
    public void cancelTravel(int routerId) {
        // The ApiWrapper call used is cancelRoute, given routerId, and only a success reaches the
        // view.
        subscriptions.add(ApiWrapper.getInstance().cancelRoute(routerId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(seeDriverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        seeDriverView.cancelTravelSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure has no view callback here; it is left to BaseSubscriber's
                        // onError alone.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void haveFaceImage() {
        // Asks whether the user has a stored face image and passes the HaveFaceImageBean to the
        // view. As with imageCompare and travelDepartRule, the failure path only calls
        // BaseSubscriber.
        subscriptions.add(ApiWrapper.getInstance().haveFaceImage().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<HaveFaceImageBean>(seeDriverView) {
                    @Override
                    public void onNext(HaveFaceImageBean haveFaceImageBean) {
                        super.onNext(haveFaceImageBean);
                        seeDriverView.haveFaceImageSuccess(haveFaceImageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void imageCompare(String imgA, String imgB) {
        // imgA and imgB go through unchanged and in that order, and the view is left to interpret
        // the ImageCompareBean.
        subscriptions.add(ApiWrapper.getInstance().imageCompare(imgA, imgB).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<ImageCompareBean>(seeDriverView) {
                    @Override
                    public void onNext(ImageCompareBean imageCompareBean) {
                        super.onNext(imageCompareBean);
                        seeDriverView.imageCompareSuccess(imageCompareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void travelDepartRule(int travelId) {
        // Fetches the departure rules for one travel id and passes the TravelDepartRuleBean to the
        // view.
        subscriptions.add(ApiWrapper.getInstance().travelDepartRule(travelId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<TravelDepartRuleBean>(seeDriverView) {
                    @Override
                    public void onNext(TravelDepartRuleBean travelDepartRuleBean) {
                        super.onNext(travelDepartRuleBean);
                        seeDriverView.travelDepartRuleSuccess(travelDepartRuleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
