package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Contract for managing shipping addresses; the implementation is not in this package listing.
 */
public interface IShippingAddressPresenter extends IPresenter {
    void listAddress(int type);
    /**
     * isDefault is an int flag here, while setDefaultAddress takes a boolean.
     */
    void updateAddress(long id, int isDefault, String shippingName, String shippingTel,
                       String shippingProvince, String shippingCity, String shippingArea,
                       String shippingAddress);
    void setDefaultAddress( long id, boolean isSet);
    void deleteAddress( long id);
    void addAddress(String shippingName,String shippingTel,String shippingProvince,
                    String shippingCity,String shippingArea,String shippingAddress);
}
