/*
 * Declares a file upload by path and type, and a charge submission with account type, picture URL
 * and amount.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IRechargePresenter extends IPresenter {
    void upload(String filePath, int type);
    void markDoCharge(int accountType, String picUrl, double chargeNum);
}
