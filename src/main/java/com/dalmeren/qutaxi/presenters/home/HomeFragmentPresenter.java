/*
 * Drives the home fragment by requesting the user's in-progress travel, nearby travels around a
 * coordinate, banners, one travel's match details and a travel's departure rule, then forwarding
 * each reply to the attached IHomeFragmentView. Each request comes from the ApiWrapper singleton,
 * executes on the IO scheduler and calls back on the Android main thread through a BaseSubscriber
 * holding the view. The first three requests report both success and failure to the view; the
 * match-info and departure-rule requests report only success. attachView must be called before any
 * request.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IHomeFragmentView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主页 service
 */
public class HomeFragmentPresenter implements IHomeFragmentPresenter {

    /**
     * Null until attachView runs; every callback dereferences it when the response arrives.
     */
    private IHomeFragmentView homeFragmentView;


    @Inject
    public HomeFragmentPresenter() {

    }
    @Override
    public void attachView(IView iView) {
        // The cast throws if the view does not implement IHomeFragmentView.
        homeFragmentView = (IHomeFragmentView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void myInProgressTravel(int type) {
        // subscribeOn keeps the network call off the main thread, and observeOn returns the
        // callbacks to it for UI work.
        ApiWrapper.getInstance().myInProgressTravel(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetTravelInProgressBean>(homeFragmentView){
                    @Override
                    public void onNext(GetTravelInProgressBean getTravelInProgressBean) {
                        super.onNext(getTravelInProgressBean);
                        homeFragmentView.myInProgressTravelSuccess(getTravelInProgressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets e.getMessage(), which is null when the
                        // throwable carries no message.
                        homeFragmentView.myInProgressTravelFail(e.getMessage());
                    }
                });
    }

    @Override
    public void getNearTravelByLocation(int pageNum, int travelType, double latitude, double longitude) {
        // Page number, travel type and coordinates pass through in the order they arrive, latitude
        // before longitude.
        ApiWrapper.getInstance().getNearTravelByLocation(pageNum, travelType, latitude, longitude)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<TravelListBean>(homeFragmentView){
            @Override
            public void onNext(TravelListBean travelListBean) {
                super.onNext(travelListBean);
                homeFragmentView.getNearTravelByLocationSuccess(travelListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                homeFragmentView.getNearTravelByLocationFail(e.getMessage());
            }
        });
    }

    @Override
    public void getBannerList(int userType, int position) {
        // Both arguments are forwarded as is; success and failure each have a view callback.
        ApiWrapper.getInstance().getBannerList(userType, position)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BannerBean>(homeFragmentView){
            @Override
            public void onNext(BannerBean bannerBean) {
                super.onNext(bannerBean);
                homeFragmentView.getBannerListSuccess(bannerBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                homeFragmentView.getBannerListFail(e.getMessage());
            }
        });
    }

    @Override
    public void getTravelMatchInfo(Integer travelId, int type) {
        // The first argument is always null; travelId and type pass through unchanged.
        ApiWrapper.getInstance().getTravelMatchInfo(null,travelId,type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CreateTravelBean>(homeFragmentView){
            @Override
            public void onNext(CreateTravelBean createTravelBean) {
                super.onNext(createTravelBean);
                homeFragmentView.getBusTravelDetailSuccess(createTravelBean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to the base subscriber, so the view hears nothing on failure.
                super.onError(e);
            }
            });
    }

    @Override
    public void travelDepartRule(int travelId,int postion) {
        // Only travelId goes to the server; postion stays on the client.
        ApiWrapper.getInstance().travelDepartRule(travelId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<TravelDepartRuleBean>(homeFragmentView){
            @Override
            public void onNext(TravelDepartRuleBean travelDepartRuleBean) {
                super.onNext(travelDepartRuleBean);
                // postion is handed back alongside the rule, so the view can tie each reply to the
                // item at that position when several requests are in flight.
                homeFragmentView.travelDepartRuleSuccess(travelDepartRuleBean,postion);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
