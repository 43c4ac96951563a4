/*
 * Presenter for the goods detail screen: it loads one item, uploads a file, places an order and
 * cancels an order. Each method builds an RxJava chain from the ApiWrapper singleton, runs the
 * request on the IO scheduler and delivers the result on the Android main thread to the view
 * stored by attachView. An anonymous BaseSubscriber first runs the base class's onNext or onError,
 * then calls the matching view method. Only goodsDetail reports failure to the view; the other
 * calls leave errors to the base subscriber.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.IGoShoppingDetailView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoShoppingDetailPresenter implements  IGoShoppingDetailPresenter{

    /**
     * Null until attachView runs. The subscribers read this field when a response arrives, not
     * when the request starts, so attaching another view in between sends the result to the new
     * view.
     */
    private IGoShoppingDetailView goShoppingDetailView;

    @Inject
    public GoShoppingDetailPresenter(){

    }

    @Override
    public void attachView(IView iView) {
        // The cast is unchecked, so a view that does not implement IGoShoppingDetailView throws
        // ClassCastException here.
        goShoppingDetailView = (IGoShoppingDetailView) iView;
    }

    @Override
    public void goodsDetail(long goodsId) {
        // subscribeOn puts the network call on an IO thread and observeOn moves onNext and onError
        // to the main thread, where the view may update UI. Each call makes its own subscription,
        // so repeated calls may overlap.
        ApiWrapper.getInstance().goodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GoShoppingDetailBean>(goShoppingDetailView) {
                    @Override
                    public void onNext(GoShoppingDetailBean baseBean) {
                        super.onNext(baseBean);
                        goShoppingDetailView.goodsDetailSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage can return null, so the view must accept a null failure text.
                        goShoppingDetailView.goodsDetailFail(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }

    @Override
    public void upload(String file,int type) {
        ApiWrapper.getInstance().upload(file,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(this.goShoppingDetailView) {
                    @Override
                    public void onNext(UpLoadBean baseBean) {
                        super.onNext(baseBean);
                        goShoppingDetailView.successUpload(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so the view gets no upload failure
                        // callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallOrderAdd(long addressId, long goodsId, int goodsNum, int skuId, ShoppingOrderDialog shoppingOrderDialog) {
        ApiWrapper.getInstance().mallOrderAdd(addressId,goodsId,goodsNum,skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderAddBean>(goShoppingDetailView) {
                    @Override
                    public void onNext(ShoppingOrderAddBean baseBean) {
                        super.onNext(baseBean);
                        // The dialog passed in is handed back unchanged with the order result,
                        // which ties the result to the dialog that asked for it.
                        goShoppingDetailView.mallOrderAddSuccess(baseBean,shoppingOrderDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallCancelOrder(long orderId, int cancelReason) {
        ApiWrapper.getInstance().mallCancelOrder(orderId,cancelReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(goShoppingDetailView) {
                    @Override
                    public void onNext(Object baseBean) {
                        super.onNext(baseBean);
                        // The response body is ignored, and onNext arriving is the only success
                        // signal.
                        goShoppingDetailView.mallCancelOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
