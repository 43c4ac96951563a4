package com.zenmetor.client.entity;

/**
 * A payment order made again for an unpaid order.
 */
public class RePayEntity {
    private int status;
    private String ordersId;
    private String ali;
    private PayDSEntity.WxEntity wx;

    public int getStatus() {
        return status;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getAli() {
        return ali;
    }

    public PayDSEntity.WxEntity getWx() {
        return wx;
    }
}
