/*
 * Declares the hardware-binding requests; all return void, and BindHardwarePresenter delivers
 * their results to the attached view asynchronously.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IBindHardwarePresenter extends IPresenter {

    void queryBankCard();

    void bindWallet(String wallet);

    void userProfit();

    void userBindBox(String hardwareSerialNo, String activateCode);

    void promotionDetails(int page, int pageSize);

    void unPledgeAuditStatus(double pledge);

    void oldBoxDetail();

}
