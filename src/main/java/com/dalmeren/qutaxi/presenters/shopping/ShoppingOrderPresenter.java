/*
 * Drives a shopping-order screen. Four paged list requests each fetch a ShoppingOrderBean from the
 * ApiWrapper singleton on the IO scheduler and report it on the main thread. Two per-order actions
 * confirm receipt or delete an order. All four list requests feed the same mallOrderListAllSuccess
 * and mallOrderListAllFail callbacks, so the view must track which filter it asked for. The two
 * order actions report only success, and their errors stop at BaseSubscriber. attachView must be
 * called first, because each request hands the stored view to its subscriber.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.IShoppingOrderView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingOrderPresenter implements IShoppingOrderPresenter {
    /**
     * Assigned only in attachView. Handlers read this field when results arrive, and detachView
     * does not clear it.
     */
    private IShoppingOrderView shoppingOrderView;

    /**
     * An injectable no-argument constructor. Nothing happens until a view is attached and a
     * request method is called.
     */
    @Inject
    public ShoppingOrderPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException unless the view implements IShoppingOrderView.
        this.shoppingOrderView = (IShoppingOrderView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void mallOrderListAll(int page) {
        // The subscription starts the call immediately. page is not bounds-checked here, so zero
        // or negative values reach the server as given.
        ApiWrapper.getInstance().mallOrderListAll(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderBean>(shoppingOrderView) {
                    @Override
                    public void onNext(ShoppingOrderBean shoppingOrderBean) {
                        // The base subscriber handles the page before the view receives it.
                        super.onNext(shoppingOrderBean);
                        shoppingOrderView.mallOrderListAllSuccess(shoppingOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage may be null, and in that case the view receives null.
                        shoppingOrderView.mallOrderListAllFail(e.getMessage());
                    }
                });
    }

    @Override
    public void mallOrderToPay(int page) {
        // Same flow as mallOrderListAll against a different endpoint; the result goes to the
        // all-orders callbacks.
        ApiWrapper.getInstance().mallOrderToPay(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderBean>(shoppingOrderView) {
                    @Override
                    public void onNext(ShoppingOrderBean shoppingOrderBean) {
                        super.onNext(shoppingOrderBean);
                        shoppingOrderView.mallOrderListAllSuccess(shoppingOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shoppingOrderView.mallOrderListAllFail(e.getMessage());
                    }
                });
    }

    @Override
    public void mallOrderToShip(int page) {
        // Same flow again for another order state, reporting through mallOrderListAllSuccess and
        // mallOrderListAllFail.
        ApiWrapper.getInstance().mallOrderToShip(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderBean>(shoppingOrderView) {
                    @Override
                    public void onNext(ShoppingOrderBean shoppingOrderBean) {
                        super.onNext(shoppingOrderBean);
                        shoppingOrderView.mallOrderListAllSuccess(shoppingOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shoppingOrderView.mallOrderListAllFail(e.getMessage());
                    }
                });
    }

    @Override
    public void mallOrderToReceive(int page) {
        // The last of the four list variants, sharing the same page parameter and the same view
        // callbacks.
        ApiWrapper.getInstance().mallOrderToReceive(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderBean>(shoppingOrderView) {
                    @Override
                    public void onNext(ShoppingOrderBean shoppingOrderBean) {
                        super.onNext(shoppingOrderBean);
                        shoppingOrderView.mallOrderListAllSuccess(shoppingOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shoppingOrderView.mallOrderListAllFail(e.getMessage());
                    }
                });
    }

    @Override
    public void mallOrderHasReceived(long orderId) {
        // Confirms receipt of one order. The response body is discarded, and only success reaches
        // the view.
        ApiWrapper.getInstance().mallOrderHasReceived(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shoppingOrderView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        shoppingOrderView.mallOrderHasReceivedSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the base subscriber's handling runs, and the view gets
                        // no callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallDeleteOrder(long orderId) {
        // Deletes one order by id. The success callback carries no id, so the view must remember
        // which order it asked to delete.
        ApiWrapper.getInstance().mallDeleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(shoppingOrderView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        shoppingOrderView.mallDeleteOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base subscriber.
                        super.onError(e);
                    }
                });
    }
}
