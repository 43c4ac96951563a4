package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * Wallet overview for the user: CPLE, cash, quota, pledge and red-packet earnings.
 */
public class FindNowAccount implements Serializable {
    //总收获CPLE
    public double cpleTotal;
    //现有CPLE
    public double cple;
    //余额
    public double balance;
    //用户id
    public int userId;
    /*余额*/
    public double deposits;
    /*累计提现*/
    public double accumulatedDeposits;
    //钱包地址
    public String wallet;
    /*可用额度*/
    public double quota;
    /*保证金条*/
    public double pledge;
    /*累计总收益*/
    public double accumulatedPacket;
    /*红包收益*/
    public double packetAmount;
    /**
     * Red-packet received flag, false by default.
     */
    public boolean packetReceived;
    /*绑定支付宝*/
    public String alipayAccount;
    //绑定的盒子id
    public String boxId;
}
