/*
 * Handles a withdrawal screen: checks chain status for an amount, looks up the bound bank account,
 * and submits the cash-out, each through ApiWrapper on the Rx IO scheduler with results delivered
 * on the main thread. Each of the three methods reports success and failure to the view set by
 * attachView, the failure as the exception message. The view must be attached before any call, and
 * detachView leaves it in place.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.ICpleBalanceOutView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CpleBalanceOutPresenter implements ICpleBalanceOutPresenter {

    /**
     * Read when each callback fires rather than captured per request, so the latest attached view
     * receives the results.
     */
    private ICpleBalanceOutView cpleBalanceOutView;

    @Inject
    public CpleBalanceOutPresenter() {
    }

    @Override
    public void attachView(IView view) {
        cpleBalanceOutView = (ICpleBalanceOutView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void chainStatus(double amount) {
        // amount is sent unchanged, and the response entity goes straight to successChainStatus.
        ApiWrapper.getInstance().chainStatus(amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ChainStatusBean>(cpleBalanceOutView) {
            @Override
            public void onNext(ChainStatusBean response) {
                super.onNext(response);
                cpleBalanceOutView.successChainStatus(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cpleBalanceOutView.failChainStatus(e.getMessage());
            }
        });
    }

    @Override
    public void queryBankCard() {
        // Calls the same endpoint as BindHardwarePresenter.queryBankCard, but here a failure is
        // also passed to the view.
        ApiWrapper.getInstance().queryBankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<FindNowAccount>(cpleBalanceOutView) {
            @Override
            public void onNext(FindNowAccount response) {
                super.onNext(response);
                cpleBalanceOutView.successQueryBankCard(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cpleBalanceOutView.failQueryBankCard(e.getMessage());
            }
        });
    }

    /**
     * The amount and wallet password are sent as given. Success carries no payload, so the view
     * receives only a signal.
     */
    @Override
    public void chainCashOut(double amount, String walletPassword) {
        ApiWrapper.getInstance().chainCashOut(amount, walletPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(cpleBalanceOutView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                cpleBalanceOutView.successChainCashOut();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // e.getMessage() may be null, so failChainCashOut can receive null.
                cpleBalanceOutView.failChainCashOut(e.getMessage());
            }
        });
    }
}
