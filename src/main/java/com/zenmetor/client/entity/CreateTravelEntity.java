package com.zenmetor.client.entity;

/**
 * Reply to booking a seat: the order to pay.
 */
public class CreateTravelEntity {
    private int status;
    private String ordersId;

    public int getStatus() {
        return status;
    }

    public String getOrdersId() {
        return ordersId;
    }
}
