/*
 * Record of an image-based payment: account, audit and order status codes, image URL, target,
 * transaction id, order id, rejection reason and source.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class PayImageStateBean implements Serializable {

    public long account;
    public int auditStatus; // 1=待审核,2=已取消,3=审核驳回,4=审核通过
    public int orderStatus;
    public String imgUrl;
    public String target;
    public String txid;
    public long orderId;
    /**
     * Kept independently of auditStatus; nothing here clears it when the status changes.
     */
    public String rejectReason;
    public String source;
}
