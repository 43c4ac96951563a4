package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Contract for the order list screen; orderActive is passed to each list query.
 */
public interface IShoppingOrderPresenter extends IPresenter {
    void mallOrderListAll(int orderActive);

    void mallDeleteOrder(long orderId);

    void mallOrderHasReceived(long orderId);

    void mallOrderToReceive(int orderActive);

    void mallOrderToPay(int orderActive);

    void mallOrderToShip(int orderActive);

}
