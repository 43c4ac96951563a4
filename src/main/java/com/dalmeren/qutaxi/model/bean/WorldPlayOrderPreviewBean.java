/*
 * Holds a priced preview of a sightseeing booking. It has total and single price, goodsNum, the
 * chosen play time and SKU, and confirm and cancel deadlines with a time zone. It also has a
 * refund flag and a user grade.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class WorldPlayOrderPreviewBean implements Serializable {
    public double totalPrice;
    public double singlePrice;
    public int goodsNum;
    public String playTime;
    public long orderId;
    public long skuId;
    public String skuAttr;
    public String confirmBefore;
    public String cancelBefore;
    public String timezone;
    public boolean refundTimeEnough;
    public int userGrade;
}
