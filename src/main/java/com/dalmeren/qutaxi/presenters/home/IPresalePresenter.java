/*
 * Declares presale requests for progress, goods detail, order creation and cancellation; order
 * creation also receives a ShoppingOrderDialog instance.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IPresalePresenter extends IPresenter {

    void getPresaleProgress();

    void mallOrderAdd(long addressId, long goodsId, int goodsNum, int skuId,
            ShoppingOrderDialog shoppingOrderDialog);

    void mallCancelOrder(long id, int cancelReason);

    void mallPresaleGoodsDetail();
}
