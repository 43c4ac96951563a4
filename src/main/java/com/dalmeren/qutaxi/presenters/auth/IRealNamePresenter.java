/*
 * Presenter contract for domestic real-name verification, covering auth info and token, a bank
 * card query, a status check after auth, balance payment and order cancellation.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IRealNamePresenter extends IPresenter {

    void getAuthInfo();

    void getAuthToken();

    void queryBankCard();

    void removeOthers();

    void afterAuthCheckStatus(String authToken);

    void authByBalance(String password, long orderId, boolean withCplePartPay);

    void cancelPay(String orderNo, PayDialog dialog);

}
