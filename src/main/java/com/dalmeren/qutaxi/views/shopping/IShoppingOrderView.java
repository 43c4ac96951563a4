/*
 * Callbacks for the order list screen, reporting the list result and the success of deleting an
 * order and confirming receipt.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.views.IView;

public interface IShoppingOrderView extends IView {
    void mallOrderListAllFail(String msg);
    void mallOrderListAllSuccess(ShoppingOrderBean addressBean);

    void mallDeleteOrderSuccess();

    void mallOrderHasReceivedSuccess();
}
