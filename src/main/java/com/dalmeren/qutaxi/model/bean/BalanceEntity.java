/*
 * Serializable list of bill entries. Each entry has bill and order ids, a title, a creation time,
 * an income flag, the operated, remaining and total amounts, a fee, a transaction id and an audit
 * status. The amounts are doubles, so sums of them can carry binary rounding error.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceEntity implements Serializable {

    public List<MoneyEntity> list;


    public static class MoneyEntity implements Serializable {
        public boolean hasDetailed;
        public boolean isIncome;
        public long billId;
        public long createTime;
        public long orderId;
        public String title;
        //当前操作金额
        public double amount;
        //剩余金额
        public double afterAmount;
        //总金额
        public double amountTotal;
        //手续费
        public double fee;
        //交易id
        public String txid;
        //青年创业 1审核中 3审核失败
        public int auditStatus;
    }


}
