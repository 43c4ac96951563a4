/*
 * Keeps price, status, charge, count and a template list behind getters and setters instead of
 * public fields. Each setter stores its argument unchanged, with no validation, and each getter
 * returns the stored field. As a result, getTemplates hands back the very List passed to
 * setTemplates, and changes made through it show in this object. Unset numeric fields read as zero
 * and object fields read as null.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class MemberRouseEntity implements Serializable {

    /**
     * The money-like fields are doubles, so values such as 0.1 are binary approximations. Round or
     * format them before showing or comparing them.
     */
    private double price;
    private int status;
    private String failReason;
    private double charge;
    private int count;
    private double moneyCard;
    /**
     * Stays null until setTemplates is called, and no getter swaps in an empty list, so callers
     * must null-check before iterating.
     */
    private List<MemberRouseList> templates;

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getStatus() {
        return status;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public void setMoneyCard(double moneyCard) {
        this.moneyCard = moneyCard;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTemplates(List<MemberRouseList> templates) {
        this.templates = templates;
    }

    public double getCharge() {
        return charge;
    }

    public double getMoneyCard() {
        return moneyCard;
    }

    public int getCount() {
        return count;
    }

    public List<MemberRouseList> getTemplates() {
        return templates;
    }

    /**
     * Template entry, also reached only through accessors. The boolean uses the isEnable getter
     * form, and the underscored id keeps its underscore in both set_id and get_id.
     */
    public static class MemberRouseList implements Serializable {

        private int type;
        private boolean enable;
        private String content;
        private String _id;

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String get_id() {
            return _id;
        }

        public boolean isEnable() {
            return enable;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }
    }
}
