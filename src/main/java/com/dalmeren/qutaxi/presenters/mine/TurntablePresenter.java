/*
 * Drives a turntable lottery screen: it draws with a stake amount and type, loads turntable info,
 * pages through past draw records, and sends an ad request. Requests go through ApiWrapper on the
 * IO scheduler, and results come back on the Android main thread to the view stored by attachView.
 * Of the four requests, only lotteryDraw reports a failure to a view callback. The info and record
 * requests leave errors to BaseSubscriber, and the ad request ignores both result and error.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.TurntableEndBean;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.ITurntableView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 转盘
 */

public class TurntablePresenter implements ITurntablePresenter {

    /**
     * Assigned only in attachView; each request hands it to its BaseSubscriber, and the callbacks
     * call it, so it must be set before any request starts.
     */
    private ITurntableView turntableView;

    @Inject

    public TurntablePresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement ITurntableView.
        turntableView = (ITurntableView) view;
    }

    /**
     * 转盘抽奖
     * @param stakeNum
     * @param stakeType
     */
    @Override
    public void lotteryDraw(int stakeNum, int stakeType) {
        // stakeNum and stakeType reach ApiWrapper.lotteryDraw in that order. On success the drawn
        // result goes to successLotteryDraw; on failure only the error message goes to
        // failLotteryDraw.
        ApiWrapper.getInstance().lotteryDraw(stakeNum,stakeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TurntableEndBean>(turntableView) {
                    @Override
                    public void onNext(TurntableEndBean bean) {
                        super.onNext(bean);
                        turntableView.successLotteryDraw(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        turntableView.failLotteryDraw(e.getMessage());
                    }
                });
    }

    @Override
    public void lotteryInfo() {
        ApiWrapper.getInstance().lotteryInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TurntableInfoBean>(turntableView) {
                    @Override
                    public void onNext(TurntableInfoBean bean) {
                        super.onNext(bean);
                        turntableView.successLotteryInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No view failure callback is called here, so on error the view gets only
                        // what BaseSubscriber itself does with it.
                        super.onError(e);
                    }
                });
    }


    @Override
    public void lotteryRecords( int pageNum, int pageSize) {
        ApiWrapper.getInstance().lotteryRecords(pageNum,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TurntableRecordBean>(turntableView) {
                    @Override
                    public void onNext(TurntableRecordBean bean) {
                        super.onNext(bean);
                        turntableView.successLotteryRecords(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void dataAds(int pageType, String positionParameter) {
        // The third argument is fixed at 5 for every call, and the subscriber gets false as its
        // second constructor argument. Both overrides below are empty and do not call super, so
        // BaseSubscriber's own onNext and onError handling is skipped too.
        ApiWrapper.getInstance().dataAds(pageType,positionParameter,5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(turntableView,false) {
                    @Override
                    public void onNext(Object o) {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void detachView() {

    }
}
