/*
 * Declares bank card query, deletion and insertion by card code and user name, plus a withdrawal
 * taking an amount and pay password.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IWithdrawPresenter extends IPresenter {

    void queryBankCard();

    void deleteBankCard();

    void insertBankCard(String bankCardCode, String username);

    void enchshmentNew(double moneyNum, String payPwd);
}
