/*
 * Contract for the order detail screen: load, cancel, confirm receipt of or readdress an order,
 * query payment state two ways, upload a file and load old box detail.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IMallOrderDetailPresenter extends IPresenter {
    void mallOrderDetail(long orderId);

    void mallCancelOrder(long orderId, int cancelReason);

    void markPayStatus(long orderId);

    void markPayStatus2(long orderId);

    void upload(String file,int type);

    void mallOrderHasReceived(long orderId);

    void mallChangeOrderAddress(long orderId, long addressId);

    void oldBoxDetail();
}
