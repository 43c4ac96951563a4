/*
 * Backs a withdrawal screen: it looks up the user's bank card, adds or deletes a card, and submits
 * a cash-out with an amount and a wallet password. Each call sends its request through ApiWrapper
 * on the IO scheduler and returns to the stored IWithdrawView on the Android main thread. Only the
 * card query reports failure to a view callback. The add, delete and cash-out requests rely on
 * BaseSubscriber alone for errors.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IWithdrawView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现
 */

public class WithdrawPresenter implements IWithdrawPresenter {

    /**
     * Null until attachView runs, and every subscriber callback calls it, so requests must come
     * after attachView.
     */
    private IWithdrawView withdrawView;

    @Inject
    public WithdrawPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the given view is not an IWithdrawView.
        withdrawView = (IWithdrawView) view;
    }

    /**
     * 查询银行卡
     */
    @Override
    public void queryBankCard() {
        ApiWrapper.getInstance().queryBankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindNowAccount>(withdrawView) {
                    @Override
                    public void onNext(FindNowAccount account) {
                        super.onNext(account);
                        // The looked-up account is handed to the view as returned, with no checks
                        // here.
                        withdrawView.successQueryBankCard(account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message text reaches the view, and it can be null.
                        withdrawView.failQueryBankCard(e.getMessage());
                    }
                });
    }


    /**
     * 新增银行卡
     * @param accountNumber
     * @param bankName
     */
    @Override
    public void insertBankCard(String accountNumber, String bankName) {
        // The account number and bank name are passed in that order. The server's response object
        // is ignored, and success only tells the view that the card was added.
        ApiWrapper.getInstance().insertBankCard(accountNumber, bankName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(withdrawView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        withdrawView.successInsertBankCard();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * 删除银行卡
     */
    @Override
    public void deleteBankCard() {
        // No card identifier is sent, so which card is removed is decided by ApiWrapper or the
        // server. The response object is ignored.
        ApiWrapper.getInstance().deleteBankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(withdrawView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        withdrawView.successDeleteBankCard();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure produces no view callback, only BaseSubscriber's handling.
                        super.onError(e);
                    }
                });
    }
    /**
     * 提现申请
     *
     */
    @Override
    public void enchshmentNew(double amount,String walletPassword) {
        // enchshmentNew maps to ApiWrapper.balanceCashOut. The double amount and the password are
        // sent as given, with no rounding or range check in this method.
        ApiWrapper.getInstance().balanceCashOut(amount,walletPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(withdrawView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        withdrawView.successEnchshmentNew();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cash-out produces no view callback, only BaseSubscriber's
                        // handling.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void detachView() {

    }

}
