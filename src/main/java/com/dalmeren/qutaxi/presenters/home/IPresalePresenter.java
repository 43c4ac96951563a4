package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IPresalePresenter extends IPresenter {

    void getPresaleProgress();

    /**
     * The dialog is passed along with the order data; ownership is not visible here.
     */
    void mallOrderAdd(long goodsId, long specId, int quantity, int payType,
            ShoppingOrderDialog shoppingOrderDialog);

    /**
     * position identifies the list item the cancellation applies to.
     */
    void mallCancelOrder(long id, int position);

    void mallPresaleGoodsDetail();
}
