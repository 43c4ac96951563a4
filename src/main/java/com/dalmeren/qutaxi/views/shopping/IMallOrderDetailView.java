/*
 * Callbacks for the mall order detail screen, reporting order detail, payment-status marks, proof
 * upload, cancellation, receipt confirmation, address change and trade-in detail results. Two
 * separate payment-status callbacks take the same bean type, so an implementation can handle the
 * two kinds of mark differently.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface IMallOrderDetailView extends IView {
    void mallOrderDetailSuccess(ShoppingOrderAddBean addBean);
    void mallOrderDetailFail(String msg);
    void markPayStatusSuccess(PayImageStateBean payImageStateBean);
    void markPayStatusSuccess2(PayImageStateBean payImageStateBean);
    void successUpload(UpLoadBean data);
    void mallCancelOrderSuccess();

    void mallOrderHasReceivedSuccess();

    void mallChangeOrderAddressSuccess();
    void oldBoxDetailSuccess(TradeInOldDetailBean data);
}
