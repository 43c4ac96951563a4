/*
 * Callbacks the item-detail presenter uses to hand detail, upload, order-creation and cancel
 * results to the screen; GoShoppingDetailActivity implements them.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface IGoShoppingDetailView extends IView {
    void goodsDetailSuccess(GoShoppingDetailBean bean);
    void goodsDetailFail(String msg);
    void successUpload(UpLoadBean data);
    /**
     * The dialog argument is the order dialog; the implementation dismisses it once the user picks
     * a proof, cancels or finishes payment.
     */
    void mallOrderAddSuccess(ShoppingOrderAddBean addBean, ShoppingOrderDialog dialog);
    void mallCancelOrderSuccess();
}
