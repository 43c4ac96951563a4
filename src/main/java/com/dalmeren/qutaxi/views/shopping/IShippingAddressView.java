/*
 * Callbacks for the shipping address screen, reporting the address list result and the success of
 * delete, add, update and set-default actions.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.views.IView;

public interface IShippingAddressView extends IView {
    void listAddressSuccess(ShippingAddressBean addressBean);
    void listAddressFail(String msg);
    void deleteAddressSuccess();
    void addAddressSuccess();
    void updateAddressSuccess();
    void setDefaultAddressSuccess();
}
