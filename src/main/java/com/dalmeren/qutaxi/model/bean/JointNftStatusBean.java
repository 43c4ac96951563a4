/*
 * Plain serializable holder of five public fields for an audit status with token, contract and URL
 * strings; it has no behavior.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class JointNftStatusBean implements Serializable {

    public int auditStatus;
    public String tokenId;
    public String auditReason;
    public String nftUrl;
    public String contractId;
}
