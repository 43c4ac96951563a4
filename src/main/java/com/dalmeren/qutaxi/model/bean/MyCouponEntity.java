/*
 * Wraps a coupon list behind one getter and setter pair, and each coupon likewise keeps private
 * fields reached only through accessors. Setters store values unchanged and getters return them,
 * so getMyCouponList returns the same List that was set, and changes made through it show here. No
 * method checks that expiredTime follows createTime, that price or threshold is non-negative, or
 * that usable agrees with status.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyCouponEntity implements Serializable {

    /**
     * Null until setMyCouponList runs, so check for null before iterating.
     */
    private List<MyCouponList> myCouponList;

    public List<MyCouponList> getMyCouponList() {
        return myCouponList;
    }

    public void setMyCouponList(List<MyCouponList> myCouponList) {
        this.myCouponList = myCouponList;
    }

    public static class MyCouponList implements Serializable {

        private String receiveCouponId;

        private String name;

        /**
         * Stored as a double, so a value like 0.1 is an approximation. Round before display or
         * before any comparison against an order amount.
         */
        private double threshold;

        private int condition;

        private String phone;

        private double price;

        /**
         * Together with expiredTime, a raw long with no unit conversion here; both read zero when
         * unset.
         */
        private long createTime;

        private long expiredTime;

        private int status;
        /** 是否可用*/
        private boolean usable;

        public void setName(String name) {
            this.name = name;
        }

        public void setThreshold(double threshold) {
            this.threshold = threshold;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public String getName() {
            return name;
        }

        public double getThreshold() {
            return threshold;
        }

        public int getCondition() {
            return condition;
        }

        public void setReceiveCouponId(String receiveCouponId) {
            this.receiveCouponId = receiveCouponId;
        }

        public String getReceiveCouponId() {
            return receiveCouponId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Sets only the usable flag; status is left as it was, so the two can disagree.
         */
        public void setUsable(boolean usable) {
            this.usable = usable;
        }

        public String getPhone() {
            return phone;
        }

        public double getPrice() {
            return price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public int getStatus() {
            return status;
        }

        public boolean isUsable() {
            return usable;
        }
    }
}
