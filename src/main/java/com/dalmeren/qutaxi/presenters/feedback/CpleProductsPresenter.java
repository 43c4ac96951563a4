/*
 * Drives a deposit-product screen through four API calls: list products, create a deposit, list
 * the user's own deposits, and fetch the calendar for one deposit. Each method subscribes on the
 * io scheduler and observes on the Android main thread. Each then forwards the response to a
 * matching Success method on the view and the error message to a matching Fail method. Every call
 * shares the one view field set by attachView, so attachView must run before any request.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.feedback.ICpleProductsView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CpleProductsPresenter implements ICpleProductsPresenter {
    /**
     * Shared by all four request callbacks; it is assigned only in attachView and is not cleared
     * by detachView.
     */
    private ICpleProductsView cpleProductsView;

    @Inject
    public CpleProductsPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException unless the view implements ICpleProductsView.
        this.cpleProductsView = (ICpleProductsView) view;
    }

    @Override
    public void detachView() {
    }


    @Override
    public void depositsList() {
        // Uses the same subscribeOn(io)/observeOn(main) pattern as every request here, so view
        // updates happen on the UI thread.
        ApiWrapper.getInstance().depositsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SaveType>(cpleProductsView) {
                    @Override
                    public void onNext(SaveType saveType) {
                        // BaseSubscriber's handling with the same view runs first, then the view
                        // receives the SaveType result.
                        super.onNext(saveType);
                        cpleProductsView.depositsListSuccess(saveType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage() may be null, so the view's Fail methods must accept a null
                        // string.
                        cpleProductsView.depositsListFail(e.getMessage());
                    }
                });
    }

    @Override
    public void depositsCreate(String password, double value, int productId) {
        // The arguments go to the API unchanged; no check is made on value or productId here.
        ApiWrapper.getInstance().depositsCreate(password, value, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(cpleProductsView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The response object is discarded; the view learns only that the create
                        // call succeeded.
                        cpleProductsView.depositsCreateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cpleProductsView.depositsCreateFail(e.getMessage());
                    }
                });
    }

    /**
     * 用户存入记录明细
     */
    @Override
    public void depositsMine() {
        // Returns the user's deposit records as a UserCpleProductsBean via depositsMineSuccess.
        ApiWrapper.getInstance().depositsMine().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserCpleProductsBean>(cpleProductsView) {
                    @Override
                    public void onNext(UserCpleProductsBean userCpleProductsBean) {
                        super.onNext(userCpleProductsBean);
                        cpleProductsView.depositsMineSuccess(userCpleProductsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cpleProductsView.depositsMineFail(e.getMessage());
                    }
                });
    }

    /**
     * 定期存日历显示
     */
    @Override
    public void depositsDetail(int id) {
        // The id is passed unchanged to depositsCalendar, which is a different API method from the
        // interface name depositsDetail.
        ApiWrapper.getInstance().depositsCalendar(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<USerCpleProductDetailBean>(cpleProductsView) {
                    @Override
                    public void onNext(USerCpleProductDetailBean bean) {
                        super.onNext(bean);
                        // The calendar response arrives as a USerCpleProductDetailBean and is
                        // routed to depositsDetailSuccess.
                        cpleProductsView.depositsDetailSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cpleProductsView.depositsDetailFail(e.getMessage());
                    }
                });
    }
}
