/*
 * One draw result: stake amount and unit, prize amount, prize unit and rate as strings, and the
 * draw time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class TurntableEndBean implements Serializable {

    public int stakeNum;
    public String stakeUnit; // 质押币种(CPLE,USDT)
    /**
     * A string, unlike the int stakeNum, so it needs parsing before numeric use.
     */
    public String prizeNum;
    public String prizeUnit;
    public String prizeRate;
    public long lotteryTime;
}
