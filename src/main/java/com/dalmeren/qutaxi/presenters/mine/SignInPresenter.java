/*
 * Serves the sign-in screen: it loads the quantity record history and sign-in info, claims video
 * and sign-in rewards, and reports ad data. Each request is built from the ApiWrapper singleton,
 * runs on the IO scheduler and is observed on the Android main thread through a BaseSubscriber
 * bound to the view. The view stored by attachView is the shared state every callback reads, so it
 * must be attached before any request.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.ISignInView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInPresenter implements ISignInPresenter {

    @Inject
    public SignInPresenter() {
    }

    /**
     * Assigned by attachView; each callback reads it when its response arrives.
     */
    private ISignInView signInView;

    @Override
    public void attachView(IView view) {
        signInView = (ISignInView) view;
    }

    @Override
    public void selectQuantityRecord(int pageSize) {
        // The int argument, named page in the interface, is forwarded to quantityHistory; success
        // and failure each reach their own view callback.
        ApiWrapper.getInstance().quantityHistory(pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyHashrateEntity>(signInView) {
                    @Override
                    public void onNext(MyHashrateEntity entity) {
                        super.onNext(entity);
                        signInView.successSelectQuantityRecord(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        signInView.failSelectQuantityRecord(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }

    @Override
    public void quantityInfo() {
        ApiWrapper.getInstance().quantityInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignInBean>(signInView) {
                    @Override
                    public void onNext(SignInBean bean) {
                        super.onNext(bean);
                        // Sign-in info is reported through successSelectSignInRecord, or
                        // failSelectSignInRecord with the exception message.
                        signInView.successSelectSignInRecord(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        signInView.failSelectSignInRecord(e.getMessage());
                    }
                });
    }

    /**
     * The string is forwarded unchanged; the returned SignInBean goes to
     * successAwardQuantityForVideo, and failures reach only BaseSubscriber.
     */
    @Override
    public void quantityVideoReward(String type) {
        // 激励视频
        ApiWrapper.getInstance().quantityVideoReward(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignInBean>(signInView) {
                    @Override
                    public void onNext(SignInBean bean) {
                        super.onNext(bean);
                        signInView.successAwardQuantityForVideo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the given id to quantitySignInReward; the SignInBean goes to successFeedBackSign, and
     * failures reach only BaseSubscriber, with no view failure callback.
     */
    @Override
    public void quantitySigninReward(String id) {
        // 签到奖励
        ApiWrapper.getInstance().quantitySignInReward(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignInBean>(signInView) {
                    @Override
                    public void onNext(SignInBean bean) {
                        super.onNext(bean);
                        signInView.successFeedBackSign(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void dataAds(int pageType, String positionParameter, int responseType) {
        // Passes false as BaseSubscriber's second argument, unlike every other request in this
        // class, and handles neither the response nor any error, so the view is never notified.
        ApiWrapper.getInstance().dataAds(pageType, positionParameter, responseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(signInView, false) {
                    @Override
                    public void onNext(Object homeAdvertisingBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
