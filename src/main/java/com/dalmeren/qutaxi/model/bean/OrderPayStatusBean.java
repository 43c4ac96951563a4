/*
 * Payment snapshot for one order: totals, fee, split amounts, a timeout, a status code and a pay
 * info string.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class OrderPayStatusBean implements Serializable {

    /**
     * Field names overlap with ShoppingOrderBean.PayOrderInfo, but the two types share no
     * supertype, so moving values between them needs a field-by-field copy.
     */
    public long orderId;
    public double amountTotal;
    public double amount;
    public double fee;
    public double p05Cple;
    public double p05Amount;
    public double p95Amount;
    public long payTimeout;
    public int orderStatus;
    public String payInfo;
}
