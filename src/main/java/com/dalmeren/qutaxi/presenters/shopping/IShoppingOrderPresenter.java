package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Contract for the order list screen; page is passed to each list query.
 */
public interface IShoppingOrderPresenter extends IPresenter {
    void mallOrderListAll(int page);

    void mallDeleteOrder(long orderId);

    void mallOrderHasReceived(long orderId);

    void mallOrderToReceive(int page);

    void mallOrderToPay(int page);

    void mallOrderToShip(int page);

}
