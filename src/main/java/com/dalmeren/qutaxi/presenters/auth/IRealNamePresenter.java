package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Domestic real-name operations, including payment.
 */
public interface IRealNamePresenter extends IPresenter {

    void getAuthInfo();

    void getAuthToken();

    void queryBankCard();

    void removeOthers();

    void afterAuthCheckStatus(String orderId);

    /**
     * authStage is a long here, while RealNameBean keeps it as an int.
     */
    void authByBalance(String realName, long authStage, boolean isCanResetAuth);

    void cancelPay(String authStage, PayDialog payDialog);

}
