/*
 * Drives the real-name verification screen by turning each view request into one ApiWrapper call
 * and sending the result back to the attached IRealNameView. Every method has the same shape: the
 * request runs on the RxJava IO scheduler, results are observed on the Android main thread, and a
 * BaseSubscriber built around the view runs its own handling before the view's success or failure
 * callback fires. attachView must run before any request method, because the view lives in a
 * single field that every subscriber reads.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.model.bean.AuthNameBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.IRealNameView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNamePresenter implements IRealNamePresenter {
    /**
     * Set only by attachView and null until then, so a request made before attaching passes null
     * to BaseSubscriber, and the view callbacks throw NullPointerException when they call through
     * it.
     */
    private IRealNameView realNameView;

    @Inject
    public RealNamePresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // IRealNameView.
        realNameView = (IRealNameView) view;
    }

    @Override
    public void getAuthToken() {
        // subscribeOn moves the network call off the main thread, and observeOn brings onNext and
        // onError back to the main thread so the view can update its widgets.
        ApiWrapper.getInstance().getAuthToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AuthNameBean>(realNameView) {
                    @Override
                    public void onNext(AuthNameBean o) {
                        // The base handler runs first, then the token bean goes to the view
                        // unchanged.
                        super.onNext(o);
                        realNameView.getAuthTokenSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the exception message reaches the view, and it can be null for
                        // exceptions built without one.
                        realNameView.getAuthTokenFail(e.getMessage());
                    }
                });
    }

    @Override
    public void afterAuthCheckStatus(String authToken) {
        // The token is forwarded as given and the presenter stores none, so the caller supplies it
        // on every call.
        ApiWrapper.getInstance().afterAuthCheckStatus(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RealNameBean>(realNameView) {
                    @Override
                    public void onNext(RealNameBean o) {
                        super.onNext(o);
                        realNameView.afterAuthCheckSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        realNameView.afterAuthCheckFail(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelPay(String orderNo, final PayDialog dialog) {
        ApiWrapper.getInstance().cancelPay(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(realNameView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The same dialog is handed back on success, so the view knows which
                        // dialog the result belongs to; the response body itself is ignored.
                        realNameView.cancelPaySuccess(dialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        realNameView.cancelPayFail(e.getMessage());
                    }
                });
    }

    /**
     * orderId is sent as a long, unchanged, together with the part-pay flag.
     */
    @Override
    public void authByBalance(String password, long orderId, boolean withCplePartPay) {
        ApiWrapper.getInstance().authByBalance(password, orderId, withCplePartPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(realNameView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The response body is ignored, and success is signalled to the view
                        // without any data.
                        realNameView.authByBalanceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        realNameView.cancelPayFail(e.getMessage());
                    }
                });
    }

    @Override
    public void getAuthInfo() {
        ApiWrapper.getInstance().getAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RealNameBean>(realNameView) {
                    @Override
                    public void onNext(RealNameBean bean) {
                        super.onNext(bean);
                        // The bean is passed to the view as received, with no checks or copying
                        // here.
                        realNameView.getAuthInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        realNameView.getAuthInfoFail(e.getMessage());
                    }
                });
    }

    @Override
    public void queryBankCard() {
        ApiWrapper.getInstance().queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindNowAccount>(realNameView) {
                    @Override
                    public void onNext(FindNowAccount o) {
                        super.onNext(o);
                        realNameView.successQueryBankCard(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No view callback runs on failure, only BaseSubscriber's handling, so the
                        // view gets no failure call of its own for this query.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void removeOthers() {
        ApiWrapper.getInstance().removeOthers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RealNameBean>(realNameView) {
                    @Override
                    public void onNext(RealNameBean realNameBean) {
                        super.onNext(realNameBean);
                        // The RealNameBean that the server returns after the removal goes straight
                        // to the view.
                        realNameView.successRemoveOthers(realNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with queryBankCard, only the base handler sees the failure.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void detachView() {

    }
}
