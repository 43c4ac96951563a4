/*
 * Presenter for the shopping home screen, which fetches a discovery feed and a full goods list.
 * Each call subscribes an RxJava chain from the ApiWrapper singleton on the IO scheduler and
 * delivers the result to the view stored by attachView on the Android main thread. Both calls
 * report success and failure to the view, but only after the base subscriber's own onNext or
 * onError has run.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingListBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.IGoShoppingView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoShoppingPresenter implements IGoShoppingPresenter {

    private IGoShoppingView goShoppingView;

    @Inject
    public GoShoppingPresenter(){

    }

    @Override
    public void attachView(IView iView) {
        // A view that does not implement IGoShoppingView fails here with ClassCastException. The
        // callbacks read this field at response time, so attachView must come first.
        goShoppingView = (IGoShoppingView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void goodsDiscovery() {
        ApiWrapper.getInstance().goodsDiscovery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GoShoppingBean>(goShoppingView) {
                    @Override
                    public void onNext(GoShoppingBean baseBean) {
                        super.onNext(baseBean);
                        goShoppingView.goodsDiscoverySuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        goShoppingView.goodsDiscoveryFail(e.getMessage());
                    }
                });

    }

    @Override
    public void goodsAll(int hotNew) {
        // hotNew goes to the API as it is; this class neither checks nor maps its value.
        ApiWrapper.getInstance().goodsAll(hotNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GoShoppingListBean>(goShoppingView) {
                    @Override
                    public void onNext(GoShoppingListBean baseBean) {
                        super.onNext(baseBean);
                        goShoppingView.goodsAllSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        goShoppingView.goodsAllFail(e.getMessage());
                    }
                });
    }
}
