/*
 * Serializable holder for a list of transfer records, each carrying an order id, a bill id, a
 * creation time, an audit status, an income flag, a title, and amount, total and fee figures.
 */
package com.dalmeren.qutaxi.views.mine;

import java.io.Serializable;
import java.util.List;

public class MyTransferLinesEntity implements Serializable {

    public List<MyTransferLinesInfo> list;

    public static class MyTransferLinesInfo implements Serializable {
        public long orderId;
        public long createTime;
        public int auditStatus;
        public boolean isIncome;
        public int billId;
        public double amount;
        public String title;
        public double amountTotal;
        public double fee;
    }
}
