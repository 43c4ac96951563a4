/*
 * Contract for the trade-in screen: new and old box details, renew and cancel orders, and the
 * default shipping address.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ITradeInDetailPresenter extends IPresenter {
    void newBoxDetail();
    void oldBoxDetail();
    void renewOrder(long addressId, long goodsId, int goodsNum, int skuId);

    void mallCancelOrder(long orderId, int cancelReason);

    void mallGetDefaultAddress();
}
