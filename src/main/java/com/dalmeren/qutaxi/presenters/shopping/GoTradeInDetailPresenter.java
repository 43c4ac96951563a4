/*
 * Presenter for the trade-in screen: it loads new and old box details, places and cancels renew
 * orders, and fetches the default shipping address. Each method subscribes an RxJava chain from
 * the ApiWrapper singleton, runs the request on the IO scheduler and calls back on the Android
 * main thread into the view set by attachView. Every subscriber runs the base class's onNext or
 * onError before the view callback. Only the two detail loads pass failures to the view, and both
 * use the same goodsDetailFail callback.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.ITradeInDetaillView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoTradeInDetailPresenter implements ITradeInDetailPresenter {

    /**
     * Null until attachView runs. The subscribers read it when a response arrives, so a request
     * started before attachView leaves the callbacks with a null view.
     */
    private ITradeInDetaillView tradeInDetaillView;

    @Inject
    public GoTradeInDetailPresenter() {

    }

    @Override
    public void attachView(IView iView) {
        tradeInDetaillView = (ITradeInDetaillView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void newBoxDetail() {
        ApiWrapper.getInstance().newBoxDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GoShoppingDetailBean>(tradeInDetaillView) {
                    @Override
                    public void onNext(GoShoppingDetailBean baseBean) {
                        super.onNext(baseBean);
                        // A new box detail uses the same GoShoppingDetailBean type and the same
                        // goodsDetailSuccess callback as an ordinary goods detail.
                        tradeInDetaillView.goodsDetailSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tradeInDetaillView.goodsDetailFail(e.getMessage());
                    }
                });
    }

    @Override
    public void oldBoxDetail() {
        ApiWrapper.getInstance().oldBoxDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TradeInOldDetailBean>(tradeInDetaillView) {
                    @Override
                    public void onNext(TradeInOldDetailBean baseBean) {
                        super.onNext(baseBean);
                        tradeInDetaillView.oldBoxDetailSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This failure goes through goodsDetailFail, the same callback as
                        // newBoxDetail, so the callback alone does not tell the view which load
                        // failed.
                        tradeInDetaillView.goodsDetailFail(e.getMessage());
                    }
                });
    }

    @Override
    public void renewOrder(long addressId, long goodsId, int goodsNum, int skuId) {
        // Takes the same four order arguments as mallOrderAdd in the goods detail presenter but
        // calls renewOrder. The view receives the result without any dialog.
        ApiWrapper.getInstance().renewOrder(addressId,goodsId,goodsNum,skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderAddBean>(tradeInDetaillView) {
                    @Override
                    public void onNext(ShoppingOrderAddBean baseBean) {
                        super.onNext(baseBean);
                        tradeInDetaillView.mallOrderAddSuccess(baseBean);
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
                .subscribe(new BaseSubscriber<Object>(tradeInDetaillView) {
                    @Override
                    public void onNext(Object baseBean) {
                        super.onNext(baseBean);
                        // The response body is ignored, and onNext arriving is the success signal.
                        tradeInDetaillView.mallCancelOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallGetDefaultAddress() {
        ApiWrapper.getInstance().mallGetDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShippingAddressBean.ShippingAddressList>(tradeInDetaillView) {
                    @Override
                    public void onNext(ShippingAddressBean.ShippingAddressList baseBean) {
                        super.onNext(baseBean);
                        // The nested ShippingAddressList result is passed to the view unchanged.
                        // Errors go only to the base subscriber.
                        tradeInDetaillView.mallGetDefaultAddressSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
