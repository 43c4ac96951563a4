/*
 * Loads the message fragment's paged travel list and a single travel's details, passing each reply
 * to the attached IMessageFragmentView. Both requests run on the IO scheduler and call back on the
 * main thread through a BaseSubscriber holding the view, and both need attachView to have been
 * called first.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IMessageFragmentView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragmentPresenter implements IMessageFragmentPresenter{

    /**
     * Set by attachView; the callbacks read it when the reply arrives.
     */
    private IMessageFragmentView messageFragmentView;

    @Inject
    public MessageFragmentPresenter() {
    }

    @Override
    public void attachView(IView iView) {
        messageFragmentView = (IMessageFragmentView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getBlockChainTravelList(int current, String userResidence, long lastId) {
        // The second argument, named keyword in the interface, is forwarded unchanged together
        // with the page counter and lastId.
        ApiWrapper.getInstance().getBlockChainTravelList(current,userResidence,lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TravelListBean>(messageFragmentView){
                    @Override
                    public void onNext(TravelListBean travelListBean) {
                        super.onNext(travelListBean);
                        messageFragmentView.successMessageList(travelListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The list failure reaches the view as the throwable's message, which can
                        // be null.
                        messageFragmentView.failMessageList(e.getMessage());
                    }
                });
    }

    @Override
    public void getBusTravelDetail(Integer tripId, int type) {
        // Reuses the getTravelMatchInfo endpoint with a null first argument; the travel id and
        // type pass through.
        ApiWrapper.getInstance().getTravelMatchInfo(null,tripId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CreateTravelBean>(messageFragmentView){
                    @Override
                    public void onNext(CreateTravelBean createTravelBean) {
                        super.onNext(createTravelBean);
                        messageFragmentView.getBusTravelDetailSuccess(createTravelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no view callback on failure; only the base subscriber sees the
                        // error.
                        super.onError(e);
                    }
                });
    }


}
