/*
 * Holds three double amounts named cple, cny and usd.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class ChargeInfoBean implements Serializable {
    public double cple;
    public double cny;//人民币
    public double usd;
}
