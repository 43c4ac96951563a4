/*
 * Paged list of shipping addresses with total, page number and page size kept alongside.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShippingAddressBean implements Serializable {

    public int total;
    public List<ShippingAddressList> list;
    public int pageNum;
    public int pageSize;

    public static class ShippingAddressList implements Serializable {
        /** 地址id */
        public long addressId;
        public String district;
        public String contacts;
        public String address;
        public String number;
        public String city;
        public String province;
        /**
         * Set per entry; nothing here ensures that at most one address in the list is the default.
         */
        public boolean isDefault;
        public int userId;
    }
}
