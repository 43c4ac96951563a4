/*
 * Contract for managing shipping addresses: paged listing, plus add, update, delete and set
 * default. Every operation except listing and add is keyed by address id.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IShippingAddressPresenter extends IPresenter {
    void listAddress(int page);
    void updateAddress(long addressId, int isDefault, String consignee, String province,
                       String city, String county, String detailAddress,
                       String mobile);
    void setDefaultAddress( long id, boolean isSet);
    void deleteAddress( long id);
    void addAddress(String consignee,String province,String city,
                    String county,String detailAddress,String mobile);
}
