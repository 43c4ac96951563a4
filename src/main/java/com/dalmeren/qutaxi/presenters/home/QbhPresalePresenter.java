/*
 * Connects an IQbhPreSaleView to four presale and shop-order calls on the ApiWrapper singleton.
 * attachView must come first, because each request hands the stored view to its BaseSubscriber and
 * reports success back to it. Work runs on the io scheduler and results arrive on the Android main
 * thread. Only successes are forwarded to the view; every onError stops at the base handler.
 * mallOrderAdd carries a dialog through to its success callback.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.model.bean.QbhPresaleDetailBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IQbhPreSaleView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QbhPresalePresenter implements IPresalePresenter {

    /**
     * Null until attachView runs, and detachView never clears it. Each callback reads it when it
     * fires, not when the request starts.
     */
    private IQbhPreSaleView preSaleView;

    @Inject
    public QbhPresalePresenter() {
    }

    @Override
    public void attachView(IView mvView) {
        // Throws ClassCastException if the view passed in does not implement IQbhPreSaleView.
        preSaleView = (IQbhPreSaleView) mvView;
    }

    /**
     * 获取预售进度
     */
    @Override
    public void getPresaleProgress() {
        // Takes no arguments, and the progress bean is forwarded unchanged to
        // successGetPresaleProgress.
        ApiWrapper.getInstance().getPresaleProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QbhPresaleProgreeBean>(preSaleView) {
                    @Override
                    public void onNext(QbhPresaleProgreeBean resp) {
                        super.onNext(resp);
                        preSaleView.successGetPresaleProgress(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no view-specific failure callback, so the view hears nothing
                        // beyond what BaseSubscriber does.
                        super.onError(e);
                    }
                });
    }

    /**
     * 预售商品详情
     */
    @Override
    public void mallPresaleGoodsDetail() {
        // Like the progress call, this sends no parameters and passes the detail bean straight to
        // the view.
        ApiWrapper.getInstance().mallPresaleGoodsDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QbhPresaleDetailBean>(preSaleView) {
                    @Override
                    public void onNext(QbhPresaleDetailBean resp) {
                        super.onNext(resp);
                        preSaleView.successMallPresaleGoodsDetail(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 添加订单
     */
    @Override
    public void mallOrderAdd(long addressId, long goodsId, int goodsNum, int skuId, ShoppingOrderDialog orderDialog) {
        // Only the address id, goods id, count and sku id go to the server. orderDialog is
        // captured by the subscriber and handed back with the response, so the same dialog
        // instance reaches mallOrderAddSuccess.
        ApiWrapper.getInstance().mallOrderAdd(addressId, goodsId, goodsNum, skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderAddBean>(preSaleView) {
                    @Override
                    public void onNext(ShoppingOrderAddBean resp) {
                        super.onNext(resp);
                        preSaleView.mallOrderAddSuccess(resp, orderDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed order leaves orderDialog untouched here, because the view is
                        // never called.
                        super.onError(e);
                    }
                });
    }

    /**
     * 订单取消
     */
    @Override
    public void mallCancelOrder(long id, int cancelReason) {
        // The reply is typed Object and ignored, so success is signalled only by the argument-free
        // call to mallCancelOrderSuccess.
        ApiWrapper.getInstance().mallCancelOrder(id, cancelReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(preSaleView) {
                    @Override
                    public void onNext(Object resp) {
                        super.onNext(resp);
                        preSaleView.mallCancelOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Empty: the view reference is kept, so late responses still reach it.
     */
    @Override
    public void detachView() { }
}
