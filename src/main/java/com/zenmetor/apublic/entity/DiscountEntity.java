/*
 * Gson fills these fields by name from the reply JSON, and the getters only read them. A key
 * missing from the reply leaves 0 or null.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

/**
 * The user's coupons.
 */
public class DiscountEntity {
    private int status;
    private List<CouponEntity> coupon;

    public int getStatus() {
        return status;
    }

    public List<CouponEntity> getCoupon() {
        return coupon;
    }

    /**
     * One coupon. createTime comes as a number and validityTime as text, so the two need different
     * handling.
     */
    public static class CouponEntity {
        private String _id;
        private String name;
        private double price;
        private long createTime;
        private String validityTime;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getValidityTime() {
            return validityTime;
        }
    }
}
