/*
 * Holds a list of deposit items, each with time, period, id and amount fields.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class UserCpleProductsBean implements Serializable {

    public List<UserCpleProductsItem> list;

    /**
     * Nothing checks that minRefundCple stays at or below maxRefundCple, or that expireTime
     * follows createTime.
     */
    public static class UserCpleProductsItem implements Serializable {
        public long createTime;
        public double maxRefundCple;
        public long expireTime;
        public int savePeriod;
        public int userId;
        public double saveCple;
        public int saveId;
        public int depositsId;
        public String title;
        public double minRefundCple;
    }
}
