/*
 * Handles a quota transfer: it checks the status for a proposed amount, reads the user's bank
 * card, and performs the transfer with an amount, wallet password and phone number. All three
 * requests run through ApiWrapper on the IO scheduler. Each reports back on the Android main
 * thread to the view stored by attachView, with its own success and failure callback. Nothing here
 * makes quotaStatus run before quotaTransfer, so any order between them must come from the view.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IZengTransferLinesView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 赠送线转账
 */

public class ZengTransferLinesPresenter implements IZengTransferLinesPresenter {

    /**
     * Null until attachView runs. Each request passes it to its BaseSubscriber, and the callbacks
     * call it.
     */
    private IZengTransferLinesView zengTransferLinesView;

    @Inject
    public ZengTransferLinesPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view does not implement IZengTransferLinesView.
        zengTransferLinesView = (IZengTransferLinesView) view;
    }


    /**
     * 赠送线转账额度状态
     * @param amount
     */
    @Override
    public void quotaStatus(double amount) {
        // The amount is sent as given, with no check here. The status comes back as a
        // ChainStatusBean through successQuotaStatus.
        ApiWrapper.getInstance().quotaStatus(amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChainStatusBean>(zengTransferLinesView) {
                    @Override
                    public void onNext(ChainStatusBean bean) {
                        super.onNext(bean);
                        zengTransferLinesView.successQuotaStatus(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the exception message reaches the view, and it may be null.
                        zengTransferLinesView.failQuotaStatus(e.getMessage());
                    }
                });
    }


    /**
     * 查询银行卡
     */
    @Override
    public void queryBankCard() {
        // Makes the same ApiWrapper.queryBankCard request as WithdrawPresenter, but reports
        // through this view's own success and failure callbacks.
        ApiWrapper.getInstance().queryBankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindNowAccount>(zengTransferLinesView) {
                    @Override
                    public void onNext(FindNowAccount account) {
                        super.onNext(account);
                        zengTransferLinesView.successQueryBankCard(account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        zengTransferLinesView.failQueryBankCard(e.getMessage());
                    }
                });
    }

    /**
     * 额度转账
     *
     */
    @Override
    public void quotaTransfer(double amount, String walletPassword,String phone) {
        // The wallet password and the phone number are passed through to the API in this
        // order. Swapping them changes what is sent.
        ApiWrapper.getInstance().quotaTransfer(amount, walletPassword,phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(zengTransferLinesView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The response object is discarded, so the view learns only that the
                        // transfer succeeded.
                        zengTransferLinesView.successQuotaTransfer();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure message goes to the view after BaseSubscriber has handled
                        // the error.
                        zengTransferLinesView.failQuotaTransfer(e.getMessage());
                    }
                });
    }




    @Override
    public void detachView() {

    }
}
