package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Both methods are keyed by the same markChargeId, linking the upload to the charge it marks.
 */
public interface IRechargePresenter extends IPresenter {
    void upload(String filePath, int markChargeId);
    void markDoCharge(int markChargeId, String tradeNo, double opt);
}
