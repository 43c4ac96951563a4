/*
 * Groups the parts of one mall order. It reuses order and payment info from ShoppingOrderBean,
 * goods from GoShoppingBean and sku from GoShoppingDetailBean, and adds its own address and
 * presale types. Its first four fields have the same types as ShoppingOrderBean.ShoppingOrderList,
 * and any of the six can be null.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class ShoppingOrderAddBean implements Serializable {

    public ShoppingOrderBean.MallOrderInfo mallOrderInfo;
    public GoShoppingBean.ShoppingList goodsInfo;
    public GoShoppingDetailBean.SkuList skuInfo;
    public ShoppingOrderBean.PayOrderInfo payOrderInfo;
    public AddressInfo addressInfo;
    public PresaleInfoDTO presaleInfoDTO;

    /**
     * A smaller address shape than ShippingAddressBean.ShippingAddressList, with only id,
     * contacts, address and number.
     */
    public static class AddressInfo implements Serializable {
        public long addressId;
        public String contacts;
        public String address;
        public String number;
    }

    public static class PresaleInfoDTO implements Serializable {
        /** 交易id */
        public String txid;
        /** 预购顺序号 */
        public int serialNum;
        /** 分销邀请码 */
        public String inviteCode;
        /** 交付期限 */
        public int deliverMonth;
        /** 交付文案 */
        public String deliverMsg;
    }
}
