/*
 * Declares a bank card query, a quota transfer by amount, wallet password and phone, and a quota
 * status check.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IZengTransferLinesPresenter extends IPresenter {

    void queryBankCard();

    void quotaTransfer(double amount, String walletPassword, String phone);

    void quotaStatus(double num);
}
