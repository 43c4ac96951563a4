/*
 * Declares the withdrawal requests; results come back through the attached view, not as return
 * values.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICpleBalanceOutPresenter extends IPresenter {

    void chainStatus(double amount);

    void queryBankCard();

    void chainCashOut(double amount, String walletPassword);

}
