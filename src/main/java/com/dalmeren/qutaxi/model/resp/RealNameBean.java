/*
 * Holds the real-name verification response as public fields with no logic. A field the response
 * leaves out keeps its Java default: null for strings and order, 0 for numbers, false for flags.
 * The nested OrderBean carries the payment order tied to the verification.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class RealNameBean implements Serializable {

    /**
     * orderId : 1000017521
     * authStage : 3
     * duplicate : true
     * duplicatePhoneArea : +86
     */

    public String idCard;
    public String realName;
    /**
     * This is a String here, while OrderBean.orderId is a long, so comparing the two needs a
     * conversion.
     */
    public String orderId;
    public int authStage;
    public boolean duplicate;
    public String duplicatePhone;
    public String duplicatePhoneArea;
    public int userId;
    public OrderBean order;
    public String  verifyReason;
    public int  timesLeft;

    public static class OrderBean implements Serializable {
        /**
         * orderId : 1000017521
         * bizId : 2
         * title : 购买30s车内记录仪
         * amount : 30.0
         * fee : 0.8
         * payType : 0
         * travelId : 0
         * orderType : 2
         * amountToken :
         * feeToken : 0
         * remark :
         * amountUsdt :
         * feeUsdt : 0
         * payTimeout : 1104000000
         * createTime : 1666347420638
         * payTime : 0
         * txid :
         * orderStatus : 0
         * amountTotal : 30.8
         * p05Amount : 0.0
         * p95Amount : 0.0
         * p05Cple : 0.0
         */

        public long orderId;
        public int userId;
        public int bizId;
        public String title;
        public double amount;
        public double fee;
        public int payType;
        public long travelId;
        public int orderType;
        public String amountToken;
        public double feeToken;
        public String remark;
        public String amountUsdt;
        public double feeUsdt;
        public long payTimeout;
        public long createTime;
        public long payTime;
        public String txid;
        public int orderStatus;
        /**
         * In the sample above, 30.8 equals amount 30.0 plus fee 0.8; nothing in this class
         * computes or checks that sum.
         */
        public double amountTotal;
        public double p05Amount;
        public double p95Amount;
        public double p05Cple;
    }
}
