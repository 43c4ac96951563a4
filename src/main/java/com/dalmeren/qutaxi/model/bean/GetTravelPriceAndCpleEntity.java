/*
 * Serializable quote with a price, a cple price, a coupon price, a received coupon id and a status
 * code. The fields are private with plain accessors and no validation, so any double is accepted
 * for the prices, negatives included. receiveCouponId stays null until its setter runs.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class GetTravelPriceAndCpleEntity implements Serializable {
    private double price;
    private int status;
    private double cplePrice;
    private double couponPrice;
    private String receiveCouponId;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


    public void setReceiveCouponId(String receiveCouponId) {
        this.receiveCouponId = receiveCouponId;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getReceiveCouponId() {
        return receiveCouponId;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCplePrice(double cplePrice) {
        this.cplePrice = cplePrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCplePrice() {
        return cplePrice;
    }

    public double getPrice() {
        return price;
    }
}
