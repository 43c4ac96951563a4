/*
 * Loads fixed-route travel data for the fixed-line screen and hands each reply to the attached
 * IFixedLineView. Each method builds an ApiWrapper request, runs it on the IO scheduler, observes
 * on the main thread and reports through a BaseSubscriber wrapping the view. Only the
 * recommended-lines request reports failures to the view; the other three leave errors to the base
 * subscriber. attachView has to run first, so that the view field is set when the callbacks fire.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IFixedLineView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FixedLinePresenter implements IFixedLinePresenter {

    /**
     * Written by attachView and read by every callback when its response arrives.
     */
    private IFixedLineView fixedLineView;

    @Inject
    public FixedLinePresenter() {
    }

    @Override
    public void attachView(IView iView) {
        // A view that is not an IFixedLineView makes this cast throw ClassCastException.
        fixedLineView = (IFixedLineView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getRecommendedFixedTravel(int type,int cityFlag,int pageNum, String startCityName, String endCityName, String startBusiness, String endBusiness) {

        // The page size is always 0 and is not taken from the caller.
        ApiWrapper.getInstance().getRecommendedFixedTravel(type,cityFlag,pageNum,0,startCityName,endCityName,startBusiness,endBusiness)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeFixedLineBean>(fixedLineView){
                    @Override
                    public void onNext(HomeFixedLineBean homeFixedLineBean) {
                        super.onNext(homeFixedLineBean);
                        fixedLineView.successGetRecommendedFixedTravel(homeFixedLineBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure reaches the view as the throwable's message, which can be
                        // null.
                        fixedLineView.failGetRecommendedFixedTravel(e.getMessage());
                    }
                });
    }

    @Override
    public void getFixedTravelList(int isReserve, long userId, int pageNum,int pageSize, String from, String to, double fromlat,double fromlng, long startTime, String keyword, String sortType) {
        // Here pageNum and pageSize both come from the caller.
        ApiWrapper.getInstance().getFixedTravelList(isReserve,userId,pageNum,pageSize,from,to,fromlng
        ,fromlat,startTime,keyword,sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TravelListBean>(fixedLineView){
                    @Override
                    public void onNext(TravelListBean travelListBean) {
                        super.onNext(travelListBean);
                        // The result goes to getNearTravelByLocationSuccess, the same callback
                        // name HomeFragmentPresenter uses for its nearby list.
                        fixedLineView.getNearTravelByLocationSuccess(travelListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the list request stop at the base subscriber.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getTravelMatchInfo(Integer travelId, int type) {
        // The first argument is always null.
        ApiWrapper.getInstance().getTravelMatchInfo(null,travelId,2)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CreateTravelBean>(fixedLineView){
            @Override
            public void onNext(CreateTravelBean createTravelBean) {
                super.onNext(createTravelBean);
                // The CreateTravelBean reply is delivered through getBusTravelDetailSuccess.
                fixedLineView.getBusTravelDetailSuccess(createTravelBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void listByLocation() {
        // The only argument is always an empty string, so the caller cannot shape this request.
        ApiWrapper.getInstance().listByLocation("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FixedLineCityListBean>(fixedLineView){
                    @Override
                    public void onNext(FixedLineCityListBean fixedLineCityListBean) {
                        super.onNext(fixedLineCityListBean);
                        fixedLineView.listByLocationSuccess(fixedLineCityListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end at the base subscriber; there is no failure callback to the
                        // view here.
                        super.onError(e);
                    }
                });
    }
}
