/*
 * Carries the reply to a payment request with one field per payment channel, and a caller reads
 * the channel it asked for. RePayEntity reuses WxEntity for the same WeChat fields.
 */
package com.zenmetor.client.entity;

/**
 * A payment order: the Alipay order string (Base64) or the WeChat Pay request.
 */
public class PayDSEntity {
    private int status;
    private String ali;
    private WxEntity wx;

    public int getStatus() {
        return status;
    }

    public String getAli() {
        return ali;
    }

    public WxEntity getWx() {
        return wx;
    }

    /**
     * Every field is a String, including timestamp, so the values pass on unchanged without number
     * parsing.
     */
    public static class WxEntity {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
