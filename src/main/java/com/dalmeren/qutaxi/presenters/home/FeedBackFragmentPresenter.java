/*
 * Fetches several kinds of account and reward data for the feedback fragment and passes each reply
 * to the view given to attachView. Each request method takes an observable from the ApiWrapper
 * singleton, runs it on the RxJava IO scheduler, delivers callbacks on the Android main thread and
 * subscribes with a BaseSubscriber built around the view. attachView must run before any request,
 * because the callbacks read the view field at the moment they fire.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IFeedBackFragmentView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackFragmentPresenter implements IFeedBackFragmentPresenter{

    /**
     * Set only by attachView; each callback reads this field when the response arrives, so
     * whichever view is attached at that moment receives the result.
     */
    private IFeedBackFragmentView feedBackFragmentView;

    @Inject
    public FeedBackFragmentPresenter() {
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the given view does not implement
        // IFeedBackFragmentView.
        feedBackFragmentView = (IFeedBackFragmentView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void memberRights() {
        // subscribeOn moves the network call off the caller's thread onto the IO pool, and
        // observeOn brings onNext and onError back to the main thread so the view can update its
        // widgets.
        ApiWrapper.getInstance().memberRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EquitiesEntity>(feedBackFragmentView) {
                    @Override
                    public void onNext(EquitiesEntity equitiesEntity) {
                        // The base subscriber's handling runs first, then the view receives the
                        // entity.
                        super.onNext(equitiesEntity);
                        feedBackFragmentView.memberRightsSuccess(equitiesEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view receives only the throwable's message, which may be null.
                        feedBackFragmentView.memberRightsFail(e.getMessage());
                    }
                });
    }

    @Override
    public void getBalanceSum() {
        // Same threading as memberRights; success and failure each go to their own view callback.
        ApiWrapper.getInstance().getBalanceSum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EquitiesMoneyBean>(feedBackFragmentView) {
                    @Override
                    public void onNext(EquitiesMoneyBean equitiesMoneyBean) {
                        super.onNext(equitiesMoneyBean);
                        feedBackFragmentView.successGetBalanceSum(equitiesMoneyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        feedBackFragmentView.failGetBalanceSum(e.getMessage());
                    }
                });
    }

    @Override
    public void getLimitExperience() {
        ApiWrapper.getInstance().getLimitExperience()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QcxNewWelfareBean>(feedBackFragmentView) {
                    @Override
                    public void onNext(QcxNewWelfareBean limitExperience) {
                        super.onNext(limitExperience);
                        feedBackFragmentView.successGetLimitExperience(limitExperience);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        feedBackFragmentView.failGetLimitExperience(e.getMessage());
                    }
                });
    }

    @Override
    public void videoAward(String awardId) {
        // awardId is forwarded unchanged, and the reply body is ignored, so the view learns only
        // that the call succeeded.
        ApiWrapper.getInstance().videoAward(awardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(feedBackFragmentView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        feedBackFragmentView.successVideoAward();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the base subscriber sees the error; the view gets no
                        // fail callback for this request.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void receiveFeedbackPacket() {
        // As in videoAward, the reply content is discarded and only success reaches the view.
        ApiWrapper.getInstance().receiveFeedbackPacket().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(feedBackFragmentView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        feedBackFragmentView.successReceiveFeedbackPacket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void dataAds(int pageType, String positionParameter, int responseType) {
        // This is the only request here whose BaseSubscriber is built with a second argument,
        // false; both callbacks are empty, so neither the result nor an error reaches the view.
        ApiWrapper.getInstance().dataAds(pageType,positionParameter,responseType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(feedBackFragmentView,false){
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
