/*
 * Paged mall order list. Each ShoppingOrderList entry bundles the MallOrderInfo and PayOrderInfo
 * declared here with goods and sku types from GoShoppingBean and GoShoppingDetailBean, and
 * ShoppingOrderAddBean reuses the two nested info types. All fields are public and unchecked, and
 * the paging numbers are stored as given.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingOrderBean implements Serializable {

    public int pageSize;
    public int pageNum;
    public int total;
    public List<ShoppingOrderList> list;

    public static class ShoppingOrderList implements Serializable {
        public MallOrderInfo mallOrderInfo;
        public GoShoppingBean.ShoppingList goodsInfo;
        public GoShoppingDetailBean.SkuList skuInfo;
        public PayOrderInfo payOrderInfo;
    }

    public static class MallOrderInfo implements Serializable {

        public long orderId;
        public long goodsId;
        public String skuId;
        public String skuAttr;
        public int goodsNum;
        public long addressId;
        public String expressName;
        public String expressNumber;
        public long cancelTime;
        /**
         * Nothing here checks this id against the orderId of the PayOrderInfo in the same entry.
         */
        public long payOrderId;
        public long createTime;
        /**
         * The state flags are independent booleans, so any mix, such as isCancel and isPaid both
         * true, can be stored. Any precedence between them is up to the reader.
         */
        public boolean isConfirm;
        public boolean isShip;
        public boolean isCancel;
        public boolean isPaid;
        public boolean isRenew;
        public int orderType;
    }

    public static class PayOrderInfo implements Serializable {

        public int orderType;
        public int userId;
        public double amount;
        public double fee;
        public double p05Cple;
        public long payTimeout;
        public String remark;
        public int orderStatus;
        /**
         * Held as strings while amount and amountTotal are doubles, so they must be parsed before
         * being combined with those fields.
         */
        public String amountUsdt;
        public String amountToken;
        public long payTime;
        public long orderId;
        public int payType;
        public double amountTotal;
        public int bizId;
        public String title;
        public long createTime;
        public double p05Amount;
        public double p95Amount;
    }
}
