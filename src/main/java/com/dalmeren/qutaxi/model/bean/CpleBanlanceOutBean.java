/*
 * Serializable transfer settings: a fee rate, a maximum transfer, a maximum cple limit, a minimum
 * amount, a whitelist flag, an address with memo and QR code text, an info text and a talent id.
 * Plain getters and setters do no checks, so nothing here keeps the minimum below either maximum
 * or the fee rate in any range.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class CpleBanlanceOutBean implements Serializable {
    private double feeRate;
    private double maxTransfer;
    private double maxCpleLimit;
    private boolean transferWhite;
    private String address;
    private String memo;
    /**
     * The field keeps the capitalized name QRcode, and its accessors are getQRcode and setQRcode.
     */
    private String QRcode;
    private String transferInfoText;
    /**
     * talent is a long, the same type as BankAccount.talent.
     */
    private long talent;
    /**
     * Field and accessors keep the spelling minTranferNum, and renaming them changes the name that
     * any name-based mapping sees.
     */
    private double minTranferNum;

    public double getMaxCpleLimit() {
        return maxCpleLimit;
    }

    public void setMaxCpleLimit(double maxCpleLimit) {
        this.maxCpleLimit = maxCpleLimit;
    }

    public double getMaxTransfer() {
        return maxTransfer;
    }

    public void setMaxTransfer(double maxTransfer) {
        this.maxTransfer = maxTransfer;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public boolean isTransferWhite() {
        return transferWhite;
    }

    public void setTransferWhite(boolean transferWhite) {
        this.transferWhite = transferWhite;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public String getTransferInfoText() {
        return transferInfoText;
    }

    public void setTransferInfoText(String transferInfoText) {
        this.transferInfoText = transferInfoText;
    }

    public long getTalent() {
        return talent;
    }

    public void setTalent(long talent) {
        this.talent = talent;
    }

    public double getMinTranferNum() {
        return minTranferNum;
    }

    public void setMinTranferNum(double minTranferNum) {
        this.minTranferNum = minTranferNum;
    }
}
