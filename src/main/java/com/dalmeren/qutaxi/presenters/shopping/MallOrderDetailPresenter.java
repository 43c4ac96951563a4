/*
 * Presenter for the order detail screen. It loads an order, changes its state (cancel, confirm
 * receipt, new address), queries payment state, uploads files and loads old box detail. Each
 * method subscribes an RxJava chain from the ApiWrapper singleton, runs the request on the IO
 * scheduler and calls back on the Android main thread into the view stored by attachView. In every
 * subscriber, the base class's onNext or onError runs before the view callback. Only
 * mallOrderDetail reports failure to the view; every other call leaves errors to the base
 * subscriber.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.shopping.IMallOrderDetailView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallOrderDetailPresenter implements IMallOrderDetailPresenter {

    /**
     * Null until attachView runs. The callbacks read it when the response arrives, so attach the
     * view before starting any request.
     */
    private IMallOrderDetailView mallOrderDetailView;

    @Inject
    public MallOrderDetailPresenter() {

    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement IMallOrderDetailView.
        mallOrderDetailView = (IMallOrderDetailView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void mallOrderDetail(long orderId) {
        // The order detail comes back as ShoppingOrderAddBean, the same type that placing an order
        // returns in the goods detail presenter.
        ApiWrapper.getInstance().mallOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingOrderAddBean>(mallOrderDetailView) {
                    @Override
                    public void onNext(ShoppingOrderAddBean baseBean) {
                        super.onNext(baseBean);
                        mallOrderDetailView.mallOrderDetailSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage may return null, so the view must cope with a null failure
                        // text.
                        mallOrderDetailView.mallOrderDetailFail(e.getMessage());
                    }
                });
    }

    @Override
    public void mallCancelOrder(long orderId, int cancelReason) {
        ApiWrapper.getInstance().mallCancelOrder(orderId, cancelReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(mallOrderDetailView) {
                    @Override
                    public void onNext(Object baseBean) {
                        super.onNext(baseBean);
                        // The Object response is ignored, and success is just onNext arriving.
                        mallOrderDetailView.mallCancelOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void markPayStatus(long orderId) {
        // Calls markPayStatusV2, the same endpoint that markPayStatus2 uses. The two methods
        // differ only in which view callback receives the PayImageStateBean, so the view can treat
        // two triggers for the same query differently.
        ApiWrapper.getInstance().markPayStatusV2(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayImageStateBean>(mallOrderDetailView) {
                    @Override
                    public void onNext(PayImageStateBean baseBean) {
                        super.onNext(baseBean);
                        mallOrderDetailView.markPayStatusSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void markPayStatus2(long orderId) {
        ApiWrapper.getInstance().markPayStatusV2(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayImageStateBean>(mallOrderDetailView) {
                    @Override
                    public void onNext(PayImageStateBean baseBean) {
                        super.onNext(baseBean);
                        // This is the same request as markPayStatus with the same orderId; only
                        // the callback, markPayStatusSuccess2, differs.
                        mallOrderDetailView.markPayStatusSuccess2(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void upload(String file,int type) {
        // file and type go to the API unchanged. The view gets the UpLoadBean on success and no
        // callback on failure.
        ApiWrapper.getInstance().upload(file,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(this.mallOrderDetailView) {
                    @Override
                    public void onNext(UpLoadBean baseBean) {
                        super.onNext(baseBean);
                        mallOrderDetailView.successUpload(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallOrderHasReceived(long orderId) {
        ApiWrapper.getInstance().mallOrderHasReceived(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(mallOrderDetailView) {
                    @Override
                    public void onNext(Object baseBean) {
                        super.onNext(baseBean);
                        // Confirming receipt returns nothing the view uses, so onNext alone
                        // signals success.
                        mallOrderDetailView.mallOrderHasReceivedSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void mallChangeOrderAddress(long orderId, long addressId) {
        // Both ids pass straight to the API, and the view only learns that the call succeeded.
        ApiWrapper.getInstance().mallChangeOrderAddress(orderId,addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(mallOrderDetailView) {
                    @Override
                    public void onNext(Object baseBean) {
                        super.onNext(baseBean);
                        mallOrderDetailView.mallChangeOrderAddressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void oldBoxDetail() {
        ApiWrapper.getInstance().oldBoxDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TradeInOldDetailBean>(mallOrderDetailView) {
                    @Override
                    public void onNext(TradeInOldDetailBean baseBean) {
                        super.onNext(baseBean);
                        // This is the same old box request as
                        // GoTradeInDetailPresenter.oldBoxDetail, delivered to this view's
                        // oldBoxDetailSuccess.
                        mallOrderDetailView.oldBoxDetailSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the trade-in presenter's version, a failure here reaches no view
                        // callback.
                        super.onError(e);
                    }
                });
    }
}
