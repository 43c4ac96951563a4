/*
 * Fetches balance data and transfer records for a balance screen, running each ApiWrapper request
 * on the Rx IO scheduler and delivering the result on the main thread to the view set by
 * attachView. Each method sends either the response entity or the error message to a matching
 * success or fail method on balanceView.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IBalanceView;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesEntity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalancePresenter implements IBalancePresenter{

    /**
     * Read inside the callbacks, so it must be attached before a request; detachView is empty and
     * leaves it set.
     */
    private IBalanceView balanceView;

    @Inject
    public BalancePresenter() {
    }

    @Override
    public void attachView(IView view) {
        balanceView = (IBalanceView) view;
    }

    @Override
    public void detachView() {

    }

    /**
     * Page and type are passed through unchanged; the view gets either the entity or the error
     * message.
     */
    @Override
    public void myBalance(int page, int type) {
        ApiWrapper.getInstance().myBalance(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BalanceEntity>(balanceView) {
            @Override
            public void onNext(BalanceEntity response) {
                super.onNext(response);
                balanceView.successMyBalance(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                balanceView.failMyBalance(e.getMessage());
            }
        });
    }

    @Override
    public void selectrecord(int page, int type) {
        // Mirrors myBalance: page and type pass through unchanged, and only the endpoint and the
        // entity type differ.
        ApiWrapper.getInstance().selectrecord(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<MyTransferLinesEntity>(balanceView) {
            @Override
            public void onNext(MyTransferLinesEntity response) {
                super.onNext(response);
                balanceView.successSelectrecord(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // e.getMessage() may be null, and the view receives it as is.
                balanceView.failSelectrecord(e.getMessage());
            }
        });
    }

}
