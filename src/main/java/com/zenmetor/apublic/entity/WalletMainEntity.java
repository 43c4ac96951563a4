/*
 * Holds wallet data: an int coupon count, two double amounts (moneyCard and highMoney) and a
 * status. Each accessor stores or returns its field directly with no rounding or validation, so
 * amounts keep binary floating-point precision.
 */
package com.zenmetor.apublic.entity;

/**
 * 钱包信息
 */
public class WalletMainEntity {

    private int couponNum;
    private double moneyCard;
    private double highMoney;
    private int status;

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public double getMoneyCard() {
        return moneyCard;
    }

    public void setMoneyCard(double moneyCard) {
        this.moneyCard = moneyCard;
    }

    public double getHighMoney() {
        return highMoney;
    }

    public void setHighMoney(double highMoney) {
        this.highMoney = highMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
