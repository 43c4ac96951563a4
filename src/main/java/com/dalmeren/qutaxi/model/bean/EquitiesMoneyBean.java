/*
 * Plain bean, not Serializable: yesterday's totals as strings, a packet amount with its received
 * flag, a balance and a user id.
 */
package com.dalmeren.qutaxi.model.bean;

public class EquitiesMoneyBean {

    /**
     * 昨日总收益
     */
    public String totalCpleYesterday;
    public String totalBalanceYesterday;
    public double packet;
    /**
     * 是否已收红包
     */
    public boolean isReceived;
    /**
     * 人民币余额
     */
    public double userBalance;
    public int userId;

}
