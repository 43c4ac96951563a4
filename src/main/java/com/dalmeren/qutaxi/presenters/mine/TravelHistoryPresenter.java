/*
 * Loads three kinds of paged history for one attached view: travel records by type, shared-ride
 * orders by status, and balance entries. Each method asks ApiWrapper for an Observable, runs the
 * request on the RxJava IO scheduler, and delivers the result on the Android main thread. The
 * result then goes to the view through a BaseSubscriber built with that same view. attachView has
 * to come first, because every callback calls methods on the stored view.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.ITravelHistoryView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短线历史行程
 */

public class TravelHistoryPresenter implements ITravelHistoryPresenter {

    /**
     * Set only by attachView and read inside every subscriber callback. A request started before
     * attachView would hand BaseSubscriber a null view, and its callbacks would throw when they
     * call the view.
     */
    private ITravelHistoryView travelHistoryView;

    @Inject
    public TravelHistoryPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the attached view does not implement
        // ITravelHistoryView.
        travelHistoryView = (ITravelHistoryView) view;
    }

    /**
     * 获取行程历史数据
     *
     * @param type
     * @param pageNum
     */
    @Override
    public void queryHistoryTravelList(int type,int pageNum) {
        // The arguments go in as type, then pageNum. getTravelSharerList takes its page number
        // first instead, so callers must follow each signature.
        ApiWrapper.getInstance().queryHistoryTravelList(type,pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TravelListBean>(travelHistoryView) {
                    @Override
                    public void onNext(TravelListBean bean) {
                        // The base handler runs before the view is given the result.
                        super.onNext(bean);
                        travelHistoryView.successQueryHistoryTravelList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the exception's message is forwarded, and that message can be null
                        // for exceptions created without one.
                        travelHistoryView.failQueryHistoryTravelList(e.getMessage());
                    }
                });
    }
    /**
     * 获取拼车分享历史订单
     *@param pageNum   statusType
     */
    @Override
    public void getTravelSharerList(int pageNum,int statusType) {
        ApiWrapper.getInstance().getTravelSharerList(pageNum,statusType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineShareTravelBean>(travelHistoryView) {
                    @Override
                    public void onNext(MineShareTravelBean bean) {
                        super.onNext(bean);
                        travelHistoryView.successGetTravelShareViewList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure of the shared-order query is reported through the same
                        // failQueryHistoryTravelList callback that the travel list uses.
                        travelHistoryView.failQueryHistoryTravelList(e.getMessage());

                    }
                });
    }

    @Override
    public void myBalance(int pageNum, int type) {
        // pageNum and type reach ApiWrapper.myBalance in that order. A failure is reported through
        // failQueryHistoryTravelList, as in the other two requests.
        ApiWrapper.getInstance().myBalance(pageNum,type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BalanceEntity>(travelHistoryView) {
                    @Override
                    public void onNext(BalanceEntity entity) {
                        super.onNext(entity);
                        travelHistoryView.successMyBalance(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        travelHistoryView.failQueryHistoryTravelList(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }
}
