/*
 * Drives the self-inspection screen: it loads hardware details, the old box trade-in detail, and
 * creates either a regular or a monthly extend-time order. Each request is built from the
 * ApiWrapper singleton, executed on the IO scheduler and observed on the Android main thread, with
 * a BaseSubscriber bound to the view handling each result before the view's own callback. The view
 * set by attachView is shared by all four requests and must be attached first.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.BoxExtendTimeOrderBean;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IMineSelfInspectionView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineSelfInspectionPresenter implements IMineSelfInspectionPresenter {

    @Inject
    public MineSelfInspectionPresenter() {
    }

    /**
     * Assigned by attachView; callbacks read it when results arrive, not when a request starts, so
     * the view attached at delivery time receives them.
     */
    private IMineSelfInspectionView mineSelfInspectionView;

    @Override
    public void attachView(IView view) {
        mineSelfInspectionView = (IMineSelfInspectionView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getHardwareDetailByUid() {
        ApiWrapper.getInstance().getHardwareDetailByUid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineSelfInspectionBean>(mineSelfInspectionView) {
                    @Override
                    public void onNext(MineSelfInspectionBean bean) {
                        super.onNext(bean);
                        // Success and failure each have their own view callback here; failure
                        // forwards only the exception message.
                        mineSelfInspectionView.getHardwareDetailByUidSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineSelfInspectionView.getHardwareDetailByUidFail(e.getMessage());
                    }
                });
    }

    @Override
    public void oldBoxDetail() {
        ApiWrapper.getInstance().oldBoxDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TradeInOldDetailBean>(mineSelfInspectionView) {
                    @Override
                    public void onNext(TradeInOldDetailBean bean) {
                        super.onNext(bean);
                        mineSelfInspectionView.oldBoxDetailSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the trade-in detail request reach only BaseSubscriber; the
                        // view gets no failure callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void extendTimeOrder() {
        // Shares extendTimeOrderSuccess and extendTimeOrderFail with extendTimeOrderMonthly, so
        // the callback alone does not tell the view which order type produced the result; if both
        // run, results arrive in completion order.
        ApiWrapper.getInstance().extendTimeOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BoxExtendTimeOrderBean>(mineSelfInspectionView) {
                    @Override
                    public void onNext(BoxExtendTimeOrderBean bean) {
                        super.onNext(bean);
                        mineSelfInspectionView.extendTimeOrderSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineSelfInspectionView.extendTimeOrderFail(e.getMessage());
                    }
                });
    }

    @Override
    public void extendTimeOrderMonthly() {
        // Differs from extendTimeOrder only in the API call used; result and error handling are
        // the same.
        ApiWrapper.getInstance().extendTimeOrderMonthly()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BoxExtendTimeOrderBean>(mineSelfInspectionView) {
                    @Override
                    public void onNext(BoxExtendTimeOrderBean bean) {
                        super.onNext(bean);
                        mineSelfInspectionView.extendTimeOrderSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineSelfInspectionView.extendTimeOrderFail(e.getMessage());
                    }
                });
    }
}
