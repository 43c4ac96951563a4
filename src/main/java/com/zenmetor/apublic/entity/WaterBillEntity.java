/*
 * Gson model of the full bill list: a status and the rows, stored in the field named waterBills to
 * match the reply key.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

/**
 * All bills of the wallet.
 */
public class WaterBillEntity {
    private int status;
    private List<WaterBillsEntity> waterBills;

    public int getStatus() {
        return status;
    }

    public List<WaterBillsEntity> getWaterBills() {
        return waterBills;
    }

    /**
     * Has the same four fields as WalletEntity.WaterBillEntity but is its own type. A change to
     * the row shape has to be made in both classes when both replies change.
     */
    public static class WaterBillsEntity {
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
