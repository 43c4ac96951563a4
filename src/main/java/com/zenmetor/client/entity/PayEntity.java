/*
 * Holds the amounts shown before paying: the total, ticket, coupon and discount prices, a
 * timestamp, activityChance and the pending-payment sign. Fields are getter-only and keep Java
 * defaults unless filled by reflection. The class computes no amount itself, so any relation
 * between the prices comes from the reply.
 */
package com.zenmetor.client.entity;

/**
 * The price of an order before paying.
 */
public class PayEntity {
    private int status;
    private double price;
    private double ticketPrice;
    private double couponPrice;
    private double discountPrice;
    private long timeStamp;
    private int activityChance;
    /**
     * Can be null, since nothing defaults it.
     */
    private NopaySignEntity nopaySign;

    public int getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getActivityChance() {
        return activityChance;
    }

    public NopaySignEntity getNopaySign() {
        return nopaySign;
    }

    /**
     * Shares its name with OrderNPayEntity's nested class but carries more: the order id, coupon
     * id and amount, and two times.
     */
    public static class NopaySignEntity {
        private String ordersId;
        private String coupon_id;
        /**
         * A second coupon amount beside the outer couponPrice; the class does not tie the two
         * together.
         */
        private double coupon_price;
        private long createtime;
        private long starttime;

        public String getOrdersId() {
            return ordersId;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getStarttime() {
            return starttime;
        }
    }
}
