/*
 * Gson model of the wallet reply. Balances are doubles and count is an int; keys missing from the
 * reply leave 0 or null.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

/**
 * The wallet: balances, this month's bills and the withdrawals made today.
 */
public class WalletEntity {
    private int status;
    private double moneyCard;
    private double moneyIncome;
    private double moneyEnchashment;
    private int count;
    /**
     * May be null when the reply leaves it out. Its rows have the same fields as
     * WaterBillEntity.WaterBillsEntity but are a separate class, so one cannot be passed where the
     * other is expected.
     */
    private List<WaterBillEntity> waterBill;

    public int getStatus() {
        return status;
    }

    public double getMoneyCard() {
        return moneyCard;
    }

    public double getMoneyIncome() {
        return moneyIncome;
    }

    public double getMoneyEnchashment() {
        return moneyEnchashment;
    }

    public int getCount() {
        return count;
    }

    public List<WaterBillEntity> getWaterBill() {
        return waterBill;
    }

    /**
     * billTime comes as text and billMoney as a double. mark and enchshmentState are integer codes
     * that this class does not interpret.
     */
    public static class WaterBillEntity {
        private String billTime;
        private double billMoney;
        private int mark;
        private int enchshmentState;

        public String getBillTime() {
            return billTime;
        }

        public double getBillMoney() {
            return billMoney;
        }

        public int getMark() {
            return mark;
        }

        public int getEnchshmentState() {
            return enchshmentState;
        }
    }
}
