/*
 * Contract for the goods detail screen: load one item, upload a file, place an order tied to the
 * dialog that requested it, and cancel an order.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IGoShoppingDetailPresenter extends IPresenter {
    void goodsDetail(long goodsId);

    void upload(String file,int type);

    void mallOrderAdd(long addressId,long goodsId, int goodsNum, int skuId, ShoppingOrderDialog shoppingOrderDialog);

    void mallCancelOrder(long orderId, int cancelReason);
}
