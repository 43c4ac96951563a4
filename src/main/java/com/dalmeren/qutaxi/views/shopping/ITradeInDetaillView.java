/*
 * Callback contract through which a presenter reports trade-in detail results back to a screen. It
 * covers placing or cancelling an order, the old-item box detail, goods detail success or failure,
 * and the default shipping address.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.views.IView;

public interface ITradeInDetaillView extends IView {

    //下单成功
    void mallOrderAddSuccess(ShoppingOrderAddBean bean);

    //取消订单成功
    void mallCancelOrderSuccess();

    //获取以旧换新盲盒详情
    void oldBoxDetailSuccess(TradeInOldDetailBean bean);

    //获取商品详情成功
    void goodsDetailSuccess(GoShoppingDetailBean bean);
    /**
     * Failure counterpart of goodsDetailSuccess; only the message text is passed back.
     */
    void goodsDetailFail(String message);


    //获取默认地址
    void mallGetDefaultAddressSuccess(ShippingAddressBean.ShippingAddressList addressList);
}
