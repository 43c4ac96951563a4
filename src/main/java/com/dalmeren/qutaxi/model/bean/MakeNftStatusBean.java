/*
 * Pairs an order object borrowed from RealNameBean with audit, URL and text fields in one
 * serializable holder that has no methods.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.RealNameBean;

import java.io.Serializable;

public class MakeNftStatusBean implements Serializable {

    public RealNameBean.OrderBean order;
    public int auditStatus;
    public String nftUrl;
    public String wallet;
    /**
     * The explicit false initializer matches the Java default for boolean fields, so removing it
     * changes nothing.
     */
    public boolean isPaid = false;
    public String wx;
    public String bio;
    public String auditReason;
    public String resultUrl;
}
